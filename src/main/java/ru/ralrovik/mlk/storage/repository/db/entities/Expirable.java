/*
 * Contract for two time points, both computed from cachedAt in BaseDbEntity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities;

public interface Expirable {
    public long timeToLive();

    public long timeToRefresh();
}
