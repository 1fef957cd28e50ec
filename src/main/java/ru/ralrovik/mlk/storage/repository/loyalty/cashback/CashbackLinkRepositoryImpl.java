/*
 * Fetches cashback link data through a remote strategy that reports by callback and turns those
 * callbacks into an Observable of Resource values built with RxResource.create. Each success or
 * error from the strategy becomes one emitted Resource item. Unlike getBadge, which builds its
 * stream the same way, getLink also applies subscribeOn with the transaction scheduler from the
 * injected RoomRxSchedulers.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.cashback;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackLinkPersistenceEntity;

public class CashbackLinkRepositoryImpl implements CashbackLinkRepository {

    /**
     * Callback-based source; results come back through the listener given to load rather than as a
     * return value.
     */
    private final IRemoteDataStrategy<LoadDataRequest, ICashbackLinkPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public CashbackLinkRepositoryImpl(IRemoteDataStrategy<LoadDataRequest, ICashbackLinkPersistenceEntity> strategy,
                                         RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<ICashbackLinkPersistenceEntity>> getLink(LoadDataRequest param) {
        // The explicit type argument fixes the Resource element type for RxResource.create.
        // strategy.load runs only when RxResource invokes this lambda, and the subscribeOn chained
        // after it moves subscription onto the transaction scheduler.
        return RxResource.<ICashbackLinkPersistenceEntity>create(resourceEmitter ->
                strategy.load(param, new IRemoteDataStrategyListener<ICashbackLinkPersistenceEntity>() {
                    @Override
                    public void onError(ResourceError error) {
                        // The error is delivered as a normal onNext item wrapped in an error
                        // Resource, so the stream itself is not failed by it.
                        resourceEmitter.onNext(Resource.error(error));
                    }
                    @Override
                    public void onSuccess(ICashbackLinkPersistenceEntity data) {
                        // The loaded link entity is sent through the same emitter, wrapped as a
                        // success Resource.
                        resourceEmitter.onNext(Resource.success(data));
                    }
                })
        )
        .subscribeOn(schedulers.getTransactionScheduler());
    }
}
