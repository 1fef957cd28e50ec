/*
 * Builds CashbackLinkRepositoryImpl instances for Dagger from two providers: one for a remote data
 * strategy and one for the Room Rx schedulers. The constructor and create only store the
 * providers. Each time get runs, it pulls one value from each provider and passes them to
 * newInstance, which calls the repository constructor.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.cashback;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackLinkPersistenceEntity;

public final class CashbackLinkRepositoryImpl_Factory implements Factory<CashbackLinkRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<LoadDataRequest, ICashbackLinkPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public CashbackLinkRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<LoadDataRequest, ICashbackLinkPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CashbackLinkRepositoryImpl get() {
    // Both providers are queried on every call, so each get returns a newly constructed
    // repository. Whether the strategy or schedulers are shared between repositories depends on
    // what the providers return.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static CashbackLinkRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<LoadDataRequest, ICashbackLinkPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new CashbackLinkRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static CashbackLinkRepositoryImpl newInstance(
      IRemoteDataStrategy<LoadDataRequest, ICashbackLinkPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new CashbackLinkRepositoryImpl(strategy, schedulers);
  }
}
