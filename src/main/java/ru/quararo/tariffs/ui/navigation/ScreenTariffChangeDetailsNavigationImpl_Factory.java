/*
 * Dagger Factory for ScreenTariffChangeDetailsNavigationImpl. It stores a Provider of
 * TariffsDependencyProvider. get resolves it and hands the result to newInstance, which calls the
 * single-argument constructor, so every get returns a new navigation instance.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ScreenTariffChangeDetailsNavigationImpl_Factory implements Factory<ScreenTariffChangeDetailsNavigationImpl> {

    private final Provider<TariffsDependencyProvider> providerProvider;

    public ScreenTariffChangeDetailsNavigationImpl_Factory(Provider<TariffsDependencyProvider> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static ScreenTariffChangeDetailsNavigationImpl_Factory create(Provider<TariffsDependencyProvider> providerProvider) {
        return new ScreenTariffChangeDetailsNavigationImpl_Factory(providerProvider);
    }

    public static ScreenTariffChangeDetailsNavigationImpl newInstance(TariffsDependencyProvider provider) {
        return new ScreenTariffChangeDetailsNavigationImpl(provider);
    }

    @Override
    public ScreenTariffChangeDetailsNavigationImpl get() {
        return newInstance(providerProvider.get());
    }
}
