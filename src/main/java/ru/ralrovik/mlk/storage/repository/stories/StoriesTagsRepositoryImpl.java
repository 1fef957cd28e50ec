/*
 * Serves story tags in one of two ways. It either emits an already cached entity as a single
 * success, or it hands the request to the injected strategy's load. The same strategy object
 * provides both the cached read and the load, and the request's fetch flag decides which one is
 * tried. Whichever stream is chosen is then subscribed on the transaction scheduler.
 */
package ru.ralrovik.mlk.storage.repository.stories;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.IStoriesTagsPersistenceEntity;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.repository.strategies.base.RxResource;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;

public class StoriesTagsRepositoryImpl implements StoriesTagsRepository {

    private final IRequestDataStrategy<LoadDataRequest, IStoriesTagsPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public StoriesTagsRepositoryImpl(IRequestDataStrategy<LoadDataRequest, IStoriesTagsPersistenceEntity> strategy,
                                     RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IStoriesTagsPersistenceEntity>> getStoriesTags(LoadDataRequest request) {
        // Use the cached tags unless a fetch is forced; fall back to loading when nothing is cached
        IStoriesTagsPersistenceEntity storiesTagsPersistenceEntity = null;
        if (!request.isShouldFetch()) {
            // This cache read runs synchronously on the caller's thread as soon as getStoriesTags
            // is called, not when the result is subscribed to.
            storiesTagsPersistenceEntity = strategy.loadCached(request).getData();
        }

        Observable<Resource<IStoriesTagsPersistenceEntity>> result;

        if (storiesTagsPersistenceEntity != null) {
            // The lambda needs an effectively final copy, because the original variable is
            // assigned twice.
            IStoriesTagsPersistenceEntity finalStoriesTagsPersistenceEntity = storiesTagsPersistenceEntity;
            result = RxResource.create(emitter -> emitter.onNext(Resource.success(finalStoriesTagsPersistenceEntity)));
        } else {
            result = strategy.load(request);
        }
        // Both branches get the same scheduler. It moves only the subscription of the returned
        // stream, not the cache read done above.
        return result.subscribeOn(schedulers.getTransactionScheduler());
    }
}
