/*
 * Contract for turning a CacheStrategyType into the CacheStrategy that the cache checks use.
 */
package ru.ralrovik.mlk.storage.repository.cache.cachestrategy;

import ru.quararo.components.storage.repository.cache.CacheStrategy;
import ru.quararo.components.storage.repository.cache.cachestrategy.CacheStrategyType;

public interface ICacheStrategyFactory {

    CacheStrategy create(CacheStrategyType type);
}
