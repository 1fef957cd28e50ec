/*
 * Immutable holder of a new configuration for one option, made of its id, label and list of new
 * settings, all set once in the constructor.
 */
package ru.quararo.services.storage.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServiceNewConfig extends BaseEntity {

    private final String optionId;
    private final String optionLabel;
    private final List<DataEntityServiceNewConfigSetting> newSettings;

    /**
     * Stores the list reference as passed, not a copy, so later changes the caller makes to that
     * list show up here.
     */
    public DataEntityServiceNewConfig(String optionId, String optionLabel, List<DataEntityServiceNewConfigSetting> newSettings) {
        this.optionId = optionId;
        this.optionLabel = optionLabel;
        this.newSettings = newSettings;
    }
}
