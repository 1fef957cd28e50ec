/*
 * Assembles the object graph for the main loyalty navigation map and injects it into a
 * MapMainLoyalty. The nested Builder collects module instances and a required
 * NavigationController. build() fills any absent module with a default instance and passes
 * everything to the constructor, which keeps the notification-center module and runs initialize().
 * initialize() wires a chain of providers in dependency order, starting from the controller-backed
 * feature router and the profile data API that most feature providers share. inject() then draws
 * the auth, privileges, notification-center and stories presentation APIs from that graph and sets
 * them on the target.
 */
package ru.ralrovik.mlk.di.ui.navigation.main.loyalty;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.megafamily.di.storage.MegaFamilyInvitationRepositoryModule;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.notificationCenter.api.FeatureNotificationCenterPresentationApi;
import ru.quararo.otp.FeatureOtpDataApiImpl_Factory;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.TopUpModule;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.auth.AuthModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.auth.AuthOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.auth.AuthOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.LocationApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.TopUpApiImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.otp.OtpDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.otp.OtpDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.otp.OtpModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.remainder.RemaindersModule;
import ru.ralrovik.mlk.di.features.shops.ShopsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.shops.ShopsDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.shops.ShopsModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.shops.ShopsOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.spending.SpendingModule;
import ru.ralrovik.mlk.di.features.stories.StoriesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.tariffs.TariffsDataModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.banner.BannerModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffApiModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig_Factory;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainLoyalty;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainLoyalty_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMain_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * The raw (Provider) casts in initialize(), used where a factory expects a provider of an
 * interface type but the field holds an implementation type, are what raise the unchecked and
 * rawtypes warnings silenced here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMapMainLoyaltyComponent implements MapMainLoyaltyComponent {
  // Kept as a field because the notification-center API is not held as a provider; it is built
  // anew during each injection, and that build needs this module.
  private final NotificationCenterModule notificationCenterModule;

  private final DaggerMapMainLoyaltyComponent mapMainLoyaltyComponent = this;

  // Each provider field is assigned once in initialize() and never reassigned. None is wrapped for
  // caching in this component, so each get() asks its factory again. The exception is this one,
  // which always returns the very controller handed to the builder.
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  // Load-data strategy settings from LoadDataStrategyModule, shared by the FAQ, privileges and
  // stories dependency providers.
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  // Profile data API built from the profile tracker and ProfileDataApiImpl. FAQ, shops, auth base,
  // loader config, privileges, stories and notification center all take it.
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  // FAQ presentation API. Besides the FAQ chain, it feeds the auth outer navigation.
  private Provider<FeatureFaqPresentationApi> providePresentationApiProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  // Shops presentation API, also consumed by the auth outer navigation. The numeric suffixes on
  // this and the next provider names only separate same-named module methods: bindApiProvider2 is
  // privileges.
  private Provider<FeatureShopsPresentationApi> bindApiProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<AuthOuterNavigationImpl> authOuterNavigationImplProvider;

  private Provider<AuthDependencyProviderBaseImpl> authDependencyProviderBaseImplProvider;

  // OTP presentation API, consumed only by the auth dependency provider.
  // providePresentationApiProvider3 is auth and providePresentationApiProvider4 is stories.
  private Provider<FeatureOtpPresentationApi> providePresentationApiProvider2;

  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

  // Auth presentation API. It is the one API handed to the target as a plain Provider rather than
  // a Lazy, so each get() on it goes back to the module.
  private Provider<FeatureAuthPresentationApi> providePresentationApiProvider3;

  private Provider<AuthDependencyProviderImpl> authDependencyProviderImplProvider;

  // Loader configuration built from the profile data API and DataApiImpl. It exists only to back
  // appConfigApiImplProvider, which privileges and stories both use.
  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<PrivilegesOuterNavigationImpl> privilegesOuterNavigationImplProvider;

  private Provider<FeaturePrivilegesPresentationApi> bindApiProvider2;

  private Provider<PrivilegesDependencyProviderImpl> privilegesDependencyProviderImplProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<FeatureStoriesPresentationApi> providePresentationApiProvider4;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  // Reached only through Builder.build(), which has filled defaults and checked the controller, so
  // no argument is null here.
  private DaggerMapMainLoyaltyComponent(AuthModule authModuleParam,
      ProfileModule profileModuleParam, ShopsModule shopsModuleParam, FaqModule faqModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, OtpModule otpModuleParam,
      NotificationCenterModule notificationCenterModuleParam, PrivilegesModule privilegesModuleParam,
      StoriesModule storiesModuleParam, NavigationController navigationControllerParam) {
    // Stored before initialize(), although initialize() itself does not read the field;
    // featureNotificationCenterPresentationApi() uses it at injection time.
    this.notificationCenterModule = notificationCenterModuleParam;
    initialize(authModuleParam, profileModuleParam, shopsModuleParam, faqModuleParam, loadDataStrategyModuleParam, otpModuleParam, notificationCenterModuleParam, privilegesModuleParam, storiesModuleParam, navigationControllerParam);

  }

  // Each call returns a fresh, empty builder; nothing is shared between builders.
  public static Builder builder() {
    return new Builder();
  }

  // Makes a new notification-center API on every call by passing the stored module and a new
  // dependency provider to the module's bindApi. injectMapMainLoyalty calls it once per injection.
  private FeatureNotificationCenterPresentationApi featureNotificationCenterPresentationApi(
      ) {
    return NotificationCenterModule_BindApiFactory.bindApi(notificationCenterModule, notificationCenterDependencyProviderImpl());
  }

  // Order matters here: each create() receives the current value of the provider fields passed to
  // it. A provider must therefore be assigned before any line that passes it on. Moving
  // featureRouterImplProvider below the FAQ line, for example, would hand null to the FAQ factory.
  // Creating providers builds no feature objects; those appear only when get() is called.
  @SuppressWarnings("unchecked")
  private void initialize(final AuthModule authModuleParam, final ProfileModule profileModuleParam,
      final ShopsModule shopsModuleParam, final FaqModule faqModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final OtpModule otpModuleParam,
      final NotificationCenterModule notificationCenterModuleParam, final PrivilegesModule privilegesModuleParam,
      final StoriesModule storiesModuleParam, final NavigationController navigationControllerParam) {
    // Wraps the builder-supplied controller as a Provider so the router factory on the next line
    // can take it. Every outer-navigation and dependency provider below reaches the controller
    // through that router.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The profile tracker draws on a fresh tracker data API factory. That factory is typed to its
    // implementation, hence the raw cast.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // The FAQ dependency provider combines router, load settings, profile data, tracker,
    // status-bar colour and data API. The FAQ module then exposes it as the presentation API on
    // the next line.
    this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.providePresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(faqModuleParam, (Provider) faqDependencyProviderImplProvider);
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    this.bindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    // Auth outer navigation takes the router plus the FAQ and shops presentation APIs. This is why
    // both of those chains are wired above the auth lines.
    this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, bindApiProvider);
    this.authDependencyProviderBaseImplProvider = AuthDependencyProviderBaseImpl_Factory.create(bindProfileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    // The OTP dependency provider draws only on stateless factory calls and none of this
    // component's fields. It could sit anywhere before the OTP API line.
    this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.providePresentationApiProvider2 = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) otpDependencyProviderImplProvider);
    // Joins the auth outer navigation, the auth base provider and the OTP presentation API, so all
    // three must be assigned first. The auth module turns the result into the auth API on the next
    // line.
    this.authDependencyProviderImplProvider = AuthDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) authOuterNavigationImplProvider, (Provider) authDependencyProviderBaseImplProvider, providePresentationApiProvider2, (Provider) FeatureOtpDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create());
    this.providePresentationApiProvider3 = AuthModule_ProvidePresentationApiFactory.create(authModuleParam, (Provider) authDependencyProviderImplProvider);
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    // appConfigApiImplProvider depends on loaderConfigProvider and must follow it. Privileges and
    // stories below both use it.
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    this.privilegesOuterNavigationImplProvider = PrivilegesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // The privileges dependency provider needs the router, profile data, load settings, app config
    // API and its own outer navigation, all assigned earlier.
    this.privilegesDependencyProviderImplProvider = PrivilegesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) TopUpApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) privilegesOuterNavigationImplProvider);
    this.bindApiProvider2 = PrivilegesModule_BindApiFactory.create(privilegesModuleParam, (Provider) privilegesDependencyProviderImplProvider);
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Stories has the widest dependency set, including its outer navigation, load settings,
    // profile data and app config API. It is assigned last so every provider it names already
    // exists.
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    this.providePresentationApiProvider4 = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
  }

  // Sets members through three injectors in a fixed order: auth, privileges, notification center,
  // stories. Privileges and stories get a new Lazy per call. Its first get() calls the provider
  // once and caches the result, so two get() calls on featurePrivileges cause one bindApi call.
  // The notification-center API, by contrast, is built immediately here. The same instance is
  // returned.
  private MapMainLoyalty injectMapMainLoyalty(MapMainLoyalty instance) {
    MapLogout_MembersInjector.injectFeatureAuth(instance, providePresentationApiProvider3);
    MapMain_MembersInjector.injectFeaturePrivileges(instance, DoubleCheck.lazy(bindApiProvider2));
    MapMain_MembersInjector.injectFeatureNotificationCenter(instance, featureNotificationCenterPresentationApi());
    MapMainLoyalty_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(providePresentationApiProvider4));
    return instance;
  }

  // Every dependency is passed as a Lazy, so router, profile data, tracker, status-bar and data
  // API objects are not created until this provider first asks for them. Each Lazy then caches its
  // own value.
  private NotificationCenterDependencyProviderImpl notificationCenterDependencyProviderImpl() {
    return new NotificationCenterDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy(bindProfileDataApiProvider), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()));
  }

  // Works in place on the given map. Calling it twice on the same map sets fresh Lazy wrappers and
  // a new notification-center API the second time.
  @Override
  public void inject(MapMainLoyalty map) {
    injectMapMainLoyalty(map);
  }

  // Setters return this for chaining. build() may be called more than once; later calls reuse the
  // module objects that the first call stored, defaults included, but each yields a separate
  // component.
  public static final class Builder {
    /**
     * Module fields stay null until their setter is called. build() replaces any still-null module
     * with a default instance.
     */
    private AuthModule authModule;

    private ProfileModule profileModule;

    private ShopsModule shopsModule;

    private FaqModule faqModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private OtpModule otpModule;

    private NotificationCenterModule notificationCenterModule;

    private PrivilegesModule privilegesModule;

    private StoriesModule storiesModule;

    private NavigationController navigationController;

    private Builder() {
    }

    /**
     * This and the other deprecated setters reject null through checkNotNull but store nothing, so
     * the module passed in has no effect on the component.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * Replaces the default AuthModule that build() would otherwise create. A null argument makes
     * checkNotNull throw before anything is stored.
     */
    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    @Deprecated
    public Builder bannerModule(BannerModule bannerModule) {
      Preconditions.checkNotNull(bannerModule);
      return this;
    }

    public MapMainLoyaltyComponent build() {
      // With only a controller set, e.g. builder().navigationController(nc).build(), all nine
      // modules here are default-constructed. Modules set earlier are kept as given.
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
      if (notificationCenterModule == null) {
        this.notificationCenterModule = new NotificationCenterModule();
      }
      if (privilegesModule == null) {
        this.privilegesModule = new PrivilegesModule();
      }
      if (storiesModule == null) {
        this.storiesModule = new StoriesModule();
      }
      // The controller has no default: if navigationController() was never called, this throws
      // IllegalStateException and no component is made.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapMainLoyaltyComponent(authModule, profileModule, shopsModule, faqModule, loadDataStrategyModule, otpModule, notificationCenterModule, privilegesModule, storiesModule, navigationController);
    }

    public Builder faqModule(FaqModule faqModule) {
      this.faqModule = Preconditions.checkNotNull(faqModule);
      return this;
    }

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
    public Builder mapMainLoyaltyModule(MapMainLoyaltyModule mapMainLoyaltyModule) {
      Preconditions.checkNotNull(mapMainLoyaltyModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
      Preconditions.checkNotNull(megaFamilyModule);
      return this;
    }

    @Deprecated
    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    @Deprecated
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    /**
     * The only mandatory builder input. It ends up inside navigationControllerProvider and,
     * through the feature router, in every navigation dependency.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * Unlike the other modules, this one outlives initialize(): the component keeps it to build
     * the notification-center API on each injection.
     */
    public Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {
      this.notificationCenterModule = Preconditions.checkNotNull(notificationCenterModule);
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

    /**
     * Used once in initialize() to bind the privileges API, which the map receives through a Lazy.
     */
    public Builder privilegesModule(PrivilegesModule privilegesModule) {
      this.privilegesModule = Preconditions.checkNotNull(privilegesModule);
      return this;
    }

    /**
     * Feeds the profile data API binding, which most feature dependency providers share. Swapping
     * it affects FAQ, shops, auth, privileges, stories and notification center alike.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder remaindersModule(RemaindersModule remaindersModule) {
      Preconditions.checkNotNull(remaindersModule);
      return this;
    }

    @Deprecated
    public Builder screenBaseModule(ScreenBaseModule screenBaseModule) {
      Preconditions.checkNotNull(screenBaseModule);
      return this;
    }

    public Builder shopsModule(ShopsModule shopsModule) {
      this.shopsModule = Preconditions.checkNotNull(shopsModule);
      return this;
    }

    @Deprecated
    public Builder spendingModule(SpendingModule spendingModule) {
      Preconditions.checkNotNull(spendingModule);
      return this;
    }

    /**
     * Used once in initialize() to expose the stories presentation API, which the map receives
     * through a Lazy.
     */
    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      Preconditions.checkNotNull(tariffsDataModule);
      return this;
    }

    @Deprecated
    public Builder tariffsModule(TariffsModule tariffsModule) {
      Preconditions.checkNotNull(tariffsModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    @Deprecated
    public Builder topUpModule(TopUpModule topUpModule) {
      Preconditions.checkNotNull(topUpModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    @Deprecated
    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }
  }
}
