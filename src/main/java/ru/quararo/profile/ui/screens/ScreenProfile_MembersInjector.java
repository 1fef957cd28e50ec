/*
 * Fills the injectable fields of a ScreenProfile from eight Providers that are fixed when the
 * injector is built. In injectMembers, seven providers are asked for a value right away and that
 * value is assigned. The interactor provider is different: it is wrapped in DoubleCheck.lazy, so
 * ScreenProfile receives a Lazy that builds InteractorProfileEdit on its first get() and returns
 * that same object afterward. The status bar colour field is set through
 * ScreenFeature_MembersInjector. Every other field is set through the static inject methods here,
 * which only assign a field and can also be called directly.
 */
package ru.quararo.profile.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.FeatureProfileDataApiImpl;
import ru.quararo.profile.logic.interactors.InteractorProfileEdit;
import ru.quararo.profile.storage.data.ProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenProfile_MembersInjector implements MembersInjector<ScreenProfile> {
  /**
   * Each field holds a provider rather than a value. Every injectMembers call asks the provider
   * again, so each injected screen gets whatever the binding supplies at that moment.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<AlertsApi> alertsApiProvider;

  private final Provider<FeatureProfileDataApiImpl> profileApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<ProfileDataApi> dataApiProvider;

  private final Provider<AppConfigApi> appConfigApiProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<InteractorProfileEdit> interactorProvider;

  public ScreenProfile_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<AlertsApi> alertsApiProvider, Provider<FeatureProfileDataApiImpl> profileApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<ProfileDataApi> dataApiProvider, Provider<AppConfigApi> appConfigApiProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<InteractorProfileEdit> interactorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.alertsApiProvider = alertsApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.appConfigApiProvider = appConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * This static factory only forwards to the constructor, keeping the argument order unchanged.
   * Callers must pass the eight providers in this exact order, because every parameter is a
   * distinct Provider type and a swap would not compile.
   */
  public static MembersInjector<ScreenProfile> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<AlertsApi> alertsApiProvider, Provider<FeatureProfileDataApiImpl> profileApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<ProfileDataApi> dataApiProvider, Provider<AppConfigApi> appConfigApiProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<InteractorProfileEdit> interactorProvider) {
    return new ScreenProfile_MembersInjector(statusBarColorProvider, alertsApiProvider, profileApiProvider, trackerApiProvider, dataApiProvider, appConfigApiProvider, appConfigProvider, interactorProvider);
  }

  @Override
  public void injectMembers(ScreenProfile instance) {
    // This field is not assigned by a method in this class. It goes through
    // ScreenFeature_MembersInjector, so any change to how it is set belongs there.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectAlertsApi(instance, alertsApiProvider.get());
    injectProfileApi(instance, profileApiProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
    injectDataApi(instance, dataApiProvider.get());
    injectAppConfigApi(instance, appConfigApiProvider.get());
    injectAppConfigProvider(instance, appConfigProvider.get());
    // A new DoubleCheck Lazy is made on every call, so its cache belongs to one screen instance.
    // The interactor is not created during injection; it is created only when the screen first
    // calls get().
    injectInteractorProvider(instance, DoubleCheck.lazy(interactorProvider));
  }

  public static void injectAlertsApi(ScreenProfile instance, AlertsApi alertsApi) {
    instance.alertsApi = alertsApi;
  }

  public static void injectProfileApi(ScreenProfile instance, FeatureProfileDataApiImpl profileApi) {
    instance.profileApi = profileApi;
  }

  public static void injectTrackerApi(ScreenProfile instance, FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  public static void injectDataApi(ScreenProfile instance, ProfileDataApi dataApi) {
    instance.dataApi = dataApi;
  }

  public static void injectAppConfigApi(ScreenProfile instance, AppConfigApi appConfigApi) {
    instance.appConfigApi = appConfigApi;
  }

  public static void injectAppConfigProvider(ScreenProfile instance,
      AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  /**
   * Despite the parameter name, this stores a Lazy and not a Provider. Repeated get() calls on it
   * return one cached InteractorProfileEdit.
   */
  public static void injectInteractorProvider(ScreenProfile instance,
      Lazy<InteractorProfileEdit> interactorProvider) {
    instance.interactorProvider = interactorProvider;
  }
}
