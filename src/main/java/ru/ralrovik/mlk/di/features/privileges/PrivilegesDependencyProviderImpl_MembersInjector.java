/*
 * Performs field injection into an existing PrivilegesDependencyProviderImpl. An injector instance
 * holds one Provider per injectable field, and injectMembers writes all nine fields, wrapping
 * every provider except the profile API in DoubleCheck.lazy. Each static inject method assigns a
 * single field. PrivilegesDependencyProviderImpl_Factory calls these static methods directly
 * instead of going through an injector instance. Because they write protected fields directly,
 * this class must stay in the target's package.
 */
package ru.ralrovik.mlk.di.features.privileges;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.privileges.ui.navigation.PrivilegesOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class PrivilegesDependencyProviderImpl_MembersInjector implements MembersInjector<PrivilegesDependencyProviderImpl> {
  /**
   * Kept unresolved: this class never calls get() on its providers, leaving resolution to the Lazy
   * wrappers and to the profile field.
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  private final Provider<FeatureTrackerDataApi> trackerDataApiProvider;

  private final Provider<TopUpApi> topUpApiProvider;

  private final Provider<SpStorageApi> spStorageApiProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<AppConfigApi> appConfigApiProvider;

  private final Provider<PrivilegesOuterNavigation> outerNavigationProvider;

  public PrivilegesDependencyProviderImpl_MembersInjector(
      Provider<FeatureRouter> routerProvider, Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<TopUpApi> topUpApiProvider, Provider<SpStorageApi> spStorageApiProvider,
      Provider<ApiConfigProvider> apiConfigProvider, Provider<AppConfigApi> appConfigApiProvider,
      Provider<PrivilegesOuterNavigation> outerNavigationProvider) {
    this.routerProvider = routerProvider;
    this.profileApiProvider = profileApiProvider;
    this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
    this.trackerDataApiProvider = trackerDataApiProvider;
    this.topUpApiProvider = topUpApiProvider;
    this.spStorageApiProvider = spStorageApiProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.appConfigApiProvider = appConfigApiProvider;
    this.outerNavigationProvider = outerNavigationProvider;
  }

  /**
   * Returned typed as MembersInjector, so callers depend only on injectMembers and not on the
   * static setters.
   */
  public static MembersInjector<PrivilegesDependencyProviderImpl> create(
      Provider<FeatureRouter> routerProvider, Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<TopUpApi> topUpApiProvider, Provider<SpStorageApi> spStorageApiProvider,
      Provider<ApiConfigProvider> apiConfigProvider, Provider<AppConfigApi> appConfigApiProvider,
      Provider<PrivilegesOuterNavigation> outerNavigationProvider) {
    return new PrivilegesDependencyProviderImpl_MembersInjector(routerProvider, profileApiProvider, loadDataStrategySettingsProvider, trackerDataApiProvider, topUpApiProvider, spStorageApiProvider, apiConfigProvider, appConfigApiProvider, outerNavigationProvider);
  }

  /**
   * Calling this again on the same instance replaces every field with new wrappers, which drops
   * any values the old Lazy objects had already cached.
   */
  @Override
  public void injectMembers(PrivilegesDependencyProviderImpl instance) {
    // DoubleCheck.lazy resolves the router at most once per wrapper and uses double-checked
    // locking, so concurrent first reads still yield one instance.
    injectRouter(instance, DoubleCheck.lazy(routerProvider));
    // Left as a plain Provider to match the field type, so each read of the profile API goes back
    // to the graph.
    injectProfileApi(instance, profileApiProvider);
    injectLoadDataStrategySettings(instance, DoubleCheck.lazy(loadDataStrategySettingsProvider));
    injectTrackerDataApi(instance, DoubleCheck.lazy(trackerDataApiProvider));
    injectTopUpApi(instance, DoubleCheck.lazy(topUpApiProvider));
    injectSpStorageApi(instance, DoubleCheck.lazy(spStorageApiProvider));
    injectApiConfigProvider(instance, DoubleCheck.lazy(apiConfigProvider));
    injectAppConfigApi(instance, DoubleCheck.lazy(appConfigApiProvider));
    injectOuterNavigation(instance, DoubleCheck.lazy(outerNavigationProvider));
  }

  /**
   * The static setters take values that are already wrapped, so a field caches only as far as the
   * Lazy handed in does.
   */
  public static void injectRouter(PrivilegesDependencyProviderImpl instance,
      Lazy<FeatureRouter> router) {
    instance.router = router;
  }

  /**
   * The one setter taking a Provider rather than a Lazy, matching the profileApi field.
   */
  public static void injectProfileApi(PrivilegesDependencyProviderImpl instance,
      Provider<FeatureProfileDataApi> profileApi) {
    instance.profileApi = profileApi;
  }

  public static void injectLoadDataStrategySettings(PrivilegesDependencyProviderImpl instance,
      Lazy<LoadDataStrategySettings> loadDataStrategySettings) {
    instance.loadDataStrategySettings = loadDataStrategySettings;
  }

  public static void injectTrackerDataApi(PrivilegesDependencyProviderImpl instance,
      Lazy<FeatureTrackerDataApi> trackerDataApi) {
    instance.trackerDataApi = trackerDataApi;
  }

  public static void injectTopUpApi(PrivilegesDependencyProviderImpl instance,
      Lazy<TopUpApi> topUpApi) {
    instance.topUpApi = topUpApi;
  }

  public static void injectSpStorageApi(PrivilegesDependencyProviderImpl instance,
      Lazy<SpStorageApi> spStorageApi) {
    instance.spStorageApi = spStorageApi;
  }

  public static void injectApiConfigProvider(PrivilegesDependencyProviderImpl instance,
      Lazy<ApiConfigProvider> apiConfigProvider) {
    instance.apiConfigProvider = apiConfigProvider;
  }

  public static void injectAppConfigApi(PrivilegesDependencyProviderImpl instance,
      Lazy<AppConfigApi> appConfigApi) {
    instance.appConfigApi = appConfigApi;
  }

  public static void injectOuterNavigation(PrivilegesDependencyProviderImpl instance,
      Lazy<PrivilegesOuterNavigation> outerNavigation) {
    instance.outerNavigation = outerNavigation;
  }
}
