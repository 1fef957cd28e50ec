/*
 * Fills the three @Inject fields of a BlockTariffOptionsTile, the tracker, the images API and the
 * tile item dependency provider, from javax.inject Providers. injectMembers resolves each provider
 * once per call and assigns the result directly to the protected field, which works because both
 * classes share a package. The static inject methods set one field from a value that is already
 * known.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.ui.blocks.optionsTileItem.BlockTariffOptionsTileItemDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockTariffOptionsTile_MembersInjector implements MembersInjector<BlockTariffOptionsTile> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<BlockTariffOptionsTileItemDependencyProvider> blockItemDependencyProvider;

  public BlockTariffOptionsTile_MembersInjector(
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<BlockTariffOptionsTileItemDependencyProvider> blockItemDependencyProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.blockItemDependencyProvider = blockItemDependencyProvider;
  }

  public static MembersInjector<BlockTariffOptionsTile> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<BlockTariffOptionsTileItemDependencyProvider> blockItemDependencyProvider) {
    return new BlockTariffOptionsTile_MembersInjector(trackerApiProvider, imagesApiProvider, blockItemDependencyProvider);
  }

  @Override
  public void injectMembers(BlockTariffOptionsTile instance) {
    // Providers are resolved at injection time, not at construction, so a provider's scope decides
    // whether instances are shared.
    injectTrackerApi(instance, trackerApiProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
    injectBlockItemDependencyProvider(instance, blockItemDependencyProvider.get());
  }

  public static void injectTrackerApi(BlockTariffOptionsTile instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  public static void injectImagesApi(BlockTariffOptionsTile instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectBlockItemDependencyProvider(BlockTariffOptionsTile instance,
      BlockTariffOptionsTileItemDependencyProvider blockItemDependencyProvider) {
    instance.blockItemDependencyProvider = blockItemDependencyProvider;
  }
}
