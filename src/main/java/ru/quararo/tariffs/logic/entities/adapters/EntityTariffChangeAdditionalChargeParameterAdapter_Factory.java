/*
 * Dagger Factory for EntityTariffChangeAdditionalChargeParameterAdapter that holds a Provider for
 * its only dependency, FormatterTariff. get() fetches the formatter from the provider on each call
 * and builds a new adapter through newInstance. create wraps a provider, and newInstance calls the
 * constructor with a ready formatter.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.logic.formatters.FormatterTariff;

public final class EntityTariffChangeAdditionalChargeParameterAdapter_Factory implements Factory<EntityTariffChangeAdditionalChargeParameterAdapter> {
  private final Provider<FormatterTariff> formatterTariffProvider;

  public EntityTariffChangeAdditionalChargeParameterAdapter_Factory(
      Provider<FormatterTariff> formatterTariffProvider) {
    this.formatterTariffProvider = formatterTariffProvider;
  }

  @Override
  public EntityTariffChangeAdditionalChargeParameterAdapter get() {
    return newInstance(formatterTariffProvider.get());
  }

  public static EntityTariffChangeAdditionalChargeParameterAdapter_Factory create(
      Provider<FormatterTariff> formatterTariffProvider) {
    return new EntityTariffChangeAdditionalChargeParameterAdapter_Factory(formatterTariffProvider);
  }

  public static EntityTariffChangeAdditionalChargeParameterAdapter newInstance(
      FormatterTariff formatterTariff) {
    return new EntityTariffChangeAdditionalChargeParameterAdapter(formatterTariff);
  }
}
