/*
 * Builds the object graph that injects MapMfoInfo with a lazily created
 * FeaturePaymentsPresentationApi. initialize() links one provider per binding, from the
 * NavigationController through routers, profile and payments data, to the payments, history and
 * templates dependency providers. Those three feature areas depend on each other's APIs, so three
 * bindings start as DelegateFactory placeholders and receive their real factories only after
 * everything they need exists. The Builder supplies five modules, creating defaults for any not
 * set, and requires a NavigationController. Its other module setters only null-check their
 * argument.
 */
package ru.ralrovik.mlk.di.ui.navigation.mfo;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.payments.FeaturePaymentsDataApiImpl;
import ru.quararo.payments.FeaturePaymentsDataApiImpl_Factory;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories_Factory;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.adapters.DataPayments_Factory;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryDataApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.payments.PaymentsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.payments.PaymentsDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.payments.PaymentsOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.payments.PaymentsOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule_BindDataApiFactory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesModule;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesModule_BindDataApiFactory;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffApiModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.mfo.MapMfoInfo;
import ru.ralrovik.mlk.ui.navigation.maps.mfo.MapMfoInfo_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

public final class DaggerMapMfoInfoComponent implements MapMfoInfoComponent {
  /**
   * Wraps the builder's controller. Every get() returns that same object, and every router in the
   * graph is built from it.
   */
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<FeaturePaymentsHistoryDataApi> bindDataApiProvider;

  /**
   * A placeholder until the last step of initialize(). Its real factory depends, through several
   * others, on providers that themselves take this one.
   */
  private Provider<FeaturePaymentsPresentationApi> providePresentationApiProvider;

  private Provider<PaymentsHistoryOuterNavigationImpl> paymentsHistoryOuterNavigationImplProvider;

  private Provider<PaymentsTemplatesOuterNavigationImpl> paymentsTemplatesOuterNavigationImplProvider;

  /**
   * A placeholder, because the history API is needed by the templates dependency provider, which
   * the history side in turn depends on.
   */
  private Provider<FeaturePaymentsHistoryPresentationApi> bindApiProvider;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  /**
   * The "2" suffix marks the templates binding of the same kind as bindDataApiProvider, which
   * serves history.
   */
  private Provider<FeaturePaymentsTemplatesDataApi> bindDataApiProvider2;

  private Provider<PaymentsTemplatesDependencyProviderImpl> paymentsTemplatesDependencyProviderImplProvider;

  private Provider<FeaturePaymentsTemplatesPresentationApi> bindApiProvider2;

  /**
   * A placeholder so bindDataApiProvider can take it before the history dependency provider's own
   * inputs, the templates bindings, exist.
   */
  private Provider<PaymentsHistoryDependencyProviderImpl> paymentsHistoryDependencyProviderImplProvider;

  private Provider<PaymentsOuterNavigationImpl> paymentsOuterNavigationImplProvider;

  private Provider<PaymentsDependencyProviderImpl> paymentsDependencyProviderImplProvider;

  private final DaggerMapMfoInfoComponent mapMfoInfoComponent = this;

  private DaggerMapMfoInfoComponent(PaymentsModule paymentsModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, ProfileModule profileModuleParam,
      PaymentsHistoryModule paymentsHistoryModuleParam,
      PaymentsTemplatesModule paymentsTemplatesModuleParam,
      NavigationController navigationControllerParam) {

    // The constructor is private, so Builder.build() is the only way in. It has already put every
    // module in place and null-checked the controller.
    initialize(paymentsModuleParam, loadDataStrategyModuleParam, profileModuleParam, paymentsHistoryModuleParam, paymentsTemplatesModuleParam, navigationControllerParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PaymentsModule paymentsModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final ProfileModule profileModuleParam,
      final PaymentsHistoryModule paymentsHistoryModuleParam,
      final PaymentsTemplatesModule paymentsTemplatesModuleParam,
      final NavigationController navigationControllerParam) {
    // InstanceFactory rejects null, but the builder has already enforced a non-null controller.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    // Providers are assigned in dependency order: each create call below may take only providers
    // assigned before it, or a placeholder.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The profile tracker gets its own tracker data API factory here. Later consumers call
    // FeatureTrackerDataApiImpl_Factory.create() again rather than sharing this one.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // The profile data API feeds almost every later provider: outer navigations, the finance
    // category loader and all three dependency providers.
    this.bindProfileDataApiProvider =
        ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // Created empty now and filled at the end. Until setDelegate runs, calling get() on it throws
    // IllegalStateException, so nothing may resolve it during initialize().
    this.providePresentationApiProvider = new DelegateFactory<FeaturePaymentsPresentationApi>();
    // Takes the unfilled presentation placeholder. Only the Provider is stored, so building this
    // factory is safe before the delegate is set.
    this.paymentsHistoryOuterNavigationImplProvider =
        PaymentsHistoryOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, bindProfileDataApiProvider);
    this.paymentsTemplatesOuterNavigationImplProvider =
        PaymentsTemplatesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider);
    // History presentation API placeholder. Its delegate is set only once the history dependency
    // provider placeholder has been filled.
    this.bindApiProvider = new DelegateFactory<FeaturePaymentsHistoryPresentationApi>();
    // dataPaymentsProvider is shared by the finance category loader and the payments data API, so
    // both consume the same factory rather than separate copies.
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    this.loaderFinanceCategoriesProvider =
        LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
    // Combines payment data and finance categories into the payments data API, which only the
    // templates dependency provider consumes.
    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
    this.paymentsHistoryDependencyProviderImplProvider =
        new DelegateFactory<PaymentsHistoryDependencyProviderImpl>();
    // Binds the history data API to the history dependency provider through its placeholder,
    // letting templates consume it before that provider is built.
    this.bindDataApiProvider = PaymentsHistoryModule_BindDataApiFactory.create(paymentsHistoryModuleParam, (Provider) paymentsHistoryDependencyProviderImplProvider);
    // Receives all three placeholders (presentation API, history API and, through
    // bindDataApiProvider, the history dependency provider). It is the first point where the
    // payments, history and templates areas meet.
    this.paymentsTemplatesDependencyProviderImplProvider =
        PaymentsTemplatesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) paymentsTemplatesOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), providePresentationApiProvider, bindApiProvider, (Provider) featurePaymentsDataApiImplProvider, bindDataApiProvider);
    // Both templates bindings below wrap the same templates dependency provider factory, one
    // exposing its data API and one its presentation API.
    this.bindDataApiProvider2 =
        PaymentsTemplatesModule_BindDataApiFactory.create(paymentsTemplatesModuleParam, paymentsTemplatesDependencyProviderImplProvider);
    this.bindApiProvider2 =
        PaymentsTemplatesModule_BindApiFactory.create(paymentsTemplatesModuleParam, paymentsTemplatesDependencyProviderImplProvider);
    // Fills the history dependency placeholder now that bindDataApiProvider2 and bindApiProvider2
    // exist. This closes the cycle history → templates bindings → templates provider →
    // bindDataApiProvider → history placeholder.
    DelegateFactory.setDelegate(paymentsHistoryDependencyProviderImplProvider,
        PaymentsHistoryDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) paymentsHistoryOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), bindDataApiProvider2, bindApiProvider2));
    // The history presentation API resolves through the just-filled history dependency
    // placeholder, so this can only follow that setDelegate. Setting a delegate twice throws
    // IllegalStateException.
    DelegateFactory.setDelegate(bindApiProvider,
        PaymentsHistoryModule_BindApiFactory.create(paymentsHistoryModuleParam, (Provider) paymentsHistoryDependencyProviderImplProvider));
    // Payments outer navigation consumes the history presentation API, now backed by a real
    // factory.
    this.paymentsOuterNavigationImplProvider =
        PaymentsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider, bindProfileDataApiProvider);
  // The payments dependency provider takes the templates bindings but no history data API. Its
  // history access comes only through the outer navigation.
  this.paymentsDependencyProviderImplProvider = PaymentsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) paymentsOuterNavigationImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindDataApiProvider2, bindApiProvider2);
    // Last fill. Tracing get(): presentation API → payments dependency provider → payments outer
    // navigation → history API → history dependency provider → history outer navigation →
    // presentation API again, the cycle this placeholder breaks. After this line no placeholder is
    // empty.
    DelegateFactory.setDelegate(providePresentationApiProvider,
        PaymentsModule_ProvidePresentationApiFactory.create(paymentsModuleParam, (Provider) paymentsDependencyProviderImplProvider));

  }

  @Override
  public void inject(MapMfoInfo map) {
    // One component can inject any number of maps, and each call runs the same member injection.
    injectMapMfoInfo(map);
  }

  private MapMfoInfo injectMapMfoInfo(MapMfoInfo instance) {
    // DoubleCheck.lazy wraps the provider so the presentation API is not built until the map first
    // calls get(), and later calls on that Lazy return the same instance. Each inject() creates a
    // fresh Lazy, so separate maps get separate instances.
    MapMfoInfo_MembersInjector.injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(providePresentationApiProvider));
    return instance;
  }

  /**
   * Collects the module instances and the controller. Any of the five used modules left unset is
   * created with its no-argument constructor in build().
   */
  public static final class Builder {
    private PaymentsModule paymentsModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private ProfileModule profileModule;

    private PaymentsHistoryModule paymentsHistoryModule;

    private PaymentsTemplatesModule paymentsTemplatesModule;

    private NavigationController navigationController;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      // The argument is discarded after the check, but a null still throws NullPointerException.
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Reusing a Builder reuses the same module instances, because build() stores the defaults it
     * creates in the Builder's fields.
     */
    public MapMfoInfoComponent build() {
      if (paymentsModule == null) {
        this.paymentsModule = new PaymentsModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (paymentsHistoryModule == null) {
        this.paymentsHistoryModule = new PaymentsHistoryModule();
      }
      if (paymentsTemplatesModule == null) {
        this.paymentsTemplatesModule = new PaymentsTemplatesModule();
      }
      // The controller has no default. If navigationController() was never called, this throws
      // IllegalStateException naming NavigationController.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapMfoInfoComponent(paymentsModule, loadDataStrategyModule, profileModule, paymentsHistoryModule, paymentsTemplatesModule, navigationController);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      Preconditions.checkNotNull(faqModule);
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

    /**
     * Overrides the default LoadDataStrategyModule, whose provideConfig supplies the
     * LoadDataStrategySettings given to all three dependency providers.
     */
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    /**
     * The only required setter. The value ends up in navigationControllerProvider and from there
     * in every router.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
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
     * The module given here backs both bindApiProvider and bindDataApiProvider, the history
     * presentation and data bindings.
     */
    public Builder paymentsHistoryModule(PaymentsHistoryModule paymentsHistoryModule) {
      this.paymentsHistoryModule = Preconditions.checkNotNull(paymentsHistoryModule);
      return this;
    }

    /**
     * This module supplies only the final presentation API delegate, the binding injected into
     * MapMfoInfo.
     */
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    /**
     * The module given here backs both templates bindings, bindDataApiProvider2 and
     * bindApiProvider2.
     */
    public Builder paymentsTemplatesModule(PaymentsTemplatesModule paymentsTemplatesModule) {
      this.paymentsTemplatesModule = Preconditions.checkNotNull(paymentsTemplatesModule);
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
     * The profile module turns the profile tracker and the profile data implementation into the
     * widely shared profile data API.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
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
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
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
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }
  }
}
