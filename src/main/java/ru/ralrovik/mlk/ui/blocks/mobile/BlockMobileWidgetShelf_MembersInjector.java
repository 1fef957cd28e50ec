/*
 * Dagger members injector that assigns the public loaderWidgetShelfApps field of
 * BlockMobileWidgetShelf. injectMembers asks the provider for a loader on each call and passes it
 * to injectLoaderWidgetShelfApps, which can also be called directly with a given loader. The field
 * must be set before the block's init configures the loader.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfApps;

public final class BlockMobileWidgetShelf_MembersInjector implements MembersInjector<BlockMobileWidgetShelf> {
  private final Provider<LoaderWidgetShelfApps> loaderWidgetShelfAppsProvider;

  public BlockMobileWidgetShelf_MembersInjector(
      Provider<LoaderWidgetShelfApps> loaderWidgetShelfAppsProvider) {
    this.loaderWidgetShelfAppsProvider = loaderWidgetShelfAppsProvider;
  }

  public static MembersInjector<BlockMobileWidgetShelf> create(
      Provider<LoaderWidgetShelfApps> loaderWidgetShelfAppsProvider) {
    return new BlockMobileWidgetShelf_MembersInjector(loaderWidgetShelfAppsProvider);
  }

  @Override
  public void injectMembers(BlockMobileWidgetShelf instance) {
    injectLoaderWidgetShelfApps(instance, loaderWidgetShelfAppsProvider.get());
  }

  public static void injectLoaderWidgetShelfApps(BlockMobileWidgetShelf instance,
      LoaderWidgetShelfApps loaderWidgetShelfApps) {
    instance.loaderWidgetShelfApps = loaderWidgetShelfApps;
  }
}
