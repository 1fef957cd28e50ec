/*
 * Immutable settings for a load strategy: whether fetched data is written to the local cache, and
 * the header configuration that LoadDataStrategy passes to HttpHeaderParser when it builds
 * responses.
 */
package ru.quararo.components.storage.repository.strategies.base;

import ru.zenbeno.network.http.HttpHeaderParser;

public class LoadDataStrategySettings {
    private final boolean cacheEnabled;
    private final HttpHeaderParser.CacheHeadersConfig cacheHeadersConfig;

    public LoadDataStrategySettings(boolean isCacheEnabled,
            HttpHeaderParser.CacheHeadersConfig cacheHeadersConfig) {

        this.cacheEnabled = isCacheEnabled;
        this.cacheHeadersConfig = cacheHeadersConfig;
    }

    public HttpHeaderParser.CacheHeadersConfig getCacheHeadersConfig() {
        return cacheHeadersConfig;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }
}
