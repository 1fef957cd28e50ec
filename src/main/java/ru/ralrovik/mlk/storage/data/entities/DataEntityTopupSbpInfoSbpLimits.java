/*
 * Holds day, week and month maximums plus a nested pair of single limits, all settable.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTopupSbpInfoSbpLimits extends BaseEntity {
    /**
     * These limits are primitive ints that default to 0, so a maxDayLimit of 0 cannot show whether
     * the value was absent or explicitly zero.
     */
    private int maxDayLimit;
    private int maxMonthLimit;
    private int maxWeekLimit;
    /**
     * Only this nested object can be null, and no has-check guards it, so the result of
     * getSingleLimits needs a null check before its min or max is read.
     */
    private DataEntityTopupSbpInfoInfoSbpLimitsSingleLimits singleLimits;

    public int getMaxDayLimit() {
        return maxDayLimit;
    }

    public int getMaxMonthLimit() {
        return maxMonthLimit;
    }

    public int getMaxWeekLimit() {
        return maxWeekLimit;
    }

    public DataEntityTopupSbpInfoInfoSbpLimitsSingleLimits getSingleLimits() {
        return singleLimits;
    }

    public void setMaxDayLimit(int maxDayLimit) {
        this.maxDayLimit = maxDayLimit;
    }

    public void setMaxMonthLimit(int maxMonthLimit) {
        this.maxMonthLimit = maxMonthLimit;
    }

    public void setMaxWeekLimit(int maxWeekLimit) {
        this.maxWeekLimit = maxWeekLimit;
    }

    public void setSingleLimits(DataEntityTopupSbpInfoInfoSbpLimitsSingleLimits singleLimits) {
        this.singleLimits = singleLimits;
    }
}
