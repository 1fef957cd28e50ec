/*
 * Sets the handler's two screen Provider fields. injectMembers passes the stored Providers through
 * unchanged instead of calling get, so the handler resolves a screen only when a link needs it.
 * The handler's factory also calls the static methods after construction.
 */
package ru.quararo.roaming.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.roaming.ui.screens.ScreenRoaming;
import ru.quararo.roaming.ui.screens.ScreenRoamingSavings;

public final class RoamingDeepLinkHandlerImpl_MembersInjector implements MembersInjector<RoamingDeepLinkHandlerImpl> {
  private final Provider<ScreenRoaming> screenRoamingProvider;

  private final Provider<ScreenRoamingSavings> screenRoamingSavingsProvider;

  public RoamingDeepLinkHandlerImpl_MembersInjector(
      Provider<ScreenRoaming> screenRoamingProvider,
      Provider<ScreenRoamingSavings> screenRoamingSavingsProvider) {
    this.screenRoamingProvider = screenRoamingProvider;
    this.screenRoamingSavingsProvider = screenRoamingSavingsProvider;
  }

  public static MembersInjector<RoamingDeepLinkHandlerImpl> create(
      Provider<ScreenRoaming> screenRoamingProvider,
      Provider<ScreenRoamingSavings> screenRoamingSavingsProvider) {
    return new RoamingDeepLinkHandlerImpl_MembersInjector(screenRoamingProvider, screenRoamingSavingsProvider);
  }

  public static void injectScreenRoaming(RoamingDeepLinkHandlerImpl instance,
      Provider<ScreenRoaming> screenRoaming) {
    // Assigns the Provider directly to the protected field, overwriting any earlier value.
    instance.screenRoaming = screenRoaming;
  }

  public static void injectScreenRoamingSavings(RoamingDeepLinkHandlerImpl instance,
      Provider<ScreenRoamingSavings> screenRoamingSavings) {
    instance.screenRoamingSavings = screenRoamingSavings;
  }

  @Override
  public void injectMembers(RoamingDeepLinkHandlerImpl instance) {
    injectScreenRoaming(instance, screenRoamingProvider);
    injectScreenRoamingSavings(instance, screenRoamingSavingsProvider);
  }
}
