/*
 * Holds a formatted description and a quota structure for rate-plan skipping. It has no adaptFrom,
 * so both fields arrive only through the setters and stay null until then. equals and hashCode
 * compare both fields with null-aware checks.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

public class EntityTariffRatePlanSkipping extends Entity {

    private Spannable spannableDescription;

    private EntityTariffSkippingQuotaStructure quotasStructure;

    public Spannable getDescription() {
        return spannableDescription;
    }

    public EntityTariffSkippingQuotaStructure getQuotasStructure() {
        return quotasStructure;
    }

    public boolean hasDescription() {
        return hasStringValue(spannableDescription);
    }

    /**
     * A plain null check, unlike hasDescription, which goes through the inherited text check.
     */
    public boolean hasQuotasStructure() {
        return quotasStructure != null;
    }

    public void setDescription(Spannable description) {
        this.spannableDescription = description;
    }

    public void setQuotasStructure(EntityTariffSkippingQuotaStructure quotasStructure) {
        this.quotasStructure = quotasStructure;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EntityTariffRatePlanSkipping that = (EntityTariffRatePlanSkipping) o;

        if (spannableDescription != null ? !spannableDescription.equals(that.spannableDescription) : that.spannableDescription != null)
            return false;
        return quotasStructure != null ? quotasStructure.equals(that.quotasStructure) : that.quotasStructure == null;
    }

    /**
     * Uses the same 31-based scheme as equals over both fields, with a null field contributing 0.
     */
    @Override
    public int hashCode() {
        int result = spannableDescription != null ? spannableDescription.hashCode() : 0;
        result = 31 * result + (quotasStructure != null ? quotasStructure.hashCode() : 0);
        return result;
    }
}
