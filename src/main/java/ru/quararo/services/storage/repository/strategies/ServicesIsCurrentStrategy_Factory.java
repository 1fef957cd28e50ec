/*
 * Implements Dagger's Factory for ServicesIsCurrentStrategy from two Providers, for the remote
 * service and the mapper. Each get() call resolves both and builds a new strategy through
 * newInstance. create and newInstance are static shortcuts over the respective constructors.
 */
package ru.quararo.services.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.storage.repository.mappers.ServicesIsCurrentMapper;
import ru.quararo.services.storage.repository.remote.isCurrent.ServicesIsCurrentRemoteService;

public final class ServicesIsCurrentStrategy_Factory implements Factory<ServicesIsCurrentStrategy> {
  private final Provider<ServicesIsCurrentRemoteService> serviceProvider;

  private final Provider<ServicesIsCurrentMapper> mapperProvider;

  public ServicesIsCurrentStrategy_Factory(Provider<ServicesIsCurrentRemoteService> serviceProvider,
      Provider<ServicesIsCurrentMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Static form of the constructor, with no further logic.
   */
  public static ServicesIsCurrentStrategy_Factory create(
      Provider<ServicesIsCurrentRemoteService> serviceProvider,
      Provider<ServicesIsCurrentMapper> mapperProvider) {
    return new ServicesIsCurrentStrategy_Factory(serviceProvider, mapperProvider);
  }

  /**
   * Builds the strategy from dependencies that are already resolved.
   */
  public static ServicesIsCurrentStrategy newInstance(ServicesIsCurrentRemoteService service,
      ServicesIsCurrentMapper mapper) {
    return new ServicesIsCurrentStrategy(service, mapper);
  }

  /**
   * The service is resolved before the mapper, and no instance is reused between calls.
   */
  @Override
  public ServicesIsCurrentStrategy get() {
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }
}
