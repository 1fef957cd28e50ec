/*
 * Dagger factory for LoaderRoaming. It wraps providers of RoamingRepository and the profile API.
 * Every get() resolves both and builds a new LoaderRoaming, which reads the subscriber number in
 * its constructor. Because that read happens at construction, a loader obtained earlier keeps the
 * number it was built with.
 */
package ru.quararo.roaming.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.roaming.storage.repository.main.RoamingRepository;

public final class LoaderRoaming_Factory implements Factory<LoaderRoaming> {
  private final Provider<RoamingRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderRoaming_Factory(Provider<RoamingRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  public static LoaderRoaming_Factory create(Provider<RoamingRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderRoaming_Factory(repositoryProvider, profileDataApiProvider);
  }

  public static LoaderRoaming newInstance(RoamingRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new LoaderRoaming(repository, profileDataApi);
  }

  @Override
  public LoaderRoaming get() {
    // Construction goes through newInstance, so direct and provider-based creation share one code
    // path.
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }
}
