/*
 * Fills the injected fields of BlockTariffsCarouselItem. The tracker and images fields are set
 * through the base injector's static setters, and the child dependency provider through its own
 * setter. It follows the same steps as the aggregated-benefits injector but supplies the plain
 * tariff item provider.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.ui.blocks.item.BlockTariffItemDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockTariffsCarouselItem_MembersInjector implements MembersInjector<BlockTariffsCarouselItem> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<BlockTariffItemDependencyProvider> blockTariffItemDependencyProvider;

  /**
   * Providers are only stored here; values are taken in injectMembers.
   */
  public BlockTariffsCarouselItem_MembersInjector(
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<BlockTariffItemDependencyProvider> blockTariffItemDependencyProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.blockTariffItemDependencyProvider = blockTariffItemDependencyProvider;
  }

  /**
   * Static factory that behaves the same as calling the constructor.
   */
  public static MembersInjector<BlockTariffsCarouselItem> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<BlockTariffItemDependencyProvider> blockTariffItemDependencyProvider) {
    return new BlockTariffsCarouselItem_MembersInjector(trackerApiProvider, imagesApiProvider, blockTariffItemDependencyProvider);
  }

  @Override
  public void injectMembers(BlockTariffsCarouselItem instance) {
    // Base fields are set first, then the subclass field. Each get call happens again on every
    // injection.
    BlockTariffsCarouselItemBase_MembersInjector.injectTrackerApi(instance, trackerApiProvider.get());
    BlockTariffsCarouselItemBase_MembersInjector.injectImagesApi(instance, imagesApiProvider.get());
    injectBlockTariffItemDependencyProvider(instance, blockTariffItemDependencyProvider.get());
  }

  /**
   * Writes the field directly from this package, so that field must not be private.
   */
  public static void injectBlockTariffItemDependencyProvider(
      BlockTariffsCarouselItem instance,
      BlockTariffItemDependencyProvider blockTariffItemDependencyProvider) {
    instance.blockTariffItemDependencyProvider = blockTariffItemDependencyProvider;
  }
}
