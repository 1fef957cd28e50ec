/*
 * Builds the object graph that fills a MapMainServices instance with the auth, privileges and
 * notification center presentation APIs. The Builder collects module instances, creates a default
 * for each one left unset, and requires a NavigationController before build() hands them to the
 * private constructor. The constructor keeps the notification center module and calls initialize,
 * which assigns the provider fields in dependency order. A single FeatureRouterImpl provider built
 * over the controller feeds all these features. inject then gives auth as a Provider, privileges
 * as a Lazy, and notification center as an instance created during that inject call.
 */
package ru.ralrovik.mlk.di.ui.navigation.main.services;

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
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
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
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainServices;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMain_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * The raw Provider casts in initialize and notificationCenterDependencyProviderImpl pass
 * implementation factories where providers of interface types are expected, and this annotation
 * hides the unchecked warnings those casts produce.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMapMainServicesComponent implements MapMainServicesComponent {
  private final DaggerMapMainServicesComponent mapMainServicesComponent = this;

  private Provider<PrivilegesDependencyProviderImpl> privilegesDependencyProviderImplProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  // Filled by InstanceFactory in initialize, so every get() returns the one controller given to
  // the builder rather than creating a new one.
  private Provider<NavigationController> navigationControllerProvider;

  // Built over the controller provider and passed to FAQ, shops, auth, privileges and notification
  // center wiring, so all of them route through the same controller.
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  // Numbered suffixes separate same-named factory methods: this one holds the FAQ API,
  // providePresentationApiProvider2 holds OTP and providePresentationApiProvider3 holds auth.
  private Provider<FeatureFaqPresentationApi> providePresentationApiProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  // Holds the shops API; bindApiProvider2 holds the privileges API built by a differently typed
  // module method of the same name.
  private Provider<FeatureShopsPresentationApi> bindApiProvider;

  private Provider<AuthOuterNavigationImpl> authOuterNavigationImplProvider;

  private Provider<AuthDependencyProviderBaseImpl> authDependencyProviderBaseImplProvider;

  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

  private Provider<FeatureOtpPresentationApi> providePresentationApiProvider2;

  private Provider<AuthDependencyProviderImpl> authDependencyProviderImplProvider;

  private Provider<FeatureAuthPresentationApi> providePresentationApiProvider3;

  private Provider<PrivilegesOuterNavigationImpl> privilegesOuterNavigationImplProvider;

  private Provider<FeaturePrivilegesPresentationApi> bindApiProvider2;

  // Reached only from Builder.build, which has already replaced unset modules with defaults and
  // checked that the controller is set, so no argument is null here.
  private DaggerMapMainServicesComponent(AuthModule authModuleParam,
      ProfileModule profileModuleParam, ShopsModule shopsModuleParam, FaqModule faqModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, OtpModule otpModuleParam,
      NotificationCenterModule notificationCenterModuleParam, PrivilegesModule privilegesModuleParam,
      NavigationController navigationControllerParam) {
    // The notification center module is kept in a field because
    // featureNotificationCenterPresentationApi needs it on every inject call, after initialize has
    // returned; the other modules live on only inside the factories built from them. The final
    // field must be assigned here, before initialize runs.
    this.notificationCenterModule = notificationCenterModuleParam;
    initialize(authModuleParam, profileModuleParam, shopsModuleParam, faqModuleParam, loadDataStrategyModuleParam, otpModuleParam, notificationCenterModuleParam, privilegesModuleParam, navigationControllerParam);

  }

  // Static entry point used by MapMainServicesComponent.create; callers set modules and the
  // controller on the returned Builder, then call build().
  public static Builder builder() {
    return new Builder();
  }

  // Not cached: each call creates a new NotificationCenterDependencyProviderImpl and passes it
  // with the stored module to bindApi, so every inject receives its own notification center API
  // object.
  private FeatureNotificationCenterPresentationApi featureNotificationCenterPresentationApi() {
    return NotificationCenterModule_BindApiFactory.bindApi(notificationCenterModule, notificationCenterDependencyProviderImpl());
  }
  // Order matters here because each factory receives the current value of a provider field, not a
  // link to the field. If featureRouterImplProvider were assigned after the FAQ line, for example,
  // FaqDependencyProviderImpl_Factory would get null for its router. Every field read below is
  // therefore assigned on an earlier line.
  @SuppressWarnings("unchecked")
  private void initialize(final AuthModule authModuleParam, final ProfileModule profileModuleParam,
      final ShopsModule shopsModuleParam, final FaqModule faqModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final OtpModule otpModuleParam,
      final NotificationCenterModule notificationCenterModuleParam, final PrivilegesModule privilegesModuleParam,
      final NavigationController navigationControllerParam) {
    // Wraps the caller's controller so it can go where a Provider is expected; this is the only
    // external object in the graph.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The profile tracker is built over a tracker data factory, and the profile data API on the
    // next line needs it.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // The profile data API is used by FAQ, shops, the auth base provider, LoaderConfig, privileges
    // and the notification center, so it must be set before any of those lines.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.providePresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(faqModuleParam, (Provider) faqDependencyProviderImplProvider);
    // Shops outer navigation is built first because the shops dependency provider on the next line
    // takes it as its last argument.
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    this.bindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    // Auth outer navigation receives the router plus the FAQ and shops API providers, so those two
    // feature chains are wired before it.
    this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, bindApiProvider);
    // The auth base provider takes profile, app config, API config, shared-preferences storage and
    // tracker factories, but no navigation.
    this.authDependencyProviderBaseImplProvider = AuthDependencyProviderBaseImpl_Factory.create(bindProfileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    // The OTP presentation API is built ahead of the auth dependency provider, which takes it on
    // the next line.
    this.providePresentationApiProvider2 = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) otpDependencyProviderImplProvider);
    // Joins the auth pieces wired above: router, outer navigation, base provider and OTP
    // presentation API, plus OTP data, status bar and image factories.
    this.authDependencyProviderImplProvider = AuthDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) authOuterNavigationImplProvider, (Provider) authDependencyProviderBaseImplProvider, providePresentationApiProvider2, (Provider) FeatureOtpDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create());
    // This auth API is the one MapMainServices receives through its Provider in
    // injectMapMainServices.
    this.providePresentationApiProvider3 = AuthModule_ProvidePresentationApiFactory.create(authModuleParam, (Provider) authDependencyProviderImplProvider);
    // LoaderConfig feeds AppConfigApiImpl, and within this component that config API is passed
    // only to the privileges dependency provider.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    this.privilegesOuterNavigationImplProvider = PrivilegesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Privileges wiring comes last because it depends on the router, profile data, load strategy
    // config, app config API and its own outer navigation, all assigned above.
    this.privilegesDependencyProviderImplProvider = PrivilegesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) TopUpApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) privilegesOuterNavigationImplProvider);
    this.bindApiProvider2 = PrivilegesModule_BindApiFactory.create(privilegesModuleParam, (Provider) privilegesDependencyProviderImplProvider);
  }

  // Sets three members on the passed instance through two members injectors and returns that same
  // instance. Each call builds a new notification center API and a new Lazy for privileges.
  private MapMainServices injectMapMainServices(MapMainServices instance) {
    // Auth is passed as the Provider itself, so the target asks for a value only when it needs
    // one, and each get() goes back through the factory chain.
    MapLogout_MembersInjector.injectFeatureAuth(instance, providePresentationApiProvider3);
    // DoubleCheck.lazy wraps the privileges provider so the API is created on the first get() and
    // that value is reused by later get() calls on this Lazy.
    MapMain_MembersInjector.injectFeaturePrivileges(instance, DoubleCheck.lazy(bindApiProvider2));
    // Unlike the other two, the notification center API is created now, during injection.
    MapMain_MembersInjector.injectFeatureNotificationCenter(instance, featureNotificationCenterPresentationApi());
    return instance;
  }

  // Each dependency is wrapped in DoubleCheck.lazy, so the router, profile data, tracker, status
  // bar and data objects are only created when the notification center implementation first asks
  // for them. A new set of Lazy wrappers is made on each call.
  private NotificationCenterDependencyProviderImpl notificationCenterDependencyProviderImpl() {
    return new NotificationCenterDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy(bindProfileDataApiProvider), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()));
  }

  @Override
  public void inject(MapMainServices map) {
    // The returned instance is dropped, since injection changes the caller's object in place.
    injectMapMainServices(map);
  }

  // Assigned once in the constructor and read by featureNotificationCenterPresentationApi on every
  // inject.
  private final NotificationCenterModule notificationCenterModule;

  // Collects optional modules and the required controller. A setter that stores a value replaces
  // any earlier value, and build() creates defaults only for modules still null.
  public static final class Builder {
    private AuthModule authModule;

    private ProfileModule profileModule;

    private ShopsModule shopsModule;

    private FaqModule faqModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private OtpModule otpModule;

    private NotificationCenterModule notificationCenterModule;

    private PrivilegesModule privilegesModule;

    private NavigationController navigationController;

    private Builder() {
    }

    /**
     * Like every setter marked Deprecated in this builder, this one null-checks its argument and
     * returns the builder without storing it, so passing null still throws.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * A null argument is rejected here, so build() can use a null field to mean the module was
     * never set.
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

    /**
     * Example: builder().build() with no controller fails at the requirement check.
     * builder().navigationController(c).build() instead creates all eight modules with their
     * no-argument constructors and passes them, with c, to the constructor.
     */
    public MapMainServicesComponent build() {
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
      // The controller has no default because it comes from outside the graph; when it is unset,
      // Dagger's requirement check throws before any component is created.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapMainServicesComponent(authModule, profileModule, shopsModule, faqModule, loadDataStrategyModule, otpModule, notificationCenterModule, privilegesModule, navigationController);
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
    public Builder mapMainServicesModule(MapMainServicesModule mapMainServicesModule) {
      Preconditions.checkNotNull(mapMainServicesModule);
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
     * The only setter build() cannot do without; it also refuses null directly.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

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

    public Builder privilegesModule(PrivilegesModule privilegesModule) {
      this.privilegesModule = Preconditions.checkNotNull(privilegesModule);
      return this;
    }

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

    @Deprecated
    public Builder storiesModule(StoriesModule storiesModule) {
      Preconditions.checkNotNull(storiesModule);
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
