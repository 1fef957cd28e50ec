/*
 * Builds LoaderTariffHomeInternetOptions instances for Dagger from a repository provider and a
 * profile API provider. Each get() takes one value from each provider and calls newInstance, which
 * runs the loader's constructor. That constructor reads the subscriber number from the profile API
 * at the moment the loader is built.
 */
package ru.quararo.tariffs.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.storage.repository.TariffHomeInternetOptionsRepository;

public final class LoaderTariffHomeInternetOptions_Factory implements Factory<LoaderTariffHomeInternetOptions> {
  private final Provider<TariffHomeInternetOptionsRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  public LoaderTariffHomeInternetOptions_Factory(
      Provider<TariffHomeInternetOptionsRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public LoaderTariffHomeInternetOptions get() {
    // The repository comes first, matching the loader constructor's parameter order.
    return newInstance(repositoryProvider.get(), profileApiProvider.get());
  }

  public static LoaderTariffHomeInternetOptions_Factory create(
      Provider<TariffHomeInternetOptionsRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    return new LoaderTariffHomeInternetOptions_Factory(repositoryProvider, profileApiProvider);
  }

  /**
   * Takes a repository and profile API that are already built, so no provider is needed.
   */
  public static LoaderTariffHomeInternetOptions newInstance(
      TariffHomeInternetOptionsRepository repository, FeatureProfileDataApi profileApi) {
    return new LoaderTariffHomeInternetOptions(repository, profileApi);
  }
}
