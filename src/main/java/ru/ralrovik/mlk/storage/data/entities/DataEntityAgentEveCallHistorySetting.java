package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A setting of the Eve agent's call history: the option it belongs to and its title.
 */
public class DataEntityAgentEveCallHistorySetting extends BaseEntity {

    private String optionId;
    private String title;

    public String getOptionId() {
        return optionId;
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
