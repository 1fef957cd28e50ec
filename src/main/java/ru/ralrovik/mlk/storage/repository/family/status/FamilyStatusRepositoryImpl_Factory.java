/*
 * Dagger factory that builds FamilyStatusRepositoryImpl from a strategy provider and a schedulers
 * provider. get resolves both providers on each call and passes the results to newInstance, which
 * calls the constructor. Instance sharing is therefore decided by the providers' own scoping, not
 * here. create is the static entry point for wiring the factory, and newInstance builds a
 * repository directly from dependencies that are already resolved.
 */
package ru.ralrovik.mlk.storage.repository.family.status;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.family.status.IFamilyStatusPersistenceEntity;

public final class FamilyStatusRepositoryImpl_Factory implements Factory<FamilyStatusRepositoryImpl> {
  private final Provider<IRequestDataStrategy<LoadDataRequest, IFamilyStatusPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public FamilyStatusRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, IFamilyStatusPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static FamilyStatusRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IFamilyStatusPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new FamilyStatusRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Takes resolved dependencies rather than providers; get calls it, and it can also be called
   * alone outside injection.
   */
  public static FamilyStatusRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IFamilyStatusPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new FamilyStatusRepositoryImpl(strategy, schedulers);
  }

  @Override
  public FamilyStatusRepositoryImpl get() {
    // Each call resolves both providers again, the strategy first, so an unscoped provider yields
    // a new repository with fresh dependencies every time.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }
}
