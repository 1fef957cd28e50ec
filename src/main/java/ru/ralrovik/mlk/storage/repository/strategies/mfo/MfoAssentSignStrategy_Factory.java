/*
 * Dagger Factory for MfoAssentSignStrategy that keeps one Provider for the remote service and one
 * for the status mapper. get resolves both Providers on every call and hands the values to
 * newInstance, so each call builds a new strategy. create and newInstance are static shortcuts
 * around the factory and strategy constructors.
 */
package ru.ralrovik.mlk.storage.repository.strategies.mfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.mfo.MfoAssentSignStatusMapper;
import ru.ralrovik.mlk.storage.repository.remote.mfo.form.MfoAssentSignRemoteService;

public final class MfoAssentSignStrategy_Factory implements Factory<MfoAssentSignStrategy> {
  /**
   * Resolved again on each get call and not cached here.
   */
  private final Provider<MfoAssentSignRemoteService> serviceProvider;

  private final Provider<MfoAssentSignStatusMapper> mapperProvider;

  public MfoAssentSignStrategy_Factory(Provider<MfoAssentSignRemoteService> serviceProvider,
      Provider<MfoAssentSignStatusMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MfoAssentSignStrategy_Factory create(
      Provider<MfoAssentSignRemoteService> serviceProvider,
      Provider<MfoAssentSignStatusMapper> mapperProvider) {
    return new MfoAssentSignStrategy_Factory(serviceProvider, mapperProvider);
  }

  /**
   * The argument order follows the strategy constructor: service first, then mapper.
   */
  public static MfoAssentSignStrategy newInstance(MfoAssentSignRemoteService service,
      MfoAssentSignStatusMapper mapper) {
    return new MfoAssentSignStrategy(service, mapper);
  }

  @Override
  public MfoAssentSignStrategy get() {
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }
}
