/*
 * Sets the three loader fields of a ScreenSuperAppWebViewDIContainer. The static inject methods
 * assign one field each, and the component calls them with loaders it builds itself. An instance
 * made by create instead holds one Provider per field and pulls from them in a fixed order in
 * injectMembers.
 */
package ru.ralrovik.mlk.di.ui.screens.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderFedSsoToken;
import ru.ralrovik.mlk.logic.loaders.LoaderFedSsoTokenOnlineShop;
import ru.ralrovik.mlk.logic.loaders.LoaderUrlStart;

public final class ScreenSuperAppWebViewDIContainer_MembersInjector implements MembersInjector<ScreenSuperAppWebViewDIContainer> {
  /**
   * Stored as given with no null check, so a null provider only fails when injectMembers calls
   * get.
   */
  private final Provider<LoaderFedSsoToken> loaderFedSsoTokenProvider;

  private final Provider<LoaderFedSsoTokenOnlineShop> loaderFedSsoTokenOnlineShopProvider;

  private final Provider<LoaderUrlStart> loaderUrlStartProvider;

  public ScreenSuperAppWebViewDIContainer_MembersInjector(
      Provider<LoaderFedSsoToken> loaderFedSsoTokenProvider,
      Provider<LoaderFedSsoTokenOnlineShop> loaderFedSsoTokenOnlineShopProvider,
      Provider<LoaderUrlStart> loaderUrlStartProvider) {
    this.loaderFedSsoTokenProvider = loaderFedSsoTokenProvider;
    this.loaderFedSsoTokenOnlineShopProvider = loaderFedSsoTokenOnlineShopProvider;
    this.loaderUrlStartProvider = loaderUrlStartProvider;
  }

  public static MembersInjector<ScreenSuperAppWebViewDIContainer> create(
      Provider<LoaderFedSsoToken> loaderFedSsoTokenProvider,
      Provider<LoaderFedSsoTokenOnlineShop> loaderFedSsoTokenOnlineShopProvider,
      Provider<LoaderUrlStart> loaderUrlStartProvider) {
    return new ScreenSuperAppWebViewDIContainer_MembersInjector(loaderFedSsoTokenProvider, loaderFedSsoTokenOnlineShopProvider, loaderUrlStartProvider);
  }

  public static void injectLoaderFedSsoToken(ScreenSuperAppWebViewDIContainer instance,
      LoaderFedSsoToken loaderFedSsoToken) {
    // Writes the package-visible field directly, which requires this class to sit in the
    // container's package.
    instance.loaderFedSsoToken = loaderFedSsoToken;
  }

  public static void injectLoaderFedSsoTokenOnlineShop(ScreenSuperAppWebViewDIContainer instance,
      LoaderFedSsoTokenOnlineShop loaderFedSsoTokenOnlineShop) {
    instance.loaderFedSsoTokenOnlineShop = loaderFedSsoTokenOnlineShop;
  }

  public static void injectLoaderUrlStart(ScreenSuperAppWebViewDIContainer instance,
      LoaderUrlStart loaderUrlStart) {
    instance.loaderUrlStart = loaderUrlStart;
  }

  @Override
  public void injectMembers(ScreenSuperAppWebViewDIContainer instance) {
    // Each provider is called once per injection, in field order; if one throws, the fields before
    // it stay set and the later ones keep their old values.
    injectLoaderFedSsoToken(instance, loaderFedSsoTokenProvider.get());
    injectLoaderFedSsoTokenOnlineShop(instance, loaderFedSsoTokenOnlineShopProvider.get());
    injectLoaderUrlStart(instance, loaderUrlStartProvider.get());
  }
}
