/*
 * Fills the loader field of a ScreenRepriceDetailsDiContainer in one of two ways. injectMembers
 * does it through a stored Provider. The static injectLoaderRepriceDetails does it directly, and
 * the component calls it with a loader it has built itself.
 */
package ru.ralrovik.mlk.di.ui.screens.reprice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderRepriceDetails;

public final class ScreenRepriceDetailsDiContainer_MembersInjector implements MembersInjector<ScreenRepriceDetailsDiContainer> {
  private final Provider<LoaderRepriceDetails> loaderRepriceDetailsProvider;

  public ScreenRepriceDetailsDiContainer_MembersInjector(
      Provider<LoaderRepriceDetails> loaderRepriceDetailsProvider) {
    this.loaderRepriceDetailsProvider = loaderRepriceDetailsProvider;
  }

  public static MembersInjector<ScreenRepriceDetailsDiContainer> create(
      Provider<LoaderRepriceDetails> loaderRepriceDetailsProvider) {
    return new ScreenRepriceDetailsDiContainer_MembersInjector(loaderRepriceDetailsProvider);
  }

  @Override
  public void injectMembers(ScreenRepriceDetailsDiContainer instance) {
    // The provider is queried on every injectMembers call, so each injection receives whatever
    // instance the provider yields at that moment.
    injectLoaderRepriceDetails(instance, loaderRepriceDetailsProvider.get());
  }

  public static void injectLoaderRepriceDetails(ScreenRepriceDetailsDiContainer instance,
      LoaderRepriceDetails loaderRepriceDetails) {
    // Writes the protected field directly, which compiles because this injector sits in the same
    // package as the container.
    instance.loaderRepriceDetails = loaderRepriceDetails;
  }
}
