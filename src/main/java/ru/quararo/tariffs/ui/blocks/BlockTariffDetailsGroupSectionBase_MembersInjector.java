/*
 * Assigns the two injected fields of BlockTariffDetailsGroupSectionBase from Dagger providers,
 * either all at once through injectMembers or one field at a time through the static methods.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockTariffDetailsGroupSectionBase_MembersInjector implements MembersInjector<BlockTariffDetailsGroupSectionBase> {
  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  public BlockTariffDetailsGroupSectionBase_MembersInjector(Provider<ImagesApi> imagesApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider) {
    this.imagesApiProvider = imagesApiProvider;
    this.trackerApiProvider = trackerApiProvider;
  }

  public static MembersInjector<BlockTariffDetailsGroupSectionBase> create(
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider) {
    return new BlockTariffDetailsGroupSectionBase_MembersInjector(imagesApiProvider, trackerApiProvider);
  }

  /**
   * Each call asks both providers again, images first, so whether instances are shared depends on
   * how the providers are scoped.
   */
  @Override
  public void injectMembers(BlockTariffDetailsGroupSectionBase instance) {
    injectImagesApi(instance, imagesApiProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
  }

  /**
   * Writes the field directly, which works because it is protected and this class is in the same
   * package.
   */
  public static void injectImagesApi(BlockTariffDetailsGroupSectionBase instance,
      ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectTrackerApi(BlockTariffDetailsGroupSectionBase instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }
}
