/*
 * Injects a BlockTariffItem. The base tracker and images API fields are filled through the static
 * setters of BlockTariffItemBase_MembersInjector, then the two fields specific to this block are
 * set, the note and configurations dependency providers. Each field is taken from its own Dagger
 * Provider at injection time. The static setters let a component inject single fields without
 * building this injector.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.ui.blocks.configurations.BlockTariffConfigurationsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockTariffItem_MembersInjector implements MembersInjector<BlockTariffItem> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider;

  private final Provider<BlockTariffConfigurationsDependencyProvider> blockTariffConfigurationsDependencyProvider;

  public BlockTariffItem_MembersInjector(
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider,
      Provider<BlockTariffConfigurationsDependencyProvider> blockTariffConfigurationsDependencyProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.blockNoteDependencyProvider = blockNoteDependencyProvider;
    this.blockTariffConfigurationsDependencyProvider = blockTariffConfigurationsDependencyProvider;
  }

  public static MembersInjector<BlockTariffItem> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<BlockTariffNoteDependencyProvider> blockNoteDependencyProvider,
      Provider<BlockTariffConfigurationsDependencyProvider> blockTariffConfigurationsDependencyProvider) {

    return new BlockTariffItem_MembersInjector(trackerApiProvider, imagesApiProvider,
        blockNoteDependencyProvider,
        blockTariffConfigurationsDependencyProvider);
  }

  @Override
  public void injectMembers(BlockTariffItem instance) {
    // Base fields go through the base injector's setters, keeping one place that writes trackerApi
    // and imagesApi.
    BlockTariffItemBase_MembersInjector.injectTrackerApi(instance, trackerApiProvider.get());
    BlockTariffItemBase_MembersInjector.injectImagesApi(instance, imagesApiProvider.get());
    // The providers for the nested note and configurations blocks are injected after the base
    // fields.
    injectBlockNoteDependencyProvider(instance, blockNoteDependencyProvider.get());
    injectBlockTariffConfigurationsDependencyProvider(instance,
        blockTariffConfigurationsDependencyProvider.get());
  }

  /**
   * Writes the field directly, so it must be accessible from this package.
   */
  public static void injectBlockNoteDependencyProvider(BlockTariffItem instance,
      BlockTariffNoteDependencyProvider blockNoteDependencyProvider) {
    instance.blockNoteDependencyProvider = blockNoteDependencyProvider;
  }

  /**
   * Same direct field write, for the configurations dependency provider.
   */
  public static void injectBlockTariffConfigurationsDependencyProvider(BlockTariffItem instance,
      BlockTariffConfigurationsDependencyProvider blockTariffConfigurationsDependencyProvider) {
    instance.blockTariffConfigurationsDependencyProvider = blockTariffConfigurationsDependencyProvider;
  }
}
