/*
 * Builds a Dagger object graph whose one job is to fill the featureTariffs member of a
 * BlockLoyaltyOfferTariffBenefits block. The Builder collects module instances and
 * default-constructs any optional module left unset. It requires an AppProvider and a
 * BlockLoyaltyOfferTariffBenefitsDependencyProvider, which adapter classes at the bottom turn into
 * Providers. The private constructor runs initialize once, chaining factory Providers so each
 * feature's dependency provider receives what it needs. Four DelegateFactory placeholders let
 * mutually dependent features take each other's Providers before those exist. Each inject call
 * then builds a fresh TariffsDependencyProviderImpl of lazy handles over these Providers and hands
 * the resulting presentation API to the block.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.offerTariff;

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
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyOfferTariffBenefits;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyOfferTariffBenefits_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Every Provider is a field so that initialize wires it once and later inject calls reuse it. The
 * rawtypes and unchecked warnings are suppressed because many Providers of implementation classes
 * are passed, through raw (Provider) casts, where a factory expects Providers of other declared
 * types; those casts also mean the compiler does not check that the right Provider reaches the
 * right parameter.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBlockLoyaltyOfferTariffBenefitsComponent
  implements BlockLoyaltyOfferTariffBenefitsComponent {
  // Wraps AppProvider.provideRxSchedulers and is shared by the banner, alerts, main-balance and
  // commercial-balance repositories, which are its only consumers in this graph.
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  // Router built over controllerProvider and passed, cast raw, to every feature dependency
  // provider and every outer-navigation object in initialize, so it has to be assigned before any
  // of them.
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  // Reads the NavigationController from the block's dependency provider on each get. It is used by
  // the router and, directly, by AgentEveApiImpl and the services dependency provider.
  private Provider<NavigationController> controllerProvider;

  // Database obtained from AppProvider. It backs the banner, alerts, main-balance and
  // commercial-balance DAOs.
  private Provider<AppDataBase> provideAppDataBaseProvider;

  // A second AppDataBase source, obtained through WidgetTariffDataModule from the Context rather
  // than from AppProvider. In this graph it feeds only the widget tariff DAO.
  private Provider<AppDataBase> appDataBaseProvider;

  // Context from AppProvider. Here it only feeds the widget tariff database binding.
  private Provider<Context> provideContextProvider;

  // Wraps loaderConfigProvider. It is given to the personal data, stories, services and spending
  // dependency providers.
  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  // Load-data strategy settings from LoadDataStrategyModule. They are read by the banner, alerts
  // and both balance strategies and by several feature dependency providers, so they are assigned
  // before the first strategy is built.
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  // ProfileTracker over the tracker data API. It is stored inline while the profile data API is
  // being bound.
  private Provider<ProfileTracker> profileTrackerProvider;

  // Profile data API built from ProfileTracker and the profile data gateway. It is the most widely
  // shared binding: the alerts, config and segment loaders, the mega-family action and each of the
  // ten feature dependency providers take it.
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  // Roaming dependency provider. It is assigned inline inside the roaming API binding.
  private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

  // Roaming presentation API. Only the services outer navigation and the services dependency
  // provider consume it.
  private Provider<FeatureRoamingPresentationApi> roamingBindApiProvider;

  private Provider<AgentEveApiImpl> agentEveApiImplProvider;

  // Finance categories loader over the data API, the profile API and the shared DataPayments
  // Provider.
  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

  // DataSpending over the data API, wrapped by the spending data API.
  private Provider<DataSpending> dataSpendingProvider;

  private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  // Refresher built over the spending and payments data APIs. It is one half of the personal
  // account API.
  private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

  // Personal account API combining the B2B segment loader with the activation refresher. It is
  // used by the services and remainders dependency providers.
  private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

  private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;

  private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

  private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  // Accept-invitation operation strategy, typed over LoadDataRequest and the accept remote
  // service.
  private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> operationStrategyDefaultProvider;

  // Check strategy over the accept-invitation check remote service. It is the second argument of
  // the mega-family repository.
  private Provider<MegaFamilyAcceptInvitationCheckStrategy> megaFamilyAcceptInvitationCheckStrategyProvider;

  // Decline-invitation counterpart of operationStrategyDefaultProvider. It comes from the same
  // factory and is told apart only by its type arguments and the remote service it wraps.
  private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> operationStrategyDefaultProvider2;

  // Repository combining the accept, check and decline strategies. The accept-invitation action
  // reads it.
  private Provider<MegaFamilyInvitationRepositoryImpl> megaFamilyInvitationRepositoryImplProvider;

  private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;

  // Menu badges API over LoaderMenuBadges. Only the remainders dependency provider takes it.
  private Provider<MenuBadgesApiImpl> menuBadgesApiImplProvider;

  private Provider<BannerDataStrategy> bannerDataStrategyProvider;

  private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  // Shops presentation API. Its only consumer is the personal data outer navigation.
  private Provider<FeatureShopsPresentationApi> shopsBindApiProvider;

  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

  // Personal data presentation API. Only the services outer navigation consumes it.
  private Provider<FeaturePersonalDataPresentationApi> personalDataBindApiProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<BalanceMainDao> getBalanceMainDaoProvider;

  private Provider<BannerDao> getBannerDaoProvider;

  private Provider<WidgetTariffDao> getTariffDaoProvider;

  private Provider<AlertsDao> getAlertsDaoProvider;

  private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

  private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;

  private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;

  private Provider<SpendingDependencyProviderImpl> spendingDependencyProviderImplProvider;

  private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;

  // Notification center presentation API. Only the spending outer navigation takes it.
  private Provider<FeatureNotificationCenterPresentationApi> notificationCenterBindApiProvider;

  private Provider<BalanceMainStrategy> balanceMainStrategyProvider;

  private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;

  private Provider<SpendingOuterNavigationImpl> spendingOuterNavigationImplProvider;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

  private Provider<MegaFamilyAcceptInvitationCheckRemoteServiceImpl> megaFamilyAcceptInvitationCheckRemoteServiceImplProvider;

  private Provider<MegaFamilyDeclineInvitationRemoteServiceImpl> megaFamilyDeclineInvitationRemoteServiceImplProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<TariffsOuterNavigationImpl> tariffsOuterNavigationImplProvider;

  // Services data API, bound while the services dependency provider is still an empty
  // DelegateFactory. Roaming and remainders take it before that delegate is set.
  private Provider<FeatureServicesDataApi> provideDataApiProvider;

  private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

  // Tariffs dependency provider as a Provider. It backs tariffsPresentationApiProvider for other
  // features; the block itself gets a separately built instance.
  private Provider<TariffsDependencyProviderImpl> tariffsDependencyProviderImplProvider;

  // Tariffs presentation API placeholder handed to the remainders and spending outer navigations.
  // The block's own API comes from featureTariffsPresentationApi, not from this field.
  private Provider<FeatureTariffsPresentationApi> tariffsPresentationApiProvider;

  private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;

  private Provider<LoaderBalanceMain> loaderBalanceMainProvider;

  private Provider<LoaderAlerts> loaderAlertsProvider;

  private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;

  // Spending presentation API placeholder. It is taken by the remainders and tariffs outer
  // navigations before its delegate is set.
  private Provider<FeatureSpendingPresentationApi> spendingBindApiProvider;

  // Remainders navigation, linking to the tariffs, spending and services presentation APIs.
  private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

  // Remainders data API. The tariffs dependency provider consumes it.
  private Provider<FeatureRemaindersDataApi> bindDataApiProvider;

  // Combined loader over the main and commercial balance loaders. It is wrapped by BalanceApiImpl.
  private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

  private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;

  // Services presentation API over the services DelegateFactory. Remainders navigation is its only
  // consumer.
  private Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider;

  private Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;

  private Provider<AlertsApiImpl> alertsApiImplProvider;

  private Provider<BalanceApiImpl> balanceApiImplProvider;

  private Provider<BannerApiImpl> bannerApiImplProvider;

  private Provider<MegaFamilyAcceptInvitationRemoteServiceImpl> megaFamilyAcceptInvitationRemoteServiceImplProvider;

  private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

  // Delete strategy over the widget tariff DAO. It is the sole input of the widget tariff
  // repository.
  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

  // Kept after construction because featureTariffsPresentationApi needs it on every inject. The
  // other modules are used only while initialize wires the Providers and are not stored.
  private final TariffsModule tariffsModule;

  private final DaggerBlockLoyaltyOfferTariffBenefitsComponent blockLoyaltyOfferTariffBenefitsComponent =
      this;

  // Private, so instances come only from Builder.build. By then, null optional modules have been
  // replaced with defaults and the two required dependencies have been checked.
  private DaggerBlockLoyaltyOfferTariffBenefitsComponent(
      TariffsModule tariffsModuleParam,
      ProfileModule profileModuleParam,
      AlertsModule alertsModuleParam,
      PersonalDataModule personalDataModuleParam,
      ShopsModule shopsModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      WidgetTariffDataModule widgetTariffDataModuleParam,
      BannerModule bannerModuleParam,
      SpendingModule spendingModuleParam,
      NotificationCenterModule notificationCenterModuleParam,
      RemaindersModule remaindersModuleParam,
      StoriesModule storiesModuleParam,
      ServicesModule servicesModuleParam,
      RoamingModule roamingModuleParam,
      PromoBannerModule promoBannerModuleParam,
      AppProvider appProviderParam,
      BlockLoyaltyOfferTariffBenefitsDependencyProvider
          blockLoyaltyOfferTariffBenefitsDependencyProviderParam) {
    this.tariffsModule = tariffsModuleParam;
    // Assigns every Provider field in one pass. The placeholders inside throw
    // IllegalStateException on get until their delegates are set, so no Provider should be
    // resolved before this call returns.
    initialize(
        tariffsModuleParam,
        profileModuleParam,
        alertsModuleParam,
        personalDataModuleParam,
        shopsModuleParam,
        loadDataStrategyModuleParam,
        widgetTariffDataModuleParam,
        bannerModuleParam,
        spendingModuleParam,
        notificationCenterModuleParam,
        remaindersModuleParam,
        storiesModuleParam,
        servicesModuleParam,
        roamingModuleParam,
        promoBannerModuleParam,
        appProviderParam,
        blockLoyaltyOfferTariffBenefitsDependencyProviderParam);
  }

  // Each call returns an independent Builder, and the Builder's build method is the only way to
  // obtain this component.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new TariffsDependencyProviderImpl on every call and passes it, with the stored
  // TariffsModule, to the module's static provider method. Two injected blocks therefore get two
  // dependency providers, each with its own lazy handles.
  private FeatureTariffsPresentationApi featureTariffsPresentationApi() {
    return TariffsModule_ProvidePresentationApiFactory.providePresentationApi(
        tariffsModule, tariffsDependencyProviderImpl());
  }

  // Order matters: each factory's create keeps the Provider objects it is given, so a field must
  // hold its Provider before it is passed on. Where features need each other, a DelegateFactory is
  // created first, handed out, and filled later with setDelegate. Many fields are assigned inline
  // inside argument lists, so one expression both stores a Provider and passes it to the enclosing
  // factory.
  private void initialize(
      final TariffsModule tariffsModuleParam,
      final ProfileModule profileModuleParam,
      final AlertsModule alertsModuleParam,
      final PersonalDataModule personalDataModuleParam,
      final ShopsModule shopsModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam,
      final BannerModule bannerModuleParam,
      final SpendingModule spendingModuleParam,
      final NotificationCenterModule notificationCenterModuleParam,
      final RemaindersModule remaindersModuleParam,
      final StoriesModule storiesModuleParam,
      final ServicesModule servicesModuleParam,
      final RoamingModule roamingModuleParam,
      final PromoBannerModule promoBannerModuleParam,
      final AppProvider appProviderParam,
      final BlockLoyaltyOfferTariffBenefitsDependencyProvider
          blockLoyaltyOfferTariffBenefitsDependencyProviderParam) {
    // controllerProvider is assigned inline here and becomes the router's only input. The router
    // goes first because every dependency provider and navigation object below takes it.
    this.featureRouterImplProvider =
        FeatureRouterImpl_Factory.create(
            controllerProvider =
                new ControllerProvider(blockLoyaltyOfferTariffBenefitsDependencyProviderParam));
    // Must precede the banner strategy, which is the first consumer of the settings.
    this.provideConfigProvider =
        LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The tracker and profile gateway factories are passed raw. The resulting profile API must
    // exist before any loader or feature provider, since nearly all of them take it.
    this.bindProfileDataApiProvider =
        ProfileModule_BindProfileDataApiFactory.create(
            profileModuleParam,
            profileTrackerProvider =
                ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create()),
            (Provider) ProfileDataApiImpl_Factory.create());
    // Delegate factories break dependency cycles; their delegates are set further below.
    this.tariffsOuterNavigationImplProvider = new DelegateFactory<>();
    // The banner strategy reads BannerDao, which the module derives from the AppProvider database.
    // provideAppDataBaseProvider is first assigned here and then reused by the alerts and balance
    // DAOs.
    this.bannerDataStrategyProvider =
        BannerDataStrategy_Factory.create(
            getBannerDaoProvider =
                BannerModule_GetBannerDaoFactory.create(
                    bannerModuleParam,
                    provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam)),
            (Provider) BannerRemoteServiceImpl_Factory.create(),
            BannerMapper_Factory.create(),
            provideConfigProvider);
    // Assigned after the banner strategy but before the banner repository, which is the first
    // consumer of the schedulers.
    this.provideRxSchedulersProvider = new RxSchedulersProvider(appProviderParam);
    // The banner repository combines the banner strategy with the schedulers and is stored inline.
    // BannerApiImpl over it is later given only to the tariffs dependency provider.
    this.bannerApiImplProvider =
        BannerApiImpl_Factory.create(
            (Provider) (bannerRepositoryImplProvider =
                BannerRepositoryImpl_Factory.create(
                    (Provider) bannerDataStrategyProvider, provideRxSchedulersProvider)));
    // Alerts follow the same DAO, remote service, mapper and settings pattern as banners. They
    // reuse the shared database, settings and scheduler Providers.
    this.alertsRepositoryImplProvider =
        AlertsRepositoryImpl_Factory.create(
            (Provider) (alertsDataStrategyProvider =
                AlertsDataStrategy_Factory.create(
                    getAlertsDaoProvider =
                        AlertsModule_GetAlertsDaoFactory.create(
                            alertsModuleParam, provideAppDataBaseProvider),
                    (Provider) AlertsRemoteServiceImpl_Factory.create(),
                    AlertsMapper_Factory.create(),
                    provideConfigProvider)),
            provideRxSchedulersProvider);
    // LoaderAlerts joins the profile API, the alerts repository and an entity adapter.
    // AlertsApiImpl over it is shared by the roaming, services and tariffs dependency providers.
    this.alertsApiImplProvider =
        AlertsApiImpl_Factory.create(
            loaderAlertsProvider =
                LoaderAlerts_Factory.create(
                    bindProfileDataApiProvider,
                    (Provider) alertsRepositoryImplProvider,
                    EntityAlertAdapter_Factory.create()));
    // Widget tariff chain, innermost first: Context from AppProvider, a database from
    // WidgetTariffDataModule, the tariff DAO, the delete strategy, the repository, then
    // WidgetTariffApiImpl, which is consumed only by tariffs.
    this.widgetTariffApiImplProvider =
        WidgetTariffApiImpl_Factory.create(
            (Provider) (widgetTariffApiRepositoryImplProvider =
                WidgetTariffApiRepositoryImpl_Factory.create(
                    (Provider) (widgetTariffDeleteStrategyProvider =
                        WidgetTariffDeleteStrategy_Factory.create(
                            getTariffDaoProvider =
                                WidgetTariffDataModule_GetTariffDaoFactory.create(
                                    appDataBaseProvider =
                                        WidgetTariffDataModule_AppDataBaseFactory.create(
                                            widgetTariffDataModuleParam,
                                            provideContextProvider =
                                                new ContextProvider(appProviderParam))))))));
    // Each of the three mega-family remote services gets its own DataApiImpl factory. This one
    // wraps the accept call in the default operation strategy.
    this.operationStrategyDefaultProvider =
        OperationStrategyDefault_Factory.create(
            (Provider) (megaFamilyAcceptInvitationRemoteServiceImplProvider =
                MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create(
                    (Provider) DataApiImpl_Factory.create())));
    // Unlike accept and decline, the check service is wrapped in its own dedicated strategy rather
    // than in OperationStrategyDefault.
    this.megaFamilyAcceptInvitationCheckStrategyProvider =
        MegaFamilyAcceptInvitationCheckStrategy_Factory.create(
            (Provider) (megaFamilyAcceptInvitationCheckRemoteServiceImplProvider =
                MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create(
                    (Provider) DataApiImpl_Factory.create())));
    // Decline uses the same generic strategy as accept. Only its remote service differs.
    this.operationStrategyDefaultProvider2 =
        OperationStrategyDefault_Factory.create(
            (Provider) (megaFamilyDeclineInvitationRemoteServiceImplProvider =
                MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create(
                    (Provider) DataApiImpl_Factory.create())));
    // The repository takes the accept, check and decline strategies in that order. Because all
    // three are passed raw, swapping the two OperationStrategyDefault Providers would still
    // compile.
    this.megaFamilyInvitationRepositoryImplProvider =
        MegaFamilyInvitationRepositoryImpl_Factory.create(
            (Provider) operationStrategyDefaultProvider,
            (Provider) megaFamilyAcceptInvitationCheckStrategyProvider,
            (Provider) operationStrategyDefaultProvider2);
    // The mega-family data API pairs the accept-invitation action, built from the profile API and
    // the repository, with the app config provider. Tariffs is its only consumer.
    this.featureMegaFamilyDataApiImplProvider =
        FeatureMegaFamilyDataApiImpl_Factory.create(
            actionMegaFamilyAcceptInvitationProvider =
                ActionMegaFamilyAcceptInvitation_Factory.create(
                    bindProfileDataApiProvider,
                    (Provider) megaFamilyInvitationRepositoryImplProvider),
            (Provider) AppConfigProviderImpl_Factory.create());
    // Built early so the remainders dependency provider can take it later in this method.
    this.menuBadgesApiImplProvider =
        MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());
    // Placeholders for the tariffs presentation API and the spending API. Remainders, spending and
    // tariffs navigation take them before their delegates are set near the end of initialize.
    this.tariffsPresentationApiProvider = new DelegateFactory<>();
    this.spendingBindApiProvider = new DelegateFactory<>();
    // Shops navigation needs only the router.
    this.shopsOuterNavigationImplProvider =
        ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Shops is built before personal data because the personal data outer navigation takes the
    // shops API.
    this.shopsBindApiProvider =
        ShopsModule_BindApiFactory.create(
            shopsModuleParam,
            (Provider) (shopsDependencyProviderImplProvider =
                ShopsDependencyProviderImpl_Factory.create(
                    (Provider) featureRouterImplProvider,
                    (Provider) DataApiImpl_Factory.create(),
                    (Provider) LocationApiImpl_Factory.create(),
                    (Provider) FeatureTrackerDataApiImpl_Factory.create(),
                    bindProfileDataApiProvider,
                    (Provider) StatusBarColorProviderApiImpl_Factory.create(),
                    (Provider) AppConfigProviderImpl_Factory.create(),
                    (Provider) shopsOuterNavigationImplProvider)));
    // Personal data navigation can reach shops through the API built just above.
    this.personalDataOuterNavigationImplProvider =
        PersonalDataOuterNavigationImpl_Factory.create(
            (Provider) featureRouterImplProvider, shopsBindApiProvider);
    // LoaderConfig combines the profile API and the data API. AppConfigApiImpl over it goes to the
    // personal data, stories, services and spending dependency providers.
    this.appConfigApiImplProvider =
        AppConfigApiImpl_Factory.create(
            loaderConfigProvider =
                LoaderConfig_Factory.create(
                    bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create()));
    // Personal data gathers identification, intents, ESIA and app config APIs. Its presentation
    // API is needed later by services navigation.
    this.personalDataBindApiProvider =
        PersonalDataModule_BindApiFactory.create(
            personalDataModuleParam,
            (Provider) (personalDataDependencyProviderImplProvider =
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
                    (Provider) EsiaApiImpl_Factory.create())));
    // Stories navigation needs only the router.
    this.storiesOuterNavigationImplProvider =
        StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // The stories presentation API is consumed by promo banner, services and tariffs, so it is
    // built before all three.
    this.storiesPresentationApiProvider =
        StoriesModule_ProvidePresentationApiFactory.create(
            storiesModuleParam,
            (Provider) (storiesDependencyProviderImplProvider =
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
                    (Provider) IntentsApiImpl_Factory.create())));
    // Promo banner takes the stories API, and roaming in turn needs the promo banner API, which
    // fixes this ordering.
    this.promoBannerPresentationApiProvider =
        PromoBannerModule_ProvidePresentationApiFactory.create(
            promoBannerModuleParam,
            (Provider) (promoBannerDependencyProviderImplProvider =
                PromoBannerDependencyProviderImpl_Factory.create(
                    (Provider) featureRouterImplProvider,
                    (Provider) ApiConfigProviderImpl_Factory.create(),
                    provideConfigProvider,
                    (Provider) FeatureTrackerDataApiImpl_Factory.create(),
                    bindProfileDataApiProvider,
                    (Provider) DataApiImpl_Factory.create(),
                    (Provider) ImagesApiImpl_Factory.create(),
                    storiesPresentationApiProvider)));
    // Roaming navigation needs only the router.
    this.roamingOuterNavigationImplProvider =
        RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Stores a fresh DelegateFactory for the services dependency provider inline and binds the
    // services data API over it. Roaming needs this API now, but the real services provider needs
    // roaming, so the delegate can only be set after roaming exists.
    this.provideDataApiProvider =
        ServicesModule_ProvideDataApiFactory.create(
            servicesModuleParam,
            (Provider) (servicesDependencyProviderImplProvider = new DelegateFactory<>()));
    // Roaming pulls together alerts, promo banner, top-up and the services data API. Its
    // presentation API goes on to services navigation and the services dependency provider.
    this.roamingBindApiProvider =
        RoamingModule_BindApiFactory.create(
            roamingModuleParam,
            (Provider) (roamingDependencyProviderImplProvider =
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
                    provideDataApiProvider)));
    // Services navigation links to personal data and roaming, which is why both are built first.
    this.servicesOuterNavigationImplProvider =
        ServicesOuterNavigationImpl_Factory.create(
            (Provider) featureRouterImplProvider,
            personalDataBindApiProvider,
            roamingBindApiProvider);
    // AgentEveApiImpl takes the raw controllerProvider rather than the router. Services is its
    // only consumer.
    this.agentEveApiImplProvider =
        AgentEveApiImpl_Factory.create(
            (Provider) FeatureTrackerDataApiImpl_Factory.create(), controllerProvider);
    // The B2B segment loader reads the profile API and the data API. It feeds the personal account
    // API.
    this.loaderSegmentProfileB2bProvider =
        LoaderSegmentProfileB2b_Factory.create(
            bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    // DataSpending is stored inline. The spending data API over it is read only by the activation
    // refresher.
    this.featureSpendingDataApiImplProvider =
        FeatureSpendingDataApiImpl_Factory.create(
            dataSpendingProvider =
                DataSpending_Factory.create((Provider) DataApiImpl_Factory.create()));
    // One DataPayments Provider is shared by the finance categories loader and the payments data
    // API.
    this.dataPaymentsProvider =
        DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    this.loaderFinanceCategoriesProvider =
        LoaderFinanceCategories_Factory.create(
            (Provider) DataApiImpl_Factory.create(),
            bindProfileDataApiProvider,
            dataPaymentsProvider);
    // The payments data API combines DataPayments with the finance categories loader.
    this.featurePaymentsDataApiImplProvider =
        FeaturePaymentsDataApiImpl_Factory.create(
            dataPaymentsProvider, loaderFinanceCategoriesProvider);
    // The refresher takes both data APIs built just above, so they must come first.
    this.actionPersonalAccountActivationRefresherProvider =
        ActionPersonalAccountActivationRefresher_Factory.create(
            (Provider) featureSpendingDataApiImplProvider,
            (Provider) featurePaymentsDataApiImplProvider);
    // The personal account API needs the segment loader and the refresher. Services and remainders
    // consume it.
    this.personalAccountApiImplProvider =
        PersonalAccountApiImpl_Factory.create(
            loaderSegmentProfileB2bProvider,
            actionPersonalAccountActivationRefresherProvider);
    // Main balance chain, innermost first: DAO from the AppProvider database, then the strategy
    // with remote service, mapper and settings, then the repository with schedulers, then the
    // loader.
    this.loaderBalanceMainProvider =
        LoaderBalanceMain_Factory.create(
            (Provider) (balanceMainRepositoryImplProvider =
                BalanceMainRepositoryImpl_Factory.create(
                    (Provider) (balanceMainStrategyProvider =
                        BalanceMainStrategy_Factory.create(
                            getBalanceMainDaoProvider =
                                BalanceMainModule_GetBalanceMainDaoFactory.create(
                                    provideAppDataBaseProvider),
                            (Provider) BalanceMainRemoteServiceImpl_Factory.create(),
                            BalanceMainMapper_Factory.create(),
                            provideConfigProvider)),
                    provideRxSchedulersProvider)));
    // The commercial balance chain mirrors the main one, with its own DAO, remote service and
    // mapper.
    this.loaderBalanceCommercialProvider =
        LoaderBalanceCommercial_Factory.create(
            (Provider) (balanceCommercialRepositoryImplProvider =
                BalanceCommercialRepositoryImpl_Factory.create(
                    (Provider) (balanceCommercialStrategyProvider =
                        BalanceCommercialStrategy_Factory.create(
                            getBalanceCommercialDaoProvider =
                                BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(
                                    provideAppDataBaseProvider),
                            (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(),
                            BalanceCommercialMapper_Factory.create(),
                            provideConfigProvider)),
                    provideRxSchedulersProvider)));
    // The balance-with-limit loader combines the main and commercial loaders. BalanceApiImpl over
    // it is used only by the services dependency provider.
    this.balanceApiImplProvider =
        BalanceApiImpl_Factory.create(
            loaderBalanceWithLimitProvider =
                LoaderBalanceWithLimit_Factory.create(
                    loaderBalanceMainProvider,
                    loaderBalanceCommercialProvider));
    // Closes the services cycle. The services data API and roaming were built over this
    // placeholder, and the real factory now receives roaming, services navigation and every other
    // API assembled above. A second setDelegate on the same placeholder throws
    // IllegalStateException.
    DelegateFactory.setDelegate(
        servicesDependencyProviderImplProvider,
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
            roamingBindApiProvider));
    // The services presentation API is bound over the now-filled delegate. Remainders navigation
    // is its only consumer.
    this.servicesPresentationApiProvider =
        ServicesModule_ProvidePresentationApiFactory.create(
            servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Remainders navigation receives the tariffs and spending placeholders, whose delegates are
    // still unset, plus the services API.
    this.remaindersOuterNavigationImplProvider =
        RemaindersOuterNavigationImpl_Factory.create(
            (Provider) featureRouterImplProvider,
            tariffsPresentationApiProvider,
            spendingBindApiProvider,
            servicesPresentationApiProvider);
    // The remainders data API is built over menu badges, personal account and the services data
    // API. Tariffs consumes it, so it comes before the tariffs dependency provider.
    this.bindDataApiProvider =
        RemaindersModule_BindDataApiFactory.create(
            remaindersModuleParam,
            (Provider) (remaindersDependencyProviderImplProvider =
                RemaindersDependencyProviderImpl_Factory.create(
                    (Provider) featureRouterImplProvider,
                    bindProfileDataApiProvider,
                    (Provider) menuBadgesApiImplProvider,
                    provideConfigProvider,
                    (Provider) remaindersOuterNavigationImplProvider,
                    (Provider) FeatureTrackerDataApiImpl_Factory.create(),
                    (Provider) personalAccountApiImplProvider,
                    (Provider) ImagesApiImpl_Factory.create(),
                    (Provider) StatusBarColorProviderApiImpl_Factory.create(),
                    (Provider) DataApiImpl_Factory.create(),
                    provideDataApiProvider)));
    // Takes the same sixteen dependencies, in the same order, as tariffsDependencyProviderImpl, so
    // any change to that dependency list has to be made in both places.
    // tariffsOuterNavigationImplProvider is still an empty placeholder at this point.
    this.tariffsDependencyProviderImplProvider =
        TariffsDependencyProviderImpl_Factory.create(
            (Provider) featureRouterImplProvider,
            provideConfigProvider,
            bindProfileDataApiProvider,
            (Provider) FeatureTrackerDataApiImpl_Factory.create(),
            (Provider) tariffsOuterNavigationImplProvider,
            (Provider) bannerApiImplProvider,
            (Provider) alertsApiImplProvider,
            (Provider) widgetTariffApiImplProvider,
            (Provider) featureMegaFamilyDataApiImplProvider,
            (Provider) RatingApiImpl_Factory.create(),
            bindDataApiProvider,
            storiesPresentationApiProvider,
            (Provider) ImagesApiImpl_Factory.create(),
            (Provider) StatusBarColorProviderApiImpl_Factory.create(),
            (Provider) DataApiImpl_Factory.create(),
            (Provider) ApiConfigProviderImpl_Factory.create());
    // Fills the tariffs placeholder that remainders navigation already holds and that spending
    // navigation will take next.
    DelegateFactory.setDelegate(
        tariffsPresentationApiProvider,
        TariffsModule_ProvidePresentationApiFactory.create(
            tariffsModuleParam, (Provider) tariffsDependencyProviderImplProvider));
    // The notification center is built here because spending navigation, its only consumer,
    // follows.
    this.notificationCenterBindApiProvider =
        NotificationCenterModule_BindApiFactory.create(
            notificationCenterModuleParam,
            (Provider) (notificationCenterDependencyProviderImplProvider =
                NotificationCenterDependencyProviderImpl_Factory.create(
                    (Provider) featureRouterImplProvider,
                    bindProfileDataApiProvider,
                    (Provider) FeatureTrackerDataApiImpl_Factory.create(),
                    (Provider) StatusBarColorProviderApiImpl_Factory.create(),
                    (Provider) DataApiImpl_Factory.create())));
    // Spending navigation links to tariffs, whose delegate is now set, and to the notification
    // center.
    this.spendingOuterNavigationImplProvider =
        SpendingOuterNavigationImpl_Factory.create(
            (Provider) featureRouterImplProvider,
            tariffsPresentationApiProvider,
            notificationCenterBindApiProvider);
    // The spending dependency provider takes the data segment and app config APIs plus the
    // navigation built above.
    this.spendingDependencyProviderImplProvider =
        SpendingDependencyProviderImpl_Factory.create(
            (Provider) featureRouterImplProvider,
            (Provider) DataApiImpl_Factory.create(),
            (Provider) FeatureTrackerDataApiImpl_Factory.create(),
            bindProfileDataApiProvider,
            (Provider) DataSegmentApiImpl_Factory.create(),
            (Provider) spendingOuterNavigationImplProvider,
            provideConfigProvider,
            (Provider) StatusBarColorProviderApiImpl_Factory.create(),
            (Provider) appConfigApiImplProvider);
    // Fills the spending placeholder already held by remainders navigation. It is needed by
    // tariffs navigation, which is set last.
    DelegateFactory.setDelegate(
        spendingBindApiProvider,
        SpendingModule_BindApiFactory.create(
            spendingModuleParam, (Provider) spendingDependencyProviderImplProvider));
    // Completes the last cycle: tariffs navigation needs the spending API, while spending reaches
    // tariffs through its navigation. Both the tariffs dependency provider and
    // tariffsDependencyProviderImpl read this placeholder, so until this line runs, get on it
    // throws.
    DelegateFactory.setDelegate(
        tariffsOuterNavigationImplProvider,
        TariffsOuterNavigationImpl_Factory.create(
            (Provider) featureRouterImplProvider,
            spendingBindApiProvider,
            bindProfileDataApiProvider));
  }

  // Only the featureTariffs member is injected, and a new presentation API is computed on each
  // call. The instance passed in is returned as is.
  private BlockLoyaltyOfferTariffBenefits injectBlockLoyaltyOfferTariffBenefits(
      BlockLoyaltyOfferTariffBenefits instance) {
    BlockLoyaltyOfferTariffBenefits_MembersInjector.injectFeatureTariffs(
        instance, featureTariffsPresentationApi());
    return instance;
  }

  // Wraps every dependency in DoubleCheck.lazy, so nothing is resolved when the object is built.
  // Each dependency is fetched on first use and then cached inside that Lazy only. Placeholder
  // Providers can be wrapped here because inject runs only after initialize has set every
  // delegate.
  private TariffsDependencyProviderImpl tariffsDependencyProviderImpl() {
    return new TariffsDependencyProviderImpl(
        DoubleCheck.lazy((Provider) featureRouterImplProvider),
        DoubleCheck.lazy(provideConfigProvider),
        DoubleCheck.lazy(bindProfileDataApiProvider),
        DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()),
        DoubleCheck.lazy((Provider) tariffsOuterNavigationImplProvider),
        DoubleCheck.lazy((Provider) bannerApiImplProvider),
        DoubleCheck.lazy((Provider) alertsApiImplProvider),
        DoubleCheck.lazy((Provider) widgetTariffApiImplProvider),
        DoubleCheck.lazy((Provider) featureMegaFamilyDataApiImplProvider),
        DoubleCheck.lazy((Provider) RatingApiImpl_Factory.create()),
        DoubleCheck.lazy(bindDataApiProvider),
        DoubleCheck.lazy(storiesPresentationApiProvider),
        DoubleCheck.lazy((Provider) ImagesApiImpl_Factory.create()),
        DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()),
        DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()),
        DoubleCheck.lazy((Provider) ApiConfigProviderImpl_Factory.create()));
  }

  // The block's sole entry point. One component can inject many blocks, and each gets its own
  // tariffs dependency provider.
  @Override
  public void inject(BlockLoyaltyOfferTariffBenefits block) {
    injectBlockLoyaltyOfferTariffBenefits(block);
  }

  // Collects modules and dependencies for the component. Setters may be called in any order and
  // repeatedly, with the last value winning.
  public static final class Builder {
    /**
     * Optional module fields: any left null is replaced with a default instance in build.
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

    private ServicesModule servicesModule;

    private RoamingModule roamingModule;

    private PromoBannerModule promoBannerModule;

    /**
     * Required; build throws if it was never set.
     */
    private AppProvider appProvider;

    /**
     * Required; build throws if it was never set.
     */
    private BlockLoyaltyOfferTariffBenefitsDependencyProvider
        blockLoyaltyOfferTariffBenefitsDependencyProvider;

    /**
     * Private, so Builders come only from the component's static builder method.
     */
    private Builder() {}

    /**
     * Fills missing optional modules with new instances and stores them back in the Builder, so a
     * second build on the same Builder reuses those module objects.
     */
    public BlockLoyaltyOfferTariffBenefitsComponent build() {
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
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if (roamingModule == null) {
        this.roamingModule = new RoamingModule();
      }
      if (promoBannerModule == null) {
        this.promoBannerModule = new PromoBannerModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming the missing type when either
      // required dependency is null.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(
          blockLoyaltyOfferTariffBenefitsDependencyProvider,
          BlockLoyaltyOfferTariffBenefitsDependencyProvider.class);
      return new DaggerBlockLoyaltyOfferTariffBenefitsComponent(
          tariffsModule,
          profileModule,
          alertsModule,
          personalDataModule,
          shopsModule,
          loadDataStrategyModule,
          widgetTariffDataModule,
          bannerModule,
          spendingModule,
          notificationCenterModule,
          remaindersModule,
          storiesModule,
          servicesModule,
          roamingModule,
          promoBannerModule,
          appProvider,
          blockLoyaltyOfferTariffBenefitsDependencyProvider);
    }

    /**
     * The module is null-checked and then dropped. It is neither stored nor passed to the
     * component, so the call has no effect on the graph.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Replaces the default TariffsModule; it is the one module the component keeps after
     * construction.
     */
    public Builder tariffsModule(TariffsModule tariffsModule) {
      this.tariffsModule = Preconditions.checkNotNull(tariffsModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * Accepted only for a null check; the FaqModule is not kept.
     */
    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      Preconditions.checkNotNull(faqModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException, as in every setter here.
     */
    public Builder alertsModule(AlertsModule alertsModule) {
      this.alertsModule = Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * Null-checked and discarded; TariffsDataModule takes no part in this component.
     */
    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      Preconditions.checkNotNull(tariffsDataModule);
      return this;
    }

    /**
     * Null-checked and discarded, like the other deprecated setters.
     */
    @Deprecated
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      Preconditions.checkNotNull(paymentsModule);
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

    /**
     * Required dependency that supplies the Rx schedulers, the database and the Context through
     * the adapter Providers below.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Null-checked and discarded; nothing in this graph reads a FeaturesModule.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * Null-checked and discarded; only WidgetTariffDataModule is used for the widget tariff
     * bindings.
     */
    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    /**
     * Supplies the database and DAO bindings for the widget tariff chain.
     */
    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }

    public Builder bannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    /**
     * Null-checked and discarded.
     */
    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    /**
     * Null-checked and discarded.
     */
    @Deprecated
    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    public Builder spendingModule(SpendingModule spendingModule) {
      this.spendingModule = Preconditions.checkNotNull(spendingModule);
      return this;
    }

    public Builder notificationCenterModule(
        NotificationCenterModule notificationCenterModule) {
      this.notificationCenterModule = Preconditions.checkNotNull(notificationCenterModule);
      return this;
    }

    /**
     * Null-checked and discarded.
     */
    @Deprecated
    public Builder otpModule(OtpModule otpModule) {
      Preconditions.checkNotNull(otpModule);
      return this;
    }

    /**
     * Null-checked and discarded.
     */
    @Deprecated
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    /**
     * Null-checked and discarded. The main balance DAO factory is called without a module
     * instance.
     */
    @Deprecated
    public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
      Preconditions.checkNotNull(balanceMainModule);
      return this;
    }

    /**
     * Null-checked and discarded.
     */
    @Deprecated
    public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
      Preconditions.checkNotNull(megaFamilyModule);
      return this;
    }

    /**
     * Null-checked and discarded. The mega-family invitation bindings are created from factories
     * without this module.
     */
    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

    /**
     * Null-checked and discarded.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    /**
     * Null-checked and discarded. The commercial balance DAO factory is called without a module
     * instance.
     */
    @Deprecated
    public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
      Preconditions.checkNotNull(balanceCommercialModule);
      return this;
    }

    /**
     * Null-checked and discarded.
     */
    @Deprecated
    public Builder topUpModule(TopUpModule topUpModule) {
      Preconditions.checkNotNull(topUpModule);
      return this;
    }

    public Builder remaindersModule(RemaindersModule remaindersModule) {
      this.remaindersModule = Preconditions.checkNotNull(remaindersModule);
      return this;
    }

    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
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

    /**
     * Required; ControllerProvider reads its controller method for navigation.
     */
    public Builder blockLoyaltyOfferTariffBenefitsDependencyProvider(
        BlockLoyaltyOfferTariffBenefitsDependencyProvider
            blockLoyaltyOfferTariffBenefitsDependencyProvider) {
      this.blockLoyaltyOfferTariffBenefitsDependencyProvider =
          Preconditions.checkNotNull(blockLoyaltyOfferTariffBenefitsDependencyProvider);
      return this;
    }
  }

  // Adapts the block's dependency interface to a Provider. Nothing is cached here, so controller
  // is called again on every get.
  private static final class ControllerProvider implements Provider<NavigationController> {
    private final BlockLoyaltyOfferTariffBenefitsDependencyProvider
        blockLoyaltyOfferTariffBenefitsDependencyProvider;

    ControllerProvider(
        BlockLoyaltyOfferTariffBenefitsDependencyProvider
            blockLoyaltyOfferTariffBenefitsDependencyProvider) {
      this.blockLoyaltyOfferTariffBenefitsDependencyProvider =
          blockLoyaltyOfferTariffBenefitsDependencyProvider;
    }

    @Override
    public NavigationController get() {
      // checkNotNullFromComponent throws NullPointerException if the dependency returns null.
      return Preconditions.checkNotNullFromComponent(
          blockLoyaltyOfferTariffBenefitsDependencyProvider.controller());
    }
  }

  // Adapter calling AppProvider.provideRxSchedulers on every get, with no caching.
  private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    RxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      // A null result from AppProvider becomes a NullPointerException here instead of surfacing
      // later in a repository.
      return Preconditions.checkNotNullFromComponent(
          appProvider.provideRxSchedulers());
    }
  }

  // Adapter for the AppProvider database. The banner, alerts and both balance DAO factories read
  // through it.
  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // Rejects a null database with NullPointerException at the moment a DAO is requested.
      return Preconditions.checkNotNullFromComponent(
          appProvider.provideAppDataBase());
    }
  }

  // Adapter for the AppProvider Context, read only by the widget tariff database binding.
  private static final class ContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    ContextProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      // Rejects a null Context with NullPointerException.
      return Preconditions.checkNotNullFromComponent(
          appProvider.provideContext());
    }
  }
}
