/*
 * Dagger factory for MenuBadgesApiImpl. create makes a new factory around a loader provider, and
 * each get asks that provider for a loader and builds a new MenuBadgesApiImpl with it. Whether
 * instances share a loader therefore depends on what the provider returns.
 */
package ru.ralrovik.mlk.di.features.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderMenuBadges;

public final class MenuBadgesApiImpl_Factory implements Factory<MenuBadgesApiImpl> {
  private final Provider<LoaderMenuBadges> loaderMenuBadgesProvider;

  public MenuBadgesApiImpl_Factory(Provider<LoaderMenuBadges> loaderMenuBadgesProvider) {
    this.loaderMenuBadgesProvider = loaderMenuBadgesProvider;
  }

  @Override
  public MenuBadgesApiImpl get() {
    // The provider is queried on every get, not once when the factory is built.
    return newInstance(loaderMenuBadgesProvider.get());
  }

  public static MenuBadgesApiImpl_Factory create(
      Provider<LoaderMenuBadges> loaderMenuBadgesProvider) {
    return new MenuBadgesApiImpl_Factory(loaderMenuBadgesProvider);
  }

  public static MenuBadgesApiImpl newInstance(LoaderMenuBadges loaderMenuBadges) {
    return new MenuBadgesApiImpl(loaderMenuBadges);
  }
}
