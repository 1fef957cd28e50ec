/*
 * Remote strategy for operations whose network reply is a DataEntityApiResponse and that produce
 * no domain data. It passes the service to RemoteDataStrategy and maps any successful reply to a
 * Void result.
 */
package ru.quararo.components.storage.repository.strategies.operation;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;

public class OperationStrategyDefault<REQUEST extends LoadDataRequest, SERVICE extends IRemoteService<DataEntityApiResponse, REQUEST>>
        extends RemoteDataStrategy<REQUEST, Void, DataEntityApiResponse, SERVICE> {

    @Inject
    public OperationStrategyDefault(@NonNull SERVICE remoteService) {
        super(remoteService);
    }

    @Override
    protected Void prepareResult(@NonNull DataEntityApiResponse dataEntityApiResponse) {
        // The reply's content is ignored; null is the only value a Void can hold, so success
        // carries no data.
        return null;
    }
}
