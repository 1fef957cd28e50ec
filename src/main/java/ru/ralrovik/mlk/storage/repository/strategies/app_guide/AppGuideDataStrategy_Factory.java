/*
 * Supplies AppGuideDataStrategy to Dagger. The factory keeps four providers and resolves them only
 * inside get(). get() passes their values to newInstance, which calls the constructor, so each
 * get() makes a fresh strategy with freshly provided dependencies. The static create() builds the
 * factory from the providers, and newInstance() builds a strategy directly from ready values.
 */
package ru.ralrovik.mlk.storage.repository.strategies.app_guide;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.app_guide.AppGuideDao;
import ru.ralrovik.mlk.storage.repository.mappers.app_guides.AppGuideMapper;
import ru.ralrovik.mlk.storage.repository.remote.app_guide.AppGuideRemoteService;

public final class AppGuideDataStrategy_Factory implements Factory<AppGuideDataStrategy> {
  /**
   * Held as a provider, so the DAO is resolved again on each get() rather than once here.
   */
  private final Provider<AppGuideDao> appGuideDaoProvider;

  private final Provider<AppGuideRemoteService> remoteServiceProvider;

  private final Provider<AppGuideMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public AppGuideDataStrategy_Factory(Provider<AppGuideDao> appGuideDaoProvider,
      Provider<AppGuideRemoteService> remoteServiceProvider, Provider<AppGuideMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.appGuideDaoProvider = appGuideDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AppGuideDataStrategy get() {
    // The values must stay in the constructor's order: DAO, remote service, mapper, settings.
    return newInstance(appGuideDaoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static AppGuideDataStrategy_Factory create(Provider<AppGuideDao> appGuideDaoProvider,
      Provider<AppGuideRemoteService> remoteServiceProvider, Provider<AppGuideMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new AppGuideDataStrategy_Factory(appGuideDaoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static AppGuideDataStrategy newInstance(AppGuideDao appGuideDao,
      AppGuideRemoteService remoteService, AppGuideMapper mapper, LoadDataStrategySettings config) {
    // Calls the constructor directly with the given values.
    return new AppGuideDataStrategy(appGuideDao, remoteService, mapper, config);
  }
}
