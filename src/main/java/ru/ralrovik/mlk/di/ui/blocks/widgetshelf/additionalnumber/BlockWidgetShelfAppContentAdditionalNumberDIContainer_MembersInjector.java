/*
 * Writes a LoaderWidgetShelfAppAdditionalNumber into the container's protected loader field. It
 * does this either from a Provider through injectMembers, or directly through the static
 * injectLoader, which the additional-number component calls.
 */
package ru.ralrovik.mlk.di.ui.blocks.widgetshelf.additionalnumber;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppAdditionalNumber;

public final class BlockWidgetShelfAppContentAdditionalNumberDIContainer_MembersInjector implements MembersInjector<BlockWidgetShelfAppContentAdditionalNumberDIContainer> {
  private final Provider<LoaderWidgetShelfAppAdditionalNumber> loaderProvider;

  public BlockWidgetShelfAppContentAdditionalNumberDIContainer_MembersInjector(
      Provider<LoaderWidgetShelfAppAdditionalNumber> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BlockWidgetShelfAppContentAdditionalNumberDIContainer> create(
      Provider<LoaderWidgetShelfAppAdditionalNumber> loaderProvider) {
    return new BlockWidgetShelfAppContentAdditionalNumberDIContainer_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(BlockWidgetShelfAppContentAdditionalNumberDIContainer instance) {
    // Pulls one loader from the provider on each call; whether instances repeat depends on that
    // provider.
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectLoader(BlockWidgetShelfAppContentAdditionalNumberDIContainer instance,
      LoaderWidgetShelfAppAdditionalNumber loader) {
    // The direct field write works because the field is protected and this class is in the
    // container's package.
    instance.loader = loader;
  }
}
