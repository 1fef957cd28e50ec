/*
 * Turns an ITariffRatePlanPersistenceEntity into rate plan data. adaptFrom formats the HTML text
 * fields into Spannables with a single FormatterHtml, copies the plain strings and the discount,
 * and builds nested skipping data only when descriptions are present. Each optional piece stays
 * null when its source is missing, and the matching has* method reports that. A badge colour is
 * looked up only for abonement plans, and equals and hashCode cover all eight fields.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.ralrovik.mlk.logic.entities.adapters.EntityAdapter;
import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.logic.formatters.FormatterHtml;
import ru.ralrovik.mlk.logic.selectors.SelectorTariff;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffRatePlanPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffSkippingQuotaPersistenceEntity;

public class EntityTariffRatePlan extends Entity implements EntityAdapter<ITariffRatePlanPersistenceEntity> {

    private EntityTariffRatePlanSkipping skipping;
    private Integer discount;
    /**
     * Read and written through getCost, setCost and hasCost; holds the HTML-formatted cost string.
     */
    private Spannable costValueUnitPeriod;
    private String costValueUnit;
    private String costUnitPeriod;
    private Spannable costOld;
    private Integer abonementColor;
    private String chargeDate;

    @Override
    public void adaptFrom(ITariffRatePlanPersistenceEntity entity) {
        FormatterHtml html = new FormatterHtml();

        // Skipping is built only when there is a description. The quota structure is added only
        // when a quota description exists as well, so skipping can exist without a quotas
        // structure.
        if (hasStringValue(entity.getSkippingDescription())) {
            skipping = new EntityTariffRatePlanSkipping();
            skipping.setDescription(html.format(entity.getSkippingDescription()));
            if (hasStringValue(entity.getSkippingQuotaDescription())) {
                EntityTariffSkippingQuotaStructure structure = new EntityTariffSkippingQuotaStructure();
                structure.setDescription(html.format(entity.getSkippingQuotaDescription()));
                // The list ends up empty if getTariffSkippingQuota returns no items. That method
                // must not return null, since the loop iterates over it.
                List<EntityTariffSkippingQuota> quotas = new ArrayList<>();
                for (ITariffSkippingQuotaPersistenceEntity quotaEntity : entity.getTariffSkippingQuota()) {
                    EntityTariffSkippingQuota quota = new EntityTariffSkippingQuota();
                    quota.adaptFrom(quotaEntity);
                    quotas.add(quota);
                }
                structure.setQuotas(quotas);
                skipping.setQuotasStructure(structure);
            }
        }

        // A missing or empty date leaves chargeDate null instead of storing the raw value,
        // matching the hasStringValue check in hasChargeDate.
        if (hasStringValue(entity.chargeDate())) {
            chargeDate = entity.chargeDate();
        }

        // Copied without checks; hasDiscount is true for any non-null value, including 0.
        discount = entity.getDiscount();

        if (hasStringValue(entity.getCostValueUnitPeriod())) {
            costValueUnitPeriod = html.format(entity.getCostValueUnitPeriod());
        }

        // Unlike the HTML fields, these two are stored raw even when empty. hasCostUnitPeriod
        // therefore applies hasStringValue when read, not a null check.
        costValueUnit = entity.getValueUnit();
        costUnitPeriod = entity.getCostUnitPeriod();

        if (hasStringValue(entity.getCostOld())) {
            costOld = html.format(entity.getCostOld());
        }

        // Non-abonement plans keep abonementColor null, so hasAbonementColor is false for them.
        // The colour comes from SelectorTariff for the "blue" badge.
        if (entity.isAbonement()) {
            abonementColor = SelectorTariff.getBadgeColor("blue");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EntityTariffRatePlan that = (EntityTariffRatePlan) o;

        if (skipping != null ? !skipping.equals(that.skipping) : that.skipping != null)
            return false;
        if (discount != null ? !discount.equals(that.discount) : that.discount != null)
            return false;
        if (costValueUnitPeriod != null ? !costValueUnitPeriod.equals(that.costValueUnitPeriod) : that.costValueUnitPeriod != null)
            return false;
        if (costValueUnit != null ? !costValueUnit.equals(that.costValueUnit) : that.costValueUnit != null)
            return false;
        if (costUnitPeriod != null ? !costUnitPeriod.equals(that.costUnitPeriod) : that.costUnitPeriod != null)
            return false;
        if (costOld != null ? !costOld.equals(that.costOld) : that.costOld != null) return false;
        if (abonementColor != null ? !abonementColor.equals(that.abonementColor) : that.abonementColor != null)
            return false;
        return chargeDate != null ? chargeDate.equals(that.chargeDate) : that.chargeDate == null;
    }

    public Integer getAbonementColor() {
        return abonementColor;
    }

    public String getChargeDate() {
        return chargeDate;
    }

    /**
     * Returns the formatted costValueUnitPeriod, which is null when the source string was missing.
     */
    public Spannable getCost() {
        return costValueUnitPeriod;
    }

    public Spannable getCostOld() {
        return costOld;
    }

    public String getCostUnitPeriod() {
        return costUnitPeriod;
    }

    public String getCostValueUnit() {
        return costValueUnit;
    }

    public Integer getDiscount() {
        return discount;
    }

    public EntityTariffRatePlanSkipping getSkipping() {
        return skipping;
    }

    public boolean hasAbonementColor() {
        return abonementColor != null;
    }

    public boolean hasChargeDate() {
        return hasStringValue(chargeDate);
    }

    public boolean hasCost() {
        return costValueUnitPeriod != null;
    }

    public boolean hasCostOld() {
        return costOld != null;
    }

    public boolean hasCostUnitPeriod() {
        return hasStringValue(costUnitPeriod);
    }

    public boolean hasDiscount() {
        return discount != null;
    }

    public boolean hasSkipping() {
        return skipping != null;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier fold. With only chargeDate set, the result is just
        // chargeDate.hashCode(), since it is folded last; with only skipping set, it is
        // skipping.hashCode() * 31^7.
        int result = skipping != null ? skipping.hashCode() : 0;
        result = 31 * result + (discount != null ? discount.hashCode() : 0);
        result = 31 * result + (costValueUnitPeriod != null ? costValueUnitPeriod.hashCode() : 0);
        result = 31 * result + (costValueUnit != null ? costValueUnit.hashCode() : 0);
        result = 31 * result + (costUnitPeriod != null ? costUnitPeriod.hashCode() : 0);
        result = 31 * result + (costOld != null ? costOld.hashCode() : 0);
        result = 31 * result + (abonementColor != null ? abonementColor.hashCode() : 0);
        result = 31 * result + (chargeDate != null ? chargeDate.hashCode() : 0);
        return result;
    }

    /**
     * Setters bypass the checks in adaptFrom. For example, setChargeDate("") stores the empty
     * string, and hasChargeDate then depends on hasStringValue.
     */
    public void setAbonementColor(Integer abonementColor) {
        this.abonementColor = abonementColor;
    }

    public void setChargeDate(String chargeDate) {
        this.chargeDate = chargeDate;
    }

    public void setCost(Spannable costValueUnitPeriod) {
        this.costValueUnitPeriod = costValueUnitPeriod;
    }

    public void setCostOld(Spannable costOld) {
        this.costOld = costOld;
    }

    public void setCostUnitPeriod(String costUnitPeriod) {
        this.costUnitPeriod = costUnitPeriod;
    }

    public void setCostValueUnit(String costValueUnit) {
        this.costValueUnit = costValueUnit;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public void setSkipping(EntityTariffRatePlanSkipping skipping) {
        this.skipping = skipping;
    }
}
