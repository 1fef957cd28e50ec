/*
 * Fills the container's loader field. injectMembers takes a fresh value from the provider on each
 * call and passes it to the static setter, which the component can also call directly with a
 * loader it has built itself.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.gameCenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyGameCenterBanner;

public final class BlockGameCenterBannerDIContainer_MembersInjector implements MembersInjector<BlockGameCenterBannerDIContainer> {
  private final Provider<LoaderLoyaltyGameCenterBanner> gameCenterBannerLoaderProvider;

  public BlockGameCenterBannerDIContainer_MembersInjector(
      Provider<LoaderLoyaltyGameCenterBanner> gameCenterBannerLoaderProvider) {
    this.gameCenterBannerLoaderProvider = gameCenterBannerLoaderProvider;
  }

  public static MembersInjector<BlockGameCenterBannerDIContainer> create(
      Provider<LoaderLoyaltyGameCenterBanner> gameCenterBannerLoaderProvider) {
    return new BlockGameCenterBannerDIContainer_MembersInjector(gameCenterBannerLoaderProvider);
  }

  @Override
  public void injectMembers(BlockGameCenterBannerDIContainer instance) {
    injectGameCenterBannerLoader(instance, gameCenterBannerLoaderProvider.get());
  }

  public static void injectGameCenterBannerLoader(BlockGameCenterBannerDIContainer instance,
      LoaderLoyaltyGameCenterBanner gameCenterBannerLoader) {
    // The direct field write works because the field is protected and this class sits in the same
    // package; a repeated injection simply overwrites the earlier loader.
    instance.gameCenterBannerLoader = gameCenterBannerLoader;
  }
}
