/*
 * Names shared strategy instances, one created per constant when the enum loads and reused by
 * every caller. The three ENTITY types judge by age since caching, SERVER by timestamps stored on
 * the entity.
 */
package ru.ralrovik.mlk.storage.repository.cache.cachestrategy;

import ru.quararo.components.storage.repository.cache.CacheStrategy;

public enum CacheStrategyType {
    ENTITY_FAST(new EntityTimeFastCacheStrategy()),
    ENTITY_NORMAL(new EntityTimeCacheStrategy()),
    ENTITY_LONG(new EntityTimeLongCacheStrategy()),
    SERVER(new ServerCacheStrategy());

    private final CacheStrategy cacheStrategy;

    CacheStrategyType(CacheStrategy cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
    }

    public CacheStrategy getCacheStrategy() {
        return cacheStrategy;
    }
}
