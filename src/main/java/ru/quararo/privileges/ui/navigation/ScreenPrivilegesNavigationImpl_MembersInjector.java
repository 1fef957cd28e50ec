/*
 * Dagger members injector that assigns the privileges screen provider to
 * ScreenPrivilegesNavigationImpl; the factory calls its static helper directly instead of creating
 * an injector instance.
 */
package ru.quararo.privileges.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.privileges.ui.screens.ScreenPrivileges;

public final class ScreenPrivilegesNavigationImpl_MembersInjector implements MembersInjector<ScreenPrivilegesNavigationImpl> {
  private final Provider<ScreenPrivileges> screenPrivilegesProvider;

  public ScreenPrivilegesNavigationImpl_MembersInjector(
      Provider<ScreenPrivileges> screenPrivilegesProvider) {
    this.screenPrivilegesProvider = screenPrivilegesProvider;
  }

  public static MembersInjector<ScreenPrivilegesNavigationImpl> create(
      Provider<ScreenPrivileges> screenPrivilegesProvider) {
    return new ScreenPrivilegesNavigationImpl_MembersInjector(screenPrivilegesProvider);
  }

  @Override
  public void injectMembers(ScreenPrivilegesNavigationImpl instance) {
    injectScreenPrivileges(instance, screenPrivilegesProvider);
  }

  public static void injectScreenPrivileges(ScreenPrivilegesNavigationImpl instance,
      Provider<ScreenPrivileges> screenPrivileges) {
    // Writes the protected field directly, which works because this class is in the same package;
    // the provider is stored as is, not a resolved screen.
    instance.screenPrivileges = screenPrivileges;
  }
}
