/*
 * Dagger members injector that assigns the screen provider to the handler's screenPrivileges
 * field, either through an instance built by create or through the static helper that the factory
 * calls.
 */
package ru.quararo.privileges.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.privileges.ui.screens.ScreenPrivileges;

public final class PrivilegesDeepLinkHandlerImpl_MembersInjector implements MembersInjector<PrivilegesDeepLinkHandlerImpl> {
  private final Provider<ScreenPrivileges> screenPrivilegesProvider;

  public PrivilegesDeepLinkHandlerImpl_MembersInjector(
      Provider<ScreenPrivileges> screenPrivilegesProvider) {
    this.screenPrivilegesProvider = screenPrivilegesProvider;
  }

  public static MembersInjector<PrivilegesDeepLinkHandlerImpl> create(
      Provider<ScreenPrivileges> screenPrivilegesProvider) {
    return new PrivilegesDeepLinkHandlerImpl_MembersInjector(screenPrivilegesProvider);
  }

  @Override
  public void injectMembers(PrivilegesDeepLinkHandlerImpl instance) {
    injectScreenPrivileges(instance, screenPrivilegesProvider);
  }

  public static void injectScreenPrivileges(PrivilegesDeepLinkHandlerImpl instance,
      Provider<ScreenPrivileges> screenPrivileges) {
    // A direct field write, which is possible because the field is protected and this class shares
    // its package; the provider itself is stored, not a resolved screen.
    instance.screenPrivileges = screenPrivileges;
  }
}
