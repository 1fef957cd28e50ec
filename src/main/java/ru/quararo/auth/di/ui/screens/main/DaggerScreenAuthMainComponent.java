/*
 * Wires the main authentication screen. A Builder collects a required
 * ScreenAuthMainDependencyProvider and an optional AuthModuleCommon, and the built component
 * answers inject(ScreenAuthMain) by filling the screen's fields. Most values are read from the
 * dependency provider during each injection and null-checked there. DataAuth, AuthTracker, SpAuth
 * and InteractorAuth are built anew for every injection. The password keeper, the SIM order API
 * and InteractorAuthFinish are handed over as providers made once in initialize, so their
 * dependencies are read only when those providers are asked.
 */
package ru.quararo.auth.di.ui.screens.main;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.application.listeners.AuthProcessListener;
import ru.quararo.auth.di.ui.screens.AuthModuleCommon;
import ru.quararo.auth.di.ui.screens.AuthModuleCommon_ProvideInteractorFactory;
import ru.quararo.auth.logic.interactors.InteractorAuth;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish_Factory;
import ru.quararo.auth.storage.data.AuthDataApi;
import ru.quararo.auth.storage.data.adapters.DataAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth_Factory;
import ru.quararo.auth.storage.tracker.AuthTracker;
import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.auth.ui.screens.ScreenAuthMain_MembersInjector;
import ru.quararo.auth.ui.screens.ScreenAuth_MembersInjector;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.PasswordKeeperApi;
import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerScreenAuthMainComponent implements ScreenAuthMainComponent {
  private final ScreenAuthMainDependencyProvider screenAuthMainDependencyProvider;

  private final DaggerScreenAuthMainComponent screenAuthMainComponent = this;

  /**
   * These provider fields are assigned once in initialize and are not final. The nested provider
   * classes below keep no cached value and call the dependency provider again on every get.
   */
  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<AppConfigProvider> appConfigProvider;

  private Provider<SpStorageApi> spStorageApiProvider;

  private Provider<SpAuth> spAuthProvider;

  private Provider<AuthProcessListener> authProcessListenerProvider;

  private Provider<IActionLogout> logoutListenerProvider;

  private Provider<AuthDataApi> dataApiProvider;

  private Provider<InteractorAuthFinish> interactorAuthFinishProvider;

  private Provider<PasswordKeeperApi> passwordKeeperProvider;

  private Provider<SimOrderApi> simOrderApiProvider;

  private final AuthModuleCommon authModuleCommon;

  /**
   * Private so that only Builder.build creates instances. Both fields are set before initialize
   * runs, although initialize reads the parameters rather than the fields.
   */
  private DaggerScreenAuthMainComponent(AuthModuleCommon authModuleCommonParam,
      ScreenAuthMainDependencyProvider screenAuthMainDependencyProviderParam) {
    this.screenAuthMainDependencyProvider = screenAuthMainDependencyProviderParam;
    this.authModuleCommon = authModuleCommonParam;
    initialize(authModuleCommonParam, screenAuthMainDependencyProviderParam);
  }

  /**
   * Builds a new tracker on each call. If trackerApi returns null, checkNotNullFromComponent
   * throws a NullPointerException here rather than storing null.
   */
  private AuthTracker authTracker() {
    return new AuthTracker(Preconditions.checkNotNullFromComponent(screenAuthMainDependencyProvider.trackerApi()));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Combines two dependency accessors into one DataAuth object. A null from either accessor aborts
   * the build of the interactor that needs it.
   */
  private DataAuth dataAuth() {
    return new DataAuth(Preconditions.checkNotNullFromComponent(screenAuthMainDependencyProvider.dataApi()), Preconditions.checkNotNullFromComponent(screenAuthMainDependencyProvider.headersConfig()));
  }

  /**
   * The order matters. spStorageApiProvider must exist before SpAuth_Factory.create receives it.
   * The six providers passed to InteractorAuthFinish_Factory.create must be assigned first,
   * because an earlier call would capture null fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AuthModuleCommon authModuleCommonParam,
      final ScreenAuthMainDependencyProvider screenAuthMainDependencyProviderParam) {
    this.profileApiProvider = new ProfileApiProvider(screenAuthMainDependencyProviderParam);
    this.appConfigProvider = new AppConfigGetter(screenAuthMainDependencyProviderParam);
    this.spStorageApiProvider = new SpStorageApiProvider(screenAuthMainDependencyProviderParam);
    this.spAuthProvider = SpAuth_Factory.create(spStorageApiProvider);
    this.authProcessListenerProvider = new AuthProcessListenerProvider(screenAuthMainDependencyProviderParam);
    this.logoutListenerProvider = new LogoutListenerProvider(screenAuthMainDependencyProviderParam);
    this.dataApiProvider = new DataApiProvider(screenAuthMainDependencyProviderParam);
    this.interactorAuthFinishProvider = InteractorAuthFinish_Factory.create(profileApiProvider, appConfigProvider, spAuthProvider, authProcessListenerProvider, logoutListenerProvider, dataApiProvider);
    this.passwordKeeperProvider = new PasswordKeeperProvider(screenAuthMainDependencyProviderParam);
    this.simOrderApiProvider = new SimOrderApiProvider(screenAuthMainDependencyProviderParam);
  }

  /**
   * Fills the screen's fields starting with ScreenFeature, then ScreenAuth, then ScreenAuthMain,
   * and returns the same instance. trackerApi is read once here and again inside authTracker, so
   * one injection calls it twice. DoubleCheck.lazy makes a fresh Lazy for each screen: the
   * password keeper is fetched on its first get and reused for that screen after that. The SIM
   * order provider is passed unwrapped, so each get on it calls the dependency provider again.
   */
  private ScreenAuthMain injectScreenAuthMain(ScreenAuthMain instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenAuthMainDependencyProvider.statusBarColor()));
    ScreenAuth_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenAuthMainDependencyProvider.imagesApi()));
    ScreenAuth_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenAuthMainDependencyProvider.trackerApi()));
    ScreenAuthMain_MembersInjector.injectInteractor(instance, interactorAuth());
    ScreenAuthMain_MembersInjector.injectPasswordKeeper(instance, DoubleCheck.lazy(passwordKeeperProvider));
    ScreenAuthMain_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(screenAuthMainDependencyProvider.appConfig()));
    ScreenAuthMain_MembersInjector.injectSimOrderApi(instance, simOrderApiProvider);
    ScreenAuthMain_MembersInjector.injectProfileApi(instance, Preconditions.checkNotNullFromComponent(screenAuthMainDependencyProvider.profileApi()));
    return instance;
  }

  /**
   * Arguments are evaluated left to right. The calls run as apiConfigProvider, dataApi,
   * headersConfig, trackerApi, spStorageApi, then appConfig, and the first null throws before the
   * module method runs. InteractorAuthFinish goes in as a provider rather than an instance.
   */
  private InteractorAuth interactorAuth() {
    return AuthModuleCommon_ProvideInteractorFactory.provideInteractor(authModuleCommon, Preconditions.checkNotNullFromComponent(screenAuthMainDependencyProvider.apiConfigProvider()), dataAuth(), authTracker(), spAuth(), Preconditions.checkNotNullFromComponent(screenAuthMainDependencyProvider.appConfig()), interactorAuthFinishProvider);
  }

  /**
   * Builds SpAuth directly for the interactor. This is a separate path from spAuthProvider, which
   * only feeds InteractorAuthFinish, so the two do not share one SpAuth object.
   */
  private SpAuth spAuth() {
    return new SpAuth(Preconditions.checkNotNullFromComponent(screenAuthMainDependencyProvider.spStorageApi()));
  }

  /**
   * Each call injects the given screen again and builds a new interactor with its helpers.
   * Injecting twice therefore replaces the fields with new objects.
   */
  @Override
  public void inject(ScreenAuthMain screenAuthMain) {
    injectScreenAuthMain(screenAuthMain);
  }

  /**
   * Like its sibling classes below, this wraps one dependency accessor. A null result only
   * surfaces as a NullPointerException when get is called, not when the component is built.
   */
  private static final class SpStorageApiProvider implements Provider<SpStorageApi> {
    private final ScreenAuthMainDependencyProvider screenAuthMainDependencyProvider;

    SpStorageApiProvider(ScreenAuthMainDependencyProvider screenAuthMainDependencyProvider) {
      this.screenAuthMainDependencyProvider = screenAuthMainDependencyProvider;
    }

    @Override
    public SpStorageApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthMainDependencyProvider.spStorageApi());
    }
  }

  /**
   * Passed to the screen as a Provider, so the SIM order API is read from the dependency provider
   * on every get.
   */
  private static final class SimOrderApiProvider implements Provider<SimOrderApi> {
    private final ScreenAuthMainDependencyProvider screenAuthMainDependencyProvider;

    SimOrderApiProvider(ScreenAuthMainDependencyProvider screenAuthMainDependencyProvider) {
      this.screenAuthMainDependencyProvider = screenAuthMainDependencyProvider;
    }

    @Override
    public SimOrderApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthMainDependencyProvider.simOrderApi());
    }
  }

  private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenAuthMainDependencyProvider screenAuthMainDependencyProvider;

    ProfileApiProvider(ScreenAuthMainDependencyProvider screenAuthMainDependencyProvider) {
      this.screenAuthMainDependencyProvider = screenAuthMainDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthMainDependencyProvider.profileApi());
    }
  }

  /**
   * Only reached through the DoubleCheck.lazy wrapper in injectScreenAuthMain, so each screen
   * calls passwordKeeper at most once.
   */
  private static final class PasswordKeeperProvider implements Provider<PasswordKeeperApi> {
    private final ScreenAuthMainDependencyProvider screenAuthMainDependencyProvider;

    PasswordKeeperProvider(ScreenAuthMainDependencyProvider screenAuthMainDependencyProvider) {
      this.screenAuthMainDependencyProvider = screenAuthMainDependencyProvider;
    }

    @Override
    public PasswordKeeperApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthMainDependencyProvider.passwordKeeper());
    }
  }

  /**
   * Used only by InteractorAuthFinish, through the factory set up in initialize.
   */
  private static final class LogoutListenerProvider implements Provider<IActionLogout> {
    private final ScreenAuthMainDependencyProvider screenAuthMainDependencyProvider;

    LogoutListenerProvider(ScreenAuthMainDependencyProvider screenAuthMainDependencyProvider) {
      this.screenAuthMainDependencyProvider = screenAuthMainDependencyProvider;
    }

    @Override
    public IActionLogout get() {
      return Preconditions.checkNotNullFromComponent(screenAuthMainDependencyProvider.logoutListener());
    }
  }

  private static final class DataApiProvider implements Provider<AuthDataApi> {
    private final ScreenAuthMainDependencyProvider screenAuthMainDependencyProvider;

    DataApiProvider(ScreenAuthMainDependencyProvider screenAuthMainDependencyProvider) {
      this.screenAuthMainDependencyProvider = screenAuthMainDependencyProvider;
    }

    @Override
    public AuthDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthMainDependencyProvider.dataApi());
    }
  }

  private static final class AuthProcessListenerProvider implements Provider<AuthProcessListener> {
    private final ScreenAuthMainDependencyProvider screenAuthMainDependencyProvider;

    AuthProcessListenerProvider(ScreenAuthMainDependencyProvider screenAuthMainDependencyProvider) {
      this.screenAuthMainDependencyProvider = screenAuthMainDependencyProvider;
    }

    @Override
    public AuthProcessListener get() {
      return Preconditions.checkNotNullFromComponent(screenAuthMainDependencyProvider.authProcessListener());
    }
  }

  /**
   * Reads the same appConfig accessor that injectScreenAuthMain and interactorAuth call directly.
   * Here the read is deferred until InteractorAuthFinish's factory asks for it.
   */
  private static final class AppConfigGetter implements Provider<AppConfigProvider> {
    private final ScreenAuthMainDependencyProvider screenAuthMainDependencyProvider;

    AppConfigGetter(ScreenAuthMainDependencyProvider screenAuthMainDependencyProvider) {
      this.screenAuthMainDependencyProvider = screenAuthMainDependencyProvider;
    }

    @Override
    public AppConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(screenAuthMainDependencyProvider.appConfig());
    }
  }

  /**
   * Collects the inputs for one component. Each build call creates a new component from the
   * current settings, so one builder can produce several.
   */
  public static final class Builder {
    private ScreenAuthMainDependencyProvider screenAuthMainDependencyProvider;

    private AuthModuleCommon authModuleCommon;

    private Builder() {
    }

    /**
     * Optional. A null argument is rejected at once with a NullPointerException instead of being
     * taken as "use the default".
     */
    public Builder authModuleCommon(AuthModuleCommon authModuleCommon) {
      this.authModuleCommon = Preconditions.checkNotNull(authModuleCommon);
      return this;
    }

    /**
     * If no module was set, the default is created and also stored in the builder, so a later
     * build reuses that same module. The dependency provider is mandatory, and
     * checkBuilderRequirement throws an IllegalStateException naming its class when it is missing.
     */
    public ScreenAuthMainComponent build() {
      if (authModuleCommon == null) {
        this.authModuleCommon = new AuthModuleCommon();
      }
      Preconditions.checkBuilderRequirement(screenAuthMainDependencyProvider, ScreenAuthMainDependencyProvider.class);
      return new DaggerScreenAuthMainComponent(authModuleCommon, screenAuthMainDependencyProvider);
    }

    /**
     * Required before build. A null argument fails at once here rather than later inside build.
     */
    public Builder screenAuthMainDependencyProvider(
        ScreenAuthMainDependencyProvider screenAuthMainDependencyProvider) {
      this.screenAuthMainDependencyProvider = Preconditions.checkNotNull(screenAuthMainDependencyProvider);
      return this;
    }
  }
}
