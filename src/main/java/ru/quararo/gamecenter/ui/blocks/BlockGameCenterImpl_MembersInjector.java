/*
 * Fills the three @Inject fields of BlockGameCenterImpl from Dagger providers. injectMembers takes
 * one value from each provider per call, so each block gets whatever its provider returns at that
 * moment, and scoping is left to the providers. The static inject methods assign the fields
 * directly; this works because the fields are protected and this class sits in the same package.
 */
package ru.quararo.gamecenter.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.gamecenter.logic.loaders.LoaderGameCenterBanner;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockGameCenterImpl_MembersInjector implements MembersInjector<BlockGameCenterImpl> {
  private final Provider<LoaderGameCenterBanner> loaderProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  public BlockGameCenterImpl_MembersInjector(Provider<LoaderGameCenterBanner> loaderProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider) {
    this.loaderProvider = loaderProvider;
    this.trackerProvider = trackerProvider;
    this.imagesApiProvider = imagesApiProvider;
  }

  public static MembersInjector<BlockGameCenterImpl> create(
      Provider<LoaderGameCenterBanner> loaderProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider) {
    return new BlockGameCenterImpl_MembersInjector(loaderProvider, trackerProvider, imagesApiProvider);
  }

  @Override
  public void injectMembers(BlockGameCenterImpl instance) {
    // The three assignments are independent, so their order does not matter; each one is a direct
    // field write through the static helper below.
    injectLoader(instance, loaderProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
  }

  public static void injectLoader(BlockGameCenterImpl instance, LoaderGameCenterBanner loader) {
    instance.loader = loader;
  }

  public static void injectTracker(BlockGameCenterImpl instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  public static void injectImagesApi(BlockGameCenterImpl instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }
}
