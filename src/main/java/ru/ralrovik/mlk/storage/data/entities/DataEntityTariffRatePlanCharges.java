/*
 * Groups the charges for one rate plan: a main price, monthly and total monthly prices,
 * per-component prices, skipping details, a discount percentage, a charge date and the next
 * charge. The two constructors set different subsets of these. Later data such as chargeDate,
 * nextCharge and componentPrice are attached through setters. The has-checks let callers skip
 * whatever a given constructor left unset.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffNextCharge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanChargesComponentPrice;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanSkipping;

public class DataEntityTariffRatePlanCharges extends BaseEntity {

    private DataEntityTariffRatePlanPrice totalMonthlyPrice;
    private DataEntityTariffRatePlanPrice monthlyPrice;
    private List<DataEntityTariffRatePlanChargesComponentPrice> componentPrice;
    private DataEntityTariffRatePlanPrice price;
    private DataEntityTariffRatePlanSkipping skipping;
    /**
     * Boxed Integer, so null can mean no discount, as distinct from a discount of zero.
     */
    private Integer discountPercent;
    private String chargeDate;
    private DataEntityTariffNextCharge nextCharge;

    /**
     * Full constructor for the monthly price, price, skipping and discount. totalMonthlyPrice,
     * componentPrice, chargeDate and nextCharge stay null until a setter assigns them.
     */
    public DataEntityTariffRatePlanCharges(DataEntityTariffRatePlanPrice monthlyPrice,
                                           DataEntityTariffRatePlanPrice price,
                                           DataEntityTariffRatePlanSkipping skipping,
                                           Integer discountPercent) {
        this.monthlyPrice = monthlyPrice;
        this.price = price;
        this.skipping = skipping;
        this.discountPercent = discountPercent;
    }

    /**
     * Price-only constructor. monthlyPrice, skipping and discountPercent stay null, so
     * hasMonthlyPrice, hasSkipping and hasDiscount all return false on an object built this way.
     */
    public DataEntityTariffRatePlanCharges(DataEntityTariffRatePlanPrice price) {
        this.price = price;
    }

    public DataEntityTariffRatePlanPrice getTotalMonthlyPrice() {
        return totalMonthlyPrice;
    }

    /**
     * totalMonthlyPrice has no setter or constructor parameter in this class, so this check
     * depends on how the object gets populated elsewhere.
     */
    public boolean hasTotalMonthlyPrice() {
        return totalMonthlyPrice != null;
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

    public DataEntityTariffRatePlanSkipping getSkipping() {
        return skipping;
    }

    public boolean hasSkipping() {
        return skipping != null;
    }

    public Integer getDiscountPercent() {
        return discountPercent;
    }

    /**
     * Tests only for null, so a discountPercent of 0 makes this return true; for example, new
     * DataEntityTariffRatePlanCharges(m, p, s, 0).hasDiscount() is true.
     */
    public boolean hasDiscount() {
        return discountPercent != null;
    }

    public String getChargeDate() {
        return chargeDate;
    }

    public void setChargeDate(String chargeDate) {
        this.chargeDate = chargeDate;
    }

    /**
     * chargeDate is kept as a String and goes through the inherited string helper, unlike the null
     * checks used for the object fields.
     */
    public boolean hasChargeDate() {
        return hasStringValue(chargeDate);
    }

    public DataEntityTariffNextCharge getNextCharge() {
        return nextCharge;
    }

    public void setNextCharge(DataEntityTariffNextCharge nextCharge) {
        this.nextCharge = nextCharge;
    }

    public boolean hasNextCharge() {
        return nextCharge != null;
    }

    public List<DataEntityTariffRatePlanChargesComponentPrice> getComponentPrice() {
        return componentPrice;
    }

    public void setComponentPrice(List<DataEntityTariffRatePlanChargesComponentPrice> componentPrice) {
        this.componentPrice = componentPrice;
    }

    public boolean hasComponentPrice() {
        return hasListValue(componentPrice);
    }
}
