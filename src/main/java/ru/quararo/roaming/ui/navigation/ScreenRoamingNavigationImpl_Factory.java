/*
 * Builds ScreenRoamingNavigationImpl for Dagger. get() pulls a RoamingDependencyProvider for the
 * constructor, then sets the detailed-country screen provider through the members injector. That
 * field can only be set after construction, so newInstance() on its own returns an instance whose
 * field is still unset.
 */
package ru.quararo.roaming.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.ui.screens.ScreenRoamingCountryDetailed;

public final class ScreenRoamingNavigationImpl_Factory implements Factory<ScreenRoamingNavigationImpl> {
  private final Provider<RoamingDependencyProvider> dependencyProvider;

  private final Provider<ScreenRoamingCountryDetailed> screenRoamingCountryDetailedProvider;

  public ScreenRoamingNavigationImpl_Factory(
      Provider<RoamingDependencyProvider> dependencyProvider,
      Provider<ScreenRoamingCountryDetailed> screenRoamingCountryDetailedProvider) {
    this.dependencyProvider = dependencyProvider;
    this.screenRoamingCountryDetailedProvider = screenRoamingCountryDetailedProvider;
  }

  @Override
  public ScreenRoamingNavigationImpl get() {
    ScreenRoamingNavigationImpl instance = newInstance(dependencyProvider.get());
    // The Provider itself is stored, so no ScreenRoamingCountryDetailed is built until the
    // navigation asks it for one.
    ScreenRoamingNavigationImpl_MembersInjector.injectScreenRoamingCountryDetailed(instance, screenRoamingCountryDetailedProvider);
    return instance;
  }

  public static ScreenRoamingNavigationImpl_Factory create(
      Provider<RoamingDependencyProvider> dependencyProvider,
      Provider<ScreenRoamingCountryDetailed> screenRoamingCountryDetailedProvider) {
    return new ScreenRoamingNavigationImpl_Factory(dependencyProvider, screenRoamingCountryDetailedProvider);
  }

  public static ScreenRoamingNavigationImpl newInstance(RoamingDependencyProvider dependencyProvider) {
    return new ScreenRoamingNavigationImpl(dependencyProvider);
  }
}
