/*
 * Holds the display data for one personal-offer badge: title, color, location, icon URL, a type
 * string and an optional integer counter limit. Instances come from the nested Builder, whose
 * chained calls collect values that build() copies into a new object. Afterwards the string fields
 * other than type can still be changed through setters, but type and counterLimit can only be set
 * through the Builder. Each has* method reports whether a value is present and should be checked
 * before the matching getter is read.
 */
package ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffMegaPowersPersonalOfferBadge implements Entity {

    private String title;
    private String color;
    private String location;
    private String iconUrl;
    private String type;
    private Integer counterLimit;

    /**
     * Presence of every string field is decided by Entity's hasStringValue rather than by a plain
     * null test, so all the shown entities share one rule.
     */
    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        title = value;
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    public String getColor() {
        return color;
    }

    public void setColor(String value) {
        color = value;
    }

    public boolean hasLocation() {
        return hasStringValue(location);
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String value) {
        location = value;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String value) {
        iconUrl = value;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getType() {
        return type;
    }

    /**
     * The literal is compared to type, not the other way round, so a null type returns false
     * instead of throwing. The two type checks exclude each other, and any other type string
     * matches neither.
     */
    public boolean isTypeMegapowers() {
        return "countMegapowers".equals(type);
    }

    public boolean isTypeExpanders() {
        return "countExpanders".equals(type);
    }

    /**
     * This is only a null check, so a limit of 0 or a negative number still counts as present.
     */
    public boolean hasCounterLimit() {
        return counterLimit != null;
    }

    public Integer getCounterLimit() {
        return counterLimit;
    }

    public static final class Builder {
        private String title;
        private String color;
        private String location;
        private String iconUrl;
        private String type;
        private Integer counterLimit;

        /**
         * The private constructor forces callers to go through
         * anEntityTariffMegaPowersPersonalOfferBadge().
         */
        private Builder() {
        }

        public static Builder anEntityTariffMegaPowersPersonalOfferBadge() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder location(String location) {
            this.location = location;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder counterLimit(Integer counterLimit) {
            this.counterLimit = counterLimit;
            return this;
        }

        /**
         * Each call makes a fresh entity from the builder's current values, so one builder can
         * produce several badges, and later builder calls do not change badges already built. Any
         * field that was never set stays null.
         */
        public EntityTariffMegaPowersPersonalOfferBadge build() {
            EntityTariffMegaPowersPersonalOfferBadge entityTariffMegaPowersPersonalOfferBadge = new EntityTariffMegaPowersPersonalOfferBadge();
            entityTariffMegaPowersPersonalOfferBadge.title = this.title;
            entityTariffMegaPowersPersonalOfferBadge.color = this.color;
            entityTariffMegaPowersPersonalOfferBadge.location = this.location;
            entityTariffMegaPowersPersonalOfferBadge.iconUrl = this.iconUrl;
            entityTariffMegaPowersPersonalOfferBadge.type = this.type;
            entityTariffMegaPowersPersonalOfferBadge.counterLimit = this.counterLimit;
            return entityTariffMegaPowersPersonalOfferBadge;
        }
    }
}
