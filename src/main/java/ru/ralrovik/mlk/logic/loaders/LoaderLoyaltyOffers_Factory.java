/*
 * Dagger factory that builds LoaderLoyaltyOffers from a provider of its repository. get() fetches
 * a repository on each call and passes it to newInstance, so each call returns a new loader.
 * create wraps a provider, and newInstance builds directly from a repository.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.loyalty.offersAvailable.OffersAvailableRepository;

public final class LoaderLoyaltyOffers_Factory implements Factory<LoaderLoyaltyOffers> {
  private final Provider<OffersAvailableRepository> repositoryProvider;

  public LoaderLoyaltyOffers_Factory(Provider<OffersAvailableRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderLoyaltyOffers get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoaderLoyaltyOffers_Factory create(
      Provider<OffersAvailableRepository> repositoryProvider) {
    return new LoaderLoyaltyOffers_Factory(repositoryProvider);
  }

  public static LoaderLoyaltyOffers newInstance(OffersAvailableRepository repository) {
    return new LoaderLoyaltyOffers(repository);
  }
}
