/*
 * Sets the block's two injected service fields from Dagger providers. injectMembers pulls one
 * value from each provider on every call and hands them to the static inject methods, which write
 * the protected fields directly. That works because this class shares the block's package.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockTariffNextCharge_MembersInjector implements MembersInjector<BlockTariffNextCharge> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  public BlockTariffNextCharge_MembersInjector(Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<ImagesApi> imagesApiProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.imagesApiProvider = imagesApiProvider;
  }

  public static MembersInjector<BlockTariffNextCharge> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider) {
    return new BlockTariffNextCharge_MembersInjector(trackerApiProvider, imagesApiProvider);
  }

  @Override
  public void injectMembers(BlockTariffNextCharge instance) {
    // The tracker is set before the images service, but neither field is read during injection, so
    // the order carries no dependency.
    injectTrackerApi(instance, trackerApiProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
  }

  public static void injectTrackerApi(BlockTariffNextCharge instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  public static void injectImagesApi(BlockTariffNextCharge instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }
}
