/*
 * Loads a detailed tariff by passing the LoadDataRequest to an injected request data strategy and
 * subscribing on the query scheduler from RoomRxSchedulers. Resource values from the strategy pass
 * through unchanged; this class only chooses the scheduler.
 */
package ru.quararo.tariffs.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffPersistenceEntity;

public class TariffDetailedRepositoryImpl implements TariffDetailedRepository {

    private final IRequestDataStrategy<LoadDataRequest, ITariffPersistenceEntity> tariffsStrategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public TariffDetailedRepositoryImpl(
            final IRequestDataStrategy<LoadDataRequest, ITariffPersistenceEntity> tariffsStrategy,
            final RoomRxSchedulers schedulers
    ) {
        this.tariffsStrategy = tariffsStrategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<ITariffPersistenceEntity>> loadTariff(LoadDataRequest request) {
        // The strategy's load is called on the caller's thread when loadTariff runs; only the
        // subscription moves to the query scheduler.
        return tariffsStrategy.load(request)
                .subscribeOn(schedulers.getQueryScheduler());
    }
}
