/*
 * Creates InteractorAuthAuto objects for Dagger out of seven providers covering profile data, auth
 * data, tracking, app configuration, logout and activation. get resolves six of them on every call
 * and forwards the InteractorAuthFinish provider itself, so the finishing interactor is obtained
 * only when InteractorAuthAuto asks for it. create stores the providers for later get calls;
 * newInstance builds straight from values and is what get delegates to, so both paths share one
 * constructor call.
 */
package ru.quararo.auth.logic.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.storage.data.adapters.DataAuth;
import ru.quararo.auth.storage.tracker.AuthTracker;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.ActivationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class InteractorAuthAuto_Factory implements Factory<InteractorAuthAuto> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<DataAuth> dataAuthProvider;

  private final Provider<AuthTracker> trackerProvider;

  /**
   * Unlike the other fields, this provider reaches the interactor unresolved, so no
   * InteractorAuthFinish is built at the moment InteractorAuthAuto is.
   */
  private final Provider<InteractorAuthFinish> interactorFinishProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<IActionLogout> logoutListenerProvider;

  private final Provider<ActivationApi> activationApiProvider;

  public InteractorAuthAuto_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<DataAuth> dataAuthProvider, Provider<AuthTracker> trackerProvider,
      Provider<InteractorAuthFinish> interactorFinishProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<IActionLogout> logoutListenerProvider,
      Provider<ActivationApi> activationApiProvider) {
    this.profileApiProvider = profileApiProvider;
    this.dataAuthProvider = dataAuthProvider;
    this.trackerProvider = trackerProvider;
    this.interactorFinishProvider = interactorFinishProvider;
    this.appConfigProvider = appConfigProvider;
    this.logoutListenerProvider = logoutListenerProvider;
    this.activationApiProvider = activationApiProvider;
  }

  @Override
  public InteractorAuthAuto get() {
    // A new InteractorAuthAuto comes out of each call; whether its dependencies are shared with
    // other objects depends on the scopes of the providers passed to create.
    return newInstance(profileApiProvider.get(), dataAuthProvider.get(), trackerProvider.get(), interactorFinishProvider, appConfigProvider.get(), logoutListenerProvider.get(), activationApiProvider.get());
  }

  public static InteractorAuthAuto_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider, Provider<DataAuth> dataAuthProvider,
      Provider<AuthTracker> trackerProvider,
      Provider<InteractorAuthFinish> interactorFinishProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<IActionLogout> logoutListenerProvider,
      Provider<ActivationApi> activationApiProvider) {
    return new InteractorAuthAuto_Factory(profileApiProvider, dataAuthProvider, trackerProvider, interactorFinishProvider, appConfigProvider, logoutListenerProvider, activationApiProvider);
  }

  /**
   * interactorFinishProvider sits fourth, between tracker and appConfigProvider, and is taken as a
   * Provider rather than a value, mirroring the constructor.
   */
  public static InteractorAuthAuto newInstance(FeatureProfileDataApi profileApi, DataAuth dataAuth,
      AuthTracker tracker, Provider<InteractorAuthFinish> interactorFinishProvider,
      AppConfigProvider appConfigProvider, IActionLogout logoutListener,
      ActivationApi activationApi) {
    return new InteractorAuthAuto(profileApi, dataAuth, tracker, interactorFinishProvider, appConfigProvider, logoutListener, activationApi);
  }
}
