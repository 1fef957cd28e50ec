/*
 * Builds FamilyStatusStrategy instances for Dagger. The factory stores providers for the DAO, the
 * remote service, the mapper and the settings. Each get() takes one value from each provider and
 * constructs a new strategy through newInstance(). create() is the static way to wire the
 * providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.family;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyStatusDao;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyStatusMapper;
import ru.ralrovik.mlk.storage.repository.remote.family.status.FamilyStatusRemoteService;

public final class FamilyStatusStrategy_Factory implements Factory<FamilyStatusStrategy> {
  /**
   * All four provider fields are final and set only in the constructor. Their values are fetched
   * again on every get() rather than cached here.
   */
  private final Provider<FamilyStatusDao> familyStatusDaoProvider;

  private final Provider<FamilyStatusRemoteService> remoteServiceProvider;

  private final Provider<FamilyStatusMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public FamilyStatusStrategy_Factory(Provider<FamilyStatusDao> familyStatusDaoProvider,
      Provider<FamilyStatusRemoteService> remoteServiceProvider,
      Provider<FamilyStatusMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.familyStatusDaoProvider = familyStatusDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  /**
   * Only forwards to the constructor and performs no null checks. A null provider surfaces as a
   * NullPointerException inside get().
   */
  public static FamilyStatusStrategy_Factory create(
      Provider<FamilyStatusDao> familyStatusDaoProvider,
      Provider<FamilyStatusRemoteService> remoteServiceProvider,
      Provider<FamilyStatusMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new FamilyStatusStrategy_Factory(familyStatusDaoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Builds a strategy from dependencies the caller already holds, without going through any
   * provider. Each call yields a new object.
   */
  public static FamilyStatusStrategy newInstance(FamilyStatusDao familyStatusDao,
      FamilyStatusRemoteService remoteService, FamilyStatusMapper mapper,
      LoadDataStrategySettings config) {
    return new FamilyStatusStrategy(familyStatusDao, remoteService, mapper, config);
  }

  /**
   * Every call constructs a new strategy. Providers are called left to right, DAO, remote service,
   * mapper then settings, so one that throws stops the providers after it from being called.
   */
  @Override
  public FamilyStatusStrategy get() {
    return newInstance(familyStatusDaoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }
}
