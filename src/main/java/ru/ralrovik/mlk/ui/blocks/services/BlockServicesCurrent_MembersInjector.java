/*
 * Injects a LoaderServicesCurrent, taken from the given provider, into a BlockServicesCurrent's
 * loader field. Each injectMembers call asks the provider for a loader and assigns it.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderServicesCurrent;

public final class BlockServicesCurrent_MembersInjector implements MembersInjector<BlockServicesCurrent> {
  private final Provider<LoaderServicesCurrent> loaderProvider;

  public BlockServicesCurrent_MembersInjector(Provider<LoaderServicesCurrent> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BlockServicesCurrent> create(
      Provider<LoaderServicesCurrent> loaderProvider) {
    return new BlockServicesCurrent_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(BlockServicesCurrent instance) {
    injectLoader(instance, loaderProvider.get());
  }

  /**
   * Writes the protected field directly, so it only works for the same package.
   */
  public static void injectLoader(BlockServicesCurrent instance, LoaderServicesCurrent loader) {
    instance.loader = loader;
  }
}
