/*
 * Holds a card's current day limit and its allowed maximum as nullable Integers, each with a null
 * check; nothing here makes sure the limit stays at or below the maximum.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCardLimitsDay extends BaseEntity {

    private Integer dayLimit;
    private Integer maxDayLimit;

    public Integer getDayLimit() { return dayLimit; }

    public Integer getMaxDayLimit() { return maxDayLimit; }

    public boolean hasDayLimit() { return dayLimit != null; }

    public boolean hasMaxDayLimit() { return maxDayLimit != null; }

    public void setDayLimit(Integer dayLimit) { this.dayLimit = dayLimit; }

    public void setMaxDayLimit(Integer maxDayLimit) { this.maxDayLimit = maxDayLimit; }
}
