/*
 * Dagger factory that produces LoaderWidgetTariff from a WidgetTariffRepository provider; get()
 * resolves the provider and delegates to newInstance, which calls the constructor.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepository;

public final class LoaderWidgetTariff_Factory implements Factory<LoaderWidgetTariff> {
  private final Provider<WidgetTariffRepository> widgetTariffRepositoryProvider;

  public LoaderWidgetTariff_Factory(
      Provider<WidgetTariffRepository> widgetTariffRepositoryProvider) {
    this.widgetTariffRepositoryProvider = widgetTariffRepositoryProvider;
  }

  public static LoaderWidgetTariff_Factory create(
      Provider<WidgetTariffRepository> widgetTariffRepositoryProvider) {
    return new LoaderWidgetTariff_Factory(widgetTariffRepositoryProvider);
  }

  public static LoaderWidgetTariff newInstance(WidgetTariffRepository widgetTariffRepository) {
    return new LoaderWidgetTariff(widgetTariffRepository);
  }

  @Override
  public LoaderWidgetTariff get() {
    // Every call yields a new loader, so its screen name starts at the default MAIN and any
    // setScreenName call must be made on that instance.
    return newInstance(widgetTariffRepositoryProvider.get());
  }
}
