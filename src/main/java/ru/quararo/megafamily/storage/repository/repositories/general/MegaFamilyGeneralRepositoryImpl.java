/*
 * Implements the general-data repository as a thin wrapper around an injected load strategy. Each
 * request is forwarded to the strategy, and the resulting stream is switched to subscribe on the
 * transaction scheduler from RoomRxSchedulers. No state is kept beyond the two collaborators
 * passed to the constructor.
 */
package ru.quararo.megafamily.storage.repository.repositories.general;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.megafamily.storage.repository.db.entities.general.IMegaFamilyGeneralPersistenceEntity;

@SuppressWarnings("unused")
public class MegaFamilyGeneralRepositoryImpl implements MegaFamilyGeneralRepository {

    /**
     * Does the actual loading; this class adds only scheduler placement.
     */
    private final IRequestDataStrategy<LoadDataRequest, IMegaFamilyGeneralPersistenceEntity> strategy;
    /**
     * Protected so subclasses can schedule their own work on the same schedulers.
     */
    protected final RoomRxSchedulers schedulers;

    @Inject
    public MegaFamilyGeneralRepositoryImpl(
            final IRequestDataStrategy<LoadDataRequest, IMegaFamilyGeneralPersistenceEntity> strategy,
            final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IMegaFamilyGeneralPersistenceEntity>> loadMegaFamilyGeneral(LoadDataRequest request) {
        // Without subscribeOn, the strategy's work would begin on whichever thread subscribes;
        // here it begins on the transaction scheduler.
        return strategy.load(request)
            .subscribeOn(schedulers.getTransactionScheduler());
    }
}
