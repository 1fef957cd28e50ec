/*
 * Dagger factory that builds ActionTariffChange with a WidgetTariffRepository taken from a
 * Provider. get() asks the provider again on every call and passes what it returns to a new
 * instance. create wraps a provider in a new factory, and newInstance constructs the action
 * directly from a repository.
 */
package ru.ralrovik.mlk.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepository;

public final class ActionTariffChange_Factory implements Factory<ActionTariffChange> {
    private final Provider<WidgetTariffRepository> widgetTariffRepositoryProvider;

    public ActionTariffChange_Factory(Provider<WidgetTariffRepository> widgetTariffRepositoryProvider) {
        this.widgetTariffRepositoryProvider = widgetTariffRepositoryProvider;
    }

    @Override
    public ActionTariffChange get() {
        return newInstance(
                widgetTariffRepositoryProvider.get()
        );
    }

    public static ActionTariffChange_Factory create(Provider<WidgetTariffRepository> widgetTariffRepositoryProvider) {
        return new ActionTariffChange_Factory(widgetTariffRepositoryProvider);
    }

    public static ActionTariffChange newInstance(WidgetTariffRepository widgetTariffRepository) {
        return new ActionTariffChange(widgetTariffRepository);
    }
}
