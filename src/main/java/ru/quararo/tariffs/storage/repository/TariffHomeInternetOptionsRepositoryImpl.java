/*
 * Loads home internet options through an injected request data strategy and subscribes on a
 * RoomRxSchedulers scheduler. Unlike the other two repository implementations here, it uses the
 * transaction scheduler rather than the query scheduler.
 */
package ru.quararo.tariffs.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffHomeInternetOptionsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.remote.TariffHomeInternetOptionsRequest;

public class TariffHomeInternetOptionsRepositoryImpl implements TariffHomeInternetOptionsRepository {

    private final IRequestDataStrategy<TariffHomeInternetOptionsRequest, ITariffHomeInternetOptionsPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public TariffHomeInternetOptionsRepositoryImpl(
            final IRequestDataStrategy<TariffHomeInternetOptionsRequest, ITariffHomeInternetOptionsPersistenceEntity> strategy,
            final RoomRxSchedulers schedulers
    ) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<ITariffHomeInternetOptionsPersistenceEntity>> getOptions(TariffHomeInternetOptionsRequest request) {
        // The scheduler choice decides only where subscription to the strategy's stream runs;
        // emitted values pass through unmodified. Swapping in getQueryScheduler would move that
        // work onto the scheduler the other repositories use.
        return strategy.load(request)
                .subscribeOn(schedulers.getTransactionScheduler());
    }
}
