/*
 * Fills the injected fields of a ScreenProfile from eleven providers. The constructor and create
 * only store the providers, so nothing is built until injectMembers runs. That method calls get()
 * on each provider in a fixed order and hands each result to a static inject method. The first
 * value goes into the field ScreenProfile inherits from ScreenFeature, through that class's own
 * injector; the rest go into ScreenProfile's own fields. The interactor is the one exception: it
 * is wrapped in a Lazy instead of being fetched, so it is built only when the screen first asks
 * for it.
 */
package ru.quararo.profile.impl.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AlertsApi;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.IdentificationApi;
import ru.quararo.components.storage.tracker.TrackerApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.impl.FeatureProfileDataApiImpl;
import ru.quararo.profile.impl.di.ui.blocks.BlockProfileHeaderDependencyProvider;
import ru.quararo.profile.impl.di.ui.screens.ScreenProfileLocatorsProvider;
import ru.quararo.profile.impl.logic.interactors.InteractorProfileEdit;
import ru.quararo.profile.impl.storage.data.ProfileDataApi;

public final class ScreenProfile_MembersInjector implements MembersInjector<ScreenProfile> {
  /**
   * Supplies the inherited ScreenFeature field, so it is injected through
   * ScreenFeature_MembersInjector rather than through a method of this class.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<AlertsApi> alertsApiProvider;

  private final Provider<FeatureProfileDataApiImpl> profileApiProvider;

  private final Provider<TrackerApi> trackerApiProvider;

  private final Provider<ProfileDataApi> dataApiProvider;

  private final Provider<ScreenProfileLocatorsProvider> locatorsProvider;

  private final Provider<AppConfigApi> appConfigApiProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<IdentificationApi> identificationApiProvider;

  /**
   * Never read with get() here; injectMembers wraps it with DoubleCheck.lazy.
   */
  private final Provider<InteractorProfileEdit> interactorProvider;

  private final Provider<BlockProfileHeaderDependencyProvider> blockProfileHeaderDependencyProvider;

  /**
   * Only keeps the providers. Ten of them are dereferenced in injectMembers, so a null one throws
   * a NullPointerException there, not here.
   */
  public ScreenProfile_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<AlertsApi> alertsApiProvider, Provider<FeatureProfileDataApiImpl> profileApiProvider,
      Provider<TrackerApi> trackerApiProvider, Provider<ProfileDataApi> dataApiProvider,
      Provider<ScreenProfileLocatorsProvider> locatorsProvider,
      Provider<AppConfigApi> appConfigApiProvider, Provider<AppConfigProvider> appConfigProvider,
      Provider<IdentificationApi> identificationApiProvider,
      Provider<InteractorProfileEdit> interactorProvider,
      Provider<BlockProfileHeaderDependencyProvider> blockProfileHeaderDependencyProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.alertsApiProvider = alertsApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.locatorsProvider = locatorsProvider;
    this.appConfigApiProvider = appConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.identificationApiProvider = identificationApiProvider;
    this.interactorProvider = interactorProvider;
    this.blockProfileHeaderDependencyProvider = blockProfileHeaderDependencyProvider;
  }

  /**
   * Same as the constructor, but returns the MembersInjector interface type to the caller.
   */
  public static MembersInjector<ScreenProfile> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<AlertsApi> alertsApiProvider, Provider<FeatureProfileDataApiImpl> profileApiProvider,
      Provider<TrackerApi> trackerApiProvider, Provider<ProfileDataApi> dataApiProvider,
      Provider<ScreenProfileLocatorsProvider> locatorsProvider,
      Provider<AppConfigApi> appConfigApiProvider, Provider<AppConfigProvider> appConfigProvider,
      Provider<IdentificationApi> identificationApiProvider,
      Provider<InteractorProfileEdit> interactorProvider,
      Provider<BlockProfileHeaderDependencyProvider> blockProfileHeaderDependencyProvider) {
    return new ScreenProfile_MembersInjector(statusBarColorProvider, alertsApiProvider, profileApiProvider, trackerApiProvider, dataApiProvider, locatorsProvider, appConfigApiProvider, appConfigProvider, identificationApiProvider, interactorProvider, blockProfileHeaderDependencyProvider);
  }

  @Override
  public void injectMembers(ScreenProfile instance) {
    // The inherited field is set first, then the screen's own. Every call to injectMembers fetches
    // values from the providers again, so whether two screens share an instance depends on each
    // provider's scoping.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectAlertsApi(instance, alertsApiProvider.get());
    injectProfileApi(instance, profileApiProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
    injectDataApi(instance, dataApiProvider.get());
    injectLocatorsProvider(instance, locatorsProvider.get());
    injectAppConfigApi(instance, appConfigApiProvider.get());
    injectAppConfigProvider(instance, appConfigProvider.get());
    injectIdentificationApi(instance, identificationApiProvider.get());
    // A new Lazy is made for each injected screen. Its first get() pulls from interactorProvider
    // and caches the result, so later calls on the same screen return the same interactor.
    injectInteractorProvider(instance, DoubleCheck.lazy(interactorProvider));
    injectBlockProfileHeaderDependency(instance, blockProfileHeaderDependencyProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. A null instance
   * throws NullPointerException, while a null value is stored as is.
   */
  public static void injectAlertsApi(ScreenProfile instance, AlertsApi alertsApi) {
    instance.alertsApi = alertsApi;
  }

  public static void injectProfileApi(ScreenProfile instance, FeatureProfileDataApiImpl profileApi) {
    instance.profileApi = profileApi;
  }

  public static void injectTrackerApi(ScreenProfile instance, TrackerApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  public static void injectDataApi(ScreenProfile instance, ProfileDataApi dataApi) {
    instance.dataApi = dataApi;
  }

  public static void injectLocatorsProvider(ScreenProfile instance,
      ScreenProfileLocatorsProvider locatorsProvider) {
    instance.locatorsProvider = locatorsProvider;
  }

  public static void injectAppConfigApi(ScreenProfile instance, AppConfigApi appConfigApi) {
    instance.appConfigApi = appConfigApi;
  }

  public static void injectAppConfigProvider(ScreenProfile instance,
      AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectIdentificationApi(ScreenProfile instance,
      IdentificationApi identificationApi) {
    instance.identificationApi = identificationApi;
  }

  /**
   * The field is named interactorProvider but holds a Lazy, so reading it through get() gives the
   * cached interactor, not a new one each time.
   */
  public static void injectInteractorProvider(ScreenProfile instance,
      Lazy<InteractorProfileEdit> interactorProvider) {
    instance.interactorProvider = interactorProvider;
  }

  /**
   * Each static injector can also be called alone to set one field without running injectMembers.
   */
  public static void injectBlockProfileHeaderDependency(ScreenProfile instance,
      BlockProfileHeaderDependencyProvider blockProfileHeaderDependency) {
    instance.blockProfileHeaderDependency = blockProfileHeaderDependency;
  }
}
