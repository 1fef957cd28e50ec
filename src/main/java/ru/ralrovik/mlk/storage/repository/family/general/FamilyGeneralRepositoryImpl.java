/*
 * Loads the general family entity through its own strategy and inherits group and offerings
 * loading from the group repository, which receives the other two strategies, the schedulers and
 * the context. The single load delegates to the strategy on the query scheduler. The observing
 * variant merges that load with the strategy's observe stream, wraps each observed value as a
 * success, and drops consecutive equal resources.
 */
package ru.ralrovik.mlk.storage.repository.family.general;

import android.content.Context;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.IFamilyGeneralPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.offerings.IFamilyOfferingsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRequest;

public class FamilyGeneralRepositoryImpl extends FamilyGroupRepositoryImpl implements FamilyGeneralRepository {

    private final IRequestDataObsStrategy<LoadDataRequest, IFamilyGeneralPersistenceEntity> generalStrategy;

    @Inject
    public FamilyGeneralRepositoryImpl(IRequestDataObsStrategy<FamilyGroupRequest, IFamilyGroupPersistenceEntity> groupStrategy,
                                   IRequestDataObsStrategy<LoadDataRequest, IFamilyGeneralPersistenceEntity> generalStrategy,
                                   IRequestDataObsStrategy<LoadDataRequest, IFamilyOfferingsPersistenceEntity> offeringsStrategy,
                                   RoomRxSchedulers schedulers, Context context) {
        super(groupStrategy, offeringsStrategy, schedulers, context);

        // Stored here because the parent keeps only the group and offerings strategies; the
        // schedulers field used below is the parent's protected one.
        this.generalStrategy = generalStrategy;
    }

    @Override
    public Observable<Resource<IFamilyGeneralPersistenceEntity>> loadFamilyGeneral(LoadDataRequest request) {
        return generalStrategy.load(request)
                .subscribeOn(schedulers.getQueryScheduler());
    }

    @Override
    public Observable<Resource<IFamilyGeneralPersistenceEntity>> loadFamilyGeneralObs(LoadDataRequest request) {
        // Both branches run concurrently after merge; distinctUntilChanged with Resource::equals
        // suppresses a resource only when it equals the one emitted just before it, from either
        // branch.
        return Observable.merge(
                loadFamilyGeneral(request),
                generalStrategy
                        .observe(request)
                        .map(Resource::success)
        ).distinctUntilChanged(Resource::equals);
    }
}
