/*
 * Holds a formatted description and an EntityTariffSkippingQuotaStructure, set through the nested
 * Builder and read through getters that each pair with a has... check.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffRatePlanSkipping implements Entity {

    /**
     * hasDescription passes this Spannable to the Entity helper hasStringValue.
     */
    private Spannable spannableDescription;
    private EntityTariffSkippingQuotaStructure quotasStructure;

    public Spannable getDescription() {
        return spannableDescription;
    }

    @Deprecated
    public void setDescription(Spannable spannableDescription) {
        this.spannableDescription = spannableDescription;
    }

    public boolean hasDescription() {
        return hasStringValue(spannableDescription);
    }

    public EntityTariffSkippingQuotaStructure getQuotasStructure() {
        return quotasStructure;
    }

    @Deprecated
    public void setQuotasStructure(EntityTariffSkippingQuotaStructure quotasStructure) {
        this.quotasStructure = quotasStructure;
    }

    /**
     * A plain null test; the contents of the quota structure are not inspected.
     */
    public boolean hasQuotasStructure() {
        return quotasStructure != null;
    }

    public static final class Builder {

        private Spannable spannableDescription;
        private EntityTariffSkippingQuotaStructure quotasStructure;

        private Builder() {
        }

        public static Builder anEntityTariffRatePlanSkipping() {
            return new Builder();
        }

        public Builder spannableDescription(Spannable spannableDescription) {
            this.spannableDescription = spannableDescription;
            return this;
        }

        public Builder quotasStructure(EntityTariffSkippingQuotaStructure quotasStructure) {
            this.quotasStructure = quotasStructure;
            return this;
        }

        /**
         * Each call creates a new instance holding the builder's current references; either field
         * stays null if it was never set.
         */
        public EntityTariffRatePlanSkipping build() {
            EntityTariffRatePlanSkipping entityTariffRatePlanSkipping = new EntityTariffRatePlanSkipping();

            entityTariffRatePlanSkipping.quotasStructure = quotasStructure;
            entityTariffRatePlanSkipping.spannableDescription = spannableDescription;
            return entityTariffRatePlanSkipping;
        }
    }
}
