/*
 * Dagger factory for the deep link handler: it calls the constructor with the dependency provider,
 * then sets the screen provider field through the members injector.
 */
package ru.quararo.privileges.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.privileges.di.PrivilegesDependencyProvider;
import ru.quararo.privileges.ui.screens.ScreenPrivileges;

public final class PrivilegesDeepLinkHandlerImpl_Factory implements Factory<PrivilegesDeepLinkHandlerImpl> {
  private final Provider<PrivilegesDependencyProvider> providerProvider;

  private final Provider<ScreenPrivileges> screenPrivilegesProvider;

  public PrivilegesDeepLinkHandlerImpl_Factory(
      Provider<PrivilegesDependencyProvider> providerProvider,
      Provider<ScreenPrivileges> screenPrivilegesProvider) {
    this.providerProvider = providerProvider;
    this.screenPrivilegesProvider = screenPrivilegesProvider;
  }

  @Override
  public PrivilegesDeepLinkHandlerImpl get() {
    PrivilegesDeepLinkHandlerImpl instance = newInstance(providerProvider.get());
    // This runs after the constructor has already injected the field through the feature
    // component, so the factory's screen provider overwrites that value and becomes the one handle
    // uses.
    PrivilegesDeepLinkHandlerImpl_MembersInjector.injectScreenPrivileges(instance, screenPrivilegesProvider);
    return instance;
  }

  public static PrivilegesDeepLinkHandlerImpl_Factory create(
      Provider<PrivilegesDependencyProvider> providerProvider,
      Provider<ScreenPrivileges> screenPrivilegesProvider) {
    return new PrivilegesDeepLinkHandlerImpl_Factory(providerProvider, screenPrivilegesProvider);
  }

  /**
   * Only constructs; the field is then set by the constructor's own component injection, not by
   * this factory's provider.
   */
  public static PrivilegesDeepLinkHandlerImpl newInstance(PrivilegesDependencyProvider provider) {
    return new PrivilegesDeepLinkHandlerImpl(provider);
  }
}
