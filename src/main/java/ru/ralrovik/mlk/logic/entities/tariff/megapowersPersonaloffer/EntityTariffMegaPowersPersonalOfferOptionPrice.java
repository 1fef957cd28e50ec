/*
 * Describes an option's price as three strings: a value, its unit and a unit period. Instances
 * come from the nested Builder's chained calls ending in build(), or are edited later through
 * setters. Nothing here parses or checks the parts, so each one is kept as text exactly as
 * supplied, and every part can be present or absent on its own.
 */
package ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffMegaPowersPersonalOfferOptionPrice implements Entity {

    /**
     * All three parts are strings and are never converted to numbers here, so "300" and "300.0"
     * stay different values, and any comparison is textual.
     */
    private String unit;
    private String value;
    private String unitPeriod;

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String value) {
        unit = value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public String getValue() {
        return value;
    }

    /**
     * The parameter shadows the field of the same name, so this.value is required. A bare value =
     * value would only reassign the parameter and leave the field unchanged.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Each part's presence is checked separately, so a price can report a value and a unit with no
     * unit period.
     */
    public boolean hasUnitPeriod() {
        return hasStringValue(unitPeriod);
    }

    public String getUnitPeriod() {
        return unitPeriod;
    }

    public void setUnitPeriod(String value) {
        unitPeriod = value;
    }

    public static final class Builder {
        private String unit;
        private String value;
        private String unitPeriod;

        private Builder() {
        }

        public static Builder anEntityTariffMegaPowersPersonalOfferOptionPrice() {
            return new Builder();
        }

        public Builder unit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder unitPeriod(String unitPeriod) {
            this.unitPeriod = unitPeriod;
            return this;
        }

        /**
         * Builds a new price from the builder's current parts, leaving unset parts null. Each call
         * returns a separate object, so later builder changes do not affect prices already built.
         */
        public EntityTariffMegaPowersPersonalOfferOptionPrice build() {
            EntityTariffMegaPowersPersonalOfferOptionPrice entityTariffMegaPowersPersonalOfferOptionPrice = new EntityTariffMegaPowersPersonalOfferOptionPrice();
            entityTariffMegaPowersPersonalOfferOptionPrice.unit = this.unit;
            entityTariffMegaPowersPersonalOfferOptionPrice.value = this.value;
            entityTariffMegaPowersPersonalOfferOptionPrice.unitPeriod = this.unitPeriod;
            return entityTariffMegaPowersPersonalOfferOptionPrice;
        }
    }
}
