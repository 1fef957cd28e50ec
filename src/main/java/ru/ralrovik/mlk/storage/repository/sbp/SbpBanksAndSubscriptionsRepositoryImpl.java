/*
 * Adapts a callback-based remote data strategy into an RxJava stream of Resource values for SBP
 * banks and subscriptions. loadBanksAndSubscriptions forwards the request to the injected strategy
 * and registers a listener that turns each error or success callback into one Resource emission.
 * Subscription is moved to the scheduler from RoomRxSchedulers.getQueryScheduler. The repository
 * keeps no state beyond its two injected collaborators, so calls do not affect each other here.
 */
package ru.ralrovik.mlk.storage.repository.sbp;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.ISbpBanksAndSubscriptionsPersistenceEntity;

public class SbpBanksAndSubscriptionsRepositoryImpl implements SbpBanksAndSubscriptionsRepository {

    /**
     * The strategy does the actual loading; this class only bridges its listener to the emitter.
     */
    private final IRemoteDataStrategy<LoadDataRequest, ISbpBanksAndSubscriptionsPersistenceEntity> sbpBanksAndSubscriptionsPersistenceEntityIRemoteDataStrategy;

    /**
     * Source of the scheduler that subscription is shifted onto in loadBanksAndSubscriptions.
     */
    private final RoomRxSchedulers schedulers;

    @Inject
    public SbpBanksAndSubscriptionsRepositoryImpl(
            IRemoteDataStrategy<LoadDataRequest, ISbpBanksAndSubscriptionsPersistenceEntity> sbpBanksAndSubscriptionsPersistenceEntityIRemoteDataStrategy,
            RoomRxSchedulers schedulers) {
        this.sbpBanksAndSubscriptionsPersistenceEntityIRemoteDataStrategy = sbpBanksAndSubscriptionsPersistenceEntityIRemoteDataStrategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<ISbpBanksAndSubscriptionsPersistenceEntity>> loadBanksAndSubscriptions(LoadDataRequest requestParams) {
        // requestParams is handed to the strategy unchanged, so any decision about fetching is
        // left to the strategy.
        return RxResource
                .<ISbpBanksAndSubscriptionsPersistenceEntity>create(emitter -> sbpBanksAndSubscriptionsPersistenceEntityIRemoteDataStrategy.load(
                        requestParams,
                        new IRemoteDataStrategyListener<ISbpBanksAndSubscriptionsPersistenceEntity>() {
                            // A failure is pushed through onNext as a Resource value, not as an Rx
                            // error, so subscribers must check the Resource rather than rely on an
                            // onError callback.
                            @Override
                            public void onError(ResourceError error) {
                                emitter.onNext(Resource.error(error));
                            }

                            @Override
                            public void onSuccess(ISbpBanksAndSubscriptionsPersistenceEntity data) {
                                // Each success callback becomes its own emission; if the strategy
                                // reports more than once, subscribers receive several Resource
                                // values.
                                emitter.onNext(Resource.success(data));
                            }
                        }))
                .subscribeOn(schedulers.getQueryScheduler());
    }
}
