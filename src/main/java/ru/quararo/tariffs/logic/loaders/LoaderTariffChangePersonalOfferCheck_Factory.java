/*
 * Dagger Factory that creates LoaderTariffChangePersonalOfferCheck from providers of its
 * repository, profile data and adapter. get() reads each provider once and returns a new loader
 * every time. The static create and newInstance methods offer the same construction without an
 * existing factory instance.
 */
package ru.quararo.tariffs.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.entities.adapters.EntityTariffChangePersonalOfferCheckAdapter;
import ru.quararo.tariffs.storage.repository.TariffChangePersonalOfferCheckRepository;

public final class LoaderTariffChangePersonalOfferCheck_Factory implements Factory<LoaderTariffChangePersonalOfferCheck> {
  /**
   * Supplies the repository that load() subscribes to for the check result.
   */
  private final Provider<TariffChangePersonalOfferCheckRepository> tariffPersonalOfferCheckRepositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  /**
   * Supplies the adapter that turns persisted results and raw error messages into entities.
   */
  private final Provider<EntityTariffChangePersonalOfferCheckAdapter> tariffChangeAdapterProvider;

  public LoaderTariffChangePersonalOfferCheck_Factory(
      Provider<TariffChangePersonalOfferCheckRepository> tariffPersonalOfferCheckRepositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<EntityTariffChangePersonalOfferCheckAdapter> tariffChangeAdapterProvider) {
    this.tariffPersonalOfferCheckRepositoryProvider = tariffPersonalOfferCheckRepositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.tariffChangeAdapterProvider = tariffChangeAdapterProvider;
  }

  @Override
  public LoaderTariffChangePersonalOfferCheck get() {
    // The argument order must match the loader constructor: repository, profile data, adapter.
    return newInstance(tariffPersonalOfferCheckRepositoryProvider.get(), profileDataApiProvider.get(), tariffChangeAdapterProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static LoaderTariffChangePersonalOfferCheck_Factory create(
      Provider<TariffChangePersonalOfferCheckRepository> tariffPersonalOfferCheckRepositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<EntityTariffChangePersonalOfferCheckAdapter> tariffChangeAdapterProvider) {
    return new LoaderTariffChangePersonalOfferCheck_Factory(tariffPersonalOfferCheckRepositoryProvider, profileDataApiProvider, tariffChangeAdapterProvider);
  }

  /**
   * Builds the loader directly from ready instances, without going through any provider.
   */
  public static LoaderTariffChangePersonalOfferCheck newInstance(
      TariffChangePersonalOfferCheckRepository tariffPersonalOfferCheckRepository,
      FeatureProfileDataApi profileDataApi,
      EntityTariffChangePersonalOfferCheckAdapter tariffChangeAdapter) {
    return new LoaderTariffChangePersonalOfferCheck(tariffPersonalOfferCheckRepository, profileDataApi, tariffChangeAdapter);
  }
}
