/*
 * Makes BlockServicesDeactivationSurveyDependencyProviderImpl instances for Dagger from a Provider
 * of ServicesDependencyProvider. The create method wraps that Provider in a factory. The
 * newInstance method calls the constructor directly. The get method joins the two, so each call
 * builds a new instance.
 */
package ru.quararo.services.di.ui.blocks.deactivation.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;

public final class BlockServicesDeactivationSurveyDependencyProviderImpl_Factory implements Factory<BlockServicesDeactivationSurveyDependencyProviderImpl> {
    private final Provider<ServicesDependencyProvider> providerProvider;

    public BlockServicesDeactivationSurveyDependencyProviderImpl_Factory(
            Provider<ServicesDependencyProvider> providerProvider
    ) {
        this.providerProvider = providerProvider;
    }

    public static BlockServicesDeactivationSurveyDependencyProviderImpl_Factory create(
            Provider<ServicesDependencyProvider> providerProvider) {
        return new BlockServicesDeactivationSurveyDependencyProviderImpl_Factory(providerProvider);
    }

    public static BlockServicesDeactivationSurveyDependencyProviderImpl newInstance(
            ServicesDependencyProvider provider) {
        return new BlockServicesDeactivationSurveyDependencyProviderImpl(provider);
    }

    @Override
    public BlockServicesDeactivationSurveyDependencyProviderImpl get() {
        // The dependency is fetched here rather than in the constructor, so the lookup waits until
        // an instance is asked for.
        return newInstance(providerProvider.get());
    }
}
