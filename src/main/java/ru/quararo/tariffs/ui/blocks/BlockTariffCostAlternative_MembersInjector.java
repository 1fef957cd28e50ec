/*
 * Fills the two injectable fields of a BlockTariffCostAlternative with values taken from Dagger
 * providers. injectMembers pulls one value from each provider and hands it to a static setter. The
 * static setters can also be called directly to set a single field.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockTariffCostAlternative_MembersInjector implements MembersInjector<BlockTariffCostAlternative> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  public BlockTariffCostAlternative_MembersInjector(Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<ImagesApi> imagesApiProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.imagesApiProvider = imagesApiProvider;
  }

  public static MembersInjector<BlockTariffCostAlternative> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider) {
    return new BlockTariffCostAlternative_MembersInjector(trackerApiProvider, imagesApiProvider);
  }

  @Override
  public void injectMembers(BlockTariffCostAlternative instance) {
    // Each call asks both providers again, so whether blocks share one tracker or images instance
    // depends on how those providers are scoped.
    injectTrackerApi(instance, trackerApiProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
  }

  public static void injectTrackerApi(BlockTariffCostAlternative instance,
      FeatureTrackerDataApi trackerApi) {
    // This direct write compiles only because the field is not private and this class shares the
    // block's package.
    instance.trackerApi = trackerApi;
  }

  public static void injectImagesApi(BlockTariffCostAlternative instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }
}
