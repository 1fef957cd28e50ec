/*
 * Fills the two loader fields of a ScreenLoyaltyGameCenterDIContainer. The instance form holds one
 * Provider per field and pulls a value from each in injectMembers. The static setters write a
 * single field and are what the component calls with loaders it has just built. Both paths assign
 * partner games before the partner game link.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.gameCenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerGameLink;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerGames;

public final class ScreenLoyaltyGameCenterDIContainer_MembersInjector implements MembersInjector<ScreenLoyaltyGameCenterDIContainer> {
  /**
   * Held for the injector's lifetime and queried anew on every injectMembers call.
   */
  private final Provider<LoaderLoyaltyPartnerGames> loaderLoyaltyPartnerGamesProvider;

  private final Provider<LoaderLoyaltyPartnerGameLink> loaderLoyaltyPartnerGameLinkProvider;

  public ScreenLoyaltyGameCenterDIContainer_MembersInjector(
      Provider<LoaderLoyaltyPartnerGames> loaderLoyaltyPartnerGamesProvider,
      Provider<LoaderLoyaltyPartnerGameLink> loaderLoyaltyPartnerGameLinkProvider) {
    this.loaderLoyaltyPartnerGamesProvider = loaderLoyaltyPartnerGamesProvider;
    this.loaderLoyaltyPartnerGameLinkProvider = loaderLoyaltyPartnerGameLinkProvider;
  }

  public static MembersInjector<ScreenLoyaltyGameCenterDIContainer> create(
      Provider<LoaderLoyaltyPartnerGames> loaderLoyaltyPartnerGamesProvider,
      Provider<LoaderLoyaltyPartnerGameLink> loaderLoyaltyPartnerGameLinkProvider) {
    return new ScreenLoyaltyGameCenterDIContainer_MembersInjector(loaderLoyaltyPartnerGamesProvider, loaderLoyaltyPartnerGameLinkProvider);
  }

  @Override
  public void injectMembers(ScreenLoyaltyGameCenterDIContainer instance) {
    // Calls the two providers in this order, so a failure in the first leaves the link field
    // untouched.
    injectLoaderLoyaltyPartnerGames(instance, loaderLoyaltyPartnerGamesProvider.get());
    injectLoaderLoyaltyPartnerGameLink(instance, loaderLoyaltyPartnerGameLinkProvider.get());
  }

  public static void injectLoaderLoyaltyPartnerGames(
      ScreenLoyaltyGameCenterDIContainer instance,
      LoaderLoyaltyPartnerGames loaderLoyaltyPartnerGames) {
    // Overwrites any earlier value without checking it, so a null argument clears the field.
    instance.loaderLoyaltyPartnerGames = loaderLoyaltyPartnerGames;
  }

  public static void injectLoaderLoyaltyPartnerGameLink(
      ScreenLoyaltyGameCenterDIContainer instance,
      LoaderLoyaltyPartnerGameLink loaderLoyaltyPartnerGameLink) {
    // Writes the protected field directly, which is allowed because this class shares its package.
    instance.loaderLoyaltyPartnerGameLink = loaderLoyaltyPartnerGameLink;
  }
}
