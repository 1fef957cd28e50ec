/*
 * Creates ProfileDependencyProviderImpl for Dagger from eight providers, one for each constructor
 * argument. The constructor and create() only store the providers, so building the factory queries
 * none of them. get() wraps each provider in DoubleCheck.lazy and passes the eight handles to
 * newInstance, which calls the ProfileDependencyProviderImpl constructor. The argument order in
 * the constructor, create and newInstance follows that constructor.
 */
package ru.ralrovik.mlk.di.features.profile;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.ui.navigation.ProfileOuterNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ProfileDependencyProviderImpl_Factory implements Factory<ProfileDependencyProviderImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<ProfileOuterNavigation> outerNavigationProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<AlertsApi> alertsApiProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<SpStorageApi> spStorageApiProvider;

  private final Provider<AppConfigApi> appConfigApiProvider;

  public ProfileDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<ProfileOuterNavigation> outerNavigationProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<AlertsApi> alertsApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<AppConfigProvider> appConfigProvider, Provider<SpStorageApi> spStorageApiProvider,
      Provider<AppConfigApi> appConfigApiProvider) {
    this.routerProvider = routerProvider;
    this.outerNavigationProvider = outerNavigationProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.alertsApiProvider = alertsApiProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.spStorageApiProvider = spStorageApiProvider;
    this.appConfigApiProvider = appConfigApiProvider;
  }

  @Override
  public ProfileDependencyProviderImpl get() {
    // Builds new Lazy wrappers on each call, so every ProfileDependencyProviderImpl caches its own
    // resolved values. DoubleCheck.lazy resolves its provider at most once per wrapper, with
    // thread-safe double-checked locking. For example, calling router() twice on one result calls
    // routerProvider.get() once, while two results from two get() calls call it once each, unless
    // the provider itself is scoped.
    return newInstance(DoubleCheck.lazy(routerProvider), DoubleCheck.lazy(outerNavigationProvider), DoubleCheck.lazy(trackerApiProvider), DoubleCheck.lazy(alertsApiProvider), DoubleCheck.lazy(statusBarColorProviderApiProvider), DoubleCheck.lazy(appConfigProvider), DoubleCheck.lazy(spStorageApiProvider), DoubleCheck.lazy(appConfigApiProvider));
  }

  /**
   * The static entry point for wiring; it only stores the eight providers and resolves none of
   * them.
   */
  public static ProfileDependencyProviderImpl_Factory create(
      Provider<FeatureRouter> routerProvider,
      Provider<ProfileOuterNavigation> outerNavigationProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<AlertsApi> alertsApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<AppConfigProvider> appConfigProvider, Provider<SpStorageApi> spStorageApiProvider,
      Provider<AppConfigApi> appConfigApiProvider) {
    return new ProfileDependencyProviderImpl_Factory(routerProvider, outerNavigationProvider, trackerApiProvider, alertsApiProvider, statusBarColorProviderApiProvider, appConfigProvider, spStorageApiProvider, appConfigApiProvider);
  }

  /**
   * Takes ready-made Lazy handles instead of providers, which lets get() reuse it after wrapping
   * and lets any caller pass handles of its own.
   */
  public static ProfileDependencyProviderImpl newInstance(Lazy<FeatureRouter> router,
      Lazy<ProfileOuterNavigation> outerNavigation, Lazy<FeatureTrackerDataApi> trackerApi,
      Lazy<AlertsApi> alertsApi,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi,
      Lazy<AppConfigProvider> appConfigProvider, Lazy<SpStorageApi> spStorageApi,
      Lazy<AppConfigApi> appConfigApi) {
    return new ProfileDependencyProviderImpl(router, outerNavigation, trackerApi, alertsApi, statusBarColorProviderApi, appConfigProvider, spStorageApi, appConfigApi);
  }
}
