/*
 * Dagger factory for LoaderRoamingOptionDetailed. It stores providers for the repository and the
 * profile API and resolves both on every get(), building a new loader each time. That keeps the
 * country and option ids of separate loaders independent. The static newInstance constructs a
 * loader from dependencies supplied directly.
 */
package ru.quararo.roaming.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.roaming.storage.repository.optionDetailed.RoamingOptionDetailedRepository;

public final class LoaderRoamingOptionDetailed_Factory
    implements Factory<LoaderRoamingOptionDetailed> {
  private final Provider<RoamingOptionDetailedRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderRoamingOptionDetailed_Factory(
      Provider<RoamingOptionDetailedRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  public static LoaderRoamingOptionDetailed_Factory create(
      Provider<RoamingOptionDetailedRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderRoamingOptionDetailed_Factory(repositoryProvider, profileDataApiProvider);
  }

  public static LoaderRoamingOptionDetailed newInstance(RoamingOptionDetailedRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new LoaderRoamingOptionDetailed(repository, profileDataApi);
  }

  @Override
  public LoaderRoamingOptionDetailed get() {
    // The repository is resolved before the profile API, matching the loader's constructor order.
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }
}
