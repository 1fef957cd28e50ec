/*
 * Provides InteractorAuthBiometry objects to Dagger from providers for profile data, auth event
 * tracking, the biometry API, auth data and the finishing interactor. get resolves four providers
 * immediately and passes the InteractorAuthFinish provider through untouched, leaving its
 * resolution to the biometry interactor. create keeps the providers for reuse across get calls,
 * while newInstance is the single place where the constructor is invoked.
 */
package ru.quararo.auth.logic.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.storage.data.adapters.DataAuth;
import ru.quararo.auth.storage.tracker.AuthTracker;
import ru.quararo.components.features.api.BiometryApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class InteractorAuthBiometry_Factory implements Factory<InteractorAuthBiometry> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<AuthTracker> trackerAuthEventsProvider;

  /**
   * Passed on as a Provider, so building the biometry interactor does not build an
   * InteractorAuthFinish.
   */
  private final Provider<InteractorAuthFinish> interactorFinishProvider;

  private final Provider<BiometryApi> biometryProvider;

  private final Provider<DataAuth> dataAuthProvider;

  public InteractorAuthBiometry_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<AuthTracker> trackerAuthEventsProvider,
      Provider<InteractorAuthFinish> interactorFinishProvider,
      Provider<BiometryApi> biometryProvider, Provider<DataAuth> dataAuthProvider) {
    this.profileApiProvider = profileApiProvider;
    this.trackerAuthEventsProvider = trackerAuthEventsProvider;
    this.interactorFinishProvider = interactorFinishProvider;
    this.biometryProvider = biometryProvider;
    this.dataAuthProvider = dataAuthProvider;
  }

  @Override
  public InteractorAuthBiometry get() {
    // Each call resolves the four value providers again and returns a new interactor.
    return newInstance(profileApiProvider.get(), trackerAuthEventsProvider.get(), interactorFinishProvider, biometryProvider.get(), dataAuthProvider.get());
  }

  public static InteractorAuthBiometry_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<AuthTracker> trackerAuthEventsProvider,
      Provider<InteractorAuthFinish> interactorFinishProvider,
      Provider<BiometryApi> biometryProvider, Provider<DataAuth> dataAuthProvider) {
    return new InteractorAuthBiometry_Factory(profileApiProvider, trackerAuthEventsProvider, interactorFinishProvider, biometryProvider, dataAuthProvider);
  }

  public static InteractorAuthBiometry newInstance(FeatureProfileDataApi profileApi,
      AuthTracker tracker, Provider<InteractorAuthFinish> interactorFinishProvider,
      BiometryApi biometryApi, DataAuth dataAuth) {
    return new InteractorAuthBiometry(profileApi, tracker, interactorFinishProvider, biometryApi, dataAuth);
  }
}
