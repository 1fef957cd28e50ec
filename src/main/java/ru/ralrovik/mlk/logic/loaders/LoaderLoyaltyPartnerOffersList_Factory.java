/*
 * Dagger factory for LoaderLoyaltyPartnerOffersList; each get resolves PartnerOffersRepository
 * from the provider and builds a new loader. The promo flag is not set here, so callers call
 * setPromo on the returned loader when they need it.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.loyalty.partnerOffers.PartnerOffersRepository;

public final class LoaderLoyaltyPartnerOffersList_Factory implements Factory<LoaderLoyaltyPartnerOffersList> {
  private final Provider<PartnerOffersRepository> repositoryProvider;

  public LoaderLoyaltyPartnerOffersList_Factory(
      Provider<PartnerOffersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderLoyaltyPartnerOffersList get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only keeps the provider, and newInstance builds the loader directly from a given
   * repository.
   */
  public static LoaderLoyaltyPartnerOffersList_Factory create(
      Provider<PartnerOffersRepository> repositoryProvider) {
    return new LoaderLoyaltyPartnerOffersList_Factory(repositoryProvider);
  }

  public static LoaderLoyaltyPartnerOffersList newInstance(
      PartnerOffersRepository repository) {
    return new LoaderLoyaltyPartnerOffersList(repository);
  }
}
