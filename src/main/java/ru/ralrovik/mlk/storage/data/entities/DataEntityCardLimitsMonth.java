/*
 * Pairs a card's month limit with its maximum month limit. Both are nullable Integers with their
 * own null checks, so either may be missing independently, and no order between them is enforced
 * here.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCardLimitsMonth extends BaseEntity {

    private Integer maxMonthLimit;
    private Integer monthLimit;

    public Integer getMaxMonthLimit() { return maxMonthLimit; }

    public Integer getMonthLimit() { return monthLimit; }

    public boolean hasMaxMonthLimit() { return maxMonthLimit != null; }

    public boolean hasMonthLimit() { return monthLimit != null; }

    public void setMaxMonthLimit(Integer maxMonthLimit) { this.maxMonthLimit = maxMonthLimit; }

    public void setMonthLimit(Integer monthLimit) { this.monthLimit = monthLimit; }
}
