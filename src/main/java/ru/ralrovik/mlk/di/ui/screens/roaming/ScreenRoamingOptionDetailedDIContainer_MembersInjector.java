/*
 * Fills the loader field of a ScreenRoamingOptionDetailedDIContainer: create wraps a Provider,
 * injectMembers fetches one loader from it per call, and the static setter does the assignment, so
 * callers already holding a loader can skip the provider.
 */
package ru.ralrovik.mlk.di.ui.screens.roaming;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderRoamingOptionDetailed;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenRoamingOptionDetailedDIContainer_MembersInjector implements MembersInjector<ScreenRoamingOptionDetailedDIContainer> {
  // Queried on every injectMembers call, so two injections may receive different loaders unless
  // the provider caches.
  private final Provider<LoaderRoamingOptionDetailed> loaderRoamingOptionDetailedProvider;

  public ScreenRoamingOptionDetailedDIContainer_MembersInjector(
      Provider<LoaderRoamingOptionDetailed> loaderRoamingOptionDetailedProvider) {
    this.loaderRoamingOptionDetailedProvider = loaderRoamingOptionDetailedProvider;
  }

  public static MembersInjector<ScreenRoamingOptionDetailedDIContainer> create(
      Provider<LoaderRoamingOptionDetailed> loaderRoamingOptionDetailedProvider) {
    return new ScreenRoamingOptionDetailedDIContainer_MembersInjector(loaderRoamingOptionDetailedProvider);
  }

  @Override
  public void injectMembers(ScreenRoamingOptionDetailedDIContainer instance) {
    injectLoaderRoamingOptionDetailed(instance, loaderRoamingOptionDetailedProvider.get());
  }

  public static void injectLoaderRoamingOptionDetailed(
      ScreenRoamingOptionDetailedDIContainer instance,
      LoaderRoamingOptionDetailed loaderRoamingOptionDetailed) {
    // Direct access to the protected field depends on this class sharing the container's package.
    instance.loaderRoamingOptionDetailed = loaderRoamingOptionDetailed;
  }
}
