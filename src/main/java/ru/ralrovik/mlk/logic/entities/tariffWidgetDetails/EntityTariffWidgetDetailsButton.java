/*
 * Domain entity for one widget button: title, icon, in-app link and badges. It can be built only
 * through its builder, and each has* method uses an Entity interface helper to test its field.
 */
package ru.ralrovik.mlk.logic.entities.tariffWidgetDetails;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffWidgetDetailsButton implements Entity {
    private String title;
    private String iconUrl;
    private String inAppUrl;
    private List<EntityTariffWidgetDetailsButtonBadge> badges;

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getInAppUrl() {
        return inAppUrl;
    }

    public List<EntityTariffWidgetDetailsButtonBadge> getBadges() {
        return badges;
    }

    /**
     * Each has* method uses Entity's string or list check, so callers should test with these and
     * not with null comparisons.
     */
    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasInAppUrl() {
        return hasStringValue(inAppUrl);
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public static final class Builder {
        private String title;
        private String iconUrl;
        /**
         * This default applies only if inAppUrl(...) is never called. Calling inAppUrl(null)
         * replaces it with null. TariffWidgetDetailsAdapter always calls inAppUrl, so its buttons
         * carry the stored link and not this default.
         */
        private String inAppUrl = "inapp://tariff";
        private List<EntityTariffWidgetDetailsButtonBadge> badges;

        private Builder() {
        }

        public static Builder anEntityTariffWidgetDetailsButton() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder inAppUrl(String inAppUrl) {
            this.inAppUrl = inAppUrl;
            return this;
        }

        public Builder badges(List<EntityTariffWidgetDetailsButtonBadge> badges) {
            this.badges = badges;
            return this;
        }

        /**
         * Copies the builder's fields into a new entity. The badges list is passed by reference,
         * so changing it after build also changes the entity.
         */
        public EntityTariffWidgetDetailsButton build() {
            EntityTariffWidgetDetailsButton entityTariffWidgetDetailsButton = new EntityTariffWidgetDetailsButton();
            entityTariffWidgetDetailsButton.title = this.title;
            entityTariffWidgetDetailsButton.iconUrl = this.iconUrl;
            entityTariffWidgetDetailsButton.inAppUrl = this.inAppUrl;
            entityTariffWidgetDetailsButton.badges = this.badges;
            return entityTariffWidgetDetailsButton;
        }
    }
}
