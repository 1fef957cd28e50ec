/*
 * Describes one available option: id, name, description, image URL, site URL and an enabled flag.
 * It is built through the nested Builder, and setters can change every field afterwards. String
 * parts are tested through the Entity helper hasStringValue, while the flag is read directly with
 * isOptionEnabled.
 */
package ru.ralrovik.mlk.logic.entities.eve;

import ru.quararo.components.logic.entities.Entity;

public class EntityAgentEveMainAvailableOption implements Entity {
    private String optionId;
    private String description;
    private String imageUrl;
    private String optionName;
    /**
     * A primitive flag, so it is false when the Builder never sets it. It has no has method,
     * because it can never be missing.
     */
    private boolean optionEnabled;
    private String siteUrl;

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

    public String getSiteUrl() {
        return siteUrl;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    /**
     * Unlike the active option, this type offers hasOptionId, so callers can skip entries without
     * an id before using it.
     */
    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    public boolean hasSiteUrl() {
        return hasStringValue(siteUrl);
    }

    public boolean isOptionEnabled() {
        return optionEnabled;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOptionEnabled(boolean optionEnabled) {
        this.optionEnabled = optionEnabled;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    /**
     * Builder for the six values. It is reached only through anEntityAgentEveMainAvailableOption
     * because the constructor is private, and string values left unset stay null.
     */
    public static class Builder {
        private String description;
        private String imageUrl;
        private String optionId;
        private String optionName;
        private boolean optionEnabled;
        private String siteUrl;

        private Builder() {
        }

        public static Builder anEntityAgentEveMainAvailableOption() {
            return new Builder();
        }

        /**
         * Copies every value, including the primitive flag, into a fresh entity on each call, so
         * one builder can yield several independent objects.
         */
        public EntityAgentEveMainAvailableOption build() {
            EntityAgentEveMainAvailableOption entityAgentEveMainAvailableOptions = new EntityAgentEveMainAvailableOption();
            entityAgentEveMainAvailableOptions.optionName = this.optionName;
            entityAgentEveMainAvailableOptions.description = this.description;
            entityAgentEveMainAvailableOptions.imageUrl = this.imageUrl;
            entityAgentEveMainAvailableOptions.siteUrl = this.siteUrl;
            entityAgentEveMainAvailableOptions.optionEnabled = this.optionEnabled;
            entityAgentEveMainAvailableOptions.optionId = this.optionId;
            return entityAgentEveMainAvailableOptions;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder optionEnabled(boolean optionEnable) {
            this.optionEnabled = optionEnable;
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

        public Builder siteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
            return this;
        }
    }
}
