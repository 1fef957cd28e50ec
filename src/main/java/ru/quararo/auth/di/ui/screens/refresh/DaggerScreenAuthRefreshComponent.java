/*
 * Wires the auth refresh screen's dependencies from a single ScreenAuthRefreshDependencyProvider.
 * The Builder takes that provider, the constructor stores it and runs initialize, and inject fills
 * in a ScreenAuthRefresh instance. Values are pulled from the provider through null-checked calls
 * in two ways. Some are read directly while inject runs. Others are read later through the small
 * Provider classes at the bottom, which query the dependency provider again on every get(). The
 * refresh interactor is rebuilt with a new AuthTracker and DataAuth on each inject. The finish
 * interactor is handed to it only as a Provider, so building it waits until that Provider's get()
 * is called.
 */
package ru.quararo.auth.di.ui.screens.refresh;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.application.listeners.AuthProcessListener;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish_Factory;
import ru.quararo.auth.logic.interactors.InteractorAuthRefresh;
import ru.quararo.auth.storage.data.AuthDataApi;
import ru.quararo.auth.storage.data.adapters.DataAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth_Factory;
import ru.quararo.auth.storage.tracker.AuthTracker;
import ru.quararo.auth.ui.screens.ScreenAuthRefresh;
import ru.quararo.auth.ui.screens.ScreenAuthRefresh_MembersInjector;
import ru.quararo.auth.ui.screens.ScreenAuthStart_MembersInjector;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerScreenAuthRefreshComponent implements ScreenAuthRefreshComponent {
  // This is the only source of every dependency. The private builder methods below read it
  // directly, and the Provider classes read it each time one of them is asked for a value.
  private final ScreenAuthRefreshDependencyProvider screenAuthRefreshDependencyProvider;

  private final DaggerScreenAuthRefreshComponent screenAuthRefreshComponent = this;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<AppConfigProvider> appConfigApiProvider;

  private Provider<SpStorageApi> spStorageApiProvider;

  private Provider<SpAuth> spAuthProvider;

  private Provider<AuthProcessListener> authProcessListenerProvider;

  private Provider<IActionLogout> logoutListenerProvider;

  private Provider<AuthDataApi> dataApiProvider;

  private Provider<InteractorAuthFinish> interactorAuthFinishProvider;

  // The constructor is private, so instances come only from Builder.build(), which has already
  // rejected a missing provider. The field is set before initialize runs, so both use the same
  // object.
  private DaggerScreenAuthRefreshComponent(
      ScreenAuthRefreshDependencyProvider screenAuthRefreshDependencyProviderParam) {
    this.screenAuthRefreshDependencyProvider = screenAuthRefreshDependencyProviderParam;
    initialize(screenAuthRefreshDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ScreenAuthRefreshDependencyProvider screenAuthRefreshDependencyProviderParam) {
    // Assignment order matters here. spAuthProvider wraps spStorageApiProvider, and
    // interactorAuthFinishProvider wraps six earlier fields, so moving a line below its users
    // would pass a null Provider to the factory. The dependency provider itself is not called
    // here; the wrappers call it only on get().
    this.profileApiProvider = new ProfileApiProvider(screenAuthRefreshDependencyProviderParam);
    this.appConfigApiProvider = new AppConfigApiProvider(screenAuthRefreshDependencyProviderParam);
    this.spStorageApiProvider = new SpStorageApiProvider(screenAuthRefreshDependencyProviderParam);
    this.spAuthProvider = SpAuth_Factory.create(spStorageApiProvider);
    this.authProcessListenerProvider = new AuthProcessListenerProvider(screenAuthRefreshDependencyProviderParam);
    this.logoutListenerProvider = new LogoutListenerProvider(screenAuthRefreshDependencyProviderParam);
    this.dataApiProvider = new DataApiProvider(screenAuthRefreshDependencyProviderParam);
    this.interactorAuthFinishProvider = InteractorAuthFinish_Factory.create(profileApiProvider, appConfigApiProvider, spAuthProvider, authProcessListenerProvider, logoutListenerProvider, dataApiProvider);
  }

  // Builds a new tracker on every call from trackerApi(). If the dependency provider returns null,
  // checkNotNullFromComponent throws a NullPointerException instead of building a tracker that
  // holds null.
  private AuthTracker authTracker() {
    return new AuthTracker(Preconditions.checkNotNullFromComponent(screenAuthRefreshDependencyProvider.trackerApi()));
  }

  // Builds a new DataAuth on every call from dataApi() and headersConfig(). Both values are
  // null-checked, so if either one is missing, injection stops with an exception.
  private DataAuth dataAuth() {
    return new DataAuth(Preconditions.checkNotNullFromComponent(screenAuthRefreshDependencyProvider.dataApi()), Preconditions.checkNotNullFromComponent(screenAuthRefreshDependencyProvider.headersConfig()));
  }

  // Assembles the refresh interactor from a fresh tracker and data adapter, plus profileApi() and
  // appConfigApi() read at this moment. The finish interactor goes in as the Provider built in
  // initialize, not as an instance.
  private InteractorAuthRefresh interactorAuthRefresh() {
    return new InteractorAuthRefresh(authTracker(), dataAuth(), Preconditions.checkNotNullFromComponent(screenAuthRefreshDependencyProvider.profileApi()), interactorAuthFinishProvider, Preconditions.checkNotNullFromComponent(screenAuthRefreshDependencyProvider.appConfigApi()));
  }

  // Fills fields in a fixed order: the ScreenFeature members first, then the ScreenAuthStart ones,
  // then ScreenAuthRefresh's own. profileApi() is queried here and again inside
  // interactorAuthRefresh, so the screen and its interactor each receive whatever that call
  // returns at that time.
  private ScreenAuthRefresh injectScreenAuthRefresh(ScreenAuthRefresh instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenAuthRefreshDependencyProvider.statusBarColor()));
    ScreenAuthStart_MembersInjector.injectWelcomeDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenAuthRefreshDependencyProvider.welcomeDependencyProvider()));
    ScreenAuthRefresh_MembersInjector.injectProfileApi(instance, Preconditions.checkNotNullFromComponent(screenAuthRefreshDependencyProvider.profileApi()));
    ScreenAuthRefresh_MembersInjector.injectInteractor(instance, interactorAuthRefresh());
    return instance;
  }

  // Each call builds a new interactor, tracker and data adapter for the given screen.
  @Override
  public void inject(ScreenAuthRefresh screen) {
    injectScreenAuthRefresh(screen);
  }

  // Holds the one required input until build() runs. Calling the setter again overwrites the
  // earlier value.
  public static final class Builder {
    private ScreenAuthRefreshDependencyProvider screenAuthRefreshDependencyProvider;

    private Builder() {
    }

    public Builder screenAuthRefreshDependencyProvider(
        ScreenAuthRefreshDependencyProvider screenAuthRefreshDependencyProvider) {
      // Rejects null at once with a NullPointerException. That means build() can only see an unset
      // field if this setter was never called.
      this.screenAuthRefreshDependencyProvider = Preconditions.checkNotNull(screenAuthRefreshDependencyProvider);
      return this;
    }

    public ScreenAuthRefreshComponent build() {
      // Throws IllegalStateException naming ScreenAuthRefreshDependencyProvider when the setter
      // was skipped.
      Preconditions.checkBuilderRequirement(screenAuthRefreshDependencyProvider, ScreenAuthRefreshDependencyProvider.class);
      return new DaggerScreenAuthRefreshComponent(screenAuthRefreshDependencyProvider);
    }
  }

  // Reads profileApi() on each get() and caches nothing, so later calls reflect whatever the
  // dependency provider returns at that moment. The five classes below follow the same pattern,
  // each with its own accessor.
  private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenAuthRefreshDependencyProvider screenAuthRefreshDependencyProvider;

    ProfileApiProvider(
        ScreenAuthRefreshDependencyProvider screenAuthRefreshDependencyProvider) {
      this.screenAuthRefreshDependencyProvider = screenAuthRefreshDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthRefreshDependencyProvider.profileApi());
    }
  }

  private static final class AppConfigApiProvider implements Provider<AppConfigProvider> {
    private final ScreenAuthRefreshDependencyProvider screenAuthRefreshDependencyProvider;

    AppConfigApiProvider(
        ScreenAuthRefreshDependencyProvider screenAuthRefreshDependencyProvider) {
      this.screenAuthRefreshDependencyProvider = screenAuthRefreshDependencyProvider;
    }

    @Override
    public AppConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(screenAuthRefreshDependencyProvider.appConfigApi());
    }
  }

  private static final class SpStorageApiProvider implements Provider<SpStorageApi> {
    private final ScreenAuthRefreshDependencyProvider screenAuthRefreshDependencyProvider;

    SpStorageApiProvider(
        ScreenAuthRefreshDependencyProvider screenAuthRefreshDependencyProvider) {
      this.screenAuthRefreshDependencyProvider = screenAuthRefreshDependencyProvider;
    }

    @Override
    public SpStorageApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthRefreshDependencyProvider.spStorageApi());
    }
  }

  private static final class AuthProcessListenerProvider implements Provider<AuthProcessListener> {
    private final ScreenAuthRefreshDependencyProvider screenAuthRefreshDependencyProvider;

    AuthProcessListenerProvider(
        ScreenAuthRefreshDependencyProvider screenAuthRefreshDependencyProvider) {
      this.screenAuthRefreshDependencyProvider = screenAuthRefreshDependencyProvider;
    }

    @Override
    public AuthProcessListener get() {
      return Preconditions.checkNotNullFromComponent(screenAuthRefreshDependencyProvider.authProcessListener());
    }
  }

  private static final class LogoutListenerProvider implements Provider<IActionLogout> {
    private final ScreenAuthRefreshDependencyProvider screenAuthRefreshDependencyProvider;

    LogoutListenerProvider(
        ScreenAuthRefreshDependencyProvider screenAuthRefreshDependencyProvider) {
      this.screenAuthRefreshDependencyProvider = screenAuthRefreshDependencyProvider;
    }

    @Override
    public IActionLogout get() {
      return Preconditions.checkNotNullFromComponent(screenAuthRefreshDependencyProvider.logoutListener());
    }
  }

  private static final class DataApiProvider implements Provider<AuthDataApi> {
    private final ScreenAuthRefreshDependencyProvider screenAuthRefreshDependencyProvider;

    DataApiProvider(
        ScreenAuthRefreshDependencyProvider screenAuthRefreshDependencyProvider) {
      this.screenAuthRefreshDependencyProvider = screenAuthRefreshDependencyProvider;
    }

    @Override
    public AuthDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthRefreshDependencyProvider.dataApi());
    }
  }
}
