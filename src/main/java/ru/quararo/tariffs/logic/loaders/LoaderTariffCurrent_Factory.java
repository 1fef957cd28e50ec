/*
 * Supplies LoaderTariffCurrent instances for Dagger. It stores providers for the tariff
 * repository, the profile data API, the API config provider, the alerts API and the banner API,
 * and reads them only inside get. That method passes one value from each to newInstance and so to
 * the loader constructor.
 */
package ru.quararo.tariffs.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.banner.BannerApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.storage.repository.TariffDetailedRepository;

public final class LoaderTariffCurrent_Factory implements Factory<LoaderTariffCurrent> {
  private final Provider<TariffDetailedRepository> tariffDetailedRepositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<AlertsApi> alertsApiProvider;

  private final Provider<BannerApi> bannerApiProvider;

  /**
   * Keeps the five providers without calling them, so no dependency is resolved until get.
   */
  public LoaderTariffCurrent_Factory(
      Provider<TariffDetailedRepository> tariffDetailedRepositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<ApiConfigProvider> apiConfigProvider, Provider<AlertsApi> alertsApiProvider,
      Provider<BannerApi> bannerApiProvider) {
    this.tariffDetailedRepositoryProvider = tariffDetailedRepositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.alertsApiProvider = alertsApiProvider;
    this.bannerApiProvider = bannerApiProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static LoaderTariffCurrent_Factory create(
      Provider<TariffDetailedRepository> tariffDetailedRepositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<ApiConfigProvider> apiConfigProvider, Provider<AlertsApi> alertsApiProvider,
      Provider<BannerApi> bannerApiProvider) {
    return new LoaderTariffCurrent_Factory(tariffDetailedRepositoryProvider, profileDataApiProvider, apiConfigProvider, alertsApiProvider, bannerApiProvider);
  }

  /**
   * Constructs a loader directly from resolved dependencies; the new loader has isCurrent false
   * until setCurrent is called on it.
   */
  public static LoaderTariffCurrent newInstance(TariffDetailedRepository tariffDetailedRepository,
      FeatureProfileDataApi profileDataApi, ApiConfigProvider apiConfigProvider,
      AlertsApi alertsApi, BannerApi bannerApi) {
    return new LoaderTariffCurrent(tariffDetailedRepository, profileDataApi, apiConfigProvider, alertsApi, bannerApi);
  }

  @Override
  public LoaderTariffCurrent get() {
    // Argument order matches the constructor, since all five values go in positionally and the
    // alerts and banner APIs must not be swapped.
    return newInstance(tariffDetailedRepositoryProvider.get(), profileDataApiProvider.get(), apiConfigProvider.get(), alertsApiProvider.get(), bannerApiProvider.get());
  }
}
