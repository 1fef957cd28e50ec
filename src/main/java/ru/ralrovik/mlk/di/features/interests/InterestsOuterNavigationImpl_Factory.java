/*
 * Dagger factory that builds InterestsOuterNavigationImpl from a Provider of FeatureRouter.
 */
package ru.ralrovik.mlk.di.features.interests;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;

public final class InterestsOuterNavigationImpl_Factory implements Factory<InterestsOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  public InterestsOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public InterestsOuterNavigationImpl get() {
    // Returns a new navigation object on every call. No Lazy is involved, unlike the dependency
    // provider's factory, so the router is resolved at once.
    return newInstance(routerProvider.get());
  }

  public static InterestsOuterNavigationImpl_Factory create(
      Provider<FeatureRouter> routerProvider) {
    return new InterestsOuterNavigationImpl_Factory(routerProvider);
  }

  /**
   * Static path for callers that already hold a router.
   */
  public static InterestsOuterNavigationImpl newInstance(FeatureRouter router) {
    return new InterestsOuterNavigationImpl(router);
  }
}
