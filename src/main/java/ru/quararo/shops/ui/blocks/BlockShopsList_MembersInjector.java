/*
 * Dagger member injector for BlockShopsList. injectMembers takes one LoaderShopsForList from the
 * provider and writes it into the block's protected loader field, which it can reach because both
 * classes share a package.
 */
package ru.quararo.shops.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.shops.logic.loaders.LoaderShopsForList;

public final class BlockShopsList_MembersInjector implements MembersInjector<BlockShopsList> {
  private final Provider<LoaderShopsForList> loaderProvider;

  public BlockShopsList_MembersInjector(Provider<LoaderShopsForList> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BlockShopsList> create(
      Provider<LoaderShopsForList> loaderProvider) {
    return new BlockShopsList_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(BlockShopsList instance) {
    injectLoader(instance, loaderProvider.get());
  }

  /**
   * Static form, used when the loader is already at hand.
   */
  public static void injectLoader(BlockShopsList instance, LoaderShopsForList loader) {
    instance.loader = loader;
  }
}
