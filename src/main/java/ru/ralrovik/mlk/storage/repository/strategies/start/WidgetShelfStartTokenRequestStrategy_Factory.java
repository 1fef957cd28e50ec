/*
 * Supplies WidgetShelfStartTokenRequestStrategy to the injector from two providers, service and
 * mapper; get() resolves both and calls newInstance, which runs the injected constructor.
 */
package ru.ralrovik.mlk.storage.repository.strategies.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.start.WidgetShelfStartTokenMapper;
import ru.ralrovik.mlk.storage.repository.remote.start.token.WidgetShelfStartTokenRemoteService;

public final class WidgetShelfStartTokenRequestStrategy_Factory implements Factory<WidgetShelfStartTokenRequestStrategy> {
  private final Provider<WidgetShelfStartTokenRemoteService> serviceProvider;

  private final Provider<WidgetShelfStartTokenMapper> mapperProvider;

  public WidgetShelfStartTokenRequestStrategy_Factory(
      Provider<WidgetShelfStartTokenRemoteService> serviceProvider,
      Provider<WidgetShelfStartTokenMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Builds a new strategy on each call; the service and mapper may still be shared if their
   * providers hand back the same objects.
   */
  @Override
  public WidgetShelfStartTokenRequestStrategy get() {
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  /**
   * Stores the providers without resolving them, so nothing is obtained from them until get()
   * runs.
   */
  public static WidgetShelfStartTokenRequestStrategy_Factory create(
      Provider<WidgetShelfStartTokenRemoteService> serviceProvider,
      Provider<WidgetShelfStartTokenMapper> mapperProvider) {
    return new WidgetShelfStartTokenRequestStrategy_Factory(serviceProvider, mapperProvider);
  }

  /**
   * Builds directly from a resolved service and mapper, in constructor order.
   */
  public static WidgetShelfStartTokenRequestStrategy newInstance(
      WidgetShelfStartTokenRemoteService remoteService, WidgetShelfStartTokenMapper mapper) {
    return new WidgetShelfStartTokenRequestStrategy(remoteService, mapper);
  }
}
