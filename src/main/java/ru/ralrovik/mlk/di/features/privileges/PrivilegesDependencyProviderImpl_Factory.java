/*
 * Creates fully injected PrivilegesDependencyProviderImpl objects for the Dagger graph. It stores
 * one Provider per dependency. get() runs the empty constructor and then writes each field through
 * the static setters of PrivilegesDependencyProviderImpl_MembersInjector. Every dependency except
 * the profile API is wrapped in DoubleCheck.lazy before it is written, so nothing is resolved
 * until the provider object's matching accessor is first called.
 */
package ru.ralrovik.mlk.di.features.privileges;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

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

public final class PrivilegesDependencyProviderImpl_Factory implements Factory<PrivilegesDependencyProviderImpl> {
  /**
   * The nine providers are stored unresolved; the factory never calls get() on any of them itself,
   * leaving that to the Lazy wrappers or to the profile field later.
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

  public PrivilegesDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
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

  @Override
  public PrivilegesDependencyProviderImpl get() {
    // Construction comes first and the injection calls must follow, because the class has only an
    // empty constructor; returning the instance earlier would leave every field null and make each
    // accessor throw NullPointerException.
    PrivilegesDependencyProviderImpl instance = newInstance();
    // Each get() makes new Lazy wrappers. Two provider objects from this factory therefore resolve
    // and cache the router separately, unless the router binding is itself scoped.
    PrivilegesDependencyProviderImpl_MembersInjector.injectRouter(instance, DoubleCheck.lazy(routerProvider));
    // Passed through unwrapped to match the field's Provider type, so each profileDataApi() call
    // goes straight to this provider.
    PrivilegesDependencyProviderImpl_MembersInjector.injectProfileApi(instance, profileApiProvider);
    PrivilegesDependencyProviderImpl_MembersInjector.injectLoadDataStrategySettings(instance, DoubleCheck.lazy(loadDataStrategySettingsProvider));
    PrivilegesDependencyProviderImpl_MembersInjector.injectTrackerDataApi(instance, DoubleCheck.lazy(trackerDataApiProvider));
    PrivilegesDependencyProviderImpl_MembersInjector.injectTopUpApi(instance, DoubleCheck.lazy(topUpApiProvider));
    PrivilegesDependencyProviderImpl_MembersInjector.injectSpStorageApi(instance, DoubleCheck.lazy(spStorageApiProvider));
    PrivilegesDependencyProviderImpl_MembersInjector.injectApiConfigProvider(instance, DoubleCheck.lazy(apiConfigProvider));
    PrivilegesDependencyProviderImpl_MembersInjector.injectAppConfigApi(instance, DoubleCheck.lazy(appConfigApiProvider));
    PrivilegesDependencyProviderImpl_MembersInjector.injectOuterNavigation(instance, DoubleCheck.lazy(outerNavigationProvider));
    return instance;
  }

  /**
   * Static builder for the factory; its nine arguments are taken in the same order as the
   * constructor's.
   */
  public static PrivilegesDependencyProviderImpl_Factory create(
      Provider<FeatureRouter> routerProvider, Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<TopUpApi> topUpApiProvider, Provider<SpStorageApi> spStorageApiProvider,
      Provider<ApiConfigProvider> apiConfigProvider, Provider<AppConfigApi> appConfigApiProvider,
      Provider<PrivilegesOuterNavigation> outerNavigationProvider) {
    return new PrivilegesDependencyProviderImpl_Factory(routerProvider, profileApiProvider, loadDataStrategySettingsProvider, trackerDataApiProvider, topUpApiProvider, spStorageApiProvider, apiConfigProvider, appConfigApiProvider, outerNavigationProvider);
  }

  /**
   * Returns a bare instance with all fields null; it must go through member injection before any
   * accessor is used.
   */
  public static PrivilegesDependencyProviderImpl newInstance() {
    return new PrivilegesDependencyProviderImpl();
  }
}
