/*
 * Dagger factory for PartnerGamesRepositoryImpl, holding providers for the request strategy and
 * the schedulers. create builds the factory, get resolves both providers, and newInstance calls
 * the constructor.
 */
package ru.quararo.gamecenter.storage.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.gamecenter.storage.repository.db.entities.IPartnerGamesPersistenceEntity;

public final class PartnerGamesRepositoryImpl_Factory implements Factory<PartnerGamesRepositoryImpl> {
  /**
   * The generic types must match the constructor parameter exactly for the injection to line up.
   */
  private final Provider<IRequestDataStrategy<LoadDataRequest, IPartnerGamesPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public PartnerGamesRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, IPartnerGamesPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PartnerGamesRepositoryImpl get() {
    // Both providers are queried on each call, so a new repository is built every time.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  /**
   * Stores the providers only; nothing is built until get is called.
   */
  public static PartnerGamesRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IPartnerGamesPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new PartnerGamesRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Plain constructor call with already resolved dependencies.
   */
  public static PartnerGamesRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IPartnerGamesPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new PartnerGamesRepositoryImpl(strategy, schedulers);
  }
}
