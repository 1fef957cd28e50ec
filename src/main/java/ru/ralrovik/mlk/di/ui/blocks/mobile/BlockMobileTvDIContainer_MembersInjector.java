/*
 * Fills the loaderMobileTv field of BlockMobileTvDIContainer. injectMembers asks the stored
 * Provider for a loader and passes it to the static injectLoaderMobileTv. That method writes the
 * protected field directly, which works because both classes are in the same package.
 */
package ru.ralrovik.mlk.di.ui.blocks.mobile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppMobileTv;

public final class BlockMobileTvDIContainer_MembersInjector implements MembersInjector<BlockMobileTvDIContainer> {
  private final Provider<LoaderWidgetShelfAppMobileTv> loaderMobileTvProvider;

  public BlockMobileTvDIContainer_MembersInjector(
      Provider<LoaderWidgetShelfAppMobileTv> loaderMobileTvProvider) {
    this.loaderMobileTvProvider = loaderMobileTvProvider;
  }

  public static MembersInjector<BlockMobileTvDIContainer> create(
      Provider<LoaderWidgetShelfAppMobileTv> loaderMobileTvProvider) {
    return new BlockMobileTvDIContainer_MembersInjector(loaderMobileTvProvider);
  }

  @Override
  public void injectMembers(BlockMobileTvDIContainer instance) {
    // Each call fetches a value from the Provider, so injecting twice may replace the field with a
    // different loader unless the binding is scoped.
    injectLoaderMobileTv(instance, loaderMobileTvProvider.get());
  }

  public static void injectLoaderMobileTv(BlockMobileTvDIContainer instance,
      LoaderWidgetShelfAppMobileTv loaderMobileTv) {
    instance.loaderMobileTv = loaderMobileTv;
  }
}
