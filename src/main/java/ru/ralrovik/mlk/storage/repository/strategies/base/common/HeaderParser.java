/*
 * Reads caching details from raw response header text: max-age and stale-while-revalidate seconds,
 * and the server Date as epoch milliseconds. The header text is split on newlines and each line is
 * matched by name prefix. An X-Cabinet-Cache-Control header, when present, outranks the standard
 * Cache-Control.
 */
package ru.ralrovik.mlk.storage.repository.strategies.base.common;

import java.util.Date;
import java.util.Locale;

import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit.utils.format.UtilFormatDate;

class HeaderParser {

    static CacheControlValues getCacheControlValues(DataResult<?> dataResult) {
        // For each header name the last matching line wins, and its value is the part after the ':
        // ' separator.
        String[] headers = dataResult.response.getHeaders().split("\n");
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        String cabinetCacheControl = null;
        String mainCacheControl = null;
        for (String header : headers) {
            if (header.startsWith("X-Cabinet-Cache-Control")) {
                cabinetCacheControl = header.split(": ")[1];
            }
            if (header.startsWith("Cache-Control")) {
                mainCacheControl = header.split(": ")[1];
            }
        }
        // Both values come from the same header, so an X-Cabinet header hides Cache-Control
        // entirely; with neither header, both stay 0.
        if (cabinetCacheControl != null) {
            maxAge = getValueFromHeader(cabinetCacheControl, "max-age");
            staleWhileRevalidate = getValueFromHeader(cabinetCacheControl, "stale-while-revalidate");
        } else if (mainCacheControl != null) {
            maxAge = getValueFromHeader(mainCacheControl, "max-age");
            staleWhileRevalidate = getValueFromHeader(mainCacheControl, "stale-while-revalidate");
        }
        return new CacheControlValues(maxAge, staleWhileRevalidate);
    }

    static long getServerCacheDateFromDataResult(DataResult<?> dataResult) {
        String[] headers = dataResult.response.getHeaders().split("\n");
        String dateString = "";
        for (String header : headers) {
            if (header.startsWith("Date")) {
                dateString = header.split(": ")[1];
            }
        }
        // Expects the HTTP date layout of day name, day, month name, year, time and zone; US
        // locale makes the English names match.
        Date serverCacheDate = UtilFormatDate.parseStringToDate(dateString, "EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        return serverCacheDate.getTime();
    }

    static long getValueFromHeader(String header, String value) {
        // Splits directives on commas with optional spaces: 'no-cache, max-age=60' becomes
        // 'no-cache' and 'max-age=60', and asking for max-age returns 60.
        String[] splitHeader = header.split("\\s*,\\s*");
        long res = 0;
        for (String s : splitHeader) {
            // A no-store directive met before the requested one forces 0.
            if (s.startsWith("no-store")) {
                res = 0;
                break;
            }
            if (s.startsWith(value)) {
                String[] maxAgeSplit = s.split("=");
                try {
                    // A missing or non-numeric value after '=' is caught and yields 0 instead of
                    // an exception.
                    res = Long.parseLong(maxAgeSplit[1]);
                } catch (Exception ignore) {
                    res = 0L;
                }
                break;
            }
        }
        return res;
    }

    /**
     * Holder of the two parsed durations in seconds; revalidate holds the stale-while-revalidate
     * value.
     */
    static class CacheControlValues {
        long maxAge;
        long revalidate;

        public CacheControlValues(long maxAge, long revalidate) {
            this.maxAge = maxAge;
            this.revalidate = revalidate;
        }
    }
}
