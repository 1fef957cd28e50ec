/*
 * Dagger members injector for BlockTariffConfigOptions that fills its two protected fields, the
 * tracker API and the note dependency provider, from providers kept since construction. Every
 * injectMembers call runs get on both providers, so each injected block gets whatever the
 * providers supply at that moment. The static setters can assign one field without the other.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockTariffConfigOptions_MembersInjector implements MembersInjector<BlockTariffConfigOptions> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider;

  public BlockTariffConfigOptions_MembersInjector(
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.blockTariffNoteDependencyProvider = blockTariffNoteDependencyProvider;
  }

  public static MembersInjector<BlockTariffConfigOptions> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider) {
    return new BlockTariffConfigOptions_MembersInjector(trackerApiProvider, blockTariffNoteDependencyProvider);
  }

  @Override
  public void injectMembers(BlockTariffConfigOptions instance) {
    // The tracker API is set first, then the note provider. setData later passes the note provider
    // to every BlockTariffNote.Builder it creates, so injection has to happen before setData runs.
    injectTrackerApi(instance, trackerApiProvider.get());
    injectBlockTariffNoteDependencyProvider(instance, blockTariffNoteDependencyProvider.get());
  }

  public static void injectTrackerApi(BlockTariffConfigOptions instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  public static void injectBlockTariffNoteDependencyProvider(BlockTariffConfigOptions instance,
      BlockTariffNoteDependencyProvider blockTariffNoteDependencyProvider) {
    // Direct assignment works because the field is protected and this injector sits in the same
    // package as the block.
    instance.blockTariffNoteDependencyProvider = blockTariffNoteDependencyProvider;
  }
}
