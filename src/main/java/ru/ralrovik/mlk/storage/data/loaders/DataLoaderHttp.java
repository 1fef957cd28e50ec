/*
 * Performs one HTTP data load for a request type. Subclasses supply only how the URL is built and
 * how the request is sent, while loadData looks up the type's DataConfigHttp, merges config
 * defaults with per-request args and headers, sends the request and turns the outcome into a
 * DataResponse. createDataResponse copies status, headers and cookies, and the body is read
 * according to the config format.
 */
package ru.ralrovik.mlk.storage.data.loaders;

import java.util.Map;

import ru.zenbeno.data.config.DataConfigHttp;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResponse;
import ru.zenbeno.data.interfaces.IDataLoader;
import ru.zenbeno.network.http.HttpRequest;
import ru.zenbeno.network.http.HttpResponse;
import ru.zenbeno.utils.collections.UtilMap;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.storage.data.config.DataConfig;

public abstract class DataLoaderHttp implements IDataLoader<BaseData.DataHttpRequest> {

    private static final String TAG = DataLoaderHttp.class.getSimpleName();

    /**
     * Shared by every loader subclass; when non-null it replaces each config's own loadTimeout,
     * and null means the config value is used.
     */
    public static Integer TIMEOUT_OVERRIDE = null;

    protected abstract String getUrl(DataConfigHttp config, Map<String, String> args);

    protected abstract HttpResponse request(HttpRequest request);

    protected DataResponse createDataResponse(HttpResponse response) {
        // A null status code stays null instead of becoming the string "null" through
        // String.valueOf.
        String code = response.code() != null ? String.valueOf(response.code()) : null;
        return new DataResponse(response.success(), code, response.headers(), response.getCookies());
    }

    @Override
    public DataResponse loadData(BaseData.DataHttpRequest dataRequest) {

        DataResponse dataResponse = null;

        // The cast assumes the type's config is HTTP-based; any other config class throws
        // ClassCastException here.
        DataConfigHttp config = (DataConfigHttp) DataConfig.getConfig(dataRequest.getType());

        Map<String, String> args = UtilMap.merge(config.args, dataRequest.getArgs());
        Map<String, String> fields = dataRequest.getFields();
        Map<String, String> headers = UtilMap.merge(config.headers, dataRequest.getHeaders());

        String url = getUrl(config, args);

        // Example: with TIMEOUT_OVERRIDE at 5000 and a loadTimeout of 30000 the request uses 5000;
        // when both are null, setTimeout gets null and no timeout log line is written.
        Integer timeout = TIMEOUT_OVERRIDE != null ? TIMEOUT_OVERRIDE : config.loadTimeout;
        if (timeout != null) {
            Log.d(TAG, "Custom timeout for request " + dataRequest.getType() + ": " + timeout);
        }

        HttpResponse response = request(new HttpRequest(config.method, url)
                .setArgs(args)
                .setFields(fields)
                .setBody(dataRequest.getBody(), dataRequest.getBodyType())
                .setHeaders(headers)
                .setFile(dataRequest.getFileFieldName(), dataRequest.getFile())
                .setMultipart(dataRequest.getMultipart())
                .setTimeout(timeout));

        if (response != null) {
            if (response.hasError()) {
                dataResponse = new DataResponse(response.error());
            } else {
                try {
                    // Only json and bytes fill a response; any other format leaves dataResponse
                    // null, and a null format throws NullPointerException, which the catch below
                    // handles like a read failure.
                    switch (config.format) {

                        case "json":
                            dataResponse = createDataResponse(response).setBody(response.string());
                            break;

                        case "bytes":
                            dataResponse = createDataResponse(response).setBytes(response.bytes());
                            break;
                    }
                } catch (Exception e) {
                    // A body read failure is logged and discarded, so the caller gets an empty
                    // response instead of an exception.
                    Log.e(TAG, "Read response body error", e);
                    dataResponse = null;
                }
            }
        }

        // A null HttpResponse, an unknown format and a read failure all end here, so loadData
        // never returns null.
        if (dataResponse == null) {
            dataResponse = new DataResponse();
        }

        return dataResponse;
    }
}
