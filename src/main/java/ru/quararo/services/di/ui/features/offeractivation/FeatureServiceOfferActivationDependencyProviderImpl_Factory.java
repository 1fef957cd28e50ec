/*
 * Dagger factory for FeatureServiceOfferActivationDependencyProviderImpl that holds one Provider
 * per constructor argument. get() pulls a fresh value from both Providers and builds a new
 * instance, so nothing is cached and each call yields a separate object. create() wraps two
 * Providers into a factory, while newInstance() builds directly from ready values.
 */
package ru.quararo.services.di.ui.features.offeractivation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ui.features.requirements.FeatureServicesRequirementsDependencyProvider;

public final class FeatureServiceOfferActivationDependencyProviderImpl_Factory implements Factory<FeatureServiceOfferActivationDependencyProviderImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  private final Provider<FeatureServicesRequirementsDependencyProvider> requirementsServicesProvider;

  public FeatureServiceOfferActivationDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<FeatureServicesRequirementsDependencyProvider> requirementsServicesProvider) {
    this.providerProvider = providerProvider;
    this.requirementsServicesProvider = requirementsServicesProvider;
  }

  @Override
  public FeatureServiceOfferActivationDependencyProviderImpl get() {
    // Values are fetched in constructor order, services provider first. If either Provider throws,
    // no instance is built.
    return newInstance(providerProvider.get(), requirementsServicesProvider.get());
  }

  public static FeatureServiceOfferActivationDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<FeatureServicesRequirementsDependencyProvider> requirementsServicesProvider) {
    return new FeatureServiceOfferActivationDependencyProviderImpl_Factory(providerProvider, requirementsServicesProvider);
  }

  /**
   * Used by get(), and open to callers that already hold both dependencies and need no Provider
   * step.
   */
  public static FeatureServiceOfferActivationDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider,
      FeatureServicesRequirementsDependencyProvider requirementsServicesProvider) {
    return new FeatureServiceOfferActivationDependencyProviderImpl(provider, requirementsServicesProvider);
  }
}
