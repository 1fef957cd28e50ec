/*
 * Describes one selectable configuration variant of a tariff: an id, call and traffic parameters,
 * monthly and regular prices, a skipping entity, lists of available options, params and features,
 * a discount percent and a charge date. Object and Integer fields are checked only for null, while
 * strings and lists go through the inherited helpers. Only availableParams and availableFeatures
 * have setters, so those two lists are the ones callers can replace after the variant is filled.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigVariantParam;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParam;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanSkipping;

public class DataEntityTariffConfigVariant extends BaseEntity {

    private String id;
    private DataEntityTariffConfigVariantParam calls;
    private DataEntityTariffConfigVariantParam dataTraffic;
    private DataEntityTariffRatePlanPrice monthlyPrice;
    private DataEntityTariffRatePlanPrice price;
    private DataEntityTariffRatePlanSkipping skipping;
    private List<DataEntityTariffRatePlanParam> availableOptions;
    private List<DataEntityTariffRatePlanParam> availableParams;
    private List<DataEntityTariffRatePlanParamGroup> availableFeatures;
    private Integer discountPercent;
    private String chargeDate;

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public DataEntityTariffConfigVariantParam getCalls() {
        return calls;
    }

    public boolean hasCalls() {
        return calls != null;
    }

    /**
     * Reads the dataTraffic field; hasTraffic tests the same field for null.
     */
    public DataEntityTariffConfigVariantParam getTraffic() {
        return dataTraffic;
    }

    public boolean hasTraffic() {
        return dataTraffic != null;
    }

    public DataEntityTariffRatePlanPrice getMonthlyPrice() {
        return monthlyPrice;
    }

    public boolean hasMonthlyPrice() {
        return monthlyPrice != null;
    }

    public DataEntityTariffRatePlanPrice getPrice() {
        return price;
    }

    public boolean hasPrice() {
        return price != null;
    }

    /**
     * Returned as stored and null when absent, so pair it with hasSkipping.
     */
    public DataEntityTariffRatePlanSkipping getSkipping() {
        return skipping;
    }

    public boolean hasSkipping() {
        return skipping != null;
    }

    /**
     * Options and params share the same element type but are kept as separate lists, and only the
     * params list can be replaced.
     */
    public List<DataEntityTariffRatePlanParam> getAvailableOptions() {
        return availableOptions;
    }

    public boolean hasAvailableOptions() {
        return hasListValue(availableOptions);
    }

    public List<DataEntityTariffRatePlanParam> getAvailableParams() {
        return availableParams;
    }

    /**
     * Stores the given list reference itself, so hasAvailableParams reflects the new list at once.
     */
    public void setAvailableParams(List<DataEntityTariffRatePlanParam> availableParams) {
        this.availableParams = availableParams;
    }

    public boolean hasAvailableParams() {
        return hasListValue(availableParams);
    }

    public List<DataEntityTariffRatePlanParamGroup> getAvailableFeatures() {
        return availableFeatures;
    }

    public void setAvailableFeatures(List<DataEntityTariffRatePlanParamGroup> availableFeatures) {
        this.availableFeatures = availableFeatures;
    }

    public boolean hasAvailableFeatures() {
        return hasListValue(availableFeatures);
    }

    public Integer getDiscountPercent() {
        return discountPercent;
    }

    /**
     * True for any non-null percent, including zero, so a discount of 0 still counts as a discount
     * here.
     */
    public boolean hasDiscount() {
        return discountPercent != null;
    }

    public String getChargeDate() {
        return chargeDate;
    }

    public boolean hasChargeDate() {
        return hasStringValue(chargeDate);
    }
}
