/*
 * Supplies ActionTariffConfigRequestedCancel instances to Dagger, fetching the tariff data adapter
 * from its provider on each get and building a new action around it.
 */
package ru.quararo.tariffs.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.storage.data.adapters.DataTariff;

public final class ActionTariffConfigRequestedCancel_Factory implements Factory<ActionTariffConfigRequestedCancel> {
  private final Provider<DataTariff> dataTariffProvider;

  public ActionTariffConfigRequestedCancel_Factory(Provider<DataTariff> dataTariffProvider) {
    this.dataTariffProvider = dataTariffProvider;
  }

  @Override
  public ActionTariffConfigRequestedCancel get() {
    return newInstance(dataTariffProvider.get());
  }

  public static ActionTariffConfigRequestedCancel_Factory create(
      Provider<DataTariff> dataTariffProvider) {
    return new ActionTariffConfigRequestedCancel_Factory(dataTariffProvider);
  }

  /**
   * Builds the action directly for a caller that already holds a DataTariff, with no provider
   * lookup.
   */
  public static ActionTariffConfigRequestedCancel newInstance(DataTariff dataTariff) {
    return new ActionTariffConfigRequestedCancel(dataTariff);
  }
}
