/*
 * Dagger member injector that fills the injected fields of ScreenPersonalDataInputRegistration and
 * of the screen classes it extends. injectMembers works from the top of the hierarchy down: it
 * reuses the static setters of the ScreenFeature, step and form injectors, then sets this class's
 * own two fields. Every dependency is resolved with Provider.get() at injection time, except the
 * interactor, which is handed over as a Lazy. The six providers are fixed at construction and are
 * only read inside injectMembers.
 */
package ru.quararo.personalData.ui.screens;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.personalData.logic.interactors.InteractorPersonalDataInput;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenPersonalDataInputRegistration_MembersInjector implements MembersInjector<ScreenPersonalDataInputRegistration> {
  /**
   * Each provider is queried once per injectMembers call, so providers that are not scoped give
   * every injected screen its own instance.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<InteractorPersonalDataInput> interactorProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<DataApi> dataApiProvider;

  public ScreenPersonalDataInputRegistration_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<InteractorPersonalDataInput> interactorProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<DataApi> dataApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.interactorProvider = interactorProvider;
    this.appConfigProvider = appConfigProvider;
    this.trackerProvider = trackerProvider;
    this.profileApiProvider = profileApiProvider;
    this.dataApiProvider = dataApiProvider;
  }

  /**
   * Static factory that wraps the same six providers; it builds a new injector on each call and
   * caches nothing.
   */
  public static MembersInjector<ScreenPersonalDataInputRegistration> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<InteractorPersonalDataInput> interactorProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<DataApi> dataApiProvider) {
    return new ScreenPersonalDataInputRegistration_MembersInjector(statusBarColorProvider, interactorProvider, appConfigProvider, trackerProvider, profileApiProvider, dataApiProvider);
  }

  /**
   * Static so that injectors of subclasses can set this field directly; it writes whatever value
   * it is given, null included, straight into the screen.
   */
  public static void injectDataApi(ScreenPersonalDataInputRegistration instance, DataApi dataApi) {
    instance.dataApi = dataApi;
  }

  public static void injectProfileApi(ScreenPersonalDataInputRegistration instance,
      FeatureProfileDataApi profileApi) {
    instance.profileApi = profileApi;
  }

  @Override
  public void injectMembers(ScreenPersonalDataInputRegistration instance) {
    // Superclass fields are filled first, in the same order the inheritance chain declares them.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    // DoubleCheck.lazy defers building the interactor until the step's init calls get(), and it
    // returns the same instance on any later get().
    ScreenPersonalDataInputStep_MembersInjector.injectInteractorProvider(instance, DoubleCheck.lazy(interactorProvider));
    ScreenPersonalDataInputStepForm_MembersInjector.injectAppConfigProvider(instance, appConfigProvider.get());
    ScreenPersonalDataInputStepForm_MembersInjector.injectTracker(instance, trackerProvider.get());
    // The fully qualified name points to this class's own static setter, so profileApi and dataApi
    // are set after all inherited fields.
    ru.quararo.personalData.ui.screens.ScreenPersonalDataInputRegistration_MembersInjector.injectProfileApi(instance, profileApiProvider.get());
    ru.quararo.personalData.ui.screens.ScreenPersonalDataInputRegistration_MembersInjector.injectDataApi(instance, dataApiProvider.get());
  }
}
