/*
 * Creates ZkzFedSsoTokenStrategy for dagger from a remote service provider and a mapper provider.
 * Each get call reads both providers and passes the values to newInstance, which runs the injected
 * constructor. create is a static shortcut for the public constructor.
 */
package ru.ralrovik.mlk.storage.repository.strategies.zkz;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.fedSsoTokenZkz.ZkzFedSsoTokenMapper;
import ru.ralrovik.mlk.storage.repository.remote.zkz.ZkzFedSsoTokenRemoteService;

public final class ZkzFedSsoTokenStrategy_Factory implements Factory<ZkzFedSsoTokenStrategy> {
  private final Provider<ZkzFedSsoTokenRemoteService> serviceProvider;

  private final Provider<ZkzFedSsoTokenMapper> mapperProvider;

  public ZkzFedSsoTokenStrategy_Factory(Provider<ZkzFedSsoTokenRemoteService> serviceProvider,
      Provider<ZkzFedSsoTokenMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ZkzFedSsoTokenStrategy get() {
    // The service comes first because the strategy constructor hands it to RemoteDataStrategy
    // before it stores the mapper.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  public static ZkzFedSsoTokenStrategy_Factory create(
      Provider<ZkzFedSsoTokenRemoteService> serviceProvider,
      Provider<ZkzFedSsoTokenMapper> mapperProvider) {
    return new ZkzFedSsoTokenStrategy_Factory(serviceProvider, mapperProvider);
  }

  public static ZkzFedSsoTokenStrategy newInstance(ZkzFedSsoTokenRemoteService service,
      ZkzFedSsoTokenMapper mapper) {
    return new ZkzFedSsoTokenStrategy(service, mapper);
  }
}
