/*
 * Sets the start block's loader field from a provider. create or the constructor stores the
 * provider, and each injectMembers call takes one instance from it and assigns that instance
 * through injectLoader.
 */
package ru.ralrovik.mlk.ui.blocks.widgetshelf.apps;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppStart;

public final class BlockWidgetShelfAppContentStart_MembersInjector implements MembersInjector<BlockWidgetShelfAppContentStart> {
  private final Provider<LoaderWidgetShelfAppStart> loaderProvider;

  public BlockWidgetShelfAppContentStart_MembersInjector(
      Provider<LoaderWidgetShelfAppStart> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BlockWidgetShelfAppContentStart> create(
      Provider<LoaderWidgetShelfAppStart> loaderProvider) {
    return new BlockWidgetShelfAppContentStart_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(BlockWidgetShelfAppContentStart instance) {
    injectLoader(instance, loaderProvider.get());
  }

  /**
   * Assigns the field directly, so it can also set a loader obtained without a provider; the field
   * must be visible from this package.
   */
  public static void injectLoader(BlockWidgetShelfAppContentStart instance,
      LoaderWidgetShelfAppStart loader) {
    instance.loader = loader;
  }
}
