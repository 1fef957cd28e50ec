/*
 * Repository for stories info that hands each request to an injected data strategy and only
 * decides the thread its work starts on. The strategy builds the stream of Resource values; this
 * class adds subscribeOn with the Room transaction scheduler.
 */
package ru.quararo.stories.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.stories.storage.repository.db.entities.IStoriesInfoPersistenceEntity;

public class StoriesInfoRepositoryImpl implements StoriesInfoRepository {

    private final RoomRxSchedulers schedulers;
    private final IRequestDataStrategy<LoadDataRequest, IStoriesInfoPersistenceEntity> strategy;

    @Inject
    public StoriesInfoRepositoryImpl(
            final IRequestDataStrategy<LoadDataRequest, IStoriesInfoPersistenceEntity> strategy,
            final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IStoriesInfoPersistenceEntity>> getStoriesInfo(LoadDataRequest loadDataRequest) {
        // Subscription work, and so the strategy's loading, starts on the transaction scheduler;
        // results arrive on that thread unless the caller adds observeOn, as LoaderStories does
        // for the main thread.
        return strategy.load(loadDataRequest).subscribeOn(schedulers.getTransactionScheduler());
    }
}
