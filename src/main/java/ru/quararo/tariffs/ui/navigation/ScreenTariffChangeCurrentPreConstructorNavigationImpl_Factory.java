/*
 * Dagger Factory for ScreenTariffChangeCurrentPreConstructorNavigationImpl, whose constructor
 * takes only the TariffsDependencyProvider. get pulls that dependency from the stored Provider on
 * every call and passes it to newInstance, so each get builds a new navigation object. newInstance
 * can also be called directly with a resolved provider.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ScreenTariffChangeCurrentPreConstructorNavigationImpl_Factory implements Factory<ScreenTariffChangeCurrentPreConstructorNavigationImpl> {

    private final Provider<TariffsDependencyProvider> providerProvider;

    public ScreenTariffChangeCurrentPreConstructorNavigationImpl_Factory(Provider<TariffsDependencyProvider> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static ScreenTariffChangeCurrentPreConstructorNavigationImpl_Factory create(Provider<TariffsDependencyProvider> providerProvider) {
        return new ScreenTariffChangeCurrentPreConstructorNavigationImpl_Factory(providerProvider);
    }

    public static ScreenTariffChangeCurrentPreConstructorNavigationImpl newInstance(TariffsDependencyProvider provider) {
        return new ScreenTariffChangeCurrentPreConstructorNavigationImpl(provider);
    }

    @Override
    public ScreenTariffChangeCurrentPreConstructorNavigationImpl get() {
        return newInstance(providerProvider.get());
    }
}
