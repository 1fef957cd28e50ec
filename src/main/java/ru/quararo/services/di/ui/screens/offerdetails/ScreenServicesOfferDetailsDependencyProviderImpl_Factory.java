/*
 * Creates ScreenServicesOfferDetailsDependencyProviderImpl objects from four providers. get
 * resolves the services provider immediately, but wraps each of the three nested dependency
 * providers in its own DoubleCheck Lazy. Those are fetched only when the created object first asks
 * for them, and at most once per object. The static create and newInstance let callers build the
 * factory or an object directly, without going through get.
 */
package ru.quararo.services.di.ui.screens.offerdetails;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ui.blocks.badgeb2b.BlockServicesBadgeB2bDependencyProvider;
import ru.quararo.services.di.ui.blocks.important.BlockServiceImportantDependencyProvider;
import ru.quararo.services.di.ui.features.offeractivation.FeatureServiceOfferActivationDependencyProvider;

public final class ScreenServicesOfferDetailsDependencyProviderImpl_Factory implements Factory<ScreenServicesOfferDetailsDependencyProviderImpl> {
  /**
   * Read eagerly on every get, so any failure in supplying the services provider surfaces when the
   * object is created rather than on first use.
   */
  private final Provider<ServicesDependencyProvider> providerProvider;

  private final Provider<BlockServicesBadgeB2bDependencyProvider> blockBadgeB2bProvider;

  private final Provider<BlockServiceImportantDependencyProvider> blockServiceImportantProvider;

  private final Provider<FeatureServiceOfferActivationDependencyProvider> featureOfferActivationProvider;

  public ScreenServicesOfferDetailsDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<BlockServicesBadgeB2bDependencyProvider> blockBadgeB2bProvider,
      Provider<BlockServiceImportantDependencyProvider> blockServiceImportantProvider,
      Provider<FeatureServiceOfferActivationDependencyProvider> featureOfferActivationProvider) {
    this.providerProvider = providerProvider;
    this.blockBadgeB2bProvider = blockBadgeB2bProvider;
    this.blockServiceImportantProvider = blockServiceImportantProvider;
    this.featureOfferActivationProvider = featureOfferActivationProvider;
  }

  @Override
  public ScreenServicesOfferDetailsDependencyProviderImpl get() {
    // Fresh DoubleCheck wrappers per call mean two objects from this factory keep separate caches.
    // For example, two gets followed by one blockBadgeB2BDependencyProvider call on each object
    // call the underlying badge provider twice, once per object.
    return newInstance(providerProvider.get(), DoubleCheck.lazy(blockBadgeB2bProvider), DoubleCheck.lazy(blockServiceImportantProvider), DoubleCheck.lazy(featureOfferActivationProvider));
  }

  public static ScreenServicesOfferDetailsDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<BlockServicesBadgeB2bDependencyProvider> blockBadgeB2bProvider,
      Provider<BlockServiceImportantDependencyProvider> blockServiceImportantProvider,
      Provider<FeatureServiceOfferActivationDependencyProvider> featureOfferActivationProvider) {
    return new ScreenServicesOfferDetailsDependencyProviderImpl_Factory(providerProvider, blockBadgeB2bProvider, blockServiceImportantProvider, featureOfferActivationProvider);
  }

  public static ScreenServicesOfferDetailsDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider,
      Lazy<BlockServicesBadgeB2bDependencyProvider> blockBadgeB2bProvider,
      Lazy<BlockServiceImportantDependencyProvider> blockServiceImportantProvider,
      Lazy<FeatureServiceOfferActivationDependencyProvider> featureOfferActivationProvider) {
    // Passes the Lazy values through unchanged, so a caller using newInstance directly decides
    // whether they cache.
    return new ScreenServicesOfferDetailsDependencyProviderImpl(provider, blockBadgeB2bProvider, blockServiceImportantProvider, featureOfferActivationProvider);
  }
}
