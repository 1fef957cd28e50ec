/*
 * Assembles the provider graph that gives MapFamilyGroupMemberEdit a multiaccount presentation API
 * and a lazily resolved profile data API. The Builder collects module instances and the two
 * required dependencies, and build() substitutes default modules and checks the required ones. The
 * private constructor then hands everything to initialize(), which assigns every provider field
 * once, each after the providers it reads. No provider is wrapped in DoubleCheck.provider, so the
 * component keeps no shared instances of its own; inject() only passes a provider and a Lazy to
 * the target.
 */
package ru.ralrovik.mlk.di.ui.navigation.family.edit;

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
import ru.ralrovik.mlk.ui.navigation.maps.family.MapFamilyGroupMemberEdit;
import ru.ralrovik.mlk.ui.navigation.maps.family.MapFamilyGroupMemberEdit_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

public final class DaggerMapFamilyGroupMemberEditComponent implements MapFamilyGroupMemberEditComponent {
  /**
   * Every provider field is assigned only inside initialize(), which the constructor calls once;
   * afterwards the fields are only read, by later factories and by the injector.
   */
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  /**
   * The unsuffixed and numbered presentation-API providers are told apart only by their
   * assignments in initialize(): this one is the FAQ API, 2 is OTP, 3 is auth and 4 is
   * multiaccount.
   */
  private Provider<FeatureFaqPresentationApi> providePresentationApiProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<FeatureShopsPresentationApi> bindApiProvider;

  private Provider<AuthOuterNavigationImpl> authOuterNavigationImplProvider;

  private Provider<AuthDependencyProviderBaseImpl> authDependencyProviderBaseImplProvider;

  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

  private Provider<FeatureOtpPresentationApi> providePresentationApiProvider2;

  private Provider<AuthDependencyProviderImpl> authDependencyProviderImplProvider;

  private Provider<FeatureAuthPresentationApi> providePresentationApiProvider3;

  private Provider<AppDataBase> appDataBaseProvider;

  private Provider<WidgetTariffDao> getTariffDaoProvider;

  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

  private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

  private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

  private Provider<MultiaccDependencyProviderImpl> multiaccDependencyProviderImplProvider;

  private Provider<FeatureMultiaccPresentationApi> providePresentationApiProvider4;

  private final DaggerMapFamilyGroupMemberEditComponent mapFamilyGroupMemberEditComponent = this;

  private DaggerMapFamilyGroupMemberEditComponent(MultiaccModule multiaccModuleParam, ProfileModule profileModuleParam,
      ShopsModule shopsModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam, FaqModule faqModuleParam,
      AuthModule authModuleParam, OtpModule otpModuleParam,
      WidgetTariffDataModule widgetTariffDataModuleParam, NavigationController navigationControllerParam,
      AppProvider appProviderParam) {

    initialize(multiaccModuleParam, profileModuleParam, shopsModuleParam, loadDataStrategyModuleParam, faqModuleParam, authModuleParam, otpModuleParam, widgetTariffDataModuleParam, navigationControllerParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order is a hard rule here, because each factory receives the current value of the
   * fields it reads. For example, the FAQ dependency provider reads the router, strategy config
   * and profile data providers, so those three must already be assigned. Moving a line above any
   * of its inputs would hand null providers to that factory.
   */
  private void initialize(final MultiaccModule multiaccModuleParam, final ProfileModule profileModuleParam,
      final ShopsModule shopsModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam,
      final FaqModule faqModuleParam, final AuthModule authModuleParam, final OtpModule otpModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam, final NavigationController navigationControllerParam,
      final AppProvider appProviderParam) {
    // InstanceFactory returns the exact NavigationController given to the builder on every get(),
    // so every feature router built below shares that one controller.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The raw (Provider) casts widen factories typed to concrete Impl classes to the
    // interface-typed parameters the receiving factories declare. These casts are unchecked, so a
    // type mismatch would surface only as a ClassCastException once a value is used.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // The profile data API needs the tracker provider assigned just above. It is then reused by
    // the FAQ, shops, auth-base and multiaccount chains and by the injector.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.providePresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(faqModuleParam, (Provider) faqDependencyProviderImplProvider);
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    this.bindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    // Auth outer navigation takes the router together with the FAQ presentation API and the shops
    // API, so both of those providers must be assigned before this line.
    this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, bindApiProvider);
    this.authDependencyProviderBaseImplProvider = AuthDependencyProviderBaseImpl_Factory.create(bindProfileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.providePresentationApiProvider2 = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) otpDependencyProviderImplProvider);
    // Auth dependencies combine the router, the outer navigation, the base provider and the OTP
    // presentation API created just above, so the whole OTP chain has to come first.
    this.authDependencyProviderImplProvider = AuthDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) authOuterNavigationImplProvider, (Provider) authDependencyProviderBaseImplProvider, providePresentationApiProvider2, (Provider) FeatureOtpDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create());
    this.providePresentationApiProvider3 = AuthModule_ProvidePresentationApiFactory.create(authModuleParam, (Provider) authDependencyProviderImplProvider);
    // Context is fetched from AppProvider through the nested adapter, and only the widget-tariff
    // database chain consumes it.
    this.provideContextProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideContext(appProviderParam);
    // This is the start of a linear chain: context to AppDataBase, then WidgetTariffDao, delete
    // strategy, repository and finally WidgetTariffApiImpl, which only the multiaccount dependency
    // provider consumes.
    this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, provideContextProvider);
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
    this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
    this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);
    // The multiaccount dependency provider reads the FAQ, auth and OTP presentation APIs, the
    // widget tariff API and the profile data API, so it depends on nearly every earlier assignment
    // and must stay last apart from its module wrapper.
    this.multiaccDependencyProviderImplProvider = MultiaccDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, providePresentationApiProvider, providePresentationApiProvider3, (Provider) FeatureTrackerDataApiImpl_Factory.create(), providePresentationApiProvider2, (Provider) widgetTariffApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create());
    // This is the provider the injector passes for the multiacc member. Every earlier assignment
    // exists to feed either it or the profile data provider.
    this.providePresentationApiProvider4 = MultiaccModule_ProvidePresentationApiFactory.create(multiaccModuleParam, (Provider) multiaccDependencyProviderImplProvider);
  }

  /**
   * The multiacc member receives the Provider itself, so the target decides when and how often to
   * call get(). The profile data API is passed as a Lazy instead.
   */
  private MapFamilyGroupMemberEdit injectMapFamilyGroupMemberEdit(MapFamilyGroupMemberEdit instance) {
    MapFamilyGroupMemberEdit_MembersInjector.injectFeatureMultiacc(instance, providePresentationApiProvider4);
    // DoubleCheck.lazy creates a new Lazy on each injection. Its first get() builds the profile
    // data API, and later get() calls on that same Lazy return the cached object.
    MapFamilyGroupMemberEdit_MembersInjector.injectProfileDataApi(instance, DoubleCheck.lazy(bindProfileDataApiProvider));
    return instance;
  }

  /**
   * The injected instance returned by the helper is discarded, because the target is filled in
   * place.
   */
  @Override
  public void inject(MapFamilyGroupMemberEdit map) {
    injectMapFamilyGroupMemberEdit(map);
  }

  /**
   * Adapts AppProvider.provideContext() to the Provider interface used by the database factory. It
   * calls AppProvider again on every get() and caches nothing.
   */
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideContext implements Provider<Context> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideContext(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      // If AppProvider returns null, checkNotNullFromComponent throws NullPointerException at
      // once, instead of letting the database factory receive a null Context.
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  /**
   * Collects module instances and the two required dependencies. Every setter rejects null through
   * checkNotNull and returns the builder for chaining.
   */
  public static final class Builder {
    private MultiaccModule multiaccModule;

    private ProfileModule profileModule;

    private ShopsModule shopsModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private FaqModule faqModule;

    private AuthModule authModule;

    private OtpModule otpModule;

    private WidgetTariffDataModule widgetTariffDataModule;

    private NavigationController navigationController;

    private AppProvider appProvider;

    private Builder() {
    }

    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    @Deprecated
    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    /**
     * Module setters override the default instance that build() would otherwise create. The last
     * call wins if a setter is called twice.
     */
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      this.multiaccModule = Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    public Builder shopsModule(ShopsModule shopsModule) {
      this.shopsModule = Preconditions.checkNotNull(shopsModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder faqModule(FaqModule faqModule) {
      this.faqModule = Preconditions.checkNotNull(faqModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * NavigationController and AppProvider have no defaults, so build() fails unless both setters
     * were called.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Any module left unset is replaced by a new instance created with its no-argument
     * constructor, so a bare builder with only the two required dependencies still produces a full
     * graph.
     */
    public MapFamilyGroupMemberEditComponent build() {
      if (multiaccModule == null) {
        this.multiaccModule = new MultiaccModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (shopsModule == null) {
        this.shopsModule = new ShopsModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (faqModule == null) {
        this.faqModule = new FaqModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (otpModule == null) {
        this.otpModule = new OtpModule();
      }
      if (widgetTariffDataModule == null) {
        this.widgetTariffDataModule = new WidgetTariffDataModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming the missing type, before any
      // provider is created.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerMapFamilyGroupMemberEditComponent(multiaccModule, profileModule, shopsModule, loadDataStrategyModule, faqModule, authModule, otpModule, widgetTariffDataModule, navigationController, appProvider);
    }
  }
}
