/*
 * Dagger Factory for EntityTariffChangePersonalOfferCheckAdapter, holding one Provider for each of
 * the five constructor dependencies: date formatter, tariff formatter, notice info adapter,
 * activation charge adapter and resource provider. get() asks every provider for a value on each
 * call and hands the values to newInstance, which calls the constructor, so each get() yields a
 * new adapter. create only wraps providers, and newInstance can be called directly when the
 * dependencies are already built.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.tariffs.logic.formatters.FormatterTariff;
import ru.quararo.tariffs.tools.TariffsResourceProvider;

public final class EntityTariffChangePersonalOfferCheckAdapter_Factory implements Factory<EntityTariffChangePersonalOfferCheckAdapter> {
  private final Provider<FormatterDate> formatterDateProvider;

  private final Provider<FormatterTariff> formatterTariffProvider;

  private final Provider<EntityTariffNoticeInfoAdapter> noticeInfoAdapterProvider;

  private final Provider<EntityTariffChangeActivationChargeAdapter> activationChargeAdapterProvider;

  private final Provider<TariffsResourceProvider> resourceProvider;

  public EntityTariffChangePersonalOfferCheckAdapter_Factory(Provider<FormatterDate> formatterDateProvider,
      Provider<FormatterTariff> formatterTariffProvider,
      Provider<EntityTariffNoticeInfoAdapter> noticeInfoAdapterProvider,
      Provider<EntityTariffChangeActivationChargeAdapter> activationChargeAdapterProvider,
      Provider<TariffsResourceProvider> resourceProvider) {
    this.formatterDateProvider = formatterDateProvider;
    this.formatterTariffProvider = formatterTariffProvider;
    this.noticeInfoAdapterProvider = noticeInfoAdapterProvider;
    this.activationChargeAdapterProvider = activationChargeAdapterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EntityTariffChangePersonalOfferCheckAdapter get() {
    // Values are taken from the providers in the constructor's parameter order; all five types
    // differ, so a mismatch would not compile.
    return newInstance(formatterDateProvider.get(), formatterTariffProvider.get(), noticeInfoAdapterProvider.get(), activationChargeAdapterProvider.get(), resourceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static EntityTariffChangePersonalOfferCheckAdapter_Factory create(
      Provider<FormatterDate> formatterDateProvider, Provider<FormatterTariff> formatterTariffProvider,
      Provider<EntityTariffNoticeInfoAdapter> noticeInfoAdapterProvider,
      Provider<EntityTariffChangeActivationChargeAdapter> activationChargeAdapterProvider,
      Provider<TariffsResourceProvider> resourceProvider) {
    return new EntityTariffChangePersonalOfferCheckAdapter_Factory(formatterDateProvider, formatterTariffProvider, noticeInfoAdapterProvider, activationChargeAdapterProvider, resourceProvider);
  }

  /**
   * Builds the adapter from ready values without going through any provider.
   */
  public static EntityTariffChangePersonalOfferCheckAdapter newInstance(FormatterDate formatterDate,
      FormatterTariff formatterTariff, EntityTariffNoticeInfoAdapter noticeInfoAdapter,
      EntityTariffChangeActivationChargeAdapter activationChargeAdapter,
      TariffsResourceProvider resourceProvider) {
    return new EntityTariffChangePersonalOfferCheckAdapter(formatterDate, formatterTariff, noticeInfoAdapter, activationChargeAdapter, resourceProvider);
  }
}
