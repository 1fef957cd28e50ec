/*
 * Provides ForcedWebModeRemoteStrategy to Dagger from providers of the remote service and the
 * mapper. create stores the two providers in a new factory, and get reads each one on every call
 * and builds a new strategy through newInstance. newInstance calls the constructor directly for
 * callers that already hold both dependencies.
 */
package ru.ralrovik.mlk.storage.repository.strategies.web_mode;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.web_mode.ForcedWebModeMapper;
import ru.ralrovik.mlk.storage.repository.remote.web_mode.ForcedWebModeRemoteService;

public final class ForcedWebModeRemoteStrategy_Factory implements Factory<ForcedWebModeRemoteStrategy> {
  /**
   * The two provider fields match the strategy constructor's two parameters, in the same order.
   */
  private final Provider<ForcedWebModeRemoteService> serviceProvider;

  private final Provider<ForcedWebModeMapper> mapperProvider;

  public ForcedWebModeRemoteStrategy_Factory(Provider<ForcedWebModeRemoteService> serviceProvider,
      Provider<ForcedWebModeMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ForcedWebModeRemoteStrategy_Factory create(
      Provider<ForcedWebModeRemoteService> serviceProvider,
      Provider<ForcedWebModeMapper> mapperProvider) {
    return new ForcedWebModeRemoteStrategy_Factory(serviceProvider, mapperProvider);
  }

  public static ForcedWebModeRemoteStrategy newInstance(ForcedWebModeRemoteService service,
      ForcedWebModeMapper mapper) {
    return new ForcedWebModeRemoteStrategy(service, mapper);
  }

  @Override
  public ForcedWebModeRemoteStrategy get() {
    // No instance is cached here; any reuse comes from how the providers themselves are scoped.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }
}
