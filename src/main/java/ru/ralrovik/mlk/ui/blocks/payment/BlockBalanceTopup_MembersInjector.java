/*
 * Dagger members injector for BlockBalanceTopup: each injectMembers call takes one loader from the
 * provider and assigns it to the block's loader field.
 */
package ru.ralrovik.mlk.ui.blocks.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderBalanceCommercial;

public final class BlockBalanceTopup_MembersInjector implements MembersInjector<BlockBalanceTopup> {
  private final Provider<LoaderBalanceCommercial> loaderProvider;

  public BlockBalanceTopup_MembersInjector(Provider<LoaderBalanceCommercial> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BlockBalanceTopup> create(Provider<LoaderBalanceCommercial> loaderProvider) {
    return new BlockBalanceTopup_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(BlockBalanceTopup instance) {
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectLoader(BlockBalanceTopup instance, LoaderBalanceCommercial loader) {
    // A plain field write, which works because the field is protected and this class is in the
    // same package.
    instance.loader = loader;
  }
}
