/*
 * Loads the personal offer tariff change check by handing the request to an injected request data
 * strategy. It then moves subscription onto the query scheduler from RoomRxSchedulers. It adds no
 * caching or mapping of its own, so whatever the strategy emits reaches the caller unchanged.
 */
package ru.quararo.tariffs.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffChangePersonalOfferCheckPersistenceEntity;

public class TariffChangePersonalOfferCheckRepositoryImpl implements TariffChangePersonalOfferCheckRepository {

    private final IRequestDataStrategy<TariffChangePersonalOfferCheckRequest, ITariffChangePersonalOfferCheckPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public TariffChangePersonalOfferCheckRepositoryImpl(
            final IRequestDataStrategy<TariffChangePersonalOfferCheckRequest, ITariffChangePersonalOfferCheckPersistenceEntity> strategy,
            final RoomRxSchedulers schedulers
    ) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<ITariffChangePersonalOfferCheckPersistenceEntity>> loadTariffChangeCheck(TariffChangePersonalOfferCheckRequest request) {
        // strategy.load runs on the caller's thread as soon as this method is called. subscribeOn
        // only moves where subscription to the returned stream happens; it does not set the thread
        // the caller observes on.
        return strategy.load(request)
                .subscribeOn(schedulers.getQueryScheduler());
    }
}
