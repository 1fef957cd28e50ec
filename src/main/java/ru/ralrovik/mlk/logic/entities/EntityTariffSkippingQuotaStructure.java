/*
 * Holds a formatted description and a list of skipping quotas for a tariff, compared by value.
 * Equality and hashing both cover the description and the quota list, and the has-methods report
 * whether each part carries content.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import java.util.List;

public class EntityTariffSkippingQuotaStructure extends Entity {

    private Spannable spannableDescription;
    private List<EntityTariffSkippingQuota> quotas;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EntityTariffSkippingQuotaStructure that = (EntityTariffSkippingQuotaStructure) o;

        // A null description equals only a null description; otherwise the comparison goes to the
        // Spannable's own equals.
        if (spannableDescription != null ? !spannableDescription.equals(that.spannableDescription) : that.spannableDescription != null)
            return false;
        return quotas != null ? quotas.equals(that.quotas) : that.quotas == null;
    }

    public Spannable getDescription() {
        return spannableDescription;
    }

    public List<EntityTariffSkippingQuota> getQuotas() {
        return quotas;
    }

    public boolean hasDescription() {
        // Uses the base class string check, so an empty description counts as absent, not only a
        // null one.
        return hasStringValue(spannableDescription);
    }

    public boolean hasQuotas() {
        return hasListValue(quotas);
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields as equals, so equal objects hash alike; with both fields null
        // the result is 31 * 0 + 0 = 0.
        int result = spannableDescription != null ? spannableDescription.hashCode() : 0;
        result = 31 * result + (quotas != null ? quotas.hashCode() : 0);
        return result;
    }

    public void setDescription(Spannable spannableDescription) {
        this.spannableDescription = spannableDescription;
    }

    public void setQuotas(List<EntityTariffSkippingQuota> quotas) {
        this.quotas = quotas;
    }
}
