/*
 * Wraps a callback-based remote strategy for the SBP quick-pay status check in an RxJava
 * Observable of Resource values. quickPayCheckStatus forwards the request to the strategy and
 * registers a listener whose error and success callbacks each emit one Resource through the
 * emitter. Subscription is shifted to the query scheduler provided by RoomRxSchedulers. Both
 * collaborators are fixed at construction, and the class keeps no per-call state.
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
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.ISbpQuickPayCheckStatusPersistenceEntity;

public class SbpQuickPayCheckStatusRepositoryImpl implements SbpQuickPayCheckStatusRepository {

    /**
     * The strategy is typed to SbpQuickPayCheckStatusRequest, so it receives request details
     * beyond those of the base class.
     */
    private final IRemoteDataStrategy<SbpQuickPayCheckStatusRequest, ISbpQuickPayCheckStatusPersistenceEntity> sbpQuickPayStrategy;

    /**
     * Supplies the scheduler used by subscribeOn in quickPayCheckStatus.
     */
    private final RoomRxSchedulers schedulers;

    @Inject
    public SbpQuickPayCheckStatusRepositoryImpl(
            IRemoteDataStrategy<SbpQuickPayCheckStatusRequest, ISbpQuickPayCheckStatusPersistenceEntity> sbpQuickPayStrategy,
            RoomRxSchedulers schedulers) {
        this.sbpQuickPayStrategy = sbpQuickPayStrategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<ISbpQuickPayCheckStatusPersistenceEntity>> quickPayCheckStatus(SbpQuickPayCheckStatusRequest requestParams) {
        // The listener is created per call, so concurrent status checks each report to their own
        // emitter.
        return RxResource
                .<ISbpQuickPayCheckStatusPersistenceEntity>create(emitter -> sbpQuickPayStrategy.load(
                        requestParams,
                        new IRemoteDataStrategyListener<ISbpQuickPayCheckStatusPersistenceEntity>() {
                            @Override
                            public void onError(ResourceError error) {
                                // The failure is delivered as Resource.error through onNext, so
                                // subscribers see it as an ordinary item and must inspect its
                                // state.
                                emitter.onNext(Resource.error(error));
                            }

                            @Override
                            public void onSuccess(ISbpQuickPayCheckStatusPersistenceEntity data) {
                                // Each onSuccess from the strategy becomes a separate
                                // Resource.success emission.
                                emitter.onNext(Resource.success(data));
                            }
                        }))
                .subscribeOn(schedulers.getQueryScheduler());
    }
}
