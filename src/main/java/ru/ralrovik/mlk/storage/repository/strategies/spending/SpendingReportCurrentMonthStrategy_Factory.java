/*
 * Builds SpendingReportCurrentMonthStrategy instances for Dagger from four providers, one per
 * constructor argument. create only stores the providers in a new factory. get asks every provider
 * for a value at call time and passes the values to newInstance, which calls the constructor
 * directly. Each get call returns a new strategy, so whether the DAO, service, mapper or settings
 * are shared depends on what the providers return.
 */
package ru.ralrovik.mlk.storage.repository.strategies.spending;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.spending.SpendingReportDao;
import ru.ralrovik.mlk.storage.repository.mappers.spending.SpendingReportCurrentMonthMapper;
import ru.ralrovik.mlk.storage.repository.remote.spending.SpendingReportCurrentMonthRemoteService;

public final class SpendingReportCurrentMonthStrategy_Factory implements Factory<SpendingReportCurrentMonthStrategy> {
  /**
   * Queried on every get call, not when the factory is built.
   */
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

  /**
   * Reads each provider once per call, in the order DAO, remote service, mapper, settings, which
   * must match the constructor's parameter order; swapping two arguments of different types would
   * not compile.
   */
  @Override
  public SpendingReportCurrentMonthStrategy get() {
    return newInstance(
        spendingReportDaoProvider.get(),
        remoteServiceProvider.get(),
        mapperProvider.get(),
        configProvider.get());
  }

  /**
   * Static entry point; no provider is queried until get runs.
   */
  public static SpendingReportCurrentMonthStrategy_Factory create(
      Provider<SpendingReportDao> spendingReportDaoProvider,
      Provider<SpendingReportCurrentMonthRemoteService> remoteServiceProvider,
      Provider<SpendingReportCurrentMonthMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new SpendingReportCurrentMonthStrategy_Factory(
        spendingReportDaoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Proxies {@link SpendingReportCurrentMonthStrategy#SpendingReportCurrentMonthStrategy} constructor.
   */
  public static SpendingReportCurrentMonthStrategy newInstance(
      SpendingReportDao dao,
      SpendingReportCurrentMonthRemoteService remoteService,
      SpendingReportCurrentMonthMapper mapper,
      LoadDataStrategySettings config) {
    // Lets callers that already hold the four values build the strategy without going through
    // providers.
    return new SpendingReportCurrentMonthStrategy(dao, remoteService, mapper, config);
  }
}
