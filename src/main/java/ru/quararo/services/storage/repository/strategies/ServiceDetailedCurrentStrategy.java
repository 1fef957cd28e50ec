/*
 * Remote-only loading strategy for a service's detailed current state. The base class loads
 * through the remote service passed to super. This subclass only turns the network data entity
 * into the persistence entity by way of the injected mapper. No cache or DAO is involved.
 */
package ru.quararo.services.storage.repository.strategies;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.quararo.services.storage.entities.DataEntityServiceDetailedCurrent;
import ru.quararo.services.storage.repository.db.entities.detailedCurrent.IServiceDetailedCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.mappers.ServiceDetailedCurrentMapper;
import ru.quararo.services.storage.repository.remote.detailedCurrent.ServiceDetailedCurrentRemoteService;
import ru.quararo.services.storage.repository.repositories.detailedCurrent.ServiceDetailedCurrentRequest;

public class ServiceDetailedCurrentStrategy extends RemoteDataStrategy<ServiceDetailedCurrentRequest,
        IServiceDetailedCurrentPersistenceEntity, DataEntityServiceDetailedCurrent, ServiceDetailedCurrentRemoteService> {

    /**
     * Used only by prepareResult, to convert each network entity into the form that listeners
     * receive.
     */
    private final ServiceDetailedCurrentMapper mapper;

    @Inject
    public ServiceDetailedCurrentStrategy(@NonNull ServiceDetailedCurrentRemoteService remoteService,
                                          @NonNull ServiceDetailedCurrentMapper mapper) {
        super(remoteService);
        this.mapper = mapper;
    }

    @Override
    protected IServiceDetailedCurrentPersistenceEntity prepareResult(@Nullable DataEntityServiceDetailedCurrent dataEntity) {

        // dataEntity is marked nullable and is passed to the mapper unchanged, so how a null
        // result is handled is left to mapNetworkToDb.
        return mapper.mapNetworkToDb(dataEntity);
    }
}
