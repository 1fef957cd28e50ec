/*
 * Sets the two injected fields of BlockRemaindersPackageLegacy. injectMembers pulls one value from
 * each provider and writes it straight into the matching protected field, so each call gets
 * whatever the providers return at that moment. The static inject methods let other code set a
 * single field without going through the providers. create just wraps the constructor.
 */
package ru.quararo.remainders.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockRemaindersPackageLegacy_MembersInjector implements MembersInjector<BlockRemaindersPackageLegacy> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  public BlockRemaindersPackageLegacy_MembersInjector(Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<ImagesApi> imagesApiProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.imagesApiProvider = imagesApiProvider;
  }

  public static MembersInjector<BlockRemaindersPackageLegacy> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider) {
    return new BlockRemaindersPackageLegacy_MembersInjector(trackerApiProvider, imagesApiProvider);
  }

  @Override
  public void injectMembers(BlockRemaindersPackageLegacy instance) {
    injectTrackerApi(instance, trackerApiProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
  }

  public static void injectTrackerApi(BlockRemaindersPackageLegacy instance,
      FeatureTrackerDataApi trackerApi) {
    // Writes the field directly; this works because the protected field is visible within the same
    // package.
    instance.trackerApi = trackerApi;
  }

  public static void injectImagesApi(BlockRemaindersPackageLegacy instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }
}
