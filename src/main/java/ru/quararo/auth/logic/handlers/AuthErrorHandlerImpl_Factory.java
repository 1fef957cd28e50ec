/*
 * Supplies AuthErrorHandlerImpl objects to Dagger, keeping one provider per constructor argument.
 * get resolves the profile, logout, auth data and OTP providers right away, but hands the
 * InteractorAuthRefresh provider over unresolved, so the handler decides when a refresh interactor
 * is obtained. create keeps providers for repeated get calls, while newInstance builds directly
 * from ready values and is the only place the constructor is called.
 */
package ru.quararo.auth.logic.handlers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.logic.interactors.InteractorAuthRefresh;
import ru.quararo.auth.storage.data.AuthDataApi;
import ru.quararo.otp.api.FeatureOtpDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class AuthErrorHandlerImpl_Factory implements Factory<AuthErrorHandlerImpl> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<IActionLogout> logoutListenerProvider;

  /**
   * Never called here; the handler receives this provider as it is.
   */
  private final Provider<InteractorAuthRefresh> interactorAuthRefreshProvider;

  private final Provider<AuthDataApi> dataApiProvider;

  private final Provider<FeatureOtpDataApi> otpDataApiProvider;

  public AuthErrorHandlerImpl_Factory(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<IActionLogout> logoutListenerProvider,
      Provider<InteractorAuthRefresh> interactorAuthRefreshProvider,
      Provider<AuthDataApi> dataApiProvider, Provider<FeatureOtpDataApi> otpDataApiProvider) {
    this.profileApiProvider = profileApiProvider;
    this.logoutListenerProvider = logoutListenerProvider;
    this.interactorAuthRefreshProvider = interactorAuthRefreshProvider;
    this.dataApiProvider = dataApiProvider;
    this.otpDataApiProvider = otpDataApiProvider;
  }

  @Override
  public AuthErrorHandlerImpl get() {
    // Four providers are resolved in argument order on each call, so an exception from any of them
    // stops construction before a handler exists.
    return newInstance(profileApiProvider.get(), logoutListenerProvider.get(), interactorAuthRefreshProvider, dataApiProvider.get(), otpDataApiProvider.get());
  }

  public static AuthErrorHandlerImpl_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<IActionLogout> logoutListenerProvider,
      Provider<InteractorAuthRefresh> interactorAuthRefreshProvider,
      Provider<AuthDataApi> dataApiProvider, Provider<FeatureOtpDataApi> otpDataApiProvider) {
    return new AuthErrorHandlerImpl_Factory(profileApiProvider, logoutListenerProvider, interactorAuthRefreshProvider, dataApiProvider, otpDataApiProvider);
  }

  public static AuthErrorHandlerImpl newInstance(FeatureProfileDataApi profileApi,
      IActionLogout logoutListener,
      Provider<InteractorAuthRefresh> interactorAuthRefreshProvider, AuthDataApi dataApi,
      FeatureOtpDataApi otpDataApi) {
    return new AuthErrorHandlerImpl(profileApi, logoutListener, interactorAuthRefreshProvider, dataApi, otpDataApi);
  }
}
