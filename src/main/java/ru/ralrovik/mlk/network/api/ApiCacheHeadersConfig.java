/*
 * Supplies the header names, directive names and date pattern that HttpHeaderParser uses to read
 * caching rules from responses, including a cabinet-specific cache-control header alongside the
 * standard one.
 */
package ru.ralrovik.mlk.network.api;

import ru.zenbeno.network.http.HttpHeaderParser;

public class ApiCacheHeadersConfig implements HttpHeaderParser.CacheHeadersConfig {

    @Override
    public String headerCacheControl() {
        return "Cache-Control";
    }

    @Override
    public String headerCacheControlCabinet() {
        return "X-Cabinet-Cache-Control";
    }

    @Override
    public String headerCacheControlDate() {
        return "Date";
    }

    @Override
    public String cacheControlDateFormat() {
        // Pattern for parsing the value of the Date header.
        return "EEE, dd MMM yyyy HH:mm:ss zzz";
    }

    @Override
    public String headerCacheControlMaxAge() {
        return "max-age";
    }

    @Override
    public String headerCacheControlNoStore() {
        return "no-store";
    }

    @Override
    public String headerCacheControlRevalidate() {
        return "stale-while-revalidate";
    }
}
