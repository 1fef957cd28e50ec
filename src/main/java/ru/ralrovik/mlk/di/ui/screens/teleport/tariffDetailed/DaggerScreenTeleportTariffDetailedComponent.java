/*
 * Builds the object graph for the ScreenTeleportTariffDetailed screen with Dagger and fills that
 * screen's fields through inject. The Builder collects module instances and the two required
 * outside dependencies, creates default modules for any left unset, and passes everything to the
 * private constructor. The constructor runs initialize, which wires chains of Provider objects for
 * teleport, balance, alerts, banners, mega-family, widget tariff and many feature dependency
 * providers. Nested Provider classes read the context, database, Rx schedulers and navigation
 * controller from the outside dependencies on every get(). Four DelegateFactory placeholders let
 * cyclic bindings be wired before their real factories exist, so initialize must finish before any
 * provider is used.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.tariffDetailed;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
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
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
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
import ru.ralrovik.mlk.logic.actions.teleport.ActionTeleportSelectTariffId_Factory;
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
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportProcessState;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportProcessState_Factory;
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
import ru.ralrovik.mlk.storage.repository.mappers.teleport.ActivationStatusMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.GosuslugiAuthUrlMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.GosuslugiDataMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.TeleportProcessStateMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceCommercialRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceMainRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.banner.BannerRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.teleport.ActivationStatusRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.teleport.GosuslugiAuthUrlRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.teleport.GosuslugiDataRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.teleport.TeleportProcessStateRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.banner.BannerDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.banner.BannerDataStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.ActivationStatusStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.ActivationStatusStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.GosuslugiAuthUrlStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.GosuslugiAuthUrlStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.GosuslugiDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.GosuslugiDataStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.TeleportProcessStateStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.TeleportProcessStateStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportTariffDetailed;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportTariffDetailed_MembersInjector;

/**
 * The raw (Provider) casts in initialize and tariffsDependencyProviderImpl pass providers to
 * factories without generic type checks, and this annotation silences the unchecked and raw-type
 * warnings they cause. Because the compiler no longer checks those types, a provider of the wrong
 * type would only show up at run time, as a ClassCastException when a factory uses the object it
 * gets.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerScreenTeleportTariffDetailedComponent implements ScreenTeleportTariffDetailedComponent {
  // The provider fields are not final because initialize assigns them after the constructor has
  // started. None of them is wrapped in DoubleCheck.provider, so the component caches nothing
  // itself: every get() goes back to the underlying factory or module method. Only the
  // DoubleCheck.lazy handles made at injection time hold a value once it has been created.
  private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;

  private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

  private Provider<ActivationStatusStrategy> activationStatusStrategyProvider;

  private Provider<AgentEveApiImpl> agentEveApiImplProvider;

  private Provider<AlertsApiImpl> alertsApiImplProvider;

  private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

  private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  // This database provider comes from WidgetTariffDataModule using the application context. It
  // feeds only the widget tariff DAO. The banner, alerts and balance DAOs instead use
  // provideAppDataBaseProvider, which asks AppProvider directly.
  private Provider<AppDataBase> appDataBaseProvider;

  private Provider<BalanceApiImpl> balanceApiImplProvider;

  private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;

  private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;

  private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;

  private Provider<BalanceMainStrategy> balanceMainStrategyProvider;

  private Provider<BannerApiImpl> bannerApiImplProvider;

  private Provider<BannerDataStrategy> bannerDataStrategyProvider;

  private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;

  // This is a DelegateFactory placeholder until the end of initialize. Other factories receive it
  // before its real SpendingModule binding exists, which is what lets the tariffs-spending cycle
  // be wired at all.
  private Provider<FeatureSpendingPresentationApi> spendingBindApiProvider;

  private Provider<FeatureShopsPresentationApi> shopsBindApiProvider;

  private Provider<FeaturePersonalDataPresentationApi> personalDataBindApiProvider;

  private Provider<FeatureRoamingPresentationApi> roamingBindApiProvider;

  private Provider<FeatureNotificationCenterPresentationApi> notificationCenterBindApiProvider;

  private Provider<FeatureRemaindersDataApi> remaindersBindDataApiProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  // Every feature router and the AgentEve API reach the navigation controller through this
  // provider. It re-reads the controller from the screen dependency provider on each get(), so
  // whatever controller that provider returns at the time is the one used.
  private Provider<NavigationController> controllerProvider;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<DataSpending> dataSpendingProvider;

  private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

  private Provider<AlertsDao> getAlertsDaoProvider;

  private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;

  private Provider<BalanceMainDao> getBalanceMainDaoProvider;

  private Provider<BannerDao> getBannerDaoProvider;

  private Provider<WidgetTariffDao> getTariffDaoProvider;

  private Provider<GosuslugiAuthUrlStrategy> gosuslugiAuthUrlStrategyProvider;

  private Provider<GosuslugiDataStrategy> gosuslugiDataStrategyProvider;

  private Provider<LoaderAlerts> loaderAlertsProvider;

  private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;

  private Provider<LoaderBalanceMain> loaderBalanceMainProvider;

  private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

  private Provider<LoaderTeleportProcessState> loaderTeleportProcessStateProvider;

  private Provider<MegaFamilyAcceptInvitationCheckRemoteServiceImpl> megaFamilyAcceptInvitationCheckRemoteServiceImplProvider;

  private Provider<MegaFamilyAcceptInvitationCheckStrategy> megaFamilyAcceptInvitationCheckStrategyProvider;

  private Provider<MegaFamilyAcceptInvitationRemoteServiceImpl> megaFamilyAcceptInvitationRemoteServiceImplProvider;

  private Provider<MegaFamilyDeclineInvitationRemoteServiceImpl> megaFamilyDeclineInvitationRemoteServiceImplProvider;

  private Provider<MegaFamilyInvitationRepositoryImpl> megaFamilyInvitationRepositoryImplProvider;

  private Provider<MenuBadgesApiImpl> menuBadgesApiImplProvider;

  private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;

  // This strategy wraps the accept-invitation remote service. operationStrategyDefaultProvider2
  // wraps the decline service. The two share a generic class, so only their position in the
  // MegaFamilyInvitationRepositoryImpl factory call tells them apart.
  private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> operationStrategyDefaultProvider;

  private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> operationStrategyDefaultProvider2;

  private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  // These load settings come from LoadDataStrategyModule. They are shared by the banner, alerts
  // and balance caching strategies and by several feature dependency providers, so changing the
  // module's settings affects all of them at once.
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<Context> provideContextProvider;

  private Provider<FeatureServicesDataApi> provideDataApiProvider;

  // This is a DelegateFactory placeholder that initialize points at TariffsModule's presentation
  // factory. The remainders and spending outer navigations take it before that binding exists.
  private Provider<FeatureTariffsPresentationApi> tariffsPresentationApiProvider;

  private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

  private Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;

  private Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;

  private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;

  private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

  private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

  // This is a DelegateFactory placeholder for the services dependency provider. The services data
  // API, and through it the roaming provider, need it before the services provider's own
  // dependencies (roaming and outer navigation) have been built.
  private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

  private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<SpendingDependencyProviderImpl> spendingDependencyProviderImplProvider;

  private Provider<SpendingOuterNavigationImpl> spendingOuterNavigationImplProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<TariffsDependencyProviderImpl> tariffsDependencyProviderImplProvider;

  // This is a DelegateFactory placeholder. It is the first link in the tariffs-spending cycle, and
  // it is the last placeholder given a real delegate in initialize.
  private Provider<TariffsOuterNavigationImpl> tariffsOuterNavigationImplProvider;

  private Provider<TeleportProcessStateStrategy> teleportProcessStateStrategyProvider;

  private Provider<TeleportRepositoryImpl> teleportRepositoryImplProvider;

  private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

  private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

  private final DaggerScreenTeleportTariffDetailedComponent screenTeleportTariffDetailedComponent = this;

  // TariffsModule is the only module kept as a field. featureTariffsPresentationApi runs on every
  // injection, long after the constructor's parameters are gone, so it needs its own reference.
  // Every other module is used only while initialize runs.
  private final TariffsModule tariffsModule;

  private DaggerScreenTeleportTariffDetailedComponent(TariffsModule tariffsModuleParam,
      ProfileModule profileModuleParam, AlertsModule alertsModuleParam,
      PersonalDataModule personalDataModuleParam, ShopsModule shopsModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      WidgetTariffDataModule widgetTariffDataModuleParam, BannerModule bannerModuleParam,
      SpendingModule spendingModuleParam, NotificationCenterModule notificationCenterModuleParam,
      RemaindersModule remaindersModuleParam, StoriesModule storiesModuleParam,
      ServicesModule servicesModuleParam, RoamingModule roamingModuleParam,
      PromoBannerModule promoBannerModuleParam, AppProvider appProviderParam,
      ScreenTeleportTariffDetailedDependencyProvider screenTeleportTariffDetailedDependencyProviderParam) {

    // This must be set before inject is ever called. It is independent of initialize, which uses
    // its own parameter copy.
    this.tariffsModule = tariffsModuleParam;
    initialize(tariffsModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, loadDataStrategyModuleParam, widgetTariffDataModuleParam, bannerModuleParam, spendingModuleParam, notificationCenterModuleParam, remaindersModuleParam, storiesModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, appProviderParam, screenTeleportTariffDetailedDependencyProviderParam);

  }

  // The Builder starts empty. build() fails unless appProvider and
  // screenTeleportTariffDetailedDependencyProvider have been set.
  public static Builder builder() {
    return new Builder();
  }

  // The presentation API is built on each call rather than taken from
  // tariffsPresentationApiProvider. It wraps a new TariffsDependencyProviderImpl whose
  // dependencies are all Lazy, so every screen injection gets its own instance. Nothing is
  // resolved until the API actually uses a dependency.
  private FeatureTariffsPresentationApi featureTariffsPresentationApi() {
    return TariffsModule_ProvidePresentationApiFactory.providePresentationApi(tariffsModule, tariffsDependencyProviderImpl());
  }

  // Wiring follows a strict order. Each factory captures the provider values passed to it at the
  // moment it is created, so a field read before its assignment would hand null to that factory.
  // Bindings that depend on each other in a cycle therefore start as DelegateFactory placeholders
  // and receive their real factories near the end, through DelegateFactory.setDelegate. No
  // provider here calls get(), so the cycles are never followed during wiring.
  private void initialize(final TariffsModule tariffsModuleParam,
      final ProfileModule profileModuleParam, final AlertsModule alertsModuleParam,
      final PersonalDataModule personalDataModuleParam, final ShopsModule shopsModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam,
      final BannerModule bannerModuleParam, final SpendingModule spendingModuleParam,
      final NotificationCenterModule notificationCenterModuleParam,
      final RemaindersModule remaindersModuleParam, final StoriesModule storiesModuleParam,
      final ServicesModule servicesModuleParam, final RoamingModule roamingModuleParam,
      final PromoBannerModule promoBannerModuleParam, final AppProvider appProviderParam,
      final ScreenTeleportTariffDetailedDependencyProvider screenTeleportTariffDetailedDependencyProviderParam) {

    // Each of the four teleport strategies combines a remote service factory with its matching
    // mapper factory. The four follow the same two-argument pattern.
    this.activationStatusStrategyProvider = ActivationStatusStrategy_Factory.create((Provider) ActivationStatusRemoteServiceImpl_Factory.create(), ActivationStatusMapper_Factory.create());

    this.gosuslugiDataStrategyProvider = GosuslugiDataStrategy_Factory.create((Provider) GosuslugiDataRemoteServiceImpl_Factory.create(), GosuslugiDataMapper_Factory.create());

    this.gosuslugiAuthUrlStrategyProvider = GosuslugiAuthUrlStrategy_Factory.create((Provider) GosuslugiAuthUrlRemoteServiceImpl_Factory.create(), GosuslugiAuthUrlMapper_Factory.create());

    this.teleportProcessStateStrategyProvider = TeleportProcessStateStrategy_Factory.create((Provider) TeleportProcessStateRemoteServiceImpl_Factory.create(), TeleportProcessStateMapper_Factory.create());

    // The repository takes the activation-status, Gosuslugi data, Gosuslugi auth-URL and
    // process-state strategies in that order. Swapping two of them would still compile because of
    // the raw casts, but would fail at run time.
    this.teleportRepositoryImplProvider = TeleportRepositoryImpl_Factory.create((Provider) activationStatusStrategyProvider, (Provider) gosuslugiDataStrategyProvider, (Provider) gosuslugiAuthUrlStrategyProvider, (Provider) teleportProcessStateStrategyProvider);

    // The screen receives this loader only as a Lazy in injectScreenTeleportTariffDetailed. The
    // teleport strategies and repository behind it are therefore created the first time the loader
    // is used, not at injection.
    this.loaderTeleportProcessStateProvider = LoaderTeleportProcessState_Factory.create((Provider) teleportRepositoryImplProvider);

    // The navigation controller is taken from the screen-level dependency provider rather than
    // from AppProvider. Each get() calls controller() again and fails if that returns null.
    this.controllerProvider = new ControllerProvider(screenTeleportTariffDetailedDependencyProviderParam);

    // The feature router is built on the controller provider and passed to nearly every outer
    // navigation and dependency provider below.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(controllerProvider);

    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);

    // The profile tracker gets a FeatureTrackerDataApiImpl factory. The resulting tracker provider
    // then feeds the ProfileModule binding on the next line.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());

    // bindProfileDataApiProvider is the profile data API used throughout the rest of this method:
    // alerts, mega-family, config, payments and every feature dependency provider read it.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());

    // The cycle runs: tariffs dependency provider, then tariffs outer navigation, then spending
    // API, then spending dependency provider, then spending outer navigation, then tariffs
    // presentation API, then back to the tariffs dependency provider. Calling get() on this
    // placeholder before setDelegate at the end of initialize would fail in DelegateFactory.
    this.tariffsOuterNavigationImplProvider = new DelegateFactory<TariffsOuterNavigationImpl>();

    // This AppProvider-backed database serves the banner, alerts, main-balance and
    // commercial-balance DAOs.
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);

    this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, provideAppDataBaseProvider);

    // The banner strategy combines the local DAO, the remote service, a mapper and the shared load
    // settings. The alerts and both balance strategies below are built from the same four kinds of
    // part.
    this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), provideConfigProvider);

    this.provideRxSchedulersProvider = new RxSchedulersProvider(appProviderParam);

    // The Rx schedulers come from AppProvider on each get(). The banner, alerts and both balance
    // repositories all receive this one provider.
    this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create((Provider) bannerDataStrategyProvider, provideRxSchedulersProvider);

    this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) bannerRepositoryImplProvider);

    this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);

    this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);

    this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);

    // LoaderAlerts reads the profile data API and the alerts repository, and converts results
    // through EntityAlertAdapter. AlertsApiImpl on the next line exposes the loader to the
    // roaming, services and tariffs dependency providers.
    this.loaderAlertsProvider = LoaderAlerts_Factory.create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());

    this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);

    this.provideContextProvider = new ContextProvider(appProviderParam);

    // Here WidgetTariffDataModule builds a database from the context provider. This separate
    // database is used only for the widget tariff DAO, which feeds the delete strategy, repository
    // and WidgetTariffApiImpl below, and is passed on to the tariffs dependency provider.
    this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, provideContextProvider);

    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);

    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);

    this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);

    this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);

    // Each of the three mega-family remote services gets its own DataApiImpl factory. They are
    // built in accept, check, decline order to match the repository's parameter order.
    this.megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());

    this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyAcceptInvitationRemoteServiceImplProvider);

    this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());

    this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);

    this.megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());

    this.operationStrategyDefaultProvider2 = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeclineInvitationRemoteServiceImplProvider);

    // The repository takes the accept operation, the check strategy and the decline operation in
    // that order. Because both operations share the OperationStrategyDefault type, swapping them
    // would go unnoticed until run time.
    this.megaFamilyInvitationRepositoryImplProvider = MegaFamilyInvitationRepositoryImpl_Factory.create((Provider) operationStrategyDefaultProvider, (Provider) megaFamilyAcceptInvitationCheckStrategyProvider, (Provider) operationStrategyDefaultProvider2);

    this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory.create(bindProfileDataApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);

    // The mega-family data API combines the accept-invitation action with the app config provider.
    // Only the tariffs dependency provider uses it.
    this.featureMegaFamilyDataApiImplProvider = FeatureMegaFamilyDataApiImpl_Factory.create(actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());

    // The menu badges API is used only by the remainders dependency provider.
    this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());

    // This placeholder gets its delegate only after the tariffs dependency provider exists. The
    // remainders and spending outer navigations are built in between and hold it unresolved.
    this.tariffsPresentationApiProvider = new DelegateFactory<FeatureTariffsPresentationApi>();

    // The spending presentation API is needed by the remainders and tariffs outer navigations. Its
    // own binding depends on the tariffs presentation API, so it starts empty until after the
    // tariffs binding is set.
    this.spendingBindApiProvider = new DelegateFactory<FeatureSpendingPresentationApi>();

    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

    // The shops dependency provider receives the router, data, location, tracker, profile, status
    // bar, app config and shops outer navigation. ShopsModule then turns it into the shops
    // presentation API.
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);

    this.shopsBindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);

    // Personal-data navigation depends on the shops API, so the shops bindings have to be created
    // before this line.
    this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, shopsBindApiProvider);

    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());

    // AppConfigApiImpl wraps LoaderConfig. It feeds the personal-data, stories, services and
    // spending dependency providers.
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);

    this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());

    this.personalDataBindApiProvider = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);

    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());

    // The stories presentation API is built before promo banner, because the promo banner
    // dependency provider takes it as its last argument. The services, tariffs and remainders
    // graphs reuse this same stories binding.
    this.storiesPresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);

    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), storiesPresentationApiProvider);

    this.promoBannerPresentationApiProvider = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);

    this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

    // The services cycle runs: services dependency provider, then services data API, then roaming
    // dependency provider, then roaming API, then services outer navigation, then back to the
    // services dependency provider. Until setDelegate later in this method, any get() on this
    // placeholder fails.
    this.servicesDependencyProviderImplProvider = new DelegateFactory<ServicesDependencyProviderImpl>();

    // The services data API wraps the still-empty services placeholder. The roaming and remainders
    // dependency providers receive it, and the value only resolves once the services delegate has
    // been set.
    this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);

    // Roaming takes the alerts API, the promo banner presentation API, top-up, its own outer
    // navigation and the services data API. Because of that last one, roaming is part of the
    // services cycle.
    this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), promoBannerPresentationApiProvider, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, provideDataApiProvider);

    this.roamingBindApiProvider = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);

    // Services navigation links out to personal data and roaming, so both of their bindings must
    // already exist here.
    this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, personalDataBindApiProvider, roamingBindApiProvider);

    // AgentEve is built directly on the controller provider instead of the feature router. Only
    // the services dependency provider receives it.
    this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), controllerProvider);

    this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());

    this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());

    this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);

    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());

    // Finance categories read the data API, the profile data API and the same DataPayments
    // provider that FeaturePaymentsDataApiImpl receives on the next line.
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);

    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);

    // The activation refresher takes the spending and payments data APIs. PersonalAccountApiImpl
    // combines it with the B2B segment loader, and the services and remainders dependency
    // providers each receive that API.
    this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);

    this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);

    // The balance DAO factories take only the database provider and no module instance, so the
    // BalanceMainModule and BalanceCommercialModule builder setters keep nothing.
    this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);

    this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider);

    this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);

    this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);

    this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);

    this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider);

    this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);

    this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);

    // LoaderBalanceWithLimit reads the main-balance and commercial-balance loaders. Each of those
    // follows its own DAO, strategy, repository and loader chain built just above. BalanceApiImpl
    // exposes the combined result only to the services dependency provider.
    this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);

    this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);

    // This closes the services cycle. From this point the placeholder forwards to a real factory
    // with access to every dependency already wired, including roaming, alerts, balance, personal
    // account and stories.
    DelegateFactory.setDelegate(servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(controllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, storiesPresentationApiProvider, (Provider) RatingApiImpl_Factory.create(), roamingBindApiProvider));

    // The services presentation API reads the now-filled services provider. It is passed on only
    // to the remainders outer navigation.
    this.servicesPresentationApiProvider = ServicesModule_ProvidePresentationApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);

    // Remainders navigation receives the tariffs and spending placeholders, which are still empty
    // at this point. That is safe only because nothing calls get() during initialize.
    this.remaindersOuterNavigationImplProvider = RemaindersOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, tariffsPresentationApiProvider, spendingBindApiProvider, servicesPresentationApiProvider);

    this.remaindersDependencyProviderImplProvider = RemaindersDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) menuBadgesApiImplProvider, provideConfigProvider, (Provider) remaindersOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalAccountApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), provideDataApiProvider);

    this.remaindersBindDataApiProvider = RemaindersModule_BindDataApiFactory.create(remaindersModuleParam, (Provider) remaindersDependencyProviderImplProvider);

    // The tariffs dependency provider factory gets the same sixteen dependencies that
    // tariffsDependencyProviderImpl wraps in Lazy, in the same order. Any new dependency has to be
    // added to both lists.
    this.tariffsDependencyProviderImplProvider = TariffsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) tariffsOuterNavigationImplProvider, (Provider) bannerApiImplProvider, (Provider) alertsApiImplProvider, (Provider) widgetTariffApiImplProvider, (Provider) featureMegaFamilyDataApiImplProvider, (Provider) RatingApiImpl_Factory.create(), remaindersBindDataApiProvider, storiesPresentationApiProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create());

    // The tariffs presentation placeholder is filled here. The spending navigation built next can
    // therefore hold a placeholder that forwards to a real binding.
    DelegateFactory.setDelegate(tariffsPresentationApiProvider, TariffsModule_ProvidePresentationApiFactory.create(tariffsModuleParam, (Provider) tariffsDependencyProviderImplProvider));

    this.notificationCenterDependencyProviderImplProvider = NotificationCenterDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());

    this.notificationCenterBindApiProvider = NotificationCenterModule_BindApiFactory.create(notificationCenterModuleParam, (Provider) notificationCenterDependencyProviderImplProvider);

    // Spending navigation links to the tariffs presentation API and to notification center, so
    // notification center is wired just before it.
    this.spendingOuterNavigationImplProvider = SpendingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, tariffsPresentationApiProvider, notificationCenterBindApiProvider);

    this.spendingDependencyProviderImplProvider = SpendingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) spendingOuterNavigationImplProvider, provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider);

    // The spending placeholder is filled only after its dependency provider exists. That provider
    // depends, through spending navigation, on the tariffs binding set above.
    DelegateFactory.setDelegate(spendingBindApiProvider, SpendingModule_BindApiFactory.create(spendingModuleParam, (Provider) spendingDependencyProviderImplProvider));

    // Setting the last placeholder completes the tariffs-spending cycle. Every DelegateFactory now
    // has a delegate, and any provider can be resolved from here on.
    DelegateFactory.setDelegate(tariffsOuterNavigationImplProvider, TariffsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, spendingBindApiProvider, bindProfileDataApiProvider));

  }

  // The screen receives four members. The select-tariff action and the process-state loader are
  // Lazy, the tariffs API is built immediately, and the tracker is a new instance. Each call
  // creates new Lazy handles, so two injected screens never share the objects those handles
  // produce.
  private ScreenTeleportTariffDetailed injectScreenTeleportTariffDetailed(
      ScreenTeleportTariffDetailed instance) {
    // DoubleCheck.lazy creates the action on its first get() and returns the same one afterwards.
    // The factory itself is not touched until the screen uses the action.
    ScreenTeleportTariffDetailed_MembersInjector.injectActionTeleportSelectTariffId(instance, DoubleCheck.lazy(ActionTeleportSelectTariffId_Factory.create()));
    // The whole teleport chain behind this loader (four strategies, their remote services and
    // mappers, and the repository) is built only when the screen first asks the Lazy.
    ScreenTeleportTariffDetailed_MembersInjector.injectLoaderTeleportProcessState(instance, DoubleCheck.lazy(loaderTeleportProcessStateProvider));
    ScreenTeleportTariffDetailed_MembersInjector.injectTariffApi(instance, featureTariffsPresentationApi());
    // The tracker is created directly with new rather than through a factory, so each injection
    // gets its own FeatureTrackerDataApiImpl.
    ScreenTeleportTariffDetailed_MembersInjector.injectTrackerApi(instance, new FeatureTrackerDataApiImpl());
    return instance;
  }

  // Every dependency is wrapped in its own DoubleCheck.lazy, so each one resolves at most once per
  // TariffsDependencyProviderImpl, and only if it is used. The tariffs outer navigation
  // placeholder is only read through its Lazy, so it is never resolved during wiring. inject can
  // only run after the constructor has completed initialize, by which point the placeholder has
  // its delegate.
  private TariffsDependencyProviderImpl tariffsDependencyProviderImpl() {
    return new TariffsDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy(provideConfigProvider), DoubleCheck.lazy(bindProfileDataApiProvider), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) tariffsOuterNavigationImplProvider), DoubleCheck.lazy((Provider) bannerApiImplProvider), DoubleCheck.lazy((Provider) alertsApiImplProvider), DoubleCheck.lazy((Provider) widgetTariffApiImplProvider), DoubleCheck.lazy((Provider) featureMegaFamilyDataApiImplProvider), DoubleCheck.lazy((Provider) RatingApiImpl_Factory.create()), DoubleCheck.lazy(remaindersBindDataApiProvider), DoubleCheck.lazy(storiesPresentationApiProvider), DoubleCheck.lazy((Provider) ImagesApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) ApiConfigProviderImpl_Factory.create()));
  }

  @Override
  public void inject(ScreenTeleportTariffDetailed screen) {
    // This is the component's only public injection entry point. It fills the screen's fields and
    // does not keep the screen.
    injectScreenTeleportTariffDetailed(screen);
  }

  // The schedulers are fetched from AppProvider on every get(), not cached.
  // checkNotNullFromComponent throws a NullPointerException if provideRxSchedulers returns null.
  private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    RxSchedulersProvider(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public RoomRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }

  // This supplies the context to WidgetTariffDataModule's database factory. A null from
  // provideContext fails at the first get(), not at construction.
  private static final class ContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    ContextProvider(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  // The AppProvider database is read again on each get(). It backs the banner, alerts and both
  // balance DAO factories.
  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  // This adapts the screen dependency provider's controller() into a Provider. A null controller
  // throws at the first resolution inside the feature router or AgentEve.
  private static final class ControllerProvider implements Provider<NavigationController> {
    private final ScreenTeleportTariffDetailedDependencyProvider screenTeleportTariffDetailedDependencyProvider;

    ControllerProvider(
        ScreenTeleportTariffDetailedDependencyProvider screenTeleportTariffDetailedDependencyProviderParam) {
      this.screenTeleportTariffDetailedDependencyProvider = screenTeleportTariffDetailedDependencyProviderParam;
    }

    @Override
    public NavigationController get() {
      return Preconditions.checkNotNullFromComponent(screenTeleportTariffDetailedDependencyProvider.controller());
    }
  }

  // Setters can be called in any order and more than once, and the last value wins. build() writes
  // its default modules back into these fields, so a second build() on the same Builder reuses
  // those same module instances.
  public static final class Builder {
    private AlertsModule alertsModule;

    private AppProvider appProvider;

    private BannerModule bannerModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private NotificationCenterModule notificationCenterModule;

    private PersonalDataModule personalDataModule;

    private ProfileModule profileModule;

    private PromoBannerModule promoBannerModule;

    private RemaindersModule remaindersModule;

    private RoamingModule roamingModule;

    private ScreenTeleportTariffDetailedDependencyProvider screenTeleportTariffDetailedDependencyProvider;

    private ServicesModule servicesModule;

    private ShopsModule shopsModule;

    private SpendingModule spendingModule;

    private StoriesModule storiesModule;

    private TariffsModule tariffsModule;

    private WidgetTariffDataModule widgetTariffDataModule;

    private Builder() {
    }

    /**
     * Each non-deprecated setter rejects null right away with a NullPointerException, through
     * checkNotNull. Leaving a setter uncalled is what lets build() supply a default instead.
     */
    public Builder alertsModule(AlertsModule alertsModule) {
      this.alertsModule = Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * AppProvider has no default: build() fails if it was never set. It supplies the context, the
     * main database and the Rx schedulers.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * The deprecated setters only null-check their argument and then discard it. These modules are
     * never passed to the component, so setting them has no effect on the graph.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    @Deprecated
    public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
      Preconditions.checkNotNull(balanceCommercialModule);
      return this;
    }

    @Deprecated
    public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
      Preconditions.checkNotNull(balanceMainModule);
      return this;
    }

    public Builder bannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    /**
     * build() fills each module left unset with a new default instance. It then requires the two
     * outside dependencies and constructs the component. That construction runs all of initialize,
     * so the full wiring happens here rather than on first inject.
     */
    public ScreenTeleportTariffDetailedComponent build() {
      if(tariffsModule == null) {
        this.tariffsModule = new TariffsModule();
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
      if(loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if(widgetTariffDataModule == null) {
        this.widgetTariffDataModule = new WidgetTariffDataModule();
      }
      if(bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      if(spendingModule == null) {
        this.spendingModule = new SpendingModule();
      }
      if(notificationCenterModule == null) {
        this.notificationCenterModule = new NotificationCenterModule();
      }
      if(remaindersModule == null) {
        this.remaindersModule = new RemaindersModule();
      }
      if(storiesModule == null) {
        this.storiesModule = new StoriesModule();
      }
      if(servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if(roamingModule == null) {
        this.roamingModule = new RoamingModule();
      }
      if(promoBannerModule == null) {
        this.promoBannerModule = new PromoBannerModule();
      }
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when
      // appProvider or the screen dependency provider is still null.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(screenTeleportTariffDetailedDependencyProvider, ScreenTeleportTariffDetailedDependencyProvider.class);
      // The argument order here must match the private constructor exactly. Several parameters are
      // distinct module types, but the ordering is also what initialize relies on.
      return new DaggerScreenTeleportTariffDetailedComponent(tariffsModule, profileModule, alertsModule, personalDataModule, shopsModule, loadDataStrategyModule, widgetTariffDataModule, bannerModule, spendingModule, notificationCenterModule, remaindersModule, storiesModule, servicesModule, roamingModule, promoBannerModule, appProvider, screenTeleportTariffDetailedDependencyProvider);
    }

    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      Preconditions.checkNotNull(faqModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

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
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    public Builder notificationCenterModule(
        NotificationCenterModule notificationCenterModule) {
      this.notificationCenterModule = Preconditions.checkNotNull(notificationCenterModule);
      return this;
    }

    @Deprecated
    public Builder otpModule(OtpModule otpModule) {
      Preconditions.checkNotNull(otpModule);
      return this;
    }

    @Deprecated
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      this.personalDataModule = Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder promoBannerModule(PromoBannerModule promoBannerModule) {
      this.promoBannerModule = Preconditions.checkNotNull(promoBannerModule);
      return this;
    }

    public Builder remaindersModule(RemaindersModule remaindersModule) {
      this.remaindersModule = Preconditions.checkNotNull(remaindersModule);
      return this;
    }

    public Builder roamingModule(RoamingModule roamingModule) {
      this.roamingModule = Preconditions.checkNotNull(roamingModule);
      return this;
    }

    /**
     * This dependency is required and has no default. It supplies only the navigation controller,
     * through controller().
     */
    public Builder screenTeleportTariffDetailedDependencyProvider(
        ScreenTeleportTariffDetailedDependencyProvider screenTeleportTariffDetailedDependencyProvider) {
      this.screenTeleportTariffDetailedDependencyProvider = Preconditions.checkNotNull(screenTeleportTariffDetailedDependencyProvider);
      return this;
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public Builder shopsModule(ShopsModule shopsModule) {
      this.shopsModule = Preconditions.checkNotNull(shopsModule);
      return this;
    }

    public Builder spendingModule(SpendingModule spendingModule) {
      this.spendingModule = Preconditions.checkNotNull(spendingModule);
      return this;
    }

    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      Preconditions.checkNotNull(tariffsDataModule);
      return this;
    }

    /**
     * A module set here is the one kept in the component's tariffsModule field.
     * featureTariffsPresentationApi uses it on every injection.
     */
    public Builder tariffsModule(TariffsModule tariffsModule) {
      this.tariffsModule = Preconditions.checkNotNull(tariffsModule);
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
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    /**
     * This module supplies the context-built database used only for the widget tariff DAO chain.
     * The main database instead comes from AppProvider.
     */
    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }
  }
}
