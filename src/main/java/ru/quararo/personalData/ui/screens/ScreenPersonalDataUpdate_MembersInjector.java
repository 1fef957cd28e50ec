/*
 * Fills the seven injected members of ScreenPersonalDataUpdate from the Providers given at
 * construction. injectMembers sets the status-bar colour provider through
 * ScreenFeature_MembersInjector first, then the tracker, app config, config API, identification
 * API, ESIA API and the locator set for the default error modal. Each provider's get() is called
 * once per injection. The static inject methods assign the protected fields directly, which relies
 * on this class sharing the screen's package. The screen reaches this code through the component
 * built in setDependencyProvider, so all these fields are set only once that call has run.
 */
package ru.quararo.personalData.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.EsiaApi;
import ru.quararo.components.features.api.IdentificationApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public final class ScreenPersonalDataUpdate_MembersInjector implements MembersInjector<ScreenPersonalDataUpdate> {
  /**
   * Serves the ScreenFeature field, which is set through the parent class's own injector.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  /**
   * Supplies the screen's appConfig field, which gives the redirect URL and the ESIA link.
   */
  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<AppConfigApi> appConfigApiProvider;

  private final Provider<IdentificationApi> identificationApiProvider;

  private final Provider<EsiaApi> esiaApiProvider;

  /**
   * Supplies the one LocatorsInjector field on the screen; it is used only when the default error
   * modal is first built.
   */
  private final Provider<LocatorsInjector> modalResultProfileUpdateErrorDefaultLocatorsInjectorProvider;

  public ScreenPersonalDataUpdate_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<AppConfigProvider> appConfigProvider,
      Provider<AppConfigApi> appConfigApiProvider,
      Provider<IdentificationApi> identificationApiProvider, Provider<EsiaApi> esiaApiProvider,
      Provider<LocatorsInjector> modalResultProfileUpdateErrorDefaultLocatorsInjectorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
    this.appConfigProvider = appConfigProvider;
    this.appConfigApiProvider = appConfigApiProvider;
    this.identificationApiProvider = identificationApiProvider;
    this.esiaApiProvider = esiaApiProvider;
    this.modalResultProfileUpdateErrorDefaultLocatorsInjectorProvider = modalResultProfileUpdateErrorDefaultLocatorsInjectorProvider;
  }

  /**
   * Static factory that only forwards its seven arguments to the constructor, in the same order.
   */
  public static MembersInjector<ScreenPersonalDataUpdate> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<AppConfigProvider> appConfigProvider,
      Provider<AppConfigApi> appConfigApiProvider,
      Provider<IdentificationApi> identificationApiProvider, Provider<EsiaApi> esiaApiProvider,
      Provider<LocatorsInjector> modalResultProfileUpdateErrorDefaultLocatorsInjectorProvider) {
    return new ScreenPersonalDataUpdate_MembersInjector(statusBarColorProvider, trackerProvider, appConfigProvider, appConfigApiProvider, identificationApiProvider, esiaApiProvider, modalResultProfileUpdateErrorDefaultLocatorsInjectorProvider);
  }

  @Override
  public void injectMembers(ScreenPersonalDataUpdate instance) {
    // The parent-class member is injected before this class's own fields.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAppConfigApi(instance, appConfigApiProvider.get());
    injectIdentificationApi(instance, identificationApiProvider.get());
    injectEsiaApi(instance, esiaApiProvider.get());
    // Set last; the screen reads it only later, when the default error modal is first created.
    injectModalResultProfileUpdateErrorDefaultLocatorsInjector(instance, modalResultProfileUpdateErrorDefaultLocatorsInjectorProvider.get());
  }

  /**
   * Public and static so a single field can be set without building the whole injector.
   */
  public static void injectTracker(ScreenPersonalDataUpdate instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  public static void injectAppConfig(ScreenPersonalDataUpdate instance, AppConfigProvider appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAppConfigApi(ScreenPersonalDataUpdate instance,
      AppConfigApi appConfigApi) {
    instance.appConfigApi = appConfigApi;
  }

  public static void injectIdentificationApi(ScreenPersonalDataUpdate instance,
      IdentificationApi identificationApi) {
    instance.identificationApi = identificationApi;
  }

  public static void injectEsiaApi(ScreenPersonalDataUpdate instance, EsiaApi esiaApi) {
    instance.esiaApi = esiaApi;
  }

  /**
   * Writes the field that showDefaultErrorModal passes to the ModalResult constructor.
   */
  public static void injectModalResultProfileUpdateErrorDefaultLocatorsInjector(
      ScreenPersonalDataUpdate instance,
      LocatorsInjector modalResultProfileUpdateErrorDefaultLocatorsInjector) {
    instance.modalResultProfileUpdateErrorDefaultLocatorsInjector = modalResultProfileUpdateErrorDefaultLocatorsInjector;
  }
}
