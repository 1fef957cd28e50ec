/*
 * Dagger factory for RoamingOuterNavigationImpl: get() pulls a FeatureRouter from the held
 * provider and builds a fresh instance on every call, while the static newInstance skips the
 * provider when a router is already at hand.
 */
package ru.ralrovik.mlk.di.features.roaming;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;

public final class RoamingOuterNavigationImpl_Factory implements Factory<RoamingOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  public RoamingOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public RoamingOuterNavigationImpl get() {
    return newInstance(routerProvider.get());
  }

  public static RoamingOuterNavigationImpl_Factory create(Provider<FeatureRouter> routerProvider) {
    return new RoamingOuterNavigationImpl_Factory(routerProvider);
  }

  public static RoamingOuterNavigationImpl newInstance(FeatureRouter router) {
    return new RoamingOuterNavigationImpl(router);
  }
}
