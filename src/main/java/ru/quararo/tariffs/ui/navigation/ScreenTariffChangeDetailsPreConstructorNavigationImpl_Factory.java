/*
 * Dagger Factory for ScreenTariffChangeDetailsPreConstructorNavigationImpl. create wraps a
 * Provider of TariffsDependencyProvider. get resolves it on each call and passes it to
 * newInstance, which builds a new navigation through the @Inject constructor. newInstance also
 * lets callers build one from a dependency provider they already hold.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ScreenTariffChangeDetailsPreConstructorNavigationImpl_Factory implements Factory<ScreenTariffChangeDetailsPreConstructorNavigationImpl> {

    private final Provider<TariffsDependencyProvider> providerProvider;

    public ScreenTariffChangeDetailsPreConstructorNavigationImpl_Factory(Provider<TariffsDependencyProvider> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static ScreenTariffChangeDetailsPreConstructorNavigationImpl_Factory create(Provider<TariffsDependencyProvider> providerProvider) {
        return new ScreenTariffChangeDetailsPreConstructorNavigationImpl_Factory(providerProvider);
    }

    public static ScreenTariffChangeDetailsPreConstructorNavigationImpl newInstance(TariffsDependencyProvider provider) {
        return new ScreenTariffChangeDetailsPreConstructorNavigationImpl(provider);
    }

    @Override
    public ScreenTariffChangeDetailsPreConstructorNavigationImpl get() {
        return newInstance(providerProvider.get());
    }
}
