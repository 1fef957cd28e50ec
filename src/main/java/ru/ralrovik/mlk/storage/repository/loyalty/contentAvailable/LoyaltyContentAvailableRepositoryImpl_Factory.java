/*
 * Dagger factory that builds LoyaltyContentAvailableRepositoryImpl from a strategy provider and a
 * schedulers provider. get asks both providers for values and passes them to newInstance, which
 * calls the injected constructor. create only wraps the providers in a new factory.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.ILoyaltyContentAvailablePersistenceEntity;

public final class LoyaltyContentAvailableRepositoryImpl_Factory implements Factory<LoyaltyContentAvailableRepositoryImpl> {
  private final Provider<IRequestDataObsStrategy<LoyaltyContentAvailableRequest, ILoyaltyContentAvailablePersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public LoyaltyContentAvailableRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<LoyaltyContentAvailableRequest, ILoyaltyContentAvailablePersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LoyaltyContentAvailableRepositoryImpl get() {
    // Both providers are asked again on each call. Whether repositories share a strategy or
    // schedulers depends on the providers' scopes, not on this code.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static LoyaltyContentAvailableRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<LoyaltyContentAvailableRequest, ILoyaltyContentAvailablePersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new LoyaltyContentAvailableRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Constructs the repository from ready values without touching any provider. get ends here too,
   * so both routes use the same constructor.
   */
  public static LoyaltyContentAvailableRepositoryImpl newInstance(
      IRequestDataObsStrategy<LoyaltyContentAvailableRequest, ILoyaltyContentAvailablePersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new LoyaltyContentAvailableRepositoryImpl(strategy, schedulers);
  }
}
