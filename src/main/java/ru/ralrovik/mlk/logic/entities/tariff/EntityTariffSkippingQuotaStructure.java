/*
 * Groups a styled description with a list of skipping quotas for one tariff, built through the
 * nested Builder. hasDescription and hasQuotas pass the fields to Entity's hasStringValue and
 * hasListValue checks. Both fields stay null when the builder never sets them.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffSkippingQuotaStructure implements Entity {

    private Spannable spannableDescription;
    /**
     * Holds the list reference exactly as given to the builder or setter, so later changes to that
     * list show through getQuotas.
     */
    private List<EntityTariffSkippingQuota> quotas;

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

    public List<EntityTariffSkippingQuota> getQuotas() {
        return quotas;
    }

    @Deprecated
    public void setQuotas(List<EntityTariffSkippingQuota> quotas) {
        this.quotas = quotas;
    }

    public boolean hasQuotas() {
        return hasListValue(quotas);
    }

    public static final class Builder {
        private List<EntityTariffSkippingQuota> quotas;
        private Spannable spannableDescription;

        private Builder() {
        }

        public static Builder anEntityTariffSkippingQuotaStructure() {
            return new Builder();
        }

        public Builder spannableDescription(Spannable spannableDescription) {
            this.spannableDescription = spannableDescription;
            return this;
        }

        public Builder quotas(List<EntityTariffSkippingQuota> quotas) {
            this.quotas = quotas;
            return this;
        }

        /**
         * Assigns references rather than copying them, so one quotas list may be shared by every
         * structure built from this builder. Call hasQuotas before iterating, since an unset list
         * is null.
         */
        public EntityTariffSkippingQuotaStructure build() {
            EntityTariffSkippingQuotaStructure entityTariffSkippingQuota = new EntityTariffSkippingQuotaStructure();
            entityTariffSkippingQuota.quotas = this.quotas;
            entityTariffSkippingQuota.spannableDescription = this.spannableDescription;
            return entityTariffSkippingQuota;
        }
    }
}
