/*
 * Fills BlockServiceImportant's injected fields. injectMembers pulls one FeatureTrackerDataApi and
 * one ImagesApi from their providers, tracker first, and assigns them through the static inject
 * methods. Those methods write the protected fields directly and can also be called on their own.
 */
package ru.quararo.services.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockServiceImportant_MembersInjector implements MembersInjector<BlockServiceImportant> {
  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  public BlockServiceImportant_MembersInjector(Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<ImagesApi> imagesApiProvider) {
    this.trackerProvider = trackerProvider;
    this.imagesApiProvider = imagesApiProvider;
  }

  public static MembersInjector<BlockServiceImportant> create(
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider) {
    return new BlockServiceImportant_MembersInjector(trackerProvider, imagesApiProvider);
  }

  /**
   * Direct field access works because this class shares the block's package and the field is
   * protected.
   */
  public static void injectImagesApi(BlockServiceImportant instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  /**
   * Each injectMembers call gets a value from the provider again, so two blocks may receive
   * different tracker instances, depending on the provider's scope.
   */
  public static void injectTracker(BlockServiceImportant instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(BlockServiceImportant instance) {
    injectTracker(instance, trackerProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
  }
}
