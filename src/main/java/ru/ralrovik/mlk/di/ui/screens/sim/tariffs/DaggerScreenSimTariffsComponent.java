/*
 * Builds the dependency graph that gives the SIM tariffs screen its tariffs presentation API. The
 * nested Builder collects module instances and two required dependency sources, fills in defaults
 * for absent modules and calls the private constructor. The constructor runs initialize once to
 * wire every Provider field from AppProvider, ScreenSimTariffsDependencyProvider and the module
 * factories. Providers only describe how to build objects, so nothing real is built until inject
 * asks for the API. Four DelegateFactory placeholders break dependency cycles and receive their
 * real factories inside initialize before any provider is read.
 */
package ru.ralrovik.mlk.di.ui.screens.sim.tariffs;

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
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimTariffs;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimTariffs_MembersInjector;

/**
 * Many factory calls below receive a provider of a concrete implementation through a raw Provider
 * cast where the factory expects a provider of an interface. The annotation silences the resulting
 * unchecked and raw-type warnings. It also means the compiler no longer checks that a passed
 * provider matches the factory parameter, so argument order must be checked by hand when editing.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerScreenSimTariffsComponent implements ScreenSimTariffsComponent {
  // The navigation controller comes from the screen-level dependency source rather than
  // AppProvider. FeatureRouterImpl, AgentEveApiImpl and ServicesDependencyProviderImpl all read it
  // from this field.
  private Provider<NavigationController> controllerProvider;

  // Rx schedulers from AppProvider, shared by the banner, alerts, main-balance and
  // commercial-balance repositories.
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  // Database handed out by AppProvider. It backs the banner, alerts, main-balance and
  // commercial-balance DAOs.
  private Provider<AppDataBase> provideAppDataBaseProvider;

  // A second AppDataBase source, built by WidgetTariffDataModule from the application Context.
  // Only the widget tariff DAO reads it, so widget tariff data does not go through
  // provideAppDataBaseProvider.
  private Provider<AppDataBase> appDataBaseProvider;

  // Application Context from AppProvider, read only to build appDataBaseProvider.
  private Provider<Context> provideContextProvider;

  // Tracker built over the tracker data API factory; its only reader is
  // bindProfileDataApiProvider.
  private Provider<ProfileTracker> profileTrackerProvider;

  // Load-strategy settings from LoadDataStrategyModule. They are passed to the banner, alerts and
  // both balance strategies and to the stories, promo banner, roaming, services, remainders,
  // tariffs and spending dependency providers.
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  // Profile data API built from the profile tracker and the profile data gateway. Most loaders,
  // actions and feature dependency providers below take it as an argument.
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  // Router over controllerProvider. Every outer navigation and every feature dependency provider
  // in initialize receives it.
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

  private Provider<SpendingDependencyProviderImpl> spendingDependencyProviderImplProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  // Remainders data API, derived from the remainders dependency provider and consumed by the
  // tariffs dependency provider.
  private Provider<FeatureRemaindersDataApi> bindDataApiProvider;

  private Provider<WidgetTariffDao> getTariffDaoProvider;

  private Provider<BalanceMainDao> getBalanceMainDaoProvider;

  private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;

  private Provider<AlertsDao> getAlertsDaoProvider;

  private Provider<BannerDao> getBannerDaoProvider;

  // OperationStrategyDefault is parameterized by request type and remote service; this one pairs
  // MegaFamilyDeclineInvitationRequest with the decline remote service.
  private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> declineOperationStrategyDefaultProvider;

  private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<AgentEveApiImpl> agentEveApiImplProvider;

  // The accept strategy uses the generic LoadDataRequest as its request type, unlike the decline
  // strategy's dedicated request class.
  private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> acceptOperationStrategyDefaultProvider;

  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

  private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

  // Holds a DelegateFactory placeholder. Its real factory is attached near the end of initialize
  // because the services and roaming graphs need each other.
  private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;

  private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;

  private Provider<SpendingOuterNavigationImpl> spendingOuterNavigationImplProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  // Factory-backed tariffs dependency provider, used only as the delegate source for
  // providePresentationApiProvider. The screen injection path builds its own instance in
  // tariffsDependencyProviderImpl instead.
  private Provider<TariffsDependencyProviderImpl> tariffsDependencyProviderImplProvider;

  // DelegateFactory placeholder that gets its delegate as the very last step of initialize. The
  // tariffs dependency providers capture it before then.
  private Provider<TariffsOuterNavigationImpl> tariffsOuterNavigationImplProvider;

  private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;

  private Provider<MegaFamilyDeclineInvitationRemoteServiceImpl> megaFamilyDeclineInvitationRemoteServiceImplProvider;

  private Provider<MegaFamilyAcceptInvitationRemoteServiceImpl> megaFamilyAcceptInvitationRemoteServiceImplProvider;

  private Provider<MegaFamilyAcceptInvitationCheckRemoteServiceImpl> megaFamilyAcceptInvitationCheckRemoteServiceImplProvider;

  private Provider<MegaFamilyAcceptInvitationCheckStrategy> megaFamilyAcceptInvitationCheckStrategyProvider;

  private Provider<MegaFamilyInvitationRepositoryImpl> megaFamilyInvitationRepositoryImplProvider;

  private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;

  private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

  private Provider<BalanceMainStrategy> balanceMainStrategyProvider;

  private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;

  private Provider<LoaderBalanceMain> loaderBalanceMainProvider;

  private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;

  private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;

  private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;

  // Balance loader combining the main and commercial balance loaders; BalanceApiImpl is built on
  // it.
  private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

  private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

  private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  private Provider<LoaderAlerts> loaderAlertsProvider;

  private Provider<BannerDataStrategy> bannerDataStrategyProvider;

  private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;

  private Provider<BannerApiImpl> bannerApiImplProvider;

  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

  private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

  // Services data API. It is created from servicesDependencyProviderImplProvider while that field
  // is still an empty placeholder, so no read may happen before the services delegate is set.
  private Provider<FeatureServicesDataApi> provideDataApiProvider;

  private Provider<DataSpending> dataSpendingProvider;

  private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

  private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;

  private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

  private Provider<AlertsApiImpl> alertsApiImplProvider;

  private Provider<MenuBadgesApiImpl> menuBadgesApiImplProvider;

  private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

  private Provider<BalanceApiImpl> balanceApiImplProvider;

  // Placeholder for the tariffs presentation API. Remainders and spending outer navigation read
  // it, and it is filled right after the tariffs dependency provider is wired.
  private Provider<FeatureTariffsPresentationApi> providePresentationApiProvider;

  // Placeholder for the spending presentation API. Remainders outer navigation and tariffs outer
  // navigation read it.
  private Provider<FeatureSpendingPresentationApi> spendingBindApiProvider;

  private Provider<FeatureShopsPresentationApi> shopsBindApiProvider;

  private Provider<FeaturePersonalDataPresentationApi> personalDataBindApiProvider;

  private Provider<FeatureServicesPresentationApi> servicesProvidePresentationApiProvider;

  private Provider<FeatureNotificationCenterPresentationApi> notificationCenterBindApiProvider;

  private Provider<FeatureStoriesPresentationApi> storiesProvidePresentationApiProvider;

  private Provider<FeaturePromoBannerPresentationApi> promoBannerProvidePresentationApiProvider;

  private Provider<FeatureRoamingPresentationApi> roamingBindApiProvider;

  // Kept after construction because featureTariffsPresentationApi calls the module method on every
  // injection. Every other module is needed only while initialize runs.
  private final TariffsModule tariffsModule;

  private final DaggerScreenSimTariffsComponent screenSimTariffsComponent = this;

  // Stores the one module needed later, then wires the graph. The nested providers only remember
  // their source, so AppProvider and the screen dependency provider are not queried until some get
  // call.
  private DaggerScreenSimTariffsComponent(TariffsModule tariffsModuleParam,
      ProfileModule profileModuleParam, AlertsModule alertsModuleParam,
      PersonalDataModule personalDataModuleParam, ShopsModule shopsModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      WidgetTariffDataModule widgetTariffDataModuleParam, BannerModule bannerModuleParam,
      SpendingModule spendingModuleParam, NotificationCenterModule notificationCenterModuleParam,
      RemaindersModule remaindersModuleParam, StoriesModule storiesModuleParam,
      ServicesModule servicesModuleParam, RoamingModule roamingModuleParam,
      PromoBannerModule promoBannerModuleParam, AppProvider appProviderParam,
      ScreenSimTariffsDependencyProvider screenSimTariffsDependencyProviderParam) {
    // Must be assigned here because initialize does not set this final field, and
    // featureTariffsPresentationApi reads it on each inject.
    this.tariffsModule = tariffsModuleParam;

    initialize(tariffsModuleParam, profileModuleParam, alertsModuleParam,
        personalDataModuleParam, shopsModuleParam, loadDataStrategyModuleParam, widgetTariffDataModuleParam,
        bannerModuleParam, spendingModuleParam, notificationCenterModuleParam, remaindersModuleParam,
        storiesModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, appProviderParam, screenSimTariffsDependencyProviderParam);

  }

  // Entry point. Callers chain module setters, supply the two required dependency sources and
  // finish with build.
  public static Builder builder() {
    return new Builder();
  }

  // Runs once per injection, so every inject builds a new TariffsDependencyProviderImpl and asks
  // the module for a presentation API over it. Whether the module returns a new object each time
  // is up to TariffsModule.
  private FeatureTariffsPresentationApi featureTariffsPresentationApi(
      ) {
    return TariffsModule_ProvidePresentationApiFactory.providePresentationApi(tariffsModule, tariffsDependencyProviderImpl());
  }

  // Assigns every Provider field in dependency order. A factory's create call reads the fields
  // passed to it at that moment, so each line may use only fields assigned above it or one of the
  // four DelegateFactory placeholders. If a line moves above the line that sets a field it uses,
  // the factory captures null and fails only when first read. Each placeholder gets exactly one
  // setDelegate further down.
  private void initialize(final TariffsModule tariffsModuleParam, final ProfileModule profileModuleParam,
      final AlertsModule alertsModuleParam, final PersonalDataModule personalDataModuleParam,
      final ShopsModule shopsModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam, final BannerModule bannerModuleParam,
      final SpendingModule spendingModuleParam, final NotificationCenterModule notificationCenterModuleParam,
      final RemaindersModule remaindersModuleParam, final StoriesModule storiesModuleParam,
      final ServicesModule servicesModuleParam, final RoamingModule roamingModuleParam,
      final PromoBannerModule promoBannerModuleParam, final AppProvider appProviderParam,
      final ScreenSimTariffsDependencyProvider screenSimTariffsDependencyProviderParam) {
    // Wraps the screen-level source; controller is called again on every get, with nothing cached
    // here.
    this.controllerProvider = new ScreenSimTariffsControllerProvider(screenSimTariffsDependencyProviderParam);
    // Created right after the controller so that every later feature wiring can take the router.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(controllerProvider);
    // Settings provider from LoadDataStrategyModule, used by later strategy and
    // dependency-provider factories.
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The cast widens the tracker implementation provider to the type ProfileTracker_Factory
    // expects.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // Built this early because many later loaders, actions and dependency providers take it,
    // including the first alerts loader below.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // Cyclic dependencies are created as DelegateFactory and bound further below
    this.tariffsOuterNavigationImplProvider = new DelegateFactory<>();
    // App database for the banner, alerts and both balance DAOs. The widget tariff DAO uses the
    // separate appDataBaseProvider built further down.
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // Banner stack: the DAO comes from the app database; the strategy combines it with the remote
    // service, mapper and load settings; the repository adds schedulers; and BannerApiImpl on top
    // goes to the tariffs dependency provider.
    this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, provideAppDataBaseProvider);
    this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), provideConfigProvider);
    // Must be assigned before the banner repository line, because that factory captures this
    // field's current value, and the alerts and balance repositories rely on it too.
    this.provideRxSchedulersProvider = new RxSchedulersProvider(appProviderParam);
    this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create((Provider) bannerDataStrategyProvider, provideRxSchedulersProvider);
    this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) bannerRepositoryImplProvider);
    // Alerts stack with the same DAO, strategy and repository shape as banners. Its loader also
    // takes the profile data API and an entity adapter, and the resulting AlertsApiImpl is shared
    // by roaming, services and tariffs.
    this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);
    this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);
    this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);
    this.loaderAlertsProvider = LoaderAlerts_Factory.create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
    this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);
    // Context read only by the widget tariff database binding on the next line.
    this.provideContextProvider = new ContextProvider(appProviderParam);
    // WidgetTariffDataModule builds its own AppDataBase from Context. No caching is added here, so
    // whether repeated reads share one database depends on the module method.
    this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, provideContextProvider);
    // The tariff DAO factory takes only the database provider, with no module instance.
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);
    // Widget tariff chain: delete strategy over the DAO, then a repository over the strategy, then
    // WidgetTariffApiImpl for the tariffs dependency provider.
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
    this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
    this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);
    // Accept, accept-check and decline each get their own remote service over the data gateway.
    // The accept and decline services are wrapped in OperationStrategyDefault, while the check
    // service gets its dedicated check strategy.
    this.megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.acceptOperationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyAcceptInvitationRemoteServiceImplProvider);
    this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);
    this.megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.declineOperationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeclineInvitationRemoteServiceImplProvider);
    // The repository takes the strategies in the order accept, check, decline. Because all three
    // are passed as raw Provider, swapping them would still compile, so keep the order aligned
    // with the factory's parameters.
    this.megaFamilyInvitationRepositoryImplProvider = MegaFamilyInvitationRepositoryImpl_Factory.create((Provider) acceptOperationStrategyDefaultProvider, (Provider) megaFamilyAcceptInvitationCheckStrategyProvider, (Provider) declineOperationStrategyDefaultProvider);
    // The accept-invitation action needs the profile data API alongside the invitation repository.
    this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory.create(bindProfileDataApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);
    // Mega family data API over the accept action and app config, passed on to the tariffs
    // dependency provider.
    this.featureMegaFamilyDataApiImplProvider = FeatureMegaFamilyDataApiImpl_Factory.create(actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());
    // Menu badges API, read only by the remainders dependency provider.
    this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());
    // Placeholder needed because remainders and spending outer navigation take the tariffs
    // presentation API, which is built from the tariffs dependency provider much later in this
    // method.
    this.providePresentationApiProvider = new DelegateFactory<>();
    // Placeholder needed because remainders and tariffs outer navigation take the spending API
    // before the spending dependency provider exists.
    this.spendingBindApiProvider = new DelegateFactory<>();
    // Shops is wired before personal data because personal data outer navigation takes the shops
    // presentation API.
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // The shops dependency provider bundles the router, gateways, tracker, profile API, status bar
    // colors, app config and its own outer navigation. Its argument order must follow the
    // factory's parameter list.
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    this.shopsBindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    // Reads shopsBindApiProvider, which is why the shops lines must stay above this one.
    this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, shopsBindApiProvider);
    // Config loader over the profile API and data gateway. AppConfigApiImpl on the next line goes
    // to the personal data, stories, services and spending dependency providers.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    // Personal data dependency provider. Its API feeds services outer navigation further down.
    this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());
    this.personalDataBindApiProvider = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);
    // Stories is wired before promo banner because the promo banner dependency provider takes the
    // stories presentation API, as do services and tariffs.
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    this.storiesProvidePresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    // Promo banner dependency provider, whose presentation API the roaming dependency provider
    // needs.
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), storiesProvidePresentationApiProvider);
    this.promoBannerProvidePresentationApiProvider = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    // Roaming outer navigation needs only the router, so it can be built before the services
    // placeholder.
    this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Services placeholder. Roaming needs the services data API, while services needs both the
    // roaming API and services outer navigation, which itself needs roaming. Creating the
    // placeholder first lets provideDataApiProvider capture it now.
    this.servicesDependencyProviderImplProvider = new DelegateFactory<>();
    // Captures the placeholder; a get here before the services setDelegate would fail inside
    // DelegateFactory.
    this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Roaming dependency provider over alerts, promo banner, top-up and the services data API. The
    // last argument is the placeholder-backed services data provider.
    this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), promoBannerProvidePresentationApiProvider, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, provideDataApiProvider);
    this.roamingBindApiProvider = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);
    // Services outer navigation routes to personal data and roaming, so both APIs must exist
    // before this line.
    this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, personalDataBindApiProvider, roamingBindApiProvider);
    // Agent API over the tracker factory and the screen's navigation controller, passed to
    // services.
    this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), controllerProvider);
    // Personal account API pieces: a segment loader and an activation refresher that draws on the
    // spending and payments data APIs.
    this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
    this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    // The finance categories loader and FeaturePaymentsDataApiImpl share dataPaymentsProvider.
    // Each get still asks that factory for an instance, since no DoubleCheck wraps it.
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
    this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
    // PersonalAccountApiImpl goes to both the services and remainders dependency providers.
    this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);
    // The balance DAO factories take only the app database provider, with no module instance. The
    // builder's balance module setters therefore do not influence these bindings.
    this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);
    // Main balance chain: DAO, strategy with remote service, mapper and load settings, repository
    // with schedulers, then a loader.
    this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider);
    this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
    // The commercial balance chain mirrors the main balance chain over its own DAO, remote service
    // and mapper.
    this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);
    this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider);
    this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);
    // Both balance loaders feed this combined loader. BalanceApiImpl over it is read only by the
    // services dependency provider.
    this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);
    this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);
    // Completes the services cycle; from here, reads through provideDataApiProvider and the
    // roaming chain reach this factory. It needs the agent, alerts, personal account, balance,
    // stories and roaming APIs, so every one of them must be assigned above. DelegateFactory
    // accepts one delegate per placeholder, so this must run exactly once.
    DelegateFactory.setDelegate(servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(controllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, storiesProvidePresentationApiProvider, (Provider) RatingApiImpl_Factory.create(), roamingBindApiProvider));
    // Services presentation API, read by remainders outer navigation on the next line.
    this.servicesProvidePresentationApiProvider = ServicesModule_ProvidePresentationApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Captures two placeholders, the tariffs presentation API and the spending API, plus the now
    // complete services presentation API.
    this.remaindersOuterNavigationImplProvider = RemaindersOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, spendingBindApiProvider, servicesProvidePresentationApiProvider);
    // Remainders dependency provider over menu badges, personal account, the services data API and
    // its outer navigation.
    this.remaindersDependencyProviderImplProvider = RemaindersDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) menuBadgesApiImplProvider, provideConfigProvider, (Provider) remaindersOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalAccountApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), provideDataApiProvider);
    // The remainders data API must exist before the tariffs dependency provider, which takes it as
    // an argument.
    this.bindDataApiProvider = RemaindersModule_BindDataApiFactory.create(remaindersModuleParam, (Provider) remaindersDependencyProviderImplProvider);
    // Tariffs dependency provider with sixteen dependencies, including the tariffs outer
    // navigation placeholder. The same sixteen appear in the same order in
    // tariffsDependencyProviderImpl, so any change must be made in both places.
    this.tariffsDependencyProviderImplProvider = TariffsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) tariffsOuterNavigationImplProvider, (Provider) bannerApiImplProvider, (Provider) alertsApiImplProvider, (Provider) widgetTariffApiImplProvider, (Provider) featureMegaFamilyDataApiImplProvider, (Provider) RatingApiImpl_Factory.create(), bindDataApiProvider, storiesProvidePresentationApiProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create());
    // Fills the tariffs presentation placeholder. From here, the remainders and spending outer
    // navigation reads resolve.
    DelegateFactory.setDelegate(providePresentationApiProvider, TariffsModule_ProvidePresentationApiFactory.create(tariffsModuleParam, (Provider) tariffsDependencyProviderImplProvider));
    // Notification center dependency provider. Its API is needed only by spending outer
    // navigation.
    this.notificationCenterDependencyProviderImplProvider = NotificationCenterDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.notificationCenterBindApiProvider = NotificationCenterModule_BindApiFactory.create(notificationCenterModuleParam, (Provider) notificationCenterDependencyProviderImplProvider);
    // Spending outer navigation takes the tariffs presentation API, whose placeholder is already
    // filled, and the notification center API.
    this.spendingOuterNavigationImplProvider = SpendingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, notificationCenterBindApiProvider);
    this.spendingDependencyProviderImplProvider = SpendingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) spendingOuterNavigationImplProvider, provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider);
    // Fills the spending placeholder that remainders and tariffs outer navigation captured
    // earlier.
    DelegateFactory.setDelegate(spendingBindApiProvider, SpendingModule_BindApiFactory.create(spendingModuleParam, (Provider) spendingDependencyProviderImplProvider));
    // Closes the last cycle: the tariffs dependency provider needs tariffs outer navigation, which
    // needs the spending API, whose outer navigation needs the tariffs presentation API built from
    // the tariffs dependency provider. After this line all four placeholders have delegates.
    DelegateFactory.setDelegate(tariffsOuterNavigationImplProvider, TariffsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, spendingBindApiProvider, bindProfileDataApiProvider));
  }

  // Builds the dependency provider directly and wraps each provider in DoubleCheck.lazy. Each
  // dependency is built on the first get of its Lazy handle and reused by that handle afterwards,
  // so dependencies the tariffs feature never touches are never built. Reuse is per instance, and
  // each injection makes a new instance.
  private TariffsDependencyProviderImpl tariffsDependencyProviderImpl() {
    // Argument order must match the TariffsDependencyProviderImpl constructor. The raw casts mean
    // a swap of two Lazy arguments would not be caught at compile time.
    return new TariffsDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy(provideConfigProvider), DoubleCheck.lazy(bindProfileDataApiProvider), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) tariffsOuterNavigationImplProvider), DoubleCheck.lazy((Provider) bannerApiImplProvider), DoubleCheck.lazy((Provider) alertsApiImplProvider), DoubleCheck.lazy((Provider) widgetTariffApiImplProvider), DoubleCheck.lazy((Provider) featureMegaFamilyDataApiImplProvider), DoubleCheck.lazy((Provider) RatingApiImpl_Factory.create()), DoubleCheck.lazy(bindDataApiProvider), DoubleCheck.lazy(storiesProvidePresentationApiProvider), DoubleCheck.lazy((Provider) ImagesApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) ApiConfigProviderImpl_Factory.create()));
  }

  // The component's single injection target.
  @Override
  public void inject(ScreenSimTariffs screen) {
    // By the time any caller can reach this, the constructor has finished initialize, so every
    // placeholder the graph reads already has its delegate.
    injectScreenSimTariffs(screen);
  }

  // Sets only the screen's tariff API through the members injector and returns the same instance.
  // Injecting the same screen twice replaces the API with a newly built one.
  private ScreenSimTariffs injectScreenSimTariffs(ScreenSimTariffs instance) {
    ScreenSimTariffs_MembersInjector.injectTariffApi(instance, featureTariffsPresentationApi());
    return instance;
  }

  // Collects module instances and the two required dependency sources. build writes default
  // modules back into these fields, so a second build on the same builder reuses the module
  // objects from the first.
  public static final class Builder {
    /**
     * Each module field stays null unless its setter is called; build replaces nulls with
     * instances from no-argument constructors.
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
     * Required source of schedulers, databases and Context; it has no default.
     */
    private AppProvider appProvider;

    /**
     * Required source of the navigation controller; it has no default.
     */
    private ScreenSimTariffsDependencyProvider screenSimTariffsDependencyProvider;

    private Builder() {
    }

    /**
     * Setters marked this way take modules the component does not pass on. The argument is only
     * checked for null, which throws on null, and then dropped.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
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

    @Deprecated
    public Builder otpModule(OtpModule otpModule) {
      Preconditions.checkNotNull(otpModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder topUpModule(TopUpModule topUpModule) {
      Preconditions.checkNotNull(topUpModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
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

    @Deprecated
    public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
      Preconditions.checkNotNull(balanceCommercialModule);
      return this;
    }

    /**
     * Same null-check-and-drop behavior as the other setters marked this way; the invitation
     * repository is wired from factories without any module instance.
     */
    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

    /**
     * Same null-check-and-drop behavior. The widget tariff API is built from its repository
     * factory with no module instance.
     */
    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    /**
     * A supplied module replaces the default that build would create. checkNotNull rejects null
     * here with a NullPointerException, so a null can never reach the defaulting step.
     */
    public Builder tariffsModule(TariffsModule tariffsModule) {
      this.tariffsModule = Preconditions.checkNotNull(tariffsModule);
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

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }

    public Builder bannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    /**
     * The main balance DAO factory takes no module instance, so this module is only null-checked
     * and dropped.
     */
    @Deprecated
    public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
      Preconditions.checkNotNull(balanceMainModule);
      return this;
    }

    public Builder spendingModule(SpendingModule spendingModule) {
      this.spendingModule = Preconditions.checkNotNull(spendingModule);
      return this;
    }

    public Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {
      this.notificationCenterModule = Preconditions.checkNotNull(notificationCenterModule);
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
     * Must be called before build, which fails otherwise.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Must be called before build, which fails otherwise.
     */
    public Builder screenSimTariffsDependencyProvider(
        ScreenSimTariffsDependencyProvider screenSimTariffsDependencyProvider) {
      this.screenSimTariffsDependencyProvider = Preconditions.checkNotNull(screenSimTariffsDependencyProvider);
      return this;
    }

    /**
     * Same null-check-and-drop behavior as the other setters marked this way.
     */
    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      Preconditions.checkNotNull(tariffsDataModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
      Preconditions.checkNotNull(megaFamilyModule);
      return this;
    }

    /**
     * Defaults the fifteen modules that accept a no-argument instance, then checks the two
     * required sources, then constructs the component.
     */
    public ScreenSimTariffsComponent build() {
      // A module left unset gets a new default instance here, and that instance is also stored
      // back into the builder.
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
      // Unlike the modules, these two sources have no default; checkBuilderRequirement throws
      // IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(screenSimTariffsDependencyProvider, ScreenSimTariffsDependencyProvider.class);
      // The argument order must match the constructor's parameter list exactly; several parameters
      // share no type, but the modules are all distinct classes, so a mismatch would not compile.
      return new DaggerScreenSimTariffsComponent(tariffsModule, profileModule, alertsModule, personalDataModule, shopsModule, loadDataStrategyModule, widgetTariffDataModule, bannerModule, spendingModule, notificationCenterModule, remaindersModule, storiesModule, servicesModule, roamingModule, promoBannerModule, appProvider, screenSimTariffsDependencyProvider);
    }
  }

  // Adapts the screen dependency source to a Provider for the navigation controller. Every get
  // calls controller again, and a null result throws from checkNotNullFromComponent.
  private static final class ScreenSimTariffsControllerProvider implements Provider<NavigationController> {
    private final ScreenSimTariffsDependencyProvider screenSimTariffsDependencyProvider;

    ScreenSimTariffsControllerProvider(
        ScreenSimTariffsDependencyProvider screenSimTariffsDependencyProvider) {this.screenSimTariffsDependencyProvider = screenSimTariffsDependencyProvider;}

    @Override
    public NavigationController get() {
      return Preconditions.checkNotNullFromComponent(screenSimTariffsDependencyProvider.controller());
    }
  }

  // Adapts AppProvider to a Provider for the Rx schedulers. Every get calls provideRxSchedulers
  // again, and a null result throws.
  private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    RxSchedulersProvider(AppProvider appProvider) {this.appProvider = appProvider;}

    @Override
    public RoomRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }

  // Adapts AppProvider to a Provider for the app database. Every get calls provideAppDataBase
  // again, and a null result throws.
  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {this.appProvider = appProvider;}

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  // Adapts AppProvider to a Provider for the application Context. Every get calls provideContext
  // again, and a null result throws.
  private static final class ContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    ContextProvider(AppProvider appProvider) {this.appProvider = appProvider;}

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }
}
