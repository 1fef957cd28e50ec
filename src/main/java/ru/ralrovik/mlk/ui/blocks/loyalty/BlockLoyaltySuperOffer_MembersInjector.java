/*
 * Supplies a BlockLoyaltySuperOffer with its loader by taking one from a Provider and assigning it
 * to the block's protected field.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltySuperOffer;

public final class BlockLoyaltySuperOffer_MembersInjector implements MembersInjector<BlockLoyaltySuperOffer> {
  private final Provider<LoaderLoyaltySuperOffer> loaderProvider;

  public BlockLoyaltySuperOffer_MembersInjector(Provider<LoaderLoyaltySuperOffer> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BlockLoyaltySuperOffer> create(
      Provider<LoaderLoyaltySuperOffer> loaderProvider) {
    return new BlockLoyaltySuperOffer_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(BlockLoyaltySuperOffer instance) {
    // Takes a loader from the provider on each call; whether it is a new instance depends on the
    // provider.
    injectLoader(instance, loaderProvider.get());
  }

  /**
   * Writes the field directly, which works because this class shares the block's package.
   */
  public static void injectLoader(BlockLoyaltySuperOffer instance,
      LoaderLoyaltySuperOffer loader) {
    instance.loader = loader;
  }
}
