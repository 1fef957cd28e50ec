/*
 * Cache lifetimes in milliseconds, compared against entity ages: one minute, ten minutes and one
 * hour.
 */
package ru.ralrovik.mlk.storage.repository.cache;

public enum CachePeriod {
    EXPIRE_FAST(60000),
    EXPIRE_NORMAL(600000),
    EXPIRE_LONG(3600000);

    private final int cachePeriod;

    CachePeriod(int cachePeriod) {
        this.cachePeriod = cachePeriod;
    }

    public int getCachePeriod() {
        return cachePeriod;
    }
}
