/*
 * Builds FamilyGeneralStrategy instances for Dagger. It holds one Provider for each constructor
 * argument, and on every get() it pulls a DAO, remote service, mapper and settings from them and
 * passes those values to the strategy constructor. create() wires the providers, and newInstance()
 * builds a strategy from ready values without touching any provider.
 */
package ru.ralrovik.mlk.storage.repository.strategies.family;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGeneralDao;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyGeneralMapper;
import ru.ralrovik.mlk.storage.repository.remote.family.general.FamilyGeneralRemoteService;

public final class FamilyGeneralStrategy_Factory implements Factory<FamilyGeneralStrategy> {
  /**
   * The four provider fields are set once in the constructor and never replaced. Because each
   * get() asks them again, the providers' own scoping decides whether strategies share
   * dependencies or receive fresh ones.
   */
  private final Provider<FamilyGeneralDao> familyGeneralDaoProvider;

  private final Provider<FamilyGeneralRemoteService> remoteServiceProvider;

  private final Provider<FamilyGeneralMapper> familyGeneralMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public FamilyGeneralStrategy_Factory(Provider<FamilyGeneralDao> familyGeneralDaoProvider,
      Provider<FamilyGeneralRemoteService> remoteServiceProvider,
      Provider<FamilyGeneralMapper> familyGeneralMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.familyGeneralDaoProvider = familyGeneralDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.familyGeneralMapperProvider = familyGeneralMapperProvider;
    this.configProvider = configProvider;
  }

  /**
   * Only forwards to the constructor and validates nothing, so a null provider fails later, with a
   * NullPointerException inside get().
   */
  public static FamilyGeneralStrategy_Factory create(
      Provider<FamilyGeneralDao> familyGeneralDaoProvider,
      Provider<FamilyGeneralRemoteService> remoteServiceProvider,
      Provider<FamilyGeneralMapper> familyGeneralMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new FamilyGeneralStrategy_Factory(familyGeneralDaoProvider, remoteServiceProvider, familyGeneralMapperProvider, configProvider);
  }

  /**
   * Callers that already hold the dependencies can use this to build a strategy directly. Every
   * call creates a new strategy.
   */
  public static FamilyGeneralStrategy newInstance(FamilyGeneralDao familyGeneralDao,
      FamilyGeneralRemoteService remoteService, FamilyGeneralMapper familyGeneralMapper,
      LoadDataStrategySettings config) {
    return new FamilyGeneralStrategy(familyGeneralDao, remoteService, familyGeneralMapper, config);
  }

  /**
   * Each call constructs a new strategy. Arguments are fetched left to right, DAO first and
   * settings last, so if a provider throws, the providers after it are not called.
   */
  @Override
  public FamilyGeneralStrategy get() {
    return newInstance(familyGeneralDaoProvider.get(), remoteServiceProvider.get(), familyGeneralMapperProvider.get(), configProvider.get());
  }
}
