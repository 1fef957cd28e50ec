/*
 * Builds the object graph behind BlockPromisedPaymentAuto and injects that block with a lazily
 * created services data API. The Builder collects module instances and two required external
 * dependencies, and the private constructor hands them to initialize. initialize wires a chain of
 * Provider objects, where each factory receives the providers it depends on. The database, the Rx
 * schedulers and the navigation controller come from AppProvider and
 * BlockPromisedPaymentAutoDependencyProvider through three small adapter classes at the end of the
 * class. inject is the only entry point: it gives the block a Lazy over the root provider, so
 * nothing in the chain is built until the block first reads that Lazy.
 */
package ru.ralrovik.mlk.di.ui.blocks.promisedPayments;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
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
import ru.ralrovik.mlk.ui.blocks.promisedpayment.BlockPromisedPaymentAuto;
import ru.ralrovik.mlk.ui.blocks.promisedpayment.BlockPromisedPaymentAuto_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * The unchecked and rawtypes suppressions cover the raw (Provider) casts in initialize. Those
 * casts pass providers of concrete implementation types into factory parameters typed with other
 * Provider types, and without the suppression each one would raise a warning.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBlockPromisedPaymentAutoComponent implements BlockPromisedPaymentAutoComponent {
  private final DaggerBlockPromisedPaymentAutoComponent blockPromisedPaymentAutoComponent = this;

  // Adapter over AppProvider.provideAppDataBase(). The alerts DAO factory and both balance DAO
  // factories go through this one field, so all three ask the same AppProvider for their database.
  private Provider<AppDataBase> provideAppDataBaseProvider;

  // Adapter over AppProvider.provideRxSchedulers(). It is passed to the alerts, main balance and
  // commercial balance repositories.
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<AlertsDao> getAlertsDaoProvider;

  // Load-strategy settings from LoadDataStrategyModule. They reach the alerts strategy and both
  // balance strategies, and also the stories, promo banner, roaming and services dependency
  // providers.
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

  private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  private Provider<LoaderAlerts> loaderAlertsProvider;

  private Provider<AlertsApiImpl> alertsApiImplProvider;

  // Router built over controllerProvider. It is handed to every outer-navigation factory and every
  // dependency-provider factory in initialize.
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  // Reads the navigation controller from the block's dependency provider. The router, the agentEve
  // API and the services dependency provider use it directly.
  private Provider<NavigationController> controllerProvider;

  // Profile data API that ProfileModule builds from the profile tracker and the profile data
  // gateway. Many loaders and dependency providers below share this one provider field.
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<FeatureShopsPresentationApi> shopsBindApiProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  // Personal data navigation takes the shops presentation API, which is why the shops chain has to
  // be wired before it.
  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

  private Provider<FeaturePersonalDataPresentationApi> personalDataBindApiProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  private Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;

  private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

  private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

  private Provider<FeatureRoamingPresentationApi> roamingBindApiProvider;

  // Root of the chain and the only provider that inject reads. It starts as an empty
  // DelegateFactory so the roaming dependency provider can hold it before the services chain
  // exists. Calling get() on it before the delegate is set fails with an IllegalStateException.
  private Provider<FeatureServicesDataApi> provideDataApiProvider;

  private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;

  private Provider<AgentEveApiImpl> agentEveApiImplProvider;

  private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

  private Provider<DataSpending> dataSpendingProvider;

  private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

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

  private Provider<BalanceApiImpl> balanceApiImplProvider;

  // Top-level services dependency provider. Through ServicesModule it produces the data API that
  // provideDataApiProvider finally forwards to.
  private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

  // Private, so instances come only from Builder.build(), which has already defaulted or checked
  // every argument. The constructor just forwards those arguments to initialize.
  private DaggerBlockPromisedPaymentAutoComponent(ServicesModule servicesModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, ProfileModule profileModuleParam,
      AlertsModule alertsModuleParam, PersonalDataModule personalDataModuleParam,
      ShopsModule shopsModuleParam, StoriesModule storiesModuleParam,
      RoamingModule roamingModuleParam, PromoBannerModule promoBannerModuleParam,
      AppProvider appProvider,
      BlockPromisedPaymentAutoDependencyProvider blockPromisedPaymentAutoDependencyProviderParam) {

    initialize(servicesModuleParam, loadDataStrategyModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, storiesModuleParam, roamingModuleParam, promoBannerModuleParam, appProvider, blockPromisedPaymentAutoDependencyProviderParam);

  }

  // Entry point for callers. Each call returns a fresh Builder with nothing set.
  public static Builder builder() {
    return new Builder();
  }

  // Assigns the provider fields in dependency order: a provider must exist before any factory that
  // takes it. Moving a line above the line that builds its input would pass null into that
  // factory. Nothing here is wrapped for caching, so each get() on these providers runs its
  // factory again. The single break in strict order is provideDataApiProvider, which is created as
  // a placeholder midway and filled in on the last line.
  @SuppressWarnings("unchecked")
  private void initialize(final ServicesModule servicesModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final ProfileModule profileModuleParam, final AlertsModule alertsModuleParam,
      final PersonalDataModule personalDataModuleParam, final ShopsModule shopsModuleParam,
      final StoriesModule storiesModuleParam, final RoamingModule roamingModuleParam,
      final PromoBannerModule promoBannerModuleParam, final AppProvider appProvider,
      final BlockPromisedPaymentAutoDependencyProvider blockPromisedPaymentAutoDependencyProviderParam) {
    // Built first because the router, and through the router every navigation class below, rests
    // on the controller.
    this.controllerProvider = new NavigationControllerProvider(blockPromisedPaymentAutoDependencyProviderParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(controllerProvider);
    // The profile tracker is built on the tracker data API. It must exist before the profile data
    // API on the next line, which takes it as an input.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    // The shops presentation API comes from ShopsModule over the shops dependency provider. It is
    // needed by personal data navigation on the next line.
    this.shopsBindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, shopsBindApiProvider);
    // The config loader reads profile data and the data gateway. AppConfigApiImpl wraps it on the
    // next line, and the resulting API is shared by the personal data, stories and services
    // dependency providers.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());
    this.personalDataBindApiProvider = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);
    // The strategy settings and the database provider are wired here, ahead of the alerts and
    // balance strategies that take them.
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProvider);
    this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);
    // The alerts chain runs from DAO to strategy to repository to loader to API. The strategy
    // combines the DAO, the remote service, the mapper and the settings. The repository adds the
    // schedulers, and the loader adds profile data and an entity adapter.
    this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);
    this.provideRxSchedulersProvider = new RxSchedulersProvider(appProvider);
    this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);
    this.loaderAlertsProvider = LoaderAlerts_Factory.create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
    // The alerts API is consumed by both the roaming dependency provider and the services
    // dependency provider.
    this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    // The stories presentation API feeds the promo banner dependency provider on the next line and
    // the services dependency provider near the end.
    this.storiesPresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), storiesPresentationApiProvider);
    // The promo banner presentation API is one of the inputs of the roaming dependency provider
    // below.
    this.promoBannerPresentationApiProvider = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Services data API depends on roaming and vice versa, so it is bound through a delegate set below
    this.provideDataApiProvider = new DelegateFactory<>();
    // Takes the still-empty provideDataApiProvider as its last argument. This works because
    // factory creation only stores providers, and nothing calls get() until the block's Lazy is
    // read after construction has finished.
    this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), promoBannerPresentationApiProvider, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, provideDataApiProvider);
    this.roamingBindApiProvider = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);
    // Services navigation needs both the personal data and the roaming presentation APIs, so both
    // of those chains must already exist at this point.
    this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, personalDataBindApiProvider, roamingBindApiProvider);
    // The agentEve API combines the tracker data API with the navigation controller. Only the
    // services dependency provider consumes it.
    this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), controllerProvider);
    this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    // The spending and payments data APIs built here feed only the account activation refresher.
    // The payments chain reuses dataPaymentsProvider for both its data API and its finance
    // categories loader.
    this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
    this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
    this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
    // The personal account API pairs the B2B segment loader with the activation refresher, and it
    // becomes one input of the services dependency provider.
    this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);
    // The main balance and commercial balance chains follow the same DAO, strategy, repository and
    // loader pattern as alerts, and both read from the shared database provider. Their DAO
    // factories take no module instance, unlike the alerts DAO factory.
    this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);
    this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider);
    this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
    this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);
    this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider);
    this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);
    // Joins the main loader and the commercial loader into one loader, which the balance API on
    // the next line wraps.
    this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);
    this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);
    // This factory takes 22 providers, counted in argument order from controllerProvider to
    // roamingBindApiProvider. The last of them leads back through the roaming dependency provider
    // to provideDataApiProvider, and that is the loop the delegate below closes.
    this.servicesDependencyProviderImplProvider = ServicesDependencyProviderImpl_Factory.create(controllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, storiesPresentationApiProvider, (Provider) RatingApiImpl_Factory.create(), roamingBindApiProvider);
    // Must stay last, because it needs servicesDependencyProviderImplProvider from the line above.
    // After this call provideDataApiProvider forwards to the services module's data API.
    // DelegateFactory accepts a delegate only once, so a second setDelegate on the same factory
    // throws.
    DelegateFactory.setDelegate(provideDataApiProvider, ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider));
  }

  // The only injection entry point. It fills the block the caller passes in and returns nothing.
  @Override
  public void inject(BlockPromisedPaymentAuto block) {
    injectBlockPromisedPaymentAuto(block);
  }

  // Sets the block's services data API through the members injector. DoubleCheck.lazy wraps the
  // provider: if block A calls get() twice on its Lazy, the API is built once and the second call
  // returns the same object. Each inject call creates a new Lazy, so a block B injected later gets
  // its own instance.
  private BlockPromisedPaymentAuto injectBlockPromisedPaymentAuto(
      BlockPromisedPaymentAuto instance) {
    BlockPromisedPaymentAuto_MembersInjector.injectServicesDataApi(instance, DoubleCheck.lazy(provideDataApiProvider));
    return instance;
  }

  // Collects eleven inputs. Nine are modules that build() replaces with default instances when
  // left unset. The other two, AppProvider and the block's dependency provider, are required by
  // build(). Setters may be called in any order or repeated, and the last value wins.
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

    private BlockPromisedPaymentAutoDependencyProvider blockPromisedPaymentAutoDependencyProvider;

    private Builder() {
    }

    /**
     * Each setter rejects null at once through checkNotNull. A null argument therefore surfaces at
     * the call site with a NullPointerException rather than later in build().
     */
    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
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

    /**
     * Required: build() fails if this was never set. It supplies the database and the Rx
     * schedulers through the adapter providers.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Required as well. It supplies the navigation controller that the router and every navigation
     * class are built on.
     */
    public Builder blockPromisedPaymentAutoDependencyProvider(
        BlockPromisedPaymentAutoDependencyProvider blockPromisedPaymentAutoDependencyProvider) {
      this.blockPromisedPaymentAutoDependencyProvider = Preconditions.checkNotNull(blockPromisedPaymentAutoDependencyProvider);
      return this;
    }

    /**
     * Deprecated setters like this one still reject null but store nothing, because initialize
     * never reads these modules. Calling them does not change the built graph.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    @Deprecated
    public Builder bannerModule(BannerModule bannerModule) {
      Preconditions.checkNotNull(bannerModule);
      return this;
    }

    /**
     * The balance DAO factories in initialize take no module instance, so a module passed here is
     * checked and then dropped.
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
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    /**
     * Same pattern as the other deprecated setters: the argument is null-checked and discarded.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder spendingModule(SpendingModule spendingModule) {
      Preconditions.checkNotNull(spendingModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      Preconditions.checkNotNull(faqModule);
      return this;
    }

    @Deprecated
    public Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {
      Preconditions.checkNotNull(notificationCenterModule);
      return this;
    }

    @Deprecated
    public Builder otpModule(OtpModule otpModule) {
      Preconditions.checkNotNull(otpModule);
      return this;
    }

    @Deprecated
    public Builder tariffsModule(TariffsModule tariffsModule) {
      Preconditions.checkNotNull(tariffsModule);
      return this;
    }

    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      Preconditions.checkNotNull(tariffsDataModule);
      return this;
    }

    @Deprecated
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    @Deprecated
    public Builder remaindersModule(RemaindersModule remaindersModule) {
      Preconditions.checkNotNull(remaindersModule);
      return this;
    }

    /**
     * Null-checked and discarded like the other deprecated setters. The parameter type comes from
     * a separate package, but the argument is never kept.
     */
    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

    @Deprecated
    public Builder topUpModule(TopUpModule topUpModule) {
      Preconditions.checkNotNull(topUpModule);
      return this;
    }

    @Deprecated
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
      Preconditions.checkNotNull(megaFamilyModule);
      return this;
    }

    /**
     * The last of the deprecated setters. It rejects null and otherwise leaves the builder
     * unchanged.
     */
    @Deprecated
    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    /**
     * Fills each of the nine unset modules with a new default instance, then checks the two
     * required dependencies. For example, a builder given only appProvider passes the first check
     * and fails on the BlockPromisedPaymentAutoDependencyProvider check. The Builder keeps its
     * fields, so calling build() again yields a second component that shares the same module
     * objects.
     */
    public BlockPromisedPaymentAutoComponent build() {
      if(servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if(loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if(profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if(alertsModule == null) {
        this.alertsModule = new AlertsModule();
      }
      if(personalDataModule == null) {
        this.personalDataModule = new PersonalDataModule();
      }
      if(shopsModule == null) {
        this.shopsModule = new ShopsModule();
      }
      if(storiesModule == null) {
        this.storiesModule = new StoriesModule();
      }
      if(roamingModule == null) {
        this.roamingModule = new RoamingModule();
      }
      if(promoBannerModule == null) {
        this.promoBannerModule = new PromoBannerModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming the missing class when the
      // value was never set.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(blockPromisedPaymentAutoDependencyProvider, BlockPromisedPaymentAutoDependencyProvider.class);
      return new DaggerBlockPromisedPaymentAutoComponent(servicesModule, loadDataStrategyModule, profileModule, alertsModule, personalDataModule, shopsModule, storiesModule, roamingModule, promoBannerModule, appProvider, blockPromisedPaymentAutoDependencyProvider);
    }
  }

  // Adapts AppProvider.provideAppDataBase() to a Provider. It caches nothing and asks AppProvider
  // again on each get(), so whether the DAOs share one database instance depends on AppProvider. A
  // null return becomes a NullPointerException through checkNotNullFromComponent.
  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  // Adapts AppProvider.provideRxSchedulers() the same way. Each get() asks AppProvider again, and
  // a null result is rejected.
  private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    RxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }

  // Reads controller() from the block's dependency provider on each get(), so that provider is not
  // touched until something in the graph needs navigation. A null controller is rejected with a
  // NullPointerException.
  private static final class NavigationControllerProvider implements Provider<NavigationController> {
    private final BlockPromisedPaymentAutoDependencyProvider blockPromisedPaymentAutoDependencyProvider;

    NavigationControllerProvider(
        BlockPromisedPaymentAutoDependencyProvider blockPromisedPaymentAutoDependencyProvider) {
      this.blockPromisedPaymentAutoDependencyProvider = blockPromisedPaymentAutoDependencyProvider;
    }

    @Override
    public NavigationController get() {
      return Preconditions.checkNotNullFromComponent(blockPromisedPaymentAutoDependencyProvider.controller());
    }
  }
}
