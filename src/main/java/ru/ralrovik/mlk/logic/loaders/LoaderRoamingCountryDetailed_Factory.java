/*
 * Supplies LoaderRoamingCountryDetailed instances to the dependency graph. Each get() call asks
 * the provider for the repository and returns a new loader whose country id is still unset.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.roaming.countryDetailed.RoamingCountryDetailedRepository;

public final class LoaderRoamingCountryDetailed_Factory implements Factory<LoaderRoamingCountryDetailed> {
  private final Provider<RoamingCountryDetailedRepository> repositoryProvider;

  public LoaderRoamingCountryDetailed_Factory(
      Provider<RoamingCountryDetailedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderRoamingCountryDetailed get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider in a factory; no repository is requested until get() runs.
   */
  public static LoaderRoamingCountryDetailed_Factory create(
      Provider<RoamingCountryDetailedRepository> repositoryProvider) {
    return new LoaderRoamingCountryDetailed_Factory(repositoryProvider);
  }

  public static LoaderRoamingCountryDetailed newInstance(
      RoamingCountryDetailedRepository repository) {
    return new LoaderRoamingCountryDetailed(repository);
  }
}
