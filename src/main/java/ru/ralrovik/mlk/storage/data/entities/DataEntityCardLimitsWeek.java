/*
 * Holds a card's week limit and its maximum as nullable Integers; each has-method is a null check
 * to make before unboxing the matching getter.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCardLimitsWeek extends BaseEntity {

    private Integer maxWeekLimit;
    private Integer weekLimit;

    public Integer getMaxWeekLimit() { return maxWeekLimit; }

    public Integer getWeekLimit() { return weekLimit; }

    public boolean hasMaxWeekLimit() { return maxWeekLimit != null; }

    public boolean hasWeekLimit() { return weekLimit != null; }

    public void setMaxWeekLimit(Integer maxWeekLimit) { this.maxWeekLimit = maxWeekLimit; }

    public void setWeekLimit(Integer weekLimit) { this.weekLimit = weekLimit; }
}
