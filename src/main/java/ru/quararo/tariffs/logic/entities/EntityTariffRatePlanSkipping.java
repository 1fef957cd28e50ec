package ru.quararo.tariffs.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffRatePlanSkipping implements Entity {
    private EntityTariffSkippingQuotaStructure quotasStructure;
    private Spannable spannableDescription;

    public EntityTariffSkippingQuotaStructure getQuotasStructure() {
        return quotasStructure;
    }

    @Deprecated
    public void setQuotasStructure(EntityTariffSkippingQuotaStructure quotasStructure) {
        this.quotasStructure = quotasStructure;
    }

    public boolean hasQuotasStructure() {
        return quotasStructure != null;
    }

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

    public static final class Builder {
        private EntityTariffSkippingQuotaStructure quotasStructure;
        private Spannable spannableDescription;

        private Builder() {
        }

        public static Builder anEntityTariffRatePlanSkipping() {
            return new Builder();
        }

        public Builder quotasStructure(EntityTariffSkippingQuotaStructure quotasStructure) {
            this.quotasStructure = quotasStructure;
            return this;
        }

        public Builder spannableDescription(Spannable spannableDescription) {
            this.spannableDescription = spannableDescription;
            return this;
        }

        public EntityTariffRatePlanSkipping build() {
            EntityTariffRatePlanSkipping entityTariffRatePlanSkipping = new EntityTariffRatePlanSkipping();
            entityTariffRatePlanSkipping.quotasStructure = this.quotasStructure;
            entityTariffRatePlanSkipping.spannableDescription = this.spannableDescription;
            return entityTariffRatePlanSkipping;
        }
    }
}
