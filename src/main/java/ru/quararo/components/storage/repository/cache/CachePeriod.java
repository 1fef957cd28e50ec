/*
 * Three cache lifetimes in milliseconds: 60,000 (one minute), 600,000 (ten minutes) and 3,600,000
 * (one hour).
 */
package ru.quararo.components.storage.repository.cache;

public enum CachePeriod {
    EXPIRE_FAST(1_000 * 60),
    EXPIRE_NORMAL(1_000 * 60 * 10),
    EXPIRE_LONG(1_000 * 60 * 60);

    private final int cachePeriod;

    CachePeriod(int cachePeriod) {
        this.cachePeriod = cachePeriod;
    }

    public int getCachePeriod() {
        return cachePeriod;
    }
}
