/*
 * Fills the injected fields of BlockMegaFamilyInfo. injectMembers takes one value from each
 * provider and assigns it straight to the block's protected fields, which is possible because the
 * injector is in the same package. The static inject methods let a single field be set from a
 * value without going through a provider.
 */
package ru.quararo.megafamily.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockMegaFamilyInfo_MembersInjector implements MembersInjector<BlockMegaFamilyInfo> {
  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public BlockMegaFamilyInfo_MembersInjector(Provider<ImagesApi> imagesApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.imagesApiProvider = imagesApiProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BlockMegaFamilyInfo> create(
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider) {
    return new BlockMegaFamilyInfo_MembersInjector(imagesApiProvider, trackerProvider);
  }

  @Override
  public void injectMembers(BlockMegaFamilyInfo instance) {
    // imagesApi is set before tracker; neither assignment depends on the other.
    injectImagesApi(instance, imagesApiProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectImagesApi(BlockMegaFamilyInfo instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectTracker(BlockMegaFamilyInfo instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
