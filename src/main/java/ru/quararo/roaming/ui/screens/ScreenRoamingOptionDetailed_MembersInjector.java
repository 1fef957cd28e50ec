/*
 * Fills the injected fields of ScreenRoamingOptionDetailed from one Provider per dependency.
 * injectMembers first passes the status-bar color provider's value to ScreenFeature's injector for
 * the inherited field, then calls get() on each remaining provider and assigns the result. The
 * static inject methods write the protected fields directly, which works because this class is in
 * the same package as the screen.
 */
package ru.quararo.roaming.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.roaming.logic.loaders.LoaderRoamingOptionDetailed;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenRoamingOptionDetailed_MembersInjector implements MembersInjector<ScreenRoamingOptionDetailed> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<LoaderRoamingOptionDetailed> loaderProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<TopUpApi> topUpApiProvider;

  private final Provider<FeatureServicesDataApi> servicesDataApiProvider;

  /**
   * Only stores the providers. No get() call happens until injectMembers runs.
   */
  public ScreenRoamingOptionDetailed_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderRoamingOptionDetailed> loaderProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<TopUpApi> topUpApiProvider,
      Provider<FeatureServicesDataApi> servicesDataApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.loaderProvider = loaderProvider;
    this.trackerProvider = trackerProvider;
    this.topUpApiProvider = topUpApiProvider;
    this.servicesDataApiProvider = servicesDataApiProvider;
  }

  /**
   * Static factory that builds an injector from the same five providers as the constructor.
   */
  public static MembersInjector<ScreenRoamingOptionDetailed> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderRoamingOptionDetailed> loaderProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<TopUpApi> topUpApiProvider,
      Provider<FeatureServicesDataApi> servicesDataApiProvider) {
    return new ScreenRoamingOptionDetailed_MembersInjector(statusBarColorProvider, loaderProvider, trackerProvider, topUpApiProvider, servicesDataApiProvider);
  }

  @Override
  public void injectMembers(ScreenRoamingOptionDetailed instance) {
    // The inherited field is filled before the screen's own fields.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectTopUpApi(instance, topUpApiProvider.get());
    injectServicesDataApi(instance, servicesDataApiProvider.get());
  }

  /**
   * These static setters can be called on their own to assign one field without the other
   * providers.
   */
  public static void injectLoader(ScreenRoamingOptionDetailed instance,
      LoaderRoamingOptionDetailed loader) {
    instance.loader = loader;
  }

  public static void injectTracker(ScreenRoamingOptionDetailed instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  public static void injectTopUpApi(ScreenRoamingOptionDetailed instance, TopUpApi topUpApi) {
    instance.topUpApi = topUpApi;
  }

  public static void injectServicesDataApi(ScreenRoamingOptionDetailed instance,
      FeatureServicesDataApi servicesDataApi) {
    instance.servicesDataApi = servicesDataApi;
  }
}
