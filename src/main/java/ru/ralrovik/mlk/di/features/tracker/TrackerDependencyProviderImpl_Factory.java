/*
 * Creates TrackerDependencyProviderImpl from three providers, wrapping each in a Lazy so that
 * building the object resolves none of its dependencies. create stores the providers in a new
 * factory. get wraps them and passes them to newInstance, which calls the constructor. Each get()
 * returns a new instance.
 */
package ru.ralrovik.mlk.di.features.tracker;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;

public final class TrackerDependencyProviderImpl_Factory implements Factory<TrackerDependencyProviderImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  public TrackerDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<AppConfigProvider> appConfigProvider) {
    this.routerProvider = routerProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public TrackerDependencyProviderImpl get() {
    // Each DoubleCheck.lazy defers its provider until the matching accessor on the instance first
    // calls get(), then caches that result. A router or config that is costly or not ready yet is
    // therefore only touched when the tracker first asks for it.
    return newInstance(DoubleCheck.lazy(routerProvider), DoubleCheck.lazy(statusBarColorProviderApiProvider), DoubleCheck.lazy(appConfigProvider));
  }

  public static TrackerDependencyProviderImpl_Factory create(Provider<FeatureRouter> routerProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<AppConfigProvider> appConfigProvider) {
    return new TrackerDependencyProviderImpl_Factory(routerProvider, statusBarColorProviderApiProvider, appConfigProvider);
  }

  /**
   * Takes ready-made Lazy values, so a caller can share one Lazy between several instances.
   */
  public static TrackerDependencyProviderImpl newInstance(Lazy<FeatureRouter> router,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi,
      Lazy<AppConfigProvider> appConfigProvider) {
    return new TrackerDependencyProviderImpl(router, statusBarColorProviderApi, appConfigProvider);
  }
}
