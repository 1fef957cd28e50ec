/*
 * Assigns the loader field of ScreenLoyaltyPartnerGameMainDIContainer, either from a Provider
 * through injectMembers or from a ready instance through the static
 * injectLoaderLoyaltyPartnerGameLink, which the partner game component calls directly.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.partnerGame;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerGameLink;

public final class ScreenLoyaltyPartnerGameMainDIContainer_MembersInjector implements MembersInjector<ScreenLoyaltyPartnerGameMainDIContainer> {
  private final Provider<LoaderLoyaltyPartnerGameLink> loaderLoyaltyPartnerGameLinkProvider;

  public ScreenLoyaltyPartnerGameMainDIContainer_MembersInjector(
      Provider<LoaderLoyaltyPartnerGameLink> loaderLoyaltyPartnerGameLinkProvider) {
    this.loaderLoyaltyPartnerGameLinkProvider = loaderLoyaltyPartnerGameLinkProvider;
  }

  public static MembersInjector<ScreenLoyaltyPartnerGameMainDIContainer> create(
      Provider<LoaderLoyaltyPartnerGameLink> loaderLoyaltyPartnerGameLinkProvider) {
    return new ScreenLoyaltyPartnerGameMainDIContainer_MembersInjector(loaderLoyaltyPartnerGameLinkProvider);
  }

  @Override
  public void injectMembers(ScreenLoyaltyPartnerGameMainDIContainer instance) {
    // Calls get() once per injected instance; the Provider decides whether that yields a new
    // loader or a shared one.
    injectLoaderLoyaltyPartnerGameLink(instance, loaderLoyaltyPartnerGameLinkProvider.get());
  }

  public static void injectLoaderLoyaltyPartnerGameLink(ScreenLoyaltyPartnerGameMainDIContainer instance,
      LoaderLoyaltyPartnerGameLink loaderLoyaltyPartnerGameLink) {
    // Direct field write that relies on sharing the container's package to reach the protected
    // field; it does no null check.
    instance.loaderLoyaltyPartnerGameLink = loaderLoyaltyPartnerGameLink;
  }
}
