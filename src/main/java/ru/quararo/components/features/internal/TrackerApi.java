package ru.quararo.components.features.internal;

/**
 * The tracking contract the features and blocks are handed: clicks, conversions, entities,
 * scrolls and screen levels. Beside the storage contract it takes a conversion with both a forced
 * screen and an event name.
 */
public interface TrackerApi extends ru.quararo.components.storage.tracker.TrackerApi {

    void trackConversion(String conversionType, String clickName, String screenLevel, String fV, String forceScreen, String eventName);
}
