/*
 * Abstract remote strategy whose domain result must implement IResultEntity. It adds no behaviour
 * beyond that bound and passes the service to RemoteDataStrategy, which leaves prepareResult to
 * subclasses.
 */
package ru.quararo.components.storage.repository.strategies.operation;

import androidx.annotation.NonNull;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.IResultEntity;
import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;

public abstract class OperationStrategyResult<REQUEST extends LoadDataRequest, DOMAIN extends IResultEntity, NETWORK, SERVICE extends IRemoteService<NETWORK, REQUEST>>
        extends RemoteDataStrategy<REQUEST, DOMAIN, NETWORK, SERVICE> {

    public OperationStrategyResult(@NonNull SERVICE remoteService) {
        super(remoteService);
    }
}
