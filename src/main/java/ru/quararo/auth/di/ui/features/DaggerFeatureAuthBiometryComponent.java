/*
 * Assembles the objects a FeatureAuthBiometry screen needs, taking every outside dependency from
 * the one FeatureAuthBiometryDependencyProvider given to the Builder. The constructor stores that
 * provider and calls initialize, which builds a chain of Provider objects. Through these,
 * InteractorAuthFinish is handed over as a provider rather than an instance. Each inject call
 * builds a new InteractorAuthBiometry with its own AuthTracker and DataAuth, then sets it on the
 * feature. Every value read from the dependency provider goes through checkNotNullFromComponent,
 * so a null fails with an exception when that value is requested, not when the component is built.
 */
package ru.quararo.auth.di.ui.features;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.application.listeners.AuthProcessListener;
import ru.quararo.auth.logic.interactors.InteractorAuthBiometry;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish_Factory;
import ru.quararo.auth.storage.data.AuthDataApi;
import ru.quararo.auth.storage.data.adapters.DataAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth_Factory;
import ru.quararo.auth.storage.tracker.AuthTracker;
import ru.quararo.auth.ui.features.FeatureAuthBiometry;
import ru.quararo.auth.ui.features.FeatureAuthBiometry_MembersInjector;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerFeatureAuthBiometryComponent implements FeatureAuthBiometryComponent {
  /**
   * The provider fields are not final because initialize assigns them after the constructor
   * starts. Each delegate among them reads its value from the dependency provider on every get.
   */
  private Provider<AppConfigProvider> appConfigProvider;

  private Provider<AuthProcessListener> authProcessListenerProvider;

  private Provider<AuthDataApi> dataApiProvider;

  private final FeatureAuthBiometryDependencyProvider featureAuthBiometryDependencyProvider;

  private final DaggerFeatureAuthBiometryComponent featureAuthBiometryComponent = this;

  private Provider<InteractorAuthFinish> interactorAuthFinishProvider;

  private Provider<IActionLogout> logoutListenerProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<SpAuth> spAuthProvider;

  private Provider<SpStorageApi> spStorageApiProvider;

  /**
   * Only Builder.build calls this, after it has checked that the dependency provider was set, so
   * the stored reference is never null here.
   */
  private DaggerFeatureAuthBiometryComponent(
      FeatureAuthBiometryDependencyProvider featureAuthBiometryDependencyProviderParam) {
    this.featureAuthBiometryDependencyProvider = featureAuthBiometryDependencyProviderParam;
    initialize(featureAuthBiometryDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new AuthTracker on every call, with no caching, so each injected interactor gets its
   * own tracker.
   */
  private AuthTracker authTracker() {
    return new AuthTracker(Preconditions.checkNotNullFromComponent(featureAuthBiometryDependencyProvider.trackerApi()));
  }

  /**
   * The dependency provider is asked for dataApi and headersConfig again on each call.
   * DataApiProvider queries dataApi separately, so the two consumers may see different instances
   * if the provider returns new ones.
   */
  private DataAuth dataAuth() {
    return new DataAuth(Preconditions.checkNotNullFromComponent(featureAuthBiometryDependencyProvider.dataApi()), Preconditions.checkNotNullFromComponent(featureAuthBiometryDependencyProvider.headersConfig()));
  }

  /**
   * Order matters: spStorageApiProvider must be assigned before SpAuth_Factory.create receives it,
   * and all six inputs must be set before InteractorAuthFinish_Factory.create. Passing a field
   * that is still null would store null inside the factory and fail only when it is first used.
   */
  private void initialize(
      final FeatureAuthBiometryDependencyProvider featureAuthBiometryDependencyProviderParam) {
    this.profileApiProvider = new ProfileApiProvider(featureAuthBiometryDependencyProviderParam);
    this.appConfigProvider = new AppConfigProviderDelegate(featureAuthBiometryDependencyProviderParam);
    this.spStorageApiProvider = new SpStorageApiProvider(featureAuthBiometryDependencyProviderParam);
    this.spAuthProvider = SpAuth_Factory.create(this.spStorageApiProvider);
    this.authProcessListenerProvider = new AuthProcessListenerProvider(featureAuthBiometryDependencyProviderParam);
    this.logoutListenerProvider = new LogoutListenerProvider(featureAuthBiometryDependencyProviderParam);
    this.dataApiProvider = new DataApiProvider(featureAuthBiometryDependencyProviderParam);
    // The arguments follow the parameter order of InteractorAuthFinish_Factory.create. Swapping
    // two providers of the same type would still compile but wire the wrong dependency.
    this.interactorAuthFinishProvider = InteractorAuthFinish_Factory.create(this.profileApiProvider, this.appConfigProvider, this.spAuthProvider, this.authProcessListenerProvider, this.logoutListenerProvider, this.dataApiProvider);
  }

  /**
   * Sets the interactor field through the members injector and returns the same instance that was
   * passed in.
   */
  private FeatureAuthBiometry injectFeatureAuthBiometry(FeatureAuthBiometry instance) {
    FeatureAuthBiometry_MembersInjector.injectInteractor(instance, interactorAuthBiometry());
    return instance;
  }

  /**
   * profileApi is read directly here, while InteractorAuthFinish reaches it lazily through
   * ProfileApiProvider. The finish interactor is passed as a provider, so it is built only when
   * InteractorAuthBiometry asks for it.
   */
  private InteractorAuthBiometry interactorAuthBiometry() {
    return new InteractorAuthBiometry(Preconditions.checkNotNullFromComponent(featureAuthBiometryDependencyProvider.profileApi()), authTracker(), interactorAuthFinishProvider, Preconditions.checkNotNullFromComponent(featureAuthBiometryDependencyProvider.biometry()), dataAuth());
  }

  /**
   * Each call builds a fresh interactor graph, so injecting the same feature twice replaces its
   * interactor with a new one.
   */
  @Override
  public void inject(FeatureAuthBiometry feature) {
    injectFeatureAuthBiometry(feature);
  }

  /**
   * Collects the single required dependency provider before the component is created.
   */
  public static final class Builder {
    private FeatureAuthBiometryDependencyProvider featureAuthBiometryDependencyProvider;

    private Builder() {
    }

    public FeatureAuthBiometryComponent build() {
      // Throws if the setter below was never called, so a component cannot exist without its
      // dependency provider.
      Preconditions.checkBuilderRequirement(featureAuthBiometryDependencyProvider, FeatureAuthBiometryDependencyProvider.class);
      return new DaggerFeatureAuthBiometryComponent(featureAuthBiometryDependencyProvider);
    }

    public Builder featureAuthBiometryDependencyProvider(
        FeatureAuthBiometryDependencyProvider featureAuthBiometryDependencyProvider) {
      // A null argument is rejected at once rather than at build time. Calling the setter twice
      // keeps the last value.
      this.featureAuthBiometryDependencyProvider = Preconditions.checkNotNull(featureAuthBiometryDependencyProvider);
      return this;
    }
  }

  /**
   * This class and the five delegate classes below hold the dependency provider and call the
   * matching accessor on every get. Nothing is cached, and a null result is rejected.
   */
  private static final class AppConfigProviderDelegate implements Provider<AppConfigProvider> {
    private final FeatureAuthBiometryDependencyProvider featureAuthBiometryDependencyProvider;

    AppConfigProviderDelegate(
        FeatureAuthBiometryDependencyProvider featureAuthBiometryDependencyProviderParam) {
      this.featureAuthBiometryDependencyProvider = featureAuthBiometryDependencyProviderParam;
    }

    @Override
    public AppConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(featureAuthBiometryDependencyProvider.appConfigProvider());
    }
  }

  private static final class AuthProcessListenerProvider implements Provider<AuthProcessListener> {
    private final FeatureAuthBiometryDependencyProvider featureAuthBiometryDependencyProvider;

    AuthProcessListenerProvider(
        FeatureAuthBiometryDependencyProvider featureAuthBiometryDependencyProviderParam) {
      this.featureAuthBiometryDependencyProvider = featureAuthBiometryDependencyProviderParam;
    }

    @Override
    public AuthProcessListener get() {
      return Preconditions.checkNotNullFromComponent(featureAuthBiometryDependencyProvider.authProcessListener());
    }
  }

  private static final class DataApiProvider implements Provider<AuthDataApi> {
    private final FeatureAuthBiometryDependencyProvider featureAuthBiometryDependencyProvider;

    DataApiProvider(
        FeatureAuthBiometryDependencyProvider featureAuthBiometryDependencyProviderParam) {
      this.featureAuthBiometryDependencyProvider = featureAuthBiometryDependencyProviderParam;
    }

    @Override
    public AuthDataApi get() {
      return Preconditions.checkNotNullFromComponent(featureAuthBiometryDependencyProvider.dataApi());
    }
  }

  private static final class LogoutListenerProvider implements Provider<IActionLogout> {
    private final FeatureAuthBiometryDependencyProvider featureAuthBiometryDependencyProvider;

    LogoutListenerProvider(
        FeatureAuthBiometryDependencyProvider featureAuthBiometryDependencyProviderParam) {
      this.featureAuthBiometryDependencyProvider = featureAuthBiometryDependencyProviderParam;
    }

    @Override
    public IActionLogout get() {
      return Preconditions.checkNotNullFromComponent(featureAuthBiometryDependencyProvider.logoutListener());
    }
  }

  private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
    private final FeatureAuthBiometryDependencyProvider featureAuthBiometryDependencyProvider;

    ProfileApiProvider(
        FeatureAuthBiometryDependencyProvider featureAuthBiometryDependencyProviderParam) {
      this.featureAuthBiometryDependencyProvider = featureAuthBiometryDependencyProviderParam;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(featureAuthBiometryDependencyProvider.profileApi());
    }
  }

  private static final class SpStorageApiProvider implements Provider<SpStorageApi> {
    private final FeatureAuthBiometryDependencyProvider featureAuthBiometryDependencyProvider;

    SpStorageApiProvider(
        FeatureAuthBiometryDependencyProvider featureAuthBiometryDependencyProviderParam) {
      this.featureAuthBiometryDependencyProvider = featureAuthBiometryDependencyProviderParam;
    }

    @Override
    public SpStorageApi get() {
      return Preconditions.checkNotNullFromComponent(featureAuthBiometryDependencyProvider.spStorageApi());
    }
  }
}
