/*
 * Holds five int limits for SBP top-up: the minimum and maximum for a single payment and the
 * maximum totals per day, week and month. The constructor takes them in that order, and all five
 * share one type, so swapping two arguments still compiles. Nothing checks that the minimum stays
 * below the maximum or that the period limits grow; values are stored as given.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTopupSbpInfoSbpLimits implements Entity {
    /**
     * Primitive ints cannot be null, so there are no has-methods and zero is a valid stored value.
     */
    private int minSingleLimit;
    private int maxSingleLimit;
    private int maxDayLimit;
    private int maxWeekLimit;
    private int maxMonthLimit;

    public EntityTopupSbpInfoSbpLimits(int minSingleLimit, int maxSingleLimit, int maxDayLimit, int maxWeekLimit, int maxMonthLimit) {
        this.minSingleLimit = minSingleLimit;
        this.maxSingleLimit = maxSingleLimit;
        this.maxDayLimit = maxDayLimit;
        this.maxWeekLimit = maxWeekLimit;
        this.maxMonthLimit = maxMonthLimit;
    }

    public int getMaxDayLimit() {
        return maxDayLimit;
    }

    public int getMaxMonthLimit() {
        return maxMonthLimit;
    }

    public int getMaxSingleLimit() {
        return maxSingleLimit;
    }

    public int getMaxWeekLimit() {
        return maxWeekLimit;
    }

    public int getMinSingleLimit() {
        return minSingleLimit;
    }

    public void setMaxDayLimit(int maxDayLimit) {
        this.maxDayLimit = maxDayLimit;
    }

    public void setMaxMonthLimit(int maxMonthLimit) {
        this.maxMonthLimit = maxMonthLimit;
    }

    public void setMaxSingleLimit(int maxSingleLimit) {
        this.maxSingleLimit = maxSingleLimit;
    }

    public void setMaxWeekLimit(int maxWeekLimit) {
        this.maxWeekLimit = maxWeekLimit;
    }

    public void setMinSingleLimit(int minSingleLimit) {
        this.minSingleLimit = minSingleLimit;
    }
}
