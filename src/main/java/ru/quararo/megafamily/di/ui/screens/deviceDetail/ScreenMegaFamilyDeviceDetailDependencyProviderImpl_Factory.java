/*
 * Dagger Factory for ScreenMegaFamilyDeviceDetailDependencyProviderImpl. It holds a Provider for
 * the feature-wide dependency provider, reads a value from it on each get, and constructs a new
 * wrapper around that value. create and newInstance offer the same two steps as static entry
 * points.
 */
package ru.quararo.megafamily.di.ui.screens.deviceDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;

public final class ScreenMegaFamilyDeviceDetailDependencyProviderImpl_Factory implements Factory<ScreenMegaFamilyDeviceDetailDependencyProviderImpl> {
    private final Provider<MegaFamilyDependencyProvider> providerProvider;

    public ScreenMegaFamilyDeviceDetailDependencyProviderImpl_Factory(Provider<MegaFamilyDependencyProvider> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public ScreenMegaFamilyDeviceDetailDependencyProviderImpl get() {
        // The Provider is read on every call, so each new instance wraps whatever the Provider
        // returns at that moment.
        return newInstance(providerProvider.get());
    }

    public static ScreenMegaFamilyDeviceDetailDependencyProviderImpl_Factory create(Provider<MegaFamilyDependencyProvider> providerProvider) {
        return new ScreenMegaFamilyDeviceDetailDependencyProviderImpl_Factory(providerProvider);
    }

    /**
     * Builds the wrapper directly from a provider the caller already holds, bypassing any
     * Provider.
     */
    public static ScreenMegaFamilyDeviceDetailDependencyProviderImpl newInstance(MegaFamilyDependencyProvider provider) {
        return new ScreenMegaFamilyDeviceDetailDependencyProviderImpl(provider);
    }
}
