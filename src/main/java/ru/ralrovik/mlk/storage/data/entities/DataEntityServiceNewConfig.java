/*
 * Immutable request-style value holding an option id, a label and a list of new settings. All
 * three fields are final and set once by the constructor, and the class exposes no getters.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.services.storage.entities.DataEntityServiceNewConfigSetting;

public class DataEntityServiceNewConfig extends BaseEntity {

    private final String optionId;
    private final String optionLabel;
    /**
     * The element type is the imported services-package setting class, not this package's class of
     * the same name.
     */
    private final List<DataEntityServiceNewConfigSetting> newSettings;

    public DataEntityServiceNewConfig(String optionId, String optionLabel, List<DataEntityServiceNewConfigSetting> newSettings) {
        this.optionId = optionId;
        this.optionLabel = optionLabel;
        this.newSettings = newSettings;
    }
}
