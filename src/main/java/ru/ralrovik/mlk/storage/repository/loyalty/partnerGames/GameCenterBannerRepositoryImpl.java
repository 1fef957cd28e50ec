/*
 * Serves the game-center banner by handing the request to an injected request strategy and running
 * that strategy's subscription on the query scheduler from RoomRxSchedulers. The repository holds
 * nothing except its two injected dependencies. The strategy decides where the data comes from.
 * This class only picks the scheduler.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.partnerGames;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IGameCenterBannerPersistenceEntity;

public class GameCenterBannerRepositoryImpl implements GameCenterBannerRepository {

    /**
     * The strategy takes the same LoadDataRequest that callers pass in and returns the Resource
     * stream.
     */
    private final IRequestDataStrategy<LoadDataRequest, IGameCenterBannerPersistenceEntity> gameCenterBannerStrategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public GameCenterBannerRepositoryImpl(
            IRequestDataStrategy<LoadDataRequest, IGameCenterBannerPersistenceEntity> gameCenterBannerStrategy,
            RoomRxSchedulers schedulers
    ) {
        this.gameCenterBannerStrategy = gameCenterBannerStrategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IGameCenterBannerPersistenceEntity>> getGameCenterBanner(LoadDataRequest request) {
        // subscribeOn sets only where subscribing, and so the strategy's upstream work, runs. No
        // observeOn is applied, so callers that need a particular thread must add their own.
        return gameCenterBannerStrategy.load(request).subscribeOn(schedulers.getQueryScheduler());
    }
}
