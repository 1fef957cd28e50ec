/*
 * Builds and holds the object graph that fills the dependencies of a BlockMobilePackagesNewDesign
 * block, using Dagger's runtime helpers. A Builder gathers module instances and two required
 * outside providers, the private constructor hands them to initialize, and initialize links a
 * chain of Provider objects in which each one is built from providers assigned before it. Mobile
 * packages, alerts and two balance sources each follow the same path of DAO, strategy, repository
 * and loader, and they feed feature APIs for shops, personal data, stories, promo banners, roaming
 * and services. A cycle between the services data API and the roaming feature is closed with a
 * delegate provider that is filled in after both sides exist. Calling inject only hands the block
 * two lazy handles, so none of the graph's objects is created until the block first asks for one.
 */
package ru.ralrovik.mlk.di.ui.blocks.mobile;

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
import ru.ralrovik.mlk.di.storage.repository.mobilePackages.MobilePackagesModule;
import ru.ralrovik.mlk.di.storage.repository.mobilePackages.MobilePackagesModule_MobilePackagesDaoFactory;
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
import ru.ralrovik.mlk.logic.loaders.LoaderMobilePackages;
import ru.ralrovik.mlk.logic.loaders.LoaderMobilePackages_Factory;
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
import ru.ralrovik.mlk.storage.repository.db.dao.mobilePackages.MobilePackagesDao;
import ru.ralrovik.mlk.storage.repository.mappers.alerts.AlertsMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceCommercialMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceMainMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.mobilePackages.MobilePackagesMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mobilePackages.MobilePackagesRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mobilePackages.MobilePackagesRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceCommercialRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceMainRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.mobilePackages.MobilePackagesRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.mobilePackages.MobilePackagesStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.mobilePackages.MobilePackagesStrategy_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobilePackagesNewDesign;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobilePackagesNewDesign_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Instances come only through builder(), since the constructor is private. Every provider field is
 * written once inside initialize and then read by inject and by other providers, so the component
 * is fully wired before any caller can reach it.
 */
public final class DaggerBlockMobilePackagesNewDesignComponent implements BlockMobilePackagesNewDesignComponent {
  /**
   * Adapter over AppProvider.provideAppDataBase. It is the database source for the mobile packages
   * DAO, the alerts DAO and both balance DAO factories.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * The only provider here wrapped in DoubleCheck, so one DAO instance is created on first request
   * and reused from then on. The other DAO providers are not wrapped, so each of their get() calls
   * goes back to its factory.
   */
  private Provider<MobilePackagesDao> mobilePackagesDaoProvider;

  /**
   * Strategy settings from LoadDataStrategyModule. They go to all four data strategies and also to
   * the stories, promo banner, roaming and services dependency providers.
   */
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<MobilePackagesStrategy> mobilePackagesStrategyProvider;

  /**
   * RoomRxSchedulers from AppProvider. Each of the four repository factories receives them
   * alongside its strategy.
   */
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<MobilePackagesRepositoryImpl> mobilePackagesRepositoryImplProvider;

  /**
   * Built on the profile data API and a data API. Its only consumer is appConfigApiImplProvider.
   */
  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  /**
   * Profile data API, bound through the ProfileModule instance from a ProfileTracker and a
   * ProfileDataApiImpl. It is one of the most widely shared providers in initialize and also backs
   * the block's second lazy handle.
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

  /**
   * Combines the B2B segment loader with the activation refresher. Its only consumer here is the
   * services dependency provider.
   */
  private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

  private Provider<AlertsDao> getAlertsDaoProvider;

  private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

  private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  private Provider<LoaderAlerts> loaderAlertsProvider;

  /**
   * Wraps LoaderAlerts. Both the roaming and the services dependency providers consume it.
   */
  private Provider<AlertsApiImpl> alertsApiImplProvider;

  private Provider<BalanceMainDao> getBalanceMainDaoProvider;

  private Provider<BalanceMainStrategy> balanceMainStrategyProvider;

  private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;

  private Provider<LoaderBalanceMain> loaderBalanceMainProvider;

  private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;

  private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;

  private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;

  private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;

  /**
   * Joins the main and commercial balance loaders. BalanceApiImpl is built on this combined loader
   * alone.
   */
  private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

  private Provider<BalanceApiImpl> balanceApiImplProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  /**
   * Adapter over controller() of the caller-supplied dependency provider. FeatureRouterImpl,
   * AgentEveApiImpl and the services dependency provider all draw navigation from it.
   */
  private Provider<NavigationController> controllerProvider;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  private Provider<DataSpending> dataSpendingProvider;

  private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

  private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

  /**
   * Router built on the navigation controller. It is passed to every outer navigation and every
   * feature dependency provider assembled in initialize.
   */
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<FeatureShopsPresentationApi> shopsPresentationApiProvider;

  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

  private Provider<FeaturePersonalDataPresentationApi> personalDataPresentationApiProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  private Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;

  private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

  private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

  private Provider<FeatureRoamingPresentationApi> roamingPresentationApiProvider;

  private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;

  private Provider<AgentEveApiImpl> agentEveApiImplProvider;

  private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

  /**
   * Holds a DelegateFactory rather than a plain factory. It is created empty, captured by the
   * roaming dependency provider, and only later given its real delegate, the ServicesModule data
   * API. Calling get() on it before setDelegate has run throws IllegalStateException.
   */
  private Provider<FeatureServicesDataApi> provideDataApiProvider;

  /**
   * Built from the mobile packages repository and the services data API. The block's first lazy
   * handle is built from it.
   */
  private Provider<LoaderMobilePackages> loaderMobilePackagesProvider;

  private final DaggerBlockMobilePackagesNewDesignComponent blockMobilePackagesNewDesignComponent =
      this;

  /**
   * The Builder is the only caller, after it has applied its defaults and null checks. All wiring
   * work is delegated to initialize.
   */
  private DaggerBlockMobilePackagesNewDesignComponent(
      MobilePackagesModule mobilePackagesModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      ProfileModule profileModuleParam,
      AlertsModule alertsModuleParam,
      PersonalDataModule personalDataModuleParam,
      ShopsModule shopsModuleParam,
      ServicesModule servicesModuleParam,
      StoriesModule storiesModuleParam,
      RoamingModule roamingModuleParam,
      PromoBannerModule promoBannerModuleParam,
      AppProvider appProviderParam,
      BlockMobilePackagesNewDesignDependencyProvider
          blockMobilePackagesNewDesignDependencyProviderParam) {

    initialize(
        mobilePackagesModuleParam,
        loadDataStrategyModuleParam,
        profileModuleParam,
        alertsModuleParam,
        personalDataModuleParam,
        shopsModuleParam,
        servicesModuleParam,
        storiesModuleParam,
        roamingModuleParam,
        promoBannerModuleParam,
        appProviderParam,
        blockMobilePackagesNewDesignDependencyProviderParam);
  }

  /**
   * Returns a fresh Builder on each call. Builders share no state, so separate builders produce
   * independent components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in an order where each factory receives only providers that are
   * already assigned. Moving a line above the assignment of a field it reads would pass a null
   * provider into that factory. The unchecked suppression covers the raw (Provider) casts, which
   * let a provider typed by an implementation class go to a parameter typed otherwise, because
   * Java generic types do not vary with their type arguments.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final MobilePackagesModule mobilePackagesModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final ProfileModule profileModuleParam,
      final AlertsModule alertsModuleParam,
      final PersonalDataModule personalDataModuleParam,
      final ShopsModule shopsModuleParam,
      final ServicesModule servicesModuleParam,
      final StoriesModule storiesModuleParam,
      final RoamingModule roamingModuleParam,
      final PromoBannerModule promoBannerModuleParam,
      final AppProvider appProviderParam,
      final BlockMobilePackagesNewDesignDependencyProvider
          blockMobilePackagesNewDesignDependencyProviderParam) {
    // Outside values enter through small adapter classes, so the database and schedulers are
    // fetched from AppProvider on each get() rather than once when the component is built.
    this.provideAppDataBaseProvider = new Ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(appProviderParam);
    // DoubleCheck uses double-checked locking, so concurrent first calls still agree on a single
    // DAO instance for the lifetime of this component.
    this.mobilePackagesDaoProvider =
        DoubleCheck.provider(
            MobilePackagesModule_MobilePackagesDaoFactory.create(
                mobilePackagesModuleParam, provideAppDataBaseProvider));
    // Not scoped, so each get() asks the module for the settings again.
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // Alerts and both balances use the same strategy shape: a DAO provider, a remote service
    // factory, a mapper factory and the shared strategy settings.
    this.mobilePackagesStrategyProvider =
        MobilePackagesStrategy_Factory.create(
            mobilePackagesDaoProvider,
            (Provider) MobilePackagesRemoteServiceImpl_Factory.create(),
            MobilePackagesMapper_Factory.create(),
            provideConfigProvider);
    // This one schedulers adapter is reused by all four repositories.
    this.provideRxSchedulersProvider = new Ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(appProviderParam);
    // The repository takes its strategy through a raw cast, plus the Room schedulers. It is the
    // first input of the mobile packages loader at the end of initialize.
    this.mobilePackagesRepositoryImplProvider =
        MobilePackagesRepositoryImpl_Factory.create(
            (Provider) mobilePackagesStrategyProvider, provideRxSchedulersProvider);
    // Early on, only FeatureRouterImpl needs the controller. Wrapping the caller's provider defers
    // each controller() call until something actually asks for navigation.
    this.controllerProvider = new Ru_ralrovik_mlk_di_ui_blocks_mobile_BlockMobilePackagesNewDesignDependencyProvider_controller(blockMobilePackagesNewDesignDependencyProviderParam);
    // Feeds only the profile data API binding below.
    this.profileTrackerProvider =
        ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // The ProfileModule instance is passed into the binding, which is why the Builder keeps that
    // module instead of dropping it.
    this.bindProfileDataApiProvider =
        ProfileModule_BindProfileDataApiFactory.create(
            profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    this.loaderConfigProvider =
        LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    // Like the config loader above, this loader reads from the profile data API and a data API. It
    // reaches the services feature only through PersonalAccountApiImpl.
    this.loaderSegmentProfileB2bProvider =
        LoaderSegmentProfileB2b_Factory.create(
            bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    // The spending and payments data APIs are assembled here only to give
    // ActionPersonalAccountActivationRefresher its two inputs.
    this.dataSpendingProvider =
        DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
    this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);
    this.dataPaymentsProvider =
        DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    // Uses the same dataPaymentsProvider that FeaturePaymentsDataApiImpl receives directly. The
    // payments API therefore gets DataPayments both on its own and inside this loader.
    this.loaderFinanceCategoriesProvider =
        LoaderFinanceCategories_Factory.create(
            (Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
    this.featurePaymentsDataApiImplProvider =
        FeaturePaymentsDataApiImpl_Factory.create(
            dataPaymentsProvider, loaderFinanceCategoriesProvider);
    // Takes both feature data APIs through raw casts. Its result goes only into
    // PersonalAccountApiImpl.
    this.actionPersonalAccountActivationRefresherProvider =
        ActionPersonalAccountActivationRefresher_Factory.create(
            (Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
    this.personalAccountApiImplProvider =
        PersonalAccountApiImpl_Factory.create(
            loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);
    // Unlike the mobile packages DAO, this provider is not wrapped in DoubleCheck. Unlike the
    // balance DAO factories below, it receives its module instance.
    this.getAlertsDaoProvider =
        AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);
    this.alertsDataStrategyProvider =
        AlertsDataStrategy_Factory.create(
            getAlertsDaoProvider,
            (Provider) AlertsRemoteServiceImpl_Factory.create(),
            AlertsMapper_Factory.create(),
            provideConfigProvider);
    // Pairs the alerts strategy with the shared schedulers, in the same shape as the mobile
    // packages repository.
    this.alertsRepositoryImplProvider =
        AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);
    // Reads the profile data API, the alerts repository and an alert entity adapter.
    this.loaderAlertsProvider =
        LoaderAlerts_Factory.create(
            bindProfileDataApiProvider,
            (Provider) alertsRepositoryImplProvider,
            EntityAlertAdapter_Factory.create());
    this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);
    // The balance DAO factories take only the database provider and no module instance. That is
    // why the Builder does not keep BalanceMainModule or BalanceCommercialModule.
    this.getBalanceMainDaoProvider =
        BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);
    this.balanceMainStrategyProvider =
        BalanceMainStrategy_Factory.create(
            getBalanceMainDaoProvider,
            (Provider) BalanceMainRemoteServiceImpl_Factory.create(),
            BalanceMainMapper_Factory.create(),
            provideConfigProvider);
    this.balanceMainRepositoryImplProvider =
        BalanceMainRepositoryImpl_Factory.create(
            (Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);
    // Takes only its repository; the commercial loader below has the same shape.
    this.loaderBalanceMainProvider =
        LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
    this.getBalanceCommercialDaoProvider =
        BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);
    this.balanceCommercialStrategyProvider =
        BalanceCommercialStrategy_Factory.create(
            getBalanceCommercialDaoProvider,
            (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(),
            BalanceCommercialMapper_Factory.create(),
            provideConfigProvider);
    this.balanceCommercialRepositoryImplProvider =
        BalanceCommercialRepositoryImpl_Factory.create(
            (Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceCommercialProvider =
        LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);
    // Needs both balance loaders assigned above it. The services dependency provider is the only
    // place its BalanceApiImpl wrapper is consumed.
    this.loaderBalanceWithLimitProvider =
        LoaderBalanceWithLimit_Factory.create(
            loaderBalanceMainProvider, loaderBalanceCommercialProvider);
    this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);
    // Wraps LoaderConfig and is passed to the personal data, stories and services dependency
    // providers.
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    // Not scoped, so each get() makes a router over the current controller() result. Every
    // navigation helper below is built over this provider.
    this.featureRouterImplProvider =
        FeatureRouterImpl_Factory.create(
            controllerProvider);
    // Must exist before the shops dependency provider, which takes it as its last argument.
    this.shopsOuterNavigationImplProvider =
        ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Combines the router, data, location, tracker, profile, status bar and app config providers
    // with the shops outer navigation.
    this.shopsDependencyProviderImplProvider =
        ShopsDependencyProviderImpl_Factory.create(
            (Provider) featureRouterImplProvider,
            (Provider) DataApiImpl_Factory.create(),
            (Provider) LocationApiImpl_Factory.create(),
            (Provider) FeatureTrackerDataApiImpl_Factory.create(),
            bindProfileDataApiProvider,
            (Provider) StatusBarColorProviderApiImpl_Factory.create(),
            (Provider) AppConfigProviderImpl_Factory.create(),
            (Provider) shopsOuterNavigationImplProvider);
    // The ShopsModule instance turns the dependency provider into the shops presentation API.
    // Personal data navigation needs that API next, so shops must come before personal data in
    // this order.
    this.shopsPresentationApiProvider =
        ShopsModule_BindApiFactory.create(
            shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    // Takes the router and the shops presentation API assigned just above.
    this.personalDataOuterNavigationImplProvider =
        PersonalDataOuterNavigationImpl_Factory.create(
            (Provider) featureRouterImplProvider, shopsPresentationApiProvider);
    this.personalDataDependencyProviderImplProvider =
        PersonalDataDependencyProviderImpl_Factory.create(
            (Provider) featureRouterImplProvider,
            bindProfileDataApiProvider,
            (Provider) FeatureTrackerDataApiImpl_Factory.create(),
            (Provider) personalDataOuterNavigationImplProvider,
            (Provider) DataApiImpl_Factory.create(),
            (Provider) StatusBarColorProviderApiImpl_Factory.create(),
            (Provider) AppConfigProviderImpl_Factory.create(),
            (Provider) IdentificationApiImpl_Factory.create(),
            (Provider) IntentsApiImpl_Factory.create(),
            (Provider) appConfigApiImplProvider,
            (Provider) EsiaApiImpl_Factory.create());
    // The personal data presentation API must be ready before services outer navigation, which
    // reads it.
    this.personalDataPresentationApiProvider =
        PersonalDataModule_BindApiFactory.create(
            personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);
    // Stories are wired before promo banners because the promo banner dependency provider takes
    // the stories presentation API.
    this.storiesOuterNavigationImplProvider =
        StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.storiesDependencyProviderImplProvider =
        StoriesDependencyProviderImpl_Factory.create(
            (Provider) featureRouterImplProvider,
            (Provider) storiesOuterNavigationImplProvider,
            provideConfigProvider,
            bindProfileDataApiProvider,
            (Provider) FeatureTrackerDataApiImpl_Factory.create(),
            (Provider) AppConfigProviderImpl_Factory.create(),
            (Provider) SpStorageApiImpl_Factory.create(),
            (Provider) DataApiImpl_Factory.create(),
            (Provider) ImagesApiImpl_Factory.create(),
            (Provider) StatusBarColorProviderApiImpl_Factory.create(),
            (Provider) appConfigApiImplProvider,
            (Provider) IntentsApiImpl_Factory.create());
    // Consumed by the promo banner and services dependency providers.
    this.storiesPresentationApiProvider =
        StoriesModule_ProvidePresentationApiFactory.create(
            storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    this.promoBannerDependencyProviderImplProvider =
        PromoBannerDependencyProviderImpl_Factory.create(
            (Provider) featureRouterImplProvider,
            (Provider) ApiConfigProviderImpl_Factory.create(),
            provideConfigProvider,
            (Provider) FeatureTrackerDataApiImpl_Factory.create(),
            bindProfileDataApiProvider,
            (Provider) DataApiImpl_Factory.create(),
            (Provider) ImagesApiImpl_Factory.create(),
            storiesPresentationApiProvider);
    // The roaming dependency provider needs this API, so promo banners are wired before roaming.
    this.promoBannerPresentationApiProvider =
        PromoBannerModule_ProvidePresentationApiFactory.create(
            promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    this.roamingOuterNavigationImplProvider =
        RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Placeholder for the services data API. Roaming needs it now, while the services side depends
    // on roaming and can only be built later. Between this line and setDelegate, nothing may call
    // get() on it.
    this.provideDataApiProvider = new DelegateFactory<>();
    // Its last argument is the still-empty delegate, so nothing may pull a roaming dependency
    // provider before setDelegate runs below.
    this.roamingDependencyProviderImplProvider =
        RoamingDependencyProviderImpl_Factory.create(
            (Provider) featureRouterImplProvider,
            bindProfileDataApiProvider,
            provideConfigProvider,
            (Provider) FeatureTrackerDataApiImpl_Factory.create(),
            (Provider) ApiConfigProviderImpl_Factory.create(),
            (Provider) alertsApiImplProvider,
            (Provider) StatusBarColorProviderApiImpl_Factory.create(),
            (Provider) DataApiImpl_Factory.create(),
            (Provider) ImagesApiImpl_Factory.create(),
            promoBannerPresentationApiProvider,
            (Provider) TopUpApiImpl_Factory.create(),
            (Provider) roamingOuterNavigationImplProvider,
            provideDataApiProvider);
    // Services outer navigation and the services dependency provider both take this API, and that
    // is what leads back to provideDataApiProvider.
    this.roamingPresentationApiProvider =
        RoamingModule_BindApiFactory.create(
            roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);
    // Combines the router with the personal data and roaming presentation APIs.
    this.servicesOuterNavigationImplProvider =
        ServicesOuterNavigationImpl_Factory.create(
            (Provider) featureRouterImplProvider, personalDataPresentationApiProvider, roamingPresentationApiProvider);
    // Takes the navigation controller directly, plus a tracker.
    this.agentEveApiImplProvider =
        AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), controllerProvider);
    // The widest consumer in initialize. It gathers navigation, config, tracking, storage, images,
    // alerts, personal account, balance, stories, rating and roaming providers, and every one of
    // them has to be assigned above.
    this.servicesDependencyProviderImplProvider =
        ServicesDependencyProviderImpl_Factory.create(
            controllerProvider,
            (Provider) featureRouterImplProvider,
            (Provider) AppConfigProviderImpl_Factory.create(),
            (Provider) ApiConfigProviderImpl_Factory.create(),
            (Provider) servicesOuterNavigationImplProvider,
            (Provider) appConfigApiImplProvider,
            (Provider) FeatureTrackerDataApiImpl_Factory.create(),
            bindProfileDataApiProvider,
            (Provider) SpStorageApiImpl_Factory.create(),
            (Provider) DataApiImpl_Factory.create(),
            (Provider) ImagesApiImpl_Factory.create(),
            (Provider) IntentsApiImpl_Factory.create(),
            provideConfigProvider,
            (Provider) StatusBarColorProviderApiImpl_Factory.create(),
            (Provider) ZkzApiImpl_Factory.create(),
            (Provider) agentEveApiImplProvider,
            (Provider) alertsApiImplProvider,
            (Provider) personalAccountApiImplProvider,
            (Provider) balanceApiImplProvider,
            storiesPresentationApiProvider,
            (Provider) RatingApiImpl_Factory.create(),
            roamingPresentationApiProvider);
    // Closes the cycle: from now on the delegate forwards get() to the ServicesModule data API
    // built over the services dependency provider. DelegateFactory refuses a second setDelegate on
    // the same placeholder with IllegalStateException.
    DelegateFactory.setDelegate(
        provideDataApiProvider,
        ServicesModule_ProvideDataApiFactory.create(
            servicesModuleParam, (Provider) servicesDependencyProviderImplProvider));
    // Assigned after setDelegate, so the loader's second input already forwards to the services
    // data API, and the repository comes from the chain that starts with the DoubleCheck-wrapped
    // DAO.
    this.loaderMobilePackagesProvider =
        LoaderMobilePackages_Factory.create((Provider) mobilePackagesRepositoryImplProvider, provideDataApiProvider);
  }

  /**
   * Sets the block's two injected members and returns the same instance it was given.
   */
  private BlockMobilePackagesNewDesign injectBlockMobilePackagesNewDesign(
      BlockMobilePackagesNewDesign instance) {
    // DoubleCheck.lazy wraps the unscoped loader provider. The first get() on this Lazy builds the
    // loader chain once, and later calls on that same Lazy return the cached loader. A second
    // inject call makes a new Lazy and therefore a new loader.
    BlockMobilePackagesNewDesign_MembersInjector.injectLoaderRemainders(
        instance, DoubleCheck.lazy(loaderMobilePackagesProvider));
    // Same lazy pattern for the profile data API. Nothing is built until the block calls get().
    BlockMobilePackagesNewDesign_MembersInjector.injectProfileApiLazy(
        instance, DoubleCheck.lazy(bindProfileDataApiProvider));
    return instance;
  }

  @Override
  public void inject(BlockMobilePackagesNewDesign blockMobilePackagesNewDesignParam) {
    // All work happens in the helper; its returned instance is the argument itself, so it is not
    // needed here.
    injectBlockMobilePackagesNewDesign(blockMobilePackagesNewDesignParam);
  }

  /**
   * Collects module instances and the two required outside providers. Each setter returns this so
   * calls can be chained.
   */
  public static final class Builder {
    private MobilePackagesModule mobilePackagesModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private ProfileModule profileModule;

    private AlertsModule alertsModule;

    private PersonalDataModule personalDataModule;

    private ShopsModule shopsModule;

    private ServicesModule servicesModule;

    private StoriesModule storiesModule;

    private RoamingModule roamingModule;

    private PromoBannerModule promoBannerModule;

    /**
     * Required: build() fails if it was never set, because no default exists.
     */
    private AppProvider appProvider;

    /**
     * Also required. It is the source of the navigation controller.
     */
    private BlockMobilePackagesNewDesignDependencyProvider
        blockMobilePackagesNewDesignDependencyProvider;

    /**
     * Private, so builders are obtained only through builder().
     */
    private Builder() {}

    /**
     * Missing modules get default instances, which are stored back into the builder fields.
     * Calling build() again therefore reuses those same module instances, but creates a new
     * component with fresh providers and a new DoubleCheck-scoped DAO.
     */
    public BlockMobilePackagesNewDesignComponent build() {
      if (mobilePackagesModule == null) {
        this.mobilePackagesModule = new MobilePackagesModule();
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
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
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
      // Throws IllegalStateException naming the missing type. The module defaults above have
      // already been stored by the time this check fails.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(
          blockMobilePackagesNewDesignDependencyProvider,
          BlockMobilePackagesNewDesignDependencyProvider.class);
      return new DaggerBlockMobilePackagesNewDesignComponent(
          mobilePackagesModule,
          loadDataStrategyModule,
          profileModule,
          alertsModule,
          personalDataModule,
          shopsModule,
          servicesModule,
          storiesModule,
          roamingModule,
          promoBannerModule,
          appProvider,
          blockMobilePackagesNewDesignDependencyProvider);
    }

    /**
     * A null argument fails here with NullPointerException rather than later in build(). A second
     * call replaces the module set earlier; the other module setters below behave the same way.
     */
    public Builder mobilePackagesModule(MobilePackagesModule mobilePackagesModule) {
      this.mobilePackagesModule = Preconditions.checkNotNull(mobilePackagesModule);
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

    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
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
     * Unlike the modules, this has no default, so the setter must be called before build().
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Its controller() result is fetched through the adapter each time navigation is requested,
     * not once here.
     */
    public Builder blockMobilePackagesNewDesignDependencyProvider(
        BlockMobilePackagesNewDesignDependencyProvider
            blockMobilePackagesNewDesignDependencyProvider) {
      this.blockMobilePackagesNewDesignDependencyProvider =
          Preconditions.checkNotNull(blockMobilePackagesNewDesignDependencyProvider);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      // The argument is still null-checked, so passing null throws even though the module is then
      // dropped; every deprecated setter below does the same.
      Preconditions.checkNotNull(authModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
      Preconditions.checkNotNull(balanceCommercialModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
      Preconditions.checkNotNull(balanceMainModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder bannerModule(BannerModule bannerModule) {
      Preconditions.checkNotNull(bannerModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      Preconditions.checkNotNull(faqModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
      Preconditions.checkNotNull(megaFamilyModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {
      Preconditions.checkNotNull(notificationCenterModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder otpModule(OtpModule otpModule) {
      Preconditions.checkNotNull(otpModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder remaindersModule(RemaindersModule remaindersModule) {
      Preconditions.checkNotNull(remaindersModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder spendingModule(SpendingModule spendingModule) {
      Preconditions.checkNotNull(spendingModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      Preconditions.checkNotNull(tariffsDataModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder tariffsModule(TariffsModule tariffsModule) {
      Preconditions.checkNotNull(tariffsModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder topUpModule(TopUpModule topUpModule) {
      Preconditions.checkNotNull(topUpModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }
  }

  /**
   * Adapts the caller's dependency provider to Provider<NavigationController>, so the controller
   * enters the graph like any other provider.
   */
  private static final class Ru_ralrovik_mlk_di_ui_blocks_mobile_BlockMobilePackagesNewDesignDependencyProvider_controller implements Provider<NavigationController> {
    private final BlockMobilePackagesNewDesignDependencyProvider blockMobilePackagesNewDesignDependencyProvider;

    Ru_ralrovik_mlk_di_ui_blocks_mobile_BlockMobilePackagesNewDesignDependencyProvider_controller(BlockMobilePackagesNewDesignDependencyProvider blockMobilePackagesNewDesignDependencyProvider) {
      this.blockMobilePackagesNewDesignDependencyProvider = blockMobilePackagesNewDesignDependencyProvider;
    }

    @Override
    public NavigationController get() {
      // Calls controller() on every get(), with no caching. A null result throws
      // NullPointerException with a message pointing at the component method.
      return Preconditions.checkNotNullFromComponent(blockMobilePackagesNewDesignDependencyProvider.controller());
    }
  }

  /**
   * Same adapter shape, for the app database.
   */
  private static final class Ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    Ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // No caching here: each get() reaches AppProvider again, though the DoubleCheck-wrapped
      // mobile packages DAO asks only on its first call.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  /**
   * Same adapter shape, for the Room schedulers shared by the four repositories.
   */
  private static final class Ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    Ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      // A null result from AppProvider fails with NullPointerException, the same way as in the
      // other two adapters.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }
}
