/*
 * Fills the loader field of a ScreenRoamingCountryDetailedDIContainer from a Provider:
 * injectMembers asks the provider for an instance on each call and hands it to the static setter,
 * which can also be called alone with a ready instance.
 */
package ru.ralrovik.mlk.di.ui.screens.roaming;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderRoamingCountryDetailed;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenRoamingCountryDetailedDIContainer_MembersInjector implements MembersInjector<ScreenRoamingCountryDetailedDIContainer> {
  // Asked once per injectMembers call; whether it returns a shared or a new loader depends on the
  // provider.
  private final Provider<LoaderRoamingCountryDetailed> loaderRoamingCountryDetailedProvider;

  public ScreenRoamingCountryDetailedDIContainer_MembersInjector(
      Provider<LoaderRoamingCountryDetailed> loaderRoamingCountryDetailedProvider) {
    this.loaderRoamingCountryDetailedProvider = loaderRoamingCountryDetailedProvider;
  }

  public static MembersInjector<ScreenRoamingCountryDetailedDIContainer> create(
      Provider<LoaderRoamingCountryDetailed> loaderRoamingCountryDetailedProvider) {
    return new ScreenRoamingCountryDetailedDIContainer_MembersInjector(loaderRoamingCountryDetailedProvider);
  }

  @Override
  public void injectMembers(ScreenRoamingCountryDetailedDIContainer instance) {
    injectLoaderRoamingCountryDetailed(instance, loaderRoamingCountryDetailedProvider.get());
  }

  public static void injectLoaderRoamingCountryDetailed(
      ScreenRoamingCountryDetailedDIContainer instance,
      LoaderRoamingCountryDetailed loaderRoamingCountryDetailed) {
    // The direct field write works because the field is protected and this class shares its
    // package.
    instance.loaderRoamingCountryDetailed = loaderRoamingCountryDetailed;
  }
}
