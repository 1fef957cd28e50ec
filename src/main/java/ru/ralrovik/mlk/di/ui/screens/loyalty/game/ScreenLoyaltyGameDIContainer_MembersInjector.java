/*
 * Assigns a LoaderLoyaltyGameMain to a ScreenLoyaltyGameDIContainer, either from a Provider
 * through injectMembers or directly through the static setter that the component calls with a
 * freshly built loader.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.game;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyGameMain;

public final class ScreenLoyaltyGameDIContainer_MembersInjector implements MembersInjector<ScreenLoyaltyGameDIContainer> {
  private final Provider<LoaderLoyaltyGameMain> loaderLoyaltyGameMainProvider;

  public ScreenLoyaltyGameDIContainer_MembersInjector(
      Provider<LoaderLoyaltyGameMain> loaderLoyaltyGameMainProvider) {
    this.loaderLoyaltyGameMainProvider = loaderLoyaltyGameMainProvider;
  }

  public static MembersInjector<ScreenLoyaltyGameDIContainer> create(
      Provider<LoaderLoyaltyGameMain> loaderLoyaltyGameMainProvider) {
    return new ScreenLoyaltyGameDIContainer_MembersInjector(loaderLoyaltyGameMainProvider);
  }

  @Override
  public void injectMembers(ScreenLoyaltyGameDIContainer instance) {
    // Asks the provider once per call, so repeated injection installs whatever value the provider
    // returns each time.
    injectLoaderLoyaltyGameMain(instance, loaderLoyaltyGameMainProvider.get());
  }

  public static void injectLoaderLoyaltyGameMain(ScreenLoyaltyGameDIContainer instance,
      LoaderLoyaltyGameMain loaderLoyaltyGameMain) {
    // This direct write works because the field is protected and this class shares its package.
    instance.loaderLoyaltyGameMain = loaderLoyaltyGameMain;
  }
}
