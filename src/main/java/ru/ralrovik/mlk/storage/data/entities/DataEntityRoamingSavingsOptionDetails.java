/*
 * Read-only details of one roaming savings option: name, id, short description, link and a status
 * string. Each value has a has-method that delegates to the inherited hasStringValue check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRoamingSavingsOptionDetails extends BaseEntity {
    private String optionName;
    private String optionId;
    private String shortDescription;
    private String link;
    /**
     * The status is kept as raw text. Unlike DataEntityService, this class has no helper that
     * interprets its value.
     */
    private String status;

    public String getOptionName() {
        return optionName;
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    public String getOptionId() {
        return optionId;
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public boolean hasShortDescription() {
        return hasStringValue(shortDescription);
    }

    public String getLink() {
        return link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }


    public String getStatus() {
        return status;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }
}
