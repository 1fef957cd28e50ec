/*
 * Resolves a CacheStrategy by asking the given CacheStrategyType for its own strategy. The factory
 * holds no state and adds no mapping.
 */
package ru.ralrovik.mlk.storage.repository.cache.cachestrategy;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.cache.CacheStrategy;
import ru.quararo.components.storage.repository.cache.cachestrategy.CacheStrategyType;

public class CacheStrategyFactory implements ICacheStrategyFactory {

    @Inject
    public CacheStrategyFactory() {

    }

    @Override
    public CacheStrategy create(CacheStrategyType type) {
        // A null type throws NullPointerException here.
        return type.getCacheStrategy();
    }
}
