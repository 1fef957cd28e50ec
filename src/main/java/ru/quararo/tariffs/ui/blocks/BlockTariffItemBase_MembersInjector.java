/*
 * Sets the two injected fields of BlockTariffItemBase, the tracker and images APIs, from Dagger
 * providers. injectMembers pulls one value from each provider and hands it to a static setter.
 * Subclass injectors call those static setters directly, so the base fields are filled the same
 * way for every subclass.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockTariffItemBase_MembersInjector implements MembersInjector<BlockTariffItemBase> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  public BlockTariffItemBase_MembersInjector(Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<ImagesApi> imagesApiProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.imagesApiProvider = imagesApiProvider;
  }

  public static MembersInjector<BlockTariffItemBase> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider) {
    return new BlockTariffItemBase_MembersInjector(trackerApiProvider, imagesApiProvider);
  }

  @Override
  public void injectMembers(BlockTariffItemBase instance) {
    // A provider is queried on each injection, so whether instances are shared depends on the
    // provider's scope.
    injectTrackerApi(instance, trackerApiProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
  }

  public static void injectTrackerApi(BlockTariffItemBase instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  public static void injectImagesApi(BlockTariffItemBase instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }
}
