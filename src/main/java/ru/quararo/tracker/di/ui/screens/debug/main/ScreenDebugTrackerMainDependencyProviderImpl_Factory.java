/*
 * Dagger factory for ScreenDebugTrackerMainDependencyProviderImpl that holds a Provider of
 * TrackerDependencyProvider. Each get reads that Provider and builds a new instance, so repeated
 * calls give distinct objects. The static newInstance constructs directly from a
 * TrackerDependencyProvider that is already in hand, and the static create wraps a Provider into a
 * new factory.
 */
package ru.quararo.tracker.di.ui.screens.debug.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tracker.di.TrackerDependencyProvider;

public final class ScreenDebugTrackerMainDependencyProviderImpl_Factory implements Factory<ScreenDebugTrackerMainDependencyProviderImpl> {
  private final Provider<TrackerDependencyProvider> providerProvider;

  public ScreenDebugTrackerMainDependencyProviderImpl_Factory(
      Provider<TrackerDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenDebugTrackerMainDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static ScreenDebugTrackerMainDependencyProviderImpl_Factory create(
      Provider<TrackerDependencyProvider> providerProvider) {
    return new ScreenDebugTrackerMainDependencyProviderImpl_Factory(providerProvider);
  }

  public static ScreenDebugTrackerMainDependencyProviderImpl newInstance(
      TrackerDependencyProvider provider) {
    return new ScreenDebugTrackerMainDependencyProviderImpl(provider);
  }
}
