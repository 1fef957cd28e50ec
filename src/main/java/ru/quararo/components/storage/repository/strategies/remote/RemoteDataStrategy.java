/*
 * Calls the remote service on the calling thread and reports through the listener. A result
 * without an error is mapped by the subclass's prepareResult and passed to onSuccess, while a null
 * or failed result becomes a ResourceError passed to onError.
 */
package ru.quararo.components.storage.repository.strategies.remote;

import androidx.annotation.NonNull;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.zenbeno.data.core.DataResult;

public abstract class RemoteDataStrategy<REQUEST extends LoadDataRequest, DOMAIN, NETWORK, REMOTE extends IRemoteService<NETWORK, REQUEST>>
        implements IRemoteDataStrategy<REQUEST, DOMAIN> {

    private final REMOTE remoteService;

    public RemoteDataStrategy(@NonNull REMOTE remoteService) {
        this.remoteService = remoteService;
    }

    @Override
    public void load(@NonNull REQUEST request, @NonNull IRemoteDataStrategyListener<DOMAIN> listener) {
        DataResult<NETWORK> result = remoteService.load(request);
        // Only hasError is checked here; the result's value is handed to prepareResult as it is.
        if (result != null && !result.hasError()) {
            listener.onSuccess(prepareResult(result.value));
        } else {
            // A null result from the service yields a ResourceError whose message, raw message and
            // code are all null.
            String errorMessage = result != null ? result.getErrorMessage() : null;
            String rawErrorMessage = result != null ? result.getRawErrorMessage() : null;
            String code = result != null ? result.getErrorCode() : null;
            ResourceError error = new ResourceError(errorMessage, rawErrorMessage, code);
            listener.onError(error);
        }
    }

    protected abstract DOMAIN prepareResult(@NonNull NETWORK networkResponse);
}
