/*
 * Delegates loading of detailed roaming country data to an injected request strategy and starts
 * the subscription on the transaction scheduler rather than the query scheduler.
 */
package ru.ralrovik.mlk.storage.repository.roaming.countryDetailed;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.IRoamingCountryDetailedPersistenceEntity;

public class RoamingCountryDetailedRepositoryImpl implements RoamingCountryDetailedRepository {

    /**
     * Builds the Resource stream for each request passed in.
     */
    private final IRequestDataStrategy<RoamingCountryDetailedRequest, IRoamingCountryDetailedPersistenceEntity> strategy;

    protected final RoomRxSchedulers schedulers;

    @Inject
    public RoamingCountryDetailedRepositoryImpl(IRequestDataStrategy<RoamingCountryDetailedRequest, IRoamingCountryDetailedPersistenceEntity> strategy, RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IRoamingCountryDetailedPersistenceEntity>> getRoamingCountryDetailed(RoamingCountryDetailedRequest request) {
        // subscribeOn only sets where subscribing starts, and unlike the reprice repository this
        // one uses the transaction scheduler.
        return strategy.load(request)
                .subscribeOn(schedulers.getTransactionScheduler());
    }

}
