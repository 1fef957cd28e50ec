/*
 * Fills a ScreenAuthOtp with its dependencies, all taken from one ScreenAuthOtpDependencyProvider
 * plus an AuthModuleCommon. The Builder checks the inputs, and the private constructor runs
 * initialize(), which wires Provider objects into an InteractorAuthFinish factory. inject() then
 * sets the screen's fields, building a new InteractorAuth through AuthModuleCommon on each call.
 * Each value from the dependency provider passes through checkNotNullFromComponent, so a null
 * return stops injection with a NullPointerException. Nothing here caches: the delegate providers
 * and helper methods ask the dependency provider again each time.
 */
package ru.quararo.auth.di.ui.screens.otp;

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
import ru.quararo.auth.ui.screens.ScreenAuthOtp;
import ru.quararo.auth.ui.screens.ScreenAuthOtp_MembersInjector;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerScreenAuthOtpComponent implements ScreenAuthOtpComponent {
  /**
   * These Provider fields are assigned only in initialize(), which the constructor calls, so they
   * are set before any inject() can run.
   */
  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<AppConfigProvider> appConfigProvider;

  private Provider<SpStorageApi> spStorageApiProvider;

  private Provider<SpAuth> spAuthProvider;

  private Provider<AuthProcessListener> authProcessListenerProvider;

  private Provider<IActionLogout> logoutListenerProvider;

  private Provider<InteractorAuthFinish> interactorAuthFinishProvider;

  private Provider<AuthDataApi> dataApiProvider;

  private final ScreenAuthOtpDependencyProvider screenAuthOtpDependencyProvider;

  private final AuthModuleCommon authModuleCommon;

  private final DaggerScreenAuthOtpComponent screenAuthOtpComponent =
      this;

  /**
   * The fields are assigned before initialize(); initialize itself reads the parameters, but
   * interactorAuth() and injectScreenAuthOtp read the fields later.
   */
  private DaggerScreenAuthOtpComponent(AuthModuleCommon authModuleCommon,
      ScreenAuthOtpDependencyProvider screenAuthOtpDependencyProviderParam) {

    this.screenAuthOtpDependencyProvider = screenAuthOtpDependencyProviderParam;
    this.authModuleCommon = authModuleCommon;
    initialize(authModuleCommon, screenAuthOtpDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This and the next two helpers build a new object on each call and are used only by
   * interactorAuth(), so every injected screen gets its own AuthTracker, DataAuth and SpAuth.
   */
  private AuthTracker authTracker() {
    return new AuthTracker(Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.trackerApi()));
  }

  /**
   * DataAuth needs two values from the dependency provider; either being null throws before the
   * constructor runs.
   */
  private DataAuth dataAuth() {
    return new DataAuth(Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.dataApi()), Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.headersConfig()));
  }

  private SpAuth spAuth() {
    return new SpAuth(Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.spStorageApi()));
  }

  /**
   * All inputs are resolved at call time. interactorAuthFinishProvider is passed as a Provider
   * rather than an instance and must already be set by initialize(), which the constructor
   * guarantees. apiConfigProvider and appConfig are read here and read again in
   * injectScreenAuthOtp, so the dependency provider is asked twice for each.
   */
  private InteractorAuth interactorAuth() {
    return AuthModuleCommon_ProvideInteractorFactory.provideInteractor(authModuleCommon, Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.apiConfigProvider()), dataAuth(), authTracker(), spAuth(), Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.appConfig()), interactorAuthFinishProvider);
  }

  /**
   * Order matters. Each Provider must be assigned before a later line passes it on, because the
   * create() calls receive the field's current value. Moving spAuthProvider above
   * spStorageApiProvider would hand SpAuth_Factory a null. For the same reason,
   * InteractorAuthFinish_Factory is created last, from the six providers above.
   */
  private void initialize(final AuthModuleCommon authModuleCommon,
      final ScreenAuthOtpDependencyProvider screenAuthOtpDependencyProviderParam) {
    this.profileApiProvider = new ProfileApiProvider(screenAuthOtpDependencyProviderParam);
    this.appConfigProvider = new AppConfigDelegate(screenAuthOtpDependencyProviderParam);
    this.spStorageApiProvider = new SpStorageApiProvider(screenAuthOtpDependencyProviderParam);
    this.spAuthProvider = SpAuth_Factory.create(spStorageApiProvider);
    this.authProcessListenerProvider = new AuthProcessListenerProvider(screenAuthOtpDependencyProviderParam);
    this.logoutListenerProvider = new LogoutListenerProvider(screenAuthOtpDependencyProviderParam);
    this.dataApiProvider = new DataApiProvider(screenAuthOtpDependencyProviderParam);
    this.interactorAuthFinishProvider = InteractorAuthFinish_Factory.create(profileApiProvider, appConfigProvider, spAuthProvider, authProcessListenerProvider, logoutListenerProvider, dataApiProvider);
  }

  @Override
  public void inject(ScreenAuthOtp screenAuthOtp) {
    injectScreenAuthOtp(screenAuthOtp);
  }

  /**
   * Fields are set one at a time in this order. If any dependency-provider method returns null,
   * the NullPointerException leaves the earlier fields set and the later ones untouched. The
   * returned instance is not used by inject().
   */
  private ScreenAuthOtp injectScreenAuthOtp(ScreenAuthOtp instance) {
    // The status bar colour is injected through ScreenFeature_MembersInjector before the
    // ScreenAuthOtp-specific members.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.statusBarColor()));
    ScreenAuthOtp_MembersInjector.injectInteractor(instance, interactorAuth());
    ScreenAuthOtp_MembersInjector.injectApiConfigProvider(instance, Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.apiConfigProvider()));
    ScreenAuthOtp_MembersInjector.injectConfirmCodeApi(instance, Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.dataConfirmCodeApi()));
    ScreenAuthOtp_MembersInjector.injectImagesApiProvider(instance, Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.imagesApi()));
    // profileApi is read directly here, separately from the ProfileApiProvider used by the
    // InteractorAuthFinish factory.
    ScreenAuthOtp_MembersInjector.injectProfileApi(instance, Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.profileApi()));
    ScreenAuthOtp_MembersInjector.injectTrackerAuthEvents(instance, Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.trackerAuthEventsApi()));
    ScreenAuthOtp_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.appConfig()));
    ScreenAuthOtp_MembersInjector.injectLocators(instance, Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.locators()));
    return instance;
  }

  public static final class Builder {
    private AuthModuleCommon authModuleCommon;

    private ScreenAuthOtpDependencyProvider screenAuthOtpDependencyProvider;

    private Builder() {
    }

    /**
     * Passing null fails here with a NullPointerException rather than falling back to the default
     * module in build().
     */
    public Builder authModuleCommon(AuthModuleCommon authModuleCommon) {
      this.authModuleCommon = Preconditions.checkNotNull(authModuleCommon);
      return this;
    }

    public Builder screenAuthOtpDependencyProvider(
        ScreenAuthOtpDependencyProvider screenAuthOtpDependencyProvider) {
      this.screenAuthOtpDependencyProvider = Preconditions.checkNotNull(screenAuthOtpDependencyProvider);
      return this;
    }

    /**
     * authModuleCommon is optional and defaults to a new AuthModuleCommon. The dependency provider
     * is required, and checkBuilderRequirement throws IllegalStateException when it was never set.
     * Because the default is written back to the field, a second build() on the same Builder
     * reuses that module: two components, one AuthModuleCommon, one dependency provider.
     */
    public ScreenAuthOtpComponent build() {
      if (authModuleCommon == null) {
        this.authModuleCommon = new AuthModuleCommon();
      }
      Preconditions.checkBuilderRequirement(screenAuthOtpDependencyProvider, ScreenAuthOtpDependencyProvider.class);
      return new DaggerScreenAuthOtpComponent(authModuleCommon, screenAuthOtpDependencyProvider);
    }
  }

  /**
   * This and the five delegate classes below adapt one dependency-provider method to a Provider so
   * it can be handed to the factories in initialize(). get() calls the method again every time and
   * rejects a null result.
   */
  private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenAuthOtpDependencyProvider screenAuthOtpDependencyProvider;

    ProfileApiProvider(ScreenAuthOtpDependencyProvider screenAuthOtpDependencyProvider) {
      this.screenAuthOtpDependencyProvider = screenAuthOtpDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.profileApi());
    }
  }

  private static final class AppConfigDelegate implements Provider<AppConfigProvider> {
    private final ScreenAuthOtpDependencyProvider screenAuthOtpDependencyProvider;

    AppConfigDelegate(ScreenAuthOtpDependencyProvider screenAuthOtpDependencyProvider) {
      this.screenAuthOtpDependencyProvider = screenAuthOtpDependencyProvider;
    }

    @Override
    public AppConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.appConfig());
    }
  }

  private static final class SpStorageApiProvider implements Provider<SpStorageApi> {
    private final ScreenAuthOtpDependencyProvider screenAuthOtpDependencyProvider;

    SpStorageApiProvider(ScreenAuthOtpDependencyProvider screenAuthOtpDependencyProvider) {
      this.screenAuthOtpDependencyProvider = screenAuthOtpDependencyProvider;
    }

    @Override
    public SpStorageApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.spStorageApi());
    }
  }

  private static final class AuthProcessListenerProvider implements Provider<AuthProcessListener> {
    private final ScreenAuthOtpDependencyProvider screenAuthOtpDependencyProvider;

    AuthProcessListenerProvider(ScreenAuthOtpDependencyProvider screenAuthOtpDependencyProvider) {
      this.screenAuthOtpDependencyProvider = screenAuthOtpDependencyProvider;
    }

    @Override
    public AuthProcessListener get() {
      return Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.authProcessListener());
    }
  }

  private static final class LogoutListenerProvider implements Provider<IActionLogout> {
    private final ScreenAuthOtpDependencyProvider screenAuthOtpDependencyProvider;

    LogoutListenerProvider(ScreenAuthOtpDependencyProvider screenAuthOtpDependencyProvider) {
      this.screenAuthOtpDependencyProvider = screenAuthOtpDependencyProvider;
    }

    @Override
    public IActionLogout get() {
      return Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.logoutListener());
    }
  }

  private static final class DataApiProvider implements Provider<AuthDataApi> {
    private final ScreenAuthOtpDependencyProvider screenAuthOtpDependencyProvider;

    DataApiProvider(ScreenAuthOtpDependencyProvider screenAuthOtpDependencyProvider) {
      this.screenAuthOtpDependencyProvider = screenAuthOtpDependencyProvider;
    }

    @Override
    public AuthDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthOtpDependencyProvider.dataApi());
    }
  }
}
