/*
 * Builds WidgetTariffDeleteStrategy instances for dagger. get takes a WidgetTariffDao from the
 * held provider and passes it to newInstance, which calls the injected constructor. create and the
 * public constructor only wrap the provider.
 */
package ru.ralrovik.mlk.storage.repository.strategies.widget_tariff;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;

public final class WidgetTariffDeleteStrategy_Factory implements Factory<WidgetTariffDeleteStrategy> {
  private final Provider<WidgetTariffDao> widgetTariffDaoProvider;

  public WidgetTariffDeleteStrategy_Factory(Provider<WidgetTariffDao> widgetTariffDaoProvider) {
    this.widgetTariffDaoProvider = widgetTariffDaoProvider;
  }

  @Override
  public WidgetTariffDeleteStrategy get() {
    // The provider is asked again on each get call, so whether the DAO is shared depends on how
    // that provider is scoped.
    return newInstance(widgetTariffDaoProvider.get());
  }

  public static WidgetTariffDeleteStrategy_Factory create(
      Provider<WidgetTariffDao> widgetTariffDaoProvider) {
    return new WidgetTariffDeleteStrategy_Factory(widgetTariffDaoProvider);
  }

  public static WidgetTariffDeleteStrategy newInstance(WidgetTariffDao widgetTariffDao) {
    return new WidgetTariffDeleteStrategy(widgetTariffDao);
  }
}
