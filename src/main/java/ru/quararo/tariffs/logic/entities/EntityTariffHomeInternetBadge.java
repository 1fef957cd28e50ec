/*
 * An immutable badge with a text and an icon URL. With no setters, the values are written only by
 * Builder.build and cannot change afterwards. Presence checks go through hasStringValue from
 * Entity.
 */
package ru.quararo.tariffs.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffHomeInternetBadge implements Entity {

    private String text;
    private String iconUrl;

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    /**
     * The private constructor makes anEntityHomeInternetBadge the only way to get a builder.
     * Fields never set stay null on the badge.
     */
    public static final class Builder {

        private String text;
        private String iconUrl;

        private Builder() {
        }

        public static Builder anEntityHomeInternetBadge() {
            return new Builder();
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        /**
         * Each call makes a separate badge, so one builder can produce several badges with equal
         * values.
         */
        public EntityTariffHomeInternetBadge build() {
            EntityTariffHomeInternetBadge entityTariffHomeInternetBadge = new EntityTariffHomeInternetBadge();
            entityTariffHomeInternetBadge.text = this.text;
            entityTariffHomeInternetBadge.iconUrl = this.iconUrl;
            return entityTariffHomeInternetBadge;
        }
    }
}
