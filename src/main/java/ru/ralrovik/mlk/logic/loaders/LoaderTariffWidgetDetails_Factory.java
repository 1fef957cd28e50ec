/*
 * Builds LoaderTariffWidgetDetails objects for dependency injection by keeping one provider for
 * each constructor argument. Each get pulls a value from the profile data API provider and from
 * the repository provider, then passes both to the loader's constructor. The static create and
 * newInstance methods let callers build the factory, or the loader itself, directly.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.storage.repository.tariffWidgetDetails.TariffWidgetDetailsRepository;

public final class LoaderTariffWidgetDetails_Factory implements Factory<LoaderTariffWidgetDetails> {
  /**
   * Each field is read on every get, so they never change after construction.
   */
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<TariffWidgetDetailsRepository> repositoryProvider;

  public LoaderTariffWidgetDetails_Factory(
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<TariffWidgetDetailsRepository> repositoryProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderTariffWidgetDetails get() {
    // Each provider is asked again on every call, so whether loaders share the profile API and
    // repository depends on each provider's own scoping.
    return newInstance(profileDataApiProvider.get(), repositoryProvider.get());
  }

  public static LoaderTariffWidgetDetails_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<TariffWidgetDetailsRepository> repositoryProvider) {
    return new LoaderTariffWidgetDetails_Factory(profileDataApiProvider, repositoryProvider);
  }

  public static LoaderTariffWidgetDetails newInstance(FeatureProfileDataApi profileDataApi,
      TariffWidgetDetailsRepository repository) {
    return new LoaderTariffWidgetDetails(profileDataApi, repository);
  }
}
