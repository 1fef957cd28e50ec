/*
 * Dagger factory for OfferViewCodeStrategy that keeps a remote-service provider and a mapper
 * provider. Through get it resolves both providers and hands them to newInstance, which runs the
 * injectable constructor.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty.post;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.loyalty.post.OfferViewCodeMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerViewCode.OfferViewCodeRemoteService;

public final class OfferViewCodeStrategy_Factory implements Factory<OfferViewCodeStrategy> {
  private final Provider<OfferViewCodeRemoteService> remoteServiceProvider;

  private final Provider<OfferViewCodeMapper> mapperProvider;

  public OfferViewCodeStrategy_Factory(Provider<OfferViewCodeRemoteService> remoteServiceProvider,
      Provider<OfferViewCodeMapper> mapperProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OfferViewCodeStrategy get() {
    // Each call pulls new values from both providers rather than caching one strategy, so any
    // scoping must come from the providers themselves.
    return newInstance(remoteServiceProvider.get(), mapperProvider.get());
  }

  public static OfferViewCodeStrategy_Factory create(
      Provider<OfferViewCodeRemoteService> remoteServiceProvider,
      Provider<OfferViewCodeMapper> mapperProvider) {
    return new OfferViewCodeStrategy_Factory(remoteServiceProvider, mapperProvider);
  }

  /**
   * Static path for callers holding plain dependencies; it bypasses the providers.
   */
  public static OfferViewCodeStrategy newInstance(OfferViewCodeRemoteService remoteService,
      OfferViewCodeMapper mapper) {
    return new OfferViewCodeStrategy(remoteService, mapper);
  }
}
