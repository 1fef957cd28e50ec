/*
 * Describes the price of a tariff MegaPowers option as three strings: a unit, a value and a
 * billing period. Instances are filled through setters or by the nested Builder, and each field's
 * presence is tested through hasStringValue from Entity.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffMegaPowersOptionPrice implements Entity {

    private String unit;
    /**
     * The amount is kept as a String and never parsed here, so any formatting in the source text
     * reaches the caller unchanged.
     */
    private String value;
    private String unitPeriod;

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public String getUnitPeriod() {
        return unitPeriod;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public boolean hasUnitPeriod() {
        return hasStringValue(unitPeriod);
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setUnitPeriod(String unitPeriod) {
        this.unitPeriod = unitPeriod;
    }

    /**
     * Fluent builder with a private constructor; anEntityTariffMegaPowersOptionPrice is the only
     * way to obtain one.
     */
    public static final class Builder {
        private String unit;
        private String value;
        private String unitPeriod;

        private Builder() {
        }

        public static EntityTariffMegaPowersOptionPrice.Builder anEntityTariffMegaPowersOptionPrice() {
            return new EntityTariffMegaPowersOptionPrice.Builder();
        }

        public EntityTariffMegaPowersOptionPrice.Builder unit(String unit) {
            this.unit = unit;
            return this;
        }

        public EntityTariffMegaPowersOptionPrice.Builder value(String value) {
            this.value = value;
            return this;
        }

        public EntityTariffMegaPowersOptionPrice.Builder unitPeriod(String unitPeriod) {
            this.unitPeriod = unitPeriod;
            return this;
        }

        /**
         * Copies unit, value and period into a new price object on each call; a builder given only
         * value(...) yields a price whose unit and period are null.
         */
        public EntityTariffMegaPowersOptionPrice build() {
            EntityTariffMegaPowersOptionPrice price = new EntityTariffMegaPowersOptionPrice();
            price.unit = unit;
            price.value = value;
            price.unitPeriod = unitPeriod;
            return price;
        }
    }
}
