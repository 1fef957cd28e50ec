/*
 * Builds SpendingReportCurrentMonthStrategy through Dagger's Factory from four providers: the DAO,
 * the remote service, the mapper and the load settings. Each get pulls a fresh value from every
 * provider and passes them to newInstance. The strategy therefore receives whatever those
 * providers yield at the time of that call.
 */
package ru.quararo.spending.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.spending.storage.repository.db.dao.SpendingReportDao;
import ru.quararo.spending.storage.repository.mappers.SpendingReportCurrentMonthMapper;
import ru.quararo.spending.storage.repository.remote.SpendingReportCurrentMonthRemoteService;

public final class SpendingReportCurrentMonthStrategy_Factory implements Factory<SpendingReportCurrentMonthStrategy> {
  private final Provider<SpendingReportDao> spendingReportDaoProvider;

  private final Provider<SpendingReportCurrentMonthRemoteService> remoteServiceProvider;

  private final Provider<SpendingReportCurrentMonthMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public SpendingReportCurrentMonthStrategy_Factory(
      Provider<SpendingReportDao> spendingReportDaoProvider,
      Provider<SpendingReportCurrentMonthRemoteService> remoteServiceProvider,
      Provider<SpendingReportCurrentMonthMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.spendingReportDaoProvider = spendingReportDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SpendingReportCurrentMonthStrategy get() {
    // Arguments follow the strategy constructor's order of DAO, remote service, mapper and
    // settings, so any change to that constructor must be mirrored here.
    return newInstance(spendingReportDaoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static SpendingReportCurrentMonthStrategy_Factory create(
      Provider<SpendingReportDao> spendingReportDaoProvider,
      Provider<SpendingReportCurrentMonthRemoteService> remoteServiceProvider,
      Provider<SpendingReportCurrentMonthMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    // Unlike the mapper's factory, create returns a new factory on each call rather than one
    // shared instance.
    return new SpendingReportCurrentMonthStrategy_Factory(spendingReportDaoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static SpendingReportCurrentMonthStrategy newInstance(SpendingReportDao dbService,
      SpendingReportCurrentMonthRemoteService remoteService, SpendingReportCurrentMonthMapper mapper,
      LoadDataStrategySettings config) {
    // Lets a caller that already holds all four dependencies build the strategy without any
    // provider.
    return new SpendingReportCurrentMonthStrategy(dbService, remoteService, mapper, config);
  }
}
