/*
 * Dagger factory for TeleportProcessStateStrategy that holds providers for the remote service and
 * the mapper. Each get call draws the service and then the mapper from their providers and passes
 * them to newInstance, which builds a new strategy. The static create method and the public
 * constructor both yield a factory over the same two providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.teleport;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.teleport.TeleportProcessStateMapper;
import ru.ralrovik.mlk.storage.repository.remote.teleport.TeleportProcessStateRemoteService;

public final class TeleportProcessStateStrategy_Factory implements Factory<TeleportProcessStateStrategy> {
  private final Provider<TeleportProcessStateRemoteService> serviceProvider;

  private final Provider<TeleportProcessStateMapper> mapperProvider;

  public TeleportProcessStateStrategy_Factory(
      Provider<TeleportProcessStateRemoteService> serviceProvider,
      Provider<TeleportProcessStateMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static TeleportProcessStateStrategy_Factory create(
      Provider<TeleportProcessStateRemoteService> serviceProvider,
      Provider<TeleportProcessStateMapper> mapperProvider) {
    return new TeleportProcessStateStrategy_Factory(serviceProvider, mapperProvider);
  }

  public static TeleportProcessStateStrategy newInstance(
      TeleportProcessStateRemoteService service, TeleportProcessStateMapper mapper) {
    // Builds the strategy from dependencies that are already resolved, letting code that holds a
    // concrete service and mapper skip the providers. get uses this same path.
    return new TeleportProcessStateStrategy(service, mapper);
  }

  @Override
  public TeleportProcessStateStrategy get() {
    // Both providers are asked again on every call and a new strategy is returned each time.
    // Whether the service or mapper is shared depends on how those providers are scoped.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }
}
