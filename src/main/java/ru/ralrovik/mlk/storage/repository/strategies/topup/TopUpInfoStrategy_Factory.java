/*
 * Supplies TopUpInfoStrategy to Dagger from a remote-service provider and a mapper provider.
 * create builds the factory, and get reads both providers on every call and passes them to
 * newInstance, which calls the constructor. newInstance can also be called directly when the
 * dependencies are already at hand.
 */
package ru.ralrovik.mlk.storage.repository.strategies.topup;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.topup.TopUpInfoMapper;
import ru.ralrovik.mlk.storage.repository.remote.topup.TopUpInfoRemoteService;

public final class TopUpInfoStrategy_Factory implements Factory<TopUpInfoStrategy> {
  private final Provider<TopUpInfoRemoteService> serviceProvider;

  private final Provider<TopUpInfoMapper> mapperProvider;

  public TopUpInfoStrategy_Factory(Provider<TopUpInfoRemoteService> serviceProvider,
      Provider<TopUpInfoMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static TopUpInfoStrategy_Factory create(
      Provider<TopUpInfoRemoteService> serviceProvider,
      Provider<TopUpInfoMapper> mapperProvider) {
    return new TopUpInfoStrategy_Factory(serviceProvider, mapperProvider);
  }

  public static TopUpInfoStrategy newInstance(TopUpInfoRemoteService service,
      TopUpInfoMapper mapper) {
    return new TopUpInfoStrategy(service, mapper);
  }

  @Override
  public TopUpInfoStrategy get() {
    // The service is read before the mapper, matching the constructor's parameter order.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }
}
