/*
 * Treats a cached entity as relevant while less than EXPIRE_LONG (one hour) has passed since its
 * cachedAt time. It never requests revalidation.
 */
package ru.quararo.components.storage.repository.cache.cachestrategy;

import java.util.Calendar;

import ru.quararo.components.storage.repository.cache.CachePeriod;
import ru.quararo.components.storage.repository.cache.CacheStrategy;
import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class EntityTimeLongCacheStrategy implements CacheStrategy {

    @Override
    public <T extends BaseDbEntity> boolean isRelevant(T model) {
        long currentTime = Calendar.getInstance().getTimeInMillis();

        // Strict comparison, so an entity cached at 0 ms is stale once the clock reaches 3,600,000
        // ms.
        return currentTime - model.cachedAt < CachePeriod.EXPIRE_LONG.getCachePeriod();
    }

    @Override
    public <T extends BaseDbEntity> boolean shouldRevalidate(T model) {
        return false;
    }
}
