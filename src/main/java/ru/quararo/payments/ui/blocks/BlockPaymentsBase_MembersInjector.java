/*
 * Fills the two injected fields of a payments block from Dagger providers. The constructor, or
 * create, stores the providers, and injectMembers takes one instance from each and assigns it
 * directly. The static setters write the protected fields, which works because this class is in
 * the same package.
 */
package ru.quararo.payments.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

@SuppressWarnings("ALL")
public final class BlockPaymentsBase_MembersInjector implements MembersInjector<BlockPaymentsBase> {
  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public BlockPaymentsBase_MembersInjector(Provider<ImagesApi> imagesApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.imagesApiProvider = imagesApiProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BlockPaymentsBase> create(Provider<ImagesApi> imagesApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new BlockPaymentsBase_MembersInjector(imagesApiProvider, trackerProvider);
  }

  @Override
  public void injectMembers(BlockPaymentsBase instance) {
    // get() is called on every injection, so whether blocks share one instance depends on how the
    // providers are scoped.
    injectImagesApi(instance, imagesApiProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectImagesApi(BlockPaymentsBase instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectTracker(BlockPaymentsBase instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
