/*
 * Exposes two expiry moments for cached entities, as implemented by BaseDbEntity.
 */
package ru.quararo.components.storage.repository.db;

public interface Expirable {
    long timeToLive();

    long timeToRefresh();
}
