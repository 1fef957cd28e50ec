/*
 * Supplies LoaderRoamingCountries instances: get() obtains a RoamingCountriesRepository from the
 * provider and constructs a new loader on each call, so a keyword set on one instance never
 * carries over to another.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.roaming.countrySearch.RoamingCountriesRepository;

public final class LoaderRoamingCountries_Factory implements Factory<LoaderRoamingCountries> {
  private final Provider<RoamingCountriesRepository> repositoryProvider;

  public LoaderRoamingCountries_Factory(
      Provider<RoamingCountriesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderRoamingCountries get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoaderRoamingCountries_Factory create(
      Provider<RoamingCountriesRepository> repositoryProvider) {
    return new LoaderRoamingCountries_Factory(repositoryProvider);
  }

  /**
   * Direct construction path used by get(); the caller must still set the keyword itself.
   */
  public static LoaderRoamingCountries newInstance(RoamingCountriesRepository repository) {
    return new LoaderRoamingCountries(repository);
  }
}
