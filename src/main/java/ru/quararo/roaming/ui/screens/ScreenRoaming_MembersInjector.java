/*
 * Fills the dependency fields of a ScreenRoaming that already exists. The five providers are
 * stored at construction, and injectMembers asks each one for a value and assigns it to the
 * screen. The status bar color goes through ScreenFeature_MembersInjector; promo banner API,
 * tracker, images API and loader use the static helpers below. Each helper writes one field and
 * can be called alone.
 */
package ru.quararo.roaming.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.roaming.logic.loaders.LoaderRoaming;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenRoaming_MembersInjector implements MembersInjector<ScreenRoaming> {
  /**
   * Kept unresolved until injectMembers; building this injector creates none of the dependencies.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeaturePromoBannerPresentationApi> promoBannerApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<LoaderRoaming> loaderProvider;

  public ScreenRoaming_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeaturePromoBannerPresentationApi> promoBannerApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<LoaderRoaming> loaderProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.promoBannerApiProvider = promoBannerApiProvider;
    this.trackerProvider = trackerProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.loaderProvider = loaderProvider;
  }

  /**
   * Same as the constructor; the argument order matches the constructor's own order, not the order
   * of the helpers below.
   */
  public static MembersInjector<ScreenRoaming> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeaturePromoBannerPresentationApi> promoBannerApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<LoaderRoaming> loaderProvider) {
    return new ScreenRoaming_MembersInjector(statusBarColorProvider, promoBannerApiProvider, trackerProvider, imagesApiProvider, loaderProvider);
  }

  /**
   * Plain field assignment with no checks; a null value is stored as given.
   */
  public static void injectImagesApi(ScreenRoaming instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectLoader(ScreenRoaming instance, LoaderRoaming loader) {
    instance.loader = loader;
  }

  public static void injectPromoBannerApi(ScreenRoaming instance,
      FeaturePromoBannerPresentationApi promoBannerApi) {
    instance.promoBannerApi = promoBannerApi;
  }

  public static void injectTracker(ScreenRoaming instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  /**
   * Each call runs every provider's get() again, so a second injection may swap in new objects.
   */
  @Override
  public void injectMembers(ScreenRoaming instance) {
    // Order here is status bar, promo banner, tracker, images API, loader, and each assignment is
    // independent of the others.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectPromoBannerApi(instance, promoBannerApiProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
    injectLoader(instance, loaderProvider.get());
  }
}
