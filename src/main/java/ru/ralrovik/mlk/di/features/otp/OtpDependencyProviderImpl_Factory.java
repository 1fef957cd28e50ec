/*
 * Creates an OtpDependencyProviderImpl on each get() call by wrapping all six stored Providers in
 * DoubleCheck.lazy and passing the wrappers to the constructor through newInstance. No Provider is
 * called while building. Each Provider is called at most once per created instance, the first time
 * its accessor runs. create and the public constructor both yield the same factory, and
 * newInstance skips Providers for callers already holding Lazy values.
 */
package ru.ralrovik.mlk.di.features.otp;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class OtpDependencyProviderImpl_Factory implements Factory<OtpDependencyProviderImpl> {
  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  private final Provider<DataApi> dataApiProvider;

  /**
   * Though named like the dependency itself, this field holds a Provider of ApiConfigProvider, as
   * appConfigProvider below holds a Provider of AppConfigProvider.
   */
  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<FeatureTrackerDataApi> trackerDataApiProvider;

  public OtpDependencyProviderImpl_Factory(Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider, Provider<ApiConfigProvider> apiConfigProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider) {
    this.imagesApiProvider = imagesApiProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.appConfigProvider = appConfigProvider;
    this.trackerDataApiProvider = trackerDataApiProvider;
  }

  public static OtpDependencyProviderImpl_Factory create(Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider, Provider<ApiConfigProvider> apiConfigProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider) {
    return new OtpDependencyProviderImpl_Factory(imagesApiProvider, statusBarColorProviderApiProvider, dataApiProvider, apiConfigProvider, appConfigProvider, trackerDataApiProvider);
  }

  /**
   * Takes already-wrapped Lazy values, so when and how often each dependency is built is decided
   * by what the caller passes in, not by this factory.
   */
  public static OtpDependencyProviderImpl newInstance(Lazy<ImagesApi> imagesApi,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi, Lazy<DataApi> dataApi,
      Lazy<ApiConfigProvider> apiConfigProvider, Lazy<AppConfigProvider> appConfigProvider,
      Lazy<FeatureTrackerDataApi> trackerDataApi) {
    return new OtpDependencyProviderImpl(imagesApi, statusBarColorProviderApi, dataApi, apiConfigProvider, appConfigProvider, trackerDataApi);
  }

  @Override
  public OtpDependencyProviderImpl get() {
    // DoubleCheck.lazy makes each wrapper call its Provider once under a lock and then return the
    // cached value, so results stay consistent across threads after the first call; new wrappers
    // are made on every get(), so that caching is per OtpDependencyProviderImpl.
    return newInstance(DoubleCheck.lazy(imagesApiProvider), DoubleCheck.lazy(statusBarColorProviderApiProvider), DoubleCheck.lazy(dataApiProvider), DoubleCheck.lazy(apiConfigProvider), DoubleCheck.lazy(appConfigProvider), DoubleCheck.lazy(trackerDataApiProvider));
  }
}
