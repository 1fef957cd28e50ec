/*
 * Builds the object graph behind MapBalanceLimitComponent and uses it to give a MapBalanceLimit
 * its spending and stories presentation APIs. The Builder collects fifteen modules plus an
 * AppProvider and a NavigationController. It fills every missing module with a fresh instance and
 * refuses to build without the last two. The private constructor runs initialize once, which links
 * the Provider fields in dependency order and closes three dependency cycles with DelegateFactory
 * placeholders, each filled before initialize returns. inject gives the map two Lazy handles, so
 * no feature object is built until the map first asks for one. The three nested Provider classes
 * turn AppProvider methods into providers of Context, AppDataBase and RoomRxSchedulers.
 */
package ru.ralrovik.mlk.di.ui.navigation.balanceLimit;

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
import ru.ralrovik.mlk.ui.navigation.maps.balance.MapBalanceLimit;
import ru.ralrovik.mlk.ui.navigation.maps.balance.MapBalanceLimit_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Holds one Provider field per binding and links them only once, in initialize. None of the
 * providers here is wrapped in DoubleCheck.provider, so the component itself caches no object.
 * Each request goes back through the factory chain.
 */
public final class DaggerMapBalanceLimitComponent implements MapBalanceLimitComponent {
  /**
   * Wraps the NavigationController passed to the builder, so every get returns that same object.
   * The feature router, the agent API and the services dependency provider read it directly.
   */
  private Provider<NavigationController> navigationControllerProvider;

  /**
   * Combines the accept, accept-check and decline strategies, so those three providers must be
   * assigned before this one.
   */
  private Provider<MegaFamilyInvitationRepositoryImpl> megaFamilyInvitationRepositoryImplProvider;

  /**
   * Built by the same generic OperationStrategyDefault factory as the decline strategy. Only the
   * remote service passed in and the request type in the field's signature differ.
   */
  private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> acceptOperationStrategyProvider;

  private Provider<MegaFamilyAcceptInvitationCheckStrategy> megaFamilyAcceptInvitationCheckStrategyProvider;

  /**
   * Decline counterpart of the accept strategy. It is typed on MegaFamilyDeclineInvitationRequest
   * rather than LoadDataRequest.
   */
  private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> declineOperationStrategyProvider;

  /**
   * Services data API taken from the services dependency provider. It is assigned while that
   * provider is still an empty placeholder, and roaming and remainders read it in that state.
   */
  private Provider<FeatureServicesDataApi> provideDataApiProvider;

  /**
   * Holds a DelegateFactory cast to this field's type, not a plain factory. Its real delegate is
   * only set near the end of initialize, after roaming and the balance chain exist.
   */
  private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  /**
   * Promo banner presentation API that the roaming dependency provider receives. It is built from
   * the promo banner dependency provider, which itself needs the stories presentation API.
   */
  private Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;

  private Provider<BannerApiImpl> bannerApiImplProvider;

  /**
   * Remainders data API. It is the link through which the tariffs dependency provider reaches the
   * remainders feature, and through it the tariffs and spending placeholders.
   */
  private Provider<FeatureRemaindersDataApi> bindDataApiProvider;

  private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;

  private Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider;

  private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;

  /**
   * Notification center presentation API. Within this graph only the spending outer navigation
   * receives it.
   */
  private Provider<FeatureNotificationCenterPresentationApi> notificationCenterPresentationApiProvider;

  private Provider<SpendingDependencyProviderImpl> spendingDependencyProviderImplProvider;

  /**
   * A DelegateFactory placeholder, filled on the last line of initialize. inject and two outer
   * navigations read it, and the outer navigations capture it while it is still empty.
   */
  private Provider<FeatureSpendingPresentationApi> spendingPresentationApiProvider;

  private Provider<TariffsDependencyProviderImpl> tariffsDependencyProviderImplProvider;

  /**
   * A DelegateFactory placeholder, filled once the tariffs dependency provider exists. Before
   * that, remainders and spending outer navigation capture it.
   */
  private Provider<FeatureTariffsPresentationApi> tariffsPresentationApiProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  /**
   * Stories presentation API. inject hands it to the map, and the promo banner, tariffs and
   * services dependency providers also take it.
   */
  private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

  private Provider<FeaturePersonalDataPresentationApi> personalDataPresentationApiProvider;

  private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

  private Provider<FeatureRoamingPresentationApi> roamingPresentationApiProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<FeatureShopsPresentationApi> shopsPresentationApiProvider;

  /**
   * Context obtained from AppProvider. Its only consumer here is the widget tariff database.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Database reached through AppProvider. Banner, alerts, balance main and balance commercial DAOs
   * are all built from this one.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<AlertsDao> getAlertsDaoProvider;

  /**
   * Shared load settings from the builder's LoadDataStrategyModule. A caller-supplied module
   * therefore changes the settings seen by every data strategy and feature dependency provider
   * that takes this provider.
   */
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

  private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  /**
   * Schedulers from AppProvider. Banner, alerts, balance main and balance commercial repositories
   * all receive this one provider.
   */
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<LoaderAlerts> loaderAlertsProvider;

  private Provider<AlertsApiImpl> alertsApiImplProvider;

  private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;

  private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;

  private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;

  private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;

  private Provider<BalanceApiImpl> balanceApiImplProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

  /**
   * Router built on the NavigationController. Every outer navigation and most dependency providers
   * get it through a raw cast.
   */
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  /**
   * Profile data API that almost every loader, action and dependency provider takes. It is
   * assigned early so later factories never capture null.
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<BalanceMainDao> getBalanceMainDaoProvider;

  private Provider<BannerDao> getBannerDaoProvider;

  private Provider<BannerDataStrategy> bannerDataStrategyProvider;

  private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;

  private Provider<LoaderBalanceMain> loaderBalanceMainProvider;

  private Provider<BalanceMainStrategy> balanceMainStrategyProvider;

  private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;

  /**
   * Joins the main and commercial balance loaders. It is the only source of BalanceApiImpl in this
   * graph.
   */
  private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

  private Provider<MenuBadgesApiImpl> menuBadgesApiImplProvider;

  /**
   * A second database provider, separate from provideAppDataBaseProvider. WidgetTariffDataModule
   * builds it from Context, and only the widget tariff DAO uses it.
   */
  private Provider<AppDataBase> appDataBaseProvider;

  private Provider<WidgetTariffDao> getTariffDaoProvider;

  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

  private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

  private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

  private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

  private Provider<SpendingOuterNavigationImpl> spendingOuterNavigationImplProvider;

  private Provider<TariffsOuterNavigationImpl> tariffsOuterNavigationImplProvider;

  private Provider<DataSpending> dataSpendingProvider;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<MegaFamilyAcceptInvitationCheckRemoteServiceImpl> megaFamilyAcceptInvitationCheckRemoteServiceImplProvider;

  private Provider<MegaFamilyAcceptInvitationRemoteServiceImpl> megaFamilyAcceptInvitationRemoteServiceImplProvider;

  private Provider<MegaFamilyDeclineInvitationRemoteServiceImpl> megaFamilyDeclineInvitationRemoteServiceImplProvider;

  /**
   * Accept-invitation action. It pairs the profile data API with the invitation repository and is
   * the only input of the mega family data API besides the app config provider.
   */
  private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;

  private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<AgentEveApiImpl> agentEveApiImplProvider;

  /**
   * Refresher built from the spending and payments data APIs. Together with the B2B segment loader
   * it forms the personal account API.
   */
  private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

  private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

  private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;

  private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;

  private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

  /**
   * Config loader behind AppConfigApiImpl. The personal data, stories, services and spending
   * dependency providers receive that API.
   */
  private Provider<LoaderConfig> loaderConfigProvider;

  private final DaggerMapBalanceLimitComponent mapBalanceLimitComponent = this;

  /**
   * Only Builder.build calls this constructor, after it has filled default modules and checked
   * that AppProvider and NavigationController are not null. Every argument reaching here is
   * therefore non-null.
   */
  private DaggerMapBalanceLimitComponent(SpendingModule spendingModuleParam,
      TariffsModule tariffsModuleParam, ProfileModule profileModuleParam,
      AlertsModule alertsModuleParam, PersonalDataModule personalDataModuleParam,
      ShopsModule shopsModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam,
      WidgetTariffDataModule widgetTariffDataModuleParam, BannerModule bannerModuleParam,
      RemaindersModule remaindersModuleParam, StoriesModule storiesModuleParam,
      NotificationCenterModule notificationCenterModuleParam, ServicesModule servicesModuleParam,
      RoamingModule roamingModuleParam, PromoBannerModule promoBannerModuleParam,
      AppProvider appProviderParam, NavigationController navigationControllerParam) {

    // Delegates all wiring to initialize. After this call every Provider field refers to a linked
    // factory, but no feature object has been created yet.
    initialize(spendingModuleParam, tariffsModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, loadDataStrategyModuleParam, widgetTariffDataModuleParam, bannerModuleParam, remaindersModuleParam, storiesModuleParam, notificationCenterModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, appProviderParam, navigationControllerParam);

  }

  /**
   * Each call returns a new Builder with every slot empty. Modules not set on it are created in
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each provider field in dependency order. Java fields start as null, so a factory given
   * a field before its assignment would capture null. The raw Provider casts let a provider of an
   * implementation class stand where a factory expects the interface it implements, which is why
   * unchecked warnings are suppressed here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SpendingModule spendingModuleParam,
      final TariffsModule tariffsModuleParam, final ProfileModule profileModuleParam,
      final AlertsModule alertsModuleParam, final PersonalDataModule personalDataModuleParam,
      final ShopsModule shopsModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam, final BannerModule bannerModuleParam,
      final RemaindersModule remaindersModuleParam, final StoriesModule storiesModuleParam,
      final NotificationCenterModule notificationCenterModuleParam, final ServicesModule servicesModuleParam,
      final RoamingModule roamingModuleParam, final PromoBannerModule promoBannerModuleParam,
      final AppProvider appProviderParam, final NavigationController navigationControllerParam) {


    // Must come first: the feature router on the next line captures this provider's current value.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    // The tracker is fed the tracker data API through a raw cast. The tracker then becomes an
    // input to the profile data API, so it must exist before the next line.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // Combines the builder's ProfileModule with the tracker and the profile data API
    // implementation. Any ProfileModule passed to the builder affects every consumer of
    // bindProfileDataApiProvider below.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // Assigned before any strategy or dependency provider is created. Banner, alerts, balance,
    // stories, promo banner, roaming, services, remainders, tariffs and spending all capture this
    // provider.
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // Delegates break the dependency cycles between feature APIs; they are filled in below
    this.spendingPresentationApiProvider = (Provider) new DelegateFactory();
    // Captures the spending placeholder while it has no delegate. This is allowed because nothing
    // calls get during initialize, and a get on the placeholder before the last line of initialize
    // would throw IllegalStateException.
    this.tariffsOuterNavigationImplProvider = TariffsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, spendingPresentationApiProvider, bindProfileDataApiProvider);
    // Each get asks AppProvider for its database again through AppDataBaseProvider. Whether that
    // is the same object each time depends on AppProvider.
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // Banner chain: DAO from the AppProvider database, a strategy over DAO, remote service, mapper
    // and shared settings, then a repository adding schedulers, then the API. Each step needs the
    // one before it.
    this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, provideAppDataBaseProvider);
    this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), provideConfigProvider);
    // Needs to be assigned before the banner, alerts and balance repositories, which all capture
    // this provider.
    this.provideRxSchedulersProvider = new RxSchedulersProvider(appProviderParam);
    this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create((Provider) bannerDataStrategyProvider, provideRxSchedulersProvider);
    this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) bannerRepositoryImplProvider);
    // The alerts chain repeats the banner pattern with its own DAO, remote service and mapper,
    // sharing the same database, settings and schedulers.
    this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);
    this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);
    this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);
    // The alerts loader needs the profile data API as well as the repository. The resulting alerts
    // API is later handed to roaming, services and tariffs.
    this.loaderAlertsProvider = LoaderAlerts_Factory.create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
    this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);
    this.provideContextProvider = new ContextProvider(appProviderParam);
    // This database is built by WidgetTariffDataModule from Context, not taken from AppProvider
    // like the one at provideAppDataBaseProvider. Widget tariff data therefore goes through its
    // own database provider.
    this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, provideContextProvider);
    // The DAO factory takes only the database provider and no module instance, so
    // WidgetTariffDataModule's state is used only by the database factory above.
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
    this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
    this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);
    // Accept, check and decline each get their own remote service over the data API. Each service
    // is then wrapped in the strategy expected by the invitation repository.
    this.megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    // The accept and decline strategies come from the same generic factory. Each field's declared
    // type parameters decide which request and service type it carries.
    this.acceptOperationStrategyProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyAcceptInvitationRemoteServiceImplProvider);
    this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);
    this.megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.declineOperationStrategyProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeclineInvitationRemoteServiceImplProvider);
    // All three strategies must be assigned above, because the repository factory captures them
    // here.
    this.megaFamilyInvitationRepositoryImplProvider = MegaFamilyInvitationRepositoryImpl_Factory.create((Provider) acceptOperationStrategyProvider, (Provider) megaFamilyAcceptInvitationCheckStrategyProvider, (Provider) declineOperationStrategyProvider);
    this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory.create(bindProfileDataApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);
    // The mega family data API combines the accept action with the app config provider. Only the
    // tariffs dependency provider receives it.
    this.featureMegaFamilyDataApiImplProvider = FeatureMegaFamilyDataApiImpl_Factory.create(actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());
    this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());
    // Second placeholder. Remainders and spending outer navigations capture it before the tariffs
    // dependency provider it will point to is built.
    this.tariffsPresentationApiProvider = (Provider) new DelegateFactory();
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    // The shops presentation API must exist before the personal data outer navigation, which takes
    // it on the next line.
    this.shopsPresentationApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    // Personal data navigation reaches shops through this presentation API. Personal data in turn
    // feeds services outer navigation, so the order runs shops, personal data, services.
    this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, shopsPresentationApiProvider);
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    // The app config API wraps the config loader. It is assigned here because the personal data
    // and stories dependency providers below take it.
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());
    // Personal data presentation API from its module. The services outer navigation takes it as
    // one of its two feature APIs.
    this.personalDataPresentationApiProvider = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    // Stories presentation API is assigned before promo banner and before inject can use it. The
    // map receives it lazily.
    this.storiesPresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    // The promo banner dependency provider takes the stories presentation API as its last
    // argument, so stories is linked first.
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), storiesPresentationApiProvider);
    this.promoBannerPresentationApiProvider = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Third placeholder. The services data API and, through roaming, the services outer navigation
    // depend on it before the real services dependency provider is built.
    this.servicesDependencyProviderImplProvider = (Provider) new DelegateFactory();
    // Reads the still-empty services placeholder. Roaming then captures this data API, which
    // closes the loop services to roaming to services data API.
    this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Roaming needs alerts, promo banner and the services data API. The services dependency
    // provider later takes the roaming presentation API built from this.
    this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), promoBannerPresentationApiProvider, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, provideDataApiProvider);
    this.roamingPresentationApiProvider = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);
    // Services outer navigation needs both personal data and roaming presentation APIs. It must be
    // assigned before the services delegate is set, because that delegate takes it.
    this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, personalDataPresentationApiProvider, roamingPresentationApiProvider);
    // The agent API takes the NavigationController provider directly rather than the feature
    // router.
    this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), navigationControllerProvider);
    this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
    this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);
    // One DataPayments provider feeds both the finance categories loader and the payments data
    // API. Both consumers capture the same provider object.
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
    // The activation refresher depends on the spending and payments data APIs built just above.
    // The personal account API then combines it with the B2B segment loader.
    this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
    this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);
    // Balance main chain: DAO from the AppProvider database, strategy, repository with schedulers,
    // then loader. The DAO factory is called with no module instance, so BalanceMainModule state
    // plays no part.
    this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);
    this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider);
    this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
    // Commercial balance follows the same pattern as the main balance. Its DAO factory also takes
    // no module instance.
    this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);
    this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider);
    this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);
    // Needs both balance loaders assigned first. BalanceApiImpl on the next line is its only
    // consumer and is passed on to services.
    this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);
    this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);
    // Fills the services placeholder. Every provider in this argument list, including balance,
    // personal account, agent and roaming, must already be assigned, which fixes the order of the
    // lines above. DelegateFactory allows setDelegate only once per placeholder.
    DelegateFactory.setDelegate(servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(navigationControllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, storiesPresentationApiProvider, (Provider) RatingApiImpl_Factory.create(), roamingPresentationApiProvider));
    // Reads the same placeholder, which now has a delegate. This presentation API then goes into
    // remainders outer navigation.
    this.servicesPresentationApiProvider = ServicesModule_ProvidePresentationApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Captures the tariffs and spending placeholders while both are still empty, along with the
    // now-complete services presentation API.
    this.remaindersOuterNavigationImplProvider = RemaindersOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, tariffsPresentationApiProvider, spendingPresentationApiProvider, servicesPresentationApiProvider);
    this.remaindersDependencyProviderImplProvider = RemaindersDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) menuBadgesApiImplProvider, provideConfigProvider, (Provider) remaindersOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalAccountApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), provideDataApiProvider);
    // The remainders data API is assigned before the tariffs dependency provider, which takes it
    // as an argument.
    this.bindDataApiProvider = RemaindersModule_BindDataApiFactory.create(remaindersModuleParam, (Provider) remaindersDependencyProviderImplProvider);
    // Tariffs needs banner, alerts, widget tariff, mega family, the remainders data API and
    // stories. It indirectly reaches the tariffs and spending placeholders through its outer
    // navigation and remainders.
    this.tariffsDependencyProviderImplProvider = TariffsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) tariffsOuterNavigationImplProvider, (Provider) bannerApiImplProvider, (Provider) alertsApiImplProvider, (Provider) widgetTariffApiImplProvider, (Provider) featureMegaFamilyDataApiImplProvider, (Provider) RatingApiImpl_Factory.create(), bindDataApiProvider, storiesPresentationApiProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create());
    // Fills the tariffs placeholder. From here a get on tariffsPresentationApiProvider resolves,
    // as long as the spending placeholder is set before any of these objects is requested.
    DelegateFactory.setDelegate(tariffsPresentationApiProvider, TariffsModule_ProvidePresentationApiFactory.create(tariffsModuleParam, (Provider) tariffsDependencyProviderImplProvider));
    this.notificationCenterDependencyProviderImplProvider = NotificationCenterDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.notificationCenterPresentationApiProvider = NotificationCenterModule_BindApiFactory.create(notificationCenterModuleParam, (Provider) notificationCenterDependencyProviderImplProvider);
    // Spending outer navigation takes the now-filled tariffs placeholder and the notification
    // center API. That is why notification center is linked just before it.
    this.spendingOuterNavigationImplProvider = SpendingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, tariffsPresentationApiProvider, notificationCenterPresentationApiProvider);
    this.spendingDependencyProviderImplProvider = SpendingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) spendingOuterNavigationImplProvider, provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider);
    // Fills the last placeholder. After this line all three DelegateFactory instances have
    // delegates, and any provider in the graph can be resolved.
    DelegateFactory.setDelegate(spendingPresentationApiProvider, SpendingModule_BindApiFactory.create(spendingModuleParam, (Provider) spendingDependencyProviderImplProvider));
  }

  /**
   * The only entry point of the component. It returns nothing, so the injected instance itself is
   * the result.
   */
  @Override
  public void inject(MapBalanceLimit map) {
    injectMapBalanceLimit(map);
  }

  /**
   * Sets exactly two members on the given map and returns the same instance. inject ignores that
   * return value.
   */
  private MapBalanceLimit injectMapBalanceLimit(MapBalanceLimit instance) {
    // DoubleCheck.lazy wraps the spending placeholder, so the presentation API is resolved on the
    // first Lazy.get and reused after that. Each inject call makes a new Lazy, so separate maps do
    // not share that cached object.
    MapBalanceLimit_MembersInjector.injectFeatureSpending(instance, DoubleCheck.lazy(spendingPresentationApiProvider));
    // Stories is injected the same way as spending. Its provider needs no placeholder, so its
    // first get only walks the stories chain.
    MapBalanceLimit_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(storiesPresentationApiProvider));
    return instance;
  }

  /**
   * Collects the inputs the component needs. Only fifteen modules and the two required objects are
   * stored, while deprecated setters merely null-check their argument.
   */
  public static final class Builder {
    private SpendingModule spendingModule;

    private TariffsModule tariffsModule;

    private ProfileModule profileModule;

    private AlertsModule alertsModule;

    private PersonalDataModule personalDataModule;

    private ShopsModule shopsModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private WidgetTariffDataModule widgetTariffDataModule;

    private BannerModule bannerModule;

    private RemaindersModule remaindersModule;

    private StoriesModule storiesModule;

    private NotificationCenterModule notificationCenterModule;

    private ServicesModule servicesModule;

    private RoamingModule roamingModule;

    private PromoBannerModule promoBannerModule;

    private AppProvider appProvider;

    private NavigationController navigationController;

    /**
     * Private, so Builder instances come only from DaggerMapBalanceLimitComponent.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null. A second call replaces the
     * module from the first, and the same holds for every storing setter here.
     */
    public Builder alertsModule(AlertsModule alertsModule) {
      this.alertsModule = Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * Required: build throws if this setter was never called. The stored AppProvider backs the
     * Context, AppDataBase and RoomRxSchedulers providers.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Only checks the argument for null and drops it. The returned builder is unchanged, so this
     * module has no effect on the graph.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Discards the module after a null check. The commercial balance DAO factory in initialize is
     * called without any module instance.
     */
    @Deprecated
    public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
      Preconditions.checkNotNull(balanceCommercialModule);
      return this;
    }

    /**
     * Same as the commercial setter: the main balance DAO is built without this module, so passing
     * one changes nothing.
     */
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
     * Fills every missing module slot first, then checks the two required objects. For example,
     * builder().navigationController(n).build() creates all fifteen modules and then throws
     * because AppProvider is missing.
     */
    public MapBalanceLimitComponent build() {
      if (spendingModule == null) {
        this.spendingModule = new SpendingModule();
      }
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
      if (remaindersModule == null) {
        this.remaindersModule = new RemaindersModule();
      }
      if (storiesModule == null) {
        this.storiesModule = new StoriesModule();
      }
      if (notificationCenterModule == null) {
        this.notificationCenterModule = new NotificationCenterModule();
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
      // Checked before NavigationController, so when both are missing the message names
      // AppProvider. The message is AppProvider's canonical class name followed by " must be set".
      if (appProvider == null) {
        throw new IllegalStateException(AppProvider.class.getCanonicalName() + " must be set");
      }
      if (navigationController == null) {
        throw new IllegalStateException(NavigationController.class.getCanonicalName() + " must be set");
      }
      // Passes the modules in the exact parameter order of the private constructor. Swapping two
      // of the same type would not be caught, but every parameter here has a distinct type.
      return new DaggerMapBalanceLimitComponent(spendingModule, tariffsModule, profileModule, alertsModule, personalDataModule, shopsModule, loadDataStrategyModule, widgetTariffDataModule, bannerModule, remaindersModule, storiesModule, notificationCenterModule, servicesModule, roamingModule, promoBannerModule, appProvider, navigationController);
    }

    /**
     * Null-checked and then ignored, like every deprecated setter in this builder.
     */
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

    /**
     * Required, like appProvider. InstanceFactory later hands out this exact object to every
     * consumer.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    public Builder notificationCenterModule(
        NotificationCenterModule notificationCenterModule) {
      this.notificationCenterModule = Preconditions.checkNotNull(notificationCenterModule);
      return this;
    }

    /**
     * Ignored after the null check. No OtpModule reaches the component.
     */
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
     * Ignored after the null check. Tariffs data is supplied through TariffsModule and the tariffs
     * dependency provider instead.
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

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    /**
     * Ignored after the null check. Widget tariff bindings come from WidgetTariffDataModule, set
     * through widgetTariffDataModule below.
     */
    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    /**
     * This module builds the separate widget tariff database from Context, so a caller-supplied
     * one decides where widget tariff data is stored.
     */
    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }
  }

  /**
   * Turns AppProvider.provideContext into a Provider. It asks AppProvider anew on every get
   * instead of caching the result.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    ContextProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      // A null from AppProvider becomes a NullPointerException with this message at the point of
      // get, not at build time.
      return Preconditions.checkNotNull(appProvider.provideContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppProvider.provideAppDataBase so that the banner, alerts and balance DAO factories can
   * take it as a Provider.
   */
  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // Called each time a DAO is requested, so a null database fails only when the first such DAO
      // is needed.
      return Preconditions.checkNotNull(appProvider.provideAppDataBase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppProvider.provideRxSchedulers for the repository factories, which take a Provider
   * rather than the schedulers object.
   */
  private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    RxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      // Like the other two adapters, it forwards to AppProvider on every get and throws
      // NullPointerException if AppProvider returns null.
      return Preconditions.checkNotNull(appProvider.provideRxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
