/*
 * Fills ScreenGameCenter's injected fields from five providers. injectMembers first sets the
 * status bar colour provider through the superclass injector. It then sets the tracker, the images
 * API and the games loader, each resolved once per call, and finally the link loader wrapped as a
 * Dagger Lazy. The static inject methods write the protected fields directly, which works because
 * they share the screen's package.
 */
package ru.quararo.gamecenter.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.gamecenter.logic.loaders.LoaderPartnerGameLink;
import ru.quararo.gamecenter.logic.loaders.LoaderPartnerGames;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenGameCenter_MembersInjector implements MembersInjector<ScreenGameCenter> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<LoaderPartnerGames> loaderGamesProvider;

  private final Provider<LoaderPartnerGameLink> loaderLinkProvider;

  public ScreenGameCenter_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<LoaderPartnerGames> loaderGamesProvider,
      Provider<LoaderPartnerGameLink> loaderLinkProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.loaderGamesProvider = loaderGamesProvider;
    this.loaderLinkProvider = loaderLinkProvider;
  }

  public static MembersInjector<ScreenGameCenter> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<LoaderPartnerGames> loaderGamesProvider,
      Provider<LoaderPartnerGameLink> loaderLinkProvider) {
    return new ScreenGameCenter_MembersInjector(statusBarColorProvider, trackerProvider, imagesApiProvider, loaderGamesProvider, loaderLinkProvider);
  }

  /**
   * Injecting the same screen twice calls each provider again. Whether that yields new objects
   * depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(ScreenGameCenter instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
    injectLoaderGames(instance, loaderGamesProvider.get());
    // DoubleCheck.lazy defers loaderLinkProvider until the first get(), then returns that same
    // object on every later get(). ScreenGameCenter relies on this when it reads the error of the
    // loader that has just run.
    injectLoaderLink(instance, DoubleCheck.lazy(loaderLinkProvider));
  }

  public static void injectImagesApi(ScreenGameCenter instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectLoaderGames(ScreenGameCenter instance, LoaderPartnerGames loaderGames) {
    instance.loaderGames = loaderGames;
  }

  public static void injectLoaderLink(ScreenGameCenter instance,
      Lazy<LoaderPartnerGameLink> loaderLink) {
    instance.loaderLink = loaderLink;
  }

  public static void injectTracker(ScreenGameCenter instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
