/*
 * Fills the four @Inject fields of BlockTariffsCarouselsImpl through Dagger's MembersInjector
 * contract. Four Provider instances are held, one per field. injectMembers pulls one value from
 * each and assigns it through matching static helpers, which write the protected fields directly
 * from the same package.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.ui.blocks.carouselItem.BlockTariffsCarouselItemDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.carouselItemAggregated.BlockTariffsCarouselItemAggregatedDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockTariffsCarouselsImpl_MembersInjector implements MembersInjector<BlockTariffsCarouselsImpl> {
  /**
   * Each provider is queried on every injectMembers call, so a non-scoped binding may yield a new
   * instance for each injected block.
   */
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<BlockTariffsCarouselItemAggregatedDependencyProvider> blockTariffsCarouselItemAggregatedDependencyProvider;

  private final Provider<BlockTariffsCarouselItemDependencyProvider> blockTariffsCarouselItemDependencyProvider;

  public BlockTariffsCarouselsImpl_MembersInjector(Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<BlockTariffsCarouselItemAggregatedDependencyProvider> blockTariffsCarouselItemAggregatedDependencyProvider,
      Provider<BlockTariffsCarouselItemDependencyProvider> blockTariffsCarouselItemDependencyProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.blockTariffsCarouselItemAggregatedDependencyProvider = blockTariffsCarouselItemAggregatedDependencyProvider;
    this.blockTariffsCarouselItemDependencyProvider = blockTariffsCarouselItemDependencyProvider;
  }

  /**
   * Static factory matching the constructor, taking the providers in the same order as the fields.
   */
  public static MembersInjector<BlockTariffsCarouselsImpl> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<BlockTariffsCarouselItemAggregatedDependencyProvider> blockTariffsCarouselItemAggregatedDependencyProvider,
      Provider<BlockTariffsCarouselItemDependencyProvider> blockTariffsCarouselItemDependencyProvider) {
    return new BlockTariffsCarouselsImpl_MembersInjector(trackerApiProvider, imagesApiProvider, blockTariffsCarouselItemAggregatedDependencyProvider, blockTariffsCarouselItemDependencyProvider);
  }

  /**
   * Called from init in BlockTariffsCarouselsImpl before any view or data setup. It assigns the
   * tracker, images, aggregated-item and plain-item dependencies in that order.
   */
  @Override
  public void injectMembers(BlockTariffsCarouselsImpl instance) {
    injectTrackerApi(instance, trackerApiProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
    injectBlockTariffsCarouselItemAggregatedDependencyProvider(instance, blockTariffsCarouselItemAggregatedDependencyProvider.get());
    injectBlockTariffsCarouselItemDependencyProvider(instance, blockTariffsCarouselItemDependencyProvider.get());
  }

  /**
   * Each static helper overwrites one field without checks, so a null provider value leaves that
   * field null.
   */
  public static void injectTrackerApi(BlockTariffsCarouselsImpl instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  public static void injectImagesApi(BlockTariffsCarouselsImpl instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectBlockTariffsCarouselItemAggregatedDependencyProvider(
      BlockTariffsCarouselsImpl instance,
      BlockTariffsCarouselItemAggregatedDependencyProvider blockTariffsCarouselItemAggregatedDependencyProvider) {
    instance.blockTariffsCarouselItemAggregatedDependencyProvider = blockTariffsCarouselItemAggregatedDependencyProvider;
  }

  public static void injectBlockTariffsCarouselItemDependencyProvider(
      BlockTariffsCarouselsImpl instance,
      BlockTariffsCarouselItemDependencyProvider blockTariffsCarouselItemDependencyProvider) {
    instance.blockTariffsCarouselItemDependencyProvider = blockTariffsCarouselItemDependencyProvider;
  }
}
