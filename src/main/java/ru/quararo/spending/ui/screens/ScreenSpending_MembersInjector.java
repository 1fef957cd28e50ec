/*
 * Fills the injectable fields of ScreenSpending from three providers, taking one value from each
 * whenever injectMembers runs. The base screen's status bar color provider is set first through
 * the base injector, then the tracker and the pager block dependency provider. Each static method
 * sets one field and can be used without an injector instance.
 */
package ru.quararo.spending.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.spending.di.ui.blocks.pager.BlockSpendingPagerDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenSpending_MembersInjector implements MembersInjector<ScreenSpending> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  /**
   * Supplies the value written to the screen's field named provider.
   */
  private final Provider<BlockSpendingPagerDependencyProvider> providerProvider;

  public ScreenSpending_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<BlockSpendingPagerDependencyProvider> providerProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<ScreenSpending> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<BlockSpendingPagerDependencyProvider> providerProvider) {
    return new ScreenSpending_MembersInjector(statusBarColorProvider, trackerProvider, providerProvider);
  }

  public static void injectProvider(ScreenSpending instance,
      BlockSpendingPagerDependencyProvider provider) {
    instance.provider = provider;
  }

  public static void injectTracker(ScreenSpending instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(ScreenSpending instance) {
    // Same order as the transactions screen injector: the inherited field first, then the screen's
    // own fields.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectProvider(instance, providerProvider.get());
  }
}
