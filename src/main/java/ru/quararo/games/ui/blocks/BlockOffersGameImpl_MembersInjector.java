/*
 * Fills the two injected fields of BlockOffersGameImpl from providers. injectMembers calls get on
 * each provider once per call, setting tracker first and then imagesApi. The static setters write
 * the fields directly, which works only because those fields are protected and this class is in
 * the same package.
 */
package ru.quararo.games.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockOffersGameImpl_MembersInjector implements MembersInjector<BlockOffersGameImpl> {
  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  public BlockOffersGameImpl_MembersInjector(Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<ImagesApi> imagesApiProvider) {
    this.trackerProvider = trackerProvider;
    this.imagesApiProvider = imagesApiProvider;
  }

  public static MembersInjector<BlockOffersGameImpl> create(
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider) {
    return new BlockOffersGameImpl_MembersInjector(trackerProvider, imagesApiProvider);
  }

  @Override
  public void injectMembers(BlockOffersGameImpl instance) {
    injectTracker(instance, trackerProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
  }

  // Static so a component can set a single field without an injector instance.
  public static void injectTracker(BlockOffersGameImpl instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  public static void injectImagesApi(BlockOffersGameImpl instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }
}
