/*
 * Builds the object graph that supplies feature presentation APIs to a MapMainSettings screen map
 * and injects them into it. The Builder collects optional module instances plus two required
 * values, an AppProvider and a NavigationController. The private constructor then runs initialize,
 * which creates one Provider per binding, each built from providers assigned before it. The
 * NavigationController reaches the feature dependency providers through FeatureRouterImpl, while
 * AppProvider supplies the database, Rx schedulers and Context on demand through three small
 * adapter classes. Roaming and services need each other, so the roaming binding starts as an empty
 * DelegateFactory and is only filled in as the last step of initialize.
 */
package ru.ralrovik.mlk.di.ui.navigation.main;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.api.FeatureAdditionalNumbersPresentationApi;
import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.megafamily.di.storage.MegaFamilyInvitationRepositoryModule;
import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.notificationCenter.api.FeatureNotificationCenterPresentationApi;
import ru.quararo.otp.FeatureOtpDataApiImpl_Factory;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.payments.FeaturePaymentsDataApiImpl;
import ru.quararo.payments.FeaturePaymentsDataApiImpl_Factory;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories_Factory;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.adapters.DataPayments_Factory;
import ru.quararo.personalData.api.FeaturePersonalDataPresentationApi;
import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.api.FeatureProfilePresentationApi;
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
import ru.ralrovik.mlk.di.features.additionalNumbers.AdditionalNumbersDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.additionalNumbers.AdditionalNumbersDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.additionalNumbers.AdditionalNumbersModule;
import ru.ralrovik.mlk.di.features.additionalNumbers.AdditionalNumbersModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.additionalNumbers.AdditionalNumbersOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.additionalNumbers.AdditionalNumbersOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.auth.AuthModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.auth.AuthOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.auth.AuthOuterNavigationImpl_Factory;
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
import ru.ralrovik.mlk.di.features.components.WidgetTariffApiImpl;
import ru.ralrovik.mlk.di.features.components.WidgetTariffApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.ZkzApiImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.otp.OtpDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.otp.OtpDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.otp.OtpModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.profile.ProfileDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.profile.ProfileDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindPresentationApiFactory;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.profile.ProfileOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.profile.ProfileOuterNavigationImpl_Factory;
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
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_AppDataBaseFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_GetTariffDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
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
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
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
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainSettings;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainSettings_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMain_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Unchecked and raw-type warnings are silenced because initialize casts many factories to a raw
 * Provider, so that an implementation-typed provider can be passed where an interface-typed one is
 * declared. The compiler therefore checks none of these casts, and a changed factory signature has
 * to be matched by hand in the wiring below.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMapMainSettingsComponent implements MapMainSettingsComponent {
  // Database taken from AppProvider. The alerts, main-balance and commercial-balance DAOs are all
  // derived from it. No provider in this component is wrapped for caching, so each DAO request
  // goes back to AppProvider for the database.
  private Provider<AppDataBase> appDataBaseProvider;

  private Provider<AlertsDao> alertsDaoProvider;

  // Scheduler set from AppProvider. The alerts, main-balance and commercial-balance repositories
  // share it.
  private Provider<RoomRxSchedulers> rxSchedulersProvider;

  private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

  // Load strategy settings made by LoadDataStrategyModule. The alerts and balance data strategies
  // and many feature dependency providers take them, so they are assigned near the start of
  // initialize.
  private Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  // Profile data API that ProfileModule builds from the profile tracker and ProfileDataApiImpl.
  // Many loaders and feature dependency providers read it, so it must be assigned before any of
  // them.
  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  // Wraps the NavigationController handed to the Builder. Every get returns that same instance,
  // unlike the factory-backed providers around it.
  private Provider<NavigationController> navigationControllerProvider;

  // Router built on the navigation controller. It is the first input of the feature dependency and
  // outer-navigation providers below.
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  private Provider<FeatureFaqPresentationApi> provideFaqPresentationApiProvider;

  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<FeatureShopsPresentationApi> bindShopsPresentationApiProvider;

  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

  private Provider<FeatureOtpPresentationApi> provideOtpPresentationApiProvider;

  private Provider<AuthOuterNavigationImpl> authOuterNavigationImplProvider;

  private Provider<AuthDependencyProviderBaseImpl> authDependencyProviderBaseImplProvider;

  private Provider<AuthDependencyProviderImpl> authDependencyProviderImplProvider;

  private Provider<FeatureAuthPresentationApi> provideAuthPresentationApiProvider;

  private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

  // Kept apart from appDataBaseProvider. This database is made by WidgetTariffDataModule from the
  // Context, and only the widget tariff DAO is read from it.
  private Provider<AppDataBase> widgetTariffAppDataBaseProvider;

  // Context supplied by AppProvider. Here it is used only to build the widget tariff database.
  private Provider<Context> contextProvider;

  private Provider<WidgetTariffDao> tariffDaoProvider;

  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

  private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<PrivilegesOuterNavigationImpl> privilegesOuterNavigationImplProvider;

  private Provider<PrivilegesDependencyProviderImpl> privilegesDependencyProviderImplProvider;

  private Provider<FeaturePrivilegesPresentationApi> bindPrivilegesPresentationApiProvider;

  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

  private Provider<FeaturePersonalDataPresentationApi> bindPersonalDataPresentationApiProvider;

  private Provider<ProfileOuterNavigationImpl> profileOuterNavigationImplProvider;

  private Provider<BalanceMainDao> balanceMainDaoProvider;

  private Provider<BalanceCommercialDao> balanceCommercialDaoProvider;

  private Provider<BalanceMainStrategy> balanceMainStrategyProvider;

  private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;

  private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;

  private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;

  private Provider<LoaderBalanceMain> loaderBalanceMainProvider;

  private Provider<DataSpending> dataSpendingProvider;

  private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

  private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

  private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

  private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;

  private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

  private Provider<BalanceApiImpl> balanceApiImplProvider;

  private Provider<LoaderAlerts> loaderAlertsProvider;

  private Provider<AlertsApiImpl> alertsApiImplProvider;

  private Provider<ProfileDependencyProviderImpl> profileDependencyProviderImplProvider;

  private Provider<FeatureProfilePresentationApi> bindProfilePresentationApiProvider;

  private Provider<MultiaccDependencyProviderImpl> multiaccDependencyProviderImplProvider;

  private Provider<FeatureMultiaccPresentationApi> provideMultiaccPresentationApiProvider;

  private Provider<AdditionalNumbersOuterNavigationImpl> additionalNumbersOuterNavigationImplProvider;

  private Provider<AdditionalNumbersDependencyProviderImpl> additionalNumbersDependencyProviderImplProvider;

  private Provider<FeatureAdditionalNumbersPresentationApi> bindAdditionalNumbersPresentationApiProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<FeatureStoriesPresentationApi> provideStoriesPresentationApiProvider;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  private Provider<FeaturePromoBannerPresentationApi> providePromoBannerPresentationApiProvider;

  private Provider<AgentEveApiImpl> agentEveApiImplProvider;

  // Holds a DelegateFactory, so services can take a reference to the roaming API before the
  // roaming dependency provider exists. A get on it before initialize sets the delegate fails.
  private Provider<FeatureRoamingPresentationApi> bindRoamingApiProvider;

  private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

  private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

  // Services data API. It is an input of the roaming dependency provider, and that input is what
  // closes the roaming and services cycle.
  private Provider<FeatureServicesDataApi> provideDataApiProvider;

  private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

  // Kept as a field because the notification-center API is built at injection time, not during
  // initialize.
  private final NotificationCenterModule notificationCenterModule;

  private final DaggerMapMainSettingsComponent mapMainSettingsComponent = this;

  // Private, so a component can only be made through Builder.build. By then default modules have
  // been filled in and both required values have been checked for null.
  private DaggerMapMainSettingsComponent(FaqModule faqModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, ProfileModule profileModuleParam,
      AlertsModule alertsModuleParam, PersonalDataModule personalDataModuleParam,
      ShopsModule shopsModuleParam, MultiaccModule multiaccModuleParam, AuthModule authModuleParam,
      OtpModule otpModuleParam, WidgetTariffDataModule widgetTariffDataModuleParam,
      PrivilegesModule privilegesModuleParam, StoriesModule storiesModuleParam,
      NotificationCenterModule notificationCenterModuleParam,
      AdditionalNumbersModule additionalNumbersModuleParam, ServicesModule servicesModuleParam,
      RoamingModule roamingModuleParam, PromoBannerModule promoBannerModuleParam,
      AppProvider appProviderParam, NavigationController navigationControllerParam) {
    // Stored before initialize runs. Only the notification-center methods read it, and they run
    // during inject.
    this.notificationCenterModule = notificationCenterModuleParam;

    // Creates all providers once for this component. No binding object is built yet, because
    // factories construct objects only when get is called on them.
    initialize(faqModuleParam, loadDataStrategyModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, multiaccModuleParam, authModuleParam, otpModuleParam, widgetTariffDataModuleParam, privilegesModuleParam, storiesModuleParam, notificationCenterModuleParam, additionalNumbersModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, appProviderParam, navigationControllerParam);

  }

  // Set any modules and the two required values on the returned Builder, then call build.
  public static Builder builder() {
    return new Builder();
  }

  // Assigns every provider field in an order where each create call receives only providers that
  // are already assigned. Moving a line above one of its inputs would pass a null provider, and
  // the error would only surface when get is called on it. The one exception is the roaming API,
  // which is handed out as a still-empty delegate and completed at the end.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final FaqModule faqModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final ProfileModule profileModuleParam, final AlertsModule alertsModuleParam,
      final PersonalDataModule personalDataModuleParam, final ShopsModule shopsModuleParam,
      final MultiaccModule multiaccModuleParam, final AuthModule authModuleParam,
      final OtpModule otpModuleParam, final WidgetTariffDataModule widgetTariffDataModuleParam,
      final PrivilegesModule privilegesModuleParam, final StoriesModule storiesModuleParam,
      final NotificationCenterModule notificationCenterModuleParam,
      final AdditionalNumbersModule additionalNumbersModuleParam,
      final ServicesModule servicesModuleParam, final RoamingModule roamingModuleParam,
      final PromoBannerModule promoBannerModuleParam, final AppProvider appProviderParam,
      final NavigationController navigationControllerParam) {

    // InstanceFactory.create rejects a null controller, although build has already checked for
    // null.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    // The router needs only the navigation controller, so it is created first and then passed to
    // the feature wiring below.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    // Settings come from the module instance. That instance is a fresh LoadDataStrategyModule
    // unless the caller supplied one to the Builder.
    this.loadDataStrategySettingsProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The tracker's only input is a tracker data API factory created inline.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // ProfileModule turns the tracker and ProfileDataApiImpl into the interface-typed profile data
    // API used throughout the rest of this method.
    this.profileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // The FAQ dependency provider is built early because the FAQ API it feeds is an input of auth
    // outer navigation, multiacc and additional numbers.
    this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, loadDataStrategySettingsProvider, profileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    // FaqModule wraps the dependency provider as the FAQ presentation API. The same provider is
    // also injected into the map.
    this.provideFaqPresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(faqModuleParam, (Provider) faqDependencyProviderImplProvider);
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Shops dependencies include its outer navigation, created on the line above. The resulting
    // shops API must exist before the auth, personal data and profile outer navigations, all of
    // which take it.
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), profileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    this.bindShopsPresentationApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    // Auth outer navigation can open FAQ and shops, so both APIs must already be assigned.
    this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, provideFaqPresentationApiProvider, bindShopsPresentationApiProvider);
    // The base auth dependencies take no router and no other feature API. They are combined with
    // the navigation parts further down.
    this.authDependencyProviderBaseImplProvider = AuthDependencyProviderBaseImpl_Factory.create(profileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    // OTP dependencies take no router. The OTP presentation API built from them is an input of
    // both auth and multiacc.
    this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.provideOtpPresentationApiProvider = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) otpDependencyProviderImplProvider);
    // Combines the router, auth outer navigation, the base auth dependencies and the OTP
    // presentation API into the full auth dependency set.
    this.authDependencyProviderImplProvider = AuthDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) authOuterNavigationImplProvider, (Provider) authDependencyProviderBaseImplProvider, provideOtpPresentationApiProvider, (Provider) FeatureOtpDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create());
    // This auth API reaches the map through the MapLogout injector and is also an input of
    // multiacc.
    this.provideAuthPresentationApiProvider = AuthModule_ProvidePresentationApiFactory.create(authModuleParam, (Provider) authDependencyProviderImplProvider);
    // The config loader reads through the profile data API and a data API. AppConfigApiImpl,
    // assigned next, is shared by privileges, personal data, profile, stories and services.
    this.loaderConfigProvider = LoaderConfig_Factory.create(profileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    this.privilegesOuterNavigationImplProvider = PrivilegesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Privileges takes a top-up API and the app config API in addition to the common router,
    // profile and tracker inputs.
    this.privilegesDependencyProviderImplProvider = PrivilegesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, profileDataApiProvider, loadDataStrategySettingsProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) TopUpApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) privilegesOuterNavigationImplProvider);
    // Injected into the map only as a Lazy, so this chain runs on the first get of that Lazy.
    this.bindPrivilegesPresentationApiProvider = PrivilegesModule_BindApiFactory.create(privilegesModuleParam, (Provider) privilegesDependencyProviderImplProvider);
    // Personal data outer navigation can reach the shops API, which is therefore assigned before
    // it.
    this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindShopsPresentationApiProvider);
    this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, profileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());
    // The personal data API is an input of both the profile and the services outer navigation.
    this.bindPersonalDataPresentationApiProvider = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);
    // Profile outer navigation links to the shops and personal data features.
    this.profileOuterNavigationImplProvider = ProfileOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindShopsPresentationApiProvider, bindPersonalDataPresentationApiProvider);
    // Adapter that calls AppProvider on each get. It is created here, not earlier, because the
    // alerts DAO is the first binding that needs it.
    this.appDataBaseProvider = new ProvideAppDataBaseProvider(appProviderParam);
    this.alertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, appDataBaseProvider);
    // Combines the local DAO, a remote service, a mapper and the shared load settings. The two
    // balance strategies below follow the same four-input shape.
    this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(alertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), loadDataStrategySettingsProvider);
    this.rxSchedulersProvider = new ProvideRxSchedulersProvider(appProviderParam);
    // The repository wraps the strategy and runs on the schedulers from AppProvider.
    this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, rxSchedulersProvider);
    // The alerts loader reads the profile data API and maps results with EntityAlertAdapter.
    this.loaderAlertsProvider = LoaderAlerts_Factory.create(profileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
    // AlertsApiImpl is shared by the profile, services and roaming dependency providers.
    this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);
    // Profile dependencies include the alerts API and the app config API, so both are assigned
    // before this line.
    this.profileDependencyProviderImplProvider = ProfileDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) profileOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) appConfigApiImplProvider);
    // Injected into the map as a Provider, so the map can request the profile API as often as it
    // needs.
    this.bindProfilePresentationApiProvider = ProfileModule_BindPresentationApiFactory.create(profileModuleParam, (Provider) profileDependencyProviderImplProvider);
    this.contextProvider = new ProvideContextProvider(appProviderParam);
    // The widget tariff chain runs from Context to database to DAO to delete strategy to
    // repository to API. Multiacc is its only consumer in this component.
    this.widgetTariffAppDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, contextProvider);
    this.tariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(widgetTariffAppDataBaseProvider);
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(tariffDaoProvider);
    this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
    this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);
    // Multiacc takes the largest set of feature APIs here: FAQ, auth, OTP and widget tariff. All
    // four must already be assigned.
    this.multiaccDependencyProviderImplProvider = MultiaccDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, loadDataStrategySettingsProvider, profileDataApiProvider, provideFaqPresentationApiProvider, provideAuthPresentationApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), provideOtpPresentationApiProvider, (Provider) widgetTariffApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create());
    this.provideMultiaccPresentationApiProvider = MultiaccModule_ProvidePresentationApiFactory.create(multiaccModuleParam, (Provider) multiaccDependencyProviderImplProvider);
    this.additionalNumbersOuterNavigationImplProvider = AdditionalNumbersOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Additional numbers reads the FAQ API and a top-up API, with its own outer navigation
    // assigned on the line above.
    this.additionalNumbersDependencyProviderImplProvider = AdditionalNumbersDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, profileDataApiProvider, loadDataStrategySettingsProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) TopUpApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), provideFaqPresentationApiProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) additionalNumbersOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create());
    this.bindAdditionalNumbersPresentationApiProvider = AdditionalNumbersModule_BindApiFactory.create(additionalNumbersModuleParam, (Provider) additionalNumbersDependencyProviderImplProvider);
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // The stories API built from these dependencies is needed by promo banner and services, so it
    // is created before both.
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, loadDataStrategySettingsProvider, profileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    this.provideStoriesPresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    // Promo banner takes the stories API. The promo banner API is consumed only by roaming.
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), loadDataStrategySettingsProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), profileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), provideStoriesPresentationApiProvider);
    this.providePromoBannerPresentationApiProvider = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    // Roaming outer navigation needs only the router, so it can be created before the cycle is
    // resolved.
    this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Roaming and services depend on each other, so the roaming API is bound through a delegate set below.
    this.bindRoamingApiProvider = new DelegateFactory<>();
    // Receives the roaming delegate while it is still empty. This works because nothing calls get
    // during initialize.
    this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindPersonalDataPresentationApiProvider, bindRoamingApiProvider);
    // AgentEve takes the navigation controller directly rather than the router.
    this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), navigationControllerProvider);
    // The B2B segment loader and the activation refresher below are the two inputs of the personal
    // account API.
    this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(profileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
    this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);
    // The same payments data provider feeds both the finance-categories loader and the payments
    // data API.
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), profileDataApiProvider, dataPaymentsProvider);
    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
    // The activation refresher combines the spending and payments data APIs.
    this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
    this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);
    // The main-balance DAO is read from the AppProvider database, the same source as the alerts
    // DAO.
    this.balanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(appDataBaseProvider);
    this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(balanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), loadDataStrategySettingsProvider);
    this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, rxSchedulersProvider);
    this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
    // The commercial-balance DAO also comes from the AppProvider database. Its strategy,
    // repository and loader mirror the main-balance chain.
    this.balanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(appDataBaseProvider);
    this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(balanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), loadDataStrategySettingsProvider);
    this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, rxSchedulersProvider);
    this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);
    // Merges the main and commercial balance loaders. BalanceApiImpl exposes the result to
    // services.
    this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);
    this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);
    // Services takes twenty-two inputs, among them the alerts, personal account, balance and
    // stories APIs. It also receives the roaming delegate directly, in addition to getting it
    // through its outer navigation.
    this.servicesDependencyProviderImplProvider = ServicesDependencyProviderImpl_Factory.create(navigationControllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), profileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), loadDataStrategySettingsProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, provideStoriesPresentationApiProvider, (Provider) RatingApiImpl_Factory.create(), bindRoamingApiProvider);
    // This data API is the services side of the cycle, handed on to roaming below.
    this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Roaming dependencies include the promo banner API and the services data API. The services
    // API already points back at roaming through the delegate.
    this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, profileDataApiProvider, loadDataStrategySettingsProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePromoBannerPresentationApiProvider, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, provideDataApiProvider);
    // Completes the cycle by pointing the roaming delegate at RoamingModule's factory. It must run
    // after the roaming dependency provider is assigned, and a delegate can be set only once.
    DelegateFactory.setDelegate(bindRoamingApiProvider, RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider));
  }

  // Sets the map's feature fields using the providers from initialize. The MapLogout and MapMain
  // injectors run before the MapMainSettings ones, so fields of those types are filled first.
  private MapMainSettings injectMapMainSettings(MapMainSettings instance) {
    // Passes the provider itself, not an instance, so the auth API is built whenever the map calls
    // get.
    MapLogout_MembersInjector.injectFeatureAuth(instance, provideAuthPresentationApiProvider);
    // DoubleCheck.lazy gives the map a Lazy that builds the privileges API on its first get and
    // returns that same object afterwards.
    MapMain_MembersInjector.injectFeaturePrivileges(instance, DoubleCheck.lazy(bindPrivilegesPresentationApiProvider));
    // Unlike the other features, the notification-center API is built right now, once per inject
    // call, and passed as a ready instance.
    MapMain_MembersInjector.injectFeatureNotificationCenter(instance, featureNotificationCenterPresentationApi());
    MapMainSettings_MembersInjector.injectFeatureFaq(instance, provideFaqPresentationApiProvider);
    MapMainSettings_MembersInjector.injectFeatureProfile(instance, bindProfilePresentationApiProvider);
    MapMainSettings_MembersInjector.injectFeatureMultiacc(instance, provideMultiaccPresentationApiProvider);
    MapMainSettings_MembersInjector.injectFeatureShops(instance, bindShopsPresentationApiProvider);
    MapMainSettings_MembersInjector.injectFeatureAdditionalNumbers(instance, bindAdditionalNumbersPresentationApiProvider);
    // Receives the DelegateFactory itself. Each get forwards to the RoamingModule factory set at
    // the end of initialize.
    MapMainSettings_MembersInjector.injectRoamingApi(instance, bindRoamingApiProvider);
    return instance;
  }

  // Uses the module stored in the constructor and a freshly built dependency provider, so each
  // call returns an API over new dependencies.
  private FeatureNotificationCenterPresentationApi featureNotificationCenterPresentationApi() {
    return NotificationCenterModule_BindApiFactory.bindApi(notificationCenterModule, notificationCenterDependencyProviderImpl());
  }

  private NotificationCenterDependencyProviderImpl notificationCenterDependencyProviderImpl() {
    // Every dependency is a separate DoubleCheck.lazy. None is resolved until notification-center
    // code asks for it, and each then resolves once for this dependency provider instance.
    return new NotificationCenterDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy(profileDataApiProvider), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()));
  }

  @Override
  public void inject(MapMainSettings map) {
    injectMapMainSettings(map);
  }

  // Collects modules and required values. build checks the required values and passes everything
  // to the private constructor.
  public static final class Builder {
    private AlertsModule alertsModule;

    private FaqModule faqModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private ProfileModule profileModule;

    private PersonalDataModule personalDataModule;

    private ShopsModule shopsModule;

    private MultiaccModule multiaccModule;

    private AuthModule authModule;

    private OtpModule otpModule;

    private WidgetTariffDataModule widgetTariffDataModule;

    private PrivilegesModule privilegesModule;

    private StoriesModule storiesModule;

    private NotificationCenterModule notificationCenterModule;

    private AdditionalNumbersModule additionalNumbersModule;

    private ServicesModule servicesModule;

    private RoamingModule roamingModule;

    private PromoBannerModule promoBannerModule;

    /**
     * Required. build fails if it is never set, because the database, schedulers and Context all
     * come from it.
     */
    private AppProvider appProvider;

    /**
     * Required. Becomes the fixed instance behind the router and the AgentEve and services wiring.
     */
    private NavigationController navigationController;

    /**
     * Private so that instances come only from the builder method of the component.
     */
    private Builder() {
    }

    /**
     * Kept so older callers still compile. The argument must be non-null but is then dropped,
     * since the commercial-balance DAO factory is used without a module instance.
     */
    @Deprecated
    public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
      Preconditions.checkNotNull(balanceCommercialModule);
      return this;
    }

    /**
     * The argument is null-checked and dropped. No mega family binding is wired into this
     * component.
     */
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
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

    /**
     * Dropped like the other deprecated setters. The main-balance DAO factory is created without a
     * module instance.
     */
    @Deprecated
    public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
      Preconditions.checkNotNull(balanceMainModule);
      return this;
    }

    @Deprecated
    public Builder screenBaseModule(ScreenBaseModule screenBaseModule) {
      Preconditions.checkNotNull(screenBaseModule);
      return this;
    }

    @Deprecated
    public Builder bannerModule(BannerModule bannerModule) {
      Preconditions.checkNotNull(bannerModule);
      return this;
    }

    /**
     * Dropped after the null check. The widget tariff API here comes from
     * WidgetTariffApiImpl_Factory over the widget tariff repository.
     */
    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    @Deprecated
    public Builder remaindersModule(RemaindersModule remaindersModule) {
      Preconditions.checkNotNull(remaindersModule);
      return this;
    }

    /**
     * Dropped after the null check. Payments bindings are built from their factories directly in
     * initialize.
     */
    @Deprecated
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      Preconditions.checkNotNull(tariffsDataModule);
      return this;
    }

    /**
     * Dropped after the null check. The tracker data API is supplied inline by
     * FeatureTrackerDataApiImpl_Factory wherever it is needed.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    /**
     * Dropped after the null check. The top-up API comes from TopUpApiImpl_Factory wherever
     * privileges, additional numbers or roaming need it.
     */
    @Deprecated
    public Builder topUpModule(TopUpModule topUpModule) {
      Preconditions.checkNotNull(topUpModule);
      return this;
    }

    @Deprecated
    public Builder tariffsModule(TariffsModule tariffsModule) {
      Preconditions.checkNotNull(tariffsModule);
      return this;
    }

    /**
     * Dropped after the null check. Spending data is wired from DataSpending and its API factory
     * directly.
     */
    @Deprecated
    public Builder spendingModule(SpendingModule spendingModule) {
      Preconditions.checkNotNull(spendingModule);
      return this;
    }

    /**
     * Replaces the default AlertsModule that build would otherwise create. A null argument is
     * rejected here with a NullPointerException, and the feature module setters below behave the
     * same way.
     */
    public Builder alertsModule(AlertsModule alertsModule) {
      this.alertsModule = Preconditions.checkNotNull(alertsModule);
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

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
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

    public Builder multiaccModule(MultiaccModule multiaccModule) {
      this.multiaccModule = Preconditions.checkNotNull(multiaccModule);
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

    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }

    public Builder privilegesModule(PrivilegesModule privilegesModule) {
      this.privilegesModule = Preconditions.checkNotNull(privilegesModule);
      return this;
    }

    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    public Builder notificationCenterModule(
        NotificationCenterModule notificationCenterModule) {
      this.notificationCenterModule = Preconditions.checkNotNull(notificationCenterModule);
      return this;
    }

    public Builder additionalNumbersModule(
        AdditionalNumbersModule additionalNumbersModule) {
      this.additionalNumbersModule = Preconditions.checkNotNull(additionalNumbersModule);
      return this;
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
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

    public Builder appProvider(AppProvider appProvider) {
      // Null is rejected immediately. Leaving this unset instead makes build fail.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * Fills in defaults for every unset optional module, checks the two required values, then
     * constructs the component. Each call yields a new component with its own providers.
     */
    public MapMainSettingsComponent build() {
      // Each optional module falls back to a no-argument instance, so setting only appProvider and
      // navigationController is enough to build.
      if (alertsModule == null) {
        this.alertsModule = new AlertsModule();
      }
      if (faqModule == null) {
        this.faqModule = new FaqModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (personalDataModule == null) {
        this.personalDataModule = new PersonalDataModule();
      }
      if (shopsModule == null) {
        this.shopsModule = new ShopsModule();
      }
      if (multiaccModule == null) {
        this.multiaccModule = new MultiaccModule();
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
      if (privilegesModule == null) {
        this.privilegesModule = new PrivilegesModule();
      }
      if (storiesModule == null) {
        this.storiesModule = new StoriesModule();
      }
      if (notificationCenterModule == null) {
        this.notificationCenterModule = new NotificationCenterModule();
      }
      if (additionalNumbersModule == null) {
        this.additionalNumbersModule = new AdditionalNumbersModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if (roamingModule == null) {
        this.roamingModule = new RoamingModule();
      }
      if (promoBannerModule == null) {
        this.promoBannerModule = new PromoBannerModule();
      }
      // Throws IllegalStateException naming AppProvider if it was never set. Optional modules get
      // no such check because they already have defaults.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      // Arguments follow the constructor's order, not the field order above. For example,
      // alertsModule is the fourth argument, not the first.
      return new DaggerMapMainSettingsComponent(faqModule, loadDataStrategyModule, profileModule, alertsModule, personalDataModule, shopsModule, multiaccModule, authModule, otpModule, widgetTariffDataModule, privilegesModule, storiesModule, notificationCenterModule, additionalNumbersModule, servicesModule, roamingModule, promoBannerModule, appProvider, navigationController);
    }
  }

  // Adapts AppProvider.provideAppDataBase to a Provider. It stores no result, so each get calls
  // AppProvider again.
  private static final class ProvideAppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    ProvideAppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // A null database from AppProvider raises a NullPointerException here, at first use, not
      // when the component is built.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  // Adapts AppProvider.provideRxSchedulers for the three repositories. It likewise stores no
  // result.
  private static final class ProvideRxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    ProvideRxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      // A null scheduler set fails only when a repository is first requested.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }

  // Adapts AppProvider.provideContext for the widget tariff database factory.
  private static final class ProvideContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    ProvideContextProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      // A null Context fails only when the widget tariff chain is first resolved through multiacc.
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }
}
