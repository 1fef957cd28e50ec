/*
 * Turns a raw network DataResult into an ExpirableResponse. A result that failed, has no value or
 * has no headers becomes an error response; otherwise the headers are parsed for cache-control
 * values and a server date, which travel with the value.
 */
package ru.quararo.components.storage.repository.strategies.helpers;

import androidx.annotation.NonNull;

import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.zenbeno.data.core.DataError;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.network.http.HttpHeaderParser;

public class ResponseCreator {

    private final HttpHeaderParser headerParser;

    public ResponseCreator(HttpHeaderParser headerParser) {
        this.headerParser = headerParser;
    }

    @NonNull
    public <T> ExpirableResponse<T> createNetworkResponse(@NonNull DataResult<T> result) {
        // A result with no value or no headers but no error of its own is reported as
        // DataError.EMPTY, cast to the caller's type.
        if (result.hasError() || !result.hasValue() || !result.response.hasHeaders()) {
            return ExpirableResponse.error(result.hasError() ? result.error : (DataError<T>) (DataError<?>) DataError.EMPTY);
        }

        final String headers = result.response.getHeaders();
        HttpHeaderParser.CacheControlValues cacheControlValues = headerParser.getCacheControlValues(headers);
        long serverCacheDate = headerParser.getServerCacheDateFromDataResult(headers);
        return ExpirableResponse.data(result.value, serverCacheDate, cacheControlValues.getMaxAge(), cacheControlValues.getRevalidate());
    }
}
