/*
 * Adapts a callback-based remote strategy for SBP quick-pay top-up into an RxJava Observable of
 * Resource values. quickPayTopUp sends the SbpQuickPayRequest to the strategy and converts its
 * listener callbacks into Resource.error or Resource.success emissions. Unlike the other SBP
 * repositories here, the result type is a data entity, DataEntityTopUpSbpQuickPay. Subscription
 * runs on the query scheduler from RoomRxSchedulers.
 */
package ru.ralrovik.mlk.storage.repository.sbp;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpQuickPay;

public class SbpQuickPayRepositoryImpl implements SbpQuickPayRepository {

    /**
     * Performs the top-up load; this repository only converts its callbacks into stream items.
     */
    private final IRemoteDataStrategy<SbpQuickPayRequest, DataEntityTopUpSbpQuickPay> sbpQuickPayStrategy;

    private final RoomRxSchedulers schedulers;

    @Inject
    public SbpQuickPayRepositoryImpl(IRemoteDataStrategy<SbpQuickPayRequest, DataEntityTopUpSbpQuickPay> sbpQuickPayStrategy,
                                     RoomRxSchedulers schedulers) {
        this.sbpQuickPayStrategy = sbpQuickPayStrategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<DataEntityTopUpSbpQuickPay>> quickPayTopUp(SbpQuickPayRequest requestParams) {
        // requestParams is passed through unchanged, so everything the strategy uses comes from
        // that one object.
        return RxResource
                .<DataEntityTopUpSbpQuickPay>create(emitter -> sbpQuickPayStrategy.load(
                        requestParams,
                        new IRemoteDataStrategyListener<DataEntityTopUpSbpQuickPay>() {
                            @Override
                            public void onError(ResourceError error) {
                                // Failures are emitted as values, so subscribers get them in
                                // onNext rather than through an Rx error signal.
                                emitter.onNext(Resource.error(error));
                            }

                            @Override
                            public void onSuccess(DataEntityTopUpSbpQuickPay data) {
                                // One Resource.success per success callback; several callbacks
                                // mean several emissions.
                                emitter.onNext(Resource.success(data));
                            }
                        }))
                .subscribeOn(schedulers.getQueryScheduler());
    }
}
