/*
 * Delegates family status loading to an injected request strategy and moves the subscription onto
 * the query scheduler taken from RoomRxSchedulers. There is no observing variant here, so callers
 * receive only what the strategy's load emits.
 */
package ru.ralrovik.mlk.storage.repository.family.status;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.family.status.IFamilyStatusPersistenceEntity;

public class FamilyStatusRepositoryImpl implements FamilyStatusRepository {

    private final IRequestDataStrategy<LoadDataRequest, IFamilyStatusPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public FamilyStatusRepositoryImpl(final IRequestDataStrategy<LoadDataRequest, IFamilyStatusPersistenceEntity> strategy, final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IFamilyStatusPersistenceEntity>> loadFamilyStatus(final LoadDataRequest request) {
        // subscribeOn sets where the strategy's load is subscribed. Downstream operators still run
        // on whichever thread emits unless the caller adds observeOn.
        return this.strategy.load(request).subscribeOn(this.schedulers.getQueryScheduler());
    }
}
