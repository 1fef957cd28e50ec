package ru.quararo.components.storage.repository.cache;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

/**
 * Implementations are held as single shared instances in CacheStrategyType, so they must not keep
 * per-entity state.
 */
public interface CacheStrategy {

    /**
     * Checks that cached data is relevant
     *
     * @param model - entity with cache meta info
     * @return - false if data is not relevant and should be cleared
     */
    <T extends BaseDbEntity> boolean isRelevant(T model);

    /**
     * Checks whether cached data should be revalidated
     *
     * @param model - entity with cache meta info
     * @return - true if data should be revalidated
     */
    <T extends BaseDbEntity> boolean shouldRevalidate(T model);
}
