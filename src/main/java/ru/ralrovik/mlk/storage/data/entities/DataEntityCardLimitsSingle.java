/*
 * Describes the single-operation limit: the current value plus a lower and an upper bound, all
 * nullable Integers. Unlike the day, week and month parts, it carries a minimum too. No code here
 * checks that min, value and max are in order, so a minimum of 100 with a value of 50 passes
 * through unchanged.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCardLimitsSingle extends BaseEntity {

    private Integer maxSingleLimit;
    private Integer minSingleLimit;
    private Integer singleLimit;

    public Integer getMaxSingleLimit() { return maxSingleLimit; }

    public Integer getMinSingleLimit() { return minSingleLimit; }

    public Integer getSingleLimit() { return singleLimit; }

    public boolean hasMaxSingleLimit() { return maxSingleLimit != null; }

    public boolean hasMinSingleLimit() { return minSingleLimit != null; }

    public boolean hasSingleLimit() { return singleLimit != null; }

    public void setMaxSingleLimit(Integer maxSingleLimit) { this.maxSingleLimit = maxSingleLimit; }

    public void setMinSingleLimit(Integer minSingleLimit) { this.minSingleLimit = minSingleLimit; }

    public void setSingleLimit(Integer singleLimit) { this.singleLimit = singleLimit; }
}
