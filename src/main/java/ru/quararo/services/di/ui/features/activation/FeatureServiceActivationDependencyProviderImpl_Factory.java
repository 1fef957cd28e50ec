/*
 * Dagger Factory that builds FeatureServiceActivationDependencyProviderImpl from a Provider of
 * ServicesDependencyProvider. The Provider is kept and queried on every get, so each call yields a
 * new wrapper around whatever instance the Provider returns at that moment.
 */
package ru.quararo.services.di.ui.features.activation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;

public final class FeatureServiceActivationDependencyProviderImpl_Factory implements Factory<FeatureServiceActivationDependencyProviderImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  public FeatureServiceActivationDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureServiceActivationDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static FeatureServiceActivationDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider) {
    return new FeatureServiceActivationDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Builds from a ready instance, letting callers skip the Provider, and get delegates here.
   */
  public static FeatureServiceActivationDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider) {
    return new FeatureServiceActivationDependencyProviderImpl(provider);
  }
}
