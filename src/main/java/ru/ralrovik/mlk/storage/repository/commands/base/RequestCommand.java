/*
 * Base for commands that call a remote service and turn its DataResult into an ExpirableResponse.
 * Subclasses call createResponse from run. It rejects errors and responses without headers, then
 * reads the server Date header and the cache lifetimes from the raw header text. Lifetimes come
 * from X-Cabinet-Cache-Control when present, otherwise from Cache-Control, and otherwise stay 0.
 * execute routes run through a CommandChainBuilder tagged CommandName.REQUEST.
 */
package ru.ralrovik.mlk.storage.repository.commands.base;

import java.util.Date;
import java.util.Locale;

import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit.utils.format.UtilFormatDate;
import ru.ralrovik.mlk.storage.repository.chain.CommandChainBuilder;
import ru.ralrovik.mlk.storage.repository.chain.CommandName;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.base.ExpirableResponse;

public abstract class RequestCommand<REQUEST_TYPE extends LoadDataRequest, RESULT_TYPE, REMOTE_SERVICE_TYPE>
        extends AcquireDataSourceCommand<REQUEST_TYPE, ExpirableResponse<RESULT_TYPE>> {

    protected final REMOTE_SERVICE_TYPE remoteService;


    protected RequestCommand(REMOTE_SERVICE_TYPE remoteService) {
        this.remoteService = remoteService;
    }


    private CacheControlValues getCacheControlValues(DataResult<RESULT_TYPE> dataResult) {
        long maxAge = 0;
        long stale = 0;

        // Headers arrive as one string with one "Name: value" pair per line; a later matching line
        // overwrites an earlier one.
        String[] headers = dataResult.response.getHeaders().split("\n");
        String xCabinetCacheControl = null;
        String cacheControl = null;
        for (String each : headers) {
            if (each.startsWith("X-Cabinet-Cache-Control")) {
                xCabinetCacheControl = each.split(": ")[1];
            }
            if (each.startsWith("Cache-Control")) {
                cacheControl = each.split(": ")[1];
            }
        }

        // Example: a line "X-Cabinet-Cache-Control: max-age=60, stale-while-revalidate=30" gives
        // maxAge 60 and revalidate 30, and any Cache-Control line is then ignored.
        if (xCabinetCacheControl != null) {
            maxAge = getValueFromHeader(xCabinetCacheControl, "max-age");
            stale = getValueFromHeader(xCabinetCacheControl, "stale-while-revalidate");
        } else if (cacheControl != null) {
            maxAge = getValueFromHeader(cacheControl, "max-age");
            stale = getValueFromHeader(cacheControl, "stale-while-revalidate");
        }


        return new CacheControlValues(maxAge, stale);
    }

    private long getServerCacheDateFromDataResult(DataResult<RESULT_TYPE> dataResult) {
        String[] headers = dataResult.response.getHeaders().split("\n");
        String serverDateString = "";
        long serverDate;
        for (String each : headers) {
            if (each.startsWith("Date")) {
                serverDateString = each.split(": ")[1];
            }
        }

        // The value is parsed with the HTTP date pattern in Locale.US, so day and month names are
        // read in English; getTime then gives epoch milliseconds.
        Date date = UtilFormatDate.parseStringToDate(
                serverDateString,
                "EEE, dd MMM yyyy HH:mm:ss zzz",
                Locale.US
        );
        serverDate = date.getTime();
        return serverDate;
    }

    private long getValueFromHeader(String header, String key) {
        // Directives are split on commas, with the surrounding whitespace dropped. Example: for
        // "max-age=60, no-store" and the key max-age, the loop returns 60 before it reaches
        // no-store. For "no-store, max-age=60" it returns 0.
        String[] headerParts = header.split("\\s*,\\s*");
        long defaultValue = 0;

        for (String each : headerParts) {
            if (each.startsWith("no-store")) {
                return 0L;
            }

            // This is a prefix match, so the key must start the directive. A missing or unparsable
            // number falls back to 0.
            if (each.startsWith(key)) {
                try {
                    return Long.parseLong(each.split("=")[1]);
                } catch (Exception e) {
                    return defaultValue;
                }
            }
        }

        return defaultValue;
    }


    protected ExpirableResponse<RESULT_TYPE> createResponse(DataResult<RESULT_TYPE> dataResult) {
        // Errors and responses without headers skip header parsing and carry only the error.
        if (dataResult.hasError() || !dataResult.response.hasHeaders()) {
            return ExpirableResponse.error(dataResult.error);
        }

        CacheControlValues values = getCacheControlValues(dataResult);
        long serverDate = getServerCacheDateFromDataResult(dataResult);

        // maxAge and revalidate are passed on exactly as read from the headers, or 0 when no
        // directive was found.
        return ExpirableResponse.data(dataResult.value, serverDate, values.maxAge, values.revalidate);
    }

    @Override
    public ExpirableResponse<RESULT_TYPE> execute(REQUEST_TYPE request) {
        BaseExpression<REQUEST_TYPE, ExpirableResponse<RESULT_TYPE>> expression = this::run;

        CommandChainBuilder<REQUEST_TYPE, ExpirableResponse<RESULT_TYPE>> chainBuilder
                = new CommandChainBuilder<>(request, expression, CommandName.REQUEST);

        chainBuilder.activate();
        return chainBuilder.getResult();
    }

    /**
     * Holds the max-age and stale-while-revalidate values read from one header.
     */
    private static class CacheControlValues {
        public long maxAge;
        public long revalidate;

        public CacheControlValues(long maxAge, long revalidate) {
            this.maxAge = maxAge;
            this.revalidate = revalidate;
        }
    }
}
