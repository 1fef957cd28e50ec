/*
 * Holds the name and description text of one additional tariff option; each has-method answers
 * through the inherited hasStringValue check, so callers can test a text before showing it.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffAdditionalOption extends BaseEntity {
    private String optionDescription;

    private String optionName;

    public String getOptionDescription() {
        return optionDescription;
    }

    public String getOptionName() {
        return optionName;
    }

    public boolean hasOptionDescription() {
        return hasStringValue(optionDescription);
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    public void setOptionDescription(String optionDescription) {
        this.optionDescription = optionDescription;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }
}
