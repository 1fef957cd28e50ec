/*
 * Implements the mobile TV repository by handing loading to an injected request strategy. It then
 * moves the subscription onto the query scheduler taken from the injected RoomRxSchedulers. It
 * keeps no state beyond these two dependencies.
 */
package ru.ralrovik.mlk.storage.repository.mobiletv;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IMobileTvPersistenceEntity;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;

public class MobileTvRepositoryImpl implements MobileTvRepository {

    private final IRequestDataStrategy<MobileTvRequest, IMobileTvPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public MobileTvRepositoryImpl(IRequestDataStrategy<MobileTvRequest, IMobileTvPersistenceEntity> strategy,
                                  RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IMobileTvPersistenceEntity>> getMobileTv(MobileTvRequest requestData) {
        // subscribeOn makes the strategy's upstream work start on the query scheduler; no
        // observeOn is applied, so subscribers receive items on whatever thread the strategy emits
        // on.
        return strategy.load(requestData)
                .subscribeOn(schedulers.getQueryScheduler());
    }
}
