/*
 * Builds LoaderServicesCurrent objects for Dagger from a current-services repository provider and
 * a profile data API provider. The static create only stores the providers. get resolves both on
 * every call and hands them to newInstance, so every get returns a new loader.
 */
package ru.quararo.services.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.storage.repository.repositories.current.ServicesCurrentRepository;

public final class LoaderServicesCurrent_Factory implements Factory<LoaderServicesCurrent> {
  private final Provider<ServicesCurrentRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderServicesCurrent_Factory(Provider<ServicesCurrentRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  public static LoaderServicesCurrent_Factory create(
      Provider<ServicesCurrentRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderServicesCurrent_Factory(repositoryProvider, profileDataApiProvider);
  }

  /**
   * Builds a loader directly from ready objects, repository first, without going through
   * providers.
   */
  public static LoaderServicesCurrent newInstance(ServicesCurrentRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new LoaderServicesCurrent(repository, profileDataApi);
  }

  @Override
  public LoaderServicesCurrent get() {
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }
}
