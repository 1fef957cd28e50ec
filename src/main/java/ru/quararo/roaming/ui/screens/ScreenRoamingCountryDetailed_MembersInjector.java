/*
 * Dagger members injector for the screen. It holds one provider per injected field. injectMembers
 * calls get on each provider and assigns the results in order: first the status bar color
 * provider, through the ScreenFeature injector, then the four fields the screen declares. The
 * static inject methods write the protected fields directly, which works because this class shares
 * the screen's package.
 */
package ru.quararo.roaming.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.roaming.logic.loaders.LoaderRoamingCountryDetailed;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenRoamingCountryDetailed_MembersInjector implements MembersInjector<ScreenRoamingCountryDetailed> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<LoaderRoamingCountryDetailed> loaderProvider;

  private final Provider<FeaturePromoBannerPresentationApi> promoBannerApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public ScreenRoamingCountryDetailed_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderRoamingCountryDetailed> loaderProvider,
      Provider<FeaturePromoBannerPresentationApi> promoBannerApiProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.loaderProvider = loaderProvider;
    this.promoBannerApiProvider = promoBannerApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Equivalent to the constructor. The arguments must come in the same order.
   */
  public static MembersInjector<ScreenRoamingCountryDetailed> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderRoamingCountryDetailed> loaderProvider,
      Provider<FeaturePromoBannerPresentationApi> promoBannerApiProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider) {
    return new ScreenRoamingCountryDetailed_MembersInjector(statusBarColorProvider, loaderProvider, 
        promoBannerApiProvider, imagesApiProvider, trackerProvider);
  }

  /**
   * Every call invokes get on all five providers. Whether the same instances come back depends on
   * each provider.
   */
  @Override
  public void injectMembers(ScreenRoamingCountryDetailed instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectPromoBannerApi(instance, promoBannerApiProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Each static helper sets one field without needing an injector instance.
   */
  public static void injectLoader(ScreenRoamingCountryDetailed instance,
      LoaderRoamingCountryDetailed loader) {
    instance.loader = loader;
  }

  public static void injectPromoBannerApi(ScreenRoamingCountryDetailed instance,
      FeaturePromoBannerPresentationApi promoBannerApi) {
    instance.promoBannerApi = promoBannerApi;
  }

  public static void injectImagesApi(ScreenRoamingCountryDetailed instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectTracker(ScreenRoamingCountryDetailed instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
