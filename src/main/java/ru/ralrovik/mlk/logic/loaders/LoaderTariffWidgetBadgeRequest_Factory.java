/*
 * Dagger Factory for LoaderTariffWidgetBadgeRequest. Each get call resolves a profile API and a
 * data API from their providers and builds a new loader.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderTariffWidgetBadgeRequest_Factory implements Factory<LoaderTariffWidgetBadgeRequest> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<DataApi> dataApiProvider;

  /**
   * Stores the providers; none is resolved until get.
   */
  public LoaderTariffWidgetBadgeRequest_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<DataApi> dataApiProvider) {
    this.profileApiProvider = profileApiProvider;
    this.dataApiProvider = dataApiProvider;
  }

  /**
   * Static entry point that wraps both providers.
   */
  public static LoaderTariffWidgetBadgeRequest_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider, Provider<DataApi> dataApiProvider) {
    return new LoaderTariffWidgetBadgeRequest_Factory(profileApiProvider, dataApiProvider);
  }

  /**
   * Builds a loader directly from resolved dependencies, with no providers.
   */
  public static LoaderTariffWidgetBadgeRequest newInstance(FeatureProfileDataApi profileApi,
      DataApi dataApi) {
    return new LoaderTariffWidgetBadgeRequest(profileApi, dataApi);
  }

  @Override
  public LoaderTariffWidgetBadgeRequest get() {
    // Both providers are queried on every call, and a new loader is returned each time.
    return newInstance(profileApiProvider.get(), dataApiProvider.get());
  }
}
