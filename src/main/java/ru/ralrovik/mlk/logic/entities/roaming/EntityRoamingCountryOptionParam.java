/*
 * Holds one title/value row with an optional icon URL, used by roaming options, their captions and
 * the detailed option view. It is built once through the nested Builder.
 */
package ru.ralrovik.mlk.logic.entities.roaming;

import ru.quararo.components.logic.entities.Entity;

public class EntityRoamingCountryOptionParam implements Entity {

    /**
     * All three fields are plain strings. Each has* check lets callers skip the parts that were
     * left unset.
     */
    private String title;
    private String value;
    private String iconUrl;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public static final class Builder {
        private String title;
        private String value;
        private String iconUrl;

        private Builder() {
        }

        /**
         * The constructor is private, so builders come only from this factory method.
         */
        public static Builder anEntityRoamingCountryOptionParam() {
            return new Builder();
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder value(String val) {
            value = val;
            return this;
        }

        public Builder iconUrl(String val) {
            iconUrl = val;
            return this;
        }

        /**
         * No field is required. A builder with no setter called gives a row with title, value and
         * icon URL all null.
         */
        public EntityRoamingCountryOptionParam build() {
            EntityRoamingCountryOptionParam entityRoamingCountryOptionParam = new EntityRoamingCountryOptionParam();
            entityRoamingCountryOptionParam.title = this.title;
            entityRoamingCountryOptionParam.value = this.value;
            entityRoamingCountryOptionParam.iconUrl = this.iconUrl;
            return entityRoamingCountryOptionParam;
        }
    }
}
