/*
 * Supplies InteractorAuth instances to the dependency graph by delegating to
 * AuthModuleCommon.provideInteractor. The constructor or create stores one module and six
 * providers. Each get() resolves five of them on the spot and passes the sixth, for
 * InteractorAuthFinish, through unresolved, so obtaining that dependency is left to the receiving
 * code. Nothing is cached here, so every get() call goes back to the module.
 */
package ru.quararo.auth.di.ui.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.logic.interactors.InteractorAuth;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish;
import ru.quararo.auth.storage.data.adapters.DataAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth;
import ru.quararo.auth.storage.tracker.AuthTracker;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.network.ApiConfigProvider;

public final class AuthModuleCommon_ProvideInteractorFactory implements Factory<InteractorAuth> {
  private final AuthModuleCommon module;

  private final Provider<ApiConfigProvider> configProvider;

  private final Provider<DataAuth> dataAuthProvider;

  private final Provider<AuthTracker> trackerAuthApiProvider;

  private final Provider<SpAuth> spAuthProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  /**
   * Kept as a Provider rather than a value, so the receiving code can obtain the finish interactor
   * later, and more than once, instead of at construction time.
   */
  private final Provider<InteractorAuthFinish> interactorAuthFinishProvider;

  public AuthModuleCommon_ProvideInteractorFactory(AuthModuleCommon module,
      Provider<ApiConfigProvider> configProvider, Provider<DataAuth> dataAuthProvider,
      Provider<AuthTracker> trackerAuthApiProvider, Provider<SpAuth> spAuthProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<InteractorAuthFinish> interactorAuthFinishProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.dataAuthProvider = dataAuthProvider;
    this.trackerAuthApiProvider = trackerAuthApiProvider;
    this.spAuthProvider = spAuthProvider;
    this.appConfigProvider = appConfigProvider;
    this.interactorAuthFinishProvider = interactorAuthFinishProvider;
  }

  @Override
  public InteractorAuth get() {
    return provideInteractor(module, configProvider.get(), dataAuthProvider.get(), trackerAuthApiProvider.get(), spAuthProvider.get(), appConfigProvider.get(), interactorAuthFinishProvider);
  }

  public static AuthModuleCommon_ProvideInteractorFactory create(AuthModuleCommon module,
      Provider<ApiConfigProvider> configProvider, Provider<DataAuth> dataAuthProvider,
      Provider<AuthTracker> trackerAuthApiProvider, Provider<SpAuth> spAuthProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<InteractorAuthFinish> interactorAuthFinishProvider) {
    return new AuthModuleCommon_ProvideInteractorFactory(module, configProvider, dataAuthProvider, trackerAuthApiProvider, spAuthProvider, appConfigProvider, interactorAuthFinishProvider);
  }

  /**
   * Static entry point for callers that already hold resolved dependencies and need no factory
   * instance.
   */
  public static InteractorAuth provideInteractor(AuthModuleCommon instance,
      ApiConfigProvider configProvider, DataAuth dataAuth, AuthTracker trackerAuthApi,
      SpAuth spAuth, AppConfigProvider appConfigProvider,
      Provider<InteractorAuthFinish> interactorAuthFinishProvider) {
    // A null from the module method is not passed on; checkNotNullFromProvides throws a
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(configProvider, dataAuth, trackerAuthApi, spAuth, appConfigProvider, interactorAuthFinishProvider));
  }
}
