/*
 * Builds the object graph for the login screen and fills a ScreenAuthLogin's fields from two
 * inputs: a ScreenAuthLoginDependencyProvider that supplies outside services, and an
 * AuthModuleCommon that builds InteractorAuth. The Builder requires the dependency provider, and
 * build() creates a default module if none was given. The constructor stores both inputs and then
 * wires a lazy chain of Provider objects that leads to InteractorAuthFinish. Each inject() call
 * builds a fresh InteractorAuth together with its DataAuth, AuthTracker and SpAuth. Every value
 * read from the dependency provider passes checkNotNullFromComponent, so a null result throws
 * instead of reaching the screen.
 */
package ru.quararo.auth.di.ui.screens.login;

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
import ru.quararo.auth.ui.screens.ScreenAuthLogin;
import ru.quararo.auth.ui.screens.ScreenAuthLogin_MembersInjector;
import ru.quararo.auth.ui.screens.ScreenAuth_MembersInjector;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerScreenAuthLoginComponent implements ScreenAuthLoginComponent {
  private Provider<SpStorageApi> spStorageApiProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<AppConfigProvider> appConfigProvider;

  private Provider<SpAuth> spAuthProvider;

  private Provider<AuthProcessListener> authProcessListenerProvider;

  private Provider<IActionLogout> logoutListenerProvider;

  private Provider<AuthDataApi> dataApiProvider;

  private Provider<InteractorAuthFinish> interactorAuthFinishProvider;

  private final AuthModuleCommon authModuleCommon;

  private final ScreenAuthLoginDependencyProvider screenAuthLoginDependencyProvider;

  private final DaggerScreenAuthLoginComponent screenAuthLoginComponent = this;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * dependency provider is present.
   */
  private DaggerScreenAuthLoginComponent(AuthModuleCommon authModuleCommonParam,
      ScreenAuthLoginDependencyProvider screenAuthLoginDependencyProviderParam) {
    // The fields are set before initialize() because the helper methods below read them and not
    // the constructor parameters.
    this.screenAuthLoginDependencyProvider = screenAuthLoginDependencyProviderParam;
    this.authModuleCommon = authModuleCommonParam;
    initialize(authModuleCommonParam, screenAuthLoginDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing here calls the dependency provider: each wrapper reads it only when its get() runs, so
   * a null from it shows up at that point and not while the component is being built.
   */
  private void initialize(final AuthModuleCommon authModuleCommonParam,
      final ScreenAuthLoginDependencyProvider screenAuthLoginDependencyProviderParam) {
    this.spStorageApiProvider = new SpStorageApiProvider(screenAuthLoginDependencyProviderParam);

    this.profileApiProvider = new ProfileApiProvider(screenAuthLoginDependencyProviderParam);

    this.appConfigProvider = new AppConfigProviderProvider(screenAuthLoginDependencyProviderParam);

    // This SpAuth is reached through the factory and the spStorageApi wrapper, while spAuth()
    // below builds one directly, so the code has two separate ways to get an SpAuth.
    this.spAuthProvider = SpAuth_Factory.create(spStorageApiProvider);

    this.authProcessListenerProvider = new AuthProcessListenerProvider(screenAuthLoginDependencyProviderParam);

    this.logoutListenerProvider = new LogoutListenerProvider(screenAuthLoginDependencyProviderParam);

    this.dataApiProvider = new DataApiProvider(screenAuthLoginDependencyProviderParam);
    // The six providers are passed in the same order as the factory's parameters.
    this.interactorAuthFinishProvider = InteractorAuthFinish_Factory.create(profileApiProvider, appConfigProvider, spAuthProvider, authProcessListenerProvider, logoutListenerProvider, dataApiProvider);
  }

  /**
   * Builds a new DataAuth on each call from two values of the dependency provider; a null from
   * either one throws.
   */
  private DataAuth dataAuth() {
    return new DataAuth(Preconditions.checkNotNullFromComponent(screenAuthLoginDependencyProvider.dataApi()), Preconditions.checkNotNullFromComponent(screenAuthLoginDependencyProvider.headersConfig()));
  }

  private AuthTracker authTracker() {
    return new AuthTracker(Preconditions.checkNotNullFromComponent(screenAuthLoginDependencyProvider.trackerApi()));
  }

  private SpAuth spAuth() {
    return new SpAuth(Preconditions.checkNotNullFromComponent(screenAuthLoginDependencyProvider.spStorageApi()));
  }

  /**
   * Uses the module's provideInteractor with new DataAuth, AuthTracker and SpAuth instances. It
   * passes interactorAuthFinishProvider itself and not an instance, so the module decides when an
   * InteractorAuthFinish is created.
   */
  private InteractorAuth interactorAuth() {
    return AuthModuleCommon_ProvideInteractorFactory.provideInteractor(authModuleCommon, Preconditions.checkNotNullFromComponent(screenAuthLoginDependencyProvider.apiConfigProvider()), dataAuth(), authTracker(), spAuth(), Preconditions.checkNotNullFromComponent(screenAuthLoginDependencyProvider.appConfig()), interactorAuthFinishProvider);
  }

  /**
   * Sets the fields from the base class outward: first the ScreenFeature field, then the
   * ScreenAuth fields, then the ScreenAuthLogin fields. If a value is null, the exception is
   * thrown in the middle of this sequence and the fields after it stay unset.
   */
  private ScreenAuthLogin injectScreenAuthLogin(ScreenAuthLogin instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenAuthLoginDependencyProvider.statusBarColor()));
    ScreenAuth_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenAuthLoginDependencyProvider.imagesApi()));
    // trackerApi() is read again here and again inside authTracker(), so the screen's tracker and
    // its interactor's tracker come from two separate calls.
    ScreenAuth_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenAuthLoginDependencyProvider.trackerApi()));
    ScreenAuthLogin_MembersInjector.injectInteractor(instance, interactorAuth());
    ScreenAuthLogin_MembersInjector.injectProfileApi(instance, Preconditions.checkNotNullFromComponent(screenAuthLoginDependencyProvider.profileApi()));
    return instance;
  }

  /**
   * Every call builds a new InteractorAuth chain, so two screens injected by the same component do
   * not share an interactor.
   */
  @Override
  public void inject(ScreenAuthLogin screen) {
    injectScreenAuthLogin(screen);
  }

  /**
   * Collects the two inputs. Each setter rejects null at once with checkNotNull, which keeps
   * build()'s null test meaning "not set".
   */
  public static final class Builder {
    private AuthModuleCommon authModuleCommon;

    private ScreenAuthLoginDependencyProvider screenAuthLoginDependencyProvider;

    private Builder() {
    }

    public Builder authModuleCommon(AuthModuleCommon authModuleCommon) {
      this.authModuleCommon = Preconditions.checkNotNull(authModuleCommon);
      return this;
    }

    public Builder screenAuthLoginDependencyProvider(
        ScreenAuthLoginDependencyProvider screenAuthLoginDependencyProvider) {
      this.screenAuthLoginDependencyProvider = Preconditions.checkNotNull(screenAuthLoginDependencyProvider);
      return this;
    }

    /**
     * AuthModuleCommon is optional and gets a new default instance if it was not set. The
     * dependency provider is required, and checkBuilderRequirement throws if it was never set.
     */
    public ScreenAuthLoginComponent build() {
      if (authModuleCommon == null) {
        this.authModuleCommon = new AuthModuleCommon();
      }
      Preconditions.checkBuilderRequirement(screenAuthLoginDependencyProvider, ScreenAuthLoginDependencyProvider.class);
      return new DaggerScreenAuthLoginComponent(authModuleCommon, screenAuthLoginDependencyProvider);
    }
  }

  /**
   * Turns the dependency provider's spStorageApi() into a Provider so the SpAuth factory can use
   * it. Each get() calls the dependency provider again and checks the result for null.
   */
  private static final class SpStorageApiProvider implements Provider<SpStorageApi> {
    private final ScreenAuthLoginDependencyProvider screenAuthLoginDependencyProvider;

    SpStorageApiProvider(ScreenAuthLoginDependencyProvider screenAuthLoginDependencyProvider) {
      this.screenAuthLoginDependencyProvider = screenAuthLoginDependencyProvider;
    }

    @Override
    public SpStorageApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthLoginDependencyProvider.spStorageApi());
    }
  }

  /**
   * Provider adapter for profileApi(). It reads the dependency provider again on every get().
   */
  private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenAuthLoginDependencyProvider screenAuthLoginDependencyProvider;

    ProfileApiProvider(ScreenAuthLoginDependencyProvider screenAuthLoginDependencyProvider) {
      this.screenAuthLoginDependencyProvider = screenAuthLoginDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthLoginDependencyProvider.profileApi());
    }
  }

  /**
   * Provider adapter for appConfig(), which feeds the finish interactor's AppConfigProvider input.
   */
  private static final class AppConfigProviderProvider implements Provider<AppConfigProvider> {
    private final ScreenAuthLoginDependencyProvider screenAuthLoginDependencyProvider;

    AppConfigProviderProvider(ScreenAuthLoginDependencyProvider screenAuthLoginDependencyProvider) {
      this.screenAuthLoginDependencyProvider = screenAuthLoginDependencyProvider;
    }

    @Override
    public AppConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(screenAuthLoginDependencyProvider.appConfig());
    }
  }

  /**
   * Provider adapter for authProcessListener(). It is only read when the finish interactor factory
   * asks for it.
   */
  private static final class AuthProcessListenerProvider implements Provider<AuthProcessListener> {
    private final ScreenAuthLoginDependencyProvider screenAuthLoginDependencyProvider;

    AuthProcessListenerProvider(
        ScreenAuthLoginDependencyProvider screenAuthLoginDependencyProvider) {
      this.screenAuthLoginDependencyProvider = screenAuthLoginDependencyProvider;
    }

    @Override
    public AuthProcessListener get() {
      return Preconditions.checkNotNullFromComponent(screenAuthLoginDependencyProvider.authProcessListener());
    }
  }

  /**
   * Provider adapter that exposes logoutListener() as the IActionLogout input of the finish
   * interactor.
   */
  private static final class LogoutListenerProvider implements Provider<IActionLogout> {
    private final ScreenAuthLoginDependencyProvider screenAuthLoginDependencyProvider;

    LogoutListenerProvider(
        ScreenAuthLoginDependencyProvider screenAuthLoginDependencyProvider) {
      this.screenAuthLoginDependencyProvider = screenAuthLoginDependencyProvider;
    }

    @Override
    public IActionLogout get() {
      return Preconditions.checkNotNullFromComponent(screenAuthLoginDependencyProvider.logoutListener());
    }
  }

  /**
   * Provider adapter for dataApi(). dataAuth() above calls the same method directly.
   */
  private static final class DataApiProvider implements Provider<AuthDataApi> {
    private final ScreenAuthLoginDependencyProvider screenAuthLoginDependencyProvider;

    DataApiProvider(ScreenAuthLoginDependencyProvider screenAuthLoginDependencyProvider) {
      this.screenAuthLoginDependencyProvider = screenAuthLoginDependencyProvider;
    }

    @Override
    public AuthDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthLoginDependencyProvider.dataApi());
    }
  }
}
