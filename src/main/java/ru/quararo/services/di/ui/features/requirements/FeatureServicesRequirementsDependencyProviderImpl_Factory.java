/*
 * Dagger factory for FeatureServicesRequirementsDependencyProviderImpl. get() reads the
 * ServicesDependencyProvider from its Provider on each call and builds a new instance, so nothing
 * is cached. create() wraps a Provider into a factory, and newInstance() constructs directly from
 * an existing provider.
 */
package ru.quararo.services.di.ui.features.requirements;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;

public final class FeatureServicesRequirementsDependencyProviderImpl_Factory implements Factory<FeatureServicesRequirementsDependencyProviderImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  public FeatureServicesRequirementsDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureServicesRequirementsDependencyProviderImpl get() {
    // Builds a new wrapper on each call, so two calls give two distinct objects.
    return newInstance(providerProvider.get());
  }

  public static FeatureServicesRequirementsDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider) {
    return new FeatureServicesRequirementsDependencyProviderImpl_Factory(providerProvider);
  }

  public static FeatureServicesRequirementsDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider) {
    return new FeatureServicesRequirementsDependencyProviderImpl(provider);
  }
}
