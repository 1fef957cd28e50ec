/*
 * Dagger Factory for the provider adapter. Each call to get asks the Provider for a
 * ServicesDependencyProvider and wraps it in a new adapter, so this factory never reuses
 * instances.
 */
package ru.quararo.services.di.ui.blocks.deactivation.counteroffer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;

public final class BlockServicesDeactivationCounterofferDependencyProviderImpl_Factory implements Factory<BlockServicesDeactivationCounterofferDependencyProviderImpl> {
    private final Provider<ServicesDependencyProvider> providerProvider;

    public BlockServicesDeactivationCounterofferDependencyProviderImpl_Factory(Provider<ServicesDependencyProvider> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static BlockServicesDeactivationCounterofferDependencyProviderImpl_Factory create(Provider<ServicesDependencyProvider> providerProvider) {
        return new BlockServicesDeactivationCounterofferDependencyProviderImpl_Factory(providerProvider);
    }

    /**
     * Static path that skips the Provider, for callers already holding the dependency.
     */
    public static BlockServicesDeactivationCounterofferDependencyProviderImpl newInstance(ServicesDependencyProvider provider) {
        return new BlockServicesDeactivationCounterofferDependencyProviderImpl(provider);
    }

    @Override
    public BlockServicesDeactivationCounterofferDependencyProviderImpl get() {
        // Resolves the dependency lazily, when get is called rather than when the factory is
        // created.
        return newInstance(providerProvider.get());
    }
}
