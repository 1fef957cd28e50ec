/*
 * Builds and holds the object graph needed to fill a MapLoyaltyOfferInfo screen with its feature
 * APIs. A Builder collects module instances plus a required NavigationController and AppProvider,
 * the private constructor passes them to initialize, and initialize turns them into chained
 * javax.inject Provider fields, each wired from fields assigned before it. Two bindings reach
 * themselves again through other features: the tariffs presentation API and the services
 * dependency provider. Both start as DelegateFactory placeholders and are completed later in
 * initialize. Nested adapter classes expose three AppProvider methods as Providers, and inject
 * hands the target Lazy handles, so no feature object is built until the target first asks for
 * one.
 */
package ru.ralrovik.mlk.di.ui.navigation.loyalty;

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
import ru.ralrovik.mlk.ui.navigation.maps.MapTopupNative_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.loyalty.MapLoyaltyOfferInfo;
import ru.ralrovik.mlk.ui.navigation.maps.loyalty.MapLoyaltyOfferInfo_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapBalanceInsufficient_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * The only way to get an instance is Builder.build, because the constructor is private. The
 * provider fields are assigned once, in initialize, and none is wrapped in DoubleCheck.provider,
 * so the component itself caches no binding value. Whether a get returns a new or a shared object
 * is up to each factory. The only memoising visible here is in the Lazy handles made for the
 * target.
 */
public final class DaggerMapLoyaltyOfferInfoComponent implements MapLoyaltyOfferInfoComponent {
  /**
   * Built with InstanceFactory from the builder's controller, so every get returns that same
   * object. It feeds the feature router and is also passed directly to the agent and services
   * dependency providers.
   */
  private Provider<NavigationController> navigationControllerProvider;

  /**
   * The feature router is built from the navigation controller. Nearly every outer-navigation and
   * dependency-provider binding below takes it, so it has to be assigned first in initialize.
   */
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  /**
   * Load settings come from LoadDataStrategyModule. The banner, alerts and both balance strategies
   * share them, as do the spending, stories, promo banner, roaming, services, remainders, tariffs
   * and privileges dependency providers.
   */
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  /**
   * ProfileModule binds this from a ProfileTracker and ProfileDataApiImpl. Many loaders, actions
   * and dependency providers take it, and the target also gets it directly as a Lazy handle.
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  /**
   * Starts as a DelegateFactory placeholder. Spending and remainders outer navigation receive it
   * before its real factory exists, and the delegate is set only after the tariffs dependency
   * provider has been built from them.
   */
  private Provider<FeatureTariffsPresentationApi> tariffsPresentationApiProvider;

  private Provider<FeatureNotificationCenterPresentationApi> notificationCenterPresentationApiProvider;

  /**
   * Notification center dependencies feed NotificationCenterModule. The resulting presentation API
   * is used here only by spending outer navigation.
   */
  private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;

  private Provider<FeatureShopsPresentationApi> shopsPresentationApiProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  /**
   * Shops outer navigation takes only the router. The shops presentation API built from it exists
   * because personal data outer navigation needs it.
   */
  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<FeaturePersonalDataPresentationApi> personalDataPresentationApiProvider;

  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

  private Provider<FeatureSpendingPresentationApi> spendingPresentationApiProvider;

  private Provider<SpendingDependencyProviderImpl> spendingDependencyProviderImplProvider;

  private Provider<SpendingOuterNavigationImpl> spendingOuterNavigationImplProvider;

  /**
   * The config loader reads profile data and the data API. AppConfigApiImpl wraps it and is passed
   * on to spending, personal data, stories, services and privileges.
   */
  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<TariffsOuterNavigationImpl> tariffsOuterNavigationImplProvider;

  private Provider<TariffsDependencyProviderImpl> tariffsDependencyProviderImplProvider;

  /**
   * This database comes from WidgetTariffDataModule and the application Context, and only the
   * widget tariff DAO reads from it. It is a different provider from provideAppDataBaseProvider,
   * and the two are never mixed below.
   */
  private Provider<AppDataBase> appDataBaseProvider;

  /**
   * This database comes from AppProvider through an adapter. The banner, alerts, main balance and
   * commercial balance DAOs read from it, not from appDataBaseProvider.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<BannerDao> getBannerDaoProvider;

  private Provider<BannerDataStrategy> bannerDataStrategyProvider;

  /**
   * Rx schedulers come from AppProvider and go to the banner, alerts, main balance and commercial
   * balance repositories.
   */
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;

  private Provider<BannerApiImpl> bannerApiImplProvider;

  private Provider<AlertsDao> getAlertsDaoProvider;

  private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

  private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  private Provider<LoaderAlerts> loaderAlertsProvider;

  private Provider<AlertsApiImpl> alertsApiImplProvider;

  private Provider<Context> provideContextProvider;

  private Provider<WidgetTariffDao> getTariffDaoProvider;

  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

  private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

  private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

  /**
   * The stories presentation API is shared by promo banner, services and tariffs, so it must be
   * assigned before all three.
   */
  private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;

  private Provider<MegaFamilyAcceptInvitationRemoteServiceImpl> megaFamilyAcceptInvitationRemoteServiceImplProvider;

  /**
   * An operation strategy bound to the accept-invitation remote service with LoadDataRequest.
   * operationStrategyDefaultProvider2 uses the same factory type, bound to the decline service and
   * its request type.
   */
  private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> operationStrategyDefaultProvider;

  private Provider<MegaFamilyAcceptInvitationCheckRemoteServiceImpl> megaFamilyAcceptInvitationCheckRemoteServiceImplProvider;

  private Provider<MegaFamilyAcceptInvitationCheckStrategy> megaFamilyAcceptInvitationCheckStrategyProvider;

  private Provider<MegaFamilyDeclineInvitationRemoteServiceImpl> megaFamilyDeclineInvitationRemoteServiceImplProvider;

  private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> operationStrategyDefaultProvider2;

  private Provider<MegaFamilyInvitationRepositoryImpl> megaFamilyInvitationRepositoryImplProvider;

  private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;

  /**
   * The remainders data API comes from RemaindersModule over the remainders dependency provider.
   * Only the tariffs dependency provider takes it, which pulls remainders into the tariffs cycle.
   */
  private Provider<FeatureRemaindersDataApi> remaindersDataApiProvider;

  private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;

  private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;

  /**
   * The services presentation API and servicesDataApiProvider both come from the same services
   * dependency provider, through two different ServicesModule methods.
   */
  private Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider;

  private Provider<FeatureServicesDataApi> servicesDataApiProvider;

  /**
   * Starts as a DelegateFactory placeholder. The services data API, and through it roaming and
   * remainders, are built over it before the delegate is set near the end of initialize.
   */
  private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

  private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;

  /**
   * The roaming presentation API feeds services outer navigation and the services delegate, and
   * the target gets it as a Lazy handle.
   */
  private Provider<FeatureRoamingPresentationApi> roamingPresentationApiProvider;

  private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

  private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

  private Provider<FeaturePrivilegesPresentationApi> privilegesPresentationApiProvider;

  private Provider<PrivilegesDependencyProviderImpl> privilegesDependencyProviderImplProvider;

  private Provider<PrivilegesOuterNavigationImpl> privilegesOuterNavigationImplProvider;

  private Provider<AgentEveApiImpl> agentEveApiImplProvider;

  /**
   * The B2B segment loader and the activation refresher together make up PersonalAccountApiImpl,
   * which services and remainders take.
   */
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

  /**
   * Combines the main and commercial balance loaders, and BalanceApiImpl is built on it. Only the
   * services delegate uses the resulting balance API.
   */
  private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

  private Provider<BalanceApiImpl> balanceApiImplProvider;

  /**
   * The menu badges API is used only by the remainders dependency provider.
   */
  private Provider<MenuBadgesApiImpl> menuBadgesApiImplProvider;

  private final DaggerMapLoyaltyOfferInfoComponent mapLoyaltyOfferInfoComponent = this;

  /**
   * Private, so every caller goes through Builder.build, which has already filled in default
   * modules and checked the two required arguments. All the wiring is left to initialize.
   */
  private DaggerMapLoyaltyOfferInfoComponent(PersonalDataModule personalDataModuleParam,
      ProfileModule profileModuleParam, AlertsModule alertsModuleParam,
      ShopsModule shopsModuleParam, TariffsModule tariffsModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      WidgetTariffDataModule widgetTariffDataModuleParam, BannerModule bannerModuleParam,
      SpendingModule spendingModuleParam, NotificationCenterModule notificationCenterModuleParam,
      RemaindersModule remaindersModuleParam, StoriesModule storiesModuleParam,
      PrivilegesModule privilegesModuleParam, ServicesModule servicesModuleParam,
      RoamingModule roamingModuleParam, PromoBannerModule promoBannerModuleParam,
      NavigationController navigationControllerParam, AppProvider appProviderParam) {

    initialize(personalDataModuleParam, profileModuleParam, alertsModuleParam, shopsModuleParam, tariffsModuleParam, loadDataStrategyModuleParam, widgetTariffDataModuleParam, bannerModuleParam, spendingModuleParam, notificationCenterModuleParam, remaindersModuleParam, storiesModuleParam, privilegesModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, navigationControllerParam, appProviderParam);

  }

  /**
   * Each call returns a new Builder, so settings made on one builder never reach another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. The factories created here only record their
   * input providers, and the objects they describe are built when get is called. For example,
   * AppProvider.provideAppDataBase is not called during this method. A field read before its
   * assignment is still null and would be captured as null, so a new binding must come after
   * everything it takes, or go through a DelegateFactory as the two cyclic bindings do.
   */
  private void initialize(final PersonalDataModule personalDataModuleParam,
      final ProfileModule profileModuleParam, final AlertsModule alertsModuleParam,
      final ShopsModule shopsModuleParam, final TariffsModule tariffsModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam, final BannerModule bannerModuleParam,
      final SpendingModule spendingModuleParam,
      final NotificationCenterModule notificationCenterModuleParam,
      final RemaindersModule remaindersModuleParam, final StoriesModule storiesModuleParam,
      final PrivilegesModule privilegesModuleParam, final ServicesModule servicesModuleParam,
      final RoamingModule roamingModuleParam, final PromoBannerModule promoBannerModuleParam,
      final NavigationController navigationControllerParam, final AppProvider appProviderParam) {

    // From here on, every get returns the one controller given to the builder.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);

    this.featureRouterImplProvider =
        FeatureRouterImpl_Factory.create(navigationControllerProvider);

    this.provideConfigProvider =
        LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);

    // The raw Provider cast lets an implementation's provider be passed where the factory expects
    // a provider of an interface type. The same unchecked casts appear throughout initialize.
    // Because of them, passing the wrong provider in a slot still compiles and fails only at get
    // time.
    this.profileTrackerProvider =
        ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());

    // Takes the ProfileModule instance from the builder together with the tracker and
    // ProfileDataApiImpl. No other binding here provides FeatureProfileDataApi.
    this.bindProfileDataApiProvider =
        ProfileModule_BindProfileDataApiFactory.create(
            profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());

    // Placeholder for a cyclic binding; its delegate is set further down.
    this.tariffsPresentationApiProvider = new DelegateFactory<>();

    // Gathers the router, profile data, tracker, status bar colors and data API. The next step
    // lets NotificationCenterModule expose them as the presentation API.
    this.notificationCenterDependencyProviderImplProvider =
        NotificationCenterDependencyProviderImpl_Factory.create(
            (Provider) featureRouterImplProvider,
            bindProfileDataApiProvider,
            (Provider) FeatureTrackerDataApiImpl_Factory.create(),
            (Provider) StatusBarColorProviderApiImpl_Factory.create(),
            (Provider) DataApiImpl_Factory.create());

    this.notificationCenterPresentationApiProvider =
        NotificationCenterModule_BindApiFactory.create(
            notificationCenterModuleParam, (Provider) notificationCenterDependencyProviderImplProvider);

    // Receives the tariffs placeholder while it still has no delegate. This works only because
    // create just stores it, and nothing calls get on the placeholder until setDelegate has run.
    this.spendingOuterNavigationImplProvider =
        SpendingOuterNavigationImpl_Factory.create(
            (Provider) featureRouterImplProvider, tariffsPresentationApiProvider, notificationCenterPresentationApiProvider);

    this.loaderConfigProvider =
        LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());

    // Assigned before spending because the spending dependency provider lists it among its inputs.
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);

    // The spending outer navigation passed in holds the tariffs placeholder, so spending becomes
    // part of the tariffs cycle that is closed later.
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

    this.spendingPresentationApiProvider =
        SpendingModule_BindApiFactory.create(spendingModuleParam, (Provider) spendingDependencyProviderImplProvider);

    // Tariffs outer navigation needs the spending presentation API. That closes a loop from
    // tariffs to spending and back to tariffs once the tariffs delegate is set.
    this.tariffsOuterNavigationImplProvider =
        TariffsOuterNavigationImpl_Factory.create(
            (Provider) featureRouterImplProvider, spendingPresentationApiProvider, bindProfileDataApiProvider);

    // Adapter over AppProvider.provideAppDataBase. The database is requested from AppProvider on
    // every get, with no caching in the adapter.
    this.provideAppDataBaseProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(appProviderParam);

    // The banner chain starts here: DAO, then a strategy combining it with the remote service,
    // mapper and load settings, then a repository that adds the Rx schedulers, then BannerApiImpl.
    // Alerts and both balances below follow the same DAO, strategy and repository pattern.
    this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, provideAppDataBaseProvider);

    this.bannerDataStrategyProvider =
        BannerDataStrategy_Factory.create(
            getBannerDaoProvider,
            (Provider) BannerRemoteServiceImpl_Factory.create(),
            BannerMapper_Factory.create(),
            provideConfigProvider);

    // Adapter over AppProvider.provideRxSchedulers, with the same call-on-every-get behaviour as
    // the database adapter.
    this.provideRxSchedulersProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(appProviderParam);

    this.bannerRepositoryImplProvider =
        BannerRepositoryImpl_Factory.create((Provider) bannerDataStrategyProvider, provideRxSchedulersProvider);

    // The banner API is used only by the tariffs dependency provider.
    this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) bannerRepositoryImplProvider);

    // The alerts DAO takes the AlertsModule instance from the builder and the AppProvider
    // database.
    this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);

    this.alertsDataStrategyProvider =
        AlertsDataStrategy_Factory.create(
            getAlertsDaoProvider,
            (Provider) AlertsRemoteServiceImpl_Factory.create(),
            AlertsMapper_Factory.create(),
            provideConfigProvider);

    this.alertsRepositoryImplProvider =
        AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);

    // LoaderAlerts turns repository data into entities with EntityAlertAdapter, using profile
    // data. The AlertsApiImpl built on it is shared by roaming, services and tariffs.
    this.loaderAlertsProvider =
        LoaderAlerts_Factory.create(
            bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());

    this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);

    // The Context adapter is used only to build the widget tariff database.
    this.provideContextProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideContext(appProviderParam);

    // The widget tariff chain is database, DAO, delete strategy, repository, API. The delete
    // strategy is the only strategy this repository receives here.
    this.appDataBaseProvider =
            WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, provideContextProvider);

    // Unlike the banner and alerts DAO factories, this one takes no module instance, only the
    // database provider.
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);

    this.widgetTariffDeleteStrategyProvider =
        WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);

    this.widgetTariffApiRepositoryImplProvider =
        WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);

    this.widgetTariffApiImplProvider =
        WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);

    // The accept, accept-check and decline remote services each take the data API, and each is
    // wrapped in its own strategy. All three strategies are passed as raw providers, so a swap
    // among them would compile. Their order must therefore match the parameters of
    // MegaFamilyInvitationRepositoryImpl_Factory.create.
    this.megaFamilyAcceptInvitationRemoteServiceImplProvider =
        MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());

    this.operationStrategyDefaultProvider =
            OperationStrategyDefault_Factory.create((Provider) megaFamilyAcceptInvitationRemoteServiceImplProvider);

    this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider =
        MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());

    this.megaFamilyAcceptInvitationCheckStrategyProvider =
        MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);

    this.megaFamilyDeclineInvitationRemoteServiceImplProvider =
        MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());

    this.operationStrategyDefaultProvider2 =
            OperationStrategyDefault_Factory.create((Provider) megaFamilyDeclineInvitationRemoteServiceImplProvider);

    // Receives the three strategies in the order accept, accept-check, decline.
    this.megaFamilyInvitationRepositoryImplProvider =
        MegaFamilyInvitationRepositoryImpl_Factory.create(
            (Provider) operationStrategyDefaultProvider,
            (Provider) megaFamilyAcceptInvitationCheckStrategyProvider,
            (Provider) operationStrategyDefaultProvider2);

    // The accept action combines profile data with the invitation repository.
    // FeatureMegaFamilyDataApiImpl then adds the app config provider, and the tariffs dependency
    // provider is its only user here.
    this.actionMegaFamilyAcceptInvitationProvider =
        ActionMegaFamilyAcceptInvitation_Factory.create(
            bindProfileDataApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);

    this.featureMegaFamilyDataApiImplProvider =
        FeatureMegaFamilyDataApiImpl_Factory.create(
            actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());

    // LoaderMenuBadges_Factory.create takes no inputs, so this binding depends on nothing else in
    // the graph and could be placed anywhere before remainders.
    this.menuBadgesApiImplProvider =
        MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());

    this.shopsOuterNavigationImplProvider =
        ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

    // The shops dependency provider takes its own outer navigation, which is why that navigation
    // is assigned just before it.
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

    this.shopsPresentationApiProvider =
        ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);

    // Personal data navigation links to the shops presentation API, so all of shops must already
    // be assigned.
    this.personalDataOuterNavigationImplProvider =
        PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, shopsPresentationApiProvider);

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

    // The personal data presentation API goes to the target as a Lazy handle and is also used by
    // services outer navigation.
    this.personalDataPresentationApiProvider =
        PersonalDataModule_BindApiFactory.create(
            personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);

    this.storiesOuterNavigationImplProvider =
        StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

    // Twelve inputs, several shared with other features. Its own outer navigation is built
    // immediately before it.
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

    this.storiesPresentationApiProvider =
        StoriesModule_ProvidePresentationApiFactory.create(
            storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);

    // Promo banner depends on the stories presentation API, and roaming depends on promo banner.
    // That fixes the order as stories, then promo banner, then roaming.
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

    this.promoBannerPresentationApiProvider =
        PromoBannerModule_ProvidePresentationApiFactory.create(
            promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);

    this.roamingOuterNavigationImplProvider =
        RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

    // Placeholder for a cyclic binding; its delegate is set further down.
    this.servicesDependencyProviderImplProvider = new DelegateFactory<>();

    // Created over the services placeholder. Calling get on it before setDelegate would reach the
    // empty placeholder and throw IllegalStateException. Roaming and remainders both take it.
    this.servicesDataApiProvider =
        ServicesModule_ProvideDataApiFactory.create(
            servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);

    // Roaming takes alerts, promo banner and the services data API. This makes roaming and
    // services depend on each other through the placeholder.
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
            servicesDataApiProvider);

    this.roamingPresentationApiProvider =
        RoamingModule_BindApiFactory.create(
            roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);

    // Services outer navigation ties services to personal data and roaming. It is one of the
    // inputs of the services delegate, so it has to be built before setDelegate.
    this.servicesOuterNavigationImplProvider =
        ServicesOuterNavigationImpl_Factory.create(
            (Provider) featureRouterImplProvider, personalDataPresentationApiProvider, roamingPresentationApiProvider);

    // The agent API takes the tracker and the navigation controller directly, not the feature
    // router.
    this.agentEveApiImplProvider =
        AgentEveApiImpl_Factory.create(
            (Provider) FeatureTrackerDataApiImpl_Factory.create(), navigationControllerProvider);

    this.loaderSegmentProfileB2bProvider =
        LoaderSegmentProfileB2b_Factory.create(
            bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());

    // The spending and payments data APIs are built only to supply the activation refresher below.
    this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());

    this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);

    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());

    // The finance categories loader shares the dataPaymentsProvider binding with
    // FeaturePaymentsDataApiImpl.
    this.loaderFinanceCategoriesProvider =
        LoaderFinanceCategories_Factory.create(
            (Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);

    this.featurePaymentsDataApiImplProvider =
        FeaturePaymentsDataApiImpl_Factory.create(
            dataPaymentsProvider, loaderFinanceCategoriesProvider);

    // The refresher receives the spending data API first and the payments data API second, both as
    // raw providers, so their order must match the factory's parameters.
    this.actionPersonalAccountActivationRefresherProvider =
        ActionPersonalAccountActivationRefresher_Factory.create(
            (Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);

    this.personalAccountApiImplProvider =
        PersonalAccountApiImpl_Factory.create(
            loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);

    // The balance DAO factories take only the database provider, with no module instance. This is
    // why the builder's balanceMainModule and balanceCommercialModule setters have nothing to
    // store.
    this.getBalanceMainDaoProvider =
        BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);

    this.balanceMainStrategyProvider =
        BalanceMainStrategy_Factory.create(
            getBalanceMainDaoProvider,
            (Provider) BalanceMainRemoteServiceImpl_Factory.create(),
            BalanceMainMapper_Factory.create(),
            provideConfigProvider);

    this.balanceMainRepositoryImplProvider =
        BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);

    this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);

    this.getBalanceCommercialDaoProvider =
        BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);

    // Mirrors the main balance strategy, with the commercial DAO, remote service and mapper.
    this.balanceCommercialStrategyProvider =
        BalanceCommercialStrategy_Factory.create(
            getBalanceCommercialDaoProvider,
            (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(),
            BalanceCommercialMapper_Factory.create(),
            provideConfigProvider);

    this.balanceCommercialRepositoryImplProvider =
        BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);

    this.loaderBalanceCommercialProvider =
        LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);

    // Combines the main balance loader and the commercial balance loader, in that order.
    this.loaderBalanceWithLimitProvider =
        LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);

    this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);

    // Closes the services cycle. From here on, get on the services placeholder, and on the
    // services data and presentation APIs over it, reaches this factory. DelegateFactory accepts a
    // delegate only once, and a second setDelegate on the same placeholder throws
    // IllegalStateException.
    DelegateFactory.setDelegate(servicesDependencyProviderImplProvider,
        ServicesDependencyProviderImpl_Factory.create(
            navigationControllerProvider,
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
            roamingPresentationApiProvider));

    // Built over the same services placeholder as the data API. Remainders outer navigation and
    // the target both use it.
    this.servicesPresentationApiProvider =
        ServicesModule_ProvidePresentationApiFactory.create(
            servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);

    // Remainders navigation is the second reader of the tariffs placeholder. Through
    // remaindersDataApiProvider it pulls remainders into the tariffs cycle too.
    this.remaindersOuterNavigationImplProvider =
        RemaindersOuterNavigationImpl_Factory.create(
            (Provider) featureRouterImplProvider,
            tariffsPresentationApiProvider,
            spendingPresentationApiProvider,
            servicesPresentationApiProvider);

    // Takes the menu badges, personal account and services data APIs, so those must already be
    // assigned.
    this.remaindersDependencyProviderImplProvider =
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
            servicesDataApiProvider);

    this.remaindersDataApiProvider =
        RemaindersModule_BindDataApiFactory.create(
            remaindersModuleParam, (Provider) remaindersDependencyProviderImplProvider);

    // Needs banner, alerts, widget tariff, mega family, remainders and stories all assigned first.
    // That is why it comes this late, right before the tariffs delegate is set.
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
            remaindersDataApiProvider,
            storiesPresentationApiProvider,
            (Provider) ImagesApiImpl_Factory.create(),
            (Provider) StatusBarColorProviderApiImpl_Factory.create(),
            (Provider) DataApiImpl_Factory.create(),
            (Provider) ApiConfigProviderImpl_Factory.create());

    // Closes the tariffs cycle. Until this runs, any get on the tariffs placeholder throws
    // IllegalStateException. Nothing in initialize calls get, and inject can run only after the
    // constructor returns, so the target never sees the empty state.
    DelegateFactory.setDelegate(tariffsPresentationApiProvider,
        TariffsModule_ProvidePresentationApiFactory.create(
            tariffsModuleParam, (Provider) tariffsDependencyProviderImplProvider));

    // Privileges is outside both cycles and is needed only by the target, so it is built last.
    this.privilegesOuterNavigationImplProvider =
        PrivilegesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

    this.privilegesDependencyProviderImplProvider =
        PrivilegesDependencyProviderImpl_Factory.create(
            (Provider) featureRouterImplProvider,
            bindProfileDataApiProvider,
            provideConfigProvider,
            (Provider) FeatureTrackerDataApiImpl_Factory.create(),
            (Provider) TopUpApiImpl_Factory.create(),
            (Provider) SpStorageApiImpl_Factory.create(),
            (Provider) ApiConfigProviderImpl_Factory.create(),
            (Provider) appConfigApiImplProvider,
            (Provider) privilegesOuterNavigationImplProvider);

    this.privilegesPresentationApiProvider =
        PrivilegesModule_BindApiFactory.create(
            privilegesModuleParam, (Provider) privilegesDependencyProviderImplProvider);
  }

  /**
   * Turns AppProvider.provideRxSchedulers into a Provider. AppProvider is called on every get, and
   * a null result becomes a NullPointerException from checkNotNullFromComponent.
   */
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }

  /**
   * Same pattern for the Context. A null context from AppProvider fails here, at get time, not
   * when the component is built.
   */
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideContext implements Provider<Context> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideContext(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  /**
   * Same pattern for the database that feeds the banner, alerts and balance DAOs.
   */
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  /**
   * Gives the target seven Lazy handles, one per call, each made by DoubleCheck.lazy. A handle
   * calls its provider on its first get and returns that same object on later gets. The tariffs
   * presentation provider is wrapped twice, in separate handles that resolve and cache
   * independently, so the two target fields can end up with different objects.
   */
  private MapLoyaltyOfferInfo injectMapLoyaltyOfferInfo(MapLoyaltyOfferInfo instance) {
    // The first four handles go through MapBalanceInsufficient_MembersInjector, the profile handle
    // through MapTopupNative_MembersInjector, and the last two through
    // MapLoyaltyOfferInfo_MembersInjector. All of them act on the same instance.
    MapBalanceInsufficient_MembersInjector.injectFeatureTariffs(instance,DoubleCheck.lazy(tariffsPresentationApiProvider));
    MapBalanceInsufficient_MembersInjector.injectFeaturePrivileges(instance,DoubleCheck.lazy(privilegesPresentationApiProvider));
    MapBalanceInsufficient_MembersInjector.injectFeatureServices(instance,DoubleCheck.lazy(servicesPresentationApiProvider));
    MapBalanceInsufficient_MembersInjector.injectRoamingApi(instance,DoubleCheck.lazy(roamingPresentationApiProvider));
    MapTopupNative_MembersInjector.injectProfileDataApi(instance,DoubleCheck.lazy(bindProfileDataApiProvider));
    MapLoyaltyOfferInfo_MembersInjector.injectFeaturePersonalData(instance,DoubleCheck.lazy(personalDataPresentationApiProvider));
    MapLoyaltyOfferInfo_MembersInjector.injectFeatureTariffsApiLazy(instance,DoubleCheck.lazy(tariffsPresentationApiProvider));
    return instance;
  }

  @Override
  public void inject(MapLoyaltyOfferInfo target) {
    injectMapLoyaltyOfferInfo(target);
  }

  /**
   * Holds optional module instances and the two required values until build. A module left unset
   * gets a default instance at build time.
   */
  public static final class Builder {
    private PersonalDataModule personalDataModule;

    private ProfileModule profileModule;

    private AlertsModule alertsModule;

    private ShopsModule shopsModule;

    private TariffsModule tariffsModule;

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

    private NavigationController navigationController;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * A module that was never set is created with its no-argument constructor, so a setter is
     * needed only for a custom instance. The builder fields are not cleared afterwards, so a
     * second build on the same builder reuses the same module objects in a new component.
     */
    public MapLoyaltyOfferInfoComponent build() {
      if (personalDataModule == null) {
        this.personalDataModule = new PersonalDataModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (alertsModule == null) {
        this.alertsModule = new AlertsModule();
      }
      if (shopsModule == null) {
        this.shopsModule = new ShopsModule();
      }
      if (tariffsModule == null) {
        this.tariffsModule = new TariffsModule();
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
      // NavigationController and AppProvider have no default. checkBuilderRequirement throws
      // IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerMapLoyaltyOfferInfoComponent(personalDataModule, profileModule, alertsModule, shopsModule, tariffsModule, loadDataStrategyModule, widgetTariffDataModule, bannerModule, spendingModule, notificationCenterModule, remaindersModule, storiesModule, privilegesModule, servicesModule, roamingModule, promoBannerModule, navigationController, appProvider);
    }

    /**
     * Setters reject null at once with NullPointerException rather than waiting for build. They
     * return this for chaining, and a later call replaces the value from an earlier one.
     */
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      this.personalDataModule = Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * Deprecated setters like this one only check for null and return. The argument is never
     * stored, so it has no effect on the graph, but passing null still throws.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder alertsModule(AlertsModule alertsModule) {
      this.alertsModule = Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public Builder shopsModule(ShopsModule shopsModule) {
      this.shopsModule = Preconditions.checkNotNull(shopsModule);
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

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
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

    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }

    public Builder bannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    @Deprecated
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    @Deprecated
    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      Preconditions.checkNotNull(multiaccDataModule);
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

    public Builder spendingModule(SpendingModule spendingModule) {
      this.spendingModule = Preconditions.checkNotNull(spendingModule);
      return this;
    }

    public Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {
      this.notificationCenterModule = Preconditions.checkNotNull(notificationCenterModule);
      return this;
    }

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

    public Builder remaindersModule(RemaindersModule remaindersModule) {
      this.remaindersModule = Preconditions.checkNotNull(remaindersModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
      Preconditions.checkNotNull(megaFamilyModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    public Builder privilegesModule(PrivilegesModule privilegesModule) {
      this.privilegesModule = Preconditions.checkNotNull(privilegesModule);
      return this;
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      Preconditions.checkNotNull(tariffsDataModule);
      return this;
    }

    @Deprecated
    public Builder topUpModule(TopUpModule topUpModule) {
      Preconditions.checkNotNull(topUpModule);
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
     * Required: build fails without it, and it is wrapped as a fixed-instance provider in
     * initialize.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * Required. It supplies the context, database and schedulers used by the adapter classes, and
     * its methods are called on each get through those adapters, not here or in build.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }
  }
}
