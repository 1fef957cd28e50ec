/*
 * Builds InteractorAuthFinish objects for Dagger from providers for profile data, app
 * configuration, the SpAuth storage adapter, the auth process listener, logout and auth data.
 * Unlike the sibling interactor factories, get resolves every provider eagerly and passes only
 * plain values, so InteractorAuthFinish takes no Provider argument. The auto, biometry, pincode
 * and refresh interactor factories in this package hand their products a Provider of
 * InteractorAuthFinish instead of an instance, so a finishing interactor is obtained only when one
 * of those interactors resolves that provider.
 */
package ru.quararo.auth.logic.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.application.listeners.AuthProcessListener;
import ru.quararo.auth.storage.data.AuthDataApi;
import ru.quararo.auth.storage.sp.adapters.SpAuth;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class InteractorAuthFinish_Factory implements Factory<InteractorAuthFinish> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<SpAuth> spStorageProvider;

  private final Provider<AuthProcessListener> authProcessListenerProvider;

  private final Provider<IActionLogout> logoutListenerProvider;

  private final Provider<AuthDataApi> authDataApiProvider;

  public InteractorAuthFinish_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<AppConfigProvider> appConfigProvider, Provider<SpAuth> spStorageProvider,
      Provider<AuthProcessListener> authProcessListenerProvider,
      Provider<IActionLogout> logoutListenerProvider,
      Provider<AuthDataApi> authDataApiProvider) {
    this.profileApiProvider = profileApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.spStorageProvider = spStorageProvider;
    this.authProcessListenerProvider = authProcessListenerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
    this.authDataApiProvider = authDataApiProvider;
  }

  @Override
  public InteractorAuthFinish get() {
    // All six dependencies are fetched before the constructor runs; an exception from any provider
    // leaves no partly built interactor.
    return newInstance(profileApiProvider.get(), appConfigProvider.get(), spStorageProvider.get(), authProcessListenerProvider.get(), logoutListenerProvider.get(), authDataApiProvider.get());
  }

  public static InteractorAuthFinish_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<AppConfigProvider> appConfigProvider, Provider<SpAuth> spStorageProvider,
      Provider<AuthProcessListener> authProcessListenerProvider,
      Provider<IActionLogout> logoutListenerProvider,
      Provider<AuthDataApi> authDataApiProvider) {
    return new InteractorAuthFinish_Factory(profileApiProvider, appConfigProvider, spStorageProvider, authProcessListenerProvider, logoutListenerProvider, authDataApiProvider);
  }

  /**
   * Usable without Dagger when all six collaborators are at hand; it performs no checks of its own
   * before calling the constructor.
   */
  public static InteractorAuthFinish newInstance(FeatureProfileDataApi profileApi,
      AppConfigProvider appConfigProvider, SpAuth spStorage,
      AuthProcessListener authProcessListener, IActionLogout logoutListener,
      AuthDataApi authDataApi) {
    return new InteractorAuthFinish(profileApi, appConfigProvider, spStorage, authProcessListener, logoutListener, authDataApi);
  }
}
