/*
 * Dagger factory for the privileges navigation: get constructs it from the dependency provider,
 * then sets the screen provider field through the members injector.
 */
package ru.quararo.privileges.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.privileges.di.PrivilegesDependencyProvider;
import ru.quararo.privileges.ui.screens.ScreenPrivileges;

public final class ScreenPrivilegesNavigationImpl_Factory implements Factory<ScreenPrivilegesNavigationImpl> {
  private final Provider<PrivilegesDependencyProvider> dependencyProvider;

  private final Provider<ScreenPrivileges> screenPrivilegesProvider;

  public ScreenPrivilegesNavigationImpl_Factory(
      Provider<PrivilegesDependencyProvider> dependencyProvider,
      Provider<ScreenPrivileges> screenPrivilegesProvider) {
    this.dependencyProvider = dependencyProvider;
    this.screenPrivilegesProvider = screenPrivilegesProvider;
  }

  @Override
  public ScreenPrivilegesNavigationImpl get() {
    // The constructor does not touch screenPrivileges, so the field is still null at this point.
    ScreenPrivilegesNavigationImpl instance = newInstance(dependencyProvider.get());
    // Without this step the instance would never receive its screen provider; newInstance alone
    // returns one with the field unset.
    ScreenPrivilegesNavigationImpl_MembersInjector.injectScreenPrivileges(instance, screenPrivilegesProvider);
    return instance;
  }

  public static ScreenPrivilegesNavigationImpl_Factory create(
      Provider<PrivilegesDependencyProvider> dependencyProvider,
      Provider<ScreenPrivileges> screenPrivilegesProvider) {
    return new ScreenPrivilegesNavigationImpl_Factory(dependencyProvider, screenPrivilegesProvider);
  }

  /**
   * Used by get, and callable on its own to get a bare instance.
   */
  public static ScreenPrivilegesNavigationImpl newInstance(PrivilegesDependencyProvider dependencyProvider) {
    return new ScreenPrivilegesNavigationImpl(dependencyProvider);
  }
}
