/*
 * Adds no cache logic of its own: both hooks hand the entity straight to the supplied
 * CacheStrategy and return its answer unchanged.
 */
package ru.ralrovik.mlk.storage.repository.cache;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.cache.CacheStrategy;
import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class SimpleCacheController extends CacheController {

    /**
     * The injectable constructor is empty because the controller keeps no state.
     */
    @Inject
    public SimpleCacheController() {

    }

    @Override
    protected <T extends BaseDbEntity> boolean checkRelevant(T object, CacheStrategy cacheStrategy) {
        return cacheStrategy.isRelevant(object);
    }

    @Override
    protected <T extends BaseDbEntity> boolean checkRevalidate(T object, CacheStrategy cacheStrategy) {
        return cacheStrategy.shouldRevalidate(object);
    }
}
