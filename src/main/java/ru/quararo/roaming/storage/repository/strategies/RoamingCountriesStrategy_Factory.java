/*
 * Dagger factory that builds a RoamingCountriesStrategy from a service provider and a mapper
 * provider. get() asks both providers for values on every call and constructs a new strategy.
 * newInstance lets callers that already hold the dependencies skip the providers, and create()
 * only wraps the providers.
 */
package ru.quararo.roaming.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.roaming.storage.repository.mappers.RoamingMapper;
import ru.quararo.roaming.storage.repository.remote.RoamingCountriesRemoteService;

public final class RoamingCountriesStrategy_Factory implements Factory<RoamingCountriesStrategy> {
  private final Provider<RoamingCountriesRemoteService> serviceProvider;

  private final Provider<RoamingMapper> mapperProvider;

  public RoamingCountriesStrategy_Factory(
      Provider<RoamingCountriesRemoteService> serviceProvider,
      Provider<RoamingMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RoamingCountriesStrategy get() {
    // No instance is cached here, so each get() returns a separate strategy.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  public static RoamingCountriesStrategy_Factory create(
      Provider<RoamingCountriesRemoteService> serviceProvider,
      Provider<RoamingMapper> mapperProvider) {
    return new RoamingCountriesStrategy_Factory(serviceProvider, mapperProvider);
  }

  public static RoamingCountriesStrategy newInstance(
      RoamingCountriesRemoteService service, RoamingMapper mapper) {
    return new RoamingCountriesStrategy(service, mapper);
  }
}
