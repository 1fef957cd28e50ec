/*
 * Supplies SbpQuickPayCheckStatusStrategy to Dagger from a service provider and a mapper provider.
 * get resolves both on every call and builds a new strategy through newInstance. create mirrors
 * the constructor, and newInstance also builds from ready objects.
 */
package ru.ralrovik.mlk.storage.repository.strategies.sbp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.sbp.SbpQuickPayCheckStatusMapper;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpQuickPayCheckStatusRemoteService;

public final class SbpQuickPayCheckStatusStrategy_Factory implements Factory<SbpQuickPayCheckStatusStrategy> {
  private final Provider<SbpQuickPayCheckStatusRemoteService> serviceProvider;

  private final Provider<SbpQuickPayCheckStatusMapper> mapperProvider;

  public SbpQuickPayCheckStatusStrategy_Factory(
      Provider<SbpQuickPayCheckStatusRemoteService> serviceProvider,
      Provider<SbpQuickPayCheckStatusMapper> mapperProvider) {
    // Only stores the providers; nothing is resolved at this point.
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static SbpQuickPayCheckStatusStrategy_Factory create(
      Provider<SbpQuickPayCheckStatusRemoteService> serviceProvider,
      Provider<SbpQuickPayCheckStatusMapper> mapperProvider) {
    // Static equivalent of the constructor.
    return new SbpQuickPayCheckStatusStrategy_Factory(serviceProvider, mapperProvider);
  }

  public static SbpQuickPayCheckStatusStrategy newInstance(
      SbpQuickPayCheckStatusRemoteService service, SbpQuickPayCheckStatusMapper mapper) {
    // Service comes first and mapper second, as the strategy constructor expects.
    return new SbpQuickPayCheckStatusStrategy(service, mapper);
  }

  @Override
  public SbpQuickPayCheckStatusStrategy get() {
    // A new strategy is built from freshly requested dependencies on each call.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }
}
