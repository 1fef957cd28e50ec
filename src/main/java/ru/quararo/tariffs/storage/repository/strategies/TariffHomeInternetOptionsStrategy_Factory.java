/*
 * Builds the home internet options load strategy from four injected providers: a DAO, a remote
 * service, a mapper and load-data settings. The constructor only stores the providers. get() pulls
 * one value from each provider and passes them to newInstance, which calls the strategy
 * constructor in that fixed argument order. create is a static shortcut to the constructor.
 */
package ru.quararo.tariffs.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.tariffs.storage.repository.db.dao.TariffHomeInternetOptionsDao;
import ru.quararo.tariffs.storage.repository.mappers.TariffHomeInternetOptionsMapper;
import ru.quararo.tariffs.storage.repository.remote.TariffHomeInternetOptionsRemoteService;

public final class TariffHomeInternetOptionsStrategy_Factory implements Factory<TariffHomeInternetOptionsStrategy> {
  /**
   * The providers are held but not resolved, so no dependency is obtained until get() runs.
   */
  private final Provider<TariffHomeInternetOptionsDao> tariffHomeInternetOptionsDaoProvider;

  private final Provider<TariffHomeInternetOptionsRemoteService> remoteServiceProvider;

  private final Provider<TariffHomeInternetOptionsMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public TariffHomeInternetOptionsStrategy_Factory(
      Provider<TariffHomeInternetOptionsDao> tariffHomeInternetOptionsDaoProvider,
      Provider<TariffHomeInternetOptionsRemoteService> remoteServiceProvider,
      Provider<TariffHomeInternetOptionsMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.tariffHomeInternetOptionsDaoProvider = tariffHomeInternetOptionsDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  /**
   * Each call asks every provider again and builds a new strategy, so whether dependencies are
   * shared between strategies depends only on what the providers return.
   */
  @Override
  public TariffHomeInternetOptionsStrategy get() {
    return newInstance(tariffHomeInternetOptionsDaoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static TariffHomeInternetOptionsStrategy_Factory create(
      Provider<TariffHomeInternetOptionsDao> tariffHomeInternetOptionsDaoProvider,
      Provider<TariffHomeInternetOptionsRemoteService> remoteServiceProvider,
      Provider<TariffHomeInternetOptionsMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new TariffHomeInternetOptionsStrategy_Factory(tariffHomeInternetOptionsDaoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies skip the providers. The argument order
   * here must match the strategy constructor's parameter order.
   */
  public static TariffHomeInternetOptionsStrategy newInstance(
      TariffHomeInternetOptionsDao tariffHomeInternetOptionsDao,
      TariffHomeInternetOptionsRemoteService remoteService,
      TariffHomeInternetOptionsMapper mapper, LoadDataStrategySettings config) {
    return new TariffHomeInternetOptionsStrategy(tariffHomeInternetOptionsDao, remoteService, mapper, config);
  }
}
