/*
 * Fills the injectable fields of an already built ScreenServicesDetailsCurrent from eight Provider
 * instances that are held from construction on. Each injectMembers call asks every provider once
 * for a value and assigns it. The status bar color, tracker and images fields are handed to the
 * static helpers of ScreenFeature_MembersInjector and ScreenServiceInfoBase_MembersInjector, and
 * those three are set before the loader and the four APIs, which this class's own static helpers
 * write.
 */
package ru.quararo.services.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.agenteve.AgentEveApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.services.logic.loaders.LoaderServiceDetailsCurrent;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenServicesDetailsCurrent_MembersInjector implements MembersInjector<ScreenServicesDetailsCurrent> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<LoaderServiceDetailsCurrent> loaderProvider;

  private final Provider<TopUpApi> topUpApiProvider;

  private final Provider<AlertsApi> alertsApiProvider;

  private final Provider<ZkzApi> zkzApiProvider;

  private final Provider<AgentEveApi> agentEveApiProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public ScreenServicesDetailsCurrent_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<LoaderServiceDetailsCurrent> loaderProvider, Provider<TopUpApi> topUpApiProvider,
      Provider<AlertsApi> alertsApiProvider, Provider<ZkzApi> zkzApiProvider,
      Provider<AgentEveApi> agentEveApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.loaderProvider = loaderProvider;
    this.topUpApiProvider = topUpApiProvider;
    this.alertsApiProvider = alertsApiProvider;
    this.zkzApiProvider = zkzApiProvider;
    this.agentEveApiProvider = agentEveApiProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping two providers of the
   * same type would compile but fill the wrong field.
   */
  public static MembersInjector<ScreenServicesDetailsCurrent> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<LoaderServiceDetailsCurrent> loaderProvider, Provider<TopUpApi> topUpApiProvider,
      Provider<AlertsApi> alertsApiProvider, Provider<ZkzApi> zkzApiProvider,
      Provider<AgentEveApi> agentEveApiProvider) {
    return new ScreenServicesDetailsCurrent_MembersInjector(statusBarColorProvider, trackerProvider, imagesApiProvider, loaderProvider, topUpApiProvider, alertsApiProvider, zkzApiProvider, agentEveApiProvider);
  }

  /**
   * Each call invokes get on all eight providers, so whether a screen gets a shared or a fresh
   * instance depends on each provider. If one get throws, the fields assigned before it stay set
   * and the rest keep their old values.
   */
  @Override
  public void injectMembers(ScreenServicesDetailsCurrent instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenServiceInfoBase_MembersInjector.injectTracker(instance, trackerProvider.get());
    ScreenServiceInfoBase_MembersInjector.injectImagesApi(instance, imagesApiProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectTopUpApi(instance, topUpApiProvider.get());
    injectAlertsApi(instance, alertsApiProvider.get());
    injectZkzApi(instance, zkzApiProvider.get());
    injectAgentEveApi(instance, agentEveApiProvider.get());
  }

  /**
   * Writes the field directly with whatever value is given, null included, so a caller can set the
   * loader without a provider.
   */
  public static void injectLoader(ScreenServicesDetailsCurrent instance,
      LoaderServiceDetailsCurrent loader) {
    instance.loader = loader;
  }

  public static void injectTopUpApi(ScreenServicesDetailsCurrent instance, TopUpApi topUpApi) {
    instance.topUpApi = topUpApi;
  }

  public static void injectAlertsApi(ScreenServicesDetailsCurrent instance, AlertsApi alertsApi) {
    instance.alertsApi = alertsApi;
  }

  public static void injectZkzApi(ScreenServicesDetailsCurrent instance, ZkzApi zkzApi) {
    instance.zkzApi = zkzApi;
  }

  /**
   * Last field set, so it is assigned only after the other seven get calls have returned.
   */
  public static void injectAgentEveApi(ScreenServicesDetailsCurrent instance,
      AgentEveApi agentEveApi) {
    instance.agentEveApi = agentEveApi;
  }
}
