/*
 * Base for loaders fed by one API request of dataType. load builds the request from the args,
 * fields, headers and body set by the subclass, adds the refresh, noCache and subscriber settings
 * of the loader, and passes the response through prepare. A valid response becomes a time-stamped
 * result; an invalid one becomes an error with the response's message and code. The last raw
 * response stays available through getDataResult.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.HashMap;
import java.util.Map;

import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public abstract class BaseLoaderDataApiSingle<D extends DataEntityApiResponse, T> extends BaseLoaderData<T> {

    public Map<String, String> args;
    public Object body;
    public Map<String, String> fields;
    public Map<String, String> headers;

    private DataResult<D> result;

    BaseLoaderDataApiSingle() {}

    protected DataResult<D> getDataResult() {
        return result;
    }

    /**
     * By default this checks only that a value is present; subclasses can demand more.
     */
    protected boolean isResultValid(DataResult<D> result) {
        return result.hasValue();
    }

    protected abstract T prepare(D data);

    @Override
    protected void load() {
        BaseData.DataHttpRequest request = Data.requestApi(dataType());

        if (args != null) {
            request.args(args);
        }
        if (fields != null) {
            request.fields(fields);
        }
        if (headers != null) {
            request.headers(headers);
        }
        if (body != null) {
            // The body is sent with its runtime class as the type.
            request.body(body, body.getClass());
        }
        if (isRefresh()) {
            request.forceUpdate();
        }
        if (isNoCache()) {
            request.noCache();
        }
        if (getSubscriber() != null) {
            request.subscribe(getSubscriber());
        }

        request.<D>load(disposer, result -> {

            // Stored before the checks, so getDataResult also returns failed responses.
            this.result = result;

            if (isResultValid(result)) {
                T data = prepare(result.value);
                // When prepare returns null, neither data nor an error is delivered for this load.
                if (data != null) {
                    result(result, data);
                }
            } else {
                result(result.getErrorMessage(), result.getErrorCode());
            }
        });
    }

    protected void setArg(String key, String value) {
        // The maps are created on first use, and a repeated key overwrites its value.
        if (args == null) {
            args = new HashMap<>();
        }
        args.put(key, value);
    }

    protected void setBody(Object body) {
        // A null body is ignored, so a body set earlier stays.
        if (body != null) {
            this.body = body;
        }
    }

    protected void setField(String key, String value) {
        if (fields == null) {
            fields = new HashMap<>();
        }
        fields.put(key, value);
    }

    protected void setHeader(String key) {
        // Adds the header with an empty value.
        setHeader(key, "");
    }

    protected void setHeader(String key, String value) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put(key, value);
    }
}
