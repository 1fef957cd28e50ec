/*
 * Holds one roaming option parameter: a title, a value, an icon URL and a flag that marks it as
 * paid. The Builder collects the strings and works out the paid flag from the title as the title
 * is set. build then copies all four fields into a new entity.
 */
package ru.quararo.roaming.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityRoamingCountryOptionParam implements Entity {
    private String title;
    private String value;
    private String iconUrl;
    /**
     * Never set directly. It is derived in Builder.title and stays false when title is never
     * called.
     */
    private boolean isPayParameter;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public boolean isPayParameter() {
        return isPayParameter;
    }

    public static final class Builder {
        private String title;
        private String value;
        private String iconUrl;
        private boolean isPayParameter;

        private Builder() {
        }

        public static Builder anEntityRoamingCountryOptionParam() {
            return new Builder();
        }

        public Builder title(String title) {
            // The title must not be null, because toLowerCase is called on it below. Calling title
            // again works out the flag from the newest title.
            this.title = title;
            // A title mentioning a fee marks the parameter as a paid one
            this.isPayParameter = title.toLowerCase().contains("плата");
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        /**
         * The flag is copied as it was computed, not worked out again, so it reflects the last
         * title passed to the builder.
         */
        public EntityRoamingCountryOptionParam build() {
            EntityRoamingCountryOptionParam entityRoamingCountryOptionParam = new EntityRoamingCountryOptionParam();
            entityRoamingCountryOptionParam.title = this.title;
            entityRoamingCountryOptionParam.value = this.value;
            entityRoamingCountryOptionParam.iconUrl = this.iconUrl;
            entityRoamingCountryOptionParam.isPayParameter = this.isPayParameter;
            return entityRoamingCountryOptionParam;
        }
    }
}
