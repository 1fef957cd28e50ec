/*
 * Builds GameCenterBannerRepositoryImpl objects for Dagger. The static create method wraps two
 * providers, one for the banner strategy and one for RoomRxSchedulers. Each get call pulls one
 * value from each provider and passes both to newInstance, which calls the repository constructor
 * directly. The factory keeps no repository of its own, so every get call makes a new object. Any
 * reuse must come from a scope or cache around this factory.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.partnerGames;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IGameCenterBannerPersistenceEntity;

public final class GameCenterBannerRepositoryImpl_Factory
        implements Factory<GameCenterBannerRepositoryImpl> {
    /**
     * Resolved lazily: the strategy is fetched from this provider only inside get, not when the
     * factory is built.
     */
    private final Provider<IRequestDataStrategy<LoadDataRequest, IGameCenterBannerPersistenceEntity>> gameCenterBannerStrategyProvider;

    private final Provider<RoomRxSchedulers> schedulersProvider;

    public GameCenterBannerRepositoryImpl_Factory(
            Provider<IRequestDataStrategy<LoadDataRequest, IGameCenterBannerPersistenceEntity>> gameCenterBannerStrategyProvider,
            Provider<RoomRxSchedulers> schedulersProvider) {
        this.gameCenterBannerStrategyProvider = gameCenterBannerStrategyProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public GameCenterBannerRepositoryImpl get() {
        // Arguments are taken in the constructor's order, strategy first and schedulers second.
        // Swapping them would not compile, because the two types differ.
        return newInstance(gameCenterBannerStrategyProvider.get(), schedulersProvider.get());
    }

    public static GameCenterBannerRepositoryImpl_Factory create(
            Provider<IRequestDataStrategy<LoadDataRequest, IGameCenterBannerPersistenceEntity>> gameCenterBannerStrategyProvider,
            Provider<RoomRxSchedulers> schedulersProvider) {
        return new GameCenterBannerRepositoryImpl_Factory(gameCenterBannerStrategyProvider, schedulersProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the repository without going through
     * providers.
     */
    public static GameCenterBannerRepositoryImpl newInstance(
            IRequestDataStrategy<LoadDataRequest, IGameCenterBannerPersistenceEntity> gameCenterBannerStrategy,
            RoomRxSchedulers schedulers) {
        return new GameCenterBannerRepositoryImpl(gameCenterBannerStrategy, schedulers);
    }
}
