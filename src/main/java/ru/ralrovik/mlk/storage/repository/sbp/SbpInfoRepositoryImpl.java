/*
 * Turns a callback-based strategy that loads SBP info into an Observable of Resource values.
 * loadSbpInfo passes the SbpInfoRequest, including its quickPaySupported flag, to the strategy and
 * maps the listener's onError and onSuccess into Resource.error and Resource.success emissions.
 * Subscription runs on the query scheduler from RoomRxSchedulers.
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
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.ISbpInfoPersistenceEntity;

public class SbpInfoRepositoryImpl implements SbpInfoRepository {

    /**
     * Typed on SbpInfoRequest rather than the base request, so the strategy can read
     * quickPaySupported.
     */
    private final IRemoteDataStrategy<SbpInfoRequest, ISbpInfoPersistenceEntity> sbpInfoStrategy;

    private final RoomRxSchedulers schedulers;

    @Inject
    public SbpInfoRepositoryImpl(IRemoteDataStrategy<SbpInfoRequest, ISbpInfoPersistenceEntity> sbpInfoStrategy,
                                 RoomRxSchedulers schedulers) {
        this.sbpInfoStrategy = sbpInfoStrategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<ISbpInfoPersistenceEntity>> loadSbpInfo(SbpInfoRequest requestParams) {
        // The same request object reaches the strategy; a setQuickPaySupported call on it before
        // subscription changes what the strategy reads.
        return RxResource
                .<ISbpInfoPersistenceEntity>create(emitter -> sbpInfoStrategy.load(
                        requestParams,
                        new IRemoteDataStrategyListener<ISbpInfoPersistenceEntity>() {
                            @Override
                            public void onError(ResourceError error) {
                                // Errors travel as values in onNext, so the stream is not
                                // terminated with an Rx error by this callback.
                                emitter.onNext(Resource.error(error));
                            }

                            @Override
                            public void onSuccess(ISbpInfoPersistenceEntity data) {
                                // One emission per success callback; repeated callbacks produce
                                // repeated Resource values.
                                emitter.onNext(Resource.success(data));
                            }
                        }))
                .subscribeOn(schedulers.getQueryScheduler());
    }
}
