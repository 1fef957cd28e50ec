/*
 * Builds LoaderServicesCurrentAmount objects for Dagger's injection graph from two providers, one
 * for the current-amount repository and one for the profile data API. The static create only wraps
 * the providers. get resolves both providers on every call and hands them to newInstance, so each
 * get returns a new loader built from whatever the providers supply at that moment.
 */
package ru.quararo.services.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.storage.repository.repositories.currentAmount.ServicesCurrentAmountRepository;

public final class LoaderServicesCurrentAmount_Factory implements Factory<LoaderServicesCurrentAmount> {
  private final Provider<ServicesCurrentAmountRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderServicesCurrentAmount_Factory(
      Provider<ServicesCurrentAmountRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  public static LoaderServicesCurrentAmount_Factory create(
      Provider<ServicesCurrentAmountRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderServicesCurrentAmount_Factory(repositoryProvider, profileDataApiProvider);
  }

  public static LoaderServicesCurrentAmount newInstance(
      ServicesCurrentAmountRepository repository, FeatureProfileDataApi profileDataApi) {
    return new LoaderServicesCurrentAmount(repository, profileDataApi);
  }

  @Override
  public LoaderServicesCurrentAmount get() {
    // The repository is resolved before the profile API, matching the loader constructor's
    // argument order.
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }
}
