/*
 * One option's display name and icon URL, kept as independent strings. Each has a getter and a
 * presence check delegated to the inherited string helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityFamilyOption extends BaseEntity {
    private String optionIconUrl;
    private String optionName;

    public String getOptionIconUrl() {
        return optionIconUrl;
    }

    public String getOptionName() {
        return optionName;
    }

    public boolean hasOptionIconUrl() {
        return hasStringValue(optionIconUrl);
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }
}
