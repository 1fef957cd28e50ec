/*
 * Describes one option the user already has: its id, name, description, image and site URLs, a
 * permissions-scheme string and a list of badges tied to missing permissions. Like the main
 * response, it offers getters and has-checks but no setters.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAgentEveMainActiveOption extends BaseEntity {

    /**
     * Reuses the main badge entity. hasBadgesOnMissingPermissions only reports whether the list
     * has content, not which permissions are missing.
     */
    private List<DataEntityAgentEveMainBadge> badgesOnMissingPermissions;
    private String description;
    private String imageUrl;
    private String optionId;
    private String optionName;
    /**
     * Stored as a plain string; nothing in this class parses or validates it.
     */
    private String requiredPermissionsScheme;
    private String siteUrl;

    public List<DataEntityAgentEveMainBadge> getBadgesOnMissingPermissions() {
        return badgesOnMissingPermissions;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getRequiredPermissionsScheme() {
        return requiredPermissionsScheme;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public boolean hasBadgesOnMissingPermissions() {
        return hasListValue(badgesOnMissingPermissions);
    }

    public boolean hasDescription() {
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

    public boolean hasRequiredPermissionsScheme() {
        return hasStringValue(requiredPermissionsScheme);
    }

    public boolean hasSiteUrl() {
        return hasStringValue(siteUrl);
    }
}
