/*
 * Declares a single call to clear a cache, given a period in milliseconds.
 */
package ru.quararo.components.features.api;

public interface TariffsApi {

    void clearCache(long validPeriodMs);
}
