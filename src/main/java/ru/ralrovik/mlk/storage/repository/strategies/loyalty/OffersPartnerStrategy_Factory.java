/*
 * Supplies OffersPartnerStrategy objects to a Dagger graph. The four providers given to the
 * constructor or to create are kept as they are. Each get call then takes one value from every
 * provider and hands them to newInstance, which runs the strategy constructor. Callers that
 * already hold a DAO, remote service, mapper and settings can call newInstance directly. The
 * providers are read in the same order as the constructor's parameters, DAO first and settings
 * last, so the two must stay aligned.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerOffersDao;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.PartnerOffersMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersPartnerRemoteService;

public final class OffersPartnerStrategy_Factory implements Factory<OffersPartnerStrategy> {
  private final Provider<PartnerOffersDao> daoProvider;

  private final Provider<OffersPartnerRemoteService> remoteServiceProvider;

  private final Provider<PartnerOffersMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public OffersPartnerStrategy_Factory(Provider<PartnerOffersDao> daoProvider,
      Provider<OffersPartnerRemoteService> remoteServiceProvider,
      Provider<PartnerOffersMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OffersPartnerStrategy get() {
    // All four providers are queried again on every call, so a new strategy is built each time.
    // Whether it shares its DAO or settings with other objects depends on how those providers are
    // scoped, not on this factory.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static OffersPartnerStrategy_Factory create(Provider<PartnerOffersDao> daoProvider,
      Provider<OffersPartnerRemoteService> remoteServiceProvider,
      Provider<PartnerOffersMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new OffersPartnerStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static OffersPartnerStrategy newInstance(PartnerOffersDao dao,
      OffersPartnerRemoteService remoteService, PartnerOffersMapper mapper,
      LoadDataStrategySettings config) {
    return new OffersPartnerStrategy(dao, remoteService, mapper, config);
  }
}
