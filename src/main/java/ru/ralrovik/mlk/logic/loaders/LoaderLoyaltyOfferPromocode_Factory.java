/*
 * Dagger factory that creates LoaderLoyaltyOfferPromocode from a Provider of
 * OfferViewCodeRepository.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.loyalty.post.offerViewCode.OfferViewCodeRepository;

public final class LoaderLoyaltyOfferPromocode_Factory implements Factory<LoaderLoyaltyOfferPromocode> {
  private final Provider<OfferViewCodeRepository> repositoryProvider;

  public LoaderLoyaltyOfferPromocode_Factory(
      Provider<OfferViewCodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderLoyaltyOfferPromocode get() {
    // A repository is pulled from the provider on every get(), and the new loader starts with no
    // offer set.
    return newInstance(repositoryProvider.get());
  }

  public static LoaderLoyaltyOfferPromocode_Factory create(
      Provider<OfferViewCodeRepository> repositoryProvider) {
    return new LoaderLoyaltyOfferPromocode_Factory(repositoryProvider);
  }

  /**
   * Static construction path used by get(). It accepts a resolved repository directly.
   */
  public static LoaderLoyaltyOfferPromocode newInstance(OfferViewCodeRepository repository) {
    return new LoaderLoyaltyOfferPromocode(repository);
  }
}
