/*
 * Builds GameCenterOuterNavigationImpl for Dagger, taking a FeatureRouter from the held Provider
 * each time get() runs.
 */
package ru.ralrovik.mlk.di.features.gamecenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;

public final class GameCenterOuterNavigationImpl_Factory implements Factory<GameCenterOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  public GameCenterOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static GameCenterOuterNavigationImpl_Factory create(Provider<FeatureRouter> routerProvider) {
    return new GameCenterOuterNavigationImpl_Factory(routerProvider);
  }

  /**
   * Lets callers construct the class directly from a router they have already resolved.
   */
  public static GameCenterOuterNavigationImpl newInstance(FeatureRouter router) {
    return new GameCenterOuterNavigationImpl(router);
  }

  @Override
  public GameCenterOuterNavigationImpl get() {
    // Each call asks the provider anew and returns a new, uncached instance.
    return newInstance(routerProvider.get());
  }
}
