/*
 * Serves content-available data: reads go to an observable request strategy and single-offer
 * deletes go to a local strategy. getContentAvailable runs one load, and getContentAvailableObs
 * merges that load with the strategy's observe stream, so callers receive the loaded result plus
 * later changes.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.IContentAvailablePersistenceEntity;

public class ContentAvailableRepositoryImpl implements ContentAvailableRepository {

    private final IRequestDataObsStrategy<LoadDataRequest, IContentAvailablePersistenceEntity> strategy;
    private final ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, ContentAvailableOfferDeleteRequest, IContentAvailablePersistenceEntity> localStrategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public ContentAvailableRepositoryImpl(final IRequestDataObsStrategy<LoadDataRequest, IContentAvailablePersistenceEntity> strategy,
                                          final ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, ContentAvailableOfferDeleteRequest, IContentAvailablePersistenceEntity> localStrategy,
                                          final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.localStrategy = localStrategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IContentAvailablePersistenceEntity>> getContentAvailable(LoadDataRequest request) {
        // The load is subscribed on the transaction scheduler rather than on the caller's thread.
        return strategy.load(request)
                .subscribeOn(schedulers.getTransactionScheduler());
    }

    @Override
    public Observable<Resource<IContentAvailablePersistenceEntity>> getContentAvailableObs(LoadDataRequest request) {
        // Both sources are subscribed together and their items interleave as they arrive; no
        // scheduler is set on the observe branch here. Observed entities are wrapped as
        // Resource.success. distinctUntilChanged drops any item that Resource.equals finds equal
        // to the one just before it, so an observed value that repeats the loaded success is not
        // delivered twice.
        return Observable.merge(
                        getContentAvailable(request),
                        strategy.observe(request).map(Resource::success)
                )
                .distinctUntilChanged(Resource::equals);
    }

    @Override
    public void removeContentAvailableOffer(ContentAvailableOfferDeleteRequest request) {
        // The call runs directly, with no scheduler applied here and nothing returned, so any
        // threading or result of the delete rests with the local strategy.
        localStrategy.delete(request);
    }
}
