/*
 * Loads teleport configuration remotely through the inherited remote strategy and turns each
 * network entity into a persistence entity. The service is handed to the base class, and the only
 * behaviour added here is prepareResult, which delegates to the injected mapper's mapNetworkToDb.
 */
package ru.ralrovik.mlk.storage.repository.strategies.teleport;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportConfig;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.ITeleportConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.TeleportConfigMapper;
import ru.ralrovik.mlk.storage.repository.remote.teleport.TeleportConfigRemoteService;

public class TeleportConfigStrategy extends RemoteDataStrategy<LoadDataRequest, ITeleportConfigPersistenceEntity, DataEntityTeleportConfig, TeleportConfigRemoteService> {

    /**
     * Set once in the constructor and used for every conversion this strategy makes.
     */
    private final TeleportConfigMapper mapper;

    @Inject
    public TeleportConfigStrategy(TeleportConfigRemoteService service, TeleportConfigMapper mapper) {
        super(service);
        this.mapper = mapper;
    }

    /**
     * Whatever the mapper returns is passed back unchanged, and no checks on data are made here.
     */
    @Override
    protected ITeleportConfigPersistenceEntity prepareResult(DataEntityTeleportConfig data) {
        return mapper.mapNetworkToDb(data);
    }
}
