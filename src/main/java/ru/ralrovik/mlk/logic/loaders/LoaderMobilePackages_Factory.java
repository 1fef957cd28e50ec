/*
 * Builds LoaderMobilePackages instances for Dagger from a repository provider and a services data
 * API provider. get pulls a value from each provider on every call and passes both to newInstance,
 * so each call yields a new loader. create wraps the providers.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.api.FeatureServicesDataApi;
import ru.ralrovik.mlk.storage.repository.mobilePackages.MobilePackagesRepository;

public final class LoaderMobilePackages_Factory implements Factory<LoaderMobilePackages> {
  private final Provider<MobilePackagesRepository> repositoryProvider;

  private final Provider<FeatureServicesDataApi> servicesApiProvider;

  public LoaderMobilePackages_Factory(Provider<MobilePackagesRepository> repositoryProvider,
      Provider<FeatureServicesDataApi> servicesApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.servicesApiProvider = servicesApiProvider;
  }

  @Override
  public LoaderMobilePackages get() {
    return newInstance(repositoryProvider.get(), servicesApiProvider.get());
  }

  public static LoaderMobilePackages_Factory create(
      Provider<MobilePackagesRepository> repositoryProvider,
      Provider<FeatureServicesDataApi> servicesApiProvider) {
    return new LoaderMobilePackages_Factory(repositoryProvider, servicesApiProvider);
  }

  public static LoaderMobilePackages newInstance(MobilePackagesRepository repository,
      FeatureServicesDataApi servicesApi) {
    return new LoaderMobilePackages(repository, servicesApi);
  }
}
