/*
 * Turns a callback-based remote strategy into an RxJava stream of credit info. loadCredits hands
 * the request to the strategy and turns each listener callback into a Resource pushed through the
 * emitter. The work is then scheduled on the query scheduler supplied at construction.
 */
package ru.ralrovik.mlk.storage.repository.mfo;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.IMfoCreditsInfoPersistenceEntity;

public class MfoCreditsInfoRepositoryImpl implements MfoCreditsInfoRepository {

    /**
     * Does the actual remote load and reports results through the listener passed to load, not
     * through a return value.
     */
    private final IRemoteDataStrategy<LoadDataRequest, IMfoCreditsInfoPersistenceEntity> strategy;
    /**
     * Only its query scheduler is used, applied with subscribeOn to the stream that
     * RxResource.create builds.
     */
    private final RoomRxSchedulers schedulers;

    @Inject
    public MfoCreditsInfoRepositoryImpl(final IRemoteDataStrategy<LoadDataRequest, IMfoCreditsInfoPersistenceEntity> strategy,
                                 final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IMfoCreditsInfoPersistenceEntity>> loadCredits(LoadDataRequest request) {
        // Errors are pushed with onNext as Resource.error, not as an Rx error, so a failure does
        // not end the stream and subscribers must check each Resource's state.
        return RxResource.<IMfoCreditsInfoPersistenceEntity>create(emitter -> {
            strategy.load(request, new IRemoteDataStrategyListener<IMfoCreditsInfoPersistenceEntity>() {
                @Override
                public void onError(ResourceError error) {
                    emitter.onNext(Resource.error(error));
                }

                @Override
                public void onSuccess(IMfoCreditsInfoPersistenceEntity data) {
                    emitter.onNext(Resource.success(data));
                }
            });
        }).subscribeOn(schedulers.getQueryScheduler());
    }
}
