/*
 * Supplies LoaderRoamingOptionDetailed instances: get() takes the repository from the provider and
 * returns a fresh loader on each call. Country and option ids set on one loader therefore stay
 * with that instance.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.roaming.optionDetailed.RoamingOptionDetailedRepository;

public final class LoaderRoamingOptionDetailed_Factory implements Factory<LoaderRoamingOptionDetailed> {
  private final Provider<RoamingOptionDetailedRepository> repositoryProvider;

  public LoaderRoamingOptionDetailed_Factory(
      Provider<RoamingOptionDetailedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderRoamingOptionDetailed get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoaderRoamingOptionDetailed_Factory create(
      Provider<RoamingOptionDetailedRepository> repositoryProvider) {
    return new LoaderRoamingOptionDetailed_Factory(repositoryProvider);
  }

  /**
   * Builds a loader from a repository that has already been obtained; get() goes through here.
   */
  public static LoaderRoamingOptionDetailed newInstance(
      RoamingOptionDetailedRepository repository) {
    return new LoaderRoamingOptionDetailed(repository);
  }
}
