/*
 * Builds FamilyGroupStrategy instances for Dagger from four providers: a DAO, a remote service, a
 * mapper and the load settings. get() draws one value from each provider and calls newInstance(),
 * which calls the strategy constructor. create() is the static way to wire the providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.family;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGroupDao;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyGroupMapper;
import ru.ralrovik.mlk.storage.repository.remote.family.groupsinfo.FamilyGroupRemoteService;

public final class FamilyGroupStrategy_Factory implements Factory<FamilyGroupStrategy> {
  /**
   * The providers are final and held for the factory's lifetime. Each get() asks them again
   * instead of caching their values.
   */
  private final Provider<FamilyGroupDao> familyGroupDaoProvider;

  private final Provider<FamilyGroupRemoteService> remoteServiceProvider;

  private final Provider<FamilyGroupMapper> familyGroupMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public FamilyGroupStrategy_Factory(Provider<FamilyGroupDao> familyGroupDaoProvider,
      Provider<FamilyGroupRemoteService> remoteServiceProvider,
      Provider<FamilyGroupMapper> familyGroupMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.familyGroupDaoProvider = familyGroupDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.familyGroupMapperProvider = familyGroupMapperProvider;
    this.configProvider = configProvider;
  }

  /**
   * Equivalent to the constructor, and it does no null checks. A missing provider surfaces as a
   * NullPointerException on the first get().
   */
  public static FamilyGroupStrategy_Factory create(Provider<FamilyGroupDao> familyGroupDaoProvider,
      Provider<FamilyGroupRemoteService> remoteServiceProvider,
      Provider<FamilyGroupMapper> familyGroupMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new FamilyGroupStrategy_Factory(familyGroupDaoProvider, remoteServiceProvider, familyGroupMapperProvider, configProvider);
  }

  /**
   * Builds a strategy from ready dependencies and bypasses the providers entirely. Every call
   * returns a new object.
   */
  public static FamilyGroupStrategy newInstance(FamilyGroupDao familyGroupDao,
      FamilyGroupRemoteService remoteService, FamilyGroupMapper familyGroupMapper,
      LoadDataStrategySettings config) {
    return new FamilyGroupStrategy(familyGroupDao, remoteService, familyGroupMapper, config);
  }

  /**
   * Every call returns a new strategy. Providers are asked in argument order, DAO then remote
   * service, mapper and settings, and an exception from one skips the rest.
   */
  @Override
  public FamilyGroupStrategy get() {
    return newInstance(familyGroupDaoProvider.get(), remoteServiceProvider.get(), familyGroupMapperProvider.get(), configProvider.get());
  }
}
