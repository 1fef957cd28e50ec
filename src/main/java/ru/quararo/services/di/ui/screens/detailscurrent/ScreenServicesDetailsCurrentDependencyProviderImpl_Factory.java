/*
 * Builds ScreenServicesDetailsCurrentDependencyProviderImpl from providers. get() resolves the
 * shared ServicesDependencyProvider at once but wraps each of the five nested providers with
 * DoubleCheck.lazy. Those are only requested when the Impl's accessor first asks for them.
 * create() stores the providers for later get() calls, while newInstance() skips them and calls
 * the constructor with values already in hand.
 */
package ru.quararo.services.di.ui.screens.detailscurrent;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ui.blocks.badgeb2b.BlockServicesBadgeB2bDependencyProvider;
import ru.quararo.services.di.ui.blocks.important.BlockServiceImportantDependencyProvider;
import ru.quararo.services.di.ui.blocks.included.BlockServiceIncludedDependencyProvider;
import ru.quararo.services.di.ui.features.deactivation.FeatureServiceDeactivationDependencyProvider;
import ru.quararo.services.di.ui.features.requirements.FeatureServicesRequirementsDependencyProvider;

public final class ScreenServicesDetailsCurrentDependencyProviderImpl_Factory implements Factory<ScreenServicesDetailsCurrentDependencyProviderImpl> {
  /**
   * Read once in every get() call and not deferred, unlike the five providers below.
   */
  private final Provider<ServicesDependencyProvider> providerProvider;

  /**
   * The five nested providers are held as plain Provider fields and become Lazy holders only
   * inside get().
   */
  private final Provider<BlockServicesBadgeB2bDependencyProvider> blockBadgeB2bProvider;

  private final Provider<BlockServiceImportantDependencyProvider> blockServiceImportantProvider;

  private final Provider<BlockServiceIncludedDependencyProvider> blockServiceIncludedProvider;

  private final Provider<FeatureServicesRequirementsDependencyProvider> featureRequirementsProvider;

  private final Provider<FeatureServiceDeactivationDependencyProvider> featureDeactivationProvider;

  public ScreenServicesDetailsCurrentDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<BlockServicesBadgeB2bDependencyProvider> blockBadgeB2bProvider,
      Provider<BlockServiceImportantDependencyProvider> blockServiceImportantProvider,
      Provider<BlockServiceIncludedDependencyProvider> blockServiceIncludedProvider,
      Provider<FeatureServicesRequirementsDependencyProvider> featureRequirementsProvider,
      Provider<FeatureServiceDeactivationDependencyProvider> featureDeactivationProvider) {
    this.providerProvider = providerProvider;
    this.blockBadgeB2bProvider = blockBadgeB2bProvider;
    this.blockServiceImportantProvider = blockServiceImportantProvider;
    this.blockServiceIncludedProvider = blockServiceIncludedProvider;
    this.featureRequirementsProvider = featureRequirementsProvider;
    this.featureDeactivationProvider = featureDeactivationProvider;
  }

  /**
   * Each call returns a new Impl with its own set of lazy wrappers. The shared provider is fetched
   * here, so a failure there surfaces at once. A failure in a nested provider shows up only when
   * the matching accessor is first called.
   */
  @Override
  public ScreenServicesDetailsCurrentDependencyProviderImpl get() {
    return newInstance(providerProvider.get(), DoubleCheck.lazy(blockBadgeB2bProvider), DoubleCheck.lazy(blockServiceImportantProvider), DoubleCheck.lazy(blockServiceIncludedProvider), DoubleCheck.lazy(featureRequirementsProvider), DoubleCheck.lazy(featureDeactivationProvider));
  }

  /**
   * Only stores the six providers. None of them is called until get().
   */
  public static ScreenServicesDetailsCurrentDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<BlockServicesBadgeB2bDependencyProvider> blockBadgeB2bProvider,
      Provider<BlockServiceImportantDependencyProvider> blockServiceImportantProvider,
      Provider<BlockServiceIncludedDependencyProvider> blockServiceIncludedProvider,
      Provider<FeatureServicesRequirementsDependencyProvider> featureRequirementsProvider,
      Provider<FeatureServiceDeactivationDependencyProvider> featureDeactivationProvider) {
    return new ScreenServicesDetailsCurrentDependencyProviderImpl_Factory(providerProvider, blockBadgeB2bProvider, blockServiceImportantProvider, blockServiceIncludedProvider, featureRequirementsProvider, featureDeactivationProvider);
  }

  public static ScreenServicesDetailsCurrentDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider, Lazy<BlockServicesBadgeB2bDependencyProvider> blockBadgeB2bProvider, Lazy<BlockServiceImportantDependencyProvider> blockServiceImportantProvider, Lazy<BlockServiceIncludedDependencyProvider> blockServiceIncludedProvider, Lazy<FeatureServicesRequirementsDependencyProvider> featureRequirementsProvider, Lazy<FeatureServiceDeactivationDependencyProvider> featureDeactivationProvider) {
    return new ScreenServicesDetailsCurrentDependencyProviderImpl(provider, blockBadgeB2bProvider, blockServiceImportantProvider, blockServiceIncludedProvider, featureRequirementsProvider, featureDeactivationProvider);
  }
}
