/*
 * Wires the ScreenAuthAuto screen to its dependencies, all drawn from one
 * ScreenAuthAutoDependencyProvider passed in through Builder. Construction runs initialize, which
 * builds a chain of Provider objects ending in the InteractorAuthFinish factory. inject then sets
 * three members on the screen and creates a new InteractorAuthAuto, DataAuth and AuthTracker on
 * each call. Every value fetched from the dependency provider is null-checked, so a missing
 * binding raises an exception when it is looked up instead of leaving a null field.
 */
package ru.quararo.auth.di.ui.screens.auto;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.application.listeners.AuthProcessListener;
import ru.quararo.auth.logic.interactors.InteractorAuthAuto;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish_Factory;
import ru.quararo.auth.storage.data.AuthDataApi;
import ru.quararo.auth.storage.data.adapters.DataAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth_Factory;
import ru.quararo.auth.storage.tracker.AuthTracker;
import ru.quararo.auth.ui.screens.ScreenAuthAuto;
import ru.quararo.auth.ui.screens.ScreenAuthAuto_MembersInjector;
import ru.quararo.auth.ui.screens.ScreenAuthStart_MembersInjector;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerScreenAuthAutoComponent implements ScreenAuthAutoComponent {
  /**
   * The source for every external dependency; the provider wrappers below hold the same reference
   * and query it again on each get().
   */
  private final ScreenAuthAutoDependencyProvider screenAuthAutoDependencyProvider;

  private final DaggerScreenAuthAutoComponent screenAuthAutoComponent = this;

  private Provider<AuthDataApi> dataApiProvider;

  private Provider<SpStorageApi> spStorageApiProvider;

  private Provider<SpAuth> spAuthProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<AuthProcessListener> authProcessListenerProvider;

  private Provider<AppConfigProvider> appConfigApiProvider;

  private Provider<IActionLogout> logoutListenerProvider;

  private Provider<InteractorAuthFinish> interactorAuthFinishProvider;

  /**
   * Private so that instances come only from Builder.build, which has already ensured the
   * dependency provider is non-null.
   */
  private DaggerScreenAuthAutoComponent(
      ScreenAuthAutoDependencyProvider screenAuthAutoDependencyProviderParam) {
    this.screenAuthAutoDependencyProvider = screenAuthAutoDependencyProviderParam;
    initialize(screenAuthAutoDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. spAuthProvider is built from spStorageApiProvider, and
   * interactorAuthFinishProvider takes six of the providers above, so those must be assigned first
   * or the factory would receive null. Only InteractorAuthFinish goes through a Provider chain;
   * the other dependencies are fetched directly in the private methods below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ScreenAuthAutoDependencyProvider screenAuthAutoDependencyProviderParam) {
    this.profileApiProvider = new ProfileApiProvider(screenAuthAutoDependencyProviderParam);
    this.appConfigApiProvider = new AppConfigApiProvider(screenAuthAutoDependencyProviderParam);
    this.spStorageApiProvider = new SpStorageApiProvider(screenAuthAutoDependencyProviderParam);
    this.spAuthProvider = SpAuth_Factory.create(spStorageApiProvider);
    this.authProcessListenerProvider = new AuthProcessListenerProvider(screenAuthAutoDependencyProviderParam);
    this.logoutListenerProvider = new LogoutListenerProvider(screenAuthAutoDependencyProviderParam);
    this.dataApiProvider = new DataApiProvider(screenAuthAutoDependencyProviderParam);
    // This provider, not an instance, is what interactorAuthAuto hands to InteractorAuthAuto, so
    // resolving the finish interactor is left to that class.
    this.interactorAuthFinishProvider = InteractorAuthFinish_Factory.create(profileApiProvider, appConfigApiProvider, spAuthProvider, authProcessListenerProvider, logoutListenerProvider, dataApiProvider);
  }

  @Override
  public void inject(ScreenAuthAuto screenAuthAuto) {
    injectScreenAuthAuto(screenAuthAuto);
  }

  /**
   * Sets the members in a fixed order: status bar color provider, welcome dependency provider,
   * then the interactor. A null from a dependency method makes checkNotNullFromComponent throw
   * before the later members are set, so a failed injection can leave the screen partly filled.
   */
  private ScreenAuthAuto injectScreenAuthAuto(ScreenAuthAuto instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenAuthAutoDependencyProvider.statusBarColor()));
    ScreenAuthStart_MembersInjector.injectWelcomeDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenAuthAutoDependencyProvider.welcomeDependencyProvider()));
    ScreenAuthAuto_MembersInjector.injectInteractor(instance, interactorAuthAuto());
    return instance;
  }

  /**
   * Built fresh on every call; the component caches nothing, so each injected screen gets its own
   * tracker wrapping the tracker API.
   */
  private AuthTracker authTracker() {
    return new AuthTracker(Preconditions.checkNotNullFromComponent(screenAuthAutoDependencyProvider.trackerApi()));
  }

  /**
   * Also a new instance per call, combining the data API and the headers config. dataApi() is read
   * here directly, apart from the DataApiProvider wrapper used for the finish interactor.
   */
  private DataAuth dataAuth() {
    return new DataAuth(Preconditions.checkNotNullFromComponent(screenAuthAutoDependencyProvider.dataApi()), Preconditions.checkNotNullFromComponent(screenAuthAutoDependencyProvider.headersConfig()));
  }

  /**
   * Gathers seven constructor arguments. Four come straight from the dependency provider with null
   * checks, two are created by dataAuth and authTracker, and the seventh is the provider built in
   * initialize.
   */
  private InteractorAuthAuto interactorAuthAuto() {
    return new InteractorAuthAuto(Preconditions.checkNotNullFromComponent(screenAuthAutoDependencyProvider.profileApi()), dataAuth(), authTracker(), interactorAuthFinishProvider, Preconditions.checkNotNullFromComponent(screenAuthAutoDependencyProvider.appConfigApi()), Preconditions.checkNotNullFromComponent(screenAuthAutoDependencyProvider.logoutListener()), Preconditions.checkNotNullFromComponent(screenAuthAutoDependencyProvider.activationApi()));
  }

  /**
   * Adapts profileApi() to the Provider interface. The five classes below follow the same pattern,
   * and each one calls its dependency method again and null-checks the result on every get().
   */
  private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenAuthAutoDependencyProvider screenAuthAutoDependencyProvider;

    ProfileApiProvider(
        ScreenAuthAutoDependencyProvider screenAuthAutoDependencyProviderParam) {
      this.screenAuthAutoDependencyProvider = screenAuthAutoDependencyProviderParam;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthAutoDependencyProvider.profileApi());
    }
  }

  private static final class AppConfigApiProvider implements Provider<AppConfigProvider> {
    private final ScreenAuthAutoDependencyProvider screenAuthAutoDependencyProvider;

    AppConfigApiProvider(
        ScreenAuthAutoDependencyProvider screenAuthAutoDependencyProviderParam) {
      this.screenAuthAutoDependencyProvider = screenAuthAutoDependencyProviderParam;
    }

    @Override
    public AppConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(screenAuthAutoDependencyProvider.appConfigApi());
    }
  }

  private static final class SpStorageApiProvider implements Provider<SpStorageApi> {
    private final ScreenAuthAutoDependencyProvider screenAuthAutoDependencyProvider;

    SpStorageApiProvider(
        ScreenAuthAutoDependencyProvider screenAuthAutoDependencyProviderParam) {
      this.screenAuthAutoDependencyProvider = screenAuthAutoDependencyProviderParam;
    }

    @Override
    public SpStorageApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthAutoDependencyProvider.spStorageApi());
    }
  }

  private static final class AuthProcessListenerProvider implements Provider<AuthProcessListener> {
    private final ScreenAuthAutoDependencyProvider screenAuthAutoDependencyProvider;

    AuthProcessListenerProvider(
        ScreenAuthAutoDependencyProvider screenAuthAutoDependencyProviderParam) {
      this.screenAuthAutoDependencyProvider = screenAuthAutoDependencyProviderParam;
    }

    @Override
    public AuthProcessListener get() {
      return Preconditions.checkNotNullFromComponent(screenAuthAutoDependencyProvider.authProcessListener());
    }
  }

  private static final class LogoutListenerProvider implements Provider<IActionLogout> {
    private final ScreenAuthAutoDependencyProvider screenAuthAutoDependencyProvider;

    LogoutListenerProvider(
        ScreenAuthAutoDependencyProvider screenAuthAutoDependencyProviderParam) {
      this.screenAuthAutoDependencyProvider = screenAuthAutoDependencyProviderParam;
    }

    @Override
    public IActionLogout get() {
      return Preconditions.checkNotNullFromComponent(screenAuthAutoDependencyProvider.logoutListener());
    }
  }

  private static final class DataApiProvider implements Provider<AuthDataApi> {
    private final ScreenAuthAutoDependencyProvider screenAuthAutoDependencyProvider;

    DataApiProvider(
        ScreenAuthAutoDependencyProvider screenAuthAutoDependencyProviderParam) {
      this.screenAuthAutoDependencyProvider = screenAuthAutoDependencyProviderParam;
    }

    @Override
    public AuthDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthAutoDependencyProvider.dataApi());
    }
  }

  /**
   * Collects the one required dependency before the component is constructed.
   */
  public static final class Builder {
    private ScreenAuthAutoDependencyProvider screenAuthAutoDependencyProvider;

    private Builder() {
    }

    public Builder screenAuthAutoDependencyProvider(
        ScreenAuthAutoDependencyProvider screenAuthAutoDependencyProviderParam) {
      // Rejects null at once; calling this method again replaces the earlier value.
      this.screenAuthAutoDependencyProvider = Preconditions.checkNotNull(screenAuthAutoDependencyProviderParam);
      return this;
    }

    public ScreenAuthAutoComponent build() {
      // Throws IllegalStateException if the setter above was never called, so build cannot produce
      // a component without its dependency provider.
      Preconditions.checkBuilderRequirement(screenAuthAutoDependencyProvider, ScreenAuthAutoDependencyProvider.class);
      return new DaggerScreenAuthAutoComponent(screenAuthAutoDependencyProvider);
    }
  }
}
