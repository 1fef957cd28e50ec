/*
 * Details of one savings option: a link, option id and name, a short description and a status. All
 * five are plain strings, and each has-method passes its field to the hasStringValue helper
 * inherited from BaseEntity, so callers can test a field before showing it.
 */
package ru.quararo.roaming.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRoamingSavingsOptionDetails extends BaseEntity {

    private String link;
    private String optionId;
    private String optionName;
    private String shortDescription;
    /**
     * Kept as the raw string from the source; this class maps it to no fixed set of values.
     */
    private String status;

    public String getLink() {
        return link;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getStatus() {
        return status;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    public boolean hasShortDescription() {
        return hasStringValue(shortDescription);
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }
}
