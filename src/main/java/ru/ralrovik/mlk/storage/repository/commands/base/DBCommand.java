/*
 * Base for commands that read through a DAO and judge cached rows against a cache strategy. Each
 * check builds a CacheStrategy from the factory for the given type and asks the cache controller
 * about one entity. The list versions repeat that check across the rows. A list is relevant only
 * if it is non-empty and every entity is relevant. It needs revalidation if it is empty or if any
 * entity needs it.
 */
package ru.ralrovik.mlk.storage.repository.commands.base;

import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.quararo.components.storage.repository.cache.CacheStrategy;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.quararo.components.storage.repository.cache.cachestrategy.CacheStrategyType;
import ru.quararo.components.storage.repository.db.BaseDbEntity;

public abstract class DBCommand<REQUEST_TYPE, RESULT_TYPE, DAO_TYPE>
        extends AcquireDataSourceCommand<REQUEST_TYPE, RESULT_TYPE> {

    protected final DAO_TYPE dao;
    protected final CacheController cacheController;
    protected final CacheStrategyFactory cacheStrategyFactory;


    protected DBCommand(DAO_TYPE dao, CacheController cacheController,
                        CacheStrategyFactory cacheStrategyFactory) {
        this.dao = dao;
        this.cacheController = cacheController;
        this.cacheStrategyFactory = cacheStrategyFactory;
    }


    /**
     * The strategy is requested from the factory on every check rather than kept in a field.
     */
    private CacheStrategy getCacheStrategy(CacheStrategyType cacheStrategyType) {
        return cacheStrategyFactory.create(cacheStrategyType);
    }

    protected boolean isCacheRelevant(List<? extends BaseDbEntity> entities, CacheStrategyType cacheStrategyType) {
        // An empty list counts as not relevant, so a fetch with no rows is never reported as
        // fresh.
        if (entities.isEmpty()) {
            return false;
        }

        for (BaseDbEntity each : entities) {
            if (!isCacheRelevant(each, cacheStrategyType)) {
                return false;
            }
        }
        return true;
    }

    protected <T extends BaseDbEntity> boolean isCacheRelevant(T entity, CacheStrategyType cacheStrategyType) {
        return cacheController.isRelevant(entity, getCacheStrategy(cacheStrategyType));
    }

    protected boolean shouldRevalidate(List<? extends BaseDbEntity> entities, CacheStrategyType cacheStrategyType) {
        // Lists that UtilCollections.isEmpty treats as empty always need revalidation. Example:
        // for rows [fresh, stale] the loop returns true at the second row without checking
        // further.
        if (UtilCollections.isEmpty(entities))
            return true;

        for (BaseDbEntity each : entities)
            if (shouldRevalidate(each, cacheStrategyType))
                return true;

        return false;
    }


    protected <T extends BaseDbEntity> boolean shouldRevalidate(T entity, CacheStrategyType cacheStrategyType) {
        return cacheController.shouldRevalidate(entity, getCacheStrategy(cacheStrategyType));
    }
}
