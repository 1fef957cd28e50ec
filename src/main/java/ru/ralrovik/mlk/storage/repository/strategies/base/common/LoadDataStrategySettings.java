/*
 * Holds the loader's single setting: whether successful network results are written to the cache.
 */
package ru.ralrovik.mlk.storage.repository.strategies.base.common;

public class LoadDataStrategySettings {
    private final boolean cacheEnabled;

    public LoadDataStrategySettings(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }
}
