/*
 * Dagger members injector that writes the protected loader field of BlockMobilePre5G directly,
 * which works because it shares the block's package. injectMembers asks the provider for a loader
 * on each call, and injectLoader assigns a loader that is given without a provider.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderPre5G;

public final class BlockMobilePre5G_MembersInjector implements MembersInjector<BlockMobilePre5G> {
  private final Provider<LoaderPre5G> loaderProvider;

  public BlockMobilePre5G_MembersInjector(Provider<LoaderPre5G> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BlockMobilePre5G> create(Provider<LoaderPre5G> loaderProvider) {
    return new BlockMobilePre5G_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(BlockMobilePre5G instance) {
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectLoader(BlockMobilePre5G instance, LoaderPre5G loader) {
    instance.loader = loader;
  }
}
