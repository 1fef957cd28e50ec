/*
 * Dagger factory that creates LoaderServiceDetailedWithAlerts, taking one value from each of three
 * providers on every get() call.
 */
package ru.quararo.services.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderServiceDetailedWithAlerts_Factory implements Factory<LoaderServiceDetailedWithAlerts> {
  /**
   * Providers are only stored here. Nothing is resolved until get() is called.
   */
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<LoaderServiceDetailed> loaderInfoProvider;

  private final Provider<AlertsApi> alertsApiProvider;

  public LoaderServiceDetailedWithAlerts_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<LoaderServiceDetailed> loaderInfoProvider,
      Provider<AlertsApi> alertsApiProvider) {
    this.profileApiProvider = profileApiProvider;
    this.loaderInfoProvider = loaderInfoProvider;
    this.alertsApiProvider = alertsApiProvider;
  }

  public static LoaderServiceDetailedWithAlerts_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<LoaderServiceDetailed> loaderInfoProvider,
      Provider<AlertsApi> alertsApiProvider) {
    return new LoaderServiceDetailedWithAlerts_Factory(profileApiProvider, loaderInfoProvider, alertsApiProvider);
  }

  /**
   * Builds the loader directly from ready values, without going through the providers.
   */
  public static LoaderServiceDetailedWithAlerts newInstance(FeatureProfileDataApi profileApi,
      LoaderServiceDetailed loaderInfo, AlertsApi alertsApi) {
    return new LoaderServiceDetailedWithAlerts(profileApi, loaderInfo, alertsApi);
  }

  @Override
  public LoaderServiceDetailedWithAlerts get() {
    // The order of the arguments must match the LoaderServiceDetailedWithAlerts constructor:
    // profile API, detailed loader, alerts API.
    return newInstance(profileApiProvider.get(), loaderInfoProvider.get(), alertsApiProvider.get());
  }
}
