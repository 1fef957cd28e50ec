/*
 * Treats an entity as relevant while its age since cachedAt is under ten minutes, and never asks
 * for revalidation.
 */
package ru.ralrovik.mlk.storage.repository.cache.cachestrategy;

import java.util.Calendar;

import ru.ralrovik.mlk.storage.repository.cache.CachePeriod;
import ru.quararo.components.storage.repository.cache.CacheStrategy;
import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class EntityTimeCacheStrategy implements CacheStrategy {

    @Override
    public <T extends BaseDbEntity> boolean isRelevant(T body) {
        // Example: cachedAt 1,000,000 and now 1,500,000 give age 500,000 < 600,000, so relevant;
        // at exactly 600,000 ms it is already stale.
        return Calendar.getInstance().getTimeInMillis() - body.cachedAt
                < CachePeriod.EXPIRE_NORMAL.getCachePeriod();
    }

    @Override
    public <T extends BaseDbEntity> boolean shouldRevalidate(T body) {
        return false;
    }

}
