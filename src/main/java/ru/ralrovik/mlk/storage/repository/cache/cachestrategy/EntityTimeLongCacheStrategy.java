/*
 * Treats an entity as relevant while its age since cachedAt is under one hour, and never asks for
 * revalidation.
 */
package ru.ralrovik.mlk.storage.repository.cache.cachestrategy;

import java.util.Calendar;

import ru.ralrovik.mlk.storage.repository.cache.CachePeriod;
import ru.quararo.components.storage.repository.cache.CacheStrategy;
import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class EntityTimeLongCacheStrategy implements CacheStrategy {

    @Override
    public <T extends BaseDbEntity> boolean isRelevant(T body) {
        // Example: cachedAt 1,000,000 and now 4,000,000 give age 3,000,000 < 3,600,000, so
        // relevant; at age 3,600,000 ms it is stale.
        return Calendar.getInstance().getTimeInMillis() - body.cachedAt
                < CachePeriod.EXPIRE_LONG.getCachePeriod();
    }

    @Override
    public <T extends BaseDbEntity> boolean shouldRevalidate(T body) {
        return false;
    }

}
