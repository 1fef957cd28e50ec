/*
 * Treats a cached entity as relevant while less than EXPIRE_NORMAL (ten minutes) has passed since
 * its cachedAt time. It never requests revalidation.
 */
package ru.quararo.components.storage.repository.cache.cachestrategy;

import java.util.Calendar;

import ru.quararo.components.storage.repository.cache.CachePeriod;
import ru.quararo.components.storage.repository.cache.CacheStrategy;
import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class EntityTimeCacheStrategy implements CacheStrategy {

    @Override
    public <T extends BaseDbEntity> boolean isRelevant(T model) {
        long currentTime = Calendar.getInstance().getTimeInMillis();

        // Strict comparison, so an entity cached at 1,000,000 ms is stale at 1,600,000 ms, when
        // the gap equals 600,000.
        return currentTime - model.cachedAt < CachePeriod.EXPIRE_NORMAL.getCachePeriod();
    }

    @Override
    public <T extends BaseDbEntity> boolean shouldRevalidate(T model) {
        return false;
    }
}
