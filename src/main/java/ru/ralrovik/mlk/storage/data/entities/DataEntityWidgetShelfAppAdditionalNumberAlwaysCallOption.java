package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The option of calling always from the additional number.
 */
public class DataEntityWidgetShelfAppAdditionalNumberAlwaysCallOption extends BaseEntity {

    private String optionId;

    public String getOptionId() {
        return optionId;
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }
}
