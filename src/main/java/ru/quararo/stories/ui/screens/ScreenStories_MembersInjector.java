/*
 * Fills a ScreenStories instance's two injectable fields: the status bar color provider inherited
 * from ScreenFeature and the tracker. Each provider is resolved only when injectMembers runs.
 */
package ru.quararo.stories.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenStories_MembersInjector implements MembersInjector<ScreenStories> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public ScreenStories_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ScreenStories> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new ScreenStories_MembersInjector(statusBarColorProvider, trackerProvider);
  }

  /**
   * Assigns the tracker directly with no null check. The error view's button uses this tracker
   * when it is tapped.
   */
  public static void injectTracker(ScreenStories instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(ScreenStories instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
