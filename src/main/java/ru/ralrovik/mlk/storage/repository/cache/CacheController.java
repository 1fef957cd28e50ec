/*
 * Answers two cache questions about a stored entity under a given CacheStrategy: is it still
 * relevant, and should it be revalidated. Each public method only forwards to a protected hook, so
 * a subclass decides how the strategy is applied.
 */
package ru.ralrovik.mlk.storage.repository.cache;

import ru.quararo.components.storage.repository.cache.CacheStrategy;
import ru.quararo.components.storage.repository.db.BaseDbEntity;

public abstract class CacheController {

    public <T extends BaseDbEntity> boolean isRelevant(T object, CacheStrategy cacheStrategy) {
        return checkRelevant(object, cacheStrategy);
    }

    public <T extends BaseDbEntity> boolean shouldRevalidate(T object, CacheStrategy cacheStrategy) {
        return checkRevalidate(object, cacheStrategy);
    }

    protected abstract <T extends BaseDbEntity> boolean checkRelevant(T object, CacheStrategy cacheStrategy);

    protected abstract <T extends BaseDbEntity> boolean checkRevalidate(T object, CacheStrategy cacheStrategy);
}
