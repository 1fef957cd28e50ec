/*
 * Sets the screen provider field of ShopsDeepLinkHandlerImpl, which it can reach because both
 * classes share a package.
 */
package ru.quararo.shops.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.shops.ui.screens.ScreenNearestShops;

public final class ShopsDeepLinkHandlerImpl_MembersInjector implements MembersInjector<ShopsDeepLinkHandlerImpl> {
  private final Provider<ScreenNearestShops> screenNearestShopsProvider;

  public ShopsDeepLinkHandlerImpl_MembersInjector(
      Provider<ScreenNearestShops> screenNearestShopsProvider) {
    this.screenNearestShopsProvider = screenNearestShopsProvider;
  }

  public static MembersInjector<ShopsDeepLinkHandlerImpl> create(
      Provider<ScreenNearestShops> screenNearestShopsProvider) {
    // Static factory equivalent to calling the constructor.
    return new ShopsDeepLinkHandlerImpl_MembersInjector(screenNearestShopsProvider);
  }

  @Override
  public void injectMembers(ShopsDeepLinkHandlerImpl instance) {
    // Passes the Provider itself rather than calling get, so no screen is built during injection;
    // the handler resolves it later in handle.
    injectScreenNearestShops(instance, screenNearestShopsProvider);
  }

  public static void injectScreenNearestShops(ShopsDeepLinkHandlerImpl instance,
      Provider<ScreenNearestShops> provider) {
    instance.screenNearestShops = provider;
  }
}
