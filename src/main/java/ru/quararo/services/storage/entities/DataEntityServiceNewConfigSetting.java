/*
 * Immutable pair of a setting id and its value, both set once by the constructor; the class never
 * reads them itself, so the unused warning is suppressed.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServiceNewConfigSetting extends BaseEntity {

    @SuppressWarnings("unused")
    private final String settingId, value;

    public DataEntityServiceNewConfigSetting(String settingId, String value) {
        this.settingId = settingId;
        this.value = value;
    }
}
