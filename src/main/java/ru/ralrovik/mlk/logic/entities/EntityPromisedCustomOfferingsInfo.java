/*
 * Bundles what is needed to present custom promised-payment offerings: the offerings list, amount
 * and duration ranges, a list of day strings, an amount title, min and max range messages, and
 * interval info. Presence checks exist only for the amount title, day list, interval info and the
 * two range messages. The offerings list and both ranges have none, so callers null-check those
 * getters directly.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityPromisedCustomOfferingsInfo implements Entity {

    /**
     * Each custom offering carries its own amount range, separate from the amountRange field
     * below, and nothing here relates the two.
     */
    private List<EntityPromisedCustomOffering> customOfferings;
    private List<String> daysInRange;
    private EntityRange amountRange;
    /**
     * Held separately from amountRange; both are EntityRange, but no check ties one to the other.
     */
    private EntityRange durationRange;
    private EntityString amountTitle;
    private EntityString rangeMinError;
    private EntityString rangeMaxError;
    private EntityPromisedIntervalInfo intervalInfo;

    public EntityRange getAmountRange() {
        return amountRange;
    }

    public EntityString getAmountTitle() {
        return amountTitle;
    }

    public List<EntityPromisedCustomOffering> getCustomOfferings() {
        return customOfferings;
    }

    public List<String> getDaysInRange() {
        return daysInRange;
    }

    public EntityRange getDurationRange() {
        return durationRange;
    }

    public EntityPromisedIntervalInfo getIntervalInfo() {
        return intervalInfo;
    }

    public EntityString getRangeMaxError() {
        return rangeMaxError;
    }

    public EntityString getRangeMinError() {
        return rangeMinError;
    }

    public boolean hasAmountTitle() {
        return amountTitle != null;
    }

    public boolean hasDaysInRange() {
        return hasListValue(daysInRange);
    }

    public boolean hasIntervalInfo() {
        return intervalInfo != null;
    }

    public boolean hasRangeMaxError() {
        return rangeMaxError != null;
    }

    public boolean hasRangeMinError() {
        return rangeMinError != null;
    }

    public void setAmountRange(EntityRange amountRange) {
        this.amountRange = amountRange;
    }

    public void setAmountTitle(EntityString amountTitle) {
        this.amountTitle = amountTitle;
    }

    public void setCustomOfferings(List<EntityPromisedCustomOffering> customOfferings) {
        this.customOfferings = customOfferings;
    }

    /**
     * Stored by reference, so later edits to the caller's list show through getDaysInRange and
     * change what hasDaysInRange reports.
     */
    public void setDaysInRange(List<String> daysInRange) {
        this.daysInRange = daysInRange;
    }

    public void setDurationRange(EntityRange durationRange) {
        this.durationRange = durationRange;
    }

    public void setIntervalInfo(EntityPromisedIntervalInfo intervalInfo) {
        this.intervalInfo = intervalInfo;
    }

    public void setRangeMaxError(EntityString rangeMaxError) {
        this.rangeMaxError = rangeMaxError;
    }

    public void setRangeMinError(EntityString rangeMinError) {
        this.rangeMinError = rangeMinError;
    }
}
