/*
 * Loads top-up info through a remote data strategy and adapts its callback listener into an
 * Observable of Resource values. Each success or error callback becomes one emitted item.
 */
package ru.ralrovik.mlk.storage.repository.topup;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.ITopUpInfoPersistenceEntity;

public class TopUpInfoRepositoryImpl implements TopUpInfoRepository {

    private final IRemoteDataStrategy<TopUpInfoRequest, ITopUpInfoPersistenceEntity> topUpUrlStrategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public TopUpInfoRepositoryImpl(IRemoteDataStrategy<TopUpInfoRequest, ITopUpInfoPersistenceEntity> topUpUrlStrategy, RoomRxSchedulers schedulers) {
        this.topUpUrlStrategy = topUpUrlStrategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<ITopUpInfoPersistenceEntity>> loadTopUpInfo(TopUpInfoRequest request) {
        // Each subscription starts a load with the same request object. The listener only pushes
        // items and does not complete the stream itself.
        return RxResource.create(emitter -> topUpUrlStrategy.load(request, new IRemoteDataStrategyListener<ITopUpInfoPersistenceEntity>() {
            @Override
            public void onError(ResourceError error) {
                // Failures arrive through onNext as an item wrapping the ResourceError, not as an
                // Rx error, so subscribers must check the Resource state to tell them apart.
                emitter.onNext(Resource.error(error));
            }

            @Override
            public void onSuccess(ITopUpInfoPersistenceEntity data) {
                emitter.onNext(Resource.success(data));
            }
        }));
    }
}
