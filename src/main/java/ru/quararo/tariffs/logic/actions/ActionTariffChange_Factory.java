/*
 * Creates ActionTariffChange instances for Dagger from four providers. Every get call resolves
 * each provider and builds a new action, so values set through setInfo and the other setters never
 * carry over between actions from separate get calls. create wraps the providers into a factory,
 * and newInstance builds directly from values already resolved.
 */
package ru.quararo.tariffs.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.api.FeatureRemaindersDataApi;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;

public final class ActionTariffChange_Factory implements Factory<ActionTariffChange> {
  private final Provider<WidgetTariffApi> widgetTariffApiProvider;

  private final Provider<DataTariff> dataTariffProvider;

  private final Provider<FeatureRemaindersDataApi> remaindersApiProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public ActionTariffChange_Factory(Provider<WidgetTariffApi> widgetTariffApiProvider,
      Provider<DataTariff> dataTariffProvider,
      Provider<FeatureRemaindersDataApi> remaindersApiProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.widgetTariffApiProvider = widgetTariffApiProvider;
    this.dataTariffProvider = dataTariffProvider;
    this.remaindersApiProvider = remaindersApiProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public ActionTariffChange get() {
    // Providers are resolved in constructor argument order on each call; whether they return
    // shared or new objects depends on their own bindings.
    return newInstance(widgetTariffApiProvider.get(), dataTariffProvider.get(), remaindersApiProvider.get(), profileDataApiProvider.get());
  }

  public static ActionTariffChange_Factory create(Provider<WidgetTariffApi> widgetTariffApiProvider,
      Provider<DataTariff> dataTariffProvider,
      Provider<FeatureRemaindersDataApi> remaindersApiProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new ActionTariffChange_Factory(widgetTariffApiProvider, dataTariffProvider, remaindersApiProvider, profileDataApiProvider);
  }

  /**
   * Applies no caching; each call returns a distinct action.
   */
  public static ActionTariffChange newInstance(WidgetTariffApi widgetTariffApi,
      DataTariff dataTariff, FeatureRemaindersDataApi remaindersApi,
      FeatureProfileDataApi profileDataApi) {
    return new ActionTariffChange(widgetTariffApi, dataTariff, remaindersApi, profileDataApi);
  }
}
