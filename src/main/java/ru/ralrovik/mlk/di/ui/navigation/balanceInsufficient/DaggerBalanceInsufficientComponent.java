/*
 * Builds the object graph that supplies the balance-insufficient map screen with four feature
 * entry points: tariffs, privileges, services and roaming. A caller gets a Builder from builder(),
 * may pass module instances, must pass an AppProvider and a NavigationController, and calls
 * build(), which fills in missing modules with defaults and constructs the component. The
 * constructor runs initialize once, and initialize only links Provider objects into a graph;
 * nothing is created until inject hands MapBalanceInsufficient four Lazy wrappers and one of them
 * is first read. Two dependency cycles are closed with DelegateFactory placeholders that
 * initialize fills in before it returns, so the graph is complete once the constructor ends. The
 * nested AppProvider adapters fetch the database, the Rx schedulers and the Context from the
 * supplied AppProvider on each request.
 */
package ru.ralrovik.mlk.di.ui.navigation.balanceInsufficient;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault_Factory;
import ru.quararo.megafamily.FeatureMegaFamilyDataApiImpl;
import ru.quararo.megafamily.FeatureMegaFamilyDataApiImpl_Factory;
import ru.quararo.megafamily.di.storage.MegaFamilyInvitationRepositoryModule;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyAcceptInvitation;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyAcceptInvitation_Factory;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationCheckRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationRemoteService;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationRemoteServiceImpl_Factory;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyDeclineInvitationRemoteService;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyDeclineInvitationRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyDeclineInvitationRemoteServiceImpl_Factory;
import ru.quararo.megafamily.storage.repository.repositories.MegaFamilyDeclineInvitationRequest;
import ru.quararo.megafamily.storage.repository.repositories.invitation.MegaFamilyInvitationRepositoryImpl;
import ru.quararo.megafamily.storage.repository.repositories.invitation.MegaFamilyInvitationRepositoryImpl_Factory;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyAcceptInvitationCheckStrategy;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyAcceptInvitationCheckStrategy_Factory;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.notificationCenter.api.FeatureNotificationCenterPresentationApi;
import ru.quararo.payments.FeaturePaymentsDataApiImpl;
import ru.quararo.payments.FeaturePaymentsDataApiImpl_Factory;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories_Factory;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.adapters.DataPayments_Factory;
import ru.quararo.personalData.api.FeaturePersonalDataPresentationApi;
import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.remainders.api.FeatureRemaindersDataApi;
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.quararo.spending.FeatureSpendingDataApiImpl;
import ru.quararo.spending.FeatureSpendingDataApiImpl_Factory;
import ru.quararo.spending.api.FeatureSpendingPresentationApi;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.adapters.DataSpending_Factory;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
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
import ru.ralrovik.mlk.di.features.components.BannerApiImpl;
import ru.ralrovik.mlk.di.features.components.BannerApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.DataSegmentApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.EsiaApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.IdentificationApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.LocationApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.MenuBadgesApiImpl;
import ru.ralrovik.mlk.di.features.components.MenuBadgesApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.PersonalAccountApiImpl;
import ru.ralrovik.mlk.di.features.components.PersonalAccountApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.RatingApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.TopUpApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.WidgetTariffApiImpl;
import ru.ralrovik.mlk.di.features.components.WidgetTariffApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.ZkzApiImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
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
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.remainder.RemaindersDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.remainder.RemaindersDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.remainder.RemaindersModule;
import ru.ralrovik.mlk.di.features.remainder.RemaindersModule_BindDataApiFactory;
import ru.ralrovik.mlk.di.features.remainder.RemaindersOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.remainder.RemaindersOuterNavigationImpl_Factory;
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
import ru.ralrovik.mlk.di.features.spending.SpendingDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.spending.SpendingDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.spending.SpendingModule;
import ru.ralrovik.mlk.di.features.spending.SpendingModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.spending.SpendingOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.spending.SpendingOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.stories.StoriesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.tariffs.TariffsDataModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.tariffs.TariffsDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.tariffs.TariffsOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.tariffs.TariffsOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule_GetAlertsDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceCommercialModule;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceCommercialModule_GetBalanceCommercialDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule_GetBalanceMainDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.banner.BannerModule;
import ru.ralrovik.mlk.di.storage.repository.banner.BannerModule_GetBannerDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffApiModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_AppDataBaseFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_GetTariffDaoFactory;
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
import ru.ralrovik.mlk.logic.loaders.LoaderMenuBadges_Factory;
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
import ru.ralrovik.mlk.storage.repository.banner.BannerRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.banner.BannerRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceCommercialDao;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceMainDao;
import ru.ralrovik.mlk.storage.repository.db.dao.banner.BannerDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.mappers.alerts.AlertsMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceCommercialMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceMainMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.banner.BannerMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceCommercialRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceMainRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.banner.BannerRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.banner.BannerDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.banner.BannerDataStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapBalanceInsufficient;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapBalanceInsufficient_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Holds one Provider field per binding that initialize wires together; the only injection target
 * exposed through the interface is MapBalanceInsufficient, which receives the tariffs, privileges,
 * services and roaming APIs.
 */
public final class DaggerBalanceInsufficientComponent implements BalanceInsufficientComponent {
  private final DaggerBalanceInsufficientComponent balanceInsufficientComponent = this;

  /**
   * Wraps the NavigationController passed to the builder; InstanceFactory returns that same
   * instance on every get(). It feeds the feature router, the agent API and the services
   * dependency provider directly.
   */
  private Provider<NavigationController> navigationControllerProvider;

  /**
   * Built only from the navigation controller and passed, raw-cast, to the outer-navigation and
   * dependency-provider factories of most features, so it must be assigned before any of them in
   * initialize.
   */
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  /**
   * Load-strategy settings from LoadDataStrategyModule, read by the banner, alerts, balance main
   * and balance commercial strategies and by the spending, stories, promo banner, roaming,
   * services, remainders, tariffs and privileges dependency providers.
   */
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  /**
   * Profile data API that ProfileModule binds from the profile tracker and a profile data gateway;
   * declared before profileTrackerProvider but assigned after it, because its factory reads the
   * tracker provider.
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  /**
   * Tracker-backed profile tracker; its only reader in this component is the profile data API
   * binding.
   */
  private Provider<ProfileTracker> profileTrackerProvider;

  /**
   * Tariffs presentation API, which sits on a cycle: tariffs API needs the tariffs dependency
   * provider, which needs tariffs outer navigation, which needs the spending API, whose dependency
   * provider needs spending outer navigation, which needs the tariffs API again. It therefore
   * starts as an empty DelegateFactory and receives its real factory near the end of initialize.
   */
  private Provider<FeatureTariffsPresentationApi> tariffsPresentationApiProvider;

  /**
   * Notification-center dependency provider built from the router, profile API, tracker, status
   * bar colour provider and data gateway; only the notification center API binding reads it.
   */
  private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;

  /**
   * Notification center API, consumed only by spending outer navigation.
   */
  private Provider<FeatureNotificationCenterPresentationApi> notificationCenterBindApiProvider;

  /**
   * Spending outer navigation; it holds the tariffs placeholder, which is the link that makes the
   * tariffs/spending cycle.
   */
  private Provider<SpendingOuterNavigationImpl> spendingOuterNavigationImplProvider;

  /**
   * Config loader built from the profile API and the data gateway; the app config API wraps it.
   */
  private Provider<LoaderConfig> loaderConfigProvider;

  /**
   * App config API, shared by the spending, personal data, stories, services and privileges
   * dependency providers.
   */
  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  /**
   * Spending dependency provider; it is the largest consumer of the tariffs placeholder, reaching
   * it through spending outer navigation.
   */
  private Provider<SpendingDependencyProviderImpl> spendingDependencyProviderImplProvider;

  /**
   * Spending presentation API bound by SpendingModule; read by tariffs outer navigation and
   * remainders outer navigation.
   */
  private Provider<FeatureSpendingPresentationApi> spendingBindApiProvider;

  /**
   * Tariffs outer navigation; it takes the spending API and the profile API, and the tariffs
   * dependency provider takes it in turn.
   */
  private Provider<TariffsOuterNavigationImpl> tariffsOuterNavigationImplProvider;

  /**
   * Database taken from AppProvider; it backs the banner, alerts, balance main and balance
   * commercial DAOs and is a separate binding from widgetTariffAppDataBaseProvider.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * Banner chain: DAO, then strategy combining DAO, remote service, mapper and load settings, then
   * repository with Rx schedulers, then the banner API read by the tariffs dependency provider.
   */
  private Provider<BannerDao> getBannerDaoProvider;

  private Provider<BannerDataStrategy> bannerDataStrategyProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;

  private Provider<BannerApiImpl> bannerApiImplProvider;

  /**
   * Alerts chain built like the banner chain, except that a loader sits between the repository and
   * the API and also reads the profile API.
   */
  private Provider<AlertsDao> getAlertsDaoProvider;

  private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

  private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  /**
   * Alerts API, read by the roaming, services and tariffs dependency providers.
   */
  private Provider<AlertsApiImpl> alertsApiImplProvider;

  /**
   * Alerts loader combining the profile API, alerts repository and alert entity adapter.
   */
  private Provider<LoaderAlerts> loaderAlertsProvider;

  /**
   * Context taken from AppProvider; its only reader is the widget tariff database factory.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Second AppDataBase binding, built by WidgetTariffDataModule from the Context rather than taken
   * from AppProvider; only the widget tariff DAO reads it.
   */
  private Provider<AppDataBase> widgetTariffAppDataBaseProvider;

  /**
   * Widget tariff chain: DAO, delete strategy, repository, then the widget tariff API that the
   * tariffs dependency provider reads.
   */
  private Provider<WidgetTariffDao> getTariffDaoProvider;

  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

  private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

  private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

  /**
   * Remote service for accepting a family invitation, built on the data gateway; wrapped by the
   * first OperationStrategyDefault provider.
   */
  private Provider<MegaFamilyAcceptInvitationRemoteServiceImpl> megaFamilyAcceptInvitationRemoteServiceImplProvider;

  /**
   * Operation strategy typed for LoadDataRequest and the accept remote service; the repository
   * receives it as its first argument.
   */
  private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> operationStrategyDefaultProvider;

  /**
   * Remote service that checks an invitation before acceptance; its strategy is the repository's
   * second argument.
   */
  private Provider<MegaFamilyAcceptInvitationCheckRemoteServiceImpl> megaFamilyAcceptInvitationCheckRemoteServiceImplProvider;

  private Provider<MegaFamilyAcceptInvitationCheckStrategy> megaFamilyAcceptInvitationCheckStrategyProvider;

  /**
   * Remote service for declining an invitation; wrapped by operationStrategyDefaultProvider2.
   */
  private Provider<MegaFamilyDeclineInvitationRemoteServiceImpl> megaFamilyDeclineInvitationRemoteServiceImplProvider;

  /**
   * The suffix 2 only separates the two OperationStrategyDefault bindings, which differ in their
   * request and service type parameters.
   */
  private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> operationStrategyDefaultProvider2;

  /**
   * Invitation repository combining the accept, check and decline strategies, in that positional
   * order.
   */
  private Provider<MegaFamilyInvitationRepositoryImpl> megaFamilyInvitationRepositoryImplProvider;

  /**
   * Accept-invitation action built from the profile API and the invitation repository.
   */
  private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;

  /**
   * Family data API built from the accept action and an app config provider; the tariffs
   * dependency provider reads it.
   */
  private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;

  /**
   * Menu badges API built on the menu badges loader; only the remainders dependency provider reads
   * it.
   */
  private Provider<MenuBadgesApiImpl> menuBadgesApiImplProvider;

  /**
   * Shops chain: outer navigation, dependency provider, then the shops API that personal data
   * navigation reads.
   */
  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<FeatureShopsPresentationApi> shopsBindApiProvider;

  /**
   * Personal data chain: outer navigation holding the shops API, dependency provider, then the
   * personal data API that services outer navigation reads.
   */
  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

  private Provider<FeaturePersonalDataPresentationApi> personalDataBindApiProvider;

  /**
   * Stories chain; the resulting stories API is read by the promo banner, services and tariffs
   * dependency providers.
   */
  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

  /**
   * Promo banner dependency provider; it takes the stories API, so the stories chain must be
   * assigned first.
   */
  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  /**
   * Promo banner API, consumed only by the roaming dependency provider.
   */
  private Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;

  /**
   * Roaming outer navigation, built from the router alone.
   */
  private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

  /**
   * Services dependency provider, which sits on a second cycle: it needs services outer
   * navigation, which needs the roaming API, whose dependency provider needs the services data
   * API, which is derived from this provider. It starts as an empty DelegateFactory and gets its
   * real factory once all its inputs exist.
   */
  private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

  /**
   * Services data API bound from the services placeholder; the roaming and remainders dependency
   * providers read it.
   */
  private Provider<FeatureServicesDataApi> provideDataApiProvider;

  /**
   * Roaming dependency provider; it reads the alerts API, promo banner API, top-up API and the
   * services data API.
   */
  private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

  /**
   * Roaming API, injected into the map and also passed to services outer navigation and the
   * services dependency provider.
   */
  private Provider<FeatureRoamingPresentationApi> roamingBindApiProvider;

  /**
   * Services outer navigation, built from the router, the personal data API and the roaming API.
   */
  private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;

  /**
   * Services presentation API; it and provideDataApiProvider are both bound from the same services
   * dependency provider placeholder.
   */
  private Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider;

  /**
   * Agent API built from the tracker and the navigation controller; only the services dependency
   * provider reads it.
   */
  private Provider<AgentEveApiImpl> agentEveApiImplProvider;

  /**
   * B2B segment profile loader; together with the activation refresher it forms the personal
   * account API.
   */
  private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

  /**
   * Spending data adapter over the data gateway, wrapped by the spending data API.
   */
  private Provider<DataSpending> dataSpendingProvider;

  private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

  /**
   * Payments data adapter, read both by the finance categories loader and directly by the payments
   * data API.
   */
  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  /**
   * Activation refresher that takes the spending data API and the payments data API.
   */
  private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

  /**
   * Personal account API, read by the services and remainders dependency providers.
   */
  private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

  /**
   * Main balance chain: DAO from the AppProvider database, strategy, repository with Rx
   * schedulers, then a loader.
   */
  private Provider<BalanceMainDao> getBalanceMainDaoProvider;

  private Provider<BalanceMainStrategy> balanceMainStrategyProvider;

  private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;

  private Provider<LoaderBalanceMain> loaderBalanceMainProvider;

  /**
   * Commercial balance chain, built the same way as the main balance chain but with its own DAO,
   * remote service and mapper.
   */
  private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;

  private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;

  private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;

  private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;

  /**
   * Balance API, whose only reader here is the services dependency provider.
   */
  private Provider<BalanceApiImpl> balanceApiImplProvider;

  /**
   * Loader that takes both the main and the commercial balance loaders; the balance API wraps it.
   */
  private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

  /**
   * Remainders outer navigation, reading the tariffs placeholder, the spending API and the
   * services presentation API.
   */
  private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;

  /**
   * Remainders dependency provider; its data API is bound by RemaindersModule and read by the
   * tariffs dependency provider.
   */
  private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;

  private Provider<FeatureRemaindersDataApi> bindDataApiProvider;

  /**
   * Tariffs dependency provider, the widest consumer here: banner, alerts, widget tariff, family
   * data, remainders data and stories APIs, among others.
   */
  private Provider<TariffsDependencyProviderImpl> tariffsDependencyProviderImplProvider;

  /**
   * Privileges chain, which stands outside both cycles; only injection reads the resulting API.
   */
  private Provider<PrivilegesOuterNavigationImpl> privilegesOuterNavigationImplProvider;

  private Provider<PrivilegesDependencyProviderImpl> privilegesDependencyProviderImplProvider;

  private Provider<FeaturePrivilegesPresentationApi> privilegesBindApiProvider;

  /**
   * Private so instances come only from Builder.build(); it does nothing but run initialize, so
   * the component is fully linked when construction returns.
   */
  private DaggerBalanceInsufficientComponent(TariffsModule tariffsModuleParam, ProfileModule profileModuleParam, AlertsModule alertsModuleParam, PersonalDataModule personalDataModuleParam, ShopsModule shopsModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam, WidgetTariffDataModule widgetTariffDataModuleParam, BannerModule bannerModuleParam, SpendingModule spendingModuleParam, NotificationCenterModule notificationCenterModuleParam, RemaindersModule remaindersModuleParam, StoriesModule storiesModuleParam, PrivilegesModule privilegesModuleParam, ServicesModule servicesModuleParam, RoamingModule roamingModuleParam, PromoBannerModule promoBannerModuleParam, AppProvider appProviderParam, NavigationController navigationControllerParam) {

    initialize(tariffsModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, loadDataStrategyModuleParam, widgetTariffDataModuleParam, bannerModuleParam, spendingModuleParam, notificationCenterModuleParam, remaindersModuleParam, storiesModuleParam, privilegesModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, appProviderParam, navigationControllerParam);

  }

  /**
   * Entry point for callers; each call returns a fresh Builder with no modules set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every Provider field in dependency order: each factory receives fields assigned on
   * earlier lines, so moving a line above one it reads would hand a still-null field to that
   * factory. No get() is called here, which is why the two DelegateFactory placeholders can be
   * passed around while still empty. The unchecked and rawtypes suppression covers the raw
   * (Provider) casts that pass a provider of one type where a factory parameter declares another.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final TariffsModule tariffsModuleParam, final ProfileModule profileModuleParam,
      final AlertsModule alertsModuleParam, final PersonalDataModule personalDataModuleParam,
      final ShopsModule shopsModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam, final BannerModule bannerModuleParam,
      final SpendingModule spendingModuleParam,
      final NotificationCenterModule notificationCenterModuleParam,
      final RemaindersModule remaindersModuleParam, final StoriesModule storiesModuleParam,
      final PrivilegesModule privilegesModuleParam, final ServicesModule servicesModuleParam,
      final RoamingModule roamingModuleParam,
      final PromoBannerModule promoBannerModuleParam, final AppProvider appProviderParam,
      final NavigationController navigationControllerParam) {
    // build() has already rejected a null controller, so this wraps a real instance.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.featureRouterImplProvider =
        FeatureRouterImpl_Factory.create(navigationControllerProvider);
    this.provideConfigProvider =
        LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The tracker must exist before the profile API binding on the next line, which reads it.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // Empty placeholder for the tariffs cycle; a get() on it before its delegate is set would
    // throw IllegalStateException, and nothing calls get() until injection.
    this.tariffsPresentationApiProvider = new DelegateFactory<>();
    this.notificationCenterDependencyProviderImplProvider = NotificationCenterDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.notificationCenterBindApiProvider = NotificationCenterModule_BindApiFactory.create(notificationCenterModuleParam, (Provider) notificationCenterDependencyProviderImplProvider);
    // Receives the still-empty tariffs placeholder; this is safe only because the provider is
    // stored, not read, during initialize.
    this.spendingOuterNavigationImplProvider = SpendingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, tariffsPresentationApiProvider, notificationCenterBindApiProvider);
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    // Reads the app config API assigned two lines above and the spending outer navigation that
    // holds the tariffs placeholder.
    this.spendingDependencyProviderImplProvider = SpendingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) spendingOuterNavigationImplProvider, provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider);
    this.spendingBindApiProvider = SpendingModule_BindApiFactory.create(spendingModuleParam, (Provider) spendingDependencyProviderImplProvider);
    // Depends on the spending API, which closes the path back to the tariffs placeholder once the
    // tariffs dependency provider reads this navigation.
    this.tariffsOuterNavigationImplProvider = TariffsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, spendingBindApiProvider, bindProfileDataApiProvider);
    // Adapter that asks AppProvider for the database each time get() is called.
    this.provideAppDataBaseProvider = new AppProviderAppDataBaseProvider(appProviderParam);
    this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, provideAppDataBaseProvider);
    this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), provideConfigProvider);
    // Rx schedulers adapter shared by the banner, alerts, balance main and balance commercial
    // repositories.
    this.provideRxSchedulersProvider = new AppProviderRxSchedulersProvider(appProviderParam);
    this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create((Provider) bannerDataStrategyProvider, provideRxSchedulersProvider);
    this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) bannerRepositoryImplProvider);
    // The alerts DAO reads the same AppProvider database as the banner DAO.
    this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);
    this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);
    this.alertsRepositoryImplProvider =
        AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);
    // The loader is assigned before the API that wraps it, though the fields are declared in the
    // other order.
    this.loaderAlertsProvider =
        LoaderAlerts_Factory.create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
    this.alertsApiImplProvider =
        AlertsApiImpl_Factory.create(loaderAlertsProvider);
    // Context adapter over AppProvider, needed only by the widget tariff database factory on the
    // next line.
    this.provideContextProvider = new AppProviderContextProvider(appProviderParam);
    // Builds a database from the Context through WidgetTariffDataModule instead of using the
    // AppProvider database.
    this.widgetTariffAppDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, provideContextProvider);
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(widgetTariffAppDataBaseProvider);
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
    this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
    this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);
    this.megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    // Wraps the accept remote service; this provider is the repository's first argument.
    this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyAcceptInvitationRemoteServiceImplProvider);
    this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);
    this.megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    // Wraps the decline remote service; the raw casts on the repository call mean the compiler
    // would not catch these two strategy providers being swapped.
    this.operationStrategyDefaultProvider2 = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeclineInvitationRemoteServiceImplProvider);
    // Positional order is accept strategy, accept-check strategy, decline strategy.
    this.megaFamilyInvitationRepositoryImplProvider = MegaFamilyInvitationRepositoryImpl_Factory.create((Provider) operationStrategyDefaultProvider, (Provider) megaFamilyAcceptInvitationCheckStrategyProvider, (Provider) operationStrategyDefaultProvider2);
    this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory.create(bindProfileDataApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);
    this.featureMegaFamilyDataApiImplProvider = FeatureMegaFamilyDataApiImpl_Factory.create(actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());
    this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    this.shopsBindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    // Personal data navigation needs the shops API, so the shops chain is assigned first.
    this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, shopsBindApiProvider);
    this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());
    this.personalDataBindApiProvider = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    this.storiesPresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    // Promo banner reads the stories API assigned just above.
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), storiesPresentationApiProvider);
    this.promoBannerPresentationApiProvider = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Empty placeholder for the services cycle; its delegate is set only after every provider its
    // factory reads has been assigned.
    this.servicesDependencyProviderImplProvider = new DelegateFactory<>();
    // Binds the services data API from the still-empty placeholder, so roaming can take it on the
    // next line.
    this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Roaming reads the alerts API, promo banner API and the placeholder-backed services data API.
    this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), promoBannerPresentationApiProvider, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, provideDataApiProvider);
    this.roamingBindApiProvider = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);
    // Needs the personal data API and the roaming API, which are both assigned above.
    this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, personalDataBindApiProvider, roamingBindApiProvider);
    this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), navigationControllerProvider);
    this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
    this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
    // The refresher takes the spending data API and the payments data API built on the lines
    // above.
    this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
    this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);
    // The DAO factory takes no BalanceMainModule instance, which matches the builder's
    // balanceMainModule setter keeping nothing.
    this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);
    this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider);
    this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceMainProvider =
        LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
    // Same for the commercial DAO: no module instance is passed.
    this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);
    this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider);
    this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);
    // Combines the main and commercial loaders assigned above.
    this.loaderBalanceWithLimitProvider =
        LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);
    this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);
    // Fills the services placeholder; it reads the agent, alerts, personal account, balance,
    // stories and roaming providers, so it must stay after all of them. Setting a delegate a
    // second time would throw IllegalStateException.
    DelegateFactory.setDelegate(servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(navigationControllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, storiesPresentationApiProvider, (Provider) RatingApiImpl_Factory.create(), roamingBindApiProvider));
    // Binds the presentation API from the same placeholder as provideDataApiProvider, so both APIs
    // come from one dependency provider binding.
    this.servicesPresentationApiProvider = ServicesModule_ProvidePresentationApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Remainders navigation reads the tariffs placeholder while it is still empty and the services
    // presentation API assigned just above.
    this.remaindersOuterNavigationImplProvider = RemaindersOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, tariffsPresentationApiProvider, spendingBindApiProvider, servicesPresentationApiProvider);
    // Reads the services data API, which now resolves through the filled services placeholder.
    this.remaindersDependencyProviderImplProvider = RemaindersDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) menuBadgesApiImplProvider, provideConfigProvider, (Provider) remaindersOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalAccountApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), provideDataApiProvider);
    this.bindDataApiProvider = RemaindersModule_BindDataApiFactory.create(remaindersModuleParam, (Provider) remaindersDependencyProviderImplProvider);
    // Reads the remainders data API, so remainders must be assigned first; it also takes tariffs
    // outer navigation, which leads back to the tariffs placeholder.
    this.tariffsDependencyProviderImplProvider = TariffsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) tariffsOuterNavigationImplProvider, (Provider) bannerApiImplProvider, (Provider) alertsApiImplProvider, (Provider) widgetTariffApiImplProvider, (Provider) featureMegaFamilyDataApiImplProvider, (Provider) RatingApiImpl_Factory.create(), bindDataApiProvider, storiesPresentationApiProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create());
    // Closes the tariffs cycle; it has to follow the tariffs dependency provider, which it wraps.
    DelegateFactory.setDelegate(tariffsPresentationApiProvider, TariffsModule_ProvidePresentationApiFactory.create(tariffsModuleParam, (Provider) tariffsDependencyProviderImplProvider));
    this.privilegesOuterNavigationImplProvider = PrivilegesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Privileges reads only providers assigned earlier and no placeholder, so its place at the end
    // is not forced by a cycle.
    this.privilegesDependencyProviderImplProvider = PrivilegesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) TopUpApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) privilegesOuterNavigationImplProvider);
    this.privilegesBindApiProvider = PrivilegesModule_BindApiFactory.create(privilegesModuleParam, (Provider) privilegesDependencyProviderImplProvider);
  }

  /**
   * Interface entry point; it delegates to the private injector and ignores its return value.
   */
  @Override
  public void inject(MapBalanceInsufficient map) {
    injectMapBalanceInsufficient(map);
  }

  /**
   * Each DoubleCheck.lazy call makes a new Lazy that calls the provider's get() on its first use
   * and returns the same object after that. For example, reading featureTariffs twice on one map
   * gives one tariffs API, while injecting a second map creates new Lazy wrappers, so reading it
   * there calls the provider's get() again. No feature graph is built until one of these wrappers
   * is read.
   */
  private MapBalanceInsufficient injectMapBalanceInsufficient(MapBalanceInsufficient instance) {
    MapBalanceInsufficient_MembersInjector.injectFeatureTariffs(instance, DoubleCheck.lazy(tariffsPresentationApiProvider));
    MapBalanceInsufficient_MembersInjector.injectFeaturePrivileges(instance, DoubleCheck.lazy(privilegesBindApiProvider));
    MapBalanceInsufficient_MembersInjector.injectFeatureServices(instance, DoubleCheck.lazy(servicesPresentationApiProvider));
    // The roaming API is also reachable inside the services graph, but this Lazy calls
    // roamingBindApiProvider on its own and does not share the object that services received.
    MapBalanceInsufficient_MembersInjector.injectRoamingApi(instance, DoubleCheck.lazy(roamingBindApiProvider));
    return instance;
  }

  /**
   * Collects modules and the two required instances; every setter returns this for chaining and
   * rejects null through Preconditions.checkNotNull, which throws NullPointerException. Calling a
   * setter twice keeps the last value.
   */
  public static final class Builder {
    /**
     * Each module field stays null unless its setter is called; build() puts a new default
     * instance in any field that is still null.
     */
    private TariffsModule tariffsModule;

    private ProfileModule profileModule;

    private AlertsModule alertsModule;

    private PersonalDataModule personalDataModule;

    private ShopsModule shopsModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private WidgetTariffDataModule widgetTariffDataModule;

    private BannerModule bannerModule;

    private SpendingModule spendingModule;

    private NotificationCenterModule notificationCenterModule;

    private RemaindersModule remaindersModule;

    private StoriesModule storiesModule;

    private PrivilegesModule privilegesModule;

    private ServicesModule servicesModule;

    private RoamingModule roamingModule;

    private PromoBannerModule promoBannerModule;

    /**
     * Required: build() throws if it is never set, because the database, schedulers and context
     * adapters read it.
     */
    private AppProvider appProvider;

    /**
     * Required: build() throws if it is never set, because the router and agent providers rely on
     * it.
     */
    private NavigationController navigationController;

    /**
     * Private so a Builder is only obtained through builder().
     */
    private Builder() {
    }

    /**
     * Checks for null and then drops the argument; initialize takes no AuthModule, so passing one
     * changes nothing.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Used only to bind the tariffs presentation API that fills the tariffs placeholder.
     */
    public Builder tariffsModule(TariffsModule tariffsModule) {
      this.tariffsModule = Preconditions.checkNotNull(tariffsModule);
      return this;
    }

    /**
     * Accepted for null-checking only; no tariffs data module reaches the component.
     */
    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      Preconditions.checkNotNull(tariffsDataModule);
      return this;
    }

    /**
     * Binds the profile data API, which is read by most dependency providers.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * Null-checked and discarded; no FAQ binding is wired in initialize.
     */
    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      Preconditions.checkNotNull(faqModule);
      return this;
    }

    /**
     * Used only by the alerts DAO factory.
     */
    public Builder alertsModule(AlertsModule alertsModule) {
      this.alertsModule = Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * Dropped after the null check; the tracker data API factory is created with no module
     * argument.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    /**
     * Null-checked and discarded; nothing in initialize reads an OTP module.
     */
    @Deprecated
    public Builder otpModule(OtpModule otpModule) {
      Preconditions.checkNotNull(otpModule);
      return this;
    }

    /**
     * Dropped after the null check, since the main balance DAO factory is called without a module
     * instance.
     */
    @Deprecated
    public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
      Preconditions.checkNotNull(balanceMainModule);
      return this;
    }

    /**
     * Dropped after the null check, for the same reason as the main balance module: its DAO
     * factory takes no module.
     */
    @Deprecated
    public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
      Preconditions.checkNotNull(balanceCommercialModule);
      return this;
    }

    /**
     * Binds the personal data API that services outer navigation reads.
     */
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      this.personalDataModule = Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * Binds the shops API that personal data navigation reads.
     */
    public Builder shopsModule(ShopsModule shopsModule) {
      this.shopsModule = Preconditions.checkNotNull(shopsModule);
      return this;
    }

    /**
     * Supplies the load-strategy settings shared across strategies and dependency providers.
     */
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * Null-checked and discarded; the widget tariff chain is built from WidgetTariffDataModule
     * instead.
     */
    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    /**
     * Builds the separate widget tariff database from the Context and so affects only the widget
     * tariff chain.
     */
    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }

    /**
     * Used only by the banner DAO factory.
     */
    public Builder bannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    /**
     * Binds the spending API that sits on the tariffs cycle.
     */
    public Builder spendingModule(SpendingModule spendingModule) {
      this.spendingModule = Preconditions.checkNotNull(spendingModule);
      return this;
    }

    /**
     * Binds the notification center API read by spending navigation.
     */
    public Builder notificationCenterModule(
        NotificationCenterModule notificationCenterModule) {
      this.notificationCenterModule = Preconditions.checkNotNull(notificationCenterModule);
      return this;
    }

    /**
     * Dropped after the null check; the invitation repository is built from its own factory
     * without a module.
     */
    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

    /**
     * Null-checked and discarded; the family data API is wired without this module.
     */
    @Deprecated
    public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
      Preconditions.checkNotNull(megaFamilyModule);
      return this;
    }

    /**
     * Dropped after the null check, as the top-up API factory is created with no module argument.
     */
    @Deprecated
    public Builder topUpModule(TopUpModule topUpModule) {
      Preconditions.checkNotNull(topUpModule);
      return this;
    }

    /**
     * Binds the remainders data API read by the tariffs dependency provider.
     */
    public Builder remaindersModule(RemaindersModule remaindersModule) {
      this.remaindersModule = Preconditions.checkNotNull(remaindersModule);
      return this;
    }

    /**
     * Null-checked and discarded; the payments data API is built from the payments adapter and
     * finance categories loader alone.
     */
    @Deprecated
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    /**
     * Binds the stories API shared by promo banner, services and tariffs.
     */
    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    /**
     * Accepted only for the null check; nothing reads it.
     */
    @Deprecated
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    /**
     * Accepted only for the null check; nothing reads it either.
     */
    @Deprecated
    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    /**
     * Binds the privileges API injected into the map.
     */
    public Builder privilegesModule(PrivilegesModule privilegesModule) {
      this.privilegesModule = Preconditions.checkNotNull(privilegesModule);
      return this;
    }

    /**
     * Binds both the services data API and the services presentation API from the services
     * placeholder.
     */
    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    /**
     * Binds the roaming API that is injected and also used inside the services graph.
     */
    public Builder roamingModule(RoamingModule roamingModule) {
      this.roamingModule = Preconditions.checkNotNull(roamingModule);
      return this;
    }

    /**
     * Null-checked and discarded; no teleport binding appears in initialize.
     */
    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    /**
     * Binds the promo banner API read by the roaming dependency provider.
     */
    public Builder promoBannerModule(PromoBannerModule promoBannerModule) {
      this.promoBannerModule = Preconditions.checkNotNull(promoBannerModule);
      return this;
    }

    /**
     * Null-checked and discarded; initialize takes no features module.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    /**
     * Stored only; AppProvider is not called until an adapter's get() runs, which is after
     * injection, when a Lazy is read.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Stored only; InstanceFactory wraps it during construction.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * Puts a default in each of the sixteen module fields left null, then checks the two required
     * instances, then constructs the component. Each call builds a new component with its own
     * provider graph.
     */
    public BalanceInsufficientComponent build() {
      if (tariffsModule == null) {
        this.tariffsModule = new TariffsModule();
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
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (widgetTariffDataModule == null) {
        this.widgetTariffDataModule = new WidgetTariffDataModule();
      }
      if (bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      if (spendingModule == null) {
        this.spendingModule = new SpendingModule();
      }
      if (notificationCenterModule == null) {
        this.notificationCenterModule = new NotificationCenterModule();
      }
      if (remaindersModule == null) {
        this.remaindersModule = new RemaindersModule();
      }
      if (storiesModule == null) {
        this.storiesModule = new StoriesModule();
      }
      if (privilegesModule == null) {
        this.privilegesModule = new PrivilegesModule();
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
      // These checks run after the defaults are assigned, so a failed build leaves default modules
      // in the builder; setting the missing instance and calling build() again reuses them. The
      // message is the class's canonical name followed by " must be set".
      if (appProvider == null) {
        throw new IllegalStateException(AppProvider.class.getCanonicalName() + " must be set");
      }
      if (navigationController == null) {
        throw new IllegalStateException(NavigationController.class.getCanonicalName() + " must be set");
      }
      // Argument order must match the constructor's parameter list, since several parameters
      // differ only by module type.
      return new DaggerBalanceInsufficientComponent(tariffsModule, profileModule, alertsModule, personalDataModule, shopsModule, loadDataStrategyModule, widgetTariffDataModule, bannerModule, spendingModule, notificationCenterModule, remaindersModule, storiesModule, privilegesModule, servicesModule, roamingModule, promoBannerModule, appProvider, navigationController);
    }
  }

  /**
   * Adapts AppProvider to Provider; every get() asks AppProvider again and keeps nothing here, so
   * whether the same schedulers come back depends on AppProvider.
   */
  private static final class AppProviderRxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    AppProviderRxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      // checkNotNullFromComponent throws NullPointerException if AppProvider returns null, instead
      // of passing null into a repository.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }

  /**
   * Adapts AppProvider's Context for the widget tariff database factory; it does no caching of its
   * own.
   */
  private static final class AppProviderContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    AppProviderContextProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      // A null Context from AppProvider fails here with NullPointerException.
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  /**
   * Adapts AppProvider's database; each DAO factory that reads it calls get(), and so AppProvider,
   * on every request.
   */
  private static final class AppProviderAppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppProviderAppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // A null database from AppProvider fails here with NullPointerException rather than inside a
      // DAO factory.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }
}
