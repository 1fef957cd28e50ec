/*
 * Creates FaqDependencyProviderImpl objects from six providers kept in fields. get() wraps each
 * provider in DoubleCheck.lazy and passes the six Lazy objects to newInstance, which calls the
 * constructor. create() builds the factory itself. No provider is asked for anything while the
 * object is built; each dependency is fetched only when the object first needs it.
 */
package ru.ralrovik.mlk.di.features.faq;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class FaqDependencyProviderImpl_Factory implements Factory<FaqDependencyProviderImpl> {
  /**
   * Providers are stored unwrapped; they are wrapped anew on each get() call, in the same order as
   * the constructor parameters.
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  private final Provider<DataApi> dataApiProvider;

  /**
   * Only stores the providers; nothing is resolved while the graph sets this factory up.
   */
  public FaqDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider) {
    this.routerProvider = routerProvider;
    this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
    this.profileApiProvider = profileApiProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public FaqDependencyProviderImpl get() {
    // A fresh DoubleCheck.lazy per provider per call means each FaqDependencyProviderImpl caches
    // its own instances. For example, two objects from two get() calls each resolve the router
    // separately, and they get the same router only if the router's own binding hands out one
    // instance. Order here is router, strategy settings, profile, tracker, status bar color, data.
    return newInstance(DoubleCheck.lazy(routerProvider), DoubleCheck.lazy(loadDataStrategySettingsProvider), DoubleCheck.lazy(profileApiProvider), DoubleCheck.lazy(trackerApiProvider), DoubleCheck.lazy(statusBarColorProviderApiProvider), DoubleCheck.lazy(dataApiProvider));
  }

  /**
   * Static entry point that makes the factory from the same six providers, in the same order as
   * the constructor.
   */
  public static FaqDependencyProviderImpl_Factory create(Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider) {
    // Argument order matches the constructor. The six types are all distinct, so swapping two
    // arguments fails to compile instead of wiring the wrong dependency.
    return new FaqDependencyProviderImpl_Factory(routerProvider, loadDataStrategySettingsProvider, profileApiProvider, trackerApiProvider, statusBarColorProviderApiProvider, dataApiProvider);
  }

  /**
   * Takes Lazy values that are already wrapped, so the caller decides whether and how resolution
   * is deferred.
   */
  public static FaqDependencyProviderImpl newInstance(Lazy<FeatureRouter> router,
      Lazy<LoadDataStrategySettings> loadDataStrategySettings,
      Lazy<FeatureProfileDataApi> profileApi, Lazy<FeatureTrackerDataApi> trackerApi,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi, Lazy<DataApi> dataApi) {
    // Passes the Lazy values through as given; nothing is resolved here.
    return new FaqDependencyProviderImpl(router, loadDataStrategySettings, profileApi, trackerApi, statusBarColorProviderApi, dataApi);
  }
}
