/*
 * Supplies SbpBanksAndSubscriptionsStrategy to Dagger from a service provider and a mapper
 * provider. get resolves both on every call and builds a new strategy through newInstance. create
 * mirrors the constructor, and newInstance also lets callers build a strategy from ready objects.
 */
package ru.ralrovik.mlk.storage.repository.strategies.sbp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.sbp.SbpBanksAndSubscriptionsMapper;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpBanksAndSubscriptionsRemoteService;

public final class SbpBanksAndSubscriptionsStrategy_Factory implements Factory<SbpBanksAndSubscriptionsStrategy> {
  private final Provider<SbpBanksAndSubscriptionsRemoteService> serviceProvider;

  private final Provider<SbpBanksAndSubscriptionsMapper> mapperProvider;

  public SbpBanksAndSubscriptionsStrategy_Factory(
      Provider<SbpBanksAndSubscriptionsRemoteService> serviceProvider,
      Provider<SbpBanksAndSubscriptionsMapper> mapperProvider) {
    // Only stores the providers; neither dependency is resolved until get runs.
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static SbpBanksAndSubscriptionsStrategy_Factory create(
      Provider<SbpBanksAndSubscriptionsRemoteService> serviceProvider,
      Provider<SbpBanksAndSubscriptionsMapper> mapperProvider) {
    // Static equivalent of the constructor.
    return new SbpBanksAndSubscriptionsStrategy_Factory(serviceProvider, mapperProvider);
  }

  public static SbpBanksAndSubscriptionsStrategy newInstance(
      SbpBanksAndSubscriptionsRemoteService service, SbpBanksAndSubscriptionsMapper mapper) {
    // Service first, mapper second, as the strategy constructor expects.
    return new SbpBanksAndSubscriptionsStrategy(service, mapper);
  }

  @Override
  public SbpBanksAndSubscriptionsStrategy get() {
    // A new strategy is built on every call.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }
}
