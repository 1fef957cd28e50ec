/*
 * Fills the four injected members of ScreenPersonalDataUpdateGosuslugi from the Providers given at
 * construction. injectMembers first sets the status-bar colour provider through
 * ScreenFeature_MembersInjector, then sets tracker, intentsApi and the status loader. It calls
 * get() on each provider on every injection, so whether an instance is shared between injections
 * depends on the provider. The static inject methods write the protected fields directly, which
 * works only because this class is in the same package as the screen.
 */
package ru.quararo.personalData.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataUpdateStatus;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenPersonalDataUpdateGosuslugi_MembersInjector implements MembersInjector<ScreenPersonalDataUpdateGosuslugi> {
  /**
   * Serves the field that ScreenFeature declares, which is injected through the parent class's own
   * injector.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<IntentsApi> intentsApiProvider;

  private final Provider<LoaderPersonalDataUpdateStatus> loaderPersonalDataUpdateStatusProvider;

  public ScreenPersonalDataUpdateGosuslugi_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<IntentsApi> intentsApiProvider,
      Provider<LoaderPersonalDataUpdateStatus> loaderPersonalDataUpdateStatusProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
    this.intentsApiProvider = intentsApiProvider;
    this.loaderPersonalDataUpdateStatusProvider = loaderPersonalDataUpdateStatusProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor, in the same order.
   */
  public static MembersInjector<ScreenPersonalDataUpdateGosuslugi> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<IntentsApi> intentsApiProvider,
      Provider<LoaderPersonalDataUpdateStatus> loaderPersonalDataUpdateStatusProvider) {
    return new ScreenPersonalDataUpdateGosuslugi_MembersInjector(statusBarColorProvider, trackerProvider, intentsApiProvider, loaderPersonalDataUpdateStatusProvider);
  }

  @Override
  public void injectMembers(ScreenPersonalDataUpdateGosuslugi instance) {
    // The parent-class member is set before this class's own fields.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectIntentsApi(instance, intentsApiProvider.get());
    // The loader injected here is the one initLoader later gives the redirect URL and starts.
    injectLoaderPersonalDataUpdateStatus(instance, loaderPersonalDataUpdateStatusProvider.get());
  }

  /**
   * Public and static so a single field can be set without building the whole injector.
   */
  public static void injectTracker(ScreenPersonalDataUpdateGosuslugi instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  public static void injectIntentsApi(ScreenPersonalDataUpdateGosuslugi instance,
      IntentsApi intentsApi) {
    instance.intentsApi = intentsApi;
  }

  public static void injectLoaderPersonalDataUpdateStatus(
      ScreenPersonalDataUpdateGosuslugi instance,
      LoaderPersonalDataUpdateStatus loaderPersonalDataUpdateStatus) {
    instance.loaderPersonalDataUpdateStatus = loaderPersonalDataUpdateStatus;
  }
}
