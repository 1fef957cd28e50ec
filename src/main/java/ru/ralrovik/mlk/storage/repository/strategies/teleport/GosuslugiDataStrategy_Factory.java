/*
 * Dagger factory for GosuslugiDataStrategy that stores a provider for the remote service and one
 * for the mapper. Each get call requests the service, then the mapper, and builds a fresh strategy
 * through newInstance. create wraps the public constructor so callers get a factory over the same
 * two providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.teleport;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.teleport.GosuslugiDataMapper;
import ru.ralrovik.mlk.storage.repository.remote.teleport.GosuslugiDataRemoteService;

public final class GosuslugiDataStrategy_Factory implements Factory<GosuslugiDataStrategy> {
  private final Provider<GosuslugiDataRemoteService> serviceProvider;

  private final Provider<GosuslugiDataMapper> mapperProvider;

  public GosuslugiDataStrategy_Factory(Provider<GosuslugiDataRemoteService> serviceProvider,
      Provider<GosuslugiDataMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static GosuslugiDataStrategy_Factory create(
      Provider<GosuslugiDataRemoteService> serviceProvider,
      Provider<GosuslugiDataMapper> mapperProvider) {
    return new GosuslugiDataStrategy_Factory(serviceProvider, mapperProvider);
  }

  public static GosuslugiDataStrategy newInstance(GosuslugiDataRemoteService service,
      GosuslugiDataMapper mapper) {
    // Builds the strategy from concrete dependencies without touching any provider. get relies on
    // this same construction path.
    return new GosuslugiDataStrategy(service, mapper);
  }

  @Override
  public GosuslugiDataStrategy get() {
    // Each call yields a new strategy. Sharing of the service or mapper between strategies depends
    // on the providers' scope.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }
}
