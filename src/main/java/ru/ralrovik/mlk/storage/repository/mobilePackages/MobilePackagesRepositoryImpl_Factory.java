/*
 * Dagger factory that builds MobilePackagesRepositoryImpl from providers of its two dependencies.
 * The component calls create once with those providers. Each later get call asks both providers
 * for a value and hands the pair to newInstance, which calls the injected constructor. Whether
 * repeated get calls share a repository depends on the providers and any scoping wrapped around
 * this factory, not on the factory itself.
 */
package ru.ralrovik.mlk.storage.repository.mobilePackages;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.IMobilePackagesPersistenceEntity;

public final class MobilePackagesRepositoryImpl_Factory implements Factory<MobilePackagesRepositoryImpl> {
  /**
   * Held rather than resolved at once, so the strategy is looked up only when get runs, not when
   * the factory is created.
   */
  private final Provider<IRequestDataStrategy<LoadDataRequest, IMobilePackagesPersistenceEntity>> mobilePackagesStrategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public MobilePackagesRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, IMobilePackagesPersistenceEntity>> mobilePackagesStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.mobilePackagesStrategyProvider = mobilePackagesStrategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MobilePackagesRepositoryImpl get() {
    // Asks the providers in constructor order, strategy first and then schedulers. Each call
    // yields a new repository object.
    return newInstance(mobilePackagesStrategyProvider.get(), schedulersProvider.get());
  }

  public static MobilePackagesRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IMobilePackagesPersistenceEntity>> mobilePackagesStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new MobilePackagesRepositoryImpl_Factory(mobilePackagesStrategyProvider, schedulersProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the repository directly without
   * going through providers.
   */
  public static MobilePackagesRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IMobilePackagesPersistenceEntity> mobilePackagesStrategy,
      RoomRxSchedulers schedulers) {
    return new MobilePackagesRepositoryImpl(mobilePackagesStrategy, schedulers);
  }
}
