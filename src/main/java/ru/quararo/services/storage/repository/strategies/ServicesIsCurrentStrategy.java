/*
 * Gets the is-current data through RemoteDataStrategy, which receives only the remote service;
 * this subclass has no DAO. Its one added step converts each network entity to the persistence
 * interface type with ServicesIsCurrentMapper.
 */
package ru.quararo.services.storage.repository.strategies;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.quararo.services.storage.entities.DataEntityServicesIsCurrent;
import ru.quararo.services.storage.repository.db.entities.isCurrent.IServicesIsCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.mappers.ServicesIsCurrentMapper;
import ru.quararo.services.storage.repository.remote.isCurrent.ServicesIsCurrentRemoteService;
import ru.quararo.services.storage.repository.repositories.isCurrent.ServicesIsCurrentRequest;

public class ServicesIsCurrentStrategy
        extends RemoteDataStrategy<ServicesIsCurrentRequest, IServicesIsCurrentPersistenceEntity,
        DataEntityServicesIsCurrent, ServicesIsCurrentRemoteService>
{
    /**
     * The mapper is held only here, since the base constructor takes just the service.
     */
    private final ServicesIsCurrentMapper mapper;

    @Inject
    public ServicesIsCurrentStrategy(ServicesIsCurrentRemoteService service, ServicesIsCurrentMapper mapper) {
        super(service);
        this.mapper = mapper;
    }

    /**
     * The result is exactly what mapNetworkToDb returns for this remote entity.
     */
    @Override
    protected IServicesIsCurrentPersistenceEntity prepareResult(DataEntityServicesIsCurrent remoteEntity) {
        return mapper.mapNetworkToDb(remoteEntity);
    }
}
