/*
 * Supplies SbpInfoStategy to Dagger from a service provider and a mapper provider. get resolves
 * both each time and builds a new strategy through newInstance; create is a static alternative to
 * the constructor.
 */
package ru.ralrovik.mlk.storage.repository.strategies.sbp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.sbp.SbpInfoMapper;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpInfoRemoteService;

public final class SbpInfoStategy_Factory implements Factory<SbpInfoStategy> {
  private final Provider<SbpInfoRemoteService> serviceProvider;

  private final Provider<SbpInfoMapper> mapperProvider;

  public SbpInfoStategy_Factory(Provider<SbpInfoRemoteService> serviceProvider,
      Provider<SbpInfoMapper> mapperProvider) {
    // Stores the providers without resolving them.
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static SbpInfoStategy_Factory create(Provider<SbpInfoRemoteService> serviceProvider,
      Provider<SbpInfoMapper> mapperProvider) {
    return new SbpInfoStategy_Factory(serviceProvider, mapperProvider);
  }

  public static SbpInfoStategy newInstance(SbpInfoRemoteService service, SbpInfoMapper mapper) {
    // Argument order matches the strategy constructor: service, then mapper.
    return new SbpInfoStategy(service, mapper);
  }

  @Override
  public SbpInfoStategy get() {
    // Every call yields a separate strategy instance.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }
}
