/*
 * Dagger Factory for ScreenAdditionalNumbersDetailsNavigationImpl. create stores the dependency
 * Provider, and each get() resolves it and builds a new navigation through newInstance.
 * newInstance can also be used directly when the dependency provider is already at hand.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;

public final class ScreenAdditionalNumbersDetailsNavigationImpl_Factory implements Factory<ScreenAdditionalNumbersDetailsNavigationImpl> {
    private final Provider<AdditionalNumbersDependencyProvider> dependencyProvider;

    public ScreenAdditionalNumbersDetailsNavigationImpl_Factory(
            Provider<AdditionalNumbersDependencyProvider> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static ScreenAdditionalNumbersDetailsNavigationImpl_Factory create(
            Provider<AdditionalNumbersDependencyProvider> dependencyProvider) {
        return new ScreenAdditionalNumbersDetailsNavigationImpl_Factory(dependencyProvider);
    }

    public static ScreenAdditionalNumbersDetailsNavigationImpl newInstance(
            AdditionalNumbersDependencyProvider dependencyProvider) {
        return new ScreenAdditionalNumbersDetailsNavigationImpl(dependencyProvider);
    }

    @Override
    public ScreenAdditionalNumbersDetailsNavigationImpl get() {
        // Each call resolves the provider again and returns a separate navigation instance, which
        // gets its router from that provider.
        return newInstance(dependencyProvider.get());
    }
}
