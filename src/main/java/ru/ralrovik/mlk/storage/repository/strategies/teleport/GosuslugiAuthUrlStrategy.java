/*
 * Network-only strategy that loads the Gosuslugi auth URL. It is keyed by a plain LoadDataRequest,
 * so it needs no request type of its own. The remote service is handed to RemoteDataStrategy, and
 * prepareResult maps the network link entity into the persistence-entity interface.
 */
package ru.ralrovik.mlk.storage.repository.strategies.teleport;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityGosuslugiLink;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.IGosuslugiAuthUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.GosuslugiAuthUrlMapper;
import ru.ralrovik.mlk.storage.repository.remote.teleport.GosuslugiAuthUrlRemoteService;

public class GosuslugiAuthUrlStrategy extends RemoteDataStrategy<LoadDataRequest, IGosuslugiAuthUrlPersistenceEntity, DataEntityGosuslugiLink, GosuslugiAuthUrlRemoteService> {

    /**
     * Held by this class because the base takes only the service. It is read solely in
     * prepareResult.
     */
    private final GosuslugiAuthUrlMapper mapper;

    @Inject
    public GosuslugiAuthUrlStrategy(GosuslugiAuthUrlRemoteService service, GosuslugiAuthUrlMapper mapper) {
        super(service);
        this.mapper = mapper;
    }

    @Override
    protected IGosuslugiAuthUrlPersistenceEntity prepareResult(DataEntityGosuslugiLink data) {
        // Conversion is wholly the mapper's. The object it returns is handed back as the strategy
        // result without further change.
        return mapper.mapNetworkToDb(data);
    }
}
