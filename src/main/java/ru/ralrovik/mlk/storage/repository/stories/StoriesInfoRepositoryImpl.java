/*
 * Implements the stories info repository by delegating to an injected request strategy. The
 * strategy's load stream is subscribed on the transaction scheduler. No observe stream is merged
 * in, so callers only see what a single load pass emits.
 */
package ru.ralrovik.mlk.storage.repository.stories;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.IStoriesInfoPersistenceEntity;

public class StoriesInfoRepositoryImpl implements StoriesInfoRepository {

    /**
     * Uses the non-observable strategy interface, which this class uses only for load.
     */
    private final IRequestDataStrategy<LoadDataRequest, IStoriesInfoPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public StoriesInfoRepositoryImpl(IRequestDataStrategy<LoadDataRequest, IStoriesInfoPersistenceEntity> strategy,
                                     RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IStoriesInfoPersistenceEntity>> getStoriesInfo(LoadDataRequest request) {
        // subscribeOn places the start of the strategy's load on the transaction scheduler.
        // Operators a subscriber adds downstream still run wherever the emissions arrive.
        return strategy.load(request).subscribeOn(schedulers.getTransactionScheduler());
    }
}
