/*
 * Builds GamesOuterNavigationImpl for Dagger from a Provider of FeatureRouter, which
 * GamesModule.BaseBinds then exposes as GamesOuterNavigation.
 */
package ru.ralrovik.mlk.di.features.games;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;

public final class GamesOuterNavigationImpl_Factory implements Factory<GamesOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  public GamesOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static GamesOuterNavigationImpl_Factory create(Provider<FeatureRouter> routerProvider) {
    return new GamesOuterNavigationImpl_Factory(routerProvider);
  }

  public static GamesOuterNavigationImpl newInstance(FeatureRouter router) {
    return new GamesOuterNavigationImpl(router);
  }

  @Override
  public GamesOuterNavigationImpl get() {
    // Each get() resolves the router again and returns a new, uncached instance.
    return newInstance(routerProvider.get());
  }
}
