/*
 * Builds the navigation feature's object graph. The Builder collects module instances and the
 * required NavigationParams. The constructor keeps the modules that later calls still need and
 * runs initialize, which links a chain of Providers. Only the NavigationController provider is
 * cached for the component's life, so every router and navigation helper made here shares one
 * controller for the given activity and container. inject(Navigator) fills a Navigator from this
 * graph, building new auth and tracker dependency providers on each call. The FAQ, shops and OTP
 * providers are linked so the auth navigation and dependency objects can reach them.
 */
package ru.ralrovik.mlk.di.ui.navigation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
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
import ru.quararo.tracker.api.FeatureTrackerPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.auth.AuthModule_ProvidePresentationApiFactory;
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
import ru.ralrovik.mlk.di.features.tracker.TrackerDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.Navigator;
import ru.ralrovik.mlk.ui.navigation.Navigator_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.ScreenTest;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * The raw Provider casts in initialize and in the helper methods are why unchecked warnings are
 * suppressed for the whole class.
 */
@SuppressWarnings("unchecked")
public final class DaggerNavigationComponent implements NavigationComponent {
  /**
   * Returns the NavigationParams given to the builder; it is the root input from which the
   * controller is made.
   */
  private Provider<NavigationComponent.NavigationParams> navigationParamsProvider;

  /**
   * Caching provider: the first get() creates the NavigationController and every later get()
   * returns that same object, so routers, the Navigator and other helpers share it.
   */
  private Provider<NavigationController> provideControllerProvider;

  /**
   * Not cached: each get() makes a new FeatureRouterImpl, but every one of them wraps the single
   * cached controller.
   */
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  /**
   * Serves the FAQ and shops dependency providers, while the auth path builds its profile API
   * directly through featureProfileDataApi.
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  /**
   * Holds the FAQ presentation API, and providePresentationApiProvider2 holds the OTP one; the
   * suffix only separates two module methods that share a name.
   */
  private Provider<FeatureFaqPresentationApi> providePresentationApiProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<FeatureShopsPresentationApi> bindApiProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<AuthOuterNavigationImpl> authOuterNavigationImplProvider;

  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

  private Provider<FeatureOtpPresentationApi> providePresentationApiProvider2;

  /**
   * These modules outlive initialize because the helper methods call their provide methods
   * directly on every injection.
   */
  private final NavigationModule navigationModule;

  private final ProfileModule profileModule;

  private final AuthModule authModule;

  private final TrackerModule trackerModule;

  private final DaggerNavigationComponent navigationComponent = this;

  /**
   * Private, so instances come only from Builder.build, which guarantees that every module is
   * non-null and that the params were set.
   */
  private DaggerNavigationComponent(NavigationModule navigationModuleParam,
      AuthModule authModuleParam, ProfileModule profileModuleParam, ShopsModule shopsModuleParam,
      TrackerModule trackerModuleParam, FaqModule faqModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, OtpModule otpModuleParam,
      NavigationComponent.NavigationParams navigationParamsParam) {
    this.navigationModule = navigationModuleParam;
    this.authModule = authModuleParam;
    this.profileModule = profileModuleParam;
    this.trackerModule = trackerModuleParam;
    // Wiring happens once here; after this, objects are only created when some provider's get() is
    // called.
    initialize(navigationModuleParam, authModuleParam, profileModuleParam, shopsModuleParam, trackerModuleParam, faqModuleParam, loadDataStrategyModuleParam, otpModuleParam, navigationParamsParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields it receives at creation, so a line
   * moved above the line that assigns its inputs would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NavigationModule navigationModuleParam,
      final AuthModule authModuleParam, final ProfileModule profileModuleParam,
      final ShopsModule shopsModuleParam, final TrackerModule trackerModuleParam,
      final FaqModule faqModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final OtpModule otpModuleParam, final NavigationComponent.NavigationParams navigationParamsParam) {
    // Gives back the same params object on every get().
    this.navigationParamsProvider = InstanceFactory.create(navigationParamsParam);
    // Wrapping the factory in DoubleCheck makes this the one cached controller; without it, each
    // consumer would build its own NavigationController on the same container.
    this.provideControllerProvider = DoubleCheck.provider(NavigationModule_ProvideControllerFactory.create(navigationModuleParam, navigationParamsProvider));
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(provideControllerProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // The tracker and profile-data inputs are both uncached, so every get() yields a new profile
    // API with its own tracker.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // The FAQ dependency provider gets the router, load strategy settings, profile data API,
    // tracker, status bar color provider and data gateway, none of them cached.
    this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.providePresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(faqModuleParam, (Provider) faqDependencyProviderImplProvider);
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // The shops dependency provider additionally takes location and app config providers and a
    // shops outer navigation that wraps the router.
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    this.bindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    // The auth outer navigation receives the FAQ and shops presentation API providers, which is
    // why both are built earlier in this method.
    this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, bindApiProvider);
    // The OTP dependencies do not include the router, only images, status bar, data, API config,
    // app config and tracker gateways.
    this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    // Read only through DoubleCheck.lazy in authDependencyProviderImpl.
    this.providePresentationApiProvider2 = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) otpDependencyProviderImplProvider);
  }

  @Override
  public void inject(Navigator navigator) {
    injectNavigator(navigator);
  }

  @Override
  public ScreenTest getScreenTest() {
    return NavigationModule_ProvideScreenTestFactory.provideScreenTest(navigationModule);
  }

  /**
   * Sets four members: the shared controller, an auth presentation API, a new tracker data API and
   * a tracker presentation API. Injecting the same Navigator twice replaces the last three with
   * new objects, while the controller stays the same.
   */
  private Navigator injectNavigator(Navigator instance) {
    // This may be the first get(), which would create the cached controller.
    Navigator_MembersInjector.injectController(instance, provideControllerProvider.get());
    Navigator_MembersInjector.injectFeatureAuth(instance, featureAuthPresentationApi());
    Navigator_MembersInjector.injectTrackerDataApi(instance, new FeatureTrackerDataApiImpl());
    Navigator_MembersInjector.injectTrackerPresentationApi(instance, featureTrackerPresentationApi());
    return instance;
  }

  /**
   * Each argument is a DoubleCheck.lazy, so the router, status bar provider and app config are
   * created on first use and then reused by this one dependency provider.
   */
  private TrackerDependencyProviderImpl trackerDependencyProviderImpl() {
    return new TrackerDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) AppConfigProviderImpl_Factory.create()));
  }

  private FeatureTrackerPresentationApi featureTrackerPresentationApi() {
    return TrackerModule_ProvidePresentationApiFactory.providePresentationApi(trackerModule, trackerDependencyProviderImpl());
  }

  /**
   * authDependencyProviderBaseImpl() runs immediately, unlike the lazy arguments, so the profile
   * data API and its tracker are built as soon as the auth API is requested.
   */
  private AuthDependencyProviderImpl authDependencyProviderImpl() {
    return new AuthDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy((Provider) authOuterNavigationImplProvider), authDependencyProviderBaseImpl(), DoubleCheck.lazy(providePresentationApiProvider2), DoubleCheck.lazy((Provider) FeatureOtpDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) ImagesApiImpl_Factory.create()));
  }

  /**
   * Uses the same module method as bindProfileDataApiProvider, but calls it directly with a new
   * ProfileTracker and ProfileDataApiImpl each time.
   */
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  private AuthDependencyProviderBaseImpl authDependencyProviderBaseImpl() {
    // Only the profile API is passed eagerly; app config, API config, shared preferences storage
    // and tracker are deferred until first use.
    return new AuthDependencyProviderBaseImpl(featureProfileDataApi(), DoubleCheck.lazy((Provider) AppConfigProviderImpl_Factory.create()), DoubleCheck.lazy((Provider) ApiConfigProviderImpl_Factory.create()), DoubleCheck.lazy((Provider) SpStorageApiImpl_Factory.create()), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()));
  }

  private FeatureAuthPresentationApi featureAuthPresentationApi() {
    return AuthModule_ProvidePresentationApiFactory.providePresentationApi(authModule, authDependencyProviderImpl());
  }

  /**
   * Modules not set here default to new instances in build; only navigationParams is required.
   */
  public static final class Builder {
    private NavigationModule navigationModule;

    private AuthModule authModule;

    private ProfileModule profileModule;

    private ShopsModule shopsModule;

    private TrackerModule trackerModule;

    private FaqModule faqModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private OtpModule otpModule;

    private NavigationComponent.NavigationParams navigationParams;

    private Builder() {
    }

    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException at once rather than failing later in build.
     */
    public Builder navigationParams(NavigationComponent.NavigationParams navigationParams) {
      this.navigationParams = Preconditions.checkNotNull(navigationParams);
      return this;
    }

    /**
     * Example: builder().navigationParams(p).build() fills all eight modules with defaults and
     * succeeds. Omitting navigationParams makes checkBuilderRequirement throw
     * IllegalStateException before any object is built.
     */
    public NavigationComponent build() {
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (shopsModule == null) {
        this.shopsModule = new ShopsModule();
      }
      if (trackerModule == null) {
        this.trackerModule = new TrackerModule();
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
      Preconditions.checkBuilderRequirement(navigationParams, NavigationComponent.NavigationParams.class);
      return new DaggerNavigationComponent(navigationModule, authModule, profileModule, shopsModule, trackerModule, faqModule, loadDataStrategyModule, otpModule, navigationParams);
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    /**
     * Like the other module setters, this rejects null with NullPointerException and replaces any
     * module set earlier.
     */
    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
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

    public Builder trackerModule(TrackerModule trackerModule) {
      this.trackerModule = Preconditions.checkNotNull(trackerModule);
      return this;
    }

    public Builder faqModule(FaqModule faqModule) {
      this.faqModule = Preconditions.checkNotNull(faqModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }
  }
}
