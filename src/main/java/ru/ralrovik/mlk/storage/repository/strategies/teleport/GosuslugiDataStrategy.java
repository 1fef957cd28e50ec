/*
 * Network-only strategy for Gosuslugi data, keyed by GosuslugiDataRequest. RemoteDataStrategy
 * receives the remote service, and prepareResult converts each network data entity into the
 * persistence-entity interface by calling the mapper. This class involves no DAO or cache.
 */
package ru.ralrovik.mlk.storage.repository.strategies.teleport;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportGosuslugiData;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.IGosuslugiDataPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.GosuslugiDataMapper;
import ru.ralrovik.mlk.storage.repository.remote.teleport.GosuslugiDataRemoteService;
import ru.ralrovik.mlk.storage.repository.teleport.GosuslugiDataRequest;

public class GosuslugiDataStrategy extends RemoteDataStrategy<GosuslugiDataRequest, IGosuslugiDataPersistenceEntity, DataEntityTeleportGosuslugiData, GosuslugiDataRemoteService> {

    /**
     * The base constructor is given only the service, so the mapper is held here for
     * prepareResult, its single user.
     */
    private final GosuslugiDataMapper mapper;

    @Inject
    public GosuslugiDataStrategy(GosuslugiDataRemoteService service, GosuslugiDataMapper mapper) {
        super(service);
        this.mapper = mapper;
    }

    @Override
    protected IGosuslugiDataPersistenceEntity prepareResult(DataEntityTeleportGosuslugiData data) {
        // The result is exactly what mapNetworkToDb returns, and nothing more is done to it here.
        return mapper.mapNetworkToDb(data);
    }
}
