/*
 * Sets the seven injected dependencies of BlockTariffDetailsGroup from Dagger providers. Tracker,
 * images, note and caption-icons values are passed to static methods of
 * BlockTariffDetailsBase_MembersInjector. The options-tile, benefits-main and benefits-options
 * values are written straight into fields by the three static methods at the end of this class.
 * Providers are stored at construction and are queried only when injectMembers runs, so every
 * injection fetches fresh values from them.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailGroupMain.BlockTariffDetailsGroupBenefitsMainDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailGroupOption.BlockTariffDetailsGroupBenefitsOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.optionsTile.BlockTariffOptionsTileDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * One final provider per dependency, each set once in the constructor and never replaced.
 */
public final class BlockTariffDetailsGroup_MembersInjector implements MembersInjector<BlockTariffDetailsGroup> {
  private final Provider<BlockTariffDetailsGroupBenefitsMainDependencyProvider> blockBenefitsMainDependencyProvider;

  private final Provider<BlockTariffDetailsGroupBenefitsOptionsDependencyProvider> blockBenefitsOptionsDependencyProvider;

  private final Provider<BlockTariffOptionsTileDependencyProvider> blockOptionsTileDependencyProvider;

  private final Provider<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider;

  private final Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  /**
   * Parameter order differs from field declaration order, and create forwards its arguments in
   * this same order. Every parameter has a distinct Provider type argument, so swapping two
   * arguments fails to compile rather than mixing up dependencies.
   */
  public BlockTariffDetailsGroup_MembersInjector(
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider,
      Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider,
      Provider<BlockTariffOptionsTileDependencyProvider> blockOptionsTileDependencyProvider,
      Provider<BlockTariffDetailsGroupBenefitsMainDependencyProvider> blockBenefitsMainDependencyProvider,
      Provider<BlockTariffDetailsGroupBenefitsOptionsDependencyProvider> blockBenefitsOptionsDependencyProvider
  ) {
    this.trackerApiProvider = trackerApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.blockTariffNoteDependencyProvider = blockTariffNoteDependencyProvider;
    this.blockTariffCaptionIconsDependencyProvider = blockTariffCaptionIconsDependencyProvider;
    this.blockOptionsTileDependencyProvider = blockOptionsTileDependencyProvider;
    this.blockBenefitsMainDependencyProvider = blockBenefitsMainDependencyProvider;
    this.blockBenefitsOptionsDependencyProvider = blockBenefitsOptionsDependencyProvider;
  }

  /**
   * Static factory that takes the providers in constructor order and returns a new injector on
   * each call.
   */
  public static MembersInjector<BlockTariffDetailsGroup> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider,
      Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider,
      Provider<BlockTariffOptionsTileDependencyProvider> blockOptionsTileDependencyProvider,
      Provider<BlockTariffDetailsGroupBenefitsMainDependencyProvider> blockBenefitsMainDependencyProvider,
      Provider<BlockTariffDetailsGroupBenefitsOptionsDependencyProvider> blockBenefitsOptionsDependencyProvider

  ) {
    return new BlockTariffDetailsGroup_MembersInjector(
            trackerApiProvider,
            imagesApiProvider,
            blockTariffNoteDependencyProvider,
            blockTariffCaptionIconsDependencyProvider,
            blockOptionsTileDependencyProvider,
            blockBenefitsMainDependencyProvider,
            blockBenefitsOptionsDependencyProvider
    );
  }

  /**
   * Dependencies set through the base injector go first, then this class's own three. Each get()
   * happens at that point, so if one provider throws, injection stops part way and the later
   * fields stay unset.
   */
  @Override
  public void injectMembers(BlockTariffDetailsGroup instance) {
    // These four are set through the static methods of BlockTariffDetailsBase_MembersInjector
    // rather than through assignments in this class.
    BlockTariffDetailsBase_MembersInjector.injectTrackerApi(instance, trackerApiProvider.get());
    BlockTariffDetailsBase_MembersInjector.injectImagesApi(instance, imagesApiProvider.get());
    BlockTariffDetailsBase_MembersInjector.injectBlockTariffNoteDependencyProvider(instance, blockTariffNoteDependencyProvider.get());
    BlockTariffDetailsBase_MembersInjector.injectBlockTariffCaptionIconsDependencyProvider(instance, blockTariffCaptionIconsDependencyProvider.get());
    injectBlockOptionsTileDependencyProvider(instance, blockOptionsTileDependencyProvider.get());
    injectBlockBenefitsMainDependencyProvider(instance, blockBenefitsMainDependencyProvider.get());
    injectBlockBenefitsOptionsDependencyProvider(instance, blockBenefitsOptionsDependencyProvider.get());
  }

  /**
   * Direct assignment needs the field to be reachable from this package, which holds for all three
   * of these methods.
   */
  public static void injectBlockOptionsTileDependencyProvider(BlockTariffDetailsGroup instance,
                                                             BlockTariffOptionsTileDependencyProvider blockOptionsTileDependencyProvider) {
    instance.blockOptionsTileDependencyProvider = blockOptionsTileDependencyProvider;
  }

  /**
   * Public and static, so this one field can be set without touching the other six.
   */
  public static void injectBlockBenefitsMainDependencyProvider(BlockTariffDetailsGroup instance,
                                                             BlockTariffDetailsGroupBenefitsMainDependencyProvider blockBenefitsMainDependencyProvider) {
    instance.blockBenefitsMainDependencyProvider = blockBenefitsMainDependencyProvider;
  }

  public static void injectBlockBenefitsOptionsDependencyProvider(BlockTariffDetailsGroup instance,
                                                             BlockTariffDetailsGroupBenefitsOptionsDependencyProvider blockBenefitsOptionsDependencyProvider) {
    instance.blockBenefitsOptionsDependencyProvider = blockBenefitsOptionsDependencyProvider;
  }
}
