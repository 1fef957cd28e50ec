/*
 * Wraps a storage-layer DataEntityTariffConfigVariant and adds a charge date, a skipping entity, a
 * price, a monthly price and a list of available options, all set after construction. The wrapped
 * data goes to EntityWrapper through the constructor, and the five extra fields start null. Each
 * has a has-method: chargeDate and availableOptions use the inherited string and list helpers, and
 * the rest use plain null checks.
 */
package ru.quararo.tariffs.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.EntityWrapper;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigVariant;

public class EntityTariffConfigVariant extends EntityWrapper<DataEntityTariffConfigVariant> {

    /**
     * The date is held as a plain String, and no parsing or format check happens here.
     */
    private String chargeDate;
    private EntityTariffRatePlanSkipping skipping;
    /**
     * price and monthlyPrice share the type EntityTariffRatePlanPriceImpl but are set and checked
     * independently.
     */
    private EntityTariffRatePlanPriceImpl price;
    private EntityTariffRatePlanPriceImpl monthlyPrice;
    private List<EntityTariffRatePlanParamImpl> availableOptions;

    public EntityTariffConfigVariant(DataEntityTariffConfigVariant data) {
        super(data);
    }

    public List<EntityTariffRatePlanParamImpl> getAvailableOptions() {
        return availableOptions;
    }

    public String getChargeDate() {
        return chargeDate;
    }

    public EntityTariffRatePlanPriceImpl getMonthlyPrice() {
        return monthlyPrice;
    }

    public EntityTariffRatePlanPriceImpl getPrice() {
        return price;
    }

    public EntityTariffRatePlanSkipping getSkipping() {
        return skipping;
    }

    public boolean hasAvailableOptions() {
        return hasListValue(availableOptions);
    }

    public boolean hasChargeDate() {
        return hasStringValue(chargeDate);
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

    public void setAvailableOptions(List<EntityTariffRatePlanParamImpl> availableOptions) {
        this.availableOptions = availableOptions;
    }

    public void setChargeDate(String chargeDate) {
        this.chargeDate = chargeDate;
    }

    public void setMonthlyPrice(EntityTariffRatePlanPriceImpl monthlyPrice) {
        this.monthlyPrice = monthlyPrice;
    }

    public void setPrice(EntityTariffRatePlanPriceImpl price) {
        this.price = price;
    }

    public void setSkipping(EntityTariffRatePlanSkipping skipping) {
        this.skipping = skipping;
    }
}
