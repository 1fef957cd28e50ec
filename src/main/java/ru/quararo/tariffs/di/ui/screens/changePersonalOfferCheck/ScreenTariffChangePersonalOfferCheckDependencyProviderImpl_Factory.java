/*
 * Dagger factory that creates ScreenTariffChangePersonalOfferCheckDependencyProviderImpl from a
 * Provider of TariffsDependencyProvider.
 */
package ru.quararo.tariffs.di.ui.screens.changePersonalOfferCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

@SuppressWarnings("unused")
public final class ScreenTariffChangePersonalOfferCheckDependencyProviderImpl_Factory implements Factory<ScreenTariffChangePersonalOfferCheckDependencyProviderImpl> {

    private final Provider<TariffsDependencyProvider> dependencyProvider;

    public ScreenTariffChangePersonalOfferCheckDependencyProviderImpl_Factory(Provider<TariffsDependencyProvider> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static ScreenTariffChangePersonalOfferCheckDependencyProviderImpl_Factory create(Provider<TariffsDependencyProvider> dependencyProvider) {
        return new ScreenTariffChangePersonalOfferCheckDependencyProviderImpl_Factory(dependencyProvider);
    }

    /**
     * Takes the delegate directly instead of a Provider, so callers that already hold one need no
     * factory instance.
     */
    public static ScreenTariffChangePersonalOfferCheckDependencyProviderImpl newInstance(TariffsDependencyProvider dependencyProvider) {
        return new ScreenTariffChangePersonalOfferCheckDependencyProviderImpl(dependencyProvider);
    }

    /**
     * Asks the Provider for a delegate on every call and wraps it in a new instance, so nothing is
     * reused between calls unless that Provider returns the same delegate.
     */
    @Override
    public ScreenTariffChangePersonalOfferCheckDependencyProviderImpl get() {
        return newInstance(dependencyProvider.get());
    }
}
