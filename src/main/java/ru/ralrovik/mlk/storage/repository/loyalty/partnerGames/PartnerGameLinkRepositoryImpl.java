/*
 * Fetches a partner game link through a callback-based remote strategy and turns those callbacks
 * into Resource items on an RxResource stream. The strategy gets the caller's request as it is,
 * together with an anonymous listener that captures the emitter. On success the listener emits
 * Resource.success, and on failure it emits Resource.error, so both outcomes reach subscribers as
 * normal items.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.partnerGames;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IPartnerGameLinkPersistenceEntity;

public class PartnerGameLinkRepositoryImpl implements PartnerGameLinkRepository {

    private final IRemoteDataStrategy<PartnerGameLinkRequest, IPartnerGameLinkPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public PartnerGameLinkRepositoryImpl(IRemoteDataStrategy<PartnerGameLinkRequest, IPartnerGameLinkPersistenceEntity> strategy,
                                         RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IPartnerGameLinkPersistenceEntity>> getPartnerGameLink(PartnerGameLinkRequest request) {
        // The load call is made inside the lambda passed to RxResource.create, so the listener
        // always writes to the emitter of that particular stream.
        return RxResource.<IPartnerGameLinkPersistenceEntity>create(emitter -> strategy.load(request, new IRemoteDataStrategyListener<IPartnerGameLinkPersistenceEntity>() {
            @Override
            public void onSuccess(IPartnerGameLinkPersistenceEntity entity) {
                // Only onNext is called here. This listener never completes the stream.
                emitter.onNext(Resource.success(entity));
            }

            @Override
            public void onError(ResourceError e) {
                // A failure is wrapped and sent through onNext, not emitter.onError. Subscribers
                // have to inspect the Resource for an error instead of relying on an Rx error
                // callback.
                emitter.onNext(Resource.error(e));
            }
        }));
    }
}
