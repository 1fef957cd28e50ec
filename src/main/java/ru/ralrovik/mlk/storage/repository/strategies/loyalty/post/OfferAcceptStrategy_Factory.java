/*
 * Dagger factory that builds an OfferAcceptStrategy from a remote-service provider and a mapper
 * provider. Callers either wrap the providers once with create and call get, or pass ready
 * dependencies to newInstance.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty.post;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.loyalty.post.OfferAcceptMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerAccept.OfferAcceptRemoteService;

public final class OfferAcceptStrategy_Factory implements Factory<OfferAcceptStrategy> {
  private final Provider<OfferAcceptRemoteService> remoteServiceProvider;

  private final Provider<OfferAcceptMapper> mapperProvider;

  public OfferAcceptStrategy_Factory(Provider<OfferAcceptRemoteService> remoteServiceProvider,
      Provider<OfferAcceptMapper> mapperProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OfferAcceptStrategy get() {
    // Takes a fresh value from both providers on each call, so repeated get calls produce separate
    // strategy objects.
    return newInstance(remoteServiceProvider.get(), mapperProvider.get());
  }

  public static OfferAcceptStrategy_Factory create(
      Provider<OfferAcceptRemoteService> remoteServiceProvider,
      Provider<OfferAcceptMapper> mapperProvider) {
    return new OfferAcceptStrategy_Factory(remoteServiceProvider, mapperProvider);
  }

  /**
   * Argument order matches the OfferAcceptStrategy constructor: remote service first, mapper
   * second.
   */
  public static OfferAcceptStrategy newInstance(OfferAcceptRemoteService remoteService,
      OfferAcceptMapper mapper) {
    return new OfferAcceptStrategy(remoteService, mapper);
  }
}
