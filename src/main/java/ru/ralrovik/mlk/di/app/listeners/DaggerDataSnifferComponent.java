/*
 * Builds the objects that fill a DataSniffer's auth error handler. The builder collects the two
 * modules and the AppProvider. The private constructor stores the modules and calls initialize,
 * which wires a chain of providers ending in the InteractorAuthRefresh provider. Each inject call
 * then builds a new AuthErrorHandlerImpl through direct constructor and module calls, passing it
 * that interactor as a Provider so the interactor is only created when the handler calls get. No
 * provider here caches its result, so values are rebuilt per call, except what each
 * DoubleCheck.lazy wrapper keeps for itself.
 */
package ru.ralrovik.mlk.di.app.listeners;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.application.listeners.AuthProcessListener;
import ru.quararo.auth.logic.handlers.AuthErrorHandlerImpl;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish_Factory;
import ru.quararo.auth.logic.interactors.InteractorAuthRefresh;
import ru.quararo.auth.logic.interactors.InteractorAuthRefresh_Factory;
import ru.quararo.auth.storage.data.AuthDataApi;
import ru.quararo.auth.storage.data.adapters.DataAuth;
import ru.quararo.auth.storage.data.adapters.DataAuth_Factory;
import ru.quararo.auth.storage.sp.adapters.SpAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth_Factory;
import ru.quararo.auth.storage.tracker.AuthTracker;
import ru.quararo.auth.storage.tracker.AuthTracker_Factory;
import ru.quararo.otp.FeatureOtpDataApiImpl;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
import ru.ralrovik.mlk.application.listeners.DataSniffer;
import ru.ralrovik.mlk.application.listeners.DataSniffer_MembersInjector;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl_Factory;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.network.api.HttpHeadersConfigProviderImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;

public final class DaggerDataSnifferComponent implements DataSnifferComponent {
  /**
   * Each provider field is assigned once, in initialize, not in the constructor, which is why none
   * of them is final.
   */
  private Provider<AuthTracker> authTrackerProvider;

  private Provider<DataAuth> dataAuthProvider;

  private Provider<AuthDataApi> provideDataApiProvider;

  private Provider<AuthDependencyProviderBaseImpl> authDependencyProviderBaseImplProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<SpAuth> spAuthProvider;

  private Provider<AuthProcessListener> provideAuthProcessListenerProvider;

  private Provider<IActionLogout> provideLogoutListenerProvider;

  private Provider<InteractorAuthFinish> interactorAuthFinishProvider;

  private Provider<InteractorAuthRefresh> interactorAuthRefreshProvider;

  private final DaggerDataSnifferComponent dataSnifferComponent = this;

  /**
   * Kept so that authDataApi and iActionLogout can call the module's provides methods directly,
   * without going through a provider.
   */
  private final DataSnifferModule dataSnifferModule;

  /**
   * Kept for featureProfileDataApi, which calls the module's binding method directly.
   */
  private final ProfileModule profileModule;

  private Provider<ProfileTracker> profileTrackerProvider;

  /**
   * The component can only be created through Builder.build. The module fields are set first, and
   * then the provider graph is wired.
   */
  private DaggerDataSnifferComponent(DataSnifferModule dataSnifferModuleParam,
      ProfileModule profileModuleParam, AppProvider appProviderParam) {
    this.profileModule = profileModuleParam;
    this.dataSnifferModule = dataSnifferModuleParam;
    initialize(dataSnifferModuleParam, profileModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order: each factory is handed provider fields assigned on
   * earlier lines, so moving a line above the one that sets a field it reads would capture null.
   * For example, authDependencyProviderBaseImplProvider reads bindProfileDataApiProvider, which
   * reads profileTrackerProvider. The raw Provider casts let factories of concrete classes fill
   * parameters typed by their interfaces, and the suppression covers those unchecked casts.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DataSnifferModule dataSnifferModuleParam,
      final ProfileModule profileModuleParam, final AppProvider appProviderParam) {
    // Each tracker gets its own FeatureTrackerDataApiImpl factory, and nothing here makes the two
    // trackers share one data API instance.
    this.authTrackerProvider = AuthTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    this.authDependencyProviderBaseImplProvider = AuthDependencyProviderBaseImpl_Factory.create(bindProfileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    // This provider and the two module providers below all read
    // authDependencyProviderBaseImplProvider. Nothing wraps it in a caching provider, so every get
    // on any of the three calls back into its factory.
    this.provideDataApiProvider = DataSnifferModule_ProvideDataApiFactory.create(dataSnifferModuleParam, (Provider) authDependencyProviderBaseImplProvider);
    this.dataAuthProvider = DataAuth_Factory.create(provideDataApiProvider, (Provider) HttpHeadersConfigProviderImpl_Factory.create());
    this.spAuthProvider = SpAuth_Factory.create((Provider) SpStorageApiImpl_Factory.create());
    this.provideAuthProcessListenerProvider = DataSnifferModule_ProvideAuthProcessListenerFactory.create(dataSnifferModuleParam, (Provider) authDependencyProviderBaseImplProvider);
    this.provideLogoutListenerProvider = DataSnifferModule_ProvideLogoutListenerFactory.create(dataSnifferModuleParam, (Provider) authDependencyProviderBaseImplProvider);
    // This must follow the spAuth, auth-process, logout and data-API providers it takes, and the
    // refresh interactor below needs it in turn.
    this.interactorAuthFinishProvider = InteractorAuthFinish_Factory.create(bindProfileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(), spAuthProvider, provideAuthProcessListenerProvider, provideLogoutListenerProvider, provideDataApiProvider);
    // This is the end of the chain and the only provider field that inject hands to the handler.
    this.interactorAuthRefreshProvider = InteractorAuthRefresh_Factory.create(authTrackerProvider, dataAuthProvider, bindProfileDataApiProvider, interactorAuthFinishProvider, (Provider) AppConfigProviderImpl_Factory.create());
  }

  /**
   * A newly built handler is assigned on every call, so injecting the same DataSniffer twice
   * replaces its handler with a different instance.
   */
  @Override
  public void inject(DataSniffer sniffer) {
    injectDataSniffer(sniffer);
  }

  private DataSniffer injectDataSniffer(DataSniffer instance) {
    DataSniffer_MembersInjector.injectAuthErrorHandler(instance, authErrorHandlerImpl());
    return instance;
  }

  /**
   * Builds a fresh AuthDependencyProviderBaseImpl and asks the module for its data API. A null
   * result from the module throws inside the proxy.
   */
  private AuthDataApi authDataApi() {
    return DataSnifferModule_ProvideDataApiFactory.provideDataApi(dataSnifferModule, authDependencyProviderBaseImpl());
  }

  /**
   * Each call creates a new tracker and tracker data API, bypassing profileTrackerProvider.
   */
  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  /**
   * Called once directly by authErrorHandlerImpl and once inside every
   * authDependencyProviderBaseImpl call. One inject therefore builds three separate profile data
   * API objects.
   */
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  private IActionLogout iActionLogout() {
    return DataSnifferModule_ProvideLogoutListenerFactory.provideLogoutListener(dataSnifferModule, authDependencyProviderBaseImpl());
  }

  /**
   * Arguments are evaluated left to right, and iActionLogout and authDataApi each build their own
   * AuthDependencyProviderBaseImpl, so one handler is backed by two unshared dependency providers.
   * The refresh interactor goes in as a provider, not a value.
   */
  private AuthErrorHandlerImpl authErrorHandlerImpl() {
    return new AuthErrorHandlerImpl(featureProfileDataApi(), iActionLogout(), interactorAuthRefreshProvider, authDataApi(), new FeatureOtpDataApiImpl());
  }

  /**
   * Each DoubleCheck.lazy creates its value on the first get and reuses it afterwards, but only
   * within this one object. The next call here makes four new Lazy wrappers.
   */
  private AuthDependencyProviderBaseImpl authDependencyProviderBaseImpl() {
    return new AuthDependencyProviderBaseImpl(featureProfileDataApi(), DoubleCheck.lazy((Provider) AppConfigProviderImpl_Factory.create()), DoubleCheck.lazy((Provider) ApiConfigProviderImpl_Factory.create()), DoubleCheck.lazy((Provider) SpStorageApiImpl_Factory.create()), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()));
  }

  /**
   * Every setter rejects null. Modules left unset are created with their no-arg constructors in
   * build, while AppProvider has no default.
   */
  public static final class Builder {
    private DataSnifferModule dataSnifferModule;

    private ProfileModule profileModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder dataSnifferModule(DataSnifferModule dataSnifferModule) {
      this.dataSnifferModule = Preconditions.checkNotNull(dataSnifferModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public DataSnifferComponent build() {
      if (dataSnifferModule == null) {
        this.dataSnifferModule = new DataSnifferModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      // Throws if appProvider was never set, which is why DataSnifferComponent.init always
      // supplies it.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerDataSnifferComponent(dataSnifferModule, profileModule, appProvider);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      // A null argument still throws here, even though the value is discarded.
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder otpModule(OtpModule otpModule) {
      Preconditions.checkNotNull(otpModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }
  }
}
