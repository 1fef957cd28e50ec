/*
 * Domain entity for a badge on a widget button, with a type, colour, icon and text. It is built
 * through its builder. The badge type stays writable after build through setBadgeType.
 */
package ru.ralrovik.mlk.logic.entities.tariffWidgetDetails;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffWidgetDetailsButtonBadge implements Entity {
    /**
     * TariffWidgetDetailsAdapter fills this only with one of the EnumTariffWidgetDetailsBadgeType
     * values, or null.
     */
    private String badgeType;
    private String color;
    private String iconUrl;
    private String text;

    public String getBadgeType() {
        return badgeType;
    }

    public String getColor() {
        return color;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getText() {
        return text;
    }

    /**
     * This is the only setter. Every other field is fixed once the badge is built.
     */
    public void setBadgeType(String badgeType) {
        this.badgeType = badgeType;
    }

    /**
     * Each has* method uses Entity's string check on its field.
     */
    public boolean hasBadgeType() {
        return hasStringValue(badgeType);
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public static final class Builder {
        private String badgeType;
        private String color;
        private String iconUrl;
        private String text;

        private Builder() {
        }

        public static Builder anEntityTariffWidgetDetailsButtonBadge() {
            return new Builder();
        }

        public Builder badgeType(String badgeType) {
            this.badgeType = badgeType;
            return this;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * Copies the four builder fields into a new entity. Fields that were never set stay null.
         */
        public EntityTariffWidgetDetailsButtonBadge build() {
            EntityTariffWidgetDetailsButtonBadge entityTariffWidgetDetailsButtonBadge = new EntityTariffWidgetDetailsButtonBadge();
            entityTariffWidgetDetailsButtonBadge.badgeType = this.badgeType;
            entityTariffWidgetDetailsButtonBadge.color = this.color;
            entityTariffWidgetDetailsButtonBadge.iconUrl = this.iconUrl;
            entityTariffWidgetDetailsButtonBadge.text = this.text;
            return entityTariffWidgetDetailsButtonBadge;
        }
    }
}
