/*
 * Implements the group-info repository over an observable strategy, which can both load the entity
 * and watch it for changes. The plain load forwards the request and subscribes on the transaction
 * scheduler. The observing variant reuses that load and merges it with the strategy's watch
 * stream, wrapping each watched entity as a successful Resource. Consecutive duplicates are then
 * dropped, so subscribers see one stream that starts with the load and then follows updates.
 */
package ru.quararo.megafamily.storage.repository.repositories.groupsinfo;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoPersistenceEntity;

@SuppressWarnings("unused")
public class MegaFamilyGroupsInfoRepositoryImpl implements MegaFamilyGroupsInfoRepository {

    /**
     * Unlike the strategy used for device and general data, this one also offers observe, which
     * the Obs method depends on.
     */
    private final IRequestDataObsStrategy<LoadDataRequest, IMegaFamilyGroupsInfoPersistenceEntity> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public MegaFamilyGroupsInfoRepositoryImpl(
            final IRequestDataObsStrategy<LoadDataRequest, IMegaFamilyGroupsInfoPersistenceEntity> strategy,
            final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IMegaFamilyGroupsInfoPersistenceEntity>> loadMegaFamilyGroupsInfo(LoadDataRequest request) {
        // Only this load branch gets subscribeOn; the observe branch in the Obs method is not
        // moved to the transaction scheduler here.
        return strategy.load(request)
            .subscribeOn(schedulers.getTransactionScheduler());
    }

    @Override
    public Observable<Resource<IMegaFamilyGroupsInfoPersistenceEntity>> loadMegaFamilyGroupsInfoObs(LoadDataRequest request) {
        // merge emits items from both sources as they arrive, and an error from either one ends
        // the whole stream. distinctUntilChanged drops an item when Resource.equals reports it
        // equal to the previous one. For example, if the load emits success(A) and the observer
        // then delivers A, the second item is dropped when the two are equal under
        // Resource.equals.
        return Observable.merge(
            loadMegaFamilyGroupsInfo(request),
            strategy.observe(request)
                .map(Resource::success)
        ).distinctUntilChanged(Resource::equals);
    }
}
