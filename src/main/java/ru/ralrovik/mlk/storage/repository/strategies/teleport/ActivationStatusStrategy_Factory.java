/*
 * Dagger factory for ActivationStatusStrategy that holds providers for the remote service and the
 * mapper. Each get call asks both providers for a value, the service first, and builds a fresh
 * strategy through newInstance. The static create method and the public constructor give the same
 * kind of factory.
 */
package ru.ralrovik.mlk.storage.repository.strategies.teleport;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.teleport.ActivationStatusMapper;
import ru.ralrovik.mlk.storage.repository.remote.teleport.ActivationStatusRemoteService;

public final class ActivationStatusStrategy_Factory implements Factory<ActivationStatusStrategy> {
  private final Provider<ActivationStatusRemoteService> serviceProvider;

  private final Provider<ActivationStatusMapper> mapperProvider;

  public ActivationStatusStrategy_Factory(Provider<ActivationStatusRemoteService> serviceProvider,
      Provider<ActivationStatusMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ActivationStatusStrategy_Factory create(
      Provider<ActivationStatusRemoteService> serviceProvider,
      Provider<ActivationStatusMapper> mapperProvider) {
    return new ActivationStatusStrategy_Factory(serviceProvider, mapperProvider);
  }

  public static ActivationStatusStrategy newInstance(ActivationStatusRemoteService service,
      ActivationStatusMapper mapper) {
    // Lets code that already holds a concrete service and mapper build the strategy directly, with
    // the same constructor call that get uses.
    return new ActivationStatusStrategy(service, mapper);
  }

  @Override
  public ActivationStatusStrategy get() {
    // A new strategy is made on every call. Whether the service or mapper is shared between
    // strategies is decided by their providers.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }
}
