/*
 * Sets the note block's injected tracker field from a Dagger provider. It pulls one value per
 * injectMembers call and writes the protected field directly, which works because this class
 * shares the block's package.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockTariffNote_MembersInjector implements MembersInjector<BlockTariffNote> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  public BlockTariffNote_MembersInjector(Provider<FeatureTrackerDataApi> trackerApiProvider) {
    this.trackerApiProvider = trackerApiProvider;
  }

  public static MembersInjector<BlockTariffNote> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider) {
    return new BlockTariffNote_MembersInjector(trackerApiProvider);
  }

  @Override
  public void injectMembers(BlockTariffNote instance) {
    injectTrackerApi(instance, trackerApiProvider.get());
  }

  public static void injectTrackerApi(BlockTariffNote instance, FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }
}
