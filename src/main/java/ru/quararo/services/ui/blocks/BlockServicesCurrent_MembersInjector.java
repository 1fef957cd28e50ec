/*
 * Performs Dagger field injection for the current-services block. injectMembers takes one instance
 * from each Provider and assigns the block's tracker field first, then its imagesApi field. The
 * static inject methods write those fields directly, which needs them to be non-private and
 * reachable from this package.
 */
package ru.quararo.services.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockServicesCurrent_MembersInjector implements MembersInjector<BlockServicesCurrent> {
  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  public BlockServicesCurrent_MembersInjector(Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<ImagesApi> imagesApiProvider) {
    this.trackerProvider = trackerProvider;
    this.imagesApiProvider = imagesApiProvider;
  }

  public static MembersInjector<BlockServicesCurrent> create(
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider) {
    return new BlockServicesCurrent_MembersInjector(trackerProvider, imagesApiProvider);
  }

  @Override
  public void injectMembers(BlockServicesCurrent instance) {
    // get() is called on each injectMembers call; any sharing of instances between blocks depends
    // on the providers' scope.
    injectTracker(instance, trackerProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
  }

  public static void injectImagesApi(BlockServicesCurrent instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectTracker(BlockServicesCurrent instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
