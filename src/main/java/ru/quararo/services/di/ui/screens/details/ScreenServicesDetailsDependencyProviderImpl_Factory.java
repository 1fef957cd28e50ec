/*
 * Creates ScreenServicesDetailsDependencyProviderImpl instances for Dagger from four javax.inject
 * Providers. create() only stores the Providers. Each get() resolves ServicesDependencyProvider at
 * once and wraps the other three in DoubleCheck.lazy, so the sub-providers are made only when the
 * new instance is asked for them. newInstance() is the plain constructor call, for a caller that
 * already holds the values.
 */
package ru.quararo.services.di.ui.screens.details;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ui.blocks.badgeb2b.BlockServicesBadgeB2bDependencyProvider;
import ru.quararo.services.di.ui.features.activation.FeatureServiceActivationDependencyProvider;
import ru.quararo.services.di.ui.features.deactivation.FeatureServiceDeactivationDependencyProvider;

public final class ScreenServicesDetailsDependencyProviderImpl_Factory implements Factory<ScreenServicesDetailsDependencyProviderImpl> {
  /**
   * Resolved eagerly on every get(), unlike the three fields below.
   */
  private final Provider<ServicesDependencyProvider> providerProvider;

  private final Provider<BlockServicesBadgeB2bDependencyProvider> blockBadgeB2bProvider;

  private final Provider<FeatureServiceActivationDependencyProvider> featureActivationProvider;

  private final Provider<FeatureServiceDeactivationDependencyProvider> featureDeactivationProvider;

  public ScreenServicesDetailsDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<BlockServicesBadgeB2bDependencyProvider> blockBadgeB2bProvider,
      Provider<FeatureServiceActivationDependencyProvider> featureActivationProvider,
      Provider<FeatureServiceDeactivationDependencyProvider> featureDeactivationProvider) {
    this.providerProvider = providerProvider;
    this.blockBadgeB2bProvider = blockBadgeB2bProvider;
    this.featureActivationProvider = featureActivationProvider;
    this.featureDeactivationProvider = featureDeactivationProvider;
  }

  public static ScreenServicesDetailsDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<BlockServicesBadgeB2bDependencyProvider> blockBadgeB2bProvider,
      Provider<FeatureServiceActivationDependencyProvider> featureActivationProvider,
      Provider<FeatureServiceDeactivationDependencyProvider> featureDeactivationProvider) {
    // No Provider is called here; resolution waits until get().
    return new ScreenServicesDetailsDependencyProviderImpl_Factory(providerProvider, blockBadgeB2bProvider, featureActivationProvider, featureDeactivationProvider);
  }

  public static ScreenServicesDetailsDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider,
      Lazy<BlockServicesBadgeB2bDependencyProvider> blockBadgeB2bProvider,
      Lazy<FeatureServiceActivationDependencyProvider> featureActivationProvider,
      Lazy<FeatureServiceDeactivationDependencyProvider> featureDeactivationProvider) {
    return new ScreenServicesDetailsDependencyProviderImpl(provider, blockBadgeB2bProvider, featureActivationProvider, featureDeactivationProvider);
  }

  @Override
  public ScreenServicesDetailsDependencyProviderImpl get() {
    // Builds a new instance with fresh Lazy wrappers on every call, so two get() calls yield two
    // instances whose sub-providers are created separately, each at most once per wrapper.
    // DoubleCheck memoizes with synchronized double-checked locking, so concurrent first calls on
    // one wrapper still yield a single object. A Provider that is already a Lazy is returned
    // without a new wrapper.
    return newInstance(providerProvider.get(), DoubleCheck.lazy(blockBadgeB2bProvider), DoubleCheck.lazy(featureActivationProvider), DoubleCheck.lazy(featureDeactivationProvider));
  }
}
