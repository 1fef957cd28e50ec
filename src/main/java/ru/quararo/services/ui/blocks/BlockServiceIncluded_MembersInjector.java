/*
 * Fills BlockServiceIncluded's injected tracker and image loader. injectMembers takes one value
 * from each provider and assigns it through the static inject methods, tracker before images.
 * Those methods set the protected fields directly and can also be called on their own for a single
 * field.
 */
package ru.quararo.services.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockServiceIncluded_MembersInjector implements MembersInjector<BlockServiceIncluded> {
  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  public BlockServiceIncluded_MembersInjector(Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<ImagesApi> imagesApiProvider) {
    this.trackerProvider = trackerProvider;
    this.imagesApiProvider = imagesApiProvider;
  }

  public static MembersInjector<BlockServiceIncluded> create(
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider) {
    return new BlockServiceIncluded_MembersInjector(trackerProvider, imagesApiProvider);
  }

  /**
   * This assignment compiles because the injector sits in the block's package and the field is
   * protected.
   */
  public static void injectImagesApi(BlockServiceIncluded instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectTracker(BlockServiceIncluded instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(BlockServiceIncluded instance) {
    // The block uses both fields only after injection: imagesApi while binding items and tracker
    // on clicks.
    injectTracker(instance, trackerProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
  }
}
