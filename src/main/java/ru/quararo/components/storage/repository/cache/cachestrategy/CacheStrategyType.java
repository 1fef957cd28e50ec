package ru.quararo.components.storage.repository.cache.cachestrategy;

import ru.quararo.components.storage.repository.cache.CacheStrategy;

/**
 * @see ru.quararo.components.storage.repository.cache.CacheStrategy
 */
public enum CacheStrategyType {
    /**
     * Check if model expired based on specific period
     *
     * @see EntityTimeFastCacheStrategy
     */
    ENTITY_FAST(new EntityTimeFastCacheStrategy()),

    /**
     * Check if model expired based on specific period
     *
     * @see EntityTimeCacheStrategy
     */
    ENTITY_NORMAL(new EntityTimeCacheStrategy()),

    /**
     * Check if model expired based on specific period
     *
     * @see EntityTimeLongCacheStrategy
     */
    ENTITY_LONG(new EntityTimeLongCacheStrategy()),

    /**
     * Check if model expired based on time to live metadata from server
     *
     * @see ServerCacheStrategy
     */
    SERVER(new ServerCacheStrategy())
    ;


    /**
     * One shared instance per constant. Only SERVER can ask for revalidation; the three entity
     * time strategies always return false.
     */
    private final CacheStrategy cacheStrategy;

    CacheStrategyType(CacheStrategy cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
    }

    public CacheStrategy getCacheStrategy() {
        return cacheStrategy;
    }
}
