/*
 * Implements Dagger's MembersInjector for ScreenGameMain. It holds providers for the status bar
 * colour provider, the tracker and the game loader, and injectMembers takes one instance from each
 * and assigns it to the screen. The status bar field is set through ScreenFeature's injector
 * helper, and the other two fields directly.
 */
package ru.quararo.games.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.games.logic.loaders.LoaderGameMain;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenGameMain_MembersInjector implements MembersInjector<ScreenGameMain> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<LoaderGameMain> loaderGameMainProvider;

  public ScreenGameMain_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderGameMain> loaderGameMainProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
    this.loaderGameMainProvider = loaderGameMainProvider;
  }

  public static MembersInjector<ScreenGameMain> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderGameMain> loaderGameMainProvider) {
    return new ScreenGameMain_MembersInjector(statusBarColorProvider, trackerProvider, loaderGameMainProvider);
  }

  @Override
  public void injectMembers(ScreenGameMain instance) {
    // Each provider's get call supplies the instance for this screen at injection time.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectLoaderGameMain(instance, loaderGameMainProvider.get());
  }

  /**
   * The static helpers write protected fields directly, which works because this class is in the
   * same package as the screen.
   */
  public static void injectTracker(ScreenGameMain instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  public static void injectLoaderGameMain(ScreenGameMain instance, LoaderGameMain loaderGameMain) {
    instance.loaderGameMain = loaderGameMain;
  }
}
