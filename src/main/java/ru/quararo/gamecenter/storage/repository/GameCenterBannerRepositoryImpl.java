/*
 * Loads the banner by handing the request to an injected request strategy and subscribing the
 * resulting stream on the query scheduler of RoomRxSchedulers. Both collaborators come in through
 * the constructor, and the method adds only the thread choice.
 */
package ru.quararo.gamecenter.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.gamecenter.storage.repository.db.entities.IGameCenterBannerPersistenceEntity;

public class GameCenterBannerRepositoryImpl implements GameCenterBannerRepository {

    /**
     * Supplies the whole load, including the Resource wrapping; this class does not change its
     * items.
     */
    private final IRequestDataStrategy<LoadDataRequest, IGameCenterBannerPersistenceEntity> gameCenterBannerStrategy;

    private final RoomRxSchedulers schedulers;

    @Inject
    public GameCenterBannerRepositoryImpl(
            final IRequestDataStrategy<LoadDataRequest, IGameCenterBannerPersistenceEntity> gameCenterBannerStrategy,
            final RoomRxSchedulers schedulers
    ) {
        this.gameCenterBannerStrategy = gameCenterBannerStrategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IGameCenterBannerPersistenceEntity>> getGameCenterBanner(
            final LoadDataRequest param
    ) {
        // subscribeOn moves the strategy's work onto the query scheduler; the partner games
        // repository uses the transaction scheduler instead.
        return gameCenterBannerStrategy
                .load(param)
                .subscribeOn(schedulers.getQueryScheduler());
    }
}
