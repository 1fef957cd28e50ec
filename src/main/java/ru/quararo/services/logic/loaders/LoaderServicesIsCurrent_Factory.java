/*
 * Builds LoaderServicesIsCurrent objects for Dagger from an is-current repository provider and a
 * profile data API provider. The static create only stores the providers. get resolves both on
 * every call and passes them to newInstance, so each get returns a separate loader with its own
 * service id.
 */
package ru.quararo.services.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.storage.repository.repositories.isCurrent.ServicesIsCurrentRepository;

public final class LoaderServicesIsCurrent_Factory implements Factory<LoaderServicesIsCurrent> {
  private final Provider<ServicesIsCurrentRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderServicesIsCurrent_Factory(
      Provider<ServicesIsCurrentRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  public static LoaderServicesIsCurrent_Factory create(
      Provider<ServicesIsCurrentRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderServicesIsCurrent_Factory(repositoryProvider, profileDataApiProvider);
  }

  /**
   * Builds a loader directly from ready objects, repository first, without going through
   * providers.
   */
  public static LoaderServicesIsCurrent newInstance(ServicesIsCurrentRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new LoaderServicesIsCurrent(repository, profileDataApi);
  }

  @Override
  public LoaderServicesIsCurrent get() {
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }
}
