/*
 * Sets the online-shop block's loader field from a provider. create or the constructor stores the
 * provider, and each injectMembers call takes one instance from it and assigns that instance
 * through injectLoader.
 */
package ru.ralrovik.mlk.ui.blocks.widgetshelf.apps;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppOnlineShop;

public final class BlockWidgetShelfAppContentOnlineShop_MembersInjector implements MembersInjector<BlockWidgetShelfAppContentOnlineShop> {
  private final Provider<LoaderWidgetShelfAppOnlineShop> loaderProvider;

  public BlockWidgetShelfAppContentOnlineShop_MembersInjector(
      Provider<LoaderWidgetShelfAppOnlineShop> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BlockWidgetShelfAppContentOnlineShop> create(
      Provider<LoaderWidgetShelfAppOnlineShop> loaderProvider) {
    return new BlockWidgetShelfAppContentOnlineShop_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(BlockWidgetShelfAppContentOnlineShop instance) {
    injectLoader(instance, loaderProvider.get());
  }

  /**
   * Writes the field directly, which requires the field to be visible from this package. Call it
   * with any loader to set the field without going through a provider.
   */
  public static void injectLoader(BlockWidgetShelfAppContentOnlineShop instance,
      LoaderWidgetShelfAppOnlineShop loader) {
    instance.loader = loader;
  }
}
