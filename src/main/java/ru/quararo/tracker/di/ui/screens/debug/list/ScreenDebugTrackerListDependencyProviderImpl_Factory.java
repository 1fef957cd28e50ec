/*
 * Dagger factory that builds ScreenDebugTrackerListDependencyProviderImpl from a Provider of
 * TrackerDependencyProvider. get asks that Provider for a value and constructs a fresh instance on
 * every call, so no instance is shared between calls. newInstance lets a caller that already holds
 * a TrackerDependencyProvider skip the Provider, and create is the static entry used for wiring.
 */
package ru.quararo.tracker.di.ui.screens.debug.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tracker.di.TrackerDependencyProvider;

public final class ScreenDebugTrackerListDependencyProviderImpl_Factory implements Factory<ScreenDebugTrackerListDependencyProviderImpl> {
  private final Provider<TrackerDependencyProvider> providerProvider;

  public ScreenDebugTrackerListDependencyProviderImpl_Factory(
      Provider<TrackerDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenDebugTrackerListDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static ScreenDebugTrackerListDependencyProviderImpl_Factory create(
      Provider<TrackerDependencyProvider> providerProvider) {
    return new ScreenDebugTrackerListDependencyProviderImpl_Factory(providerProvider);
  }

  public static ScreenDebugTrackerListDependencyProviderImpl newInstance(
      TrackerDependencyProvider provider) {
    return new ScreenDebugTrackerListDependencyProviderImpl(provider);
  }
}
