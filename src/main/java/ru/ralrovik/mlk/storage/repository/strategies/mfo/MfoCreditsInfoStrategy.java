/*
 * Loads MFO credits information only from the remote service, using the plain LoadDataRequest
 * rather than a request type with its own key. RemoteDataStrategy drives the call with the service
 * given to the constructor. prepareResult turns the network DataEntityMfoCreditsInfo into the
 * persistence interface through the injected mapper.
 */
package ru.ralrovik.mlk.storage.repository.strategies.mfo;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoCreditsInfo;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.IMfoCreditsInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.mfo.MfoCreditsInfoMapper;
import ru.ralrovik.mlk.storage.repository.remote.mfo.MfoCreditsInfoRemoteService;

public class MfoCreditsInfoStrategy extends RemoteDataStrategy<LoadDataRequest, IMfoCreditsInfoPersistenceEntity, DataEntityMfoCreditsInfo, MfoCreditsInfoRemoteService> {

    /**
     * This mapper is the only conversion between the network and persistence shapes.
     */
    private final MfoCreditsInfoMapper mapper;

    @Inject
    public MfoCreditsInfoStrategy(MfoCreditsInfoRemoteService remoteService, MfoCreditsInfoMapper mapper) {
        super(remoteService);
        this.mapper = mapper;
    }

    @Override
    protected IMfoCreditsInfoPersistenceEntity prepareResult(DataEntityMfoCreditsInfo from) {
        return mapper.mapNetworkToDb(from);
    }
}
