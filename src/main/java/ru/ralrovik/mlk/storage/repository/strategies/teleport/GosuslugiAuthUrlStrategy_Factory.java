/*
 * Dagger factory for GosuslugiAuthUrlStrategy that keeps providers for the remote service and the
 * mapper. get pulls one value from each provider, the service first, and passes both to
 * newInstance, which builds a new strategy. create is the static route to a factory over the same
 * two providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.teleport;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.teleport.GosuslugiAuthUrlMapper;
import ru.ralrovik.mlk.storage.repository.remote.teleport.GosuslugiAuthUrlRemoteService;

public final class GosuslugiAuthUrlStrategy_Factory implements Factory<GosuslugiAuthUrlStrategy> {
  private final Provider<GosuslugiAuthUrlRemoteService> serviceProvider;

  private final Provider<GosuslugiAuthUrlMapper> mapperProvider;

  public GosuslugiAuthUrlStrategy_Factory(Provider<GosuslugiAuthUrlRemoteService> serviceProvider,
      Provider<GosuslugiAuthUrlMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static GosuslugiAuthUrlStrategy_Factory create(
      Provider<GosuslugiAuthUrlRemoteService> serviceProvider,
      Provider<GosuslugiAuthUrlMapper> mapperProvider) {
    return new GosuslugiAuthUrlStrategy_Factory(serviceProvider, mapperProvider);
  }

  public static GosuslugiAuthUrlStrategy newInstance(GosuslugiAuthUrlRemoteService service,
      GosuslugiAuthUrlMapper mapper) {
    // Makes the strategy from dependencies that are already resolved. get delegates here, so both
    // paths build it the same way.
    return new GosuslugiAuthUrlStrategy(service, mapper);
  }

  @Override
  public GosuslugiAuthUrlStrategy get() {
    // A new strategy comes back on each call. How often the service and mapper are shared depends
    // on how their providers are scoped.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }
}
