/*
 * Fills the four @Inject fields of a BlockTariffOptionsTileItem from javax.inject Providers.
 * injectMembers calls each provider's get() once and assigns the result straight to the matching
 * field, in declaration order. The fields are protected and this class sits in the same package,
 * which is what allows direct assignment. The static inject methods set a single field from a
 * ready value without going through a provider.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.option.ModalTariffOptionTileDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockTariffOptionsTileItem_MembersInjector implements MembersInjector<BlockTariffOptionsTileItem> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider;

  private final Provider<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider;

  /**
   * Keeps the providers, not their values, so that nothing is resolved until injectMembers runs.
   */
  public BlockTariffOptionsTileItem_MembersInjector(
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider,
      Provider<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.blockTariffCaptionIconsDependencyProvider = blockTariffCaptionIconsDependencyProvider;
    this.modalTariffOptionTileDependencyProvider = modalTariffOptionTileDependencyProvider;
  }

  public static MembersInjector<BlockTariffOptionsTileItem> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider,
      Provider<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider) {
    // Same as the constructor; callers may use either.
    return new BlockTariffOptionsTileItem_MembersInjector(trackerApiProvider, imagesApiProvider, blockTariffCaptionIconsDependencyProvider, modalTariffOptionTileDependencyProvider);
  }

  @Override
  public void injectMembers(BlockTariffOptionsTileItem instance) {
    // Each call asks the provider afresh, so whether tiles share an instance depends on that
    // provider's scope.
    injectTrackerApi(instance, trackerApiProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
    injectBlockTariffCaptionIconsDependencyProvider(instance, blockTariffCaptionIconsDependencyProvider.get());
    injectModalTariffOptionTileDependencyProvider(instance, modalTariffOptionTileDependencyProvider.get());
  }

  public static void injectTrackerApi(BlockTariffOptionsTileItem instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  public static void injectImagesApi(BlockTariffOptionsTileItem instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectBlockTariffCaptionIconsDependencyProvider(
      BlockTariffOptionsTileItem instance,
      BlockTariffCaptionIconsDependencyProvider blockTariffCaptionIconsDependencyProvider) {
    instance.blockTariffCaptionIconsDependencyProvider = blockTariffCaptionIconsDependencyProvider;
  }

  public static void injectModalTariffOptionTileDependencyProvider(
      BlockTariffOptionsTileItem instance,
      ModalTariffOptionTileDependencyProvider modalTariffOptionTileDependencyProvider) {
    instance.modalTariffOptionTileDependencyProvider = modalTariffOptionTileDependencyProvider;
  }
}
