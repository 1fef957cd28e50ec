/*
 * A Dagger members injector that fills BlockLoyaltyCashback's loader field, asking the provider
 * for a loader on each injectMembers call.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackBanner;

public final class BlockLoyaltyCashback_MembersInjector implements MembersInjector<BlockLoyaltyCashback> {
  private final Provider<LoaderLoyaltyCashbackBanner> loaderProvider;

  public BlockLoyaltyCashback_MembersInjector(Provider<LoaderLoyaltyCashbackBanner> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BlockLoyaltyCashback> create(
      Provider<LoaderLoyaltyCashbackBanner> loaderProvider) {
    return new BlockLoyaltyCashback_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(BlockLoyaltyCashback instance) {
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectLoader(BlockLoyaltyCashback instance,
      LoaderLoyaltyCashbackBanner loader) {
    // Assigns the protected field directly, which works because the injector sits in the block's
    // package.
    instance.loader = loader;
  }
}
