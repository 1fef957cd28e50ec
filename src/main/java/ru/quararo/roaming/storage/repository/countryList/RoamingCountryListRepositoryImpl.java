/*
 * Repository for the roaming country list. It forwards the request unchanged to an injected
 * strategy that produces a list of short country entities. The only thing it adds is moving
 * subscription onto the transaction scheduler. It mirrors the detailed-country repository, but
 * both fields here are private.
 */
package ru.quararo.roaming.storage.repository.countryList;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingCountryShortPersistenceEntity;

public class RoamingCountryListRepositoryImpl implements RoamingCountryListRepository {

    private final IRequestDataStrategy<LoadDataRequest, List<IRoamingCountryShortPersistenceEntity>> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public RoamingCountryListRepositoryImpl(IRequestDataStrategy<LoadDataRequest, List<IRoamingCountryShortPersistenceEntity>> strategy,  RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<List<IRoamingCountryShortPersistenceEntity>>> getRoamingCountryList(LoadDataRequest request) {
        // Without subscribeOn, the strategy's work would begin on whichever thread subscribes;
        // with it, the work starts on the transaction scheduler, and it starts only when a
        // subscriber attaches.
        return strategy.load(request)
            .subscribeOn(schedulers.getTransactionScheduler());
    }
}
