/*
 * Creates MegaPowersTariffPersonalOfferStrategy objects for dependency injection. It holds four
 * providers: DAO, remote service, mapper and load settings. get() resolves them once per call and
 * passes the results in constructor order through newInstance, and the static create and
 * newInstance methods build the factory or the strategy directly.
 */
package ru.ralrovik.mlk.storage.repository.strategies.tariff.megapowers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersTariffPersonalOfferDao;
import ru.ralrovik.mlk.storage.repository.mappers.tariff.megapowers.MegaPowersTariffPersonalOfferMapper;
import ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers.MegaPowersTariffPersonalOfferRemoteService;

public final class MegaPowersTariffPersonalOfferStrategy_Factory implements Factory<MegaPowersTariffPersonalOfferStrategy> {
  /**
   * Provides the personal-offer DAO that the base strategy uses for every cache read, reset and
   * write.
   */
  private final Provider<MegaPowersTariffPersonalOfferDao> daoProvider;

  private final Provider<MegaPowersTariffPersonalOfferRemoteService> remoteServiceProvider;

  private final Provider<MegaPowersTariffPersonalOfferMapper> mapperProvider;

  /**
   * Named config, but it supplies the LoadDataStrategySettings that the strategy forwards to its
   * base class.
   */
  private final Provider<LoadDataStrategySettings> configProvider;

  public MegaPowersTariffPersonalOfferStrategy_Factory(
      Provider<MegaPowersTariffPersonalOfferDao> daoProvider,
      Provider<MegaPowersTariffPersonalOfferRemoteService> remoteServiceProvider,
      Provider<MegaPowersTariffPersonalOfferMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  /**
   * Every call resolves all four providers again and returns a new strategy.
   */
  @Override
  public MegaPowersTariffPersonalOfferStrategy get() {
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  /**
   * Stores the providers without resolving them, so no DAO, service, mapper or settings object is
   * obtained until get() runs.
   */
  public static MegaPowersTariffPersonalOfferStrategy_Factory create(
      Provider<MegaPowersTariffPersonalOfferDao> daoProvider,
      Provider<MegaPowersTariffPersonalOfferRemoteService> remoteServiceProvider,
      Provider<MegaPowersTariffPersonalOfferMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new MegaPowersTariffPersonalOfferStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Builds from ready objects in the strategy constructor's order of DAO, service, mapper and
   * settings; get() routes through it.
   */
  public static MegaPowersTariffPersonalOfferStrategy newInstance(
      MegaPowersTariffPersonalOfferDao dao,
      MegaPowersTariffPersonalOfferRemoteService remoteService,
      MegaPowersTariffPersonalOfferMapper mapper, LoadDataStrategySettings config) {
    return new MegaPowersTariffPersonalOfferStrategy(dao, remoteService, mapper, config);
  }
}
