/*
 * Holds a minimum and a maximum single limit as primitive ints, so an unset value reads as 0
 * rather than null. It extends no base entity, so it has no inherited presence helpers.
 */
package ru.ralrovik.mlk.storage.data.entities;

public class DataEntityTopupSbpInfoInfoSbpLimitsSingleLimits {
    private int maxSingleLimit;
    private int minSingleLimit;

    public int getMaxSingleLimit() {
        return maxSingleLimit;
    }

    public int getMinSingleLimit() {
        return minSingleLimit;
    }

    public void setMaxSingleLimit(int maxSingleLimit) {
        this.maxSingleLimit = maxSingleLimit;
    }

    public void setMinSingleLimit(int minSingleLimit) {
        this.minSingleLimit = minSingleLimit;
    }
}
