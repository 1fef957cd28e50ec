/*
 * Builds LoaderServicesSearch objects for Dagger from a search repository provider and a profile
 * data API provider. The static create only stores the providers. get resolves both on every call
 * and hands them to newInstance, so each get returns a new loader with its own search text.
 */
package ru.quararo.services.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.storage.repository.repositories.search.ServicesSearchRepository;

public final class LoaderServicesSearch_Factory implements Factory<LoaderServicesSearch> {
  private final Provider<ServicesSearchRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderServicesSearch_Factory(Provider<ServicesSearchRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  public static LoaderServicesSearch_Factory create(
      Provider<ServicesSearchRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderServicesSearch_Factory(repositoryProvider, profileDataApiProvider);
  }

  /**
   * Builds a loader directly from ready objects, repository first, without going through
   * providers.
   */
  public static LoaderServicesSearch newInstance(ServicesSearchRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new LoaderServicesSearch(repository, profileDataApi);
  }

  @Override
  public LoaderServicesSearch get() {
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }
}
