/*
 * Describes one option that can still be added: its id, name, description, image and site URLs,
 * and a toggle flag. The data is read-only through getters and has-checks.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAgentEveMainAvailableOption extends BaseEntity {

    private String description;
    private String imageUrl;
    /**
     * This primitive flag defaults to false. It is read through getIsToggleEnabled and, unlike the
     * string fields, has no has-check.
     */
    private boolean isToggleEnabled;
    private String optionId;
    private String optionName;
    private String siteUrl;

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean getIsToggleEnabled() {
        return isToggleEnabled;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    /**
     * Checks whether description is present through hasStringValue, and it is the only has-check
     * for that field in this class.
     */
    public boolean haDescription() {
        return hasStringValue(description);
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    public boolean hasSiteUrl() {
        return hasStringValue(siteUrl);
    }

}
