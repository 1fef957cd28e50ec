/*
 * Fills the loader field of a screen DI container. injectMembers pulls the loader from the stored
 * provider, while components holding an already built loader call the static method directly.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.hezzlGame;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyHezzlGameBanner;

@SuppressWarnings("squid:UnusedProtectedMethod")
public final class ScreenLoyaltyHezzlGameDIContainer_MembersInjector implements MembersInjector<ScreenLoyaltyHezzlGameDIContainer> {
  private final Provider<LoaderLoyaltyHezzlGameBanner> loaderLoyaltyHezzlGameBannerProvider;

  public ScreenLoyaltyHezzlGameDIContainer_MembersInjector(
      Provider<LoaderLoyaltyHezzlGameBanner> loaderLoyaltyHezzlGameBannerProvider) {
    this.loaderLoyaltyHezzlGameBannerProvider = loaderLoyaltyHezzlGameBannerProvider;
  }

  public static MembersInjector<ScreenLoyaltyHezzlGameDIContainer> create(
      Provider<LoaderLoyaltyHezzlGameBanner> loaderLoyaltyHezzlGameBannerProvider) {
    return new ScreenLoyaltyHezzlGameDIContainer_MembersInjector(loaderLoyaltyHezzlGameBannerProvider);
  }

  @Override
  public void injectMembers(ScreenLoyaltyHezzlGameDIContainer instance) {
    // The provider is asked on each call, so whether the loader is fresh or reused depends on that
    // provider.
    injectLoaderLoyaltyHezzlGameBanner(instance, loaderLoyaltyHezzlGameBannerProvider.get());
  }

  public static void injectLoaderLoyaltyHezzlGameBanner(
      ScreenLoyaltyHezzlGameDIContainer instance,
      LoaderLoyaltyHezzlGameBanner loaderLoyaltyHezzlGameBanner) {
    // Assigns the protected field directly, which Java allows because this class is in the same
    // package as the container.
    instance.loaderLoyaltyHezzlGameBanner = loaderLoyaltyHezzlGameBanner;
  }
}
