/*
 * Loads Sbp banks and subscriptions from the remote service only, through the shared
 * RemoteDataStrategy. It takes a plain LoadDataRequest, so it has no request fields of its own.
 * The mapper turns the network entity into the persistence-side interface in prepareResult.
 */
package ru.ralrovik.mlk.storage.repository.strategies.sbp;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpBanksAndSubscriptions;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.ISbpBanksAndSubscriptionsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.sbp.SbpBanksAndSubscriptionsMapper;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpBanksAndSubscriptionsRemoteService;

public class SbpBanksAndSubscriptionsStrategy
        extends RemoteDataStrategy<LoadDataRequest,
        ISbpBanksAndSubscriptionsPersistenceEntity,
        DataEntityTopUpSbpBanksAndSubscriptions,
        SbpBanksAndSubscriptionsRemoteService> {

    /**
     * Kept here because the base class constructor receives only the service.
     */
    private final SbpBanksAndSubscriptionsMapper mapper;

    @Inject
    public SbpBanksAndSubscriptionsStrategy(SbpBanksAndSubscriptionsRemoteService service,
                                            SbpBanksAndSubscriptionsMapper mapper) {
        super(service);
        this.mapper = mapper;
    }


    @Override
    protected ISbpBanksAndSubscriptionsPersistenceEntity prepareResult(DataEntityTopUpSbpBanksAndSubscriptions persistence) {
        // The caller gets the mapper's persistence form of the response rather than the network
        // entity itself; a null from the mapper passes through.
        return mapper.mapNetworkToDb(persistence);
    }
}
