/*
 * Judges a cached entity by the timestamps it reports. It stays relevant while timeToLive is in
 * the future, and it needs revalidation once timeToRefresh has passed.
 */
package ru.quararo.components.storage.repository.cache.cachestrategy;

import java.util.Calendar;

import ru.quararo.components.storage.repository.cache.CacheStrategy;
import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class ServerCacheStrategy implements CacheStrategy {

    private long getTimeInMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    @Override
    public <T extends BaseDbEntity> boolean isRelevant(T model) {
        // A timeToLive exactly equal to the current time already counts as expired.
        return model.timeToLive() > getTimeInMillis();
    }

    @Override
    public <T extends BaseDbEntity> boolean shouldRevalidate(T model) {
        return model.timeToRefresh() < getTimeInMillis();
    }
}
