/*
 * Gets search results through RemoteDataStrategy using the remote service alone, with no DAO in
 * this subclass. Each network response is turned into the persistence interface type by
 * ServicesSearchMapper.
 */
package ru.quararo.services.storage.repository.strategies;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.quararo.services.storage.entities.DataEntityServicesSearch;
import ru.quararo.services.storage.repository.db.entities.search.IServicesSearchPersistenceEntity;
import ru.quararo.services.storage.repository.mappers.ServicesSearchMapper;
import ru.quararo.services.storage.repository.remote.search.ServicesSearchRemoteService;
import ru.quararo.services.storage.repository.repositories.search.ServicesSearchRequest;

public class ServicesSearchStrategy
        extends RemoteDataStrategy<ServicesSearchRequest, IServicesSearchPersistenceEntity, DataEntityServicesSearch, ServicesSearchRemoteService>
{
    /**
     * Kept in this subclass because the base class receives only the service.
     */
    private final ServicesSearchMapper mapper;

    @Inject
    public ServicesSearchStrategy(
            ServicesSearchRemoteService service,
            ServicesSearchMapper mapper)
    {
        super(service);
        this.mapper = mapper;
    }


    /**
     * Returns whatever mapNetworkToDb produces for the remote entity, without any further
     * processing.
     */
    @Override
    protected IServicesSearchPersistenceEntity prepareResult(DataEntityServicesSearch remoteEntity) {
        return mapper.mapNetworkToDb(remoteEntity);
    }

}
