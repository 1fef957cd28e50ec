/*
 * Dagger factory that builds GameCenterBannerRepositoryImpl from two providers, one for the banner
 * strategy and one for the schedulers. get resolves both providers and passes them to newInstance,
 * and create is the static way to build the factory itself.
 */
package ru.quararo.gamecenter.storage.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.gamecenter.storage.repository.db.entities.IGameCenterBannerPersistenceEntity;

public final class GameCenterBannerRepositoryImpl_Factory implements Factory<GameCenterBannerRepositoryImpl> {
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
    // Calls each provider again on every get, so the result is a new repository each time unless
    // the providers return shared objects.
    return newInstance(gameCenterBannerStrategyProvider.get(), schedulersProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static GameCenterBannerRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IGameCenterBannerPersistenceEntity>> gameCenterBannerStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new GameCenterBannerRepositoryImpl_Factory(gameCenterBannerStrategyProvider, schedulersProvider);
  }

  /**
   * Direct constructor call that other generated code can use without providers.
   */
  public static GameCenterBannerRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IGameCenterBannerPersistenceEntity> gameCenterBannerStrategy,
      RoomRxSchedulers schedulers) {
    return new GameCenterBannerRepositoryImpl(gameCenterBannerStrategy, schedulers);
  }
}
