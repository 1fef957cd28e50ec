/*
 * Groups a card's limit details into four optional parts, for day, week, month and
 * single-operation limits, each its own entity class. Any part may be null, and its has-method is
 * a plain null check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCardLimits extends BaseEntity {

    /**
     * Reading a value takes two checks: for the day limit, hasDayLimits here, then hasDayLimit on
     * the returned part, before unboxing getDayLimit.
     */
    private DataEntityCardLimitsDay dayLimits;
    private DataEntityCardLimitsMonth monthLimits;
    private DataEntityCardLimitsSingle singleLimits;
    private DataEntityCardLimitsWeek weekLimits;

    public DataEntityCardLimitsDay getDayLimits() { return dayLimits; }

    public DataEntityCardLimitsMonth getMonthLimits() { return monthLimits; }

    public DataEntityCardLimitsSingle getSingleLimits() { return singleLimits; }

    public DataEntityCardLimitsWeek getWeekLimits() { return weekLimits; }

    public boolean hasDayLimits() { return dayLimits != null; }

    public boolean hasMonthLimits() { return monthLimits != null; }

    public boolean hasSingleLimits() { return singleLimits != null; }

    public boolean hasWeekLimits() { return weekLimits != null; }

    public void setDayLimits(DataEntityCardLimitsDay dayLimits) { this.dayLimits = dayLimits; }

    public void setMonthLimits(DataEntityCardLimitsMonth monthLimits) { this.monthLimits = monthLimits; }

    public void setSingleLimits(DataEntityCardLimitsSingle singleLimits) { this.singleLimits = singleLimits; }

    public void setWeekLimits(DataEntityCardLimitsWeek weekLimits) { this.weekLimits = weekLimits; }
}
