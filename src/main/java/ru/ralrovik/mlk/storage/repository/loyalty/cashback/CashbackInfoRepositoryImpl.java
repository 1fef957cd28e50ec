/*
 * Serves cashback info data by delegating each request to an injected request strategy, which
 * builds the Observable of Resource values. The stream is set to subscribe on the transaction
 * scheduler from the injected RoomRxSchedulers.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.cashback;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackInfoPersistenceEntity;

public class CashbackInfoRepositoryImpl implements CashbackInfoRepository {

    /**
     * Builds the info stream that is handed back unchanged apart from scheduling.
     */
    private final IRequestDataStrategy<LoadDataRequest, ICashbackInfoPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public CashbackInfoRepositoryImpl(IRequestDataStrategy<LoadDataRequest, ICashbackInfoPersistenceEntity> strategy,
                                         RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<ICashbackInfoPersistenceEntity>> getInfo(LoadDataRequest request) {
        // load executes on the calling thread; subscribeOn moves only subscription, and any work
        // done on subscribe, onto the transaction scheduler.
        return strategy.load(request)
                .subscribeOn(schedulers.getTransactionScheduler());
    }
}
