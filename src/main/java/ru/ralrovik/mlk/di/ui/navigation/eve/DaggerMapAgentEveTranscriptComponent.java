/*
 * Assembles a Dagger component whose providers wire together profile, shops, personal data,
 * alerts, stories, promo banner, roaming, balance, payments and services objects, and whose one
 * shown job is to inject a lazily resolved services presentation API into MapAgentEveTranscript.
 * The Builder collects module instances, fills in defaults for nine of them, and requires an
 * AppProvider and a NavigationController before build calls the private constructor. The
 * constructor runs initialize once, which assigns every provider field in dependency order so that
 * each factory receives providers that already exist. Services and roaming refer to each other, so
 * the services dependency provider starts as a DelegateFactory and is bound near the end of
 * initialize. The wiring builds providers rather than feature objects; those are created when get
 * is called, which first happens through the Lazy handed to the map.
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
import ru.ralrovik.mlk.ui.navigation.maps.eve.MapAgentEveTranscript;
import ru.ralrovik.mlk.ui.navigation.maps.eve.MapAgentEveTranscript_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * The class-wide unchecked suppression covers the many raw Provider casts in initialize, which let
 * a provider of an implementation type be passed where a factory declares a provider of another
 * type. The one component method shown is inject, which fills a MapAgentEveTranscript.
 */
@SuppressWarnings("unchecked")
public final class DaggerMapAgentEveTranscriptComponent implements MapAgentEveTranscriptComponent {
  /**
   * Every provider field is assigned only inside initialize, so the component can serve inject
   * only after its constructor has returned. Each field holds a Provider, not the object itself.
   */
  private Provider<ActionPersonalAccountActivationRefresher>
      actionPersonalAccountActivationRefresherProvider;

  private Provider<AgentEveApiImpl> agentEveApiImplProvider;

  private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

  private Provider<AlertsApiImpl> alertsApiImplProvider;

  /**
   * Supplies the schedulers used by the alerts repository and by the main and commercial balance
   * repositories.
   */
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  /**
   * A single database provider feeds all three DAO providers: alerts, main balance and commercial
   * balance.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<AlertsDao> getAlertsDaoProvider;

  private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  private Provider<BalanceMainDao> getBalanceMainDaoProvider;

  /**
   * Holds the load-strategy settings shared by the alerts and balance strategies and by the
   * stories, promo banner, roaming and services dependency providers.
   */
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<BalanceMainStrategy> balanceMainStrategyProvider;

  private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;

  private Provider<LoaderBalanceMain> loaderBalanceMainProvider;

  private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;

  private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;

  private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;

  private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;

  private Provider<BalanceApiImpl> balanceApiImplProvider;

  private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

  private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  private Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;

  private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

  /**
   * Built on top of the services delegate, so calling get on it only works once the delegate has
   * been bound later in initialize.
   */
  private Provider<FeatureServicesDataApi> provideDataApiProvider;

  private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

  private Provider<FeatureRoamingPresentationApi> roamingBindApiProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

  private Provider<FeaturePersonalDataPresentationApi> personalDataBindApiProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  /**
   * Profile data API handed to most loaders and dependency providers in the graph, so it is
   * assigned early in initialize.
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<FeatureShopsPresentationApi> shopsBindApiProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;

  private Provider<LoaderAlerts> loaderAlertsProvider;

  /**
   * Holds a DelegateFactory rather than a finished factory, which is what lets roaming receive a
   * services-based provider before the services provider itself is built.
   */
  private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

  private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

  private Provider<DataSpending> dataSpendingProvider;

  private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  /**
   * The only provider that inject reads. Every other field exists to feed it, directly or through
   * other providers.
   */
  private Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider;

  /**
   * Wraps the NavigationController passed to the Builder. It serves the feature router, the agent
   * Eve API and the services dependency provider.
   */
  private Provider<NavigationController> navigationControllerProvider;

  /**
   * One router provider is shared by all outer-navigation and dependency providers that need to
   * route between features.
   */
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private final DaggerMapAgentEveTranscriptComponent mapAgentEveTranscriptComponent = this;

  /**
   * Private, so the only way in is Builder.build, which has already replaced missing optional
   * modules with defaults and checked the two required arguments.
   */
  private DaggerMapAgentEveTranscriptComponent(
      ServicesModule servicesModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      ProfileModule profileModuleParam,
      AlertsModule alertsModuleParam,
      PersonalDataModule personalDataModuleParam,
      ShopsModule shopsModuleParam,
      StoriesModule storiesModuleParam,
      RoamingModule roamingModuleParam,
      PromoBannerModule promoBannerModuleParam,
      AppProvider appProviderParam,
      NavigationController navigationControllerParam) {

    initialize(servicesModuleParam, loadDataStrategyModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, storiesModuleParam, roamingModuleParam, promoBannerModuleParam, appProviderParam, navigationControllerParam);

  }

  /**
   * Returns a new Builder on each call. Builders share no state, so each one produces an
   * independent component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters. Each create call receives the current value of the fields passed to
   * it, so a field used as an argument before it is assigned would hand null to that factory.
   * Reordering the steps must keep every provider after the providers it consumes.
   */
  private void initialize(final ServicesModule servicesModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final ProfileModule profileModuleParam,
      final AlertsModule alertsModuleParam,
      final PersonalDataModule personalDataModuleParam,
      final ShopsModule shopsModuleParam,
      final StoriesModule storiesModuleParam,
      final RoamingModule roamingModuleParam,
      final PromoBannerModule promoBannerModuleParam,
      final AppProvider appProviderParam,
      final NavigationController navigationControllerParam) {

    // InstanceFactory gives back the same NavigationController on every get. Because the Builder
    // has already checked it, it is never null here.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);

    // The router is built first among the navigation pieces because the shops, personal data,
    // stories, roaming, promo banner and services providers all take it.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);

    // The profile tracker is fed by the tracker data API factory. The same factory kind is passed
    // again at several later steps, each time through its own create call.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());

    // The module instance from the Builder, or its default, takes part in making the profile data
    // API, together with the tracker and the profile data gateway.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());

    // Shops outer navigation needs only the router.
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

    // Shops dependencies combine the router, data, location, tracker, profile, status-bar colour
    // and app config providers with the shops outer navigation created just before.
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);

    // The shops presentation API comes from the shops module applied to the dependency provider.
    // It must exist before personal data navigation, which uses it.
    this.shopsBindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);

    // Personal data navigation can reach shops through the shops API, which is why the shops chain
    // is built before it.
    this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, shopsBindApiProvider);

    // The config loader reads through the profile data API and the data gateway. It feeds the app
    // config API, which the personal data, stories and services providers use.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());

    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);

    // Personal data dependencies take eleven providers. The outer navigation and the app config
    // API are the two of them that must already be assigned above.
    this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());

    // Binds the personal data presentation API through the module. It is later passed to services
    // outer navigation.
    this.personalDataBindApiProvider = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);

    // Settings come from the LoadDataStrategyModule instance. A caller can swap them by supplying
    // that module to the Builder.
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);

    // The database is not created here. The nested provider asks the AppProvider for it each time
    // get is called.
    this.provideAppDataBaseProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(appProviderParam);

    // The alerts DAO is derived from the database provider through the AlertsModule instance.
    this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);

    // The alerts strategy combines the local DAO, the remote service, the mapper and the shared
    // load settings.
    this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);

    this.provideRxSchedulersProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(appProviderParam);

    // The repository pairs the alerts strategy with the shared schedulers.
    this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);

    // The alerts loader takes the profile data API, the repository and an entity adapter. The
    // alerts API built on it is passed to both roaming and services.
    this.loaderAlertsProvider = LoaderAlerts_Factory.create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());

    this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);

    // Stories outer navigation only routes, so it needs just the router provider.
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

    // Stories dependencies use twelve providers, among them shared preferences storage, images and
    // intents. The stories presentation API built from them is reused by promo banner and
    // services.
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());

    this.storiesPresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);

    // Promo banner takes the stories presentation API as its last argument, so stories must be
    // wired first.
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), storiesPresentationApiProvider);

    // The promo banner presentation API produced here is one of the inputs to roaming
    // dependencies.
    this.promoBannerPresentationApiProvider = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);

    // Roaming outer navigation is needed by roaming dependencies just below.
    this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

    // Services and roaming depend on each other, so the services provider is bound later
    this.servicesDependencyProviderImplProvider = new DelegateFactory<>();

    // Creating this provider around the unbound delegate is allowed. Calling get on it before the
    // delegate is set throws, so nothing may resolve it during initialize.
    this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);

    // Roaming dependencies draw on alerts, promo banner, top-up and the services data API. This is
    // the link that makes roaming depend on services.
    this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), promoBannerPresentationApiProvider, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, provideDataApiProvider);

    // The roaming presentation API built here closes the loop: services outer navigation and the
    // services dependency provider both take it.
    this.roamingBindApiProvider = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);

    // Services outer navigation can reach personal data and roaming, so both presentation APIs
    // must be assigned before this line.
    this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, personalDataBindApiProvider, roamingBindApiProvider);

    // The agent Eve API takes the tracker and the navigation controller provider directly rather
    // than the router.
    this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), navigationControllerProvider);

    // The B2B segment loader is one of the two inputs to the personal account API.
    this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());

    // The spending data adapter wraps the data gateway, and the spending data API is built on that
    // adapter.
    this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());

    this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);

    // The payments data adapter is shared by two consumers: the finance categories loader and the
    // payments data API.
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());

    // The finance categories loader reads the data gateway and the profile data API and uses the
    // payments adapter.
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);

    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);

    // The activation refresher depends on the spending and payments data APIs, so both chains are
    // built before it.
    this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);

    // The personal account API joins the B2B segment loader and the activation refresher.
    this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);

    // The main balance DAO factory takes only the database provider and no module instance, which
    // is why the Builder's balanceMainModule setter keeps nothing.
    this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);

    // Like alerts, the main balance strategy combines a DAO, a remote service, a mapper and the
    // shared load settings.
    this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider);

    this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);

    // The loader for the main balance reads through the repository, which applies the shared
    // schedulers.
    this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);

    // The commercial balance chain mirrors the main one step for step: DAO, strategy, repository,
    // loader.
    this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);

    this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider);

    this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);

    this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);

    // The balance-with-limit loader needs both the main and the commercial balance loaders, so
    // both chains must be complete before this line.
    this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);

    // The balance API is the last input the services dependency provider needs.
    this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);

    // Binds the real services dependency factory into the delegate, which completes the services
    // and roaming cycle. It comes last because it lists twenty-two providers that must all be
    // assigned already. A delegate accepts a factory only once, so binding it a second time fails.
    DelegateFactory.setDelegate(servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(navigationControllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, storiesPresentationApiProvider, (Provider) RatingApiImpl_Factory.create(), roamingBindApiProvider));

    // The presentation API wraps the same delegate that now holds the real factory, so when get is
    // called it resolves through the fully wired graph.
    this.servicesPresentationApiProvider = ServicesModule_ProvidePresentationApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);

  }

  /**
   * Sets only the services presentation API on the map. DoubleCheck.lazy defers creation until the
   * map first calls get and then keeps that result. Each injection creates a new Lazy, so two
   * injected maps resolve separate instances.
   */
  private MapAgentEveTranscript injectMapAgentEveTranscript(MapAgentEveTranscript instance) {
    MapAgentEveTranscript_MembersInjector.injectServicesPresentationApi(instance, DoubleCheck.lazy(servicesPresentationApiProvider));
    return instance;
  }

  /**
   * Delegates to the private helper, which returns the instance; that return value is not passed
   * on here.
   */
  @Override
  public void inject(MapAgentEveTranscript map) {
    injectMapAgentEveTranscript(map);
  }

  /**
   * Module setters replace the matching default, and calling one twice keeps the last value.
   * Setters for modules the component does not hold still check their argument and then drop it.
   */
  public static final class Builder {
    /**
     * Each optional module field stays null until its setter is called. build replaces any that
     * are still null with a new default.
     */
    private AlertsModule alertsModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private ProfileModule profileModule;

    private PersonalDataModule personalDataModule;

    private RoamingModule roamingModule;

    private StoriesModule storiesModule;

    private ServicesModule servicesModule;

    private ShopsModule shopsModule;

    private PromoBannerModule promoBannerModule;

    /**
     * Required, with no default. It supplies the database and the Rx schedulers through the nested
     * provider classes.
     */
    private AppProvider appProvider;

    /**
     * Required, with no default. It is wrapped as an instance provider for the router, the agent
     * Eve API and services.
     */
    private NavigationController navigationController;

    /**
     * Private, so callers obtain a Builder only through the component's static builder method.
     */
    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException on null, so a null can never replace the default.
     */
    public Builder alertsModule(AlertsModule alertsModule) {
      this.alertsModule = Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * Rejects null at once, so an unset AppProvider is reported by build instead of at the point
     * it would be used.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      // The argument is checked and then discarded, so passing null still throws even though
      // nothing is kept.
      Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
      // The commercial balance DAO factory is called with only the database provider, so this
      // module instance has nowhere to go.
      Preconditions.checkNotNull(balanceCommercialModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
      // Same as the commercial balance case: the main balance DAO factory takes no module
      // instance.
      Preconditions.checkNotNull(balanceMainModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder bannerModule(BannerModule bannerModule) {
      // Discards the argument after the null check.
      Preconditions.checkNotNull(bannerModule);
      return this;
    }

    /**
     * Order of work: default the nine optional modules, check the two required arguments, then
     * construct. A failure here happens before any provider is wired.
     */
    public MapAgentEveTranscriptComponent build() {
      // Defaults use each module's no-argument constructor, so supplying a module through its
      // setter is only needed to change its behaviour.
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
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when
      // either required argument was never set.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      // The arguments follow the constructor's parameter order, not the order in which the Builder
      // declares its fields.
      return new DaggerMapAgentEveTranscriptComponent(servicesModule, loadDataStrategyModule, profileModule, alertsModule, personalDataModule, shopsModule, storiesModule, roamingModule, promoBannerModule, appProvider, navigationController);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      // Discards the argument after the null check, like the other unused module setters.
      Preconditions.checkNotNull(faqModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      // Discards the argument after the null check.
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    /**
     * Replacing this module changes the load settings read by every strategy and dependency
     * provider that takes the shared config provider.
     */
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      // Discards the argument after the null check.
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
      // Discards the argument after the null check.
      Preconditions.checkNotNull(megaFamilyModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      // Discards the argument after the null check.
      Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      // Discards the argument after the null check.
      Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    /**
     * Stores the controller that build will require. The same instance ends up behind every
     * provider that uses the navigation controller.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {
      // Discards the argument after the null check.
      Preconditions.checkNotNull(notificationCenterModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder otpModule(OtpModule otpModule) {
      // Discards the argument after the null check.
      Preconditions.checkNotNull(otpModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      // The payments adapter, finance categories loader and payments data API are built directly
      // from their factories, without this module.
      Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    /**
     * This instance binds the personal data presentation API in initialize.
     */
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      this.personalDataModule = Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * This instance takes part in making the profile data API, so replacing it affects every
     * consumer of profile data in the graph.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * This instance turns the promo banner dependencies into the presentation API that roaming
     * receives.
     */
    public Builder promoBannerModule(PromoBannerModule promoBannerModule) {
      this.promoBannerModule = Preconditions.checkNotNull(promoBannerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder remaindersModule(RemaindersModule remaindersModule) {
      // Discards the argument after the null check.
      Preconditions.checkNotNull(remaindersModule);
      return this;
    }

    /**
     * This instance binds the roaming presentation API, which both services outer navigation and
     * services dependencies receive.
     */
    public Builder roamingModule(RoamingModule roamingModule) {
      this.roamingModule = Preconditions.checkNotNull(roamingModule);
      return this;
    }

    /**
     * This one instance is used twice in initialize: for the services data API and for the
     * services presentation API injected into the map.
     */
    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    /**
     * This instance binds the shops API, which personal data navigation depends on.
     */
    public Builder shopsModule(ShopsModule shopsModule) {
      this.shopsModule = Preconditions.checkNotNull(shopsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder spendingModule(SpendingModule spendingModule) {
      // The spending adapter and spending data API are built directly from their factories,
      // without this module.
      Preconditions.checkNotNull(spendingModule);
      return this;
    }

    /**
     * This instance produces the stories presentation API shared by promo banner and services.
     */
    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      // Discards the argument after the null check.
      Preconditions.checkNotNull(tariffsDataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder tariffsModule(TariffsModule tariffsModule) {
      // Discards the argument after the null check.
      Preconditions.checkNotNull(tariffsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      // Discards the argument after the null check.
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder topUpModule(TopUpModule topUpModule) {
      // The top-up API handed to roaming comes straight from its own factory, so this module
      // instance is not needed.
      Preconditions.checkNotNull(topUpModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      // The tracker data API is created from its own factory at each use, without this module
      // instance.
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      // Discards the argument after the null check.
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      // Discards the argument after the null check.
      Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }
  }

  /**
   * Adapts one AppProvider method to the Provider interface so that it can be passed to the DAO
   * factories like any other provider.
   */
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // Asks the AppProvider again on every call, with no caching here. checkNotNullFromComponent
      // throws a NullPointerException if the AppProvider returns null.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  /**
   * Same adapter shape as the database one, for the schedulers shared by the three repositories.
   */
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      // No caching happens here either; a null result from the AppProvider throws a
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }
}
