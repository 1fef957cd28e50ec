/*
 * Builds RoamingCountriesStrategy instances for Dagger. The constructor and create only store the
 * service and mapper providers, and nothing is resolved until get runs. Each get asks both
 * providers again and hands the values to newInstance, so every call yields a new strategy, and
 * any sharing of service or mapper is up to the providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.roaming;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.roaming.RoamingMapper;
import ru.ralrovik.mlk.storage.repository.remote.roaming.countrySearch.RoamingCountriesRemoteService;

public final class RoamingCountriesStrategy_Factory implements Factory<RoamingCountriesStrategy> {
  private final Provider<RoamingCountriesRemoteService> serviceProvider;

  private final Provider<RoamingMapper> mapperProvider;

  public RoamingCountriesStrategy_Factory(Provider<RoamingCountriesRemoteService> serviceProvider,
      Provider<RoamingMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RoamingCountriesStrategy get() {
    // The service provider is asked first and the mapper provider second, matching the parameter
    // order of newInstance and of the strategy constructor.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  public static RoamingCountriesStrategy_Factory create(
      Provider<RoamingCountriesRemoteService> serviceProvider,
      Provider<RoamingMapper> mapperProvider) {
    return new RoamingCountriesStrategy_Factory(serviceProvider, mapperProvider);
  }

  public static RoamingCountriesStrategy newInstance(RoamingCountriesRemoteService service,
      RoamingMapper mapper) {
    // This is the only place the strategy is constructed, so a change to the strategy's
    // constructor signature must be reflected here and in get.
    return new RoamingCountriesStrategy(service, mapper);
  }
}
