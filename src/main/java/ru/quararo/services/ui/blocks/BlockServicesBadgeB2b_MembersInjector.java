/*
 * Performs Dagger field injection for the badge block. injectMembers pulls one instance from each
 * Provider and writes it into the block's tracker field, then its imagesApi field. The static
 * inject methods assign those fields directly, which is why the fields are not private and this
 * class sits in the block's package.
 */
package ru.quararo.services.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockServicesBadgeB2b_MembersInjector implements MembersInjector<BlockServicesBadgeB2b> {
  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  public BlockServicesBadgeB2b_MembersInjector(Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<ImagesApi> imagesApiProvider) {
    this.trackerProvider = trackerProvider;
    this.imagesApiProvider = imagesApiProvider;
  }

  public static MembersInjector<BlockServicesBadgeB2b> create(
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider) {
    return new BlockServicesBadgeB2b_MembersInjector(trackerProvider, imagesApiProvider);
  }

  @Override
  public void injectMembers(BlockServicesBadgeB2b instance) {
    // get() runs on every injectMembers call, so whether blocks share instances depends on how the
    // providers are scoped.
    injectTracker(instance, trackerProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
  }

  public static void injectImagesApi(BlockServicesBadgeB2b instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectTracker(BlockServicesBadgeB2b instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
