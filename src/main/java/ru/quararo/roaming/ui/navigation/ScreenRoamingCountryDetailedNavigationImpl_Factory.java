/*
 * Builds ScreenRoamingCountryDetailedNavigationImpl. get resolves the dependency provider, runs
 * the constructor, and then sets the option screen Provider field. That Provider is passed on
 * unresolved, so an option screen is created only when option is called. create wraps the
 * constructor, and newInstance covers construction alone.
 */
package ru.quararo.roaming.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.ui.screens.ScreenRoamingOptionDetailed;

public final class ScreenRoamingCountryDetailedNavigationImpl_Factory implements Factory<ScreenRoamingCountryDetailedNavigationImpl> {
  private final Provider<RoamingDependencyProvider> dependencyProvider;

  private final Provider<ScreenRoamingOptionDetailed> screenRoamingOptionDetailedProvider;

  public ScreenRoamingCountryDetailedNavigationImpl_Factory(
      Provider<RoamingDependencyProvider> dependencyProvider,
      Provider<ScreenRoamingOptionDetailed> screenRoamingOptionDetailedProvider) {
    this.dependencyProvider = dependencyProvider;
    this.screenRoamingOptionDetailedProvider = screenRoamingOptionDetailedProvider;
  }

  public static ScreenRoamingCountryDetailedNavigationImpl_Factory create(
      Provider<RoamingDependencyProvider> dependencyProvider,
      Provider<ScreenRoamingOptionDetailed> screenRoamingOptionDetailedProvider) {
    return new ScreenRoamingCountryDetailedNavigationImpl_Factory(dependencyProvider, screenRoamingOptionDetailedProvider);
  }

  public static ScreenRoamingCountryDetailedNavigationImpl newInstance(
      RoamingDependencyProvider dependencyProvider) {
    return new ScreenRoamingCountryDetailedNavigationImpl(dependencyProvider);
  }

  @Override
  public ScreenRoamingCountryDetailedNavigationImpl get() {
    // The constructor needs the router and outer navigation, so the dependency provider is
    // resolved before the field is set.
    ScreenRoamingCountryDetailedNavigationImpl instance = newInstance(dependencyProvider.get());
    ScreenRoamingCountryDetailedNavigationImpl_MembersInjector.injectScreenRoamingOptionDetailed(instance, screenRoamingOptionDetailedProvider);
    return instance;
  }
}
