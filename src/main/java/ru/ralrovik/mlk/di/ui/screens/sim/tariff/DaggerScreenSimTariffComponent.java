/*
 * Wires the object graph for the SIM tariff screen with Dagger: a Builder collects two required
 * component dependencies and up to fifteen modules, the private constructor passes them to
 * initialize, and initialize links a network of Provider objects that build feature APIs,
 * repositories, DAOs and navigation helpers on request. No target object is constructed while the
 * graph is wired; objects appear only when something calls get() on a provider. After build(), the
 * one public entry point is inject, which gives the screen a tariffs presentation API made from a
 * fresh dependency provider, plus a new tracker API. Several feature graphs need each other in
 * cycles, which initialize closes with DelegateFactory placeholders that are filled once their
 * real factories can be created.
 */
package ru.ralrovik.mlk.di.ui.screens.sim.tariff;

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
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimTariff;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimTariff_MembersInjector;

/**
 * The raw (Provider) casts used throughout drop type arguments, which makes those conversions
 * unchecked; this annotation, repeated on initialize, keeps them from raising warnings. Because
 * the casts bypass type checking, a provider of the wrong type would compile and only fail with a
 * ClassCastException when a built object uses the value.
 */
@SuppressWarnings("unchecked")
public final class DaggerScreenSimTariffComponent implements ScreenSimTariffComponent {
  private final DaggerScreenSimTariffComponent screenSimTariffComponent = this;

  /**
   * Kept as a field, unlike the other modules, because featureTariffsPresentationApi runs on every
   * inject call, long after initialize has returned, and must hand this same module instance to
   * the presentation API factory.
   */
  private final TariffsModule tariffsModule;

  /**
   * Adapter over ScreenSimTariffDependencyProvider.controller(); the feature router,
   * AgentEveApiImpl and the services dependency provider take it, so the controller reaches them
   * only through this provider.
   */
  private Provider<NavigationController> controllerProvider;

  /**
   * Router built over the controller and passed, as a raw Provider, to every outer navigation
   * object and to all ten feature dependency providers wired in initialize.
   */
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  /**
   * Settings from LoadDataStrategyModule, shared by reference among the banner, alerts and balance
   * strategies and several feature dependency providers; supplying a different
   * LoadDataStrategyModule to the Builder changes the settings all of them receive.
   */
  private Provider<LoadDataStrategySettings> loadDataSettingsProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  /**
   * Profile data API made by ProfileModule from a ProfileTracker and ProfileDataApiImpl; it goes
   * to the alerts, config, B2B segment and finance loaders, the mega family accept action, tariffs
   * navigation and every one of the ten feature dependency providers.
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  private Provider<DataSpending> dataSpendingProvider;

  private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

  private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;

  private Provider<FeatureNotificationCenterPresentationApi> notificationCenterBindApiProvider;

  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<FeatureShopsPresentationApi> shopsBindApiProvider;

  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

  private Provider<FeaturePersonalDataPresentationApi> personalDataBindApiProvider;

  private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;

  private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;

  private Provider<FeatureRemaindersDataApi> remaindersBindDataApiProvider;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  private Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;

  private Provider<RoomRxSchedulers> rxSchedulersProvider;

  private Provider<Context> contextProvider;

  /**
   * Database supplied by AppProvider; the banner, alerts, main balance and commercial balance DAOs
   * are all obtained from it.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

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

  private Provider<AlertsApiImpl> alertsApiImplProvider;

  private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

  private Provider<MegaFamilyAcceptInvitationCheckStrategy> megaFamilyAcceptInvitationCheckStrategyProvider;

  /**
   * Accept-invitation operation strategy keyed by LoadDataRequest; the same generic factory also
   * produces operationStrategyDefaultProvider2 for declines, so the two fields differ only in
   * their type arguments and in the remote service each wraps.
   */
  private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> operationStrategyDefaultProvider;

  private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> operationStrategyDefaultProvider2;

  private Provider<MegaFamilyAcceptInvitationRemoteServiceImpl> megaFamilyAcceptInvitationRemoteServiceImplProvider;

  private Provider<MegaFamilyAcceptInvitationCheckRemoteServiceImpl> megaFamilyAcceptInvitationCheckRemoteServiceImplProvider;

  private Provider<MegaFamilyDeclineInvitationRemoteServiceImpl> megaFamilyDeclineInvitationRemoteServiceImplProvider;

  private Provider<MegaFamilyInvitationRepositoryImpl> megaFamilyInvitationRepositoryImplProvider;

  private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;

  private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;

  private Provider<MenuBadgesApiImpl> menuBadgesApiImplProvider;

  /**
   * Backed by a DelegateFactory, this provider yields presentation APIs for the remainders and
   * spending navigation objects; the screen itself is not given this provider's value, since
   * inject builds its API through featureTariffsPresentationApi instead.
   */
  private Provider<FeatureTariffsPresentationApi> tariffsPresentationApiProvider;

  private Provider<FeatureSpendingPresentationApi> spendingBindApiProvider;

  private Provider<SpendingOuterNavigationImpl> spendingOuterNavigationImplProvider;

  private Provider<SpendingDependencyProviderImpl> spendingDependencyProviderImplProvider;

  private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

  private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

  private Provider<FeatureRoamingPresentationApi> roamingBindApiProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

  private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

  private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;

  private Provider<FeatureServicesDataApi> servicesDataApiProvider;

  private Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider;

  private Provider<AgentEveApiImpl> agentEveApiImplProvider;

  private Provider<TariffsOuterNavigationImpl> tariffsOuterNavigationImplProvider;

  private Provider<TariffsDependencyProviderImpl> tariffsDependencyProviderImplProvider;

  private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

  private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

  private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

  /**
   * Second database provider, made by WidgetTariffDataModule from the application Context rather
   * than taken from AppProvider; only the widget tariff DAO reads it.
   */
  private Provider<AppDataBase> widgetTariffAppDataBaseProvider;

  private Provider<WidgetTariffDao> getTariffDaoProvider;

  private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

  private Provider<BannerDataStrategy> bannerDataStrategyProvider;

  private Provider<BannerDao> getBannerDaoProvider;

  private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;

  private Provider<BannerApiImpl> bannerApiImplProvider;

  private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

  private Provider<AlertsDao> getAlertsDaoProvider;

  private Provider<LoaderAlerts> loaderAlertsProvider;

  /**
   * Private so that instances come only from Builder.build, which has already given every optional
   * module a default and checked both required dependencies before calling here.
   */
  private DaggerScreenSimTariffComponent(TariffsModule tariffsModuleParam,
      ProfileModule profileModuleParam, AlertsModule alertsModuleParam,
      PersonalDataModule personalDataModuleParam, ShopsModule shopsModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      WidgetTariffDataModule widgetTariffDataModuleParam, BannerModule bannerModuleParam,
      SpendingModule spendingModuleParam, NotificationCenterModule notificationCenterModuleParam,
      RemaindersModule remaindersModuleParam, StoriesModule storiesModuleParam,
      ServicesModule servicesModuleParam, RoamingModule roamingModuleParam,
      PromoBannerModule promoBannerModuleParam, AppProvider appProviderParam,
      ScreenSimTariffDependencyProvider screenSimTariffDependencyProviderParam) {
    this.tariffsModule = tariffsModuleParam;

    initialize(tariffsModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam,
        shopsModuleParam, loadDataStrategyModuleParam, widgetTariffDataModuleParam,
        bannerModuleParam, spendingModuleParam, notificationCenterModuleParam,
        remaindersModuleParam, storiesModuleParam, servicesModuleParam, roamingModuleParam,
        promoBannerModuleParam, appProviderParam, screenSimTariffDependencyProviderParam);
  }

  /**
   * Only way to obtain a Builder, because its constructor is private; each call returns a fresh
   * builder whose fields all start null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module's provider method directly instead of reading tariffsPresentationApiProvider,
   * passing a TariffsDependencyProviderImpl made just for this call; two calls therefore produce
   * two dependency providers whose lazily resolved dependencies are not shared.
   */
  private FeatureTariffsPresentationApi featureTariffsPresentationApi() {
    return TariffsModule_ProvidePresentationApiFactory
        .providePresentationApi(tariffsModule, tariffsDependencyProviderImpl());
  }

  /**
   * Order matters: each factory keeps the Provider references it receives at create() time, so a
   * field must be assigned before any later statement passes it on, or the factory would hold
   * null. Where providers need each other, a DelegateFactory is created first, handed around, and
   * given its real factory later through setDelegate. No get() is called in this method, so no
   * target object is built and no placeholder is read before it is filled.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final TariffsModule tariffsModuleParam,
      final ProfileModule profileModuleParam, final AlertsModule alertsModuleParam,
      final PersonalDataModule personalDataModuleParam, final ShopsModule shopsModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam, final BannerModule bannerModuleParam,
      final SpendingModule spendingModuleParam,
      final NotificationCenterModule notificationCenterModuleParam,
      final RemaindersModule remaindersModuleParam, final StoriesModule storiesModuleParam,
      final ServicesModule servicesModuleParam, final RoamingModule roamingModuleParam,
      final PromoBannerModule promoBannerModuleParam, final AppProvider appProviderParam,
      final ScreenSimTariffDependencyProvider screenSimTariffDependencyProviderParam) {
    // Each get() on this adapter calls controller() again; nothing in the component stores the
    // returned controller.
    this.controllerProvider = new ControllerProvider(screenSimTariffDependencyProviderParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(controllerProvider);
    // Load settings come from the module's provideConfig binding and are assigned before any
    // strategy or dependency provider that takes them.
    this.loadDataSettingsProvider = LoadDataStrategyModule_ProvideConfigFactory
        .create(loadDataStrategyModuleParam);
    // The tracker data API has no field of its own; its factory is requested inline here and again
    // at each consumer further down.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory
        .create());
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory
        .create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // Placeholder for TariffsOuterNavigationImpl, needed for a cycle: the tariffs dependency
    // provider takes this navigation, the navigation takes the spending API, the spending
    // dependency provider takes spending navigation, and spending navigation takes the tariffs
    // presentation API built from the tariffs dependency provider. Its real factory is set as the
    // last step of initialize; a get() before that throws IllegalStateException.
    this.tariffsOuterNavigationImplProvider = new DelegateFactory<>();
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // Banner chain, a pattern repeated for alerts and both balances: a DAO from the shared
    // database, a strategy combining DAO, remote service, mapper and load settings, a repository
    // that adds Rx schedulers, then the public API object.
    this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory
        .create(bannerModuleParam, provideAppDataBaseProvider);
    this.bannerDataStrategyProvider = BannerDataStrategy_Factory
        .create(getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(),
        BannerMapper_Factory.create(), loadDataSettingsProvider);
    // Rx schedulers from AppProvider go to the banner, alerts and both balance repositories.
    this.rxSchedulersProvider = new RxSchedulersProvider(appProviderParam);
    this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory
        .create((Provider) bannerDataStrategyProvider, rxSchedulersProvider);
    this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) bannerRepositoryImplProvider);
    // Alerts follow the banner pattern, then add LoaderAlerts, which also takes the profile data
    // API and an EntityAlertAdapter; AlertsApiImpl wraps that loader rather than the repository.
    this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory
        .create(alertsModuleParam, provideAppDataBaseProvider);
    this.alertsDataStrategyProvider = AlertsDataStrategy_Factory
        .create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(),
        AlertsMapper_Factory.create(), loadDataSettingsProvider);
    this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory
        .create((Provider) alertsDataStrategyProvider, rxSchedulersProvider);
    this.loaderAlertsProvider = LoaderAlerts_Factory
        .create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
    this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);
    this.contextProvider = new ContextProvider(appProviderParam);
    // Must follow the ContextProvider assignment just above, because the module builds its
    // database from that context; the tariff DAO, delete strategy, repository and widget API then
    // stack on it in that order.
    this.widgetTariffAppDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory
        .create(widgetTariffDataModuleParam, contextProvider);
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory
        .create(widgetTariffAppDataBaseProvider);
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory
        .create(getTariffDaoProvider);
    this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory
        .create((Provider) widgetTariffDeleteStrategyProvider);
    this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory
        .create((Provider) widgetTariffApiRepositoryImplProvider);
    // Mega family invitation graph: three remote services, each over DataApiImpl, feed an accept
    // operation strategy, an accept-check strategy and a decline operation strategy, and the
    // repository receives them in that order (accept, check, decline). All three are passed as raw
    // providers, so swapping two arguments there would still compile and silently exchange their
    // roles.
    this.megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory
        .create((Provider) DataApiImpl_Factory.create());
    this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory
        .create((Provider) megaFamilyAcceptInvitationRemoteServiceImplProvider);
    this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory
        .create((Provider) DataApiImpl_Factory.create());
    this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory
        .create((Provider) megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);
    this.megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory
        .create((Provider) DataApiImpl_Factory.create());
    this.operationStrategyDefaultProvider2 = OperationStrategyDefault_Factory
        .create((Provider) megaFamilyDeclineInvitationRemoteServiceImplProvider);
    this.megaFamilyInvitationRepositoryImplProvider = MegaFamilyInvitationRepositoryImpl_Factory
        .create((Provider) operationStrategyDefaultProvider, (Provider) megaFamilyAcceptInvitationCheckStrategyProvider, (Provider) operationStrategyDefaultProvider2);
    // The accept action joins the profile data API with the invitation repository, and
    // FeatureMegaFamilyDataApiImpl adds the app config provider; this data API is consumed only by
    // the tariffs dependency provider, in both its factory form and its direct construction.
    this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory
        .create(bindProfileDataApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);
    this.featureMegaFamilyDataApiImplProvider = FeatureMegaFamilyDataApiImpl_Factory
        .create(actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());
    // Menu badges API over a loader that takes no dependencies; only the remainders dependency
    // provider receives it.
    this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory
        .create());
    // Placeholders for the tariffs presentation and spending APIs: remainders navigation needs
    // both, yet each of their real factories depends, through the tariffs dependency provider or
    // spending navigation, on remainders objects built later. Both are filled by setDelegate calls
    // further down.
    this.tariffsPresentationApiProvider = new DelegateFactory<>();
    this.spendingBindApiProvider = new DelegateFactory<>();
    // Shops navigation and dependency provider come before personal data because
    // PersonalDataOuterNavigationImpl receives the shops presentation API built from them.
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory
        .create((Provider) featureRouterImplProvider);
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory
        .create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(),
        (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(),
        bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(),
        (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    this.shopsBindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam,
        (Provider) shopsDependencyProviderImplProvider);
    this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory
        .create((Provider) featureRouterImplProvider, shopsBindApiProvider);
    // Config loader over the profile and data APIs, wrapped by AppConfigApiImpl; the personal
    // data, stories, services and spending dependency providers take this wrapper.
    this.loaderConfigProvider = LoaderConfig_Factory
        .create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory
        .create((Provider) featureRouterImplProvider, bindProfileDataApiProvider,
        (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider,
        (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(),
        (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(),
        (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider,
        (Provider) EsiaApiImpl_Factory.create());
    this.personalDataBindApiProvider = PersonalDataModule_BindApiFactory
        .create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);
    // Stories precede promo banners because the promo banner dependency provider takes
    // storiesPresentationApiProvider; the same stories API also goes to the services and tariffs
    // dependency providers.
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory
        .create((Provider) featureRouterImplProvider);
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory
        .create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider,
        loadDataSettingsProvider, bindProfileDataApiProvider,
        (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(),
        (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(),
        (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(),
        (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    this.storiesPresentationApiProvider = StoriesModule_ProvidePresentationApiFactory
        .create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory
        .create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(),
        loadDataSettingsProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(),
        bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(),
        (Provider) ImagesApiImpl_Factory.create(), storiesPresentationApiProvider);
    this.promoBannerPresentationApiProvider = PromoBannerModule_ProvidePresentationApiFactory
        .create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory
        .create((Provider) featureRouterImplProvider);
    // Placeholder for the services dependency provider, closing the cycle services dependency
    // provider, roaming API, roaming dependency provider, services data API, back to services
    // dependency provider. servicesDataApiProvider is built over the placeholder at once so that
    // roaming can receive it.
    this.servicesDependencyProviderImplProvider = new DelegateFactory<>();
    this.servicesDataApiProvider = ServicesModule_ProvideDataApiFactory
        .create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Roaming takes, among others, the alerts, promo banner, top-up and services data APIs; since
    // the services data API still rests on an unfilled placeholder, nothing may call get() on it
    // until the services setDelegate below.
    this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory
        .create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, loadDataSettingsProvider,
        (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(),
        (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(),
        (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(),
        promoBannerPresentationApiProvider, (Provider) TopUpApiImpl_Factory.create(),
        (Provider) roamingOuterNavigationImplProvider, servicesDataApiProvider);
    this.roamingBindApiProvider = RoamingModule_BindApiFactory
        .create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);
    // Services navigation can reach the personal data and roaming presentation APIs; it has to
    // exist before the real services dependency provider factory is built.
    this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory
        .create((Provider) featureRouterImplProvider, personalDataBindApiProvider, roamingBindApiProvider);
    // AgentEveApiImpl takes the controller provider directly rather than the feature router.
    this.agentEveApiImplProvider = AgentEveApiImpl_Factory
        .create((Provider) FeatureTrackerDataApiImpl_Factory.create(), controllerProvider);
    // Personal account API: a B2B segment loader plus an activation refresher built from the
    // spending and payments data APIs. On the payments side, dataPaymentsProvider is passed to
    // both LoaderFinanceCategories and FeaturePaymentsDataApiImpl, so both draw from the same
    // provider.
    this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory
        .create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
    this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory
        .create(dataSpendingProvider);
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory
        .create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory
        .create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
    this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory
        .create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
    this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory
        .create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);
    // Main and commercial balances each repeat the banner chain over their own DAO; these DAO
    // factories take only the database provider and no module instance. LoaderBalanceWithLimit
    // combines the two balance loaders, and BalanceApiImpl wraps that combined loader.
    this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory
        .create(provideAppDataBaseProvider);
    this.balanceMainStrategyProvider = BalanceMainStrategy_Factory
        .create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(),
        BalanceMainMapper_Factory.create(), loadDataSettingsProvider);
    this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory
        .create((Provider) balanceMainStrategyProvider, rxSchedulersProvider);
    this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
    this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory
        .create(provideAppDataBaseProvider);
    this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory
        .create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(),
        BalanceCommercialMapper_Factory.create(), loadDataSettingsProvider);
    this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory
        .create((Provider) balanceCommercialStrategyProvider, rxSchedulersProvider);
    this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory
        .create((Provider) balanceCommercialRepositoryImplProvider);
    this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory
        .create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);
    this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);
    // Fills the services placeholder now that every input exists: services navigation, AgentEve,
    // personal account and balance APIs were all assigned above. setDelegate throws if a
    // placeholder already has a delegate, so this must run once per component.
    DelegateFactory.setDelegate(servicesDependencyProviderImplProvider,
        ServicesDependencyProviderImpl_Factory.create(controllerProvider, (Provider) featureRouterImplProvider,
        (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(),
        (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider,
        (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider,
        (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(),
        (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(),
        loadDataSettingsProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(),
        (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider,
        (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider,
        (Provider) balanceApiImplProvider, storiesPresentationApiProvider,
        (Provider) RatingApiImpl_Factory.create(), roamingBindApiProvider));
    // Services presentation API, built over the now-filled placeholder, is one of the three inputs
    // to remainders navigation next.
    this.servicesPresentationApiProvider = ServicesModule_ProvidePresentationApiFactory
        .create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Two of the three presentation APIs given here, tariffs and spending, are still unfilled
    // placeholders; both receive delegates below before initialize returns.
    this.remaindersOuterNavigationImplProvider = RemaindersOuterNavigationImpl_Factory
        .create((Provider) featureRouterImplProvider, tariffsPresentationApiProvider, spendingBindApiProvider,
        servicesPresentationApiProvider);
    // Remainders dependency provider combines menu badges, the personal account API and the
    // services data API; remaindersBindDataApiProvider, built from it, is a direct input to the
    // tariffs dependency provider.
    this.remaindersDependencyProviderImplProvider = RemaindersDependencyProviderImpl_Factory
        .create((Provider) featureRouterImplProvider, bindProfileDataApiProvider,
        (Provider) menuBadgesApiImplProvider, loadDataSettingsProvider,
        (Provider) remaindersOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(),
        (Provider) personalAccountApiImplProvider, (Provider) ImagesApiImpl_Factory.create(),
        (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(),
        servicesDataApiProvider);
    this.remaindersBindDataApiProvider = RemaindersModule_BindDataApiFactory
        .create(remaindersModuleParam, (Provider) remaindersDependencyProviderImplProvider);
    // Provider form of the tariffs dependency provider, taking the same sixteen dependencies in
    // the same order as tariffsDependencyProviderImpl; it receives
    // tariffsOuterNavigationImplProvider while that is still a placeholder.
    this.tariffsDependencyProviderImplProvider = TariffsDependencyProviderImpl_Factory
        .create((Provider) featureRouterImplProvider, loadDataSettingsProvider, bindProfileDataApiProvider,
        (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) tariffsOuterNavigationImplProvider,
        (Provider) bannerApiImplProvider, (Provider) alertsApiImplProvider,
        (Provider) widgetTariffApiImplProvider, (Provider) featureMegaFamilyDataApiImplProvider,
        (Provider) RatingApiImpl_Factory.create(), remaindersBindDataApiProvider, storiesPresentationApiProvider,
        (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(),
        (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create());
    // Closes the tariffs presentation placeholder: remainders navigation, already wired to it, now
    // obtains presentation APIs built from the tariffs dependency provider.
    DelegateFactory.setDelegate(tariffsPresentationApiProvider,
        TariffsModule_ProvidePresentationApiFactory.create(tariffsModuleParam,
        (Provider) tariffsDependencyProviderImplProvider));
    // The notification center API is wired here because spending navigation, created next, takes
    // it along with the tariffs presentation API.
    this.notificationCenterDependencyProviderImplProvider = NotificationCenterDependencyProviderImpl_Factory
        .create((Provider) featureRouterImplProvider, bindProfileDataApiProvider,
        (Provider) FeatureTrackerDataApiImpl_Factory.create(),
        (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.notificationCenterBindApiProvider = NotificationCenterModule_BindApiFactory
        .create(notificationCenterModuleParam, (Provider) notificationCenterDependencyProviderImplProvider);
    this.spendingOuterNavigationImplProvider = SpendingOuterNavigationImpl_Factory
        .create((Provider) featureRouterImplProvider, tariffsPresentationApiProvider,
        notificationCenterBindApiProvider);
    this.spendingDependencyProviderImplProvider = SpendingDependencyProviderImpl_Factory
        .create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(),
        (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider,
        (Provider) DataSegmentApiImpl_Factory.create(), (Provider) spendingOuterNavigationImplProvider,
        loadDataSettingsProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(),
        (Provider) appConfigApiImplProvider);
    // Closes the spending placeholder, on which remainders navigation and, next, tariffs
    // navigation depend.
    DelegateFactory.setDelegate(spendingBindApiProvider,
        SpendingModule_BindApiFactory.create(spendingModuleParam, (Provider) spendingDependencyProviderImplProvider));
    // Last step, filling the first placeholder created: TariffsOuterNavigationImpl takes the
    // router, the spending API and the profile data API. After this all four DelegateFactory
    // placeholders have delegates, so any provider in the graph may be read.
    DelegateFactory.setDelegate(tariffsOuterNavigationImplProvider,
        TariffsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, spendingBindApiProvider,
        bindProfileDataApiProvider));
  }

  /**
   * Both screen dependencies are set through the members injector; the tariffs API comes from
   * featureTariffsPresentationApi, so each injection gets its own API and its own dependency
   * provider.
   */
  private ScreenSimTariff injectScreenSimTariff(ScreenSimTariff instance) {
    ScreenSimTariff_MembersInjector.injectTariffApi(instance, featureTariffsPresentationApi());
    // The tracker API is made with its no-argument constructor, a new instance per injection, not
    // read from any provider in the graph.
    ScreenSimTariff_MembersInjector.injectTrackerApi(instance, new FeatureTrackerDataApiImpl());
    return instance;
  }

  /**
   * Wraps each dependency in DoubleCheck.lazy, so nothing is resolved here; a provider is read on
   * the first get() of its Lazy and that value is returned on later reads of the same Lazy.
   * Example: reading the banner Lazy twice builds BannerApiImpl once, while a second inject call
   * creates new Lazies and so a second BannerApiImpl. Because reads happen only after initialize
   * has filled all placeholders, the placeholder-backed providers here are already usable.
   */
  private TariffsDependencyProviderImpl tariffsDependencyProviderImpl() {
    return new TariffsDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy(loadDataSettingsProvider), DoubleCheck.lazy(bindProfileDataApiProvider), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) tariffsOuterNavigationImplProvider), DoubleCheck.lazy((Provider) bannerApiImplProvider), DoubleCheck.lazy((Provider) alertsApiImplProvider), DoubleCheck.lazy((Provider) widgetTariffApiImplProvider), DoubleCheck.lazy((Provider) featureMegaFamilyDataApiImplProvider), DoubleCheck.lazy((Provider) RatingApiImpl_Factory.create()), DoubleCheck.lazy(remaindersBindDataApiProvider), DoubleCheck.lazy(storiesPresentationApiProvider), DoubleCheck.lazy((Provider) ImagesApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) ApiConfigProviderImpl_Factory.create()));
  }

  /**
   * Public entry point of ScreenSimTariffComponent; the screen returned by injectScreenSimTariff
   * is dropped since the caller already holds it.
   */
  @Override
  public void inject(ScreenSimTariff screen) {
    injectScreenSimTariff(screen);
  }

  /**
   * Collects modules and component dependencies before build(); each setter returns the builder
   * for chaining, and a setter called twice keeps the later argument.
   */
  public static final class Builder {
    private AlertsModule alertsModule;

    /**
     * Required, like screenSimTariffDependencyProvider: build() throws if either is still null. It
     * supplies the Rx schedulers, the Context and the main database to the graph.
     */
    private AppProvider appProvider;

    private ProfileModule profileModule;

    private TariffsModule tariffsModule;

    private BannerModule bannerModule;

    private ScreenSimTariffDependencyProvider screenSimTariffDependencyProvider;

    private WidgetTariffDataModule widgetTariffDataModule;

    private SpendingModule spendingModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private NotificationCenterModule notificationCenterModule;

    private PersonalDataModule personalDataModule;

    private RemaindersModule remaindersModule;

    private StoriesModule storiesModule;

    private ServicesModule servicesModule;

    private ShopsModule shopsModule;

    private RoamingModule roamingModule;

    private PromoBannerModule promoBannerModule;

    private Builder() {
    }

    /**
     * Setters for kept modules reject null with a NullPointerException through
     * Preconditions.checkNotNull, so null never reaches build() through a setter; a module left
     * unset receives a default there instead.
     */
    public Builder alertsModule(AlertsModule alertsModule) {
      this.alertsModule = Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * The balance DAO factories in initialize take only the database provider, so the graph needs
     * no BalanceCommercialModule instance.
     */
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
     * Stores a new default instance for each optional module left unset, so a second build() on
     * the same builder reuses those objects: after the first build() creates a TariffsModule, the
     * next one finds tariffsModule non-null and passes that same instance. The two component
     * dependencies get no default.
     */
    public ScreenSimTariffComponent build() {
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
      // checkBuilderRequirement throws IllegalStateException naming the class when the value is
      // null; it runs after the defaults are stored, so a failed build still leaves those defaults
      // in the builder.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(screenSimTariffDependencyProvider, ScreenSimTariffDependencyProvider.class);
      // Each call constructs and wires a new component with its own providers; components from one
      // builder share only the module and dependency objects passed in.
      return new DaggerScreenSimTariffComponent(tariffsModule, profileModule, alertsModule, personalDataModule, shopsModule, loadDataStrategyModule, widgetTariffDataModule, bannerModule, spendingModule, notificationCenterModule, remaindersModule, storiesModule, servicesModule, roamingModule, promoBannerModule, appProvider, screenSimTariffDependencyProvider);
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

    /**
     * The invitation repository is wired in initialize straight from its strategy and remote
     * service factories, without this module.
     */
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

    public Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {
      this.notificationCenterModule = Preconditions.checkNotNull(notificationCenterModule);
      return this;
    }

    @Deprecated
    public Builder otpModule(OtpModule otpModule) {
      Preconditions.checkNotNull(otpModule);
      return this;
    }

    /**
     * The payments data API and finance loader come from their own factories in initialize; this
     * module is never stored.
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
     * Required dependency; controller() is the only method the component calls on it, through
     * ControllerProvider.
     */
    public Builder screenSimTariffDependencyProvider(
        ScreenSimTariffDependencyProvider screenSimTariffDependencyProvider) {
      this.screenSimTariffDependencyProvider = Preconditions.checkNotNull(screenSimTariffDependencyProvider);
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

    /**
     * Distinct from tariffsModule, which is stored and used for the presentation API; this data
     * module is only null-checked.
     */
    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      Preconditions.checkNotNull(tariffsDataModule);
      return this;
    }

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

    /**
     * The tracker API is reached through FeatureTrackerDataApiImpl_Factory and through direct
     * construction in injectScreenSimTariff, neither of which takes this module.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    /**
     * Not to be confused with widgetTariffDataModule, which the widget tariff database and DAO
     * need; this API module is only null-checked.
     */
    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    /**
     * The module kept here builds the separate widget tariff database and its DAO in initialize.
     */
    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }
  }

  /**
   * Adapts the dependency's controller() method to a Provider so factories can depend on it like
   * any other binding; it holds the dependency object, not a controller.
   */
  private static final class ControllerProvider implements Provider<NavigationController> {
    private final ScreenSimTariffDependencyProvider screenSimTariffDependencyProvider;

    ControllerProvider(ScreenSimTariffDependencyProvider screenSimTariffDependencyProvider) {
      this.screenSimTariffDependencyProvider = screenSimTariffDependencyProvider;
    }

    @Override
    public NavigationController get() {
      // checkNotNullFromComponent throws NullPointerException when controller() returns null;
      // since no get() runs during build(), such a null surfaces only when a consumer first asks
      // for the controller.
      return Preconditions.checkNotNullFromComponent(screenSimTariffDependencyProvider.controller());
    }
  }

  /**
   * Same adapter shape for AppProvider.provideRxSchedulers(), read by the repositories of the
   * banner, alerts and balance chains.
   */
  private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    RxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      // A null from AppProvider fails here with NullPointerException at the time of the read,
      // never during build().
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }

  /**
   * Supplies the Context from which WidgetTariffDataModule builds the widget tariff database.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    ContextProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  /**
   * Database adapter behind the banner, alerts and balance DAOs.
   */
  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // Each get() calls provideAppDataBase() again, so whether the DAOs share one database object
      // is up to AppProvider; a null result throws NullPointerException.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }
}
