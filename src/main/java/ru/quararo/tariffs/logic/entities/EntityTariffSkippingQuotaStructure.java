/*
 * Wraps a list of quota entries together with a styled description. Data arrives through the
 * deprecated setters or the nested Builder, whose build copies both fields into a new object. The
 * getters return the stored references unchanged, and hasQuotas/hasDescription delegate to
 * Entity's list and string helpers.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

// Пропуск остатков. Обертка со списком квот
public class EntityTariffSkippingQuotaStructure implements Entity {

    private List<EntityTariffSkippingQuota> quotas;
    private Spannable spannableDescription;

    @Deprecated
    public void setQuotas(List<EntityTariffSkippingQuota> quotas) {
        this.quotas = quotas;
    }

    @Deprecated
    public void setDescription(Spannable spannableDescription) {
        this.spannableDescription = spannableDescription;
    }

    public Spannable getDescription() {
        return spannableDescription;
    }

    public boolean hasDescription() {
        return hasStringValue(spannableDescription);
    }

    public List<EntityTariffSkippingQuota> getQuotas() {
        return quotas;
    }

    /**
     * Worth checking before iterating getQuotas, which returns null when neither a setter nor the
     * builder supplied a list.
     */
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

        public Builder quotas(List<EntityTariffSkippingQuota> quotas) {
            this.quotas = quotas;
            return this;
        }

        public Builder spannableDescription(Spannable spannableDescription) {
            this.spannableDescription = spannableDescription;
            return this;
        }

        /**
         * Each build call creates a new wrapper, but the quota list is shared by reference with
         * the builder and with any other wrapper built from it.
         */
        public EntityTariffSkippingQuotaStructure build() {
            EntityTariffSkippingQuotaStructure entityTariffSkippingQuotaStructure = new EntityTariffSkippingQuotaStructure();
            entityTariffSkippingQuotaStructure.quotas = this.quotas;
            entityTariffSkippingQuotaStructure.spannableDescription = this.spannableDescription;
            return entityTariffSkippingQuotaStructure;
        }
    }
}
