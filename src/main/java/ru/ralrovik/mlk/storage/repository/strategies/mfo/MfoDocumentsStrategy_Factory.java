/*
 * Dagger Factory for MfoDocumentsStrategy that wraps Providers for the documents remote service
 * and the mapper. get resolves both Providers and builds a new strategy through newInstance on
 * every call. create and newInstance are static alternatives to the factory and strategy
 * constructors.
 */
package ru.ralrovik.mlk.storage.repository.strategies.mfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.mfo.MfoDocumentsMapper;
import ru.ralrovik.mlk.storage.repository.remote.mfo.documents.MfoDocumentsRemoteService;

public final class MfoDocumentsStrategy_Factory implements Factory<MfoDocumentsStrategy> {
  /**
   * Resolved only inside get, once per call.
   */
  private final Provider<MfoDocumentsRemoteService> serviceProvider;

  private final Provider<MfoDocumentsMapper> mapperProvider;

  public MfoDocumentsStrategy_Factory(Provider<MfoDocumentsRemoteService> serviceProvider,
      Provider<MfoDocumentsMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MfoDocumentsStrategy_Factory create(
      Provider<MfoDocumentsRemoteService> serviceProvider,
      Provider<MfoDocumentsMapper> mapperProvider) {
    return new MfoDocumentsStrategy_Factory(serviceProvider, mapperProvider);
  }

  /**
   * The argument order matches the strategy constructor: service, then mapper.
   */
  public static MfoDocumentsStrategy newInstance(MfoDocumentsRemoteService service,
      MfoDocumentsMapper mapper) {
    return new MfoDocumentsStrategy(service, mapper);
  }

  @Override
  public MfoDocumentsStrategy get() {
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }
}
