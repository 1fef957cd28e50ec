/*
 * Supplies the banner block's loader dependency for Dagger. injectMembers takes a loader from the
 * provider each time it is called and stores it through injectLoader. injectLoader writes the
 * block's protected loader field directly, so it can also be called on its own. The block's initDi
 * relies on this to populate loader before use.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyGameCenterBanner;

public final class BlockLoyaltyGameCenterBanner_MembersInjector implements MembersInjector<BlockLoyaltyGameCenterBanner> {
  private final Provider<LoaderLoyaltyGameCenterBanner> loaderProvider;

  public BlockLoyaltyGameCenterBanner_MembersInjector(
      Provider<LoaderLoyaltyGameCenterBanner> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BlockLoyaltyGameCenterBanner> create(
      Provider<LoaderLoyaltyGameCenterBanner> loaderProvider) {
    return new BlockLoyaltyGameCenterBanner_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(BlockLoyaltyGameCenterBanner instance) {
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectLoader(BlockLoyaltyGameCenterBanner instance,
      LoaderLoyaltyGameCenterBanner loader) {
    instance.loader = loader;
  }
}
