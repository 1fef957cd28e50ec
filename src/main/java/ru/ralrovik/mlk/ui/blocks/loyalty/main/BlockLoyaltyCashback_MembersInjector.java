/*
 * Supplies the block's loader field, wrapping the provider in DoubleCheck.lazy so that each
 * injected block gets a Lazy which creates the loader on its first get and returns that same
 * instance afterwards.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty.main;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackBanner;

public final class BlockLoyaltyCashback_MembersInjector implements MembersInjector<BlockLoyaltyCashback> {
  private final Provider<LoaderLoyaltyCashbackBanner> loaderProvider;

  public BlockLoyaltyCashback_MembersInjector(
      Provider<LoaderLoyaltyCashbackBanner> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BlockLoyaltyCashback> create(
      Provider<LoaderLoyaltyCashbackBanner> loaderProvider) {
    return new BlockLoyaltyCashback_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(BlockLoyaltyCashback instance) {
    injectLoader(instance, DoubleCheck.lazy(loaderProvider));
  }

  public static void injectLoader(BlockLoyaltyCashback instance,
      Lazy<LoaderLoyaltyCashbackBanner> loader) {
    // A direct assignment works here because the field is protected and this class is in the same
    // package.
    instance.loader = loader;
  }
}
