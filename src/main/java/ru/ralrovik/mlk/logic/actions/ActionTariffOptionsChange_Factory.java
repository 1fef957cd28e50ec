/*
 * Dagger factory for ActionTariffOptionsChange. get() pulls a repository from the provider on
 * every call and builds a new action, so each injection site gets its own instance with its own
 * options and callback state. create wraps a provider, and newInstance builds the action directly
 * from a repository.
 */
package ru.ralrovik.mlk.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepository;

public final class ActionTariffOptionsChange_Factory implements Factory<ActionTariffOptionsChange> {
  private final Provider<WidgetTariffRepository> widgetTariffRepositoryProvider;

  public ActionTariffOptionsChange_Factory(
      Provider<WidgetTariffRepository> widgetTariffRepositoryProvider) {
    this.widgetTariffRepositoryProvider = widgetTariffRepositoryProvider;
  }

  @Override
  public ActionTariffOptionsChange get() {
    return newInstance(widgetTariffRepositoryProvider.get());
  }

  public static ActionTariffOptionsChange_Factory create(
      Provider<WidgetTariffRepository> widgetTariffRepositoryProvider) {
    return new ActionTariffOptionsChange_Factory(widgetTariffRepositoryProvider);
  }

  public static ActionTariffOptionsChange newInstance(
      WidgetTariffRepository widgetTariffRepository) {
    return new ActionTariffOptionsChange(widgetTariffRepository);
  }
}
