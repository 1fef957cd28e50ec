/*
 * Dagger factory that creates LoaderLoyaltyContentAvailable from a Provider of
 * ContentAvailableRepository.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepository;

public final class LoaderLoyaltyContentAvailable_Factory implements Factory<LoaderLoyaltyContentAvailable> {
  private final Provider<ContentAvailableRepository> repositoryProvider;

  public LoaderLoyaltyContentAvailable_Factory(
      Provider<ContentAvailableRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderLoyaltyContentAvailable get() {
    // The provider is queried on each get(), so each call constructs a new loader; the
    // ignoreCacheWhenRevalidate flag starts false on it.
    return newInstance(repositoryProvider.get());
  }

  public static LoaderLoyaltyContentAvailable_Factory create(
      Provider<ContentAvailableRepository> repositoryProvider) {
    return new LoaderLoyaltyContentAvailable_Factory(repositoryProvider);
  }

  /**
   * Static construction path shared with get(). It receives a resolved repository instead of a
   * provider.
   */
  public static LoaderLoyaltyContentAvailable newInstance(
      ContentAvailableRepository repository) {
    return new LoaderLoyaltyContentAvailable(repository);
  }
}
