/*
 * Builds WidgetShelfAdditionalNumberStrategy instances for Dagger from four providers, one per
 * constructor argument. get() pulls a value from each provider and hands them to newInstance,
 * which calls the strategy constructor. create is a static route to the same factory constructor,
 * and newInstance can be called on its own when the dependencies are already at hand.
 */
package ru.ralrovik.mlk.storage.repository.strategies.widget_shelf;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfAdditionalNumberDao;
import ru.ralrovik.mlk.storage.repository.mappers.widget_shelf.WidgetShelfAdditionalNumberMapper;
import ru.ralrovik.mlk.storage.repository.remote.widget_shelf.WidgetShelfAdditionalNumberRemoteService;

public final class WidgetShelfAdditionalNumberStrategy_Factory implements Factory<WidgetShelfAdditionalNumberStrategy> {
  /**
   * Providers are kept unresolved, so nothing is fetched from them until get() runs.
   */
  private final Provider<WidgetShelfAdditionalNumberDao> daoProvider;

  private final Provider<WidgetShelfAdditionalNumberRemoteService> remoteServiceProvider;

  private final Provider<WidgetShelfAdditionalNumberMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public WidgetShelfAdditionalNumberStrategy_Factory(
      Provider<WidgetShelfAdditionalNumberDao> daoProvider,
      Provider<WidgetShelfAdditionalNumberRemoteService> remoteServiceProvider,
      Provider<WidgetShelfAdditionalNumberMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  /**
   * Each call asks every provider again and constructs a new strategy; whether the dependencies
   * themselves are shared depends on how those providers are scoped.
   */
  @Override
  public WidgetShelfAdditionalNumberStrategy get() {
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  /**
   * Does the same as the public constructor, giving callers a static entry point.
   */
  public static WidgetShelfAdditionalNumberStrategy_Factory create(
      Provider<WidgetShelfAdditionalNumberDao> daoProvider,
      Provider<WidgetShelfAdditionalNumberRemoteService> remoteServiceProvider,
      Provider<WidgetShelfAdditionalNumberMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new WidgetShelfAdditionalNumberStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Bypasses the providers entirely; the arguments must follow the constructor order of dao,
   * remote service, mapper, then settings.
   */
  public static WidgetShelfAdditionalNumberStrategy newInstance(WidgetShelfAdditionalNumberDao dao,
      WidgetShelfAdditionalNumberRemoteService remoteService, WidgetShelfAdditionalNumberMapper mapper,
      LoadDataStrategySettings config) {
    return new WidgetShelfAdditionalNumberStrategy(dao, remoteService, mapper, config);
  }
}
