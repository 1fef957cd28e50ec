/*
 * Fills thirteen fields of a ModalReauth after construction instead of through its constructor.
 * The constructor only stores one Provider per field. injectMembers then draws a value from each
 * Provider and hands it to the matching static inject method, which assigns the field directly.
 * Those static methods can also be called alone to set a single field from a ready value, with no
 * Provider involved. Because the fields are assigned from this class, ModalReauth must keep them
 * non-private and in this package's reach.
 */
package ru.quararo.auth.ui.modals;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.di.ui.blocks.BlockReauthOtpDependencyProvider;
import ru.quararo.auth.di.ui.blocks.BlockReauthPinDependencyProvider;
import ru.quararo.auth.di.ui.blocks.BlockReauthPwdDependencyProvider;
import ru.quararo.auth.logic.interactors.InteractorAuth;
import ru.quararo.auth.storage.data.AuthDataApi;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.network.HttpHeadersConfigProvider;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ModalReauth_MembersInjector implements MembersInjector<ModalReauth> {
  /**
   * Each Provider is held unresolved and asked for a value only inside injectMembers, so building
   * this injector creates none of the modal's dependencies.
   */
  private final Provider<InteractorAuth> interactorProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<IActionLogout> logoutListenerProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<AuthDataApi> dataApiProvider;

  private final Provider<HttpHeadersConfigProvider> headersConfigProvider;

  private final Provider<BlockReauthPinDependencyProvider> blockReauthPinDependencyProvider;

  private final Provider<BlockReauthOtpDependencyProvider> blockReauthOtpDependencyProvider;

  private final Provider<BlockReauthPwdDependencyProvider> blockReauthPwdDependencyProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<FeatureOtpPresentationApi> featureOtpProvider;

  /**
   * The providers are stored without checks; a null one fails only later, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public ModalReauth_MembersInjector(Provider<InteractorAuth> interactorProvider,
      Provider<FeatureProfileDataApi> profileApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<IActionLogout> logoutListenerProvider,
      Provider<ApiConfigProvider> apiConfigProvider, Provider<AuthDataApi> dataApiProvider,
      Provider<HttpHeadersConfigProvider> headersConfigProvider,
      Provider<BlockReauthPinDependencyProvider> blockReauthPinDependencyProvider,
      Provider<BlockReauthOtpDependencyProvider> blockReauthOtpDependencyProvider,
      Provider<BlockReauthPwdDependencyProvider> blockReauthPwdDependencyProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureOtpPresentationApi> featureOtpProvider) {
    this.interactorProvider = interactorProvider;
    this.profileApiProvider = profileApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.logoutListenerProvider = logoutListenerProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.dataApiProvider = dataApiProvider;
    this.headersConfigProvider = headersConfigProvider;
    this.blockReauthPinDependencyProvider = blockReauthPinDependencyProvider;
    this.blockReauthOtpDependencyProvider = blockReauthOtpDependencyProvider;
    this.blockReauthPwdDependencyProvider = blockReauthPwdDependencyProvider;
    this.appConfigProvider = appConfigProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.featureOtpProvider = featureOtpProvider;
  }

  /**
   * Forwards all thirteen providers unchanged to the constructor and returns the result typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<ModalReauth> create(
      Provider<InteractorAuth> interactorProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<IActionLogout> logoutListenerProvider,
      Provider<ApiConfigProvider> apiConfigProvider, Provider<AuthDataApi> dataApiProvider,
      Provider<HttpHeadersConfigProvider> headersConfigProvider,
      Provider<BlockReauthPinDependencyProvider> blockReauthPinDependencyProvider,
      Provider<BlockReauthOtpDependencyProvider> blockReauthOtpDependencyProvider,
      Provider<BlockReauthPwdDependencyProvider> blockReauthPwdDependencyProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureOtpPresentationApi> featureOtpProvider) {
    return new ModalReauth_MembersInjector(interactorProvider, profileApiProvider, imagesApiProvider, logoutListenerProvider, apiConfigProvider, dataApiProvider, headersConfigProvider, blockReauthPinDependencyProvider, blockReauthOtpDependencyProvider, blockReauthPwdDependencyProvider, appConfigProvider, trackerApiProvider, featureOtpProvider);
  }

  @Override
  public void injectMembers(ModalReauth instance) {
    // Fields are resolved and written one at a time in this fixed order. If a Provider throws
    // partway, the fields before it stay written and the rest keep their previous values, leaving
    // the modal partly injected. Calling injectMembers again on the same modal overwrites every
    // field with values from a second round of get calls.
    injectInteractor(instance, interactorProvider.get());
    injectProfileApi(instance, profileApiProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
    injectLogoutListener(instance, logoutListenerProvider.get());
    injectApiConfigProvider(instance, apiConfigProvider.get());
    injectDataApi(instance, dataApiProvider.get());
    injectHeadersConfig(instance, headersConfigProvider.get());
    // All three reauth block dependency providers are resolved on every injection, whichever of
    // them the modal later uses.
    injectBlockReauthPinDependencyProvider(instance, blockReauthPinDependencyProvider.get());
    injectBlockReauthOtpDependencyProvider(instance, blockReauthOtpDependencyProvider.get());
    injectBlockReauthPwdDependencyProvider(instance, blockReauthPwdDependencyProvider.get());
    injectAppConfigProvider(instance, appConfigProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
    // Last field written. A new injected field on ModalReauth needs its own Provider field, a
    // constructor and create parameter, a call here and a static setter like those below.
    injectFeatureOtp(instance, featureOtpProvider.get());
  }

  public static void injectInteractor(ModalReauth instance, InteractorAuth interactor) {
    // Plain assignment with no null check, so passing null leaves the modal holding a null
    // interactor.
    instance.interactor = interactor;
  }

  public static void injectProfileApi(ModalReauth instance, FeatureProfileDataApi profileApi) {
    instance.profileApi = profileApi;
  }

  public static void injectImagesApi(ModalReauth instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectLogoutListener(ModalReauth instance, IActionLogout logoutListener) {
    instance.logoutListener = logoutListener;
  }

  public static void injectApiConfigProvider(ModalReauth instance, ApiConfigProvider apiConfigProvider) {
    // Despite its name, the modal's apiConfigProvider field receives a resolved ApiConfigProvider
    // value, not a javax Provider.
    instance.apiConfigProvider = apiConfigProvider;
  }

  public static void injectDataApi(ModalReauth instance, AuthDataApi dataApi) {
    instance.dataApi = dataApi;
  }

  public static void injectHeadersConfig(ModalReauth instance, HttpHeadersConfigProvider headersConfig) {
    instance.headersConfig = headersConfig;
  }

  public static void injectBlockReauthPinDependencyProvider(ModalReauth instance,
      BlockReauthPinDependencyProvider blockReauthPinDependencyProvider) {
    instance.blockReauthPinDependencyProvider = blockReauthPinDependencyProvider;
  }

  public static void injectBlockReauthOtpDependencyProvider(ModalReauth instance,
      BlockReauthOtpDependencyProvider blockReauthOtpDependencyProvider) {
    instance.blockReauthOtpDependencyProvider = blockReauthOtpDependencyProvider;
  }

  public static void injectBlockReauthPwdDependencyProvider(ModalReauth instance,
      BlockReauthPwdDependencyProvider blockReauthPwdDependencyProvider) {
    instance.blockReauthPwdDependencyProvider = blockReauthPwdDependencyProvider;
  }

  public static void injectAppConfigProvider(ModalReauth instance,
      AppConfigProvider appConfigProvider) {
    // As with apiConfigProvider, this field gets the resolved AppConfigProvider object drawn in
    // injectMembers, not the Provider wrapping it.
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectTrackerApi(ModalReauth instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  public static void injectFeatureOtp(ModalReauth instance,
      FeatureOtpPresentationApi featureOtp) {
    instance.featureOtp = featureOtp;
  }
}
