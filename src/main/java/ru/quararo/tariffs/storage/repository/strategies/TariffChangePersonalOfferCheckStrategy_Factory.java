/*
 * Dagger factory for TariffChangePersonalOfferCheckStrategy. It collects providers for the DAO,
 * the remote service, the mapper and the strategy settings. On each get() it pulls one instance
 * from every provider and passes them in constructor order. create() is the static entry point
 * that wraps the four providers, and newInstance builds a strategy straight from ready objects.
 */
package ru.quararo.tariffs.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.tariffs.storage.repository.db.dao.TariffChangePersonalOfferCheckDao;
import ru.quararo.tariffs.storage.repository.mappers.TariffChangePersonalOfferCheckMapper;
import ru.quararo.tariffs.storage.repository.remote.TariffChangePersonalOfferCheckRemoteService;

public final class TariffChangePersonalOfferCheckStrategy_Factory implements Factory<TariffChangePersonalOfferCheckStrategy> {
  /**
   * The four providers are stored unresolved, so no dependency is created until get() runs.
   */
  private final Provider<TariffChangePersonalOfferCheckDao> tariffChangePersonalOfferCheckDaoProvider;

  private final Provider<TariffChangePersonalOfferCheckRemoteService> remoteServiceProvider;

  private final Provider<TariffChangePersonalOfferCheckMapper> tariffChangePersonalOfferCheckMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public TariffChangePersonalOfferCheckStrategy_Factory(
      Provider<TariffChangePersonalOfferCheckDao> tariffChangePersonalOfferCheckDaoProvider,
      Provider<TariffChangePersonalOfferCheckRemoteService> remoteServiceProvider,
      Provider<TariffChangePersonalOfferCheckMapper> tariffChangePersonalOfferCheckMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.tariffChangePersonalOfferCheckDaoProvider = tariffChangePersonalOfferCheckDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.tariffChangePersonalOfferCheckMapperProvider = tariffChangePersonalOfferCheckMapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TariffChangePersonalOfferCheckStrategy get() {
    // Each call resolves all four providers in the order the strategy constructor takes them: DAO,
    // remote service, mapper, settings. It then returns a new strategy, so two calls give two
    // distinct strategies, and any sharing of their parts depends on provider scopes.
    return newInstance(tariffChangePersonalOfferCheckDaoProvider.get(), remoteServiceProvider.get(), tariffChangePersonalOfferCheckMapperProvider.get(), configProvider.get());
  }

  /**
   * This is equivalent to the public constructor. The argument order must match the constructor's,
   * because all four parameters are positional.
   */
  public static TariffChangePersonalOfferCheckStrategy_Factory create(
      Provider<TariffChangePersonalOfferCheckDao> tariffChangePersonalOfferCheckDaoProvider,
      Provider<TariffChangePersonalOfferCheckRemoteService> remoteServiceProvider,
      Provider<TariffChangePersonalOfferCheckMapper> tariffChangePersonalOfferCheckMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new TariffChangePersonalOfferCheckStrategy_Factory(tariffChangePersonalOfferCheckDaoProvider, remoteServiceProvider, tariffChangePersonalOfferCheckMapperProvider, configProvider);
  }

  /**
   * Builds a strategy directly from resolved dependencies without any provider. get() routes
   * through here, so changes to construction belong in one place.
   */
  public static TariffChangePersonalOfferCheckStrategy newInstance(
      TariffChangePersonalOfferCheckDao tariffChangePersonalOfferCheckDao,
      TariffChangePersonalOfferCheckRemoteService remoteService,
      TariffChangePersonalOfferCheckMapper tariffChangePersonalOfferCheckMapper,
      LoadDataStrategySettings config) {
    return new TariffChangePersonalOfferCheckStrategy(tariffChangePersonalOfferCheckDao, remoteService, tariffChangePersonalOfferCheckMapper, config);
  }
}
