/*
 * Dagger Factory for MfoCreditsInfoStrategy that holds Providers for the remote service and the
 * mapper. get resolves both Providers and passes them to newInstance, which calls the strategy
 * constructor, so each call yields a new strategy. create gives a static way to wrap the two
 * Providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.mfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.mfo.MfoCreditsInfoMapper;
import ru.ralrovik.mlk.storage.repository.remote.mfo.MfoCreditsInfoRemoteService;

public final class MfoCreditsInfoStrategy_Factory implements Factory<MfoCreditsInfoStrategy> {
  /**
   * Stored unresolved until get runs.
   */
  private final Provider<MfoCreditsInfoRemoteService> serviceProvider;

  private final Provider<MfoCreditsInfoMapper> mapperProvider;

  public MfoCreditsInfoStrategy_Factory(Provider<MfoCreditsInfoRemoteService> serviceProvider,
      Provider<MfoCreditsInfoMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MfoCreditsInfoStrategy_Factory create(
      Provider<MfoCreditsInfoRemoteService> serviceProvider,
      Provider<MfoCreditsInfoMapper> mapperProvider) {
    return new MfoCreditsInfoStrategy_Factory(serviceProvider, mapperProvider);
  }

  /**
   * Lets callers that already hold the service and mapper build the strategy directly, in
   * constructor order.
   */
  public static MfoCreditsInfoStrategy newInstance(MfoCreditsInfoRemoteService service,
      MfoCreditsInfoMapper mapper) {
    return new MfoCreditsInfoStrategy(service, mapper);
  }

  @Override
  public MfoCreditsInfoStrategy get() {
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }
}
