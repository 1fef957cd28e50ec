/*
 * Dagger MembersInjector that fills the two @Inject Provider fields of
 * FeatureSpendingPresentationApiImpl. injectMembers assigns both fields from the Providers held by
 * this injector. The static inject methods each set one field and are what the factory calls after
 * construction. Only Provider references are stored, so no ScreenSpending or dependency provider
 * is created during injection.
 */
package ru.quararo.spending;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.spending.di.ui.blocks.mobile.BlockSpendingMobileDependencyProvider;
import ru.quararo.spending.ui.screens.ScreenSpending;

public final class FeatureSpendingPresentationApiImpl_MembersInjector implements MembersInjector<FeatureSpendingPresentationApiImpl> {
  private final Provider<ScreenSpending> screenSpendingProvider;

  private final Provider<BlockSpendingMobileDependencyProvider> blockSpendingMobileDependencyProvider;

  public FeatureSpendingPresentationApiImpl_MembersInjector(
      Provider<ScreenSpending> screenSpendingProvider,
      Provider<BlockSpendingMobileDependencyProvider> blockSpendingMobileDependencyProvider) {
    this.screenSpendingProvider = screenSpendingProvider;
    this.blockSpendingMobileDependencyProvider = blockSpendingMobileDependencyProvider;
  }

  @Override
  public void injectMembers(FeatureSpendingPresentationApiImpl instance) {
    // The two fields do not depend on each other, so the order of these calls does not matter.
    injectScreenSpending(instance, screenSpendingProvider);
    injectBlockSpendingMobileDependencyProviderProvider(instance, blockSpendingMobileDependencyProvider);
  }

  public static MembersInjector<FeatureSpendingPresentationApiImpl> create(
      Provider<ScreenSpending> screenSpendingProvider,
      Provider<BlockSpendingMobileDependencyProvider> blockSpendingMobileDependencyProvider) {
    return new FeatureSpendingPresentationApiImpl_MembersInjector(screenSpendingProvider, blockSpendingMobileDependencyProvider);
  }

  public static void injectScreenSpending(FeatureSpendingPresentationApiImpl instance,
      Provider<ScreenSpending> screenSpending) {
    // A direct field write that works because the field is protected and this class is in the same
    // package.
    instance.screenSpending = screenSpending;
  }

  public static void injectBlockSpendingMobileDependencyProviderProvider(
      FeatureSpendingPresentationApiImpl instance,
      Provider<BlockSpendingMobileDependencyProvider> blockSpendingMobileDependencyProviderProvider) {
    instance.blockSpendingMobileDependencyProviderProvider = blockSpendingMobileDependencyProviderProvider;
  }
}
