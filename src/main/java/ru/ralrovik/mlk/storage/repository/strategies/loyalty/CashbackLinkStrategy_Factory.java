/*
 * Dagger factory for CashbackLinkStrategy. Each call to get() resolves the service and mapper
 * providers anew and builds a fresh strategy via newInstance. The static create and newInstance
 * methods build the factory or the strategy directly.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback.CashbackLinkMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackLinkRemoteService;

public final class CashbackLinkStrategy_Factory implements Factory<CashbackLinkStrategy> {
  private final Provider<CashbackLinkRemoteService> serviceProvider;

  private final Provider<CashbackLinkMapper> mapperProvider;

  public CashbackLinkStrategy_Factory(Provider<CashbackLinkRemoteService> serviceProvider,
      Provider<CashbackLinkMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CashbackLinkStrategy get() {
    // The service comes before the mapper, matching the strategy constructor's order.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  public static CashbackLinkStrategy_Factory create(Provider<CashbackLinkRemoteService> serviceProvider,
      Provider<CashbackLinkMapper> mapperProvider) {
    return new CashbackLinkStrategy_Factory(serviceProvider, mapperProvider);
  }

  /**
   * Builds the strategy from a resolved service and mapper, without any provider.
   */
  public static CashbackLinkStrategy newInstance(CashbackLinkRemoteService service,
      CashbackLinkMapper mapper) {
    return new CashbackLinkStrategy(service, mapper);
  }
}
