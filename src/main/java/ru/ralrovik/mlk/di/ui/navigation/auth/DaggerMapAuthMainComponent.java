/*
 * Builds the Dagger dependency graph for the main authorization map and injects it into a
 * MapAuthMain. The builder collects six modules, creating any that are not supplied with their
 * no-argument constructors, plus a required NavigationController. The private constructor hands
 * these to initialize, which wires one Provider per binding, each wrapping the providers it
 * depends on. Every map-navigation provider takes the single navigation controller, and each
 * screen provider takes its navigation provider. inject then passes the finished providers into
 * the map's fields. No provider here is wrapped in a caching layer, so each get() goes back to the
 * module method or factory.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.faq.ui.screens.ScreenFaq;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule_ProvideScreenFaqCategoryFactory;
import ru.ralrovik.mlk.di.features.faq.FaqModule_ProvideScreenFaqDetailedFactory;
import ru.ralrovik.mlk.di.features.faq.FaqModule_ProvideScreenFaqFactory;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule_ProvideMapAuthMainFactory;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule_ProvideScreenAuthMainFactory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.Map_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthMain;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthMain_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuth_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthLogin;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMainNavigation;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtp;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtpCaptcha;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPwd;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

/**
 * Holds one provider per binding in the graph. Fields are set once in initialize and afterwards
 * only read, by injectMapAuthMain and by the factories that captured them.
 */
public final class DaggerMapAuthMainComponent implements MapAuthMainComponent {
  /**
   * Root of the graph: wraps the caller's controller so that each get() returns that same
   * instance, which every map-navigation factory below shares.
   */
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<ScreenAuthMainNavigation> provideMapAuthMainProvider;

  private Provider<ScreenAuthMain> provideScreenAuthMainProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl>
      faqDependencyProviderImplProvider;

  /**
   * The only FAQ provider that reaches the map. It is assigned last in initialize because it needs
   * the screen and block providers that are declared after it.
   */
  private Provider<ru.quararo.faq.FeatureFaqPresentationApiImpl>
      featureFaqPresentationApiImplProvider;

  private Provider<ru.quararo.faq.di.ui.screens.faq.ScreenFaqDependencyProviderImpl>
      screenFaqDependencyProviderImplProvider;

  private Provider<ru.quararo.faq.di.ui.screens.detailed.ScreenFaqDetailedDependencyProviderImpl>
      screenFaqDetailedDependencyProviderImplProvider;

  private Provider<ru.quararo.faq.ui.navigation.ScreenFaqNavigationImpl>
      screenFaqNavigationImplProvider;

  private Provider<ScreenFaq> provideScreenFaqProvider;

  private Provider<ru.quararo.faq.ui.screens.ScreenFaqDetailed>
      provideScreenFaqDetailedProvider;

  private Provider<
          ru.quararo.faq.di.ui.screens.category.ScreenFaqCategoryDependencyProviderImpl>
      screenFaqCategoryDependencyProviderImplProvider;

  private Provider<ru.quararo.faq.ui.navigation.ScreenFaqCategoryNavigationImpl>
      screenFaqCategoryNavigationImplProvider;

  private Provider<ru.quararo.faq.ui.screens.ScreenFaqCategory>
      provideScreenFaqCategoryProvider;

  private Provider<ru.quararo.faq.di.ui.blocks.BlockFaqDependencyProviderImpl>
      blockFaqDependencyProviderImplProvider;

  private Provider<ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl> featureRouterImplProvider;

  private Provider<ScreenMainMobile.Navigation> provideMapMainMobileProvider;

  private Provider<ScreenMainMobile> provideScreenMainMobileProvider;

  private Provider<ScreenAuthOtp.Navigation> provideMapAuthOtpProvider;

  private Provider<ScreenAuthOtp> provideScreenAuthOtpProvider;

  private Provider<ScreenAuthLogin.Navigation> provideMapAuthLoginProvider;

  private Provider<ScreenAuthLogin> provideScreenAuthLoginProvider;

  private Provider<ScreenAuthPwd.Navigation> provideMapAuthPwdProvider;

  private Provider<ScreenAuthPwd> provideScreenAuthPwdProvider;

  private Provider<ScreenAuthOtpCaptcha> provideScreenAuthOtpCaptchaProvider;

  /**
   * Built from LoadDataStrategyModule alone; the FAQ dependency provider is its only consumer
   * here.
   */
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<ScreenAuthPincode.Navigation> provideMapAuthPincodeProvider;

  private Provider<ScreenAuthPincode> provideScreenAuthPincodeProvider;

  private final DaggerMapAuthMainComponent mapAuthMainComponent = this;

  /**
   * Private, so instances come only from Builder.build, which ensures every argument is non-null.
   */
  private DaggerMapAuthMainComponent(
      MapAuthMainModule mapAuthMainModuleParam,
      MapAuthModule mapAuthModuleParam,
      ScreenBaseModule screenBaseModuleParam,
      FaqModule faqModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      ProfileModule profileModuleParam,
      NavigationController navigationControllerParam) {

    initialize(
        mapAuthMainModuleParam,
        mapAuthModuleParam,
        screenBaseModuleParam,
        faqModuleParam,
        loadDataStrategyModuleParam,
        profileModuleParam,
        navigationControllerParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory captures the provider objects passed to it at
   * create time. A dependency field must therefore be set before any line that reads it; reading a
   * field that is still unassigned would hand null into that factory. For example,
   * provideScreenAuthMainProvider is created after provideMapAuthMainProvider, which in turn needs
   * navigationControllerProvider. The raw (Provider) casts let arguments through without generic
   * type checks, which is why unchecked and rawtypes warnings are suppressed.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(
      final MapAuthMainModule mapAuthMainModuleParam,
      final MapAuthModule mapAuthModuleParam,
      final ScreenBaseModule screenBaseModuleParam,
      final FaqModule faqModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final ProfileModule profileModuleParam,
      final NavigationController navigationControllerParam) {
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    // Navigation for the main auth screen is derived from the controller, and the next provider
    // wraps it, so the chain runs from controller to navigation to screen.
    this.provideMapAuthMainProvider =
        ScreenBaseModule_ProvideMapAuthMainFactory.create(
            screenBaseModuleParam, navigationControllerProvider);
    this.provideScreenAuthMainProvider =
        ScreenBaseModule_ProvideScreenAuthMainFactory.create(
            screenBaseModuleParam, provideMapAuthMainProvider);
    // The pincode and main-mobile pairs come from MapAuthModule and follow the same
    // navigation-then-screen pattern.
    this.provideMapAuthPincodeProvider =
        MapAuthModule_ProvideMapAuthPincodeFactory.create(
            mapAuthModuleParam, navigationControllerProvider);
    this.provideScreenAuthPincodeProvider =
        MapAuthModule_ProvideScreenAuthPincodeFactory.create(
            mapAuthModuleParam, provideMapAuthPincodeProvider);
    this.provideMapMainMobileProvider =
        MapAuthModule_ProvideMapMainMobileFactory.create(
            mapAuthModuleParam, navigationControllerProvider);
    this.provideScreenMainMobileProvider =
        MapAuthModule_ProvideScreenMainMobileFactory.create(
            mapAuthModuleParam, provideMapMainMobileProvider);
    // The OTP, login and password pairs come from MapAuthMainModule.
    this.provideMapAuthOtpProvider =
        MapAuthMainModule_ProvideMapAuthOtpFactory.create(
            mapAuthMainModuleParam, navigationControllerProvider);
    this.provideScreenAuthOtpProvider =
        MapAuthMainModule_ProvideScreenAuthOtpFactory.create(
            mapAuthMainModuleParam, provideMapAuthOtpProvider);
    this.provideMapAuthLoginProvider =
        MapAuthMainModule_ProvideMapAuthLoginFactory.create(
            mapAuthMainModuleParam, navigationControllerProvider);
    this.provideScreenAuthLoginProvider =
        MapAuthMainModule_ProvideScreenAuthLoginFactory.create(
            mapAuthMainModuleParam, provideMapAuthLoginProvider);
    this.provideMapAuthPwdProvider =
        MapAuthMainModule_ProvideMapAuthPwdFactory.create(
            mapAuthMainModuleParam, navigationControllerProvider);
    this.provideScreenAuthPwdProvider =
        MapAuthMainModule_ProvideScreenAuthPwdFactory.create(
            mapAuthMainModuleParam, provideMapAuthPwdProvider);
    // The captcha screen takes only its module, with no navigation or controller dependency.
    this.provideScreenAuthOtpCaptchaProvider =
        MapAuthMainModule_ProvideScreenAuthOtpCaptchaFactory.create(mapAuthMainModuleParam);
    // The feature router also wraps the navigation controller and is passed on to the FAQ feature.
    this.featureRouterImplProvider =
        ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory.create(
            navigationControllerProvider);
    this.provideConfigProvider =
        LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The tracker data API factory is requested here for the profile tracker and again below for
    // the FAQ dependencies.
    this.profileTrackerProvider =
        ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // The profile data API binding combines the tracker with the profile data gateway.
    this.bindProfileDataApiProvider =
        ProfileModule_BindProfileDataApiFactory.create(
            profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // Shared hub of the FAQ feature. The screen, detailed, category and block dependency providers
    // below each take it, so it must exist before any of them.
    this.faqDependencyProviderImplProvider =
        FaqDependencyProviderImpl_Factory.create(
            (Provider) featureRouterImplProvider,
            provideConfigProvider,
            bindProfileDataApiProvider,
            (Provider) FeatureTrackerDataApiImpl_Factory.create(),
            (Provider) StatusBarColorProviderApiImpl_Factory.create(),
            (Provider) DataApiImpl_Factory.create());
    this.screenFaqDependencyProviderImplProvider =
        ru.quararo.faq.di.ui.screens.faq.ScreenFaqDependencyProviderImpl_Factory.create(
            (Provider) faqDependencyProviderImplProvider);
    this.screenFaqDetailedDependencyProviderImplProvider =
        ru.quararo.faq.di.ui.screens
            .detailed.ScreenFaqDetailedDependencyProviderImpl_Factory
            .create((Provider) faqDependencyProviderImplProvider);
    // Built before both navigation implementations and the block provider, because each of them
    // takes the detailed-screen provider as an argument.
    this.provideScreenFaqDetailedProvider =
        FaqModule_ProvideScreenFaqDetailedFactory.create(
            faqModuleParam, (Provider) screenFaqDetailedDependencyProviderImplProvider);
    this.screenFaqNavigationImplProvider =
        ru.quararo.faq.ui.navigation.ScreenFaqNavigationImpl_Factory.create(
            (Provider) faqDependencyProviderImplProvider, provideScreenFaqDetailedProvider);
    // The FAQ screen needs both its dependency provider and its navigation, so it comes after
    // both.
    this.provideScreenFaqProvider =
        FaqModule_ProvideScreenFaqFactory.create(
            faqModuleParam,
            (Provider) screenFaqDependencyProviderImplProvider,
            (Provider) screenFaqNavigationImplProvider);
    this.screenFaqCategoryDependencyProviderImplProvider =
        ru.quararo.faq.di.ui.screens.category.ScreenFaqCategoryDependencyProviderImpl_Factory
            .create((Provider) faqDependencyProviderImplProvider);
    this.screenFaqCategoryNavigationImplProvider =
        ru.quararo.faq.ui.navigation.ScreenFaqCategoryNavigationImpl_Factory.create(
            (Provider) faqDependencyProviderImplProvider, provideScreenFaqDetailedProvider);
    // The category screen follows the same pattern, combining its own dependency provider and
    // navigation.
    this.provideScreenFaqCategoryProvider =
        FaqModule_ProvideScreenFaqCategoryFactory.create(
            faqModuleParam,
            (Provider) screenFaqCategoryDependencyProviderImplProvider,
            (Provider) screenFaqCategoryNavigationImplProvider);
    this.blockFaqDependencyProviderImplProvider =
        ru.quararo.faq.di.ui.blocks.BlockFaqDependencyProviderImpl_Factory.create(
            (Provider) faqDependencyProviderImplProvider, provideScreenFaqDetailedProvider);
    // Bundles the three FAQ screen providers and the block provider into one presentation API;
    // this is the only FAQ binding the map receives.
    this.featureFaqPresentationApiImplProvider =
        ru.quararo.faq.FeatureFaqPresentationApiImpl_Factory.create(
            provideScreenFaqProvider,
            provideScreenFaqDetailedProvider,
            provideScreenFaqCategoryProvider,
            (Provider) blockFaqDependencyProviderImplProvider);
  }

  /**
   * Fills the given map in place. Callers construct the MapAuthMain themselves, and its fields are
   * only set once this call has run.
   */
  @Override
  public void inject(MapAuthMain map) {
    injectMapAuthMain(map);
  }

  /**
   * Passes each provider itself into the map, so no screen is built during injection. Fields
   * handled by the Map and MapAuth injectors are filled first, then those specific to MapAuthMain;
   * all three injectors accept the same instance. Returns the instance it was given.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private MapAuthMain injectMapAuthMain(MapAuthMain instance) {
    Map_MembersInjector.injectScreenAuthMain(instance, provideScreenAuthMainProvider);
    MapAuth_MembersInjector.injectScreenAuthPincode(instance, provideScreenAuthPincodeProvider);
    MapAuth_MembersInjector.injectScreenMainMobile(instance, provideScreenMainMobileProvider);
    MapAuthMain_MembersInjector.injectScreenAuthOtp(instance, provideScreenAuthOtpProvider);
    MapAuthMain_MembersInjector.injectScreenAuthLogin(instance, provideScreenAuthLoginProvider);
    MapAuthMain_MembersInjector.injectScreenAuthPwd(instance, provideScreenAuthPwdProvider);
    MapAuthMain_MembersInjector.injectScreenAuthOtpCaptcha(
        instance, provideScreenAuthOtpCaptchaProvider);
    // The FAQ field receives the presentation API provider through a raw cast.
    MapAuthMain_MembersInjector.injectFeatureFaq(
        instance, (Provider) featureFaqPresentationApiImplProvider);
    return instance;
  }

  /**
   * Collects the constructor inputs. Each setter rejects null with a NullPointerException via
   * checkNotNull and overwrites any earlier value.
   */
  public static final class Builder {
    private MapAuthMainModule mapAuthMainModule;

    private MapAuthModule mapAuthModule;

    private ScreenBaseModule screenBaseModule;

    private FaqModule faqModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private ProfileModule profileModule;

    /**
     * The only required input; unlike the modules, build has no default for it.
     */
    private NavigationController navigationController;

    private Builder() {}

    public Builder mapAuthMainModule(MapAuthMainModule mapAuthMainModule) {
      this.mapAuthMainModule = Preconditions.checkNotNull(mapAuthMainModule);
      return this;
    }

    public Builder mapAuthModule(MapAuthModule mapAuthModule) {
      this.mapAuthModule = Preconditions.checkNotNull(mapAuthModule);
      return this;
    }

    public Builder screenBaseModule(ScreenBaseModule screenBaseModule) {
      this.screenBaseModule = Preconditions.checkNotNull(screenBaseModule);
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

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * Fills any unset module with a fresh instance and stores it in the builder, so a second
     * build() on the same builder reuses those module objects. Throws IllegalStateException if
     * navigationController was never set, before any component is created.
     */
    public MapAuthMainComponent build() {
      if (mapAuthMainModule == null) {
        this.mapAuthMainModule = new MapAuthMainModule();
      }
      if (mapAuthModule == null) {
        this.mapAuthModule = new MapAuthModule();
      }
      if (screenBaseModule == null) {
        this.screenBaseModule = new ScreenBaseModule();
      }
      if (faqModule == null) {
        this.faqModule = new FaqModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapAuthMainComponent(
          mapAuthMainModule,
          mapAuthModule,
          screenBaseModule,
          faqModule,
          loadDataStrategyModule,
          profileModule,
          navigationController);
    }
  }
}
