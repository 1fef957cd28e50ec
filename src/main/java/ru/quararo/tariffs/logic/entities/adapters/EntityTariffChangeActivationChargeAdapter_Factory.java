/*
 * Implements Dagger's Factory for EntityTariffChangeActivationChargeAdapter by holding one
 * Provider for each constructor dependency. get() asks both providers for a value on every call
 * and passes them to newInstance, so each call builds a new adapter. create only wraps the
 * providers, and newInstance calls the constructor directly with ready values.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.logic.formatters.FormatterTariff;

public final class EntityTariffChangeActivationChargeAdapter_Factory implements Factory<EntityTariffChangeActivationChargeAdapter> {
  private final Provider<EntityTariffChangeAdditionalChargeParameterAdapter> additionalChargeParameterAdapterProvider;

  private final Provider<FormatterTariff> formatterTariffProvider;

  public EntityTariffChangeActivationChargeAdapter_Factory(
      Provider<EntityTariffChangeAdditionalChargeParameterAdapter> additionalChargeParameterAdapterProvider,
      Provider<FormatterTariff> formatterTariffProvider) {
    this.additionalChargeParameterAdapterProvider = additionalChargeParameterAdapterProvider;
    this.formatterTariffProvider = formatterTariffProvider;
  }

  @Override
  public EntityTariffChangeActivationChargeAdapter get() {
    // Values are passed in the constructor's order, additional-charge adapter first and formatter
    // second; the two types differ, so a swap would not compile.
    return newInstance(additionalChargeParameterAdapterProvider.get(), formatterTariffProvider.get());
  }

  public static EntityTariffChangeActivationChargeAdapter_Factory create(
      Provider<EntityTariffChangeAdditionalChargeParameterAdapter> additionalChargeParameterAdapterProvider,
      Provider<FormatterTariff> formatterTariffProvider) {
    return new EntityTariffChangeActivationChargeAdapter_Factory(additionalChargeParameterAdapterProvider, formatterTariffProvider);
  }

  public static EntityTariffChangeActivationChargeAdapter newInstance(
      EntityTariffChangeAdditionalChargeParameterAdapter additionalChargeParameterAdapter,
      FormatterTariff formatterTariff) {
    return new EntityTariffChangeActivationChargeAdapter(additionalChargeParameterAdapter, formatterTariff);
  }
}
