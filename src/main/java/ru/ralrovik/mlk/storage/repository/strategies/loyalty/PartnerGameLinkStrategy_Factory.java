/*
 * Builds PartnerGameLinkStrategy for Dagger. get pulls a remote service and a mapper from the two
 * stored providers and passes them to newInstance, which calls the injected constructor. create is
 * a static form of the constructor, and newInstance serves callers that already hold both
 * dependencies.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.loyalty.PartnerGameLinkMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.partnerGames.PartnerGameLinkRemoteService;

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
    // The service is requested before the mapper, matching the constructor's parameter order, and
    // a new strategy object is returned on every call.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  public static PartnerGameLinkStrategy_Factory create(Provider<PartnerGameLinkRemoteService> serviceProvider,
      Provider<PartnerGameLinkMapper> mapperProvider) {
    return new PartnerGameLinkStrategy_Factory(serviceProvider, mapperProvider);
  }

  public static PartnerGameLinkStrategy newInstance(PartnerGameLinkRemoteService service,
      PartnerGameLinkMapper mapper) {
    return new PartnerGameLinkStrategy(service, mapper);
  }
}
