/*
 * Supplies TariffsApiImpl instances for dependency injection, taking the repository from a
 * Provider.
 */
package ru.ralrovik.mlk.di.features.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepository;

public final class TariffsApiImpl_Factory implements Factory<TariffsApiImpl> {
  private final Provider<WidgetTariffApiRepository> widgetTariffApiRepositoryProvider;

  public TariffsApiImpl_Factory(Provider<WidgetTariffApiRepository> widgetTariffApiRepositoryProvider) {
    this.widgetTariffApiRepositoryProvider = widgetTariffApiRepositoryProvider;
  }

  @Override
  public TariffsApiImpl get() {
    // Asks the provider for the repository on every call, so each get builds a new TariffsApiImpl;
    // whether the repository is shared depends on what the provider returns.
    return newInstance(widgetTariffApiRepositoryProvider.get());
  }

  public static TariffsApiImpl_Factory create(
      Provider<WidgetTariffApiRepository> widgetTariffApiRepositoryProvider) {
    return new TariffsApiImpl_Factory(widgetTariffApiRepositoryProvider);
  }

  /**
   * Builds the object directly from an already-resolved repository, without going through the
   * provider.
   */
  public static TariffsApiImpl newInstance(
      WidgetTariffApiRepository widgetTariffApiRepository) {
    return new TariffsApiImpl(widgetTariffApiRepository);
  }
}
