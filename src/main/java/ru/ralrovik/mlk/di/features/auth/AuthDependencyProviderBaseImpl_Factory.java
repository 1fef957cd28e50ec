/*
 * Dagger factory that assembles AuthDependencyProviderBaseImpl from five Providers. On get() the
 * profile API provider is resolved immediately, while the other four are wrapped by
 * DoubleCheck.lazy into memoizing Lazy values that call their provider at most once, on first
 * access. create builds the factory, and newInstance builds the target from arguments already in
 * hand.
 */
package ru.ralrovik.mlk.di.features.auth;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class AuthDependencyProviderBaseImpl_Factory implements Factory<AuthDependencyProviderBaseImpl> {
  /**
   * Providers are stored unresolved; nothing is fetched when the factory is constructed.
   */
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<SpStorageApi> spStorageApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerDataApiProvider;

  public AuthDependencyProviderBaseImpl_Factory(
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<AppConfigProvider> appConfigProvider, Provider<ApiConfigProvider> apiConfigProvider,
      Provider<SpStorageApi> spStorageApiProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.spStorageApiProvider = spStorageApiProvider;
    this.trackerDataApiProvider = trackerDataApiProvider;
  }

  @Override
  public AuthDependencyProviderBaseImpl get() {
    // New Lazy wrappers are made per get(). For example, two get() calls give two objects whose
    // appConfigApi() each query the provider once, so an unscoped provider yields two separate
    // AppConfigProvider objects.
    return newInstance(profileDataApiProvider.get(), DoubleCheck.lazy(appConfigProvider), DoubleCheck.lazy(apiConfigProvider), DoubleCheck.lazy(spStorageApiProvider), DoubleCheck.lazy(trackerDataApiProvider));
  }

  public static AuthDependencyProviderBaseImpl_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<AppConfigProvider> appConfigProvider, Provider<ApiConfigProvider> apiConfigProvider,
      Provider<SpStorageApi> spStorageApiProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider) {
    return new AuthDependencyProviderBaseImpl_Factory(profileDataApiProvider, appConfigProvider, apiConfigProvider, spStorageApiProvider, trackerDataApiProvider);
  }

  public static AuthDependencyProviderBaseImpl newInstance(FeatureProfileDataApi profileDataApi,
      Lazy<AppConfigProvider> appConfigProvider, Lazy<ApiConfigProvider> apiConfigProvider,
      Lazy<SpStorageApi> spStorageApi, Lazy<FeatureTrackerDataApi> trackerDataApi) {
    // Bypasses Providers entirely, so memoization depends on the Lazy values the caller passes in.
    return new AuthDependencyProviderBaseImpl(profileDataApi, appConfigProvider, apiConfigProvider, spStorageApi, trackerDataApi);
  }
}
