/*
 * Fetches the detail of one roaming option. It hands the request straight to a request strategy
 * and moves subscription of the resulting Observable onto the transaction scheduler.
 */
package ru.ralrovik.mlk.storage.repository.roaming.optionDetailed;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed.IRoamingOptionDetailedPersistenceEntity;

public class RoamingOptionDetailedRepositoryImpl implements RoamingOptionDetailedRepository {

    private final IRequestDataStrategy<RoamingOptionDetailedRequest, IRoamingOptionDetailedPersistenceEntity> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public RoamingOptionDetailedRepositoryImpl(
        IRequestDataStrategy<RoamingOptionDetailedRequest, IRoamingOptionDetailedPersistenceEntity> strategy,
        RoomRxSchedulers schedulers) {

        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IRoamingOptionDetailedPersistenceEntity>> getRoamingOptionDetailed(RoamingOptionDetailedRequest requestData) {

        // The request is passed on as is, so a null countryId or optionId reaches the strategy
        // unchanged; load itself is called immediately on the caller's thread, and only
        // subscription moves to the scheduler.
        return strategy.load(requestData)
            .subscribeOn(schedulers.getTransactionScheduler());
    }
}
