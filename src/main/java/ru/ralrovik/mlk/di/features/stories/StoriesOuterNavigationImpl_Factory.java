/*
 * Creates StoriesOuterNavigationImpl for Dagger and resolves the FeatureRouter from its Provider
 * on every get(). Each result is therefore a new instance holding the router the graph supplies at
 * that moment.
 */
package ru.ralrovik.mlk.di.features.stories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;

public final class StoriesOuterNavigationImpl_Factory implements Factory<StoriesOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  public StoriesOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public StoriesOuterNavigationImpl get() {
    return newInstance(routerProvider.get());
  }

  public static StoriesOuterNavigationImpl_Factory create(Provider<FeatureRouter> routerProvider) {
    return new StoriesOuterNavigationImpl_Factory(routerProvider);
  }

  /**
   * Constructs the navigation directly from a router the caller already holds; get() also ends
   * here.
   */
  public static StoriesOuterNavigationImpl newInstance(FeatureRouter router) {
    return new StoriesOuterNavigationImpl(router);
  }
}
