/*
 * Loads the game center banner by passing the request straight to an injected loading strategy. It
 * then moves subscription onto the query scheduler. The strategy decides where the data comes
 * from, and the repository only controls which thread the work starts on.
 */
package ru.ralrovik.mlk.storage.repository.loyalty;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.IGameCenterBannerPersistenceEntity;

public class GameCenterBannerRepositoryImpl implements GameCenterBannerRepository {
	private final IRequestDataStrategy<LoadDataRequest, IGameCenterBannerPersistenceEntity> gameCenterBannerStrategy;
	private final RoomRxSchedulers schedulers;

	@Inject
	public GameCenterBannerRepositoryImpl(IRequestDataStrategy<LoadDataRequest, IGameCenterBannerPersistenceEntity> gameCenterBannerStrategy, RoomRxSchedulers schedulers) {
		this.gameCenterBannerStrategy = gameCenterBannerStrategy;
		this.schedulers = schedulers;
	}

	@Override
	public Observable<Resource<IGameCenterBannerPersistenceEntity>> getGameCenterBanner(LoadDataRequest request) {
		// subscribeOn sets the thread on which the strategy's upstream work starts when
		// subscribed. Without it, loading would run on whatever thread the caller subscribes from.
		return gameCenterBannerStrategy.load(request)
				.subscribeOn(schedulers.getQueryScheduler());
	}
}
