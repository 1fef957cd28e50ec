/*
 * Decides from absolute times carried by the entity itself rather than from its age, so the
 * lifetime comes with each entity.
 */
package ru.ralrovik.mlk.storage.repository.cache.cachestrategy;

import java.util.Calendar;

import ru.quararo.components.storage.repository.cache.CacheStrategy;
import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class ServerCacheStrategy implements CacheStrategy {

    private long getTimeInMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    @Override
    public <T extends BaseDbEntity> boolean isRelevant(T body) {
        // timeToLive is compared as a point in time: relevant only while it still lies after now.
        return body.timeToLive() > getTimeInMillis();
    }

    @Override
    public <T extends BaseDbEntity> boolean shouldRevalidate(T body) {
        // True once the refresh time has passed; with timeToRefresh before now and timeToLive
        // after it, an entity is both relevant and due for revalidation.
        return body.timeToRefresh() < getTimeInMillis();
    }

}
