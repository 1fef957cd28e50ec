/*
 * A Dagger factory for ScreenProfileNavigation. get() reads a ProfileDependencyProvider from the
 * wrapped provider and builds a new navigation object on every call, with no caching. The static
 * newInstance constructs one directly from a given dependency provider.
 */
package ru.quararo.profile.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.di.ProfileDependencyProvider;

public final class ScreenProfileNavigation_Factory implements Factory<ScreenProfileNavigation> {
  private final Provider<ProfileDependencyProvider> providerProvider;

  public ScreenProfileNavigation_Factory(Provider<ProfileDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenProfileNavigation get() {
    // The dependency provider is fetched again on each call, so successive instances may receive
    // different providers.
    return newInstance(providerProvider.get());
  }

  public static ScreenProfileNavigation_Factory create(
      Provider<ProfileDependencyProvider> providerProvider) {
    return new ScreenProfileNavigation_Factory(providerProvider);
  }

  public static ScreenProfileNavigation newInstance(ProfileDependencyProvider provider) {
    return new ScreenProfileNavigation(provider);
  }
}
