/*
 * Wraps a DataEntityTariffRatePlanCharges through EntityWrapper and adds charge values that are
 * filled in from outside: the charge date, skipping details, the price and the monthly price. All
 * four added fields start null until their setters run. hasChargeDate goes through the Entity
 * string helper, and the other checks test for null.
 */
package ru.quararo.tariffs.logic.entities;

import ru.quararo.components.logic.entities.EntityWrapper;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanCharges;

public class EntityTariffRatePlanCharges extends EntityWrapper<DataEntityTariffRatePlanCharges> {

    private String chargeDate;
    private EntityTariffRatePlanSkipping skipping;
    private EntityTariffRatePlanPriceImpl price;
    private EntityTariffRatePlanPriceImpl monthlyPrice;

    /**
     * The data entity goes to EntityWrapper unchanged; nothing here reads from it to fill the
     * added fields.
     */
    public EntityTariffRatePlanCharges(DataEntityTariffRatePlanCharges dataEntity) {
        super(dataEntity);
    }

    public String getChargeDate() {
        return chargeDate;
    }

    public void setChargeDate(String chargeDate) {
        this.chargeDate = chargeDate;
    }

    public EntityTariffRatePlanSkipping getSkipping() {
        return skipping;
    }

    public void setSkipping(EntityTariffRatePlanSkipping skipping) {
        this.skipping = skipping;
    }

    public EntityTariffRatePlanPriceImpl getPrice() {
        return price;
    }

    public void setPrice(EntityTariffRatePlanPriceImpl price) {
        this.price = price;
    }

    public EntityTariffRatePlanPriceImpl getMonthlyPrice() {
        return monthlyPrice;
    }

    public void setMonthlyPrice(EntityTariffRatePlanPriceImpl monthlyPrice) {
        this.monthlyPrice = monthlyPrice;
    }

    public boolean hasChargeDate() {
        return hasStringValue(chargeDate);
    }

    public boolean hasSkipping() {
        return skipping != null;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean hasMonthlyPrice() {
        return monthlyPrice != null;
    }
}
