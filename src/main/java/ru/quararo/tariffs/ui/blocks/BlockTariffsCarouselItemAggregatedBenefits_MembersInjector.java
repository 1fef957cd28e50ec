/*
 * Fills the injected fields of the aggregated-benefits carousel item from three providers.
 * injectMembers takes one value from each provider on every call. It reuses the base injector's
 * static setters for the tracker and images fields, then sets the child dependency provider
 * through its own setter.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.ui.blocks.itemAggregated.BlockTariffItemAggregatedDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockTariffsCarouselItemAggregatedBenefits_MembersInjector implements MembersInjector<BlockTariffsCarouselItemAggregatedBenefits> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<BlockTariffItemAggregatedDependencyProvider> blockTariffItemAggregatedDependencyProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public BlockTariffsCarouselItemAggregatedBenefits_MembersInjector(
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<BlockTariffItemAggregatedDependencyProvider> blockTariffItemAggregatedDependencyProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.blockTariffItemAggregatedDependencyProvider = blockTariffItemAggregatedDependencyProvider;
  }

  /**
   * Static factory that behaves the same as calling the constructor.
   */
  public static MembersInjector<BlockTariffsCarouselItemAggregatedBenefits> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<BlockTariffItemAggregatedDependencyProvider> blockTariffItemAggregatedDependencyProvider) {
    return new BlockTariffsCarouselItemAggregatedBenefits_MembersInjector(trackerApiProvider, imagesApiProvider, blockTariffItemAggregatedDependencyProvider);
  }

  @Override
  public void injectMembers(BlockTariffsCarouselItemAggregatedBenefits instance) {
    // Base fields are set first, then the subclass field. Each get call happens again on every
    // injection.
    BlockTariffsCarouselItemBase_MembersInjector.injectTrackerApi(instance, trackerApiProvider.get());
    BlockTariffsCarouselItemBase_MembersInjector.injectImagesApi(instance, imagesApiProvider.get());
    injectBlockTariffItemAggregatedDependencyProvider(instance, blockTariffItemAggregatedDependencyProvider.get());
  }

  /**
   * Static, so a component can set this one field directly. It writes the protected field, which
   * works because this class is in the same package.
   */
  public static void injectBlockTariffItemAggregatedDependencyProvider(
      BlockTariffsCarouselItemAggregatedBenefits instance,
      BlockTariffItemAggregatedDependencyProvider blockTariffItemAggregatedDependencyProvider) {
    instance.blockTariffItemAggregatedDependencyProvider = blockTariffItemAggregatedDependencyProvider;
  }
}
