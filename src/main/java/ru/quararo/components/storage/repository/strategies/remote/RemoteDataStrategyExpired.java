/*
 * Remote load strategy that keeps the server's cache metadata. ResponseCreator turns the service
 * result into an ExpirableResponse carrying max-age, revalidate and the server date. That response
 * is wrapped with the request in a DataBoundary for the subclass's prepare. Any exception while
 * loading or building the response is logged and handled like an error response.
 */
package ru.quararo.components.storage.repository.strategies.remote;

import androidx.annotation.NonNull;

import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.quararo.components.storage.repository.strategies.helpers.ResponseCreator;
import ru.zenbeno.network.http.HttpHeaderParser;
import ru.zenbeno.utils.logs.Log;

public abstract class RemoteDataStrategyExpired<REQUEST extends LoadDataRequest, DOMAIN, NETWORK, REMOTE extends IRemoteService<NETWORK, REQUEST>>
        implements IRemoteDataStrategy<REQUEST, DOMAIN> {

    public static final String TAG = "RemoteDataStrategyExpired";

    private final REMOTE remoteService;
    private final ResponseCreator responseCreator;

    public RemoteDataStrategyExpired(@NonNull REMOTE remoteService, HttpHeaderParser.CacheHeadersConfig headersConfig) {
        this.remoteService = remoteService;
        // Each strategy builds its own header parser from the given cache header config; the
        // config is not stored anywhere else.
        this.responseCreator = new ResponseCreator(new HttpHeaderParser(headersConfig));
    }

    @Override
    public void load(@NonNull REQUEST request, @NonNull IRemoteDataStrategyListener<DOMAIN> listener) {
        ExpirableResponse<NETWORK> response;
        try {
            response = responseCreator.createNetworkResponse(remoteService.load(request));
        } catch (Exception e) {
            Log.d(TAG, "Create network response failed.");
            response = null;
        }

        if (response != null && !response.hasError()) {
            DataBoundary<NETWORK, REQUEST> boundary = new DataBoundary<>(response, request);
            listener.onSuccess(prepare(boundary));
        } else {
            onError(response, listener);
        }
    }

    private void onError(ExpirableResponse<NETWORK> response, IRemoteDataStrategyListener<DOMAIN> listener) {
        String errorMessage = response != null ? response.getErrorMessage() : null;
        String code = response != null ? response.getErrorCode() : null;
        // Only the message and the code are passed on; no raw error message reaches ResourceError
        // here.
        ResourceError error = new ResourceError(errorMessage, code);
        listener.onError(error);
    }

    protected abstract DOMAIN prepare(DataBoundary<NETWORK, REQUEST> boundary);
}
