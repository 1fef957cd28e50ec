/*
 * Dagger component implementation that injects the teleport info screen with the auth and shops
 * presentation APIs. Builder setters record modules, build fills in defaults for every module not
 * set and requires a NavigationController, and the constructor runs initialize once to link a
 * graph of providers kept in fields. The controller is wrapped as a provider and feeds a shared
 * feature router, which reaches the FAQ, shops and auth branches; the profile data provider is
 * likewise shared across those three. inject then only hands two of these providers to the screen.
 */
package ru.ralrovik.mlk.di.ui.navigation.teleport.info;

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
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl_Factory;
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
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportInfo;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportInfo_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

public final class DaggerMapTeleportInfoComponent implements MapTeleportInfoComponent {
  private final DaggerMapTeleportInfoComponent mapTeleportInfoComponent = this;

  /**
   * Wraps the caller's controller; it is the root of the router and of everything built on the
   * router.
   */
  private Provider<NavigationController> navigationControllerProvider;

  /**
   * Built from the controller provider and passed to the FAQ, shops, shops-outer-navigation,
   * auth-outer-navigation and auth dependency providers.
   */
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  /**
   * Profile data API provider consumed by the FAQ, shops and auth-base dependency providers.
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  /**
   * Shops presentation API; the auth outer navigation reads it and inject also hands it to the
   * screen.
   */
  private Provider<FeatureShopsPresentationApi> bindApiProvider;

  private Provider<AuthDependencyProviderBaseImpl> authDependencyProviderBaseImplProvider;

  private Provider<AuthOuterNavigationImpl> authOuterNavigationImplProvider;

  /**
   * FAQ presentation API; within this component its only consumer is the auth outer navigation.
   */
  private Provider<FeatureFaqPresentationApi> providePresentationApiProvider;

  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

  /**
   * OTP presentation API, which feeds the auth dependency provider.
   */
  private Provider<FeatureOtpPresentationApi> providePresentationApiOtpProvider;

  private Provider<AuthDependencyProviderImpl> authDependencyProviderImplProvider;

  /**
   * Auth presentation API, the second provider that inject hands to the screen.
   */
  private Provider<FeatureAuthPresentationApi> providePresentationApiAuthProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  /**
   * Load-data strategy settings from LoadDataStrategyModule, used only by the FAQ dependency
   * provider.
   */
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  /**
   * Private so instances come only from Builder.build, which has already supplied every module and
   * a non-null controller.
   */
  private DaggerMapTeleportInfoComponent(AuthModule authModuleParam,
      ProfileModule profileModuleParam, ShopsModule shopsModuleParam, FaqModule faqModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, OtpModule otpModuleParam,
      NavigationController navigationControllerParam) {

    initialize(authModuleParam, profileModuleParam, shopsModuleParam, faqModuleParam, loadDataStrategyModuleParam, otpModuleParam, navigationControllerParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call reads the field values current at that moment, so a provider must be assigned
   * before any step that passes it on. Moving a step earlier would hand its consumers a null
   * provider.
   */
  private void initialize(final AuthModule authModuleParam,
      final ProfileModule profileModuleParam, final ShopsModule shopsModuleParam,
      final FaqModule faqModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam,
      final OtpModule otpModuleParam, final NavigationController navigationControllerParam) {
    // InstanceFactory holds the single controller object, so every get() returns that same
    // instance.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The tracker is built from the no-argument tracker data factory; together with
    // ProfileDataApiImpl it feeds ProfileModule's binding on the next step.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // The FAQ dependency holder is assigned inside the argument list, so it exists before
    // FaqModule's factory wraps it. It combines the router, strategy settings, profile data,
    // tracker, status bar color and data APIs.
    this.providePresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(faqModuleParam, (Provider) (faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create())));
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // The same inline pattern for shops: the dependency holder takes eight providers, including
    // the shops outer navigation assigned just above, and ShopsModule binds it as the shops
    // presentation API.
    this.bindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) (shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider)));
    // Needs both the FAQ and the shops APIs, which is why this step comes after both of them.
    this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, bindApiProvider);
    // Auth base dependencies need only the profile data API from earlier steps, plus leaf
    // factories for app config, API config, SpStorageApiImpl and tracker data.
    this.authDependencyProviderBaseImplProvider = AuthDependencyProviderBaseImpl_Factory.create(bindProfileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    // Builds the same OTP chain as the verify-number component, from the same six leaf factories,
    // as a separate provider here.
    this.providePresentationApiOtpProvider = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) (otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create())));
    // The last dependency holder joins the router, auth outer navigation, auth base and OTP
    // presentation API with leaf OTP data, status bar color and images factories, so it must
    // follow all four.
    this.authDependencyProviderImplProvider = AuthDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) authOuterNavigationImplProvider, (Provider) authDependencyProviderBaseImplProvider, providePresentationApiOtpProvider, (Provider) FeatureOtpDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create());
    // AuthModule turns the holder into the auth presentation API that inject reads.
    this.providePresentationApiAuthProvider = AuthModule_ProvidePresentationApiFactory.create(authModuleParam, (Provider) authDependencyProviderImplProvider);
  }

  /**
   * Hands the auth and shops providers themselves to the members injector; no other field reaches
   * the screen directly.
   */
  private MapTeleportInfo injectMapTeleportInfo(MapTeleportInfo instance) {
    MapTeleportInfo_MembersInjector.injectFeatureAuth(instance, providePresentationApiAuthProvider);
    MapTeleportInfo_MembersInjector.injectFeatureShops(instance, bindApiProvider);
    return instance;
  }

  @Override
  public void inject(MapTeleportInfo mapTeleportInfo) {
    injectMapTeleportInfo(mapTeleportInfo);
  }

  /**
   * Holds up to six modules and the controller; modules left unset stay null until build replaces
   * them.
   */
  public static final class Builder {
    private AuthModule authModule;

    private ProfileModule profileModule;

    private ShopsModule shopsModule;

    private FaqModule faqModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private OtpModule otpModule;

    private NavigationController navigationController;

    private Builder() {
    }

    /**
     * No FeaturesModule instance is needed, so this setter, like the other deprecated ones, only
     * null-checks its argument and drops it.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder faqModule(FaqModule faqModule) {
      this.faqModule = Preconditions.checkNotNull(faqModule);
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
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }

    /**
     * MapTeleportInfoModule is listed on the component, but no provider in initialize draws on it,
     * so its instance is likewise checked and dropped.
     */
    @Deprecated
    public Builder mapTeleportInfoModule(MapTeleportInfoModule mapTeleportInfoModule) {
      Preconditions.checkNotNull(mapTeleportInfoModule);
      return this;
    }

    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * Creates a default instance for each of the six modules left unset, then insists on a
     * controller before constructing the component.
     */
    public MapTeleportInfoComponent build() {
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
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
      // Throws IllegalStateException if navigationController was never called.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapTeleportInfoComponent(authModule, profileModule, shopsModule, faqModule, loadDataStrategyModule, otpModule, navigationController);
    }
  }
}
