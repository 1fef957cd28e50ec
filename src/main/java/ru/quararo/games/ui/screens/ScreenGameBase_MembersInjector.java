/*
 * Implements Dagger's MembersInjector for ScreenGameBase. It keeps providers for the status bar
 * colour provider and the tracker, and injectMembers pulls one instance from each and assigns it
 * to the screen. The status bar field belongs to ScreenFeature, so it is set through that class's
 * injector helper.
 */
package ru.quararo.games.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenGameBase_MembersInjector implements MembersInjector<ScreenGameBase> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public ScreenGameBase_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ScreenGameBase> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new ScreenGameBase_MembersInjector(statusBarColorProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ScreenGameBase instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * A direct field write, possible because tracker is protected and this class is in the same
   * package as the screen.
   */
  public static void injectTracker(ScreenGameBase instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
