/*
 * Sets the tracker and images fields of a carousel item from two providers. Its static setters are
 * also called by the aggregated and plain carousel injectors, so the base fields are filled the
 * same way for both.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockTariffsCarouselItemBase_MembersInjector<T extends BlockTariffItemBase> implements MembersInjector<BlockTariffsCarouselItemBase<T>> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  public BlockTariffsCarouselItemBase_MembersInjector(
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.imagesApiProvider = imagesApiProvider;
  }

  public static <T extends BlockTariffItemBase> MembersInjector<BlockTariffsCarouselItemBase<T>> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider) {
    return new BlockTariffsCarouselItemBase_MembersInjector<T>(trackerApiProvider, imagesApiProvider);
  }

  /**
   * Takes one value from each provider on every call.
   */
  @Override
  public void injectMembers(BlockTariffsCarouselItemBase<T> instance) {
    injectTrackerApi(instance, trackerApiProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
  }

  /**
   * Static and generic, so subclass injectors can reuse it with their own instance type.
   */
  public static <T extends BlockTariffItemBase> void injectTrackerApi(
      BlockTariffsCarouselItemBase<T> instance, FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  public static <T extends BlockTariffItemBase> void injectImagesApi(
      BlockTariffsCarouselItemBase<T> instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }
}
