/*
 * Builds TeleportConfigStrategy objects for Dagger. It keeps one provider for the remote service
 * and one for the mapper, and on each get it reads both providers and passes the values to the
 * strategy constructor. Nothing is cached, so whether instances are shared depends on what the
 * providers return.
 */
package ru.ralrovik.mlk.storage.repository.strategies.teleport;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.teleport.TeleportConfigMapper;
import ru.ralrovik.mlk.storage.repository.remote.teleport.TeleportConfigRemoteService;

public final class TeleportConfigStrategy_Factory implements Factory<TeleportConfigStrategy> {
  private final Provider<TeleportConfigRemoteService> serviceProvider;

  private final Provider<TeleportConfigMapper> mapperProvider;

  public TeleportConfigStrategy_Factory(
      Provider<TeleportConfigRemoteService> serviceProvider,
      Provider<TeleportConfigMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call asks both providers again and creates a new strategy, so two calls give two distinct
   * strategy objects.
   */
  @Override
  public TeleportConfigStrategy get() {
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  /**
   * Only wraps the providers, and neither provider is read until get is called.
   */
  public static TeleportConfigStrategy_Factory create(
      Provider<TeleportConfigRemoteService> serviceProvider,
      Provider<TeleportConfigMapper> mapperProvider) {
    return new TeleportConfigStrategy_Factory(serviceProvider, mapperProvider);
  }

  /**
   * The static path that get uses, and it also lets callers build a strategy from values they
   * already hold.
   */
  public static TeleportConfigStrategy newInstance(TeleportConfigRemoteService service,
      TeleportConfigMapper mapper) {
    return new TeleportConfigStrategy(service, mapper);
  }
}
