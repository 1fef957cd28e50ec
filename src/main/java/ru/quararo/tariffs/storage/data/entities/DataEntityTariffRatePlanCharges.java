/*
 * Holds the charging details of a rate plan: the current price, monthly and second-month prices
 * with their undiscounted counterparts, a total monthly price, a discount percentage string, a
 * charge date, a next charge, per-component prices, badges and skipping data. There is no
 * no-argument constructor, so each instance starts from one of the two constructors. After that,
 * only chargeDate, componentPrice and nextCharge can be filled in through setters. Each getter has
 * a matching has-method for callers to check first.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffRatePlanCharges extends BaseEntity {

    private List<DataEntityTariffRatePlanBadge> badges;
    private String chargeDate;
    private List<DataEntityTariffRatePlanChargesComponentPrice> componentPrice;
    private String discountPercent;
    private DataEntityTariffNextCharge nextCharge;
    private DataEntityTariffRatePlanPrice nonDiscountPrice;
    private DataEntityTariffRatePlanPrice nonDiscountSecondPrice;
    private DataEntityTariffRatePlanPrice secondMonthlyPrice;
    private DataEntityTariffRatePlanPrice totalMonthlyPrice;
    private DataEntityTariffRatePlanPrice price;
    private DataEntityTariffRatePlanPrice monthlyPrice;
    private DataEntityTariffRatePlanSkipping skipping;

    /**
     * Sets only price; every other field stays null, including monthlyPrice and skipping, so
     * hasMonthlyPrice and hasSkipping return false for an instance built this way.
     */
    public DataEntityTariffRatePlanCharges(DataEntityTariffRatePlanPrice price) {
        this.price = price;
    }

    /**
     * Fills the four fields a discounted plan carries; any argument may be null, and the matching
     * has-method then reports it absent. monthlyPrice comes before price and both have the same
     * type, so a call that swaps them still compiles.
     */
    public DataEntityTariffRatePlanCharges(DataEntityTariffRatePlanPrice monthlyPrice,
                                           DataEntityTariffRatePlanPrice price,
                                           DataEntityTariffRatePlanSkipping skipping,
                                           String discountPercent) {
        this.monthlyPrice = monthlyPrice;
        this.price = price;
        this.skipping = skipping;
        this.discountPercent = discountPercent;
    }

    public List<DataEntityTariffRatePlanBadge> getBadges() {
        return badges;
    }

    public String getChargeDate() {
        return chargeDate;
    }

    public List<DataEntityTariffRatePlanChargesComponentPrice> getComponentPrice() {
        return componentPrice;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public DataEntityTariffRatePlanPrice getMonthlyPrice() {
        return monthlyPrice;
    }

    public DataEntityTariffNextCharge getNextCharge() {
        return nextCharge;
    }

    public DataEntityTariffRatePlanPrice getNonDiscountPrice() {
        return nonDiscountPrice;
    }

    public DataEntityTariffRatePlanPrice getNonDiscountSecondPrice() {
        return nonDiscountSecondPrice;
    }

    public DataEntityTariffRatePlanPrice getPrice() {
        return price;
    }

    public DataEntityTariffRatePlanPrice getSecondMonthlyPrice() {
        return secondMonthlyPrice;
    }

    public DataEntityTariffRatePlanSkipping getSkipping() {
        return skipping;
    }

    public DataEntityTariffRatePlanPrice getTotalMonthlyPrice() {
        return totalMonthlyPrice;
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public boolean hasChargeDate() {
        return hasStringValue(chargeDate);
    }

    public boolean hasComponentPrice() {
        return hasListValue(componentPrice);
    }

    /**
     * Named hasDiscount, not hasDiscountPercent; it tests the discountPercent string through
     * hasStringValue, while the component-price entity tests its field of the same name with a
     * plain null check.
     */
    public boolean hasDiscount() {
        return hasStringValue(discountPercent);
    }

    public boolean hasMonthlyPrice() {
        return monthlyPrice != null;
    }

    public boolean hasNextCharge() {
        return nextCharge != null;
    }

    public boolean hasNonDiscountPrice() {
        return nonDiscountPrice != null;
    }

    public boolean hasNonDiscountSecondPrice() {
        return nonDiscountSecondPrice != null;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean hasSecondMonthlyPrice() {
        return secondMonthlyPrice != null;
    }

    public boolean hasSkipping() {
        return skipping != null;
    }

    public boolean hasTotalMonthlyPrice() {
        return totalMonthlyPrice != null;
    }

    /**
     * Setters store the given reference directly, with no copy or validation; chargeDate stays a
     * string and is not parsed here.
     */
    public void setChargeDate(String chargeDate) {
        this.chargeDate = chargeDate;
    }

    public void setComponentPrice(List<DataEntityTariffRatePlanChargesComponentPrice> componentPrice) {
        this.componentPrice = componentPrice;
    }

    public void setNextCharge(DataEntityTariffNextCharge nextCharge) {
        this.nextCharge = nextCharge;
    }
}
