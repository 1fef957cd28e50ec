/*
 * Dagger factory for TrackerDebugNavigation. Each get() resolves the TrackerDependencyProvider
 * provider and constructs a new navigation, so this factory caches no instance.
 */
package ru.quararo.tracker.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tracker.di.TrackerDependencyProvider;

public final class TrackerDebugNavigation_Factory implements Factory<TrackerDebugNavigation> {
  private final Provider<TrackerDependencyProvider> providerProvider;

  public TrackerDebugNavigation_Factory(Provider<TrackerDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public TrackerDebugNavigation get() {
    // A fresh provider value is taken on every call rather than once at creation.
    return newInstance(providerProvider.get());
  }

  public static TrackerDebugNavigation_Factory create(
      Provider<TrackerDependencyProvider> providerProvider) {
    return new TrackerDebugNavigation_Factory(providerProvider);
  }

  public static TrackerDebugNavigation newInstance(TrackerDependencyProvider provider) {
    return new TrackerDebugNavigation(provider);
  }
}
