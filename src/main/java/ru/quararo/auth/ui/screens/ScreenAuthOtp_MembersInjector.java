/*
 * Fills the injected fields of an existing ScreenAuthOtp. Nine providers are held. injectMembers
 * resolves each one with get() and assigns the result: the status bar color through
 * ScreenFeature_MembersInjector, then eight fields of the screen through this class's static
 * inject methods. Those static methods each write one field directly, so they can also be used one
 * at a time. Because they assign fields such as instance.interactor themselves, those fields must
 * stay visible from this package.
 */
package ru.quararo.auth.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.screens.otp.ScreenAuthOtpLocatorsProvider;
import ru.quararo.auth.logic.interactors.InteractorAuth;
import ru.quararo.auth.storage.tracker.TrackerAuthApi;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.ConfirmCodeApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ScreenAuthOtp_MembersInjector implements MembersInjector<ScreenAuthOtp> {
  /**
   * This provider's value is not written by this class; it is passed to
   * ScreenFeature_MembersInjector, which sets the status bar color field.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<InteractorAuth> interactorProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<ConfirmCodeApi> confirmCodeApiProvider;

  /**
   * This provider yields an ImagesApi, which is stored in a screen field also named
   * imagesApiProvider that holds the object, not a Provider.
   */
  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  /**
   * Feeds the screen field trackerAuthEvents through injectTrackerAuthEvents.
   */
  private final Provider<TrackerAuthApi> trackerAuthEventsProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<ScreenAuthOtpLocatorsProvider> locatorsProvider;

  public ScreenAuthOtp_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<InteractorAuth> interactorProvider, Provider<ApiConfigProvider> apiConfigProvider,
      Provider<ConfirmCodeApi> confirmCodeApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<TrackerAuthApi> trackerAuthEventsProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<ScreenAuthOtpLocatorsProvider> locatorsProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.interactorProvider = interactorProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.confirmCodeApiProvider = confirmCodeApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.trackerAuthEventsProvider = trackerAuthEventsProvider;
    this.appConfigProvider = appConfigProvider;
    this.locatorsProvider = locatorsProvider;
  }

  /**
   * This returns the interface type, so callers see only injectMembers. Its arguments go to the
   * constructor in the same order.
   */
  public static MembersInjector<ScreenAuthOtp> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<InteractorAuth> interactorProvider, Provider<ApiConfigProvider> apiConfigProvider,
      Provider<ConfirmCodeApi> confirmCodeApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<TrackerAuthApi> trackerAuthEventsProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<ScreenAuthOtpLocatorsProvider> locatorsProvider) {
    return new ScreenAuthOtp_MembersInjector(statusBarColorProvider, interactorProvider, apiConfigProvider, confirmCodeApiProvider, imagesApiProvider, profileApiProvider, trackerAuthEventsProvider, appConfigProvider, locatorsProvider);
  }

  @Override
  public void injectMembers(ScreenAuthOtp instance) {
    // The status bar color is injected first, and the remaining fields follow in constructor
    // order. Each call asks every provider anew, so two screens injected separately share objects
    // only if the providers return the same ones.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectApiConfigProvider(instance, apiConfigProvider.get());
    injectConfirmCodeApi(instance, confirmCodeApiProvider.get());
    injectImagesApiProvider(instance, imagesApiProvider.get());
    injectProfileApi(instance, profileApiProvider.get());
    injectTrackerAuthEvents(instance, trackerAuthEventsProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectLocators(instance, locatorsProvider.get());
  }

  /**
   * Each static inject method overwrites its field with no null check. Passing null leaves that
   * field null on the screen.
   */
  public static void injectInteractor(ScreenAuthOtp instance, InteractorAuth interactor) {
    instance.interactor = interactor;
  }

  public static void injectApiConfigProvider(ScreenAuthOtp instance,
      ApiConfigProvider apiConfigProvider) {
    instance.apiConfigProvider = apiConfigProvider;
  }

  public static void injectConfirmCodeApi(ScreenAuthOtp instance, ConfirmCodeApi confirmCodeApi) {
    instance.confirmCodeApi = confirmCodeApi;
  }

  /**
   * The argument is an ImagesApi even though the parameter and field names end in Provider.
   */
  public static void injectImagesApiProvider(ScreenAuthOtp instance,
      ImagesApi imagesApiProvider) {
    instance.imagesApiProvider = imagesApiProvider;
  }

  public static void injectProfileApi(ScreenAuthOtp instance, FeatureProfileDataApi profileApi) {
    instance.profileApi = profileApi;
  }

  public static void injectTrackerAuthEvents(ScreenAuthOtp instance,
      TrackerAuthApi trackerAuthEvents) {
    instance.trackerAuthEvents = trackerAuthEvents;
  }

  public static void injectAppConfig(ScreenAuthOtp instance, AppConfigProvider appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * The locators are assigned last in injectMembers, after all other fields are set.
   */
  public static void injectLocators(ScreenAuthOtp instance,
      ScreenAuthOtpLocatorsProvider locators) {
    instance.locators = locators;
  }
}
