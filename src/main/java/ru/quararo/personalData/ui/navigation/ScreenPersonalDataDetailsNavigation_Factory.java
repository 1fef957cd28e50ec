/*
 * Dagger factory for the details-screen navigation. Each get() call reads the dependency provider
 * again and builds a new navigation object, with no caching. newInstance builds one directly from
 * a given provider.
 */
package ru.quararo.personalData.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.personalData.di.PersonalDataDependencyProvider;

public final class ScreenPersonalDataDetailsNavigation_Factory implements Factory<ScreenPersonalDataDetailsNavigation> {
  private final Provider<PersonalDataDependencyProvider> providerProvider;

  public ScreenPersonalDataDetailsNavigation_Factory(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ScreenPersonalDataDetailsNavigation_Factory create(
      Provider<PersonalDataDependencyProvider> providerProvider) {
    return new ScreenPersonalDataDetailsNavigation_Factory(providerProvider);
  }

  public static ScreenPersonalDataDetailsNavigation newInstance(
      PersonalDataDependencyProvider provider) {
    return new ScreenPersonalDataDetailsNavigation(provider);
  }

  @Override
  public ScreenPersonalDataDetailsNavigation get() {
    // A new instance on every call, so two get() calls never return the same object.
    return newInstance(providerProvider.get());
  }
}
