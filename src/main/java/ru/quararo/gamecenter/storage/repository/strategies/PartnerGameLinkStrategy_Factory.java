/*
 * Dagger factory for PartnerGameLinkStrategy with two providers, one for the remote service and
 * one for the mapper. Each get() reads both providers and constructs a new strategy through
 * newInstance. The static create() and newInstance() methods build the factory or the strategy
 * without an existing factory instance.
 */
package ru.quararo.gamecenter.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.gamecenter.storage.repository.mappers.PartnerGameLinkMapper;
import ru.quararo.gamecenter.storage.repository.remote.PartnerGameLinkRemoteService;

public final class PartnerGameLinkStrategy_Factory implements Factory<PartnerGameLinkStrategy> {
  private final Provider<PartnerGameLinkRemoteService> serviceProvider;

  private final Provider<PartnerGameLinkMapper> mapperProvider;

  public PartnerGameLinkStrategy_Factory(Provider<PartnerGameLinkRemoteService> serviceProvider,
      Provider<PartnerGameLinkMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PartnerGameLinkStrategy get() {
    // Service first, then mapper, matching the strategy constructor. A provider failure propagates
    // before construction.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  public static PartnerGameLinkStrategy_Factory create(
      Provider<PartnerGameLinkRemoteService> serviceProvider,
      Provider<PartnerGameLinkMapper> mapperProvider) {
    // Providers are only stored here and are resolved lazily in get().
    return new PartnerGameLinkStrategy_Factory(serviceProvider, mapperProvider);
  }

  public static PartnerGameLinkStrategy newInstance(PartnerGameLinkRemoteService service,
      PartnerGameLinkMapper mapper) {
    return new PartnerGameLinkStrategy(service, mapper);
  }
}
