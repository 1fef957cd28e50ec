/*
 * Wires the object graph behind MapFamilyDetailsComponent and uses it to fill a MapFamilyDetails.
 * Builder gathers the modules and two required dependencies, a NavigationController and an
 * AppProvider, and hands them to the private constructor, which runs initialize once. initialize
 * creates one Provider per binding in dependency order: the controller feeds a feature router,
 * which with the profile, tracker and config providers feeds the FAQ, shops, OTP and auth
 * presentation APIs, while a context from AppProvider feeds a widget-tariff chain. These chains
 * meet in the multi-account presentation API, and inject passes it, the auth API and a lazy
 * profile data API to the target.
 */
package ru.ralrovik.mlk.di.ui.navigation.family.details;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.otp.FeatureOtpDataApiImpl_Factory;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
import ru.ralrovik.mlk.di.app.AppProvider;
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
import ru.ralrovik.mlk.di.features.components.WidgetTariffApiImpl;
import ru.ralrovik.mlk.di.features.components.WidgetTariffApiImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule_ProvidePresentationApiFactory;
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
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffApiModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_AppDataBaseFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_GetTariffDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.family.MapFamilyDetails;
import ru.ralrovik.mlk.ui.navigation.maps.family.MapFamilyDetails_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

public final class DaggerMapFamilyDetailsComponent implements MapFamilyDetailsComponent {
  private final DaggerMapFamilyDetailsComponent mapFamilyDetailsComponent = this;

  /**
   * Returns the controller given to the builder. It is the root of the feature router, which the
   * FAQ, shops, auth and multi-account wiring all take.
   */
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  /**
   * Config from LoadDataStrategyModule, shared by the FAQ and multi-account dependency providers.
   */
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  /**
   * Profile data API built on top of the profile tracker. It is used by the FAQ, shops, base auth
   * and multi-account providers and is injected lazily into the map.
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  /**
   * FAQ presentation API from FaqModule. This field and the numbered presentation API fields below
   * differ only in the module that produces them.
   */
  private Provider<FeatureFaqPresentationApi> providePresentationApiProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<FeatureShopsPresentationApi> bindApiProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<AuthOuterNavigationImpl> authOuterNavigationImplProvider;

  private Provider<AuthDependencyProviderBaseImpl> authDependencyProviderBaseImplProvider;

  /**
   * OTP presentation API from OtpModule.
   */
  private Provider<FeatureOtpPresentationApi> providePresentationApiProvider2;

  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

  /**
   * Auth presentation API from AuthModule. It is injected into the map as a provider, not as a
   * built instance.
   */
  private Provider<FeatureAuthPresentationApi> providePresentationApiProvider3;

  private Provider<AuthDependencyProviderImpl> authDependencyProviderImplProvider;

  private Provider<AppDataBase> appDataBaseProvider;

  /**
   * Assigned inside initialize while the database provider is being created. It wraps
   * AppProvider.provideContext().
   */
  private Provider<Context> provideContextProvider;

  private Provider<WidgetTariffDao> getTariffDaoProvider;

  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

  private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

  private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

  /**
   * Multi-account presentation API from MultiaccModule. It is the last binding built and one of
   * the three values injected into the map.
   */
  private Provider<FeatureMultiaccPresentationApi> providePresentationApiProvider4;

  private Provider<MultiaccDependencyProviderImpl> multiaccDependencyProviderImplProvider;

  /**
   * Private, so instances come only from Builder.build, which has already supplied default modules
   * and checked both dependencies. All wiring happens here, once per component.
   */
  private DaggerMapFamilyDetailsComponent(
      AuthModule authModuleParam,
      ProfileModule profileModuleParam,
      ShopsModule shopsModuleParam,
      FaqModule faqModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      OtpModule otpModuleParam,
      MultiaccModule multiaccModuleParam,
      WidgetTariffDataModule widgetTariffDataModuleParam,
      NavigationController navigationControllerParam,
      AppProvider appProviderParam) {

    initialize(
        authModuleParam,
        profileModuleParam,
        shopsModuleParam,
        faqModuleParam,
        loadDataStrategyModuleParam,
        otpModuleParam,
        multiaccModuleParam,
        widgetTariffDataModuleParam,
        navigationControllerParam,
        appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments must stay in this order. Each argument is read from a field at call time, so
   * moving a line above the one that assigns a provider it uses would pass null into that factory.
   * No provider here is wrapped in DoubleCheck.provider, so this component caches nothing between
   * get calls itself; any reuse comes from the factories or modules.
   */
  private void initialize(
      final AuthModule authModuleParam,
      final ProfileModule profileModuleParam,
      final ShopsModule shopsModuleParam,
      final FaqModule faqModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final OtpModule otpModuleParam,
      final MultiaccModule multiaccModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam,
      final NavigationController navigationControllerParam,
      final AppProvider appProviderParam) {

    // InstanceFactory returns this same controller object on every get.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);

    // The router is built from the controller provider. It is passed as a raw Provider to the FAQ,
    // shops, shops outer navigation, auth outer navigation, auth and multi-account providers.
    this.featureRouterImplProvider =
        FeatureRouterImpl_Factory.create(navigationControllerProvider);

    this.provideConfigProvider =
        LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);

    // The tracker is created before the profile data API because that factory takes it as an
    // argument.
    this.profileTrackerProvider =
        ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());

    this.bindProfileDataApiProvider =
        ProfileModule_BindProfileDataApiFactory.create(
            profileModuleParam,
            profileTrackerProvider,
            (Provider) ProfileDataApiImpl_Factory.create());

    // The assignment inside the argument stores the FAQ dependency provider in its field while
    // also passing it to FaqModule. The raw Provider casts let providers of implementation types
    // go where the factories declare other provider types, so those element types are not checked
    // at compile time.
    this.providePresentationApiProvider =
        FaqModule_ProvidePresentationApiFactory.create(
            faqModuleParam,
            (Provider) (faqDependencyProviderImplProvider =
                FaqDependencyProviderImpl_Factory.create(
                    (Provider) featureRouterImplProvider,
                    provideConfigProvider,
                    bindProfileDataApiProvider,
                    (Provider) FeatureTrackerDataApiImpl_Factory.create(),
                    (Provider) StatusBarColorProviderApiImpl_Factory.create(),
                    (Provider) DataApiImpl_Factory.create())));

    // Needs only the router, and must exist before the shops dependency provider below, which
    // takes it as its last argument.
    this.shopsOuterNavigationImplProvider =
        ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

    this.bindApiProvider =
        ShopsModule_BindApiFactory.create(
            shopsModuleParam,
            (Provider) (shopsDependencyProviderImplProvider =
                ShopsDependencyProviderImpl_Factory.create(
                    (Provider) featureRouterImplProvider,
                    (Provider) DataApiImpl_Factory.create(),
                    (Provider) LocationApiImpl_Factory.create(),
                    (Provider) FeatureTrackerDataApiImpl_Factory.create(),
                    bindProfileDataApiProvider,
                    (Provider) StatusBarColorProviderApiImpl_Factory.create(),
                    (Provider) AppConfigProviderImpl_Factory.create(),
                    (Provider) shopsOuterNavigationImplProvider)));

    // Takes the FAQ and shops API providers, so it has to follow both of them.
    this.authOuterNavigationImplProvider =
        AuthOuterNavigationImpl_Factory.create(
            (Provider) featureRouterImplProvider, providePresentationApiProvider, bindApiProvider);

    // Unlike the other auth pieces it gets no router. It is fed by profile data, the app and API
    // config, shared-preference storage and tracker factories.
    this.authDependencyProviderBaseImplProvider =
        AuthDependencyProviderBaseImpl_Factory.create(
            bindProfileDataApiProvider,
            (Provider) AppConfigProviderImpl_Factory.create(),
            (Provider) ApiConfigProviderImpl_Factory.create(),
            (Provider) SpStorageApiImpl_Factory.create(),
            (Provider) FeatureTrackerDataApiImpl_Factory.create());

    // OTP is wired before auth because the auth dependency provider below takes
    // providePresentationApiProvider2.
    this.providePresentationApiProvider2 =
        OtpModule_ProvidePresentationApiFactory.create(
            otpModuleParam,
            (Provider) (otpDependencyProviderImplProvider =
                OtpDependencyProviderImpl_Factory.create(
                    (Provider) ImagesApiImpl_Factory.create(),
                    (Provider) StatusBarColorProviderApiImpl_Factory.create(),
                    (Provider) DataApiImpl_Factory.create(),
                    (Provider) ApiConfigProviderImpl_Factory.create(),
                    (Provider) AppConfigProviderImpl_Factory.create(),
                    (Provider) FeatureTrackerDataApiImpl_Factory.create())));

    this.providePresentationApiProvider3 =
        AuthModule_ProvidePresentationApiFactory.create(
            authModuleParam,
            (Provider) (authDependencyProviderImplProvider =
                AuthDependencyProviderImpl_Factory.create(
                    (Provider) featureRouterImplProvider,
                    (Provider) authOuterNavigationImplProvider,
                    (Provider) authDependencyProviderBaseImplProvider,
                    providePresentationApiProvider2,
                    (Provider) FeatureOtpDataApiImpl_Factory.create(),
                    (Provider) StatusBarColorProviderApiImpl_Factory.create(),
                    (Provider) ImagesApiImpl_Factory.create())));

    // Starts the widget-tariff chain. The context provider from AppProvider feeds the database,
    // then the DAO, delete strategy, repository and API follow, each wrapping the provider before
    // it.
    this.appDataBaseProvider =
        WidgetTariffDataModule_AppDataBaseFactory.create(
            widgetTariffDataModuleParam,
            provideContextProvider =
                new ru_ralrovik_mlk_di_app_AppProvider_provideContext(appProviderParam));

    this.getTariffDaoProvider =
        WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);

    this.widgetTariffDeleteStrategyProvider =
        WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);

    this.widgetTariffApiRepositoryImplProvider =
        WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);

    this.widgetTariffApiImplProvider =
        WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);

    // Multi-account comes last because it consumes the FAQ, auth, OTP and widget-tariff providers
    // built above. Moving it earlier would pass nulls for those.
    this.providePresentationApiProvider4 =
        MultiaccModule_ProvidePresentationApiFactory.create(
            multiaccModuleParam,
            (Provider) (multiaccDependencyProviderImplProvider =
                MultiaccDependencyProviderImpl_Factory.create(
                    (Provider) featureRouterImplProvider,
                    provideConfigProvider,
                    bindProfileDataApiProvider,
                    providePresentationApiProvider,
                    providePresentationApiProvider3,
                    (Provider) FeatureTrackerDataApiImpl_Factory.create(),
                    providePresentationApiProvider2,
                    (Provider) widgetTariffApiImplProvider,
                    (Provider) ImagesApiImpl_Factory.create(),
                    (Provider) StatusBarColorProviderApiImpl_Factory.create(),
                    (Provider) DataApiImpl_Factory.create(),
                    (Provider) ApiConfigProviderImpl_Factory.create(),
                    (Provider) AppConfigProviderImpl_Factory.create())));
  }

  @Override
  public void inject(MapFamilyDetails map) {
    injectMapFamilyDetails(map);
  }

  /**
   * Sets three members and returns the same instance. The auth and multi-account members receive
   * the providers themselves, so the map fetches those APIs on demand. The auth one is set through
   * MapLogout's injector rather than MapFamilyDetails'.
   */
  private MapFamilyDetails injectMapFamilyDetails(MapFamilyDetails instance) {
    MapLogout_MembersInjector.injectFeatureAuth(instance, providePresentationApiProvider3);
    MapFamilyDetails_MembersInjector.injectFeatureMultiacc(
        instance, providePresentationApiProvider4);
    // DoubleCheck.lazy makes a fresh Lazy for each injection. The profile data API is built on
    // that instance's first get and reused afterwards.
    MapFamilyDetails_MembersInjector.injectProfileDataApi(
        instance, DoubleCheck.lazy(bindProfileDataApiProvider));
    return instance;
  }

  /**
   * Setters reject null with a NullPointerException. Modules left unset get default instances in
   * build, but navigationController and appProvider have no default and must be set.
   */
  public static final class Builder {
    private AuthModule authModule;

    private ProfileModule profileModule;

    private ShopsModule shopsModule;

    private FaqModule faqModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private OtpModule otpModule;

    private MultiaccModule multiaccModule;

    private WidgetTariffDataModule widgetTariffDataModule;

    private NavigationController navigationController;

    private AppProvider appProvider;

    private Builder() {}

    public MapFamilyDetailsComponent build() {
      // Each module left unset is created with its no-argument constructor, so a caller only sets
      // the ones it wants to replace.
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
      if (multiaccModule == null) {
        this.multiaccModule = new MultiaccModule();
      }
      if (widgetTariffDataModule == null) {
        this.widgetTariffDataModule = new WidgetTariffDataModule();
      }
      // An unset controller or AppProvider makes build throw IllegalStateException before any
      // wiring starts.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerMapFamilyDetailsComponent(
          authModule,
          profileModule,
          shopsModule,
          faqModule,
          loadDataStrategyModule,
          otpModule,
          multiaccModule,
          widgetTariffDataModule,
          navigationController,
          appProvider);
    }

    /**
     * This setter and the six deprecated setters after it only null-check the argument and discard
     * it. initialize takes nothing from these modules, so passing one has no effect on the graph.
     */
    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    @Deprecated
    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    /**
     * Replaces the default AuthModule. A null argument throws instead of falling back to the
     * default.
     */
    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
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

    public Builder multiaccModule(MultiaccModule multiaccModule) {
      this.multiaccModule = Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }

    /**
     * Required. build fails if this is never called.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }
  }

  /**
   * Adapts AppProvider.provideContext to a Provider, asking the AppProvider again on every get
   * rather than keeping the first context.
   */
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideContext implements Provider<Context> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideContext(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      // checkNotNullFromComponent throws NullPointerException if the AppProvider returns null, so
      // the database factory never receives a null context from this provider.
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }
}
