/*
 * Dagger factory that builds GameCenterBannerRepositoryImpl from two providers. get asks the
 * strategy provider and the schedulers provider for values and hands both to newInstance.
 * newInstance calls the injected constructor. create only wraps the given providers in a new
 * factory and builds nothing until get is called.
 */
package ru.ralrovik.mlk.storage.repository.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.IGameCenterBannerPersistenceEntity;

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
    // Both providers are asked again on every call. Whether the strategy and schedulers are shared
    // between repositories therefore depends on how the providers are scoped, not on this factory.
    return newInstance(gameCenterBannerStrategyProvider.get(), schedulersProvider.get());
  }

  public static GameCenterBannerRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IGameCenterBannerPersistenceEntity>> gameCenterBannerStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new GameCenterBannerRepositoryImpl_Factory(gameCenterBannerStrategyProvider, schedulersProvider);
  }

  /**
   * Builds the repository directly from ready values, skipping the providers. get also routes
   * through this method, so both paths end in the same constructor.
   */
  public static GameCenterBannerRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IGameCenterBannerPersistenceEntity> gameCenterBannerStrategy,
      RoomRxSchedulers schedulers) {
    return new GameCenterBannerRepositoryImpl(gameCenterBannerStrategy, schedulers);
  }
}
