/*
 * Loads a payment bill by running the injected remote data strategy inside an RxResource stream.
 * getBill wraps strategy.load so that each listener callback becomes one emitted Resource, either
 * error or success. The work is subscribed on the schedulers' query scheduler.
 */
package ru.quararo.paymentsHistory.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.quararo.paymentsHistory.storage.repository.db.entities.IPaymentsHistoryBillPersistenceEntity;

public class PaymentsHistoryBillRepositoryImpl implements PaymentsHistoryBillRepository {

    private final IRemoteDataStrategy<PaymentsHistoryBillRequest, IPaymentsHistoryBillPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public PaymentsHistoryBillRepositoryImpl(IRemoteDataStrategy<PaymentsHistoryBillRequest, IPaymentsHistoryBillPersistenceEntity> strategy, RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IPaymentsHistoryBillPersistenceEntity>> getBill(PaymentsHistoryBillRequest repositoryRequest) {
        // The listener only calls onNext and never completes the emitter, so ending the stream is
        // left to RxResource or the strategy.
        return RxResource.<IPaymentsHistoryBillPersistenceEntity>create(emitter ->
            strategy.load(repositoryRequest, new IRemoteDataStrategyListener<IPaymentsHistoryBillPersistenceEntity>() {

                @Override
                public void onError(ResourceError error) {
                    // Errors are sent as Resource.error values through onNext rather than through
                    // the stream's error channel, so subscribers must check the resource's status
                    // instead of relying on an onError handler.
                    emitter.onNext(Resource.error(error));
                }

                @Override
                public void onSuccess(IPaymentsHistoryBillPersistenceEntity data) {
                    emitter.onNext(Resource.success(data));
                }
            })).
            subscribeOn(schedulers.getQueryScheduler());
    }
}
