/*
 * Adds the charging details of a rate plan to a wrapped DataEntityTariffRatePlanCharges: a monthly
 * price, a price, skipping data and a charge date. The constructor only passes the data entity to
 * EntityWrapper, and every added field stays null until its setter runs. Object fields are
 * null-checked, while the charge date goes through the inherited hasStringValue helper.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanPriceImpl;
import ru.quararo.components.logic.entities.EntityWrapper;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanSkipping;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanCharges;

public class EntityTariffRatePlanCharges extends EntityWrapper<DataEntityTariffRatePlanCharges> {

    /**
     * Both prices share the EntityTariffRatePlanPriceImpl type but are set and checked separately.
     */
    private EntityTariffRatePlanPriceImpl monthlyPrice;
    private EntityTariffRatePlanPriceImpl price;
    /**
     * Stored as given; hasSkipping says only that an object was set, not what it contains.
     */
    private EntityTariffRatePlanSkipping skipping;
    private String chargeDate;

    public EntityTariffRatePlanCharges(DataEntityTariffRatePlanCharges dataEntity) {
        super(dataEntity);
    }

    public EntityTariffRatePlanPriceImpl getMonthlyPrice() {
        return monthlyPrice;
    }

    public void setMonthlyPrice(EntityTariffRatePlanPriceImpl monthlyPrice) {
        this.monthlyPrice = monthlyPrice;
    }

    public boolean hasMonthlyPrice() {
        return monthlyPrice != null;
    }

    public EntityTariffRatePlanPriceImpl getPrice() {
        return price;
    }

    public void setPrice(EntityTariffRatePlanPriceImpl price) {
        this.price = price;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public EntityTariffRatePlanSkipping getSkipping() {
        return skipping;
    }

    public void setSkipping(EntityTariffRatePlanSkipping skipping) {
        this.skipping = skipping;
    }

    public boolean hasSkipping() {
        return skipping != null;
    }

    public String getChargeDate() {
        return chargeDate;
    }

    public void setChargeDate(String chargeDate) {
        this.chargeDate = chargeDate;
    }

    public boolean hasChargeDate() {
        return hasStringValue(chargeDate);
    }

}
