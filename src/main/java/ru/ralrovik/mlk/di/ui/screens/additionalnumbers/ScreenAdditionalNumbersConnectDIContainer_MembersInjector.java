/*
 * Writes the loader into the connect container. injectMembers pulls the loader from a Provider,
 * while the static injectLoader lets the component pass a loader it has already built.
 */
package ru.ralrovik.mlk.di.ui.screens.additionalnumbers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppAdditionalNumber;

public final class ScreenAdditionalNumbersConnectDIContainer_MembersInjector implements MembersInjector<ScreenAdditionalNumbersConnectDIContainer> {
  private final Provider<LoaderWidgetShelfAppAdditionalNumber> loaderProvider;

  public ScreenAdditionalNumbersConnectDIContainer_MembersInjector(
      Provider<LoaderWidgetShelfAppAdditionalNumber> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<ScreenAdditionalNumbersConnectDIContainer> create(
      Provider<LoaderWidgetShelfAppAdditionalNumber> loaderProvider) {
    return new ScreenAdditionalNumbersConnectDIContainer_MembersInjector(loaderProvider);
  }

  @Override
  public void injectMembers(ScreenAdditionalNumbersConnectDIContainer instance) {
    // One Provider lookup per call, so repeated injectMembers calls get whatever the Provider
    // returns each time, either a shared or a new loader.
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectLoader(ScreenAdditionalNumbersConnectDIContainer instance,
      LoaderWidgetShelfAppAdditionalNumber loader) {
    // A plain field write that replaces any loader already set. It reaches the protected field
    // because both classes share a package.
    instance.loader = loader;
  }
}
