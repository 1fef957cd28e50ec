/*
 * Builds the parts the password auth screen needs and fills a ScreenAuthPwd through inject. Every
 * external part comes from a ScreenAuthPwdDependencyProvider given to the Builder, plus an
 * AuthModuleCommon that the Builder creates itself when none is set. The constructor wires the
 * Provider adapters once in initialize. Each inject then assembles a fresh InteractorAuth from
 * newly built DataAuth, AuthTracker and SpAuth, and passes along the InteractorAuthFinish
 * provider, so that finish interactor is only built when something calls get(). Every value read
 * from the dependency provider passes Dagger's null check, so a null from any of its methods
 * throws a NullPointerException at the moment it is read.
 */
package ru.quararo.auth.di.ui.screens.pwd;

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
import ru.quararo.auth.ui.screens.ScreenAuthPwd;
import ru.quararo.auth.ui.screens.ScreenAuthPwd_MembersInjector;
import ru.quararo.auth.ui.screens.ScreenAuth_MembersInjector;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerScreenAuthPwdComponent implements ScreenAuthPwdComponent {
  private final DaggerScreenAuthPwdComponent screenAuthPwdComponent = this;

  /**
   * Source of every external part; its methods are called again on each injection and on each
   * Provider.get(), not just once.
   */
  private final ScreenAuthPwdDependencyProvider screenAuthPwdDependencyProvider;

  private final AuthModuleCommon authModuleCommon;

  /**
   * These Provider fields are set only in initialize and none is wrapped in a caching provider
   * here, so each get() asks the dependency provider again.
   */
  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<AppConfigProvider> appConfigProvider;

  private Provider<SpStorageApi> spStorageApiProvider;

  private Provider<SpAuth> spAuthProvider;

  private Provider<AuthProcessListener> authProcessListenerProvider;

  private Provider<IActionLogout> logoutListenerProvider;

  private Provider<AuthDataApi> dataApiProvider;

  /**
   * Handed to the interactor as a Provider, so InteractorAuthFinish and its six inputs are only
   * fetched when the interactor calls get().
   */
  private Provider<InteractorAuthFinish> interactorAuthFinishProvider;

  private DaggerScreenAuthPwdComponent(
      AuthModuleCommon authModuleCommonParam,
      ScreenAuthPwdDependencyProvider screenAuthPwdDependencyProviderParam) {
    this.screenAuthPwdDependencyProvider = screenAuthPwdDependencyProviderParam;
    this.authModuleCommon = authModuleCommonParam;
    // The Provider fields stay null until initialize returns, so nothing may inject before the
    // constructor finishes.
    initialize(authModuleCommonParam, screenAuthPwdDependencyProviderParam);
  }

  private AuthTracker authTracker() {
    // Makes a new AuthTracker on every call, wrapping the trackerApi() result that is also
    // injected straight into the screen.
    return new AuthTracker(Preconditions.checkNotNullFromComponent(screenAuthPwdDependencyProvider.trackerApi()));
  }

  public static Builder builder() {
    return new Builder();
  }

  private DataAuth dataAuth() {
    // Needs both dataApi() and headersConfig(); this read of dataApi() is separate from
    // dataApiProvider, which reads it again when asked.
    return new DataAuth(Preconditions.checkNotNullFromComponent(screenAuthPwdDependencyProvider.dataApi()), Preconditions.checkNotNullFromComponent(screenAuthPwdDependencyProvider.headersConfig()));
  }

  private void initialize(final AuthModuleCommon authModuleCommonParam,
      final ScreenAuthPwdDependencyProvider screenAuthPwdDependencyProviderParam) {
    this.profileApiProvider = new ProfileApiProvider(screenAuthPwdDependencyProviderParam);
    this.appConfigProvider = new AppConfigProviderImpl(screenAuthPwdDependencyProviderParam);
    this.spStorageApiProvider = new SpStorageApiProvider(screenAuthPwdDependencyProviderParam);
    // This SpAuth is built for the finish interactor, apart from the SpAuth that spAuth() builds
    // for InteractorAuth, though both come from spStorageApi().
    this.spAuthProvider = SpAuth_Factory.create(spStorageApiProvider);
    this.authProcessListenerProvider = new AuthProcessListenerProvider(screenAuthPwdDependencyProviderParam);
    this.logoutListenerProvider = new LogoutListenerProvider(screenAuthPwdDependencyProviderParam);
    this.dataApiProvider = new DataApiProvider(screenAuthPwdDependencyProviderParam);
    // Arguments are positional: profile API, app config, SpAuth, auth listener, logout listener,
    // data API.
    this.interactorAuthFinishProvider = InteractorAuthFinish_Factory.create(profileApiProvider, appConfigProvider, spAuthProvider, authProcessListenerProvider, logoutListenerProvider, dataApiProvider);
  }

  private ScreenAuthPwd injectScreenAuthPwd(ScreenAuthPwd instance) {
    // Fields declared on the base screen types are set first, then those of ScreenAuthPwd itself.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenAuthPwdDependencyProvider.statusBarColor()));
    ScreenAuth_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenAuthPwdDependencyProvider.imagesApi()));
    ScreenAuth_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenAuthPwdDependencyProvider.trackerApi()));
    // A new InteractorAuth is built for each injected screen, so two screens never share one.
    ScreenAuthPwd_MembersInjector.injectInteractor(instance, interactorAuth());
    ScreenAuthPwd_MembersInjector.injectPasswordKeeper(instance, Preconditions.checkNotNullFromComponent(screenAuthPwdDependencyProvider.passwordKeeper()));
    return instance;
  }

  private InteractorAuth interactorAuth() {
    // AuthModuleCommon turns these parts into an InteractorAuth; apiConfigProvider() and
    // appConfig() are read now, while the finish interactor stays a Provider.
    return AuthModuleCommon_ProvideInteractorFactory.provideInteractor(authModuleCommon, Preconditions.checkNotNullFromComponent(screenAuthPwdDependencyProvider.apiConfigProvider()), dataAuth(), authTracker(), spAuth(), Preconditions.checkNotNullFromComponent(screenAuthPwdDependencyProvider.appConfig()), interactorAuthFinishProvider);
  }

  private SpAuth spAuth() {
    return new SpAuth(Preconditions.checkNotNullFromComponent(screenAuthPwdDependencyProvider.spStorageApi()));
  }

  @Override
  public void inject(ScreenAuthPwd screenAuthPwd) {
    injectScreenAuthPwd(screenAuthPwd);
  }

  public static final class Builder {
    private AuthModuleCommon authModuleCommon;

    private ScreenAuthPwdDependencyProvider screenAuthPwdDependencyProvider;

    private Builder() {
    }

    public Builder authModuleCommon(AuthModuleCommon authModuleCommon) {
      // Null is rejected here at once with a NullPointerException, not later at build().
      this.authModuleCommon = Preconditions.checkNotNull(authModuleCommon);
      return this;
    }

    public Builder screenAuthPwdDependencyProvider(
        ScreenAuthPwdDependencyProvider screenAuthPwdDependencyProvider) {
      this.screenAuthPwdDependencyProvider = Preconditions.checkNotNull(screenAuthPwdDependencyProvider);
      return this;
    }

    public ScreenAuthPwdComponent build() {
      // AuthModuleCommon is optional: without one, build() makes a default instance.
      if (authModuleCommon == null) {
        this.authModuleCommon = new AuthModuleCommon();
      }
      // The dependency provider is mandatory; if it was never set, this throws an
      // IllegalStateException naming the class.
      Preconditions.checkBuilderRequirement(screenAuthPwdDependencyProvider, ScreenAuthPwdDependencyProvider.class);
      return new DaggerScreenAuthPwdComponent(authModuleCommon, screenAuthPwdDependencyProvider);
    }
  }

  /**
   * Each of these adapters holds the dependency provider and calls the matching method on every
   * get(), null-checking the result.
   */
  private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenAuthPwdDependencyProvider screenAuthPwdDependencyProvider;

    ProfileApiProvider(ScreenAuthPwdDependencyProvider screenAuthPwdDependencyProvider) {
      this.screenAuthPwdDependencyProvider = screenAuthPwdDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthPwdDependencyProvider.profileApi());
    }
  }

  private static final class AppConfigProviderImpl implements Provider<AppConfigProvider> {
    private final ScreenAuthPwdDependencyProvider screenAuthPwdDependencyProvider;

    AppConfigProviderImpl(ScreenAuthPwdDependencyProvider screenAuthPwdDependencyProvider) {
      this.screenAuthPwdDependencyProvider = screenAuthPwdDependencyProvider;
    }

    @Override
    public AppConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(screenAuthPwdDependencyProvider.appConfig());
    }
  }

  private static final class SpStorageApiProvider implements Provider<SpStorageApi> {
    private final ScreenAuthPwdDependencyProvider screenAuthPwdDependencyProvider;

    SpStorageApiProvider(ScreenAuthPwdDependencyProvider screenAuthPwdDependencyProvider) {
      this.screenAuthPwdDependencyProvider = screenAuthPwdDependencyProvider;
    }

    @Override
    public SpStorageApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthPwdDependencyProvider.spStorageApi());
    }
  }

  private static final class AuthProcessListenerProvider implements Provider<AuthProcessListener> {
    private final ScreenAuthPwdDependencyProvider screenAuthPwdDependencyProvider;

    AuthProcessListenerProvider(ScreenAuthPwdDependencyProvider screenAuthPwdDependencyProvider) {
      this.screenAuthPwdDependencyProvider = screenAuthPwdDependencyProvider;
    }

    @Override
    public AuthProcessListener get() {
      return Preconditions.checkNotNullFromComponent(screenAuthPwdDependencyProvider.authProcessListener());
    }
  }

  private static final class LogoutListenerProvider implements Provider<IActionLogout> {
    private final ScreenAuthPwdDependencyProvider screenAuthPwdDependencyProvider;

    LogoutListenerProvider(ScreenAuthPwdDependencyProvider screenAuthPwdDependencyProvider) {
      this.screenAuthPwdDependencyProvider = screenAuthPwdDependencyProvider;
    }

    @Override
    public IActionLogout get() {
      return Preconditions.checkNotNullFromComponent(screenAuthPwdDependencyProvider.logoutListener());
    }
  }

  private static final class DataApiProvider implements Provider<AuthDataApi> {
    private final ScreenAuthPwdDependencyProvider screenAuthPwdDependencyProvider;

    DataApiProvider(ScreenAuthPwdDependencyProvider screenAuthPwdDependencyProvider) {
      this.screenAuthPwdDependencyProvider = screenAuthPwdDependencyProvider;
    }

    @Override
    public AuthDataApi get() {
      // Reads dataApi() on each get(), apart from the direct read in dataAuth().
      return Preconditions.checkNotNullFromComponent(screenAuthPwdDependencyProvider.dataApi());
    }
  }
}
