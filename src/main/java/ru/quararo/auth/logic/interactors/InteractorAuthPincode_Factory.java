/*
 * Supplies InteractorAuthPincode objects to Dagger, wiring in a task disposer, a general tracker
 * API, the network API configuration, profile and auth data, auth event tracking, logout and the
 * finishing interactor. With eight dependencies it has the widest set among these factories, and
 * like its siblings it resolves every provider except the InteractorAuthFinish one on each get.
 * create records the providers, get fetches current values and delegates to newInstance, and
 * newInstance alone calls the constructor.
 */
package ru.quararo.auth.logic.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.storage.data.adapters.DataAuth;
import ru.quararo.auth.storage.tracker.AuthTracker;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.async.tasks.TasksDisposer;

public final class InteractorAuthPincode_Factory implements Factory<InteractorAuthPincode> {
  private final Provider<TasksDisposer> disposerProvider;

  /**
   * Two tracking sources are held: this one for the general tracker API and
   * trackerAuthEventsProvider for AuthTracker; the constructor receives both.
   */
  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<ApiConfigProvider> configProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<DataAuth> dataApiProvider;

  private final Provider<AuthTracker> trackerAuthEventsProvider;

  private final Provider<IActionLogout> logoutListenerProvider;

  /**
   * Stored and forwarded as a Provider, last in the constructor call, so InteractorAuthPincode
   * resolves the finishing interactor itself when it needs one.
   */
  private final Provider<InteractorAuthFinish> interactorFinishProvider;

  public InteractorAuthPincode_Factory(Provider<TasksDisposer> disposerProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ApiConfigProvider> configProvider,
      Provider<FeatureProfileDataApi> profileApiProvider, Provider<DataAuth> dataApiProvider,
      Provider<AuthTracker> trackerAuthEventsProvider,
      Provider<IActionLogout> logoutListenerProvider,
      Provider<InteractorAuthFinish> interactorFinishProvider) {
    this.disposerProvider = disposerProvider;
    this.trackerProvider = trackerProvider;
    this.configProvider = configProvider;
    this.profileApiProvider = profileApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.trackerAuthEventsProvider = trackerAuthEventsProvider;
    this.logoutListenerProvider = logoutListenerProvider;
    this.interactorFinishProvider = interactorFinishProvider;
  }

  @Override
  public InteractorAuthPincode get() {
    // Seven providers are resolved on each call; the eighth, interactorFinishProvider, goes in
    // unresolved.
    return newInstance(disposerProvider.get(), trackerProvider.get(), configProvider.get(), profileApiProvider.get(), dataApiProvider.get(), trackerAuthEventsProvider.get(), logoutListenerProvider.get(), interactorFinishProvider);
  }

  public static InteractorAuthPincode_Factory create(Provider<TasksDisposer> disposerProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ApiConfigProvider> configProvider,
      Provider<FeatureProfileDataApi> profileApiProvider, Provider<DataAuth> dataApiProvider,
      Provider<AuthTracker> trackerAuthEventsProvider,
      Provider<IActionLogout> logoutListenerProvider,
      Provider<InteractorAuthFinish> interactorFinishProvider) {
    return new InteractorAuthPincode_Factory(disposerProvider, trackerProvider, configProvider, profileApiProvider, dataApiProvider, trackerAuthEventsProvider, logoutListenerProvider, interactorFinishProvider);
  }

  /**
   * The parameter named configProvider is a resolved ApiConfigProvider value, not a javax.inject
   * Provider.
   */
  public static InteractorAuthPincode newInstance(TasksDisposer disposer,
      FeatureTrackerDataApi trackerApi, ApiConfigProvider configProvider,
      FeatureProfileDataApi profileApi, DataAuth dataAuth, AuthTracker tracker,
      IActionLogout logoutListener, Provider<InteractorAuthFinish> interactorFinishProvider) {
    return new InteractorAuthPincode(disposer, trackerApi, configProvider, profileApi, dataAuth, tracker, logoutListener, interactorFinishProvider);
  }
}
