/*
 * Builds a NotificationCenterDependencyProviderImpl on each get() call, wrapping each of its five
 * Providers in DoubleCheck.lazy so the new object receives Lazy handles instead of resolved
 * values. No Provider is called during get(); each is called at most once per built instance, on
 * the first get() of its wrapper. The static newInstance builds the object directly from Lazy
 * values, and create is the static route to a factory.
 */
package ru.ralrovik.mlk.di.features.notificationcenter;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class NotificationCenterDependencyProviderImpl_Factory implements Factory<NotificationCenterDependencyProviderImpl> {
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  private final Provider<DataApi> dataApiProvider;

  /**
   * Providers are only stored here and not called, so creating the factory builds none of the
   * dependencies.
   */
  public NotificationCenterDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider) {
    this.routerProvider = routerProvider;
    this.profileApiProvider = profileApiProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
    this.dataApiProvider = dataApiProvider;
  }

  public static NotificationCenterDependencyProviderImpl_Factory create(
      Provider<FeatureRouter> routerProvider, Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider) {
    return new NotificationCenterDependencyProviderImpl_Factory(routerProvider, profileApiProvider, trackerApiProvider, statusBarColorProviderApiProvider, dataApiProvider);
  }

  /**
   * Argument order follows the constructor: router, profile, tracker, status bar colour, data; the
   * five Lazy types all differ, so a swapped argument fails to compile.
   */
  public static NotificationCenterDependencyProviderImpl newInstance(
      Lazy<FeatureRouter> router, Lazy<FeatureProfileDataApi> profileApi,
      Lazy<FeatureTrackerDataApi> trackerApi,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi, Lazy<DataApi> dataApi) {
    return new NotificationCenterDependencyProviderImpl(router, profileApi, trackerApi, statusBarColorProviderApi, dataApi);
  }

  @Override
  public NotificationCenterDependencyProviderImpl get() {
    // Fresh DoubleCheck wrappers are made per call, so caching is per instance; for example, two
    // get() calls followed by router() on both results call routerProvider.get() twice unless that
    // Provider is itself scoped.
    return newInstance(DoubleCheck.lazy(routerProvider), DoubleCheck.lazy(profileApiProvider), DoubleCheck.lazy(trackerApiProvider), DoubleCheck.lazy(statusBarColorProviderApiProvider), DoubleCheck.lazy(dataApiProvider));
  }
}
