/*
 * Performs a synchronous remote load and reports the outcome through a listener rather than a
 * return value. The injected service is called once per `load`. Failures go to `onError`, and
 * successes pass through the subclass `prepareResult` hook before `onSuccess`.
 */
package ru.ralrovik.mlk.storage.repository.strategies.base.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.zenbeno.data.core.DataResult;

public abstract class RemoteDataStrategyImpl<REQUEST extends LoadDataRequest, DOMAIN, NETWORK, REMOTE extends IRemoteService<NETWORK, REQUEST>> implements IRemoteDataStrategy<REQUEST, DOMAIN> {

    private final REMOTE service;

    public RemoteDataStrategyImpl(REMOTE service) {
        this.service = service;
    }

    @Override
    public void load(REQUEST request, IRemoteDataStrategyListener<DOMAIN> listener) {
        // Runs on the caller's thread, so the call blocks until the service returns.
        DataResult<NETWORK> result = service.load(request);
        // A null result counts as a failure, just like a result that carries an error.
        if (result == null || result.hasError()) {
            // When the result is null, both the message and the code passed to ResourceError are
            // null.
            listener.onError(new ResourceError(result != null ? result.getErrorMessage() : null, result != null ? result.getErrorCode() : null));
        } else {
            // Only the raw `value` is converted, and exactly one listener callback fires for each
            // `load`.
            listener.onSuccess(prepareResult(result.value));
        }
    }

    /**
     * Maps the network payload to the domain type; it is called only for non-error results.
     */
    protected abstract DOMAIN prepareResult(NETWORK data);

}
