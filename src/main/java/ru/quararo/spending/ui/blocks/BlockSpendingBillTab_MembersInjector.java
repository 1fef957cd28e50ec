/*
 * Fills the three `@Inject` fields of `BlockSpendingBillTab`, the tracker, profile API and
 * spending data. `injectMembers` takes one value from each provider and hands it to a static
 * setter that writes the matching protected field directly. The block's constructor triggers this
 * through its component.
 */
package ru.quararo.spending.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockSpendingBillTab_MembersInjector implements MembersInjector<BlockSpendingBillTab> {
  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataSpending> dataSpendingProvider;

  public BlockSpendingBillTab_MembersInjector(Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataSpending> dataSpendingProvider) {
    this.trackerProvider = trackerProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataSpendingProvider = dataSpendingProvider;
  }

  public static MembersInjector<BlockSpendingBillTab> create(
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataSpending> dataSpendingProvider) {
    return new BlockSpendingBillTab_MembersInjector(trackerProvider, profileDataApiProvider, dataSpendingProvider);
  }

  @Override
  public void injectMembers(BlockSpendingBillTab instance) {
    // Each injection calls `get()` on every provider once, in the order tracker, profile API, data
    // source.
    injectTracker(instance, trackerProvider.get());
    injectProfileDataApi(instance, profileDataApiProvider.get());
    injectDataSpending(instance, dataSpendingProvider.get());
  }

  /**
   * The static setters assign the protected fields directly, which works because this class shares
   * the block's package.
   */
  public static void injectTracker(BlockSpendingBillTab instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  public static void injectProfileDataApi(BlockSpendingBillTab instance,
      FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  public static void injectDataSpending(BlockSpendingBillTab instance, DataSpending dataSpending) {
    instance.dataSpending = dataSpending;
  }
}
