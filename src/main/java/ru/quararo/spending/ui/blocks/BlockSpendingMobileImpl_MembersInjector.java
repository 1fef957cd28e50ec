/*
 * Sets the loader and tracker fields of BlockSpendingMobileImpl from two providers. injectMembers
 * takes one value from each provider per call and hands it to the static setters, which write the
 * protected fields directly because they share a package.
 */
package ru.quararo.spending.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.spending.logic.loaders.LoaderSpendingReportCurrentMonth;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockSpendingMobileImpl_MembersInjector implements MembersInjector<BlockSpendingMobileImpl> {
  private final Provider<LoaderSpendingReportCurrentMonth> loaderProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public BlockSpendingMobileImpl_MembersInjector(
      Provider<LoaderSpendingReportCurrentMonth> loaderProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.loaderProvider = loaderProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BlockSpendingMobileImpl> create(
      Provider<LoaderSpendingReportCurrentMonth> loaderProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new BlockSpendingMobileImpl_MembersInjector(loaderProvider, trackerProvider);
  }

  @Override
  public void injectMembers(BlockSpendingMobileImpl instance) {
    // get is called on every injection, so whether blocks share instances depends on the
    // providers.
    injectLoader(instance, loaderProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectLoader(BlockSpendingMobileImpl instance,
      LoaderSpendingReportCurrentMonth loader) {
    instance.loader = loader;
  }

  public static void injectTracker(BlockSpendingMobileImpl instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
