/*
 * Holds one quota entry of a tariff: a styled name, a value-unit-period text and an unlimited
 * flag. Instances are filled through the nested Builder and read through getters. The has-methods
 * pass the field to the hasStringValue check from Entity, so callers can test a field before
 * showing it. The setters are marked deprecated.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffSkippingQuota implements Entity {

    private String valueUnitPeriod;
    private Spannable spannableName;
    /**
     * Stays false unless the builder's unlim(true) was called, because the builder field starts
     * false and build copies it.
     */
    private boolean isUnlim;

    public Spannable getName() {
        return spannableName;
    }

    @Deprecated
    public void setName(Spannable spannableName) {
        this.spannableName = spannableName;
    }

    public boolean hasName() {
        return hasStringValue(spannableName);
    }

    public boolean isUnlim() {
        return isUnlim;
    }

    public void setIsUnlim(boolean isUnlim) {
        this.isUnlim = isUnlim;
    }

    public String getValueUnitPeriod() {
        return valueUnitPeriod;
    }

    @Deprecated
    public void setValueUnitPeriod(String valueUnitPeriod) {
        this.valueUnitPeriod = valueUnitPeriod;
    }

    public boolean hasValueUnitPeriod() {
        return hasStringValue(valueUnitPeriod);
    }

    public static final class Builder {
        private String valueUnitPeriod;
        private Spannable spannableName;
        private boolean isUnlim;

        /**
         * Private, so a builder can only come from anEntityTariffSkippingQuota.
         */
        private Builder() {
        }

        public static Builder anEntityTariffSkippingQuota() {
            return new Builder();
        }

        public Builder spannableName(Spannable spannableName) {
            this.spannableName = spannableName;
            return this;
        }

        public Builder valueUnitPeriod(String valueUnitPeriod) {
            this.valueUnitPeriod = valueUnitPeriod;
            return this;
        }

        public Builder unlim(boolean isUnlim) {
            this.isUnlim = isUnlim;
            return this;
        }

        /**
         * Each call makes a fresh entity, so one builder can yield several instances. The String
         * and Spannable references are shared, not copied, and fields never set stay null.
         */
        public EntityTariffSkippingQuota build() {
            EntityTariffSkippingQuota entityTariffSkippingQuota = new EntityTariffSkippingQuota();
            entityTariffSkippingQuota.valueUnitPeriod = this.valueUnitPeriod;
            entityTariffSkippingQuota.spannableName = this.spannableName;
            entityTariffSkippingQuota.isUnlim = this.isUnlim;
            return entityTariffSkippingQuota;
        }
    }
}
