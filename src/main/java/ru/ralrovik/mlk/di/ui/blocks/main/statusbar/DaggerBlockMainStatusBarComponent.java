/*
 * Wires the dependencies of the main status bar block. A Builder collects modules and two required
 * outside providers, and the constructor turns them into a graph of Provider fields. inject() then
 * hands the block its profile data API and its multi-account presentation API. Navigation comes
 * from BlockMainStatusBarDependencyProvider.getController() and the Android Context from
 * AppProvider.provideContext(), both read through two small adapter providers at the bottom of the
 * class. Fields feed one another, so initialize must assign them in dependency order, and the
 * multi-account API receives most of them wrapped as lazies so nothing behind them is built until
 * asked for.
 */
package ru.ralrovik.mlk.di.ui.blocks.main.statusbar;

import android.content.Context;

import dagger.internal.DoubleCheck;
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
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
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
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainStatusBar;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainStatusBar_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * The class-level suppression covers the raw (Provider) casts used in initialize and
 * multiaccDependencyProviderImpl to pass providers into factory parameters.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBlockMainStatusBarComponent implements BlockMainStatusBarComponent {
  // Source of the NavigationController, and only featureRouterImplProvider is built directly on
  // it; every get() asks the dependency provider again.
  private Provider<NavigationController> getControllerProvider;

  // Shared router provider, taken by the faq, shops, shops navigation, auth navigation and auth
  // dependency factories and by the multi-account lazies, so it must be assigned before any of
  // them.
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  // Profile data API provider used to build the faq, shops, base auth and multi-account
  // dependencies; inject() does not read it and builds its own instance through
  // featureProfileDataApi().
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  private Provider<FeatureFaqPresentationApi> faqPresentationApiProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<FeatureShopsPresentationApi> bindApiProvider;

  private Provider<AuthOuterNavigationImpl> authOuterNavigationImplProvider;

  private Provider<AuthDependencyProviderBaseImpl> authDependencyProviderBaseImplProvider;

  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

  private Provider<FeatureOtpPresentationApi> otpPresentationApiProvider;

  private Provider<AuthDependencyProviderImpl> authDependencyProviderImplProvider;

  // Auth presentation API; in this class it is read only as one of the multi-account lazies.
  private Provider<FeatureAuthPresentationApi> authPresentationApiProvider;

  // The widget tariff chain runs Context, AppDataBase, WidgetTariffDao,
  // WidgetTariffDeleteStrategy, this repository and then WidgetTariffApiImpl. initialize assigns
  // them in that order, whatever their declaration order here.
  private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

  private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

  // Declared before provideContextProvider but assigned after it in initialize, because its
  // factory takes the context provider.
  private Provider<AppDataBase> appDataBaseProvider;

  private Provider<Context> provideContextProvider;

  private Provider<WidgetTariffDao> getTariffDaoProvider;

  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

  // Kept as a field because featureProfileDataApi() reads it on each inject; the shops, strategy,
  // faq, auth, otp and tariff modules are needed only while initialize builds the providers.
  private final ProfileModule profileModule;

  // Read by featureMultiaccPresentationApi() on every inject call.
  private final MultiaccModule multiaccModule;

  private final DaggerBlockMainStatusBarComponent blockMainStatusBarComponent = this;

  // Private, so instances come only from Builder.build(), which has already supplied default
  // modules and checked the two required providers.
  private DaggerBlockMainStatusBarComponent(MultiaccModule multiaccModuleParam,
      ProfileModule profileModuleParam, ShopsModule shopsModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, FaqModule faqModuleParam,
      AuthModule authModuleParam, OtpModule otpModuleParam,
      WidgetTariffDataModule widgetTariffDataModuleParam, AppProvider appProviderParam,
      BlockMainStatusBarDependencyProvider blockMainStatusBarDependencyProviderParam) {
    this.profileModule = profileModuleParam;
    this.multiaccModule = multiaccModuleParam;
    initialize(multiaccModuleParam, profileModuleParam, shopsModuleParam,
        loadDataStrategyModuleParam, faqModuleParam, authModuleParam, otpModuleParam, widgetTariffDataModuleParam, appProviderParam, blockMainStatusBarDependencyProviderParam);
  }

  // Callers chain module setters and the two required providers, then call build().
  public static Builder builder() {
    return new Builder();
  }

  // Each Provider field is assigned after every field it passes to a factory. Moving a line above
  // its inputs would hand that factory a still-null field: authOuterNavigationImplProvider, for
  // example, reads faqPresentationApiProvider and bindApiProvider, which are set earlier.
  @SuppressWarnings("unchecked")
  private void initialize(final MultiaccModule multiaccModuleParam,
      final ProfileModule profileModuleParam, final ShopsModule shopsModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final FaqModule faqModuleParam,
      final AuthModule authModuleParam, final OtpModule otpModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam, final AppProvider appProviderParam,
      final BlockMainStatusBarDependencyProvider blockMainStatusBarDependencyProviderParam) {
    // The adapter defers to getController() on each get(), so the controller is read when
    // something asks for it, not while the component is being constructed.
    this.getControllerProvider = new BlockMainStatusBarDependencyProviderGetController(blockMainStatusBarDependencyProviderParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(getControllerProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // Combines the profile module, the tracker provider and a ProfileDataApiImpl provider;
    // featureProfileDataApi() repeats the same combination directly, without this provider.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.faqPresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(faqModuleParam, (Provider) faqDependencyProviderImplProvider);
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    this.bindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    // Auth navigation reaches the faq and shops presentation APIs, so both of those chains have to
    // be complete before this line.
    this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, faqPresentationApiProvider, bindApiProvider);
    this.authDependencyProviderBaseImplProvider = AuthDependencyProviderBaseImpl_Factory.create(bindProfileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.otpPresentationApiProvider = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) otpDependencyProviderImplProvider);
    // Needs the router, auth navigation, base auth dependencies and the OTP presentation API, all
    // assigned above.
    this.authDependencyProviderImplProvider = AuthDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) authOuterNavigationImplProvider, (Provider) authDependencyProviderBaseImplProvider, otpPresentationApiProvider, (Provider) FeatureOtpDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create());
    this.authPresentationApiProvider = AuthModule_ProvidePresentationApiFactory.create(authModuleParam, (Provider) authDependencyProviderImplProvider);
    // The Context is read from AppProvider through an adapter and feeds only the widget tariff
    // database chain that follows.
    this.provideContextProvider = new AppProviderProvideContext(appProviderParam);
    // No DoubleCheck.provider wrapping is applied to this or any other field, so the component
    // itself keeps no single database instance.
    this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, provideContextProvider);
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
    this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
    // End of the tariff chain; its only reader here is the multi-account lazy list.
    this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);
  }

  // Fills the block's two injected members, and each call gives the block newly requested
  // instances of both.
  @Override
  public void inject(BlockMainStatusBar block) {
    injectBlockMainStatusBar(block);
  }

  // The profile data API is set before the multi-account API. Both are requested anew on each
  // call, not taken from the Provider fields.
  private BlockMainStatusBar injectBlockMainStatusBar(BlockMainStatusBar instance) {
    BlockMainStatusBar_MembersInjector.injectProfileDataApi(instance, featureProfileDataApi());
    BlockMainStatusBar_MembersInjector.injectFeatureMultiacc(instance, featureMultiaccPresentationApi());
    return instance;
  }

  // Wraps thirteen providers in DoubleCheck.lazy, so each dependency is created on its first get()
  // and then reused by that MultiaccDependencyProviderImpl. For example, the widget tariff
  // database chain is not touched until the multi-account code asks for its lazy. A later call
  // makes new lazies, and these lazies cache nothing across calls.
  private MultiaccDependencyProviderImpl multiaccDependencyProviderImpl(
      ) {
    return new MultiaccDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy(provideConfigProvider), DoubleCheck.lazy(bindProfileDataApiProvider), DoubleCheck.lazy(faqPresentationApiProvider), DoubleCheck.lazy(authPresentationApiProvider), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()), DoubleCheck.lazy(otpPresentationApiProvider), DoubleCheck.lazy((Provider) widgetTariffApiImplProvider), DoubleCheck.lazy((Provider) ImagesApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) ApiConfigProviderImpl_Factory.create()), DoubleCheck.lazy((Provider) AppConfigProviderImpl_Factory.create()));
  }

  // Builds a tracker on a new FeatureTrackerDataApiImpl each call, matching the wiring of
  // profileTrackerProvider.
  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  // Calls the module's bind method directly with a fresh tracker and a fresh ProfileDataApiImpl,
  // bypassing bindProfileDataApiProvider.
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  // Passes the stored multiacc module and a new dependency provider, so each inject constructs one
  // MultiaccDependencyProviderImpl.
  private FeatureMultiaccPresentationApi featureMultiaccPresentationApi() {
    return MultiaccModule_ProvidePresentationApiFactory.providePresentationApi(multiaccModule, multiaccDependencyProviderImpl());
  }

  // Collects ten inputs: eight modules that build() fills with defaults and two outside providers
  // that it requires. Calling a setter twice keeps the last value.
  public static final class Builder {
    private MultiaccModule multiaccModule;

    private ProfileModule profileModule;

    private ShopsModule shopsModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private FaqModule faqModule;

    private AuthModule authModule;

    private OtpModule otpModule;

    private WidgetTariffDataModule widgetTariffDataModule;

    private AppProvider appProvider;

    private BlockMainStatusBarDependencyProvider blockMainStatusBarDependencyProvider;

    private Builder() {
    }

    /**
     * Accepts the module only to reject null; nothing is stored, so the value has no effect on the
     * component. The other six deprecated setters behave the same way.
     */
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
    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    /**
     * The non-null check throws NullPointerException when the setter is called, rather than later
     * in build().
     */
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      this.multiaccModule = Preconditions.checkNotNull(multiaccModule);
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

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder faqModule(FaqModule faqModule) {
      this.faqModule = Preconditions.checkNotNull(faqModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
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

    /**
     * Required, and build() fails without it. Its provideContext() is consulted only when
     * AppProviderProvideContext.get() runs.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Required as well; it is the source of the NavigationController for the router.
     */
    public Builder blockMainStatusBarDependencyProvider(
        BlockMainStatusBarDependencyProvider blockMainStatusBarDependencyProvider) {
      this.blockMainStatusBarDependencyProvider = Preconditions.checkNotNull(blockMainStatusBarDependencyProvider);
      return this;
    }

    /**
     * Fills any unset module with a new default instance, then checks the two required providers,
     * and checkBuilderRequirement throws IllegalStateException naming the missing class. With only
     * appProvider and blockMainStatusBarDependencyProvider set, all eight modules are created here
     * and construction goes ahead. Leaving appProvider unset throws before any component is
     * constructed.
     */
    public BlockMainStatusBarComponent build() {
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
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(blockMainStatusBarDependencyProvider, BlockMainStatusBarDependencyProvider.class);
      return new DaggerBlockMainStatusBarComponent(multiaccModule, profileModule, shopsModule, loadDataStrategyModule, faqModule, authModule, otpModule, widgetTariffDataModule, appProvider, blockMainStatusBarDependencyProvider);
    }
  }

  // Calls getController() on every get(). checkNotNullFromComponent throws NullPointerException if
  // that returns null, so a null controller fails at that get() call instead of being passed on.
  private static final class BlockMainStatusBarDependencyProviderGetController implements Provider<NavigationController> {
    private final BlockMainStatusBarDependencyProvider blockMainStatusBarDependencyProvider;

    BlockMainStatusBarDependencyProviderGetController(
        BlockMainStatusBarDependencyProvider blockMainStatusBarDependencyProvider) {
      this.blockMainStatusBarDependencyProvider = blockMainStatusBarDependencyProvider;
    }

    @Override
    public NavigationController get() {
      return Preconditions.checkNotNullFromComponent(blockMainStatusBarDependencyProvider.getController());
    }
  }

  // Same pattern for the Android Context: each get() calls provideContext() again and rejects a
  // null result with NullPointerException.
  private static final class AppProviderProvideContext implements Provider<Context> {
    private final AppProvider appProvider;

    AppProviderProvideContext(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }
}
