/*
 * Loads a payment bill through an injected remote data strategy and adapts its callback API to an
 * RxJava Observable of Resource values. The strategy's load call runs when a subscriber
 * subscribes, and it runs on the query scheduler from the injected schedulers.
 */
package ru.ralrovik.mlk.storage.repository.payments_history;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.payments_history.IPaymentsBillPersistenceEntity;

public class PaymentBillRepositoryImpl implements PaymentBillRepository {

    private final IRemoteDataStrategy<PaymentBillRequest, IPaymentsBillPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public PaymentBillRepositoryImpl(IRemoteDataStrategy<PaymentBillRequest, IPaymentsBillPersistenceEntity> strategy,
                                     RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IPaymentsBillPersistenceEntity>> getBill(PaymentBillRequest request) {
        // Each subscription triggers a new strategy.load call, and subscribeOn moves that call
        // onto the query scheduler. The listener pushes each callback result into the stream as a
        // Resource.
        return RxResource.<IPaymentsBillPersistenceEntity>create(emitter ->
                strategy.load(request, new IRemoteDataStrategyListener<IPaymentsBillPersistenceEntity>() {
                    @Override
                    public void onSuccess(IPaymentsBillPersistenceEntity data) {
                        emitter.onNext(Resource.success(data));
                    }

                    @Override
                    public void onError(ResourceError error) {
                        // Errors are emitted as a Resource value through onNext, not through the
                        // stream's onError. Subscribers must therefore check the resource state to
                        // tell a failure from a bill.
                        emitter.onNext(Resource.error(error));
                    }
                }))
                .subscribeOn(schedulers.getQueryScheduler());
    }
}
