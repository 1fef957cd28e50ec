package ru.quararo.profile.impl.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.impl.di.ProfileDependencyProvider;

/**
 * Builds ScreenProfileNavigation for injection. get takes a ProfileDependencyProvider from the
 * stored provider and constructs a new navigation on each call. newInstance does the same with a
 * value passed in directly, and create wraps the constructor.
 */
public final class ScreenProfileNavigation_Factory implements Factory<ScreenProfileNavigation> {
  private final Provider<ProfileDependencyProvider> providerProvider;

  public ScreenProfileNavigation_Factory(Provider<ProfileDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenProfileNavigation get() {
    // Every call yields a separate navigation object tied to whatever dependency provider is
    // current.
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
