/*
 * Fills BlockLoyaltySuperOffer's loader field with a Lazy built by DoubleCheck.lazy over the
 * stored Provider, so the loader is obtained on the block's first get() and then cached for that
 * block. injectLoader assigns the field directly and can be used without an injector instance.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty.main;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltySuperOffer;

public final class BlockLoyaltySuperOffer_MembersInjector implements MembersInjector<BlockLoyaltySuperOffer> {
  private final Provider<LoaderLoyaltySuperOffer> loaderProvider;

  public BlockLoyaltySuperOffer_MembersInjector(
      Provider<LoaderLoyaltySuperOffer> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BlockLoyaltySuperOffer> create(
      Provider<LoaderLoyaltySuperOffer> loaderProvider) {
    return new BlockLoyaltySuperOffer_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(BlockLoyaltySuperOffer instance) {
    injectLoader(instance, DoubleCheck.lazy(loaderProvider));
  }

  public static void injectLoader(BlockLoyaltySuperOffer instance,
      Lazy<LoaderLoyaltySuperOffer> loader) {
    instance.loader = loader;
  }
}
