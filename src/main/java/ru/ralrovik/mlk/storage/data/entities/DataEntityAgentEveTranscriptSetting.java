/*
 * Holds one transcript setting that pairs an option id with a title. Both are strings, and each
 * has a has-check through hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAgentEveTranscriptSetting extends BaseEntity {

    private String optionId;
    private String title;

    public String getOptionId() {
        return optionId;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
