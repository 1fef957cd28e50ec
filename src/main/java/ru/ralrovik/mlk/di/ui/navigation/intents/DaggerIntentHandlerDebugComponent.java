/*
 * Implements IntentHandlerDebugComponent by wiring, in initialize, a chain of providers that runs
 * from the NavigationController through the feature router, the FAQ, shops and OTP presentation
 * APIs and the auth dependency provider up to an InteractorAuth. The builder fills in any module
 * not supplied and requires only the controller. inject then hands the IntentHandlerDebug two
 * providers, for InteractorAuth and DataAuth, plus a profile data API built directly for that
 * call. No provider is wrapped in a caching layer here, so reuse across get calls depends only on
 * the individual factories.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.application.listeners.AuthProcessListener;
import ru.quararo.auth.logic.interactors.InteractorAuth;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish_Factory;
import ru.quararo.auth.storage.data.AuthDataApi;
import ru.quararo.auth.storage.data.adapters.DataAuth;
import ru.quararo.auth.storage.data.adapters.DataAuth_Factory;
import ru.quararo.auth.storage.sp.adapters.SpAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth_Factory;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.otp.FeatureOtpDataApiImpl_Factory;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.auth.AuthOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.auth.AuthOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.LocationApiImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.otp.OtpDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.otp.OtpDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.otp.OtpModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.shops.ShopsDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.shops.ShopsModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.shops.ShopsOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.network.api.HttpHeadersConfigProviderImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.IntentHandlerDebug;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.IntentHandlerDebug_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

public final class DaggerIntentHandlerDebugComponent implements IntentHandlerDebugComponent {
  /**
   * Each provider field is assigned exactly once, in initialize, and only read afterwards; later
   * factories capture earlier fields, so these fields carry the wiring of the whole graph.
   */
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  /**
   * Loading-strategy settings from LoadDataStrategyModule; the FAQ dependency provider is their
   * only consumer in this component.
   */
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  /**
   * Shared by the FAQ, shops and auth base dependency providers and by InteractorAuthFinish, so
   * all of them go through the same ProfileModule binding.
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<FeatureFaqPresentationApi> providePresentationApiProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<FeatureShopsPresentationApi> bindApiProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<AuthOuterNavigationImpl> authOuterNavigationImplProvider;

  private Provider<AuthDependencyProviderBaseImpl> authDependencyProviderBaseImplProvider;

  private Provider<FeatureOtpPresentationApi> providePresentationApiProvider2;

  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

  /**
   * Feeds both DataAuth and InteractorAuthFinish, so the two read auth data through the same
   * IntentHandlerDebugModule binding.
   */
  private Provider<AuthDataApi> provideDataApiProvider;

  /**
   * Backs four IntentHandlerDebugModule bindings: the auth data API, the auth process listener,
   * the logout listener and InteractorAuth.
   */
  private Provider<AuthDependencyProviderImpl> authDependencyProviderImplProvider;

  private Provider<DataAuth> dataAuthProvider;

  private Provider<SpAuth> spAuthProvider;

  private Provider<AuthProcessListener> provideAuthProcessProvider;

  private Provider<IActionLogout> provideLogoutListenerProvider;

  private Provider<InteractorAuthFinish> interactorAuthFinishProvider;

  /**
   * This is the provider handed to IntentHandlerDebug itself, so the handler chooses when and how
   * often it asks for an InteractorAuth.
   */
  private Provider<InteractorAuth> provideInteractorProvider;

  private final DaggerIntentHandlerDebugComponent intentHandlerDebugComponent = this;

  /**
   * Kept as a field, unlike the other modules, because featureProfileDataApi needs it on every
   * inject call after initialize has finished.
   */
  private final ProfileModule profileModule;

  private DaggerIntentHandlerDebugComponent(ProfileModule profileModuleParam,
      ShopsModule shopsModuleParam, FaqModule faqModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, OtpModule otpModuleParam,
      IntentHandlerDebugModule intentHandlerDebugModuleParam,
      NavigationController navigationControllerParam) {
    this.profileModule = profileModuleParam;
    // The remaining modules are consumed only inside initialize, where the factory objects capture
    // them.
    initialize(profileModuleParam, shopsModuleParam, faqModuleParam, loadDataStrategyModuleParam, otpModuleParam, intentHandlerDebugModuleParam, navigationControllerParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module's bind method with a new ProfileTracker and a new ProfileDataApiImpl on each
   * call, so the injected profile API does not go through bindProfileDataApiProvider.
   */
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  /**
   * The raw (Provider) casts bypass generic checks on factory arguments, which is what the
   * unchecked and rawtypes suppression covers.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final ProfileModule profileModuleParam,
      final ShopsModule shopsModuleParam, final FaqModule faqModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final OtpModule otpModuleParam,
      final IntentHandlerDebugModule intentHandlerDebugModuleParam,
      final NavigationController navigationControllerParam) {
    // Order matters here: each create call captures the current value of the provider fields it is
    // given, so a provider must be assigned before any line that passes it on, otherwise the later
    // factory would hold null.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    // Every navigation and dependency provider built below takes this same router provider.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // FeatureTrackerDataApiImpl_Factory.create() is called again at each use instead of being held
    // in a field.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // The FAQ dependency provider is assigned to its field inside the argument list and then
    // wrapped by the FAQ module into the presentation API provider.
    this.providePresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(faqModuleParam, (Provider) (faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create())));
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Needs shopsOuterNavigationImplProvider from the previous line, which is why that line has to
    // come first.
    this.bindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) (shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider)));
    // Auth outer navigation captures both the FAQ and the shops presentation API providers, so it
    // must follow both of them.
    this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, bindApiProvider);
    this.authDependencyProviderBaseImplProvider = AuthDependencyProviderBaseImpl_Factory.create(bindProfileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    // OTP wiring reads no earlier field; its only constraint is to precede the auth dependency
    // provider that consumes it.
    this.providePresentationApiProvider2 = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) (otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create())));
    // Assigns authDependencyProviderImplProvider inline; the auth process, logout and interactor
    // bindings below all reuse it, so placing any of them above this line would hand them null.
    this.provideDataApiProvider = IntentHandlerDebugModule_ProvideDataApiFactory.create(intentHandlerDebugModuleParam, (Provider) (authDependencyProviderImplProvider = AuthDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) authOuterNavigationImplProvider, (Provider) authDependencyProviderBaseImplProvider, providePresentationApiProvider2, (Provider) FeatureOtpDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create())));
    // Used twice: given directly to IntentHandlerDebug and passed into the InteractorAuth binding.
    this.dataAuthProvider = DataAuth_Factory.create(provideDataApiProvider, (Provider) HttpHeadersConfigProviderImpl_Factory.create());
    // SpAuth reaches InteractorAuth both directly and through InteractorAuthFinish.
    this.spAuthProvider = SpAuth_Factory.create((Provider) SpStorageApiImpl_Factory.create());
    this.provideAuthProcessProvider = IntentHandlerDebugModule_ProvideAuthProcessFactory.create(intentHandlerDebugModuleParam, (Provider) authDependencyProviderImplProvider);
    this.provideLogoutListenerProvider = IntentHandlerDebugModule_ProvideLogoutListenerFactory.create(intentHandlerDebugModuleParam, (Provider) authDependencyProviderImplProvider);
    // Must follow SpAuth, both listeners and the auth data API, because it captures all of them.
    this.interactorAuthFinishProvider = InteractorAuthFinish_Factory.create(bindProfileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(), spAuthProvider, provideAuthProcessProvider, provideLogoutListenerProvider, provideDataApiProvider);
    // Last step: the interactor binding needs every auth provider above, including the finish
    // interactor.
    this.provideInteractorProvider = IntentHandlerDebugModule_ProvideInteractorFactory.create(intentHandlerDebugModuleParam, (Provider) authDependencyProviderImplProvider, dataAuthProvider, spAuthProvider, interactorAuthFinishProvider);
  }

  /**
   * Hands over providers for InteractorAuth and DataAuth, leaving the handler to call get when it
   * needs them, while the profile API is built here, once per inject call.
   */
  private IntentHandlerDebug injectIntentHandlerDebug(IntentHandlerDebug instance) {
    IntentHandlerDebug_MembersInjector.injectInteractorAuthProvider(instance, provideInteractorProvider);
    IntentHandlerDebug_MembersInjector.injectDataAuthProvider(instance, dataAuthProvider);
    IntentHandlerDebug_MembersInjector.injectProfileApi(instance, featureProfileDataApi());
    return instance;
  }

  /**
   * A new tracker over a new FeatureTrackerDataApiImpl on every call; featureProfileDataApi is its
   * only caller.
   */
  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  @Override
  public void inject(IntentHandlerDebug intentHandler) {
    injectIntentHandlerDebug(intentHandler);
  }

  /**
   * Holds the optional module overrides and the one required NavigationController until build.
   */
  public static final class Builder {
    private ProfileModule profileModule;

    private ShopsModule shopsModule;

    private FaqModule faqModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private OtpModule otpModule;

    private IntentHandlerDebugModule intentHandlerDebugModule;

    private NavigationController navigationController;

    private Builder() {
    }

    /**
     * Deprecated setters take modules this component does not keep: they throw
     * NullPointerException on null and otherwise just return the builder.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Any module left unset gets a default instance from its no-argument constructor, so callers
     * pass only the modules they want to replace.
     */
    public IntentHandlerDebugComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (shopsModule == null) {
        this.shopsModule = new ShopsModule();
      }
      if (faqModule == null) {
        this.faqModule = new FaqModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (otpModule == null) {
        this.otpModule = new OtpModule();
      }
      if (intentHandlerDebugModule == null) {
        this.intentHandlerDebugModule = new IntentHandlerDebugModule();
      }
      // Throws IllegalStateException when navigationController was never set; it is the one input
      // with no default.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerIntentHandlerDebugComponent(profileModule, shopsModule, faqModule, loadDataStrategyModule, otpModule, intentHandlerDebugModule, navigationController);
    }

    /**
     * Setters for retained modules reject null at once; calling one twice keeps the later module.
     */
    public Builder faqModule(FaqModule faqModule) {
      this.faqModule = Preconditions.checkNotNull(faqModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    /**
     * Replacing this module changes all four bindings it supplies: the auth data API, the auth
     * process listener, the logout listener and the interactor.
     */
    public Builder intentHandlerDebugModule(IntentHandlerDebugModule intentHandlerDebugModule) {
      this.intentHandlerDebugModule = Preconditions.checkNotNull(intentHandlerDebugModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder shopsModule(ShopsModule shopsModule) {
      this.shopsModule = Preconditions.checkNotNull(shopsModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }
  }
}
