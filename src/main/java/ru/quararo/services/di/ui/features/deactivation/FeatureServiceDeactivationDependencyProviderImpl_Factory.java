/*
 * Builds FeatureServiceDeactivationDependencyProviderImpl instances for Dagger by pulling both
 * dependencies from javax.inject Providers at request time. create wraps the two providers once,
 * and get resolves them and passes them to newInstance. newInstance is the one place the
 * constructor is invoked. Whether get yields fresh objects each time depends on the supplied
 * providers and any scoping applied around this factory.
 */
package ru.quararo.services.di.ui.features.deactivation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ui.modals.ModalServiceDeactivationDependencyProvider;

public final class FeatureServiceDeactivationDependencyProviderImpl_Factory implements Factory<FeatureServiceDeactivationDependencyProviderImpl> {
    private final Provider<ServicesDependencyProvider> providerProvider;

    private final Provider<ModalServiceDeactivationDependencyProvider> modalDeactivationProvider;

    public FeatureServiceDeactivationDependencyProviderImpl_Factory(
            Provider<ServicesDependencyProvider> providerProvider,
            Provider<ModalServiceDeactivationDependencyProvider> modalDeactivationProvider) {
        this.providerProvider = providerProvider;
        this.modalDeactivationProvider = modalDeactivationProvider;
    }

    @Override
    public FeatureServiceDeactivationDependencyProviderImpl get() {
        // Resolves the services provider before the modal provider and resolves both again on
        // every call, so nothing here is memoized.
        return newInstance(providerProvider.get(), modalDeactivationProvider.get());
    }

    public static FeatureServiceDeactivationDependencyProviderImpl_Factory create(
            Provider<ServicesDependencyProvider> providerProvider,
            Provider<ModalServiceDeactivationDependencyProvider> modalDeactivationProvider) {
        return new FeatureServiceDeactivationDependencyProviderImpl_Factory(
                providerProvider, modalDeactivationProvider);
    }

    /**
     * Static so callers that already hold resolved dependencies can build the class without a
     * factory instance.
     */
    public static FeatureServiceDeactivationDependencyProviderImpl newInstance(
            ServicesDependencyProvider provider,
            ModalServiceDeactivationDependencyProvider modalDeactivationProvider) {
        return new FeatureServiceDeactivationDependencyProviderImpl(provider, modalDeactivationProvider);
    }
}
