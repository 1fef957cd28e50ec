/*
 * Dagger factory for ScreenDebugTrackerMainNavigation. create wraps the two providers, and get()
 * builds a new navigation through newInstance, which calls the constructor directly.
 */
package ru.quararo.tracker.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tracker.di.TrackerDependencyProvider;
import ru.quararo.tracker.ui.screens.debug.ScreenDebugTrackerList;

public final class ScreenDebugTrackerMainNavigation_Factory implements Factory<ScreenDebugTrackerMainNavigation> {
  private final Provider<TrackerDependencyProvider> providerProvider;

  private final Provider<ScreenDebugTrackerList> screenListProvider;

  public ScreenDebugTrackerMainNavigation_Factory(
      Provider<TrackerDependencyProvider> providerProvider,
      Provider<ScreenDebugTrackerList> screenListProvider) {
    this.providerProvider = providerProvider;
    this.screenListProvider = screenListProvider;
  }

  @Override
  public ScreenDebugTrackerMainNavigation get() {
    // The dependency provider is resolved at once, but the list-screen provider is passed on
    // unresolved. The screen itself is made later, inside list().
    return newInstance(providerProvider.get(), screenListProvider);
  }

  public static ScreenDebugTrackerMainNavigation_Factory create(
      Provider<TrackerDependencyProvider> providerProvider,
      Provider<ScreenDebugTrackerList> screenListProvider) {
    return new ScreenDebugTrackerMainNavigation_Factory(providerProvider, screenListProvider);
  }

  /**
   * Static so generated components can construct the navigation without holding a factory.
   */
  public static ScreenDebugTrackerMainNavigation newInstance(TrackerDependencyProvider provider,
      Provider<ScreenDebugTrackerList> screenList) {
    return new ScreenDebugTrackerMainNavigation(provider, screenList);
  }
}
