/*
 * Fills the loader field of a block DI container. injectMembers takes the loader from the stored
 * provider, while components that already hold a built loader call the static method directly.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.hezzlGame;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyHezzlGameBanner;

@SuppressWarnings("squid:UnusedProtectedMethod")
public final class BlockLoyaltyHezzlGameDIContainer_MembersInjector implements MembersInjector<BlockLoyaltyHezzlGameDIContainer> {
  private final Provider<LoaderLoyaltyHezzlGameBanner> loaderLoyaltyHezzlGameBannerProvider;

  public BlockLoyaltyHezzlGameDIContainer_MembersInjector(
      Provider<LoaderLoyaltyHezzlGameBanner> loaderLoyaltyHezzlGameBannerProvider) {
    this.loaderLoyaltyHezzlGameBannerProvider = loaderLoyaltyHezzlGameBannerProvider;
  }

  public static MembersInjector<BlockLoyaltyHezzlGameDIContainer> create(
      Provider<LoaderLoyaltyHezzlGameBanner> loaderLoyaltyHezzlGameBannerProvider) {
    return new BlockLoyaltyHezzlGameDIContainer_MembersInjector(loaderLoyaltyHezzlGameBannerProvider);
  }

  @Override
  public void injectMembers(BlockLoyaltyHezzlGameDIContainer instance) {
    // Each call asks the provider again, so whether the loader is new or reused depends on that
    // provider.
    injectLoaderLoyaltyHezzlGameBanner(instance, loaderLoyaltyHezzlGameBannerProvider.get());
  }

  public static void injectLoaderLoyaltyHezzlGameBanner(
      BlockLoyaltyHezzlGameDIContainer instance,
      LoaderLoyaltyHezzlGameBanner loaderLoyaltyHezzlGameBanner) {
    // Writes the protected field directly, which Java allows because this class is in the same
    // package as the container.
    instance.loaderLoyaltyHezzlGameBanner = loaderLoyaltyHezzlGameBanner;
  }
}
