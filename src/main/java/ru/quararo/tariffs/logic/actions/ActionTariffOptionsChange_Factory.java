/*
 * Builds ActionTariffOptionsChange objects from three providers: the widget tariff API, the tariff
 * data source and the profile data API. get asks each provider for a value on every call and
 * passes the values to newInstance, so each action receives whatever instances the providers hand
 * out at that moment. create only wraps the given providers in a new factory. newInstance can
 * construct an action directly when the three dependencies are already at hand.
 */
package ru.quararo.tariffs.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;

public final class ActionTariffOptionsChange_Factory implements Factory<ActionTariffOptionsChange> {
  private final Provider<WidgetTariffApi> widgetTariffApiProvider;

  private final Provider<DataTariff> dataTariffProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public ActionTariffOptionsChange_Factory(Provider<WidgetTariffApi> widgetTariffApiProvider,
      Provider<DataTariff> dataTariffProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.widgetTariffApiProvider = widgetTariffApiProvider;
    this.dataTariffProvider = dataTariffProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public ActionTariffOptionsChange get() {
    // Providers are read in the constructor's argument order: widget API, tariff data, then
    // profile data.
    return newInstance(widgetTariffApiProvider.get(), dataTariffProvider.get(), profileDataApiProvider.get());
  }

  public static ActionTariffOptionsChange_Factory create(
      Provider<WidgetTariffApi> widgetTariffApiProvider,
      Provider<DataTariff> dataTariffProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new ActionTariffOptionsChange_Factory(widgetTariffApiProvider, dataTariffProvider, profileDataApiProvider);
  }

  public static ActionTariffOptionsChange newInstance(WidgetTariffApi widgetTariffApi,
      DataTariff dataTariff, FeatureProfileDataApi profileDataApi) {
    return new ActionTariffOptionsChange(widgetTariffApi, dataTariff, profileDataApi);
  }
}
