/*
 * Wires the dependency graph that injects MapAgentEveMain, whose single member is a lazily
 * resolved FeatureServicesPresentationApi; every other binding here is reached from that one
 * value. The Builder collects modules plus two required external objects, an AppProvider and a
 * NavigationController. It supplies default modules for any that were not set and passes
 * everything to the private constructor, which calls initialize once. initialize creates Provider
 * objects in dependency order, each capturing providers built before it. It closes the one cycle
 * between the services and roaming features through a DelegateFactory that is filled near the end.
 * After construction the providers are only read, through inject.
 */
package ru.ralrovik.mlk.di.ui.navigation.eve;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.megafamily.di.storage.MegaFamilyInvitationRepositoryModule;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.payments.FeaturePaymentsDataApiImpl;
import ru.quararo.payments.FeaturePaymentsDataApiImpl_Factory;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories_Factory;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.adapters.DataPayments_Factory;
import ru.quararo.personalData.api.FeaturePersonalDataPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.quararo.spending.FeatureSpendingDataApiImpl;
import ru.quararo.spending.FeatureSpendingDataApiImpl_Factory;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.adapters.DataSpending_Factory;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.TopUpModule;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.AgentEveApiImpl;
import ru.ralrovik.mlk.di.features.components.AgentEveApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.AlertsApiImpl;
import ru.ralrovik.mlk.di.features.components.AlertsApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.BalanceApiImpl;
import ru.ralrovik.mlk.di.features.components.BalanceApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.EsiaApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.IdentificationApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.LocationApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.PersonalAccountApiImpl;
import ru.ralrovik.mlk.di.features.components.PersonalAccountApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.RatingApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.TopUpApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.ZkzApiImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.remainder.RemaindersModule;
import ru.ralrovik.mlk.di.features.roaming.RoamingDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.roaming.RoamingDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.roaming.RoamingModule;
import ru.ralrovik.mlk.di.features.roaming.RoamingModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.roaming.RoamingOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.roaming.RoamingOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.services.ServicesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.services.ServicesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.services.ServicesModule_ProvideDataApiFactory;
import ru.ralrovik.mlk.di.features.services.ServicesModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.services.ServicesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.services.ServicesOuterNavigationImpl_Factory;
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
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule_GetAlertsDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceCommercialModule;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceCommercialModule_GetBalanceCommercialDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule_GetBalanceMainDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.banner.BannerModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffApiModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.logic.actions.ActionPersonalAccountActivationRefresher;
import ru.ralrovik.mlk.logic.actions.ActionPersonalAccountActivationRefresher_Factory;
import ru.ralrovik.mlk.logic.entities.alert.adapters.EntityAlertAdapter_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderAlerts;
import ru.ralrovik.mlk.logic.loaders.LoaderAlerts_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceCommercial;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceCommercial_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceMain;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceMain_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceWithLimit;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceWithLimit_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderSegmentProfileB2b;
import ru.ralrovik.mlk.logic.loaders.LoaderSegmentProfileB2b_Factory;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.balance.BalanceCommercialRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.balance.BalanceCommercialRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.balance.BalanceMainRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.balance.BalanceMainRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceCommercialDao;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceMainDao;
import ru.ralrovik.mlk.storage.repository.mappers.alerts.AlertsMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceCommercialMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceMainMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceCommercialRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceMainRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.eve.MapAgentEveMain;
import ru.ralrovik.mlk.ui.navigation.maps.eve.MapAgentEveMain_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Component that injects MapAgentEveMain. The constructor is private, so instances come only from
 * builder().build(). No provider field is wrapped in a scoping cache by this component, so each
 * get on one asks the underlying factory again. The only caching done here is the Lazy handed out
 * by injectMapAgentEveMain.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMapAgentEveMainComponent implements MapAgentEveMainComponent {
  private final DaggerMapAgentEveMainComponent mapAgentEveMainComponent = this;

  // Router shared by every outer-navigation and dependency-provider binding below. It is built
  // from navigationControllerProvider, so both must be set before anything that captures them.
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  // Wraps the NavigationController passed to the builder. InstanceFactory returns that same object
  // on every get, so the router, AgentEveApiImpl and the services dependency provider all see one
  // controller.
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  // Profile data API binding reused by most feature bindings and loaders. It is assigned in the
  // same statement that creates profileTrackerProvider, and this binding is that tracker's only
  // reader.
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<FeatureShopsPresentationApi> bindShopsApiProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

  private Provider<FeaturePersonalDataPresentationApi> bindPersonalDataApiProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

  // Load-strategy settings from LoadDataStrategyModule. The alerts and both balance strategies
  // read this same provider, and so do the stories, promo banner, roaming and services dependency
  // providers.
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<AlertsDao> getAlertsDaoProvider;

  // Adapter over AppProvider.provideAppDataBase(). The alerts, balance-main and balance-commercial
  // DAO bindings all obtain their database through it.
  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

  // Adapter over AppProvider.provideRxSchedulers(), passed to all three repository
  // implementations: alerts, balance main and balance commercial.
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  private Provider<LoaderAlerts> loaderAlertsProvider;

  private Provider<AlertsApiImpl> alertsApiImplProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<FeatureStoriesPresentationApi> providePresentationApiProvider;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  private Provider<FeaturePromoBannerPresentationApi> providePromoBannerPresentationApiProvider;

  private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

  // Declared as a plain Provider but holds a DelegateFactory, so other bindings can capture it
  // before the real factory exists. Any get on it before setDelegate runs throws
  // IllegalStateException.
  private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

  // Services data API built on top of the still-empty delegate above. Roaming captures it, and
  // that capture is what makes the services and roaming graphs refer to each other.
  private Provider<FeatureServicesDataApi> provideDataApiProvider;

  private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

  private Provider<FeatureRoamingPresentationApi> bindRoamingApiProvider;

  private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;

  // Built from the navigation controller itself rather than the router; its only consumer is the
  // services dependency provider.
  private Provider<AgentEveApiImpl> agentEveApiImplProvider;

  private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

  private Provider<DataSpending> dataSpendingProvider;

  private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

  // Pairs the B2B segment loader with the activation refresher; passed only to the services
  // dependency provider.
  private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

  private Provider<BalanceMainDao> getBalanceMainDaoProvider;

  private Provider<BalanceMainStrategy> balanceMainStrategyProvider;

  private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;

  private Provider<LoaderBalanceMain> loaderBalanceMainProvider;

  private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;

  private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;

  private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;

  private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;

  private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

  // End of the balance chain. It wraps the loader that merges main and commercial balances, and
  // only the services dependency provider consumes it.
  private Provider<BalanceApiImpl> balanceApiImplProvider;

  // The only provider read after construction: injectMapAgentEveMain wraps it in a Lazy for the
  // map.
  private Provider<FeatureServicesPresentationApi> provideServicesPresentationApiProvider;

  // Private so that Builder.build is the only way in. Every argument arrives non-null, because
  // build substitutes default modules and rejects a missing AppProvider or NavigationController.
  private DaggerMapAgentEveMainComponent(ServicesModule servicesModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, ProfileModule profileModuleParam,
      AlertsModule alertsModuleParam, PersonalDataModule personalDataModuleParam,
      ShopsModule shopsModuleParam, StoriesModule storiesModuleParam,
      RoamingModule roamingModuleParam, PromoBannerModule promoBannerModuleParam,
      AppProvider appProviderParam, NavigationController navigationControllerParam) {
    // No feature object is created here. initialize only connects providers, and objects appear
    // when some provider's get is first called.
    initialize(servicesModuleParam, loadDataStrategyModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, storiesModuleParam, roamingModuleParam, promoBannerModuleParam, appProviderParam, navigationControllerParam);

  }

  // Entry point for callers. The returned Builder must receive an AppProvider and a
  // NavigationController before build, or build throws.
  public static Builder builder() {
    return new Builder();
  }

  // Builds every provider in an order where each one's inputs already exist. A factory receives
  // the current field value at the moment create is called, so it never sees a later assignment to
  // that field. Moving a statement above the line that sets a field it reads would pass null into
  // that factory. The services dependency provider is the only exception: it is a DelegateFactory
  // created early and filled at the end.
  @SuppressWarnings("unchecked")
  private void initialize(final ServicesModule servicesModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final ProfileModule profileModuleParam, final AlertsModule alertsModuleParam,
      final PersonalDataModule personalDataModuleParam, final ShopsModule shopsModuleParam,
      final StoriesModule storiesModuleParam, final RoamingModule roamingModuleParam,
      final PromoBannerModule promoBannerModuleParam, final AppProvider appProviderParam,
      final NavigationController navigationControllerParam) {

    // The inline assignment stores the wrapped controller in navigationControllerProvider and
    // passes the same object to the router factory, so both fields refer to one wrapper.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider = InstanceFactory.create(navigationControllerParam));

    // The profile tracker is built from the tracker data API and stored in its own field while
    // being passed straight into the profile module binding, together with the profile data
    // gateway.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create()), (Provider) ProfileDataApiImpl_Factory.create());

    // Shops outer navigation needs only the router. That lets it be built before the shops
    // dependency provider, which captures it.
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

    // The shops dependency provider is assigned to its field inside the argument list, then handed
    // to ShopsModule to produce the FeatureShopsPresentationApi. It captures the router, the
    // profile API and the shops outer navigation created just above.
    this.bindShopsApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) (shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider)));

    // Personal-data navigation depends on the shops presentation API, which is why shops is wired
    // before personal data.
    this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindShopsApiProvider);

    // The config loader combines the profile API with the data gateway; appConfigApiImplProvider
    // on the next line is its only consumer.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());

    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);

    // The personal-data dependency provider takes eleven inputs, including
    // appConfigApiImplProvider and the personal-data outer navigation, so both lines above must
    // stay before it. The result is exposed through PersonalDataModule.
    this.bindPersonalDataApiProvider = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) (personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create())));

    // Settings come from the module instance the builder received, or from the default one build
    // created.
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);

    // The database adapter is created and stored here for reuse by both balance DAO bindings
    // further down. The alerts DAO is then derived from it through AlertsModule.
    this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam));

    // The alerts strategy joins the DAO, remote service, mapper and strategy settings. It forms
    // the second link in the chain DAO, strategy, repository, loader, API.
    this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);

    // The schedulers adapter is created once here and shared by the alerts, balance-main and
    // balance-commercial repositories below.
    this.provideRxSchedulersProvider = new RxSchedulersProvider(appProviderParam);

    // The repository receives the strategy together with the schedulers obtained from AppProvider.
    this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);

    // The alerts loader reads the profile API and the repository and uses EntityAlertAdapter for
    // entities. The resulting alerts API feeds both the roaming and services dependency providers.
    this.loaderAlertsProvider = LoaderAlerts_Factory.create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());

    this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);

    // Stories outer navigation needs only the router.
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());

    // The stories presentation API is captured by both the promo banner and services dependency
    // providers, so it must be wired before either.
    this.providePresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);

    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePresentationApiProvider);

    // The promo banner presentation API feeds the roaming dependency provider only.
    this.providePromoBannerPresentationApiProvider = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);

    // Roaming outer navigation needs only the router and is ready before the cyclic part starts.
    this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

    // Services and roaming depend on each other; the delegate is set once the graph below exists
    this.servicesDependencyProviderImplProvider = new DelegateFactory<>();

    // Reads the delegate, not the final factory. At this point
    // servicesDependencyProviderImplProvider is still empty. That is acceptable because only get
    // would fail, and initialize never calls get.
    this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);

    // Roaming takes thirteen inputs, among them alerts, promo banner, top-up and the services data
    // API. Through that last one, the roaming graph reaches back into services.
    this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePromoBannerPresentationApiProvider, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, provideDataApiProvider);

    this.bindRoamingApiProvider = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);

    // Services outer navigation can reach personal data and roaming. Capturing
    // bindRoamingApiProvider here closes the loop: services dependency provider, outer navigation,
    // roaming, services data API, and back to the delegate.
    this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindPersonalDataApiProvider, bindRoamingApiProvider);

    this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), navigationControllerProvider);

    this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());

    // Spending and payments each wrap a data adapter built on DataApiImpl. Both end up in the
    // activation refresher below.
    this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());

    this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);

    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());

    // The finance-category loader and FeaturePaymentsDataApiImpl capture the same
    // dataPaymentsProvider object. Because that provider is not cached here, each get on it goes
    // to its factory.
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);

    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);

    // The activation refresher combines the spending and payments data APIs.
    // PersonalAccountApiImpl then pairs it with the B2B segment loader.
    this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);

    this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);

    // Balance main follows the same DAO, strategy, repository and loader chain as alerts, reusing
    // the database adapter, strategy settings and schedulers. Its DAO binding takes no module
    // instance.
    this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);

    this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider);

    this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);

    this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);

    // Balance commercial repeats that chain with its own DAO, remote service and mapper.
    this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);

    this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider);

    this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);

    this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);

    // The balance-with-limit loader merges the main and commercial loaders. BalanceApiImpl is its
    // only consumer, and that API is passed to services.
    this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);

    this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);

    // Fills the delegate with the real factory once all 22 inputs exist. The delegate can be set
    // only once; a second setDelegate call throws IllegalStateException. From here on, get on the
    // services data API, roaming and services bindings can resolve through it.
    DelegateFactory.setDelegate(servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(navigationControllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, providePresentationApiProvider, (Provider) RatingApiImpl_Factory.create(), bindRoamingApiProvider));

    // The presentation API also reads through the delegate, which is filled by now. This is the
    // provider the map receives.
    this.provideServicesPresentationApiProvider = ServicesModule_ProvidePresentationApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);

  }

  // Sets only the services presentation API on the map; nothing else in the graph is injected into
  // it.
  @Override
  public void inject(MapAgentEveMain map) {
    injectMapAgentEveMain(map);
  }

  // DoubleCheck.lazy defers the whole chain: nothing behind provideServicesPresentationApiProvider
  // is built until the map calls get on the Lazy. The first result is cached for later calls on
  // that same Lazy. Each inject call makes a new Lazy, so two injected maps do not share one
  // cached value.
  private MapAgentEveMain injectMapAgentEveMain(MapAgentEveMain instance) {
    MapAgentEveMain_MembersInjector.injectServicesPresentationApi(instance, DoubleCheck.lazy(provideServicesPresentationApiProvider));
    return instance;
  }

  // Adapts AppProvider into a Provider so the DAO bindings can depend on it. It calls
  // provideAppDataBase on every get rather than caching.
  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // A null from AppProvider becomes a NullPointerException here, at the point of use, instead
      // of being passed on to a DAO binding.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  // Same adapter pattern for the schedulers. It calls provideRxSchedulers on every get.
  private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    RxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      // A null from AppProvider becomes a NullPointerException here rather than reaching a
      // repository.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }

  // Collects constructor inputs. Setters reject null with NullPointerException and overwrite on
  // repeated calls. Fields stay null until set, and build decides what null means for each.
  public static final class Builder {
    private ServicesModule servicesModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private ProfileModule profileModule;

    private AlertsModule alertsModule;

    private PersonalDataModule personalDataModule;

    private ShopsModule shopsModule;

    private StoriesModule storiesModule;

    private RoamingModule roamingModule;

    private PromoBannerModule promoBannerModule;

    private AppProvider appProvider;

    private NavigationController navigationController;

    private Builder() {
    }

    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Optional; build creates a default ServicesModule if this is never called. The same instance
     * serves both the data API and presentation API bindings.
     */
    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    /**
     * Optional; its settings feed every data strategy and several dependency providers.
     */
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * Null-checked and dropped. The balance-main DAO binding in initialize takes no module
     * instance, so nothing set here could reach it.
     */
    @Deprecated
    public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
      Preconditions.checkNotNull(balanceMainModule);
      return this;
    }

    @Deprecated
    public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
      Preconditions.checkNotNull(balanceCommercialModule);
      return this;
    }

    /**
     * Optional; the profile module binds the profile data API used across almost the whole graph.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      Preconditions.checkNotNull(faqModule);
      return this;
    }

    @Deprecated
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    /**
     * Optional; AlertsModule is used only to derive the alerts DAO from the database.
     */
    public Builder alertsModule(AlertsModule alertsModule) {
      this.alertsModule = Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      this.personalDataModule = Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    public Builder shopsModule(ShopsModule shopsModule) {
      this.shopsModule = Preconditions.checkNotNull(shopsModule);
      return this;
    }

    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    public Builder roamingModule(RoamingModule roamingModule) {
      this.roamingModule = Preconditions.checkNotNull(roamingModule);
      return this;
    }

    public Builder promoBannerModule(PromoBannerModule promoBannerModule) {
      this.promoBannerModule = Preconditions.checkNotNull(promoBannerModule);
      return this;
    }

    @Deprecated
    public Builder bannerModule(BannerModule bannerModule) {
      Preconditions.checkNotNull(bannerModule);
      return this;
    }

    @Deprecated
    public Builder otpModule(OtpModule otpModule) {
      Preconditions.checkNotNull(otpModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
      Preconditions.checkNotNull(megaFamilyModule);
      return this;
    }

    @Deprecated
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

    @Deprecated
    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    @Deprecated
    public Builder tariffsModule(TariffsModule tariffsModule) {
      Preconditions.checkNotNull(tariffsModule);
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

    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      Preconditions.checkNotNull(tariffsDataModule);
      return this;
    }

    @Deprecated
    public Builder spendingModule(SpendingModule spendingModule) {
      Preconditions.checkNotNull(spendingModule);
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
    public Builder remaindersModule(RemaindersModule remaindersModule) {
      Preconditions.checkNotNull(remaindersModule);
      return this;
    }

    @Deprecated
    public Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {
      Preconditions.checkNotNull(notificationCenterModule);
      return this;
    }

    /**
     * Required; build throws IllegalStateException naming NavigationController if this was never
     * called.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * Required; it supplies both the database and the schedulers adapters, and build throws
     * IllegalStateException if it is missing.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Fills each unset module with a default instance, then verifies the two external objects.
     * Those two have no default, so a missing AppProvider or NavigationController is still caught.
     */
    public MapAgentEveMainComponent build() {
      // Defaults are written back into the builder fields, so calling build twice reuses these
      // module instances.
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (alertsModule == null) {
        this.alertsModule = new AlertsModule();
      }
      if (personalDataModule == null) {
        this.personalDataModule = new PersonalDataModule();
      }
      if (shopsModule == null) {
        this.shopsModule = new ShopsModule();
      }
      if (storiesModule == null) {
        this.storiesModule = new StoriesModule();
      }
      if (roamingModule == null) {
        this.roamingModule = new RoamingModule();
      }
      if (promoBannerModule == null) {
        this.promoBannerModule = new PromoBannerModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming the class when the value is
      // still null.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      // Argument order must match the private constructor's parameter order. All eleven values are
      // non-null here.
      return new DaggerMapAgentEveMainComponent(servicesModule, loadDataStrategyModule, profileModule, alertsModule, personalDataModule, shopsModule, storiesModule, roamingModule, promoBannerModule, appProvider, navigationController);
    }
  }
}
