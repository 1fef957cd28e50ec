/*
 * Dagger factory for LoaderRoamingCountries. It holds one provider for the repository and one for
 * the profile API. Each get() call asks both providers again and constructs a new loader, so
 * keyword state set on one loader does not carry over to the next. newInstance builds a loader
 * from dependencies that are already resolved.
 */
package ru.quararo.roaming.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.roaming.storage.repository.countrySearch.RoamingCountriesRepository;

public final class LoaderRoamingCountries_Factory implements Factory<LoaderRoamingCountries> {
  private final Provider<RoamingCountriesRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderRoamingCountries_Factory(
      Provider<RoamingCountriesRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  public static LoaderRoamingCountries_Factory create(
      Provider<RoamingCountriesRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderRoamingCountries_Factory(repositoryProvider, profileDataApiProvider);
  }

  public static LoaderRoamingCountries newInstance(RoamingCountriesRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new LoaderRoamingCountries(repository, profileDataApi);
  }

  @Override
  public LoaderRoamingCountries get() {
    // The providers are resolved in constructor-argument order, repository first, then profile
    // API. The profile API is then read for the number inside the loader's constructor.
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }
}
