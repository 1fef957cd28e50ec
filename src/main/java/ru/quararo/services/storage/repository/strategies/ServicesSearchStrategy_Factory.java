/*
 * Dagger Factory for ServicesSearchStrategy that stores Providers for the remote service and the
 * mapper. Each get() call resolves both Providers and builds a new strategy through newInstance.
 * The static create and newInstance methods build the factory, or the strategy itself, without
 * calling their constructors directly.
 */
package ru.quararo.services.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.storage.repository.mappers.ServicesSearchMapper;
import ru.quararo.services.storage.repository.remote.search.ServicesSearchRemoteService;

public final class ServicesSearchStrategy_Factory implements Factory<ServicesSearchStrategy> {
  private final Provider<ServicesSearchRemoteService> serviceProvider;

  private final Provider<ServicesSearchMapper> mapperProvider;

  public ServicesSearchStrategy_Factory(Provider<ServicesSearchRemoteService> serviceProvider,
      Provider<ServicesSearchMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Simply wraps the constructor.
   */
  public static ServicesSearchStrategy_Factory create(
      Provider<ServicesSearchRemoteService> serviceProvider,
      Provider<ServicesSearchMapper> mapperProvider) {
    return new ServicesSearchStrategy_Factory(serviceProvider, mapperProvider);
  }

  /**
   * Direct construction from resolved values, skipping the Providers.
   */
  public static ServicesSearchStrategy newInstance(ServicesSearchRemoteService service,
      ServicesSearchMapper mapper) {
    return new ServicesSearchStrategy(service, mapper);
  }

  /**
   * Resolves the service, then the mapper, and returns a fresh strategy on every call.
   */
  @Override
  public ServicesSearchStrategy get() {
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }
}
