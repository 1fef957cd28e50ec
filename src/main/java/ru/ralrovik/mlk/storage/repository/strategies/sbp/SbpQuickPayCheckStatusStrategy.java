/*
 * Checks Sbp quick-pay status through the remote service only, using the shared RemoteDataStrategy
 * with an SbpQuickPayCheckStatusRequest. The mapper turns the network entity into the
 * persistence-side interface in prepareResult, and that converted form is what callers receive.
 */
package ru.ralrovik.mlk.storage.repository.strategies.sbp;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpQuickPayCheckStatus;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.ISbpQuickPayCheckStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.sbp.SbpQuickPayCheckStatusMapper;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpQuickPayCheckStatusRemoteService;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayCheckStatusRequest;

public class SbpQuickPayCheckStatusStrategy
        extends RemoteDataStrategy<SbpQuickPayCheckStatusRequest,
        ISbpQuickPayCheckStatusPersistenceEntity,
        DataEntityTopUpSbpQuickPayCheckStatus,
        SbpQuickPayCheckStatusRemoteService> {

    /**
     * Kept here because the base class constructor receives only the service.
     */
    private final SbpQuickPayCheckStatusMapper mapper;

    @Inject
    public SbpQuickPayCheckStatusStrategy(SbpQuickPayCheckStatusRemoteService service,
                                          SbpQuickPayCheckStatusMapper mapper) {
        super(service);
        this.mapper = mapper;
    }


    @Override
    protected ISbpQuickPayCheckStatusPersistenceEntity prepareResult(DataEntityTopUpSbpQuickPayCheckStatus persistence) {
        // Converts the network response before it leaves the strategy; any null from the mapper
        // passes through unchanged.
        return mapper.mapNetworkToDb(persistence);
    }
}
