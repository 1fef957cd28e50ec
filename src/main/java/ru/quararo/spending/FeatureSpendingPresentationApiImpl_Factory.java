/*
 * Dagger Factory for FeatureSpendingPresentationApiImpl that combines constructor and field
 * injection. get() constructs the object with a SpendingDependencyProvider and then assigns both
 * Provider fields through the members injector. The constructor already runs
 * FeatureSpendingPresentationComponent.inject(this), so the fields are first set by that component
 * and then overwritten here with this factory's Providers.
 */
package ru.quararo.spending;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.di.ui.blocks.mobile.BlockSpendingMobileDependencyProvider;
import ru.quararo.spending.ui.screens.ScreenSpending;

public final class FeatureSpendingPresentationApiImpl_Factory implements Factory<FeatureSpendingPresentationApiImpl> {
  private final Provider<SpendingDependencyProvider> providerProvider;

  private final Provider<ScreenSpending> screenSpendingProvider;

  private final Provider<BlockSpendingMobileDependencyProvider> blockSpendingMobileDependencyProvider;

  public FeatureSpendingPresentationApiImpl_Factory(
      Provider<SpendingDependencyProvider> providerProvider,
      Provider<ScreenSpending> screenSpendingProvider,
      Provider<BlockSpendingMobileDependencyProvider> blockSpendingMobileDependencyProvider) {
    this.providerProvider = providerProvider;
    this.screenSpendingProvider = screenSpendingProvider;
    this.blockSpendingMobileDependencyProvider = blockSpendingMobileDependencyProvider;
  }

  @Override
  public FeatureSpendingPresentationApiImpl get() {
    // Construction has to come first because the fields belong to the instance; the constructor's
    // own component injection runs inside this call.
    FeatureSpendingPresentationApiImpl instance = newInstance(providerProvider.get());
    // These assignments run after the constructor, so the Providers given to this factory are the
    // ones the instance keeps. Only Provider references are stored, so nothing is resolved until a
    // getter is called.
    FeatureSpendingPresentationApiImpl_MembersInjector.injectScreenSpending(instance, screenSpendingProvider);
    FeatureSpendingPresentationApiImpl_MembersInjector.injectBlockSpendingMobileDependencyProviderProvider(instance, blockSpendingMobileDependencyProvider);
    return instance;
  }

  public static FeatureSpendingPresentationApiImpl_Factory create(
      Provider<SpendingDependencyProvider> providerProvider,
      Provider<ScreenSpending> screenSpendingProvider,
      Provider<BlockSpendingMobileDependencyProvider> blockSpendingMobileDependencyProvider) {
    return new FeatureSpendingPresentationApiImpl_Factory(providerProvider, screenSpendingProvider, blockSpendingMobileDependencyProvider);
  }

  public static FeatureSpendingPresentationApiImpl newInstance(
      SpendingDependencyProvider spendingDependencyProvider) {
    return new FeatureSpendingPresentationApiImpl(spendingDependencyProvider);
  }
}
