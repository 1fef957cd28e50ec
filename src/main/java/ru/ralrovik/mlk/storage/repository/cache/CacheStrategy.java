/*
 * Contract for deciding whether a cached database entity may still be used and whether it should
 * be refreshed.
 */
package ru.ralrovik.mlk.storage.repository.cache;

import ru.ralrovik.mlk.storage.repository.db.entities.BaseDbEntity;

public interface CacheStrategy {
    <T extends BaseDbEntity> boolean isRelevant(T entity);

    <T extends BaseDbEntity> boolean shouldRevalidate(T entity);
}
