/*
 * Network-only strategy for activation status, keyed by ActivationStatusRequest. The remote
 * service goes to the RemoteDataStrategy base, and prepareResult turns each network entity into
 * the persistence-entity interface through the mapper. This class uses no DAO or cache.
 */
package ru.ralrovik.mlk.storage.repository.strategies.teleport;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportActivationStatus;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.IActivationStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.ActivationStatusMapper;
import ru.ralrovik.mlk.storage.repository.remote.teleport.ActivationStatusRemoteService;
import ru.ralrovik.mlk.storage.repository.teleport.ActivationStatusRequest;

public class ActivationStatusStrategy extends RemoteDataStrategy<ActivationStatusRequest, IActivationStatusPersistenceEntity, DataEntityTeleportActivationStatus, ActivationStatusRemoteService> {

    /**
     * Stored here because the base constructor receives only the service. prepareResult is the
     * only user of this field.
     */
    private final ActivationStatusMapper mapper;

    @Inject
    public ActivationStatusStrategy(ActivationStatusRemoteService service, ActivationStatusMapper mapper) {
        super(service);
        this.mapper = mapper;
    }

    @Override
    protected IActivationStatusPersistenceEntity prepareResult(DataEntityTeleportActivationStatus data) {
        // Conversion is left entirely to mapNetworkToDb, and its return value becomes the
        // strategy's result unchanged.
        return mapper.mapNetworkToDb(data);
    }
}
