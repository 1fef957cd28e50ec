/*
 * Sets the loader field of ScreenLoyaltyPartnerOffersDIContainer in two ways: injectMembers pulls
 * a value from the stored Provider, while the static injectLoaderLoyaltyPartnerOffersList takes a
 * ready loader and is the method the partner offers component calls.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.partnerOffers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerOffersList;

public final class ScreenLoyaltyPartnerOffersDIContainer_MembersInjector implements MembersInjector<ScreenLoyaltyPartnerOffersDIContainer> {
  private final Provider<LoaderLoyaltyPartnerOffersList> loaderLoyaltyPartnerOffersListProvider;

  public ScreenLoyaltyPartnerOffersDIContainer_MembersInjector(
      Provider<LoaderLoyaltyPartnerOffersList> loaderLoyaltyPartnerOffersListProvider) {
    this.loaderLoyaltyPartnerOffersListProvider = loaderLoyaltyPartnerOffersListProvider;
  }

  public static MembersInjector<ScreenLoyaltyPartnerOffersDIContainer> create(
      Provider<LoaderLoyaltyPartnerOffersList> loaderLoyaltyPartnerOffersListProvider) {
    return new ScreenLoyaltyPartnerOffersDIContainer_MembersInjector(loaderLoyaltyPartnerOffersListProvider);
  }

  @Override
  public void injectMembers(ScreenLoyaltyPartnerOffersDIContainer instance) {
    // One get() per injected instance; whether containers share a loader depends on the Provider
    // given to create.
    injectLoaderLoyaltyPartnerOffersList(instance, loaderLoyaltyPartnerOffersListProvider.get());
  }

  public static void injectLoaderLoyaltyPartnerOffersList(ScreenLoyaltyPartnerOffersDIContainer instance,
      LoaderLoyaltyPartnerOffersList loaderLoyaltyPartnerOffersList) {
    // Assigns the protected field from the same package with no null check, so a null loader is
    // stored as is.
    instance.loaderLoyaltyPartnerOffersList = loaderLoyaltyPartnerOffersList;
  }
}
