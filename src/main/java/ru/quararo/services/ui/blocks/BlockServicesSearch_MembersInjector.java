/*
 * Dagger members injector that fills the three @Inject fields of BlockServicesSearch from
 * providers. injectMembers calls each provider once, in the order loader, tracker, images, and
 * writes the result through a static helper. The helpers can also set a single field on their own.
 * The target fields are protected, so this class in the same package can assign them directly.
 */
package ru.quararo.services.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.services.logic.loaders.LoaderServicesSearch;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockServicesSearch_MembersInjector implements MembersInjector<BlockServicesSearch> {
  private final Provider<LoaderServicesSearch> loaderSearchProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  public BlockServicesSearch_MembersInjector(Provider<LoaderServicesSearch> loaderSearchProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider) {
    this.loaderSearchProvider = loaderSearchProvider;
    this.trackerProvider = trackerProvider;
    this.imagesApiProvider = imagesApiProvider;
  }

  public static MembersInjector<BlockServicesSearch> create(
      Provider<LoaderServicesSearch> loaderSearchProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider) {
    return new BlockServicesSearch_MembersInjector(loaderSearchProvider, trackerProvider, imagesApiProvider);
  }

  @Override
  public void injectMembers(BlockServicesSearch instance) {
    // Each call asks every provider again; whether the same instances come back depends on how the
    // component scopes those bindings.
    injectLoaderSearch(instance, loaderSearchProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
  }

  public static void injectLoaderSearch(BlockServicesSearch instance,
      LoaderServicesSearch loaderSearch) {
    instance.loaderSearch = loaderSearch;
  }

  public static void injectTracker(BlockServicesSearch instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  public static void injectImagesApi(BlockServicesSearch instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }
}
