/*
 * Builds LoaderCheckForcedWebMode instances for dependency injection. get() pulls a repository and
 * a profile API from the providers and makes a new loader on each call. create and newInstance are
 * static ways to build the factory or a loader directly.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRepository;

public final class LoaderCheckForcedWebMode_Factory implements Factory<LoaderCheckForcedWebMode> {
  /**
   * The providers are queried on every get(), so whether dependencies are shared depends on how
   * the providers themselves supply them.
   */
  private final Provider<ForcedWebModeRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderCheckForcedWebMode_Factory(
      Provider<ForcedWebModeRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public LoaderCheckForcedWebMode get() {
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }

  public static LoaderCheckForcedWebMode_Factory create(
      Provider<ForcedWebModeRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderCheckForcedWebMode_Factory(repositoryProvider, profileDataApiProvider);
  }

  public static LoaderCheckForcedWebMode newInstance(ForcedWebModeRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new LoaderCheckForcedWebMode(repository, profileDataApi);
  }
}
