/*
 * One call that clears cached data for the given msisdn, passed as a long.
 */
package ru.quararo.components.features.api;


public interface WidgetTariffApi {

    void clearCache(long msisdn);
}
