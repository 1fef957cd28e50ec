/*
 * Holds a price as text: unit, unit period, current value, original value and a footnote, all kept
 * as given and never parsed. The class has no setters, so the fields are fixed once the nested
 * Builder's build has copied them in. Each field has a has-check through the Entity helper
 * hasStringValue.
 */
package ru.quararo.tariffs.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffHomeInternetPrice implements Entity {
    private String unit;
    private String unitPeriod;
    private String value;
    /**
     * This is stored separately from value, with no comparison or consistency check between the
     * two, and each has its own has-check.
     */
    private String originalValue;
    private String footnote;

    public String getUnit() {
        return unit;
    }

    public String getUnitPeriod() {
        return unitPeriod;
    }

    public String getValue() {
        return value;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public String getFootnote() {
        return footnote;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public boolean hasUnitPeriod() {
        return hasStringValue(unitPeriod);
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public boolean hasOriginalValue() {
        return hasStringValue(originalValue);
    }

    public boolean hasFootnote() {
        return hasStringValue(footnote);
    }

    /**
     * Every field starts null. Each setter returns the same builder, so calls chain in any order
     * and a later call for the same field overwrites the earlier one. build then writes all five
     * fields into a new entity.
     */
    public static final class Builder {
        private String unit;
        private String unitPeriod;
        private String value;
        private String originalValue;
        private String footnote;

        private Builder() {
        }

        public static Builder anEntityHomeInternetPrice() {
            return new Builder();
        }

        public Builder unit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder unitPeriod(String unitPeriod) {
            this.unitPeriod = unitPeriod;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder originalValue(String originalValue) {
            this.originalValue = originalValue;
            return this;
        }

        public Builder footnote(String footnote) {
            this.footnote = footnote;
            return this;
        }

        public EntityTariffHomeInternetPrice build() {
            EntityTariffHomeInternetPrice entityHomeInternetPrice = new EntityTariffHomeInternetPrice();
            entityHomeInternetPrice.unit = this.unit;
            entityHomeInternetPrice.unitPeriod = this.unitPeriod;
            entityHomeInternetPrice.value = this.value;
            entityHomeInternetPrice.originalValue = this.originalValue;
            entityHomeInternetPrice.footnote = this.footnote;
            return entityHomeInternetPrice;
        }
    }
}
