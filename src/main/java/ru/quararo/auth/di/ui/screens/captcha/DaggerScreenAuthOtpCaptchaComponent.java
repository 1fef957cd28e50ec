/*
 * Assembles the objects needed by the OTP captcha screen and hands them to it. The builder
 * collects an AuthModuleCommon and a ScreenAuthOtpCaptchaDependencyProvider, and the constructor
 * then wires a chain of providers that feed InteractorAuthFinish. Every inject call builds a fresh
 * InteractorAuth through AuthModuleCommon and sets it on the screen together with the status bar
 * color. Every external dependency is read from the dependency provider, and a null result throws
 * instead of being passed on.
 */
package ru.quararo.auth.di.ui.screens.captcha;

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
import ru.quararo.auth.ui.screens.ScreenAuthOtpCaptcha;
import ru.quararo.auth.ui.screens.ScreenAuthOtpCaptcha_MembersInjector;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerScreenAuthOtpCaptchaComponent implements ScreenAuthOtpCaptchaComponent {
  /**
   * Module whose provideInteractor method creates every InteractorAuth. The builder fills it with
   * a default instance when none was supplied.
   */
  private final AuthModuleCommon authModuleCommon;

  private final DaggerScreenAuthOtpCaptchaComponent screenAuthOtpCaptchaComponent = this;

  /**
   * This field and the provider fields below are assigned once in initialize, which is why they
   * are not final.
   */
  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<AppConfigProvider> appConfigProvider;

  private Provider<SpStorageApi> spStorageApiProvider;

  private Provider<SpAuth> spAuthProvider;

  private Provider<AuthProcessListener> authProcessListenerProvider;

  private Provider<IActionLogout> logoutListenerProvider;

  private Provider<AuthDataApi> dataApiProvider;

  private Provider<InteractorAuthFinish> interactorAuthFinishProvider;

  /**
   * Source of all outside dependencies. It is read at each injection and each provider get, not
   * only once at construction.
   */
  private final ScreenAuthOtpCaptchaDependencyProvider screenAuthOtpCaptchaDependencyProvider;

  private DaggerScreenAuthOtpCaptchaComponent(AuthModuleCommon authModuleCommonParam,
      ScreenAuthOtpCaptchaDependencyProvider screenAuthOtpCaptchaDependencyProviderParam) {
    this.screenAuthOtpCaptchaDependencyProvider = screenAuthOtpCaptchaDependencyProviderParam;
    this.authModuleCommon = authModuleCommonParam;
    // Only wires providers here. The adapter classes defer every dependency call to get(), so no
    // dependency method runs during construction.
    initialize(authModuleCommonParam, screenAuthOtpCaptchaDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AuthModuleCommon authModuleCommonParam,
      final ScreenAuthOtpCaptchaDependencyProvider screenAuthOtpCaptchaDependencyProviderParam) {
    this.profileApiProvider = new ProfileApiProvider(screenAuthOtpCaptchaDependencyProviderParam);
    this.appConfigProvider = new AppConfigValueProvider(screenAuthOtpCaptchaDependencyProviderParam);
    this.spStorageApiProvider = new SpStorageApiProvider(screenAuthOtpCaptchaDependencyProviderParam);
    // SpAuth for the finish interactor is obtained through this provider chain over spStorageApi,
    // a separate path from spAuth(), which builds the interactor's own SpAuth.
    this.spAuthProvider = SpAuth_Factory.create(spStorageApiProvider);
    this.authProcessListenerProvider = new AuthProcessListenerProvider(screenAuthOtpCaptchaDependencyProviderParam);
    this.logoutListenerProvider = new LogoutListenerProvider(screenAuthOtpCaptchaDependencyProviderParam);
    this.dataApiProvider = new DataApiProvider(screenAuthOtpCaptchaDependencyProviderParam);
    // Arguments must follow the factory's parameter order. The providers are passed unresolved, so
    // each dependency is fetched when the factory's get runs.
    this.interactorAuthFinishProvider = InteractorAuthFinish_Factory.create(profileApiProvider, appConfigProvider, spAuthProvider, authProcessListenerProvider, logoutListenerProvider, dataApiProvider);
  }

  private AuthTracker authTracker() {
    // checkNotNullFromComponent throws NullPointerException if trackerApi() returns null. A new
    // AuthTracker is created on every call.
    return new AuthTracker(Preconditions.checkNotNullFromComponent(screenAuthOtpCaptchaDependencyProvider.trackerApi()));
  }

  private DataAuth dataAuth() {
    // dataApi() is read directly here, while InteractorAuthFinish receives it lazily through
    // DataApiProvider.
    return new DataAuth(Preconditions.checkNotNullFromComponent(screenAuthOtpCaptchaDependencyProvider.dataApi()), Preconditions.checkNotNullFromComponent(screenAuthOtpCaptchaDependencyProvider.headersConfig()));
  }

  private SpAuth spAuth() {
    return new SpAuth(Preconditions.checkNotNullFromComponent(screenAuthOtpCaptchaDependencyProvider.spStorageApi()));
  }

  private InteractorAuth interactorAuth() {
    // Each call builds new DataAuth, AuthTracker and SpAuth instances. Injecting two screens
    // therefore yields two interactors with separate adapters. The finish interactor is passed as
    // a Provider, so it is resolved only when requested.
    return AuthModuleCommon_ProvideInteractorFactory.provideInteractor(authModuleCommon, Preconditions.checkNotNullFromComponent(screenAuthOtpCaptchaDependencyProvider.apiConfigProvider()), dataAuth(), authTracker(), spAuth(), Preconditions.checkNotNullFromComponent(screenAuthOtpCaptchaDependencyProvider.appConfig()), interactorAuthFinishProvider);
  }

  private ScreenAuthOtpCaptcha injectScreenAuthOtpCaptcha(ScreenAuthOtpCaptcha instance) {
    // The supertype's member is injected before the screen's own interactor.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenAuthOtpCaptchaDependencyProvider.statusBarColor()));
    ScreenAuthOtpCaptcha_MembersInjector.injectInteractor(instance, interactorAuth());
    return instance;
  }

  @Override
  public void inject(ScreenAuthOtpCaptcha screenAuthOtpCaptcha) {
    injectScreenAuthOtpCaptcha(screenAuthOtpCaptcha);
  }

  public static final class Builder {
    private AuthModuleCommon authModuleCommon;

    private ScreenAuthOtpCaptchaDependencyProvider screenAuthOtpCaptchaDependencyProvider;

    private Builder() {
    }

    /**
     * A null argument fails right away with NullPointerException rather than at build().
     */
    public Builder authModuleCommon(AuthModuleCommon authModuleCommon) {
      this.authModuleCommon = Preconditions.checkNotNull(authModuleCommon);
      return this;
    }

    public Builder screenAuthOtpCaptchaDependencyProvider(ScreenAuthOtpCaptchaDependencyProvider screenAuthOtpCaptchaDependencyProvider) {
      this.screenAuthOtpCaptchaDependencyProvider = Preconditions.checkNotNull(screenAuthOtpCaptchaDependencyProvider);
      return this;
    }

    /**
     * The module is optional, but the dependency provider is required.
     */
    public ScreenAuthOtpCaptchaComponent build() {
      if(authModuleCommon == null) {
        // Falls back to a default module, so callers may skip authModuleCommon().
        this.authModuleCommon = new AuthModuleCommon();
      }
      // Throws IllegalStateException naming the missing class if
      // screenAuthOtpCaptchaDependencyProvider() was never called.
      Preconditions.checkBuilderRequirement(screenAuthOtpCaptchaDependencyProvider, ScreenAuthOtpCaptchaDependencyProvider.class);
      return new DaggerScreenAuthOtpCaptchaComponent(authModuleCommon, screenAuthOtpCaptchaDependencyProvider);
    }
  }

  /**
   * Adapts one dependency-provider method into a Provider. It caches nothing, so each get() calls
   * profileApi() again.
   */
  private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenAuthOtpCaptchaDependencyProvider screenAuthOtpCaptchaDependencyProvider;

    ProfileApiProvider(ScreenAuthOtpCaptchaDependencyProvider screenAuthOtpCaptchaDependencyProvider) {
      this.screenAuthOtpCaptchaDependencyProvider = screenAuthOtpCaptchaDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      // A null from profileApi() becomes a NullPointerException here, at get() time rather than
      // construction.
      return Preconditions.checkNotNullFromComponent(screenAuthOtpCaptchaDependencyProvider.profileApi());
    }
  }

  private static final class AppConfigValueProvider implements Provider<AppConfigProvider> {
    private final ScreenAuthOtpCaptchaDependencyProvider screenAuthOtpCaptchaDependencyProvider;

    AppConfigValueProvider(ScreenAuthOtpCaptchaDependencyProvider screenAuthOtpCaptchaDependencyProvider) {
      this.screenAuthOtpCaptchaDependencyProvider = screenAuthOtpCaptchaDependencyProvider;
    }

    @Override
    public AppConfigProvider get() {
      // Wraps appConfig(), the same method interactorAuth() reads directly for the interactor.
      return Preconditions.checkNotNullFromComponent(screenAuthOtpCaptchaDependencyProvider.appConfig());
    }
  }

  private static final class SpStorageApiProvider implements Provider<SpStorageApi> {
    private final ScreenAuthOtpCaptchaDependencyProvider screenAuthOtpCaptchaDependencyProvider;

    SpStorageApiProvider(ScreenAuthOtpCaptchaDependencyProvider screenAuthOtpCaptchaDependencyProvider) {
      this.screenAuthOtpCaptchaDependencyProvider = screenAuthOtpCaptchaDependencyProvider;
    }

    @Override
    public SpStorageApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthOtpCaptchaDependencyProvider.spStorageApi());
    }
  }

  private static final class AuthProcessListenerProvider implements Provider<AuthProcessListener> {
    private final ScreenAuthOtpCaptchaDependencyProvider screenAuthOtpCaptchaDependencyProvider;

    AuthProcessListenerProvider(ScreenAuthOtpCaptchaDependencyProvider screenAuthOtpCaptchaDependencyProvider) {
      this.screenAuthOtpCaptchaDependencyProvider = screenAuthOtpCaptchaDependencyProvider;
    }

    @Override
    public AuthProcessListener get() {
      // Read on each get(), so the finish interactor's factory sees whatever listener the
      // dependency provider currently returns.
      return Preconditions.checkNotNullFromComponent(screenAuthOtpCaptchaDependencyProvider.authProcessListener());
    }
  }

  private static final class LogoutListenerProvider implements Provider<IActionLogout> {
    private final ScreenAuthOtpCaptchaDependencyProvider screenAuthOtpCaptchaDependencyProvider;

    LogoutListenerProvider(ScreenAuthOtpCaptchaDependencyProvider screenAuthOtpCaptchaDependencyProvider) {
      this.screenAuthOtpCaptchaDependencyProvider = screenAuthOtpCaptchaDependencyProvider;
    }

    @Override
    public IActionLogout get() {
      return Preconditions.checkNotNullFromComponent(screenAuthOtpCaptchaDependencyProvider.logoutListener());
    }
  }

  private static final class DataApiProvider implements Provider<AuthDataApi> {
    private final ScreenAuthOtpCaptchaDependencyProvider screenAuthOtpCaptchaDependencyProvider;

    DataApiProvider(ScreenAuthOtpCaptchaDependencyProvider screenAuthOtpCaptchaDependencyProvider) {
      this.screenAuthOtpCaptchaDependencyProvider = screenAuthOtpCaptchaDependencyProvider;
    }

    @Override
    public AuthDataApi get() {
      // Same dataApi() source as dataAuth(), but reached lazily through this provider.
      return Preconditions.checkNotNullFromComponent(screenAuthOtpCaptchaDependencyProvider.dataApi());
    }
  }
}
