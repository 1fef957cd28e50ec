/*
 * Builds HezzlGameBannerRepositoryImpl instances for Dagger. The strategy and schedulers are
 * resolved from providers at each get call. Static helpers either create the factory from
 * providers or construct a repository directly from resolved dependencies.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.hezzlGame;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.hezzlGame.IHezzlGameBannerPersistenceEntity;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;

public final class HezzlGameBannerRepositoryImpl_Factory implements Factory<HezzlGameBannerRepositoryImpl> {
  /**
   * Providers are held instead of values, so each get() asks them afresh; whether that yields a
   * shared or a new object depends on the provider's own scoping.
   */
  private final Provider<IRequestDataObsStrategy<LoadDataRequest, IHezzlGameBannerPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public HezzlGameBannerRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IHezzlGameBannerPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public HezzlGameBannerRepositoryImpl get() {
    // A new repository is constructed on every call; this factory keeps no instance of its own.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static HezzlGameBannerRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<LoadDataRequest, IHezzlGameBannerPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new HezzlGameBannerRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Takes already-resolved dependencies and skips the providers entirely, so it suits callers that
   * build the graph by hand.
   */
  public static HezzlGameBannerRepositoryImpl newInstance(
      IRequestDataObsStrategy<LoadDataRequest, IHezzlGameBannerPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new HezzlGameBannerRepositoryImpl(strategy, schedulers);
  }
}
