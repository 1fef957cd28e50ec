/*
 * Creates InteractorAuthRefresh objects for Dagger from providers for auth tracking, auth data,
 * profile data, the finishing interactor and app configuration. get resolves four of them each
 * time and forwards the InteractorAuthFinish provider unresolved, matching how the auto, biometry
 * and pincode factories treat it. AuthErrorHandlerImpl_Factory in turn passes the error handler a
 * Provider of InteractorAuthRefresh, so along that path both a refresh interactor and, through it,
 * a finishing interactor are obtained only on demand.
 */
package ru.quararo.auth.logic.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.storage.data.adapters.DataAuth;
import ru.quararo.auth.storage.tracker.AuthTracker;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class InteractorAuthRefresh_Factory implements Factory<InteractorAuthRefresh> {
  private final Provider<AuthTracker> trackerProvider;

  private final Provider<DataAuth> dataAuthProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<InteractorAuthFinish> interactorFinishProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  public InteractorAuthRefresh_Factory(Provider<AuthTracker> trackerProvider,
      Provider<DataAuth> dataAuthProvider, Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<InteractorAuthFinish> interactorFinishProvider,
      Provider<AppConfigProvider> appConfigProvider) {
    this.trackerProvider = trackerProvider;
    this.dataAuthProvider = dataAuthProvider;
    this.profileApiProvider = profileApiProvider;
    this.interactorFinishProvider = interactorFinishProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public InteractorAuthRefresh get() {
    // Returns a new interactor per call; the tracker provider's value comes first, matching the
    // constructor's parameter order.
    return newInstance(trackerProvider.get(), dataAuthProvider.get(), profileApiProvider.get(), interactorFinishProvider, appConfigProvider.get());
  }

  public static InteractorAuthRefresh_Factory create(Provider<AuthTracker> trackerProvider,
      Provider<DataAuth> dataAuthProvider, Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<InteractorAuthFinish> interactorFinishProvider,
      Provider<AppConfigProvider> appConfigProvider) {
    return new InteractorAuthRefresh_Factory(trackerProvider, dataAuthProvider, profileApiProvider, interactorFinishProvider, appConfigProvider);
  }

  public static InteractorAuthRefresh newInstance(AuthTracker tracker, DataAuth dataAuth,
      FeatureProfileDataApi profileApi, Provider<InteractorAuthFinish> interactorFinishProvider,
      AppConfigProvider appConfigProvider) {
    return new InteractorAuthRefresh(tracker, dataAuth, profileApi, interactorFinishProvider, appConfigProvider);
  }
}
