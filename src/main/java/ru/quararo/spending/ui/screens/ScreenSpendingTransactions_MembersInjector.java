/*
 * Fills the injectable fields of ScreenSpendingTransactions from four providers. injectMembers
 * takes one value from each provider per call and assigns them in a fixed order: first the status
 * bar color provider through the base screen's injector, then the tracker, the block dependency
 * provider and the error view locator injector. The static inject methods each write one field
 * directly, so code holding a screen and a value can set it without building this injector. They
 * can reach the protected fields because they share the screen's package.
 */
package ru.quararo.spending.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.spending.di.ui.blocks.transactions.BlockSpendingTransactionsDependencyProvider;
import ru.quararo.spending.ui.locators.ScreenSpendingTransactionsErrorViewLocatorsInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenSpendingTransactions_MembersInjector implements MembersInjector<ScreenSpendingTransactions> {
  /**
   * The providers themselves are stored, not their values, so nothing is resolved until
   * injectMembers runs.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<BlockSpendingTransactionsDependencyProvider> blockTransactionsProvider;

  private final Provider<ScreenSpendingTransactionsErrorViewLocatorsInjector> errorViewLocatorsInjectorProvider;

  public ScreenSpendingTransactions_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<BlockSpendingTransactionsDependencyProvider> blockTransactionsProvider,
      Provider<ScreenSpendingTransactionsErrorViewLocatorsInjector> errorViewLocatorsInjectorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
    this.blockTransactionsProvider = blockTransactionsProvider;
    this.errorViewLocatorsInjectorProvider = errorViewLocatorsInjectorProvider;
  }

  /**
   * Static equivalent of the constructor; the arguments keep the same order, with the status bar
   * provider first.
   */
  public static MembersInjector<ScreenSpendingTransactions> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<BlockSpendingTransactionsDependencyProvider> blockTransactionsProvider,
      Provider<ScreenSpendingTransactionsErrorViewLocatorsInjector> errorViewLocatorsInjectorProvider) {
    return new ScreenSpendingTransactions_MembersInjector(statusBarColorProvider, trackerProvider, blockTransactionsProvider, errorViewLocatorsInjectorProvider);
  }

  public static void injectBlockTransactionsProvider(ScreenSpendingTransactions instance,
      BlockSpendingTransactionsDependencyProvider blockTransactionsProvider) {
    instance.blockTransactionsProvider = blockTransactionsProvider;
  }

  public static void injectErrorViewLocatorsInjector(ScreenSpendingTransactions instance,
      ScreenSpendingTransactionsErrorViewLocatorsInjector errorViewLocatorsInjector) {
    instance.errorViewLocatorsInjector = errorViewLocatorsInjector;
  }

  public static void injectTracker(ScreenSpendingTransactions instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(ScreenSpendingTransactions instance) {
    // The inherited field is set first, then the screen's own fields; each provider's get() is
    // called once per injected instance.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectBlockTransactionsProvider(instance, blockTransactionsProvider.get());
    injectErrorViewLocatorsInjector(instance, errorViewLocatorsInjectorProvider.get());
  }
}
