/*
 * Writes the loader into an InteractorRoamingCountrySearchDIContainer's field in one of two ways.
 * An instance holding a Provider can do it, or the component can call the static method with a
 * loader it has already built.
 */
package ru.ralrovik.mlk.di.logic.interactors.roaming;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderRoamingCountries;

public final class InteractorRoamingCountrySearchDIContainer_MembersInjector implements MembersInjector<InteractorRoamingCountrySearchDIContainer> {
  private final Provider<LoaderRoamingCountries> loaderRoamingCountriesProvider;

  public InteractorRoamingCountrySearchDIContainer_MembersInjector(
      Provider<LoaderRoamingCountries> loaderRoamingCountriesProvider) {
    this.loaderRoamingCountriesProvider = loaderRoamingCountriesProvider;
  }

  public static MembersInjector<InteractorRoamingCountrySearchDIContainer> create(
      Provider<LoaderRoamingCountries> loaderRoamingCountriesProvider) {
    return new InteractorRoamingCountrySearchDIContainer_MembersInjector(loaderRoamingCountriesProvider);
  }

  @Override
  public void injectMembers(InteractorRoamingCountrySearchDIContainer instance) {
    // Each injectMembers call pulls a new value from the provider and overwrites whatever the
    // field held.
    injectLoaderRoamingCountries(instance, loaderRoamingCountriesProvider.get());
  }

  public static void injectLoaderRoamingCountries(InteractorRoamingCountrySearchDIContainer instance,
      LoaderRoamingCountries loaderRoamingCountries) {
    // Direct assignment works because the field is protected and this class is in the same
    // package.
    instance.loaderRoamingCountries = loaderRoamingCountries;
  }
}
