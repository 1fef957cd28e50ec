/*
 * Supplies ActionTariffConfigChange instances to Dagger. Each get resolves the tariff data adapter
 * and the API config provider and passes them to the constructor, which builds its own formatter
 * from the config provider.
 */
package ru.quararo.tariffs.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;

public final class ActionTariffConfigChange_Factory implements Factory<ActionTariffConfigChange> {
  private final Provider<DataTariff> dataTariffProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  public ActionTariffConfigChange_Factory(Provider<DataTariff> dataTariffProvider,
      Provider<ApiConfigProvider> apiConfigProvider) {
    this.dataTariffProvider = dataTariffProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public ActionTariffConfigChange get() {
    // A new action is created each time, so the configurationId set on one action is not seen by
    // another.
    return newInstance(dataTariffProvider.get(), apiConfigProvider.get());
  }

  public static ActionTariffConfigChange_Factory create(Provider<DataTariff> dataTariffProvider,
      Provider<ApiConfigProvider> apiConfigProvider) {
    return new ActionTariffConfigChange_Factory(dataTariffProvider, apiConfigProvider);
  }

  public static ActionTariffConfigChange newInstance(DataTariff dataTariff,
      ApiConfigProvider apiConfigProvider) {
    return new ActionTariffConfigChange(dataTariff, apiConfigProvider);
  }
}
