/*
 * Loads the partner games list by handing the request to an injected request strategy and
 * subscribing its stream on the transaction scheduler. The strategy builds the Resource items, and
 * this class only picks the thread.
 */
package ru.quararo.gamecenter.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.gamecenter.storage.repository.db.entities.IPartnerGamesPersistenceEntity;

/**
 * Реализация репозитория для получения данных об игре партнера
 */
public class PartnerGamesRepositoryImpl implements PartnerGamesRepository {

    /**
     * Returns an observable from load, which is then rescheduled here.
     */
    private final IRequestDataStrategy<LoadDataRequest, IPartnerGamesPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public PartnerGamesRepositoryImpl(
            final IRequestDataStrategy<LoadDataRequest, IPartnerGamesPersistenceEntity> strategy,
            final RoomRxSchedulers schedulers
    ) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IPartnerGamesPersistenceEntity>> getPartnerGames(final LoadDataRequest params) {
        // Runs on the transaction scheduler, unlike the banner repository, which uses the query
        // scheduler.
        return strategy.load(params).subscribeOn(schedulers.getTransactionScheduler());
    }
}
