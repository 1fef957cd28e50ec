/*
 * Creates FeatureTariffsDataApiImpl from a DataTariff provider. get() resolves the provider and
 * builds a new FeatureTariffsDataApiImpl on every call.
 */
package ru.quararo.tariffs;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.storage.data.adapters.DataTariff;

public final class FeatureTariffsDataApiImpl_Factory implements Factory<FeatureTariffsDataApiImpl> {
  private final Provider<DataTariff> dataTariffProvider;

  public FeatureTariffsDataApiImpl_Factory(Provider<DataTariff> dataTariffProvider) {
    this.dataTariffProvider = dataTariffProvider;
  }

  @Override
  public FeatureTariffsDataApiImpl get() {
    return newInstance(dataTariffProvider.get());
  }

  public static FeatureTariffsDataApiImpl_Factory create(
      Provider<DataTariff> dataTariffProvider) {
    return new FeatureTariffsDataApiImpl_Factory(dataTariffProvider);
  }

  /**
   * Lets a caller that already holds a DataTariff build the implementation without a provider.
   */
  public static FeatureTariffsDataApiImpl newInstance(DataTariff dataTariff) {
    return new FeatureTariffsDataApiImpl(dataTariff);
  }
}
