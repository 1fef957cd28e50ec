/*
 * Repository that hands the detailed-country request straight to an injected data strategy. It
 * then moves subscription onto the transaction scheduler supplied by RoomRxSchedulers. The
 * strategy decides where the data comes from; this class only fixes the thread the work starts on.
 */
package ru.quararo.roaming.storage.repository.countryDetailed;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.IRoamingCountryDetailedPersistenceEntity;

public class RoamingCountryDetailedRepositoryImpl implements RoamingCountryDetailedRepository {

    private final IRequestDataStrategy<RoamingCountryDetailedRequest, IRoamingCountryDetailedPersistenceEntity> strategy;
    /**
     * Protected rather than private, so subclasses can reach the same scheduler source.
     */
    protected final RoomRxSchedulers schedulers;

    @Inject
    public RoamingCountryDetailedRepositoryImpl(IRequestDataStrategy<RoamingCountryDetailedRequest, IRoamingCountryDetailedPersistenceEntity> strategy, final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IRoamingCountryDetailedPersistenceEntity>> getRoamingCountryDetailed(RoamingCountryDetailedRequest request) {
        // subscribeOn makes the strategy's upstream work start on the transaction scheduler
        // whatever thread the caller subscribes from; nothing runs until a subscriber attaches.
        return strategy.load(request).subscribeOn(schedulers.getTransactionScheduler());
    }
}
