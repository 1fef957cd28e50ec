/*
 * Holds one quota entry made of a styled name, a value-unit-period text and an unlimited flag.
 * Instances are filled either by the deprecated setters or by the nested Builder, whose build
 * copies all three fields into a fresh object. setIsUnlim is the only setter not marked
 * deprecated.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

// Пропуск остатков. Элемент списка квот инфо о пропуске остатков
public class EntityTariffSkippingQuota implements Entity {

    private Spannable spannableName;
    private String valueUnitPeriod;
    private boolean isUnlim;

    @Deprecated
    public void setName(Spannable spannableName) {
        this.spannableName = spannableName;
    }

    @Deprecated
    public void setValueUnitPeriod(String valueUnitPeriod) {
        this.valueUnitPeriod = valueUnitPeriod;
    }

    public void setIsUnlim(boolean isUnlim) {
        this.isUnlim = isUnlim;
    }

    /**
     * Returns the stored Spannable itself, so any edits made through this reference change the
     * entity's name too.
     */
    public Spannable getName() {
        return spannableName;
    }

    public boolean hasName() {
        return hasStringValue(spannableName);
    }

    public String getValueUnitPeriod() {
        return valueUnitPeriod;
    }

    public boolean isUnlim() {
        return isUnlim;
    }

    public boolean hasValueUnitPeriod() { return hasStringValue(valueUnitPeriod); }

    public static final class Builder {
        private Spannable spannableName;
        private String valueUnitPeriod;
        private boolean isUnlim;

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

        /**
         * The builder method is named unlim while the field and setter use isUnlim; if it is never
         * called, the built quota's flag stays false.
         */
        public Builder unlim(boolean isUnlim) {
            this.isUnlim = isUnlim;
            return this;
        }

        public EntityTariffSkippingQuota build() {
            EntityTariffSkippingQuota entityTariffSkippingQuota = new EntityTariffSkippingQuota();
            entityTariffSkippingQuota.valueUnitPeriod = this.valueUnitPeriod;
            entityTariffSkippingQuota.spannableName = this.spannableName;
            entityTariffSkippingQuota.isUnlim = this.isUnlim;
            return entityTariffSkippingQuota;
        }
    }
}
