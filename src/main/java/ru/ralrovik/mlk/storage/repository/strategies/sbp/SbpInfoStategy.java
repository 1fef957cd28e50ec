/*
 * Fetches Sbp info from the remote service only, through the shared RemoteDataStrategy, keyed by
 * an SbpInfoRequest. The mapper converts the network entity into the persistence-side interface in
 * prepareResult.
 */
package ru.ralrovik.mlk.storage.repository.strategies.sbp;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupSbpInfo;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.ISbpInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.sbp.SbpInfoMapper;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpInfoRemoteService;
import ru.ralrovik.mlk.storage.repository.sbp.SbpInfoRequest;

public class SbpInfoStategy
        extends RemoteDataStrategy<SbpInfoRequest,
        ISbpInfoPersistenceEntity,
        DataEntityTopupSbpInfo,
        SbpInfoRemoteService> {

    /**
     * Held here since the base class takes only the service.
     */
    private final SbpInfoMapper mapper;

    @Inject
    public SbpInfoStategy(SbpInfoRemoteService service,
                          SbpInfoMapper mapper) {
        super(service);
        this.mapper = mapper;
    }

    @Override
    protected ISbpInfoPersistenceEntity prepareResult(DataEntityTopupSbpInfo entity) {
        // Returns the mapper's result unchanged, null included.
        return mapper.mapNetworkToDb(entity);
    }
}
