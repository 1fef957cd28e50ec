/*
 * Dagger Factory for ScreenAdditionalNumbersConnectNavigationImpl. create stores the dependency
 * Provider, and each get() resolves it and builds a new navigation through newInstance.
 * newInstance can also be called directly with an already resolved dependency provider.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;

public final class ScreenAdditionalNumbersConnectNavigationImpl_Factory implements Factory<ScreenAdditionalNumbersConnectNavigationImpl> {
    private final Provider<AdditionalNumbersDependencyProvider> dependencyProvider;

    public ScreenAdditionalNumbersConnectNavigationImpl_Factory(Provider<AdditionalNumbersDependencyProvider> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static ScreenAdditionalNumbersConnectNavigationImpl_Factory create(Provider<AdditionalNumbersDependencyProvider> dependencyProvider) {
        return new ScreenAdditionalNumbersConnectNavigationImpl_Factory(dependencyProvider);
    }

    public static ScreenAdditionalNumbersConnectNavigationImpl newInstance(AdditionalNumbersDependencyProvider dependencyProvider) {
        return new ScreenAdditionalNumbersConnectNavigationImpl(dependencyProvider);
    }

    @Override
    public ScreenAdditionalNumbersConnectNavigationImpl get() {
        // The provider is resolved again on every call, and the constructor then reads the router
        // and outer navigation from the result.
        return newInstance(dependencyProvider.get());
    }
}
