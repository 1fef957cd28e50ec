/*
 * Dagger factory that builds FedSsoTokenRepositoryImpl from a strategy provider and a schedulers
 * provider. get resolves both providers on each call and passes the results through newInstance to
 * the constructor. Whether token repositories share dependencies depends on how those providers
 * are scoped. create is the static way to wire the factory, and newInstance builds a repository
 * directly from dependencies that are already resolved.
 */
package ru.ralrovik.mlk.storage.repository.fedSsoToken;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.fedSsoToken.IFedSsoTokenPersistenceEntity;

public final class FedSsoTokenRepositoryImpl_Factory implements Factory<FedSsoTokenRepositoryImpl> {
  private final Provider<IRequestDataStrategy<LoadDataRequest, IFedSsoTokenPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public FedSsoTokenRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, IFedSsoTokenPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static FedSsoTokenRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IFedSsoTokenPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new FedSsoTokenRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Skips the providers; get calls it, and it can also build a repository directly from
   * dependencies already in hand.
   */
  public static FedSsoTokenRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IFedSsoTokenPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new FedSsoTokenRepositoryImpl(strategy, schedulers);
  }

  @Override
  public FedSsoTokenRepositoryImpl get() {
    // Java evaluates arguments left to right, so the strategy provider is queried before the
    // schedulers provider, matching the constructor's parameter order.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }
}
