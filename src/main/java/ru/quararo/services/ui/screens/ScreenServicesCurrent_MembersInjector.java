/*
 * Fills the injected fields of ScreenServicesCurrent from six providers. injectMembers sets the
 * superclass's status bar field first and then the screen's own fields. It calls get() on each
 * provider once per call, except the stories provider, which is wrapped in a lazy holder. The
 * static inject methods write directly to the screen's protected fields, which works because this
 * class is in the same package.
 */
package ru.quararo.services.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.services.logic.loaders.LoaderServicesCurrent;
import ru.quararo.services.logic.loaders.LoaderServicesCurrentTooltipShown;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenServicesCurrent_MembersInjector implements MembersInjector<ScreenServicesCurrent> {
  /**
   * This provider feeds a field of the ScreenFeature superclass, not of the screen itself.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<LoaderServicesCurrent> loaderProvider;

  private final Provider<LoaderServicesCurrentTooltipShown> tooltipLoaderProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  private final Provider<AppConfigApi> appConfigApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public ScreenServicesCurrent_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderServicesCurrent> loaderProvider,
      Provider<LoaderServicesCurrentTooltipShown> tooltipLoaderProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<AppConfigApi> appConfigApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.loaderProvider = loaderProvider;
    this.tooltipLoaderProvider = tooltipLoaderProvider;
    this.storiesApiProvider = storiesApiProvider;
    this.appConfigApiProvider = appConfigApiProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * This is a static factory that does the same as the constructor and keeps the same parameter
   * order.
   */
  public static MembersInjector<ScreenServicesCurrent> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderServicesCurrent> loaderProvider,
      Provider<LoaderServicesCurrentTooltipShown> tooltipLoaderProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<AppConfigApi> appConfigApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new ScreenServicesCurrent_MembersInjector(statusBarColorProvider, loaderProvider, tooltipLoaderProvider, storiesApiProvider, appConfigApiProvider, trackerProvider);
  }

  /**
   * Each static setter assigns a single field without calling a provider, so it can be used on its
   * own to set one dependency.
   */
  public static void injectAppConfigApi(ScreenServicesCurrent instance, AppConfigApi appConfigApi) {
    instance.appConfigApi = appConfigApi;
  }

  public static void injectLoader(ScreenServicesCurrent instance, LoaderServicesCurrent loader) {
    instance.loader = loader;
  }

  public static void injectStoriesApi(ScreenServicesCurrent instance,
      Lazy<FeatureStoriesPresentationApi> storiesApi) {
    instance.storiesApi = storiesApi;
  }

  public static void injectTooltipLoader(ScreenServicesCurrent instance,
      LoaderServicesCurrentTooltipShown tooltipLoader) {
    instance.tooltipLoader = tooltipLoader;
  }

  public static void injectTracker(ScreenServicesCurrent instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(ScreenServicesCurrent instance) {
    // The superclass's own injector sets its field, so this class does not touch that field
    // directly.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    // Whether each get() returns a new or a shared instance depends on how the type is bound in
    // the component.
    injectLoader(instance, loaderProvider.get());
    injectTooltipLoader(instance, tooltipLoaderProvider.get());
    // DoubleCheck.lazy delays the provider call until storiesApi.get() runs in initStories. After
    // that, the same instance is returned on every get().
    injectStoriesApi(instance, DoubleCheck.lazy(storiesApiProvider));
    injectAppConfigApi(instance, appConfigApiProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
