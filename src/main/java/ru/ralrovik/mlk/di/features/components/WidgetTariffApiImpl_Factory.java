/*
 * Builds WidgetTariffApiImpl for dependency injection and resolves the repository through a
 * Provider when get is called, not when the factory is constructed.
 */
package ru.ralrovik.mlk.di.features.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepository;

public final class WidgetTariffApiImpl_Factory implements Factory<WidgetTariffApiImpl> {
    private final Provider<WidgetTariffApiRepository> widgetTariffApiRepositoryProvider;

    public WidgetTariffApiImpl_Factory(Provider<WidgetTariffApiRepository> widgetTariffApiRepositoryProvider) {
        this.widgetTariffApiRepositoryProvider = widgetTariffApiRepositoryProvider;
    }

    @Override
    public WidgetTariffApiImpl get() {
        // The provider is asked again on every call, so whether instances share one repository
        // depends on the provider's scope, not on this factory.
        return newInstance(widgetTariffApiRepositoryProvider.get());
    }

    public static WidgetTariffApiImpl_Factory create(
            Provider<WidgetTariffApiRepository> widgetTariffApiRepositoryProvider) {
        // Unlike the no-argument factories, create returns a new factory on each call, because
        // each factory holds its own provider.
        return new WidgetTariffApiImpl_Factory(widgetTariffApiRepositoryProvider);
    }

    public static WidgetTariffApiImpl newInstance(WidgetTariffApiRepository widgetTariffApiRepository) {
        return new WidgetTariffApiImpl(widgetTariffApiRepository);
    }
}
