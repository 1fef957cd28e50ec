/*
 * Dagger factory that builds LoaderLoyaltyOffersSummary from a provider of its repository. get()
 * asks the provider for a repository on each call and passes it to newInstance, so each call
 * returns a new loader. create wraps a provider, and newInstance builds a loader directly from a
 * repository.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRepository;

public final class LoaderLoyaltyOffersSummary_Factory implements Factory<LoaderLoyaltyOffersSummary> {
  private final Provider<OffersSummaryRepository> repositoryProvider;

  public LoaderLoyaltyOffersSummary_Factory(Provider<OffersSummaryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderLoyaltyOffersSummary get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoaderLoyaltyOffersSummary_Factory create(
      Provider<OffersSummaryRepository> repositoryProvider) {
    return new LoaderLoyaltyOffersSummary_Factory(repositoryProvider);
  }

  public static LoaderLoyaltyOffersSummary newInstance(OffersSummaryRepository repository) {
    return new LoaderLoyaltyOffersSummary(repository);
  }
}
