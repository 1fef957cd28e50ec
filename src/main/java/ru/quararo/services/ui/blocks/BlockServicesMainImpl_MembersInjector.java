/*
 * Fills the five @Inject fields of BlockServicesMainImpl from Dagger Provider instances. The
 * constructor and create only store the providers. injectMembers calls get on each provider once
 * per injection, in a fixed order, and assigns each result through a static per-field setter. The
 * static setters assign a given value directly without any provider.
 */
package ru.quararo.services.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.loaders.LoaderServicesAvailable;
import ru.quararo.services.logic.loaders.LoaderServicesCurrentAmount;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockServicesMainImpl_MembersInjector implements MembersInjector<BlockServicesMainImpl> {
  /**
   * One provider per injected field, stored unchanged from the constructor.
   */
  private final Provider<LoaderServicesCurrentAmount> loaderCurrentAmountProvider;

  private final Provider<LoaderServicesAvailable> loaderAvailableProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  public BlockServicesMainImpl_MembersInjector(
      Provider<LoaderServicesCurrentAmount> loaderCurrentAmountProvider,
      Provider<LoaderServicesAvailable> loaderAvailableProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider) {
    this.loaderCurrentAmountProvider = loaderCurrentAmountProvider;
    this.loaderAvailableProvider = loaderAvailableProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.trackerProvider = trackerProvider;
    this.imagesApiProvider = imagesApiProvider;
  }

  public static MembersInjector<BlockServicesMainImpl> create(
      Provider<LoaderServicesCurrentAmount> loaderCurrentAmountProvider,
      Provider<LoaderServicesAvailable> loaderAvailableProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider) {
    return new BlockServicesMainImpl_MembersInjector(loaderCurrentAmountProvider, loaderAvailableProvider, profileDataApiProvider, trackerProvider, imagesApiProvider);
  }

  @Override
  public void injectMembers(BlockServicesMainImpl instance) {
    injectLoaderCurrentAmount(instance, loaderCurrentAmountProvider.get());
    injectLoaderAvailable(instance, loaderAvailableProvider.get());
    injectProfileDataApi(instance, profileDataApiProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
  }

  /**
   * Each static setter writes the protected field directly, which is possible because this class
   * is in the same package as the block.
   */
  public static void injectLoaderCurrentAmount(BlockServicesMainImpl instance,
      LoaderServicesCurrentAmount loaderCurrentAmount) {
    instance.loaderCurrentAmount = loaderCurrentAmount;
  }

  public static void injectLoaderAvailable(BlockServicesMainImpl instance,
      LoaderServicesAvailable loaderAvailable) {
    instance.loaderAvailable = loaderAvailable;
  }

  public static void injectProfileDataApi(BlockServicesMainImpl instance,
      FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  public static void injectTracker(BlockServicesMainImpl instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  public static void injectImagesApi(BlockServicesMainImpl instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }
}
