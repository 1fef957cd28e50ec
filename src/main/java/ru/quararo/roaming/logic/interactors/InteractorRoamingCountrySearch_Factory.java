/*
 * Dagger Factory for InteractorRoamingCountrySearch. It holds providers for both loaders, and on
 * each get it takes a loader from each provider and passes them to the injected constructor, so
 * every get yields a new interactor.
 */
package ru.quararo.roaming.logic.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.roaming.logic.loaders.LoaderRoamingCountries;
import ru.quararo.roaming.logic.loaders.LoaderRoamingCountryList;

public final class InteractorRoamingCountrySearch_Factory implements Factory<InteractorRoamingCountrySearch> {
  private final Provider<LoaderRoamingCountries> loaderProvider;

  private final Provider<LoaderRoamingCountryList> loaderCountryListProvider;

  public InteractorRoamingCountrySearch_Factory(Provider<LoaderRoamingCountries> loaderProvider, Provider<LoaderRoamingCountryList> loaderCountryListProvider) {
    this.loaderProvider = loaderProvider;
    this.loaderCountryListProvider = loaderCountryListProvider;
  }

  @Override
  public InteractorRoamingCountrySearch get() {
    return newInstance(loaderProvider.get(), loaderCountryListProvider.get());
  }

  /**
   * create only stores the providers, and nothing is resolved until get is called. newInstance
   * does not use providers at all and takes loaders that are already built.
   */
  public static InteractorRoamingCountrySearch_Factory create(
      Provider<LoaderRoamingCountries> loaderProvider, Provider<LoaderRoamingCountryList> loaderCountryListProvider) {
    return new InteractorRoamingCountrySearch_Factory(loaderProvider, loaderCountryListProvider);
  }

  public static InteractorRoamingCountrySearch newInstance(LoaderRoamingCountries loader,
      LoaderRoamingCountryList loaderCountryList) {
    return new InteractorRoamingCountrySearch(loader, loaderCountryList);
  }
}
