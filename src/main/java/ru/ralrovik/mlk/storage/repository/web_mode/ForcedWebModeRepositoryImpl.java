/*
 * Stores forced web mode settings locally and refreshes them from a remote source unless a local
 * debug override is set. load reads the local entry, then either returns it or goes remote. A
 * remote success is saved and pushed to a shared subject. subscribe listens to that subject after
 * replaying the current local value.
 */
package ru.ralrovik.mlk.storage.repository.web_mode;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalDeleteRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.storage.repository.db.entities.web_mode.ForcedWebModePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.web_mode.IForcedWebModePersistenceEntity;

public class ForcedWebModeRepositoryImpl implements ForcedWebModeRepository {

    private final static String TAG = "ForcedWebModeRepositoryImpl";
    /**
     * Static, so all instances share one stream; a PublishSubject gives subscribers only values
     * emitted after they subscribe.
     */
    private final static PublishSubject<IForcedWebModePersistenceEntity> subscribers = PublishSubject.create();

    private final IRemoteDataStrategy<ForcedWebModeRequest, IForcedWebModePersistenceEntity> remoteStrategy;
    private final ILocalDataStrategy<LocalFetchRequest, ForcedWebModeLocalSaveRequest, LocalDeleteRequest, IForcedWebModePersistenceEntity> localStrategy;

    @Inject
    public ForcedWebModeRepositoryImpl(IRemoteDataStrategy<ForcedWebModeRequest, IForcedWebModePersistenceEntity> remoteStrategy, ILocalDataStrategy<LocalFetchRequest, ForcedWebModeLocalSaveRequest, LocalDeleteRequest, IForcedWebModePersistenceEntity> localStrategy) {
        this.remoteStrategy = remoteStrategy;
        this.localStrategy = localStrategy;
    }

    @Override
    public void enableDebugMode(String url) {
        // Saves an entity with debug mode on, which load checks through isDebugMode to skip the
        // remote request.
        localStrategy.save(new ForcedWebModeLocalSaveRequest(ForcedWebModePersistenceEntity.Builder.aWebLkPersistenceEntity()
                .enableDebugMode(true)
                .url(url)
                .enableForcedWebMode(true)
                .build()));
    }

    @Override
    public void disableDebugMode() {
        // Deletes the stored entry even if it came from a remote success; the next load then goes
        // remote unless cacheOnly is set.
        localStrategy.delete(new LocalDeleteRequest());
    }

    @Override
    public Observable<Resource<IForcedWebModePersistenceEntity>> load(ForcedWebModeRequest request) {
        // Read when load is called, not at subscription, so saves made in between are not seen.
        IForcedWebModePersistenceEntity cache = localStrategy.fetch(new LocalFetchRequest());

        // && binds before ||, so cacheOnly takes this branch even with a null cache; otherwise it
        // needs a non-null cache in debug mode. For example, cacheOnly false with a null cache
        // goes remote.
        if (request.isCacheOnly() || cache != null && cache.isDebugMode())
            return RxResource.create(emitter -> emitter.onNext(Resource.success(cache)));

        return RxResource.create(emitter -> remoteStrategy.load(request, new IRemoteDataStrategyListener<IForcedWebModePersistenceEntity>() {
            @Override
            public void onError(ResourceError error) {
                // Remote failures emit the cached value, possibly null, as a success, so this
                // method never emits Resource.error.
                emitter.onNext(Resource.success(cache));
            }

            @Override
            public void onSuccess(IForcedWebModePersistenceEntity data) {
                // Saved before publishing, so later local reads see what subscribers were just
                // sent.
                localStrategy.save(new ForcedWebModeLocalSaveRequest(data));
                subscribers.onNext(data);
                emitter.onNext(Resource.success(data));
            }
        }));
    }

    @Override
    public void subscribe(TasksDisposer disposer, Consumer<IForcedWebModePersistenceEntity> consumer) {
        // Subscribing before the local read means an update published in between still reaches the
        // consumer.
        disposer.addTask(subscribers.subscribe(consumer)::dispose);
        try {
            consumer.accept(localStrategy.fetch(new LocalFetchRequest()));
        } catch (Throwable e) {
            // Errors from the fetch or the consumer are logged so subscribe returns normally.
            Log.e(TAG, e);
        }
    }
}
