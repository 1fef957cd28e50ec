/*
 * Dagger factory that builds LoaderRoamingCountryDetailed from providers of its repository and of
 * the profile API. get() resolves both providers and constructs a new loader on each call, so each
 * loader keeps its own country id. The static create and newInstance methods let the generated
 * component build the factory, or a loader directly, without reflection.
 */
package ru.quararo.roaming.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.roaming.storage.repository.countryDetailed.RoamingCountryDetailedRepository;

public final class LoaderRoamingCountryDetailed_Factory
    implements Factory<LoaderRoamingCountryDetailed> {
  private final Provider<RoamingCountryDetailedRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderRoamingCountryDetailed_Factory(
      Provider<RoamingCountryDetailedRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  public static LoaderRoamingCountryDetailed_Factory create(
      Provider<RoamingCountryDetailedRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderRoamingCountryDetailed_Factory(repositoryProvider, profileDataApiProvider);
  }

  public static LoaderRoamingCountryDetailed newInstance(RoamingCountryDetailedRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new LoaderRoamingCountryDetailed(repository, profileDataApi);
  }

  @Override
  public LoaderRoamingCountryDetailed get() {
    // The providers are resolved at call time, not at factory construction, so each loader gets
    // whatever instances the providers return at that moment.
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }
}
