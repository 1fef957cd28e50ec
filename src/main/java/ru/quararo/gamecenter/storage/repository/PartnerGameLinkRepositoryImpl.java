/*
 * Turns the callback-based remote strategy into an observable of Resource items. On each
 * subscription, the emitter passed to RxResource.create starts strategy.load with the request and
 * an anonymous listener. That listener wraps an error as Resource.error and a result as
 * Resource.success.
 */
package ru.quararo.gamecenter.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.quararo.gamecenter.storage.repository.db.entities.IPartnerGameLinkPersistenceEntity;

/**
 * Реализация репозитория для получения ссылки на игру партнера
 */
public class PartnerGameLinkRepositoryImpl implements PartnerGameLinkRepository {

    /**
     * Unlike the other two repositories, this strategy reports through a listener instead of
     * returning an observable.
     */
    private final IRemoteDataStrategy<PartnerGameLinkRequest, IPartnerGameLinkPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public PartnerGameLinkRepositoryImpl(
            final IRemoteDataStrategy<PartnerGameLinkRequest, IPartnerGameLinkPersistenceEntity> strategy,
            final RoomRxSchedulers schedulers
    ) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IPartnerGameLinkPersistenceEntity>> getPartnerGameLink(
            final PartnerGameLinkRequest params
    ) {
        // The load starts inside the RxResource.create callback, so each subscriber triggers its
        // own call to strategy.load.
        return RxResource.create(emitter ->
                strategy.load(
                        params,
                        new IRemoteDataStrategyListener<IPartnerGameLinkPersistenceEntity>() {
                            @Override
                            public void onError(final ResourceError error) {
                                // Failures reach the stream as an item, not through onError, so
                                // subscribers branch on the Resource state.
                                emitter.onNext(Resource.error(error));
                            }

                            @Override
                            public void onSuccess(final IPartnerGameLinkPersistenceEntity data) {
                                // The loaded entity is wrapped and pushed as one onNext item.
                                emitter.onNext(Resource.success(data));
                            }
                        }
                )
        );
    }
}
