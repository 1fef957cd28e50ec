/*
 * Runs one DataApi request for the loader's data type and maps its response of type D into T.
 * Args, form fields, headers and body set on the loader are copied into the request, along with
 * force update on refresh, no-cache, and a subscriber when one is set. The response is kept for
 * getDataResult; a valid one goes through prepare and is delivered with its cache origin and date,
 * any other goes to the error path with its message and code.
 */
package ru.quararo.components.logic.loaders;

import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.quararo.components.api.logic.loaders.BaseLoaderDataApiSingleApi;
import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;

public abstract class BaseLoaderDataApiSingle<D extends DataEntityApiResponse, T> extends BaseLoaderData<T> implements BaseLoaderDataApiSingleApi<T> {

    private DataResult<D> result;

    public Object body;
    public Map<String, String> args;
    public Map<String, String> fields;
    public Map<String, String> headers;

    public BaseLoaderDataApiSingle(ProfileApi profileApi, DataApi dataApi) {
        super(profileApi, dataApi);
    }

    protected DataResult<D> getDataResult() {
        return result;
    }

    /**
     * Default validity only needs a value; a subclass can tighten this, and a rejected result is
     * reported as an error.
     */
    protected boolean isResultValid(DataResult<D> result) {
        return result.hasValue();
    }

    @Override
    public void load() {
        BaseData.DataHttpRequest request = dataApi
                .requestApi(dataType());

        if (nonNull(args)) request.args(args);
        if (nonNull(fields)) request.fields(fields);
        if (nonNull(headers)) request.headers(headers);
        if (nonNull(body)) request.body(body, body.getClass());
        if (isRefresh()) request.forceUpdate();
        if (isNoCache()) request.noCache();
        if (nonNull(getSubscriber())) request.subscribe(getSubscriber());

        request.<D>load(disposer, result -> {
            this.result = result;
            if (isResultValid(result)) {
                T t = prepare(result.value);
                // When prepare returns null nothing is delivered, neither data nor error, so the
                // callback is not called for this response.
                if (nonNull(t)) result(result, t);
            } else result(result.getErrorMessage(), result.getErrorCode());
        });
    }

    protected abstract T prepare(D apiData);

    public void removeArg(String arg) {
        if (nonNull(args) && nonNull(arg)) {
            args.remove(arg);
        }
    }

    public void setArg(String arg, String value) {
        // The map is created lazily and stays on the loader between loads, so an arg set once is
        // sent with every later request until removed.
        if (isNull(args)) args = new ConcurrentHashMap<>();
        args.put(arg, value);
    }

    protected void setBody(Object body) {
        // A null body is ignored, leaving any earlier body in place.
        if (nonNull(body)) {
            this.body = body;
        }
    }

    protected void setField(String field, String value) {
        if (isNull(fields)) fields = new HashMap<>();
        fields.put(field, value);
    }

    protected void setHeader(String header) {
        // Sends the header with an empty value.
        setHeader(header, "");
    }

    protected void setHeader(String header, String value) {
        if (isNull(headers)) headers = new HashMap<>();
        headers.put(header, value);
    }
}
