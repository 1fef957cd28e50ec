/*
 * Holds one configuration variant of a rate plan: feature groups, option and parameter lists, call
 * and traffic allowances, two prices, a discount, a charge date and skipping data. Each field has
 * a getter and a has-method. Nested objects count as present when they are non-null, while strings
 * and lists go through the inherited hasStringValue and hasListValue helpers. After construction,
 * only the feature list and the parameter list can be replaced, through the two setters at the
 * end.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffConfigVariant extends BaseEntity {

    private List<DataEntityTariffRatePlanParamGroup> availableFeatures;

    /**
     * Has the same element type as availableParams, but unlike availableParams it has no setter.
     */
    private List<DataEntityTariffRatePlanParam> availableOptions;

    private List<DataEntityTariffRatePlanParam> availableParams;

    private DataEntityTariffConfigVariantParam calls;

    private String chargeDate;

    private DataEntityTariffConfigVariantParam dataTraffic;

    private String discountPercent;

    private String id;

    private DataEntityTariffRatePlanPrice monthlyPrice;

    /**
     * Separate from monthlyPrice even though both have the same type; each has its own null check.
     */
    private DataEntityTariffRatePlanPrice price;

    private DataEntityTariffRatePlanSkipping skipping;

    public List<DataEntityTariffRatePlanParamGroup> getAvailableFeatures() {
        return availableFeatures;
    }

    public List<DataEntityTariffRatePlanParam> getAvailableOptions() {
        return availableOptions;
    }

    public List<DataEntityTariffRatePlanParam> getAvailableParams() {
        return availableParams;
    }

    public DataEntityTariffConfigVariantParam getCalls() {
        return calls;
    }

    public String getChargeDate() {
        return chargeDate;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public String getId() {
        return id;
    }

    public DataEntityTariffRatePlanPrice getMonthlyPrice() {
        return monthlyPrice;
    }

    public DataEntityTariffRatePlanPrice getPrice() {
        return price;
    }

    public DataEntityTariffRatePlanSkipping getSkipping() {
        return skipping;
    }

    /**
     * Returns the dataTraffic field under the name traffic, and hasTraffic checks the same field,
     * so renaming the field means updating both methods.
     */
    public DataEntityTariffConfigVariantParam getTraffic() {
        return dataTraffic;
    }

    public boolean hasAvailableFeatures() {
        return hasListValue(availableFeatures);
    }

    public boolean hasAvailableOptions() {
        return hasListValue(availableOptions);
    }

    public boolean hasAvailableParams() {
        return hasListValue(availableParams);
    }

    public boolean hasCalls() {
        return calls != null;
    }

    public boolean hasChargeDate() {
        return hasStringValue(chargeDate);
    }

    /**
     * Tests discountPercent, which getDiscountPercent returns; the method name drops the Percent
     * suffix.
     */
    public boolean hasDiscount() {
        return hasStringValue(discountPercent);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasMonthlyPrice() {
        return monthlyPrice != null;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean hasSkipping() {
        return skipping != null;
    }

    public boolean hasTraffic() {
        return dataTraffic != null;
    }

    public void setAvailableFeatures(List<DataEntityTariffRatePlanParamGroup> availableFeatures) {
        this.availableFeatures = availableFeatures;
    }

    public void setAvailableParams(List<DataEntityTariffRatePlanParam> availableParams) {
        this.availableParams = availableParams;
    }
}
