/*
 * Bundles the custom-offering side of the available offerings: amount and duration ranges,
 * interval info, and the list of custom offerings, each of which carries its own amount range. It
 * is reached through DataEntityPromisedPaymentAvailableOfferings.getCustomOfferingsInfo and has no
 * logic beyond its accessors.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPromisedPaymentCustomOfferingsInfo extends BaseEntity {

    /**
     * This range is separate from the per-offering amountRange in
     * DataEntityPromisedPaymentCustomOffering, and nothing here keeps the two in step.
     */
    private DataEntityPromisedPaymentRange amountRange;
    private List<DataEntityPromisedPaymentCustomOffering> customOfferings;
    private DataEntityPromisedPaymentRange durationRange;
    private DataEntityPromisedPaymentIntervalInfo intervalInfo;

    public DataEntityPromisedPaymentRange getAmountRange() {
        return amountRange;
    }

    public List<DataEntityPromisedPaymentCustomOffering> getCustomOfferings() {
        return customOfferings;
    }

    public DataEntityPromisedPaymentRange getDurationRange() {
        return durationRange;
    }

    public DataEntityPromisedPaymentIntervalInfo getIntervalInfo() {
        return intervalInfo;
    }

    public boolean hasAmountRange() {
        return amountRange != null;
    }

    public boolean hasDurationRange() {
        return durationRange != null;
    }

    /**
     * Unlike its neighbours, this checks a list through hasListValue rather than with a null test.
     */
    public boolean hasPromisedCustomOffering() {
        return hasListValue(customOfferings);
    }

    public boolean hasPromisedIntervalInfo() {
        return intervalInfo != null;
    }

    public void setAmountRange(DataEntityPromisedPaymentRange amountRange) {
        this.amountRange = amountRange;
    }

    public void setCustomOfferings(List<DataEntityPromisedPaymentCustomOffering> customOfferings) {
        this.customOfferings = customOfferings;
    }

    public void setDurationRange(DataEntityPromisedPaymentRange durationRange) {
        this.durationRange = durationRange;
    }

    public void setIntervalInfo(DataEntityPromisedPaymentIntervalInfo intervalInfo) {
        this.intervalInfo = intervalInfo;
    }
}
