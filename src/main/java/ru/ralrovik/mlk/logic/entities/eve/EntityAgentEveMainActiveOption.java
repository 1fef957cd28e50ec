/*
 * Describes one active option: id, name, description, image URL, the configuration provider it
 * requires and a badge info object. Objects come from the nested Builder. Setters can change every
 * field later except the required provider. The has methods let callers skip empty parts: string
 * parts use the Entity helper, and the badge uses a null check.
 */
package ru.ralrovik.mlk.logic.entities.eve;

import ru.quararo.components.logic.entities.Entity;

public class EntityAgentEveMainActiveOption implements Entity {
    private String description;
    private String imageUrl;
    private String optionName;
    /**
     * Name of the configuration provider this option requires. Only the Builder sets it.
     */
    private String requiredConfigurationProvider;
    private EntityAgentEveMainBadgeInfo badgeOnPermission;
    /**
     * Public, unlike the other fields, so it can be read or written directly as well as through
     * getOptionId and setOptionId.
     */
    public String optionId;

    public EntityAgentEveMainBadgeInfo getBadgeOnPermission() {
        return badgeOnPermission;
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

    public String getRequiredConfigurationProvider() {
        return requiredConfigurationProvider;
    }

    /**
     * A null check only; the badge's own contents are not inspected.
     */
    public boolean hasBadgeOnPermission() {
        return badgeOnPermission != null;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    /**
     * This type has no hasOptionId, so callers that need a non-empty id must test it themselves.
     */
    public boolean hasRequiredConfigurationProvider() {
        return hasStringValue(requiredConfigurationProvider);
    }

    public void setBadgeOnPermission(EntityAgentEveMainBadgeInfo badgeOnPermission) {
        this.badgeOnPermission = badgeOnPermission;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    /**
     * Builder for the same six values. It is reached only through anEntityAgentEveMainActiveOption
     * because the constructor is private, and values left unset stay null.
     */
    public static class Builder {
        private String description;
        private String imageUrl;
        private String optionName;
        private String requiredConfigurationProvider;
        private EntityAgentEveMainBadgeInfo badgeOnPermission;
        private String optionId;

        private Builder() {
        }

        public static Builder anEntityAgentEveMainActiveOption() {
            return new Builder();
        }

        public Builder badgeOnPermission(EntityAgentEveMainBadgeInfo badgeOnPermission) {
            this.badgeOnPermission = badgeOnPermission;
            return this;
        }

        /**
         * Copies all six values into a new entity on each call, so repeated builds give separate
         * objects with equal values.
         */
        public EntityAgentEveMainActiveOption build() {
            EntityAgentEveMainActiveOption entityAgentEveMainActiveOptions = new EntityAgentEveMainActiveOption();
            entityAgentEveMainActiveOptions.imageUrl = this.imageUrl;
            entityAgentEveMainActiveOptions.optionName = this.optionName;
            entityAgentEveMainActiveOptions.description = this.description;
            entityAgentEveMainActiveOptions.requiredConfigurationProvider = this.requiredConfigurationProvider;
            entityAgentEveMainActiveOptions.badgeOnPermission = this.badgeOnPermission;
            entityAgentEveMainActiveOptions.optionId = this.optionId;
            return entityAgentEveMainActiveOptions;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder optionId(String optionId) {
            this.optionId = optionId;
            return this;
        }

        public Builder optionName(String optionName) {
            this.optionName = optionName;
            return this;
        }

        public Builder requiredConfigurationProvider(String requiredConfigurationProvider) {
            this.requiredConfigurationProvider = requiredConfigurationProvider;
            return this;
        }
    }
}
