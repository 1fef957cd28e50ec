/*
 * Supplies OperatorStrategy to Dagger from a service provider and a mapper provider. get resolves
 * both on every call and builds a new strategy through newInstance; create is a static alternative
 * to the constructor.
 */
package ru.ralrovik.mlk.storage.repository.strategies.operator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.operator.OperatorMapper;
import ru.ralrovik.mlk.storage.repository.remote.operator.OperatorRemoteService;

public final class OperatorStrategy_Factory implements Factory<OperatorStrategy> {
  private final Provider<OperatorRemoteService> serviceProvider;

  private final Provider<OperatorMapper> mapperProvider;

  public OperatorStrategy_Factory(Provider<OperatorRemoteService> serviceProvider,
      Provider<OperatorMapper> mapperProvider) {
    // Only stores the providers; no dependency is resolved here.
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static OperatorStrategy_Factory create(Provider<OperatorRemoteService> serviceProvider,
      Provider<OperatorMapper> mapperProvider) {
    return new OperatorStrategy_Factory(serviceProvider, mapperProvider);
  }

  public static OperatorStrategy newInstance(OperatorRemoteService service, OperatorMapper mapper) {
    // Service comes first and mapper second, matching the strategy constructor.
    return new OperatorStrategy(service, mapper);
  }

  @Override
  public OperatorStrategy get() {
    // Each call yields a new OperatorStrategy built from freshly requested dependencies.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }
}
