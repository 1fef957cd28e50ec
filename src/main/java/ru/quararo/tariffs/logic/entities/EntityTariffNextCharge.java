/*
 * Carries four text fields that describe an upcoming charge (title, caption, charge date and
 * price) and lets callers test each one before use. The class has no setters, so values reach an
 * instance only through the nested Builder, whose build copies its current fields into a fresh
 * object. Each has* method hands its field to the Entity string helper.
 */
package ru.quararo.tariffs.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffNextCharge implements Entity {

    private String title;
    private String caption;
    private String chargeDate;
    private String price;

    public String getCaption() {
        return caption;
    }

    public String getChargeDate() {
        return chargeDate;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public boolean hasChargeDate() {
        return hasStringValue(chargeDate);
    }

    public boolean hasPrice() {
        return hasStringValue(price);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    /**
     * Fluent builder with a private constructor, so it is obtained through
     * anEntityTariffNextCharge. Every setter returns the same builder for chaining.
     */
    public final static class Builder {
        private String title;
        private String caption;
        private String chargeDate;
        private String price;

        private Builder() {
        }

        public static Builder anEntityTariffNextCharge() {
            return new Builder();
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder chargeDate(String chargeDate) {
            this.chargeDate = chargeDate;
            return this;
        }

        public Builder price(String price) {
            this.price = price;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Each call creates a new instance, so one builder can yield several objects; any field
         * never set stays null.
         */
        public EntityTariffNextCharge build() {
            EntityTariffNextCharge entityTariffNextCharge = new EntityTariffNextCharge();
            entityTariffNextCharge.title = title;
            entityTariffNextCharge.caption = caption;
            entityTariffNextCharge.chargeDate = chargeDate;
            entityTariffNextCharge.price = price;
            return entityTariffNextCharge;
        }
    }

}
