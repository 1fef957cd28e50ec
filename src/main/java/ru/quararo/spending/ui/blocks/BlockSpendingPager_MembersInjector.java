/*
 * Fills the three injected fields of BlockSpendingPager from providers. injectMembers takes one
 * value from each provider, in the order tracker, report loader, periods loader. Each value goes
 * to a static setter that assigns the field directly, which works because the fields are protected
 * and this class shares their package. The setters can also be called on their own to set a single
 * field.
 */
package ru.quararo.spending.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.spending.logic.loaders.LoaderSpendingPeriods;
import ru.quararo.spending.logic.loaders.LoaderSpendingReport;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockSpendingPager_MembersInjector implements MembersInjector<BlockSpendingPager> {
    private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<LoaderSpendingReport> loaderSpendingReportProvider;

  private final Provider<LoaderSpendingPeriods> loaderSpendingPeriodsProvider;

  public BlockSpendingPager_MembersInjector(Provider<FeatureTrackerDataApi> trackerProvider, Provider<LoaderSpendingReport> loaderSpendingReportProvider, Provider<LoaderSpendingPeriods> loaderSpendingPeriodsProvider) {
    this.trackerProvider = trackerProvider;
    this.loaderSpendingReportProvider = loaderSpendingReportProvider;
    this.loaderSpendingPeriodsProvider = loaderSpendingPeriodsProvider;
  }

  public static MembersInjector<BlockSpendingPager> create(
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<LoaderSpendingReport> loaderSpendingReportProvider, Provider<LoaderSpendingPeriods> loaderSpendingPeriodsProvider) {
    return new BlockSpendingPager_MembersInjector(trackerProvider, loaderSpendingReportProvider, loaderSpendingPeriodsProvider);
  }

  /**
   * get() is called once per provider for each injected instance; whether it returns a new or a
   * shared object depends on the provider.
   */
  @Override
  public void injectMembers(BlockSpendingPager instance) {
    injectTracker(instance, trackerProvider.get());
    injectLoaderSpendingReport(instance, loaderSpendingReportProvider.get());
    injectLoaderSpendingPeriods(instance, loaderSpendingPeriodsProvider.get());
  }

  public static void injectLoaderSpendingReport(
      BlockSpendingPager instance, LoaderSpendingReport loaderSpendingReport) {
    instance.loaderSpendingReport = loaderSpendingReport;
  }

  public static void injectLoaderSpendingPeriods(
      BlockSpendingPager instance, LoaderSpendingPeriods loaderSpendingPeriods) {
    instance.loaderSpendingPeriods = loaderSpendingPeriods;
  }

  public static void injectTracker(BlockSpendingPager instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
