/*
 * Immutable pair of a setting id and its value, both fixed by the constructor.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServiceNewConfigSetting extends BaseEntity {

    private final String settingId;
    private final String value;

    public DataEntityServiceNewConfigSetting(String settingId, String value) {
        this.settingId = settingId;
        this.value = value;
    }
}
