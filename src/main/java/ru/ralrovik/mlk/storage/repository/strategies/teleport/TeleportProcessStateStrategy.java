/*
 * Network-only strategy for the teleport process state, keyed by a plain LoadDataRequest. The
 * remote service is passed to the RemoteDataStrategy base, and prepareResult maps each network
 * process-state entity into the persistence-entity interface through the mapper. This class uses
 * no DAO and keeps no cache.
 */
package ru.ralrovik.mlk.storage.repository.strategies.teleport;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportProcessState;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.ITeleportProcessStatePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.TeleportProcessStateMapper;
import ru.ralrovik.mlk.storage.repository.remote.teleport.TeleportProcessStateRemoteService;

public class TeleportProcessStateStrategy extends RemoteDataStrategy<LoadDataRequest, ITeleportProcessStatePersistenceEntity, DataEntityTeleportProcessState, TeleportProcessStateRemoteService> {

    /**
     * Kept on this class since the base constructor takes only the service. prepareResult is the
     * single place that reads it.
     */
    private final TeleportProcessStateMapper mapper;

    @Inject
    public TeleportProcessStateStrategy(TeleportProcessStateRemoteService service, TeleportProcessStateMapper mapper) {
        super(service);
        this.mapper = mapper;
    }

    @Override
    protected ITeleportProcessStatePersistenceEntity prepareResult(DataEntityTeleportProcessState data) {
        // Mapping is done entirely by mapNetworkToDb. Its return value is the strategy result as
        // is.
        return mapper.mapNetworkToDb(data);
    }
}
