/*
 * Describes one configuration variant of a tariff on top of the wrapped
 * DataEntityTariffConfigVariant: its available options, a monthly price, a price, skipping data
 * and a charge date. Its price, skipping and charge-date members match those of
 * EntityTariffRatePlanCharges field for field, and this class adds the options list. All extra
 * values start null and are filled by setters after construction.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanPriceImpl;
import java.util.List;

import ru.quararo.components.logic.entities.EntityWrapper;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParam;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanSkipping;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigVariant;

public class EntityTariffConfigVariant extends EntityWrapper<DataEntityTariffConfigVariant> {

    private List<EntityTariffRatePlanParam> availableOptions;
    /**
     * monthlyPrice and price are separate EntityTariffRatePlanPriceImpl values with their own null
     * checks, and nothing here derives one from the other.
     */
    private EntityTariffRatePlanPriceImpl monthlyPrice;
    private EntityTariffRatePlanPriceImpl price;
    private EntityTariffRatePlanSkipping skipping;
    /**
     * The charge date is plain text, so hasChargeDate uses hasStringValue rather than the null
     * test used by the other non-list fields.
     */
    private String chargeDate;

    public EntityTariffConfigVariant(DataEntityTariffConfigVariant dataEntity) {
        super(dataEntity);
    }

    public List<EntityTariffRatePlanParam> getAvailableOptions() {
        return availableOptions;
    }

    public void setAvailableOptions(List<EntityTariffRatePlanParam> availableOptions) {
        this.availableOptions = availableOptions;
    }

    /**
     * Options are judged by the inherited hasListValue helper, not by a plain null test.
     */
    public boolean hasAvailableOptions() {
        return hasListValue(availableOptions);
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
