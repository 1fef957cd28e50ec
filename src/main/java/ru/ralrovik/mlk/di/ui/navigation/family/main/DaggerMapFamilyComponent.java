/*
 * Builds the object graph that gives the family map screen its one dependency, the tariffs
 * presentation API, and injects it into a MapFamily instance. The nested Builder collects the
 * modules and two required external objects, fills in any missing modules, and hands everything to
 * the private constructor, which runs initialize once. initialize chains Dagger Provider objects
 * so that each feature's dependency provider receives the router, data gateways, repositories and
 * other feature APIs it needs. Two DelegateFactory placeholders close the cyclic references
 * between features. The tariffs API is requested from its provider only when the injected Lazy is
 * first read, not during inject.
 */
package ru.ralrovik.mlk.di.ui.navigation.family.main;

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
import ru.ralrovik.mlk.ui.navigation.maps.family.MapFamily;
import ru.ralrovik.mlk.ui.navigation.maps.family.MapFamily_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Implements MapFamilyComponent by holding one Provider field per binding. The fields are filled
 * once in initialize and only read after that. No provider here is wrapped in
 * DoubleCheck.provider, so the component keeps no cached instances of its own. Whether repeated
 * get calls share one object is decided by the individual factories and by AppProvider.
 */
public final class DaggerMapFamilyComponent implements MapFamilyComponent {

    private final DaggerMapFamilyComponent mapFamilyComponent = this;

    /**
     * Wraps the NavigationController passed to the builder; InstanceFactory hands back that same
     * object on every get. It feeds FeatureRouterImpl, AgentEveApiImpl and
     * ServicesDependencyProviderImpl directly.
     */
    private Provider<NavigationController> navigationControllerProvider;
    /**
     * Router built on the navigation controller. It is passed to every feature dependency provider
     * and every outer navigation in this component, as the first argument except for the services
     * dependency provider, where it comes second after the navigation controller. A change to its
     * type therefore touches all of those factories.
     */
    private Provider<FeatureRouterImpl> featureRouterImplProvider;

    /**
     * Load-data strategy settings from LoadDataStrategyModule. The banner, alerts and both balance
     * strategies read them, as do the spending, stories, promo banner, roaming, services,
     * remainders and tariffs dependency providers, so one module instance decides the settings for
     * all of them.
     */
    private Provider<LoadDataStrategySettings> provideConfigProvider;
    private Provider<ProfileTracker> profileTrackerProvider;
    /**
     * Profile data API bound by ProfileModule from a ProfileTracker and ProfileDataApiImpl. Every
     * feature dependency provider in this component takes it, as do the tariffs outer navigation,
     * the config, alerts, B2B segment and finance category loaders, and the mega-family accept
     * action.
     */
    private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

    /**
     * Services presentation API from ServicesModule; only the remainders outer navigation reads
     * it. It is assigned late in initialize because it sits on top of the services dependency
     * provider, whose real factory is attached just before it.
     */
    private Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider;
    private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;
    private Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;

    private Provider<FeatureNotificationCenterPresentationApi> notificationCenterBindApiProvider;
    private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;
    private Provider<SpendingOuterNavigationImpl> spendingOuterNavigationImplProvider;
    private Provider<FeatureSpendingPresentationApi> spendingBindApiProvider;
    private Provider<AppConfigApiImpl> appConfigApiImplProvider;
    private Provider<LoaderConfig> loaderConfigProvider;
    /**
     * Tariffs presentation API, the one binding MapFamily receives. It starts as an empty
     * DelegateFactory because the spending and remainders outer navigations need it before the
     * tariffs dependency provider can be built. The real factory is attached as the last step of
     * initialize.
     */
    private Provider<FeatureTariffsPresentationApi> providePresentationApiProvider;
    private Provider<SpendingDependencyProviderImpl> spendingDependencyProviderImplProvider;
    private Provider<TariffsOuterNavigationImpl> tariffsOuterNavigationImplProvider;
    private Provider<BannerDataStrategy> bannerDataStrategyProvider;
    /**
     * Database supplied by AppProvider; the banner, alerts, main balance and commercial balance
     * DAOs are all taken from it.
     */
    private Provider<AppDataBase> provideAppDataBaseProvider;
    private Provider<BannerDao> getBannerDaoProvider;
    /**
     * Room Rx schedulers from AppProvider, handed to the banner, alerts and both balance
     * repositories.
     */
    private Provider<RoomRxSchedulers> provideRxSchedulersProvider;
    private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;
    private Provider<BannerApiImpl> bannerApiImplProvider;
    private Provider<AlertsDataStrategy> alertsDataStrategyProvider;
    private Provider<AlertsDao> getAlertsDaoProvider;
    private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;
    private Provider<LoaderAlerts> loaderAlertsProvider;
    private Provider<AlertsApiImpl> alertsApiImplProvider;
    private Provider<Context> provideContextProvider;
    /**
     * A separate database binding that WidgetTariffDataModule builds from the application Context.
     * Only the widget tariff DAO is read from it, so the widget tariff chain does not go through
     * AppProvider's database.
     */
    private Provider<AppDataBase> appDataBaseProvider;
    private Provider<WidgetTariffDao> getTariffDaoProvider;
    private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;
    private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;
    private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;
    private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;
    private Provider<MenuBadgesApiImpl> menuBadgesApiImplProvider;
    private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;
    private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;
    private Provider<FeatureShopsPresentationApi> shopsBindApiProvider;
    private Provider<FeaturePersonalDataPresentationApi> personalDataBindApiProvider;
    private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;
    private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;
    private Provider<FeatureRemaindersDataApi> bindDataApiProvider;
    private Provider<TariffsDependencyProviderImpl> tariffsDependencyProviderImplProvider;
    private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;
    private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;
    private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;
    /**
     * Services dependency provider, created as a DelegateFactory. The roaming chain and the
     * services data API depend on it, while it in turn depends on roaming. The real factory is
     * attached by the setDelegate call in initialize.
     */
    private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;
    private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;
    private Provider<AgentEveApiImpl> agentEveApiImplProvider;
    private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;
    private Provider<BalanceApiImpl> balanceApiImplProvider;
    private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;
    private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;
    private Provider<FeatureRoamingPresentationApi> roamingBindApiProvider;
    private Provider<MegaFamilyAcceptInvitationRemoteServiceImpl> megaFamilyAcceptInvitationRemoteServiceImplProvider;
    /**
     * Accept operation strategy, typed by LoadDataRequest and the accept remote service interface.
     * It is built from the concrete remote service through a raw Provider cast.
     */
    private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> megaFamilyAcceptOperationStrategyProvider;
    private Provider<MegaFamilyAcceptInvitationCheckStrategy> megaFamilyAcceptInvitationCheckStrategyProvider;
    private Provider<MegaFamilyAcceptInvitationCheckRemoteServiceImpl> megaFamilyAcceptInvitationCheckRemoteServiceImplProvider;
    private Provider<MegaFamilyDeclineInvitationRemoteServiceImpl> megaFamilyDeclineInvitationRemoteServiceImplProvider;
    /**
     * Decline operation strategy, made by the same OperationStrategyDefault factory as the accept
     * one. It differs only in its request type and in the remote service it wraps.
     */
    private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> megaFamilyDeclineOperationStrategyProvider;
    private Provider<MegaFamilyInvitationRepositoryImpl> megaFamilyInvitationRepositoryImplProvider;
    private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;
    private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;
    private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;
    private Provider<DataSpending> dataSpendingProvider;
    private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;
    private Provider<DataPayments> dataPaymentsProvider;
    private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;
    private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;
    private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;
    private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;
    private Provider<BalanceMainStrategy> balanceMainStrategyProvider;
    private Provider<BalanceMainDao> getBalanceMainDaoProvider;
    private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;
    private Provider<LoaderBalanceMain> loaderBalanceMainProvider;
    private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;
    private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;
    private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;
    private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;
    /**
     * Combines the main and commercial balance loaders and is the only input of BalanceApiImpl.
     */
    private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;
    /**
     * Services data API derived from the services dependency provider placeholder; the roaming and
     * remainders dependency providers take it.
     */
    private Provider<FeatureServicesDataApi> provideDataApiProvider;

    /**
     * Private, so that only Builder.build can create the component. By then the navigation
     * controller and app provider have been checked and any missing modules filled in. All wiring
     * is delegated to initialize.
     */
    private DaggerMapFamilyComponent(TariffsModule tariffsModuleParam, ProfileModule profileModuleParam, AlertsModule alertsModuleParam, PersonalDataModule personalDataModuleParam, ShopsModule shopsModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam, WidgetTariffDataModule widgetTariffDataModuleParam, BannerModule bannerModuleParam, SpendingModule spendingModuleParam, NotificationCenterModule notificationCenterModuleParam, RemaindersModule remaindersModuleParam, StoriesModule storiesModuleParam, ServicesModule servicesModuleParam, RoamingModule roamingModuleParam, PromoBannerModule promoBannerModuleParam, NavigationController navigationControllerParam, AppProvider appProviderParam) {
        initialize(tariffsModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, loadDataStrategyModuleParam, widgetTariffDataModuleParam, bannerModuleParam, spendingModuleParam, notificationCenterModuleParam, remaindersModuleParam, storiesModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, navigationControllerParam, appProviderParam);

    }

    /**
     * Entry point for creating the component; Builder.build decides which inputs are mandatory.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every provider field in dependency order. A provider must already be assigned when
     * it is passed to another factory, or that factory would capture null. Cycles are broken by
     * creating a DelegateFactory first, passing it around, and attaching the real factory with
     * setDelegate once its own inputs exist. The raw Provider casts let a provider of a concrete
     * class stand in where an interface-typed provider is expected, which is why unchecked and
     * rawtypes warnings are suppressed. Module parameters are only read here; none is kept in a
     * field.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final TariffsModule tariffsModuleParam, final ProfileModule profileModuleParam, final AlertsModule alertsModuleParam, final PersonalDataModule personalDataModuleParam, final ShopsModule shopsModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam, final WidgetTariffDataModule widgetTariffDataModuleParam, final BannerModule bannerModuleParam, final SpendingModule spendingModuleParam, final NotificationCenterModule notificationCenterModuleParam, final RemaindersModule remaindersModuleParam, final StoriesModule storiesModuleParam, final ServicesModule servicesModuleParam, final RoamingModule roamingModuleParam, final PromoBannerModule promoBannerModuleParam, final NavigationController navigationControllerParam, final AppProvider appProviderParam) {
        this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
        this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
        this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
        // The tracker implementation factory is obtained again at each use in this method rather
        // than being stored in a field; the same holds for the data gateway, status bar colour,
        // images and config factories.
        this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
        this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
        // Placeholder for the tariffs presentation API. The cycle runs tariffs presentation API →
        // tariffs dependency provider → tariffs outer navigation → spending bind API → spending
        // dependency provider → spending outer navigation → tariffs presentation API. Without the
        // placeholder the spending outer navigation could not be created before tariffs. Calling
        // get on it before its delegate is set makes Dagger's DelegateFactory throw, so nothing in
        // this method may resolve it early.
        this.providePresentationApiProvider = new DelegateFactory<>();
        // Notification center needs only shared infrastructure: router, profile, tracker, status
        // bar colour and data gateway. So it is built first and then handed to the spending outer
        // navigation.
        this.notificationCenterDependencyProviderImplProvider = NotificationCenterDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
        this.notificationCenterBindApiProvider = NotificationCenterModule_BindApiFactory.create(notificationCenterModuleParam, (Provider) notificationCenterDependencyProviderImplProvider);
        // Receives the still-empty tariffs placeholder. This is one of the two places that form
        // the tariffs cycle, the other being the remainders outer navigation.
        this.spendingOuterNavigationImplProvider = SpendingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, notificationCenterBindApiProvider);
        // Config loader reads the profile data and the data gateway. AppConfigApiImpl wraps it and
        // is reused by the spending, personal data, stories and services dependency providers.
        this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
        this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
        // Spending needs its outer navigation, and through it the tariffs placeholder, as well as
        // the app config API, so it is built after both.
        this.spendingDependencyProviderImplProvider = SpendingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) spendingOuterNavigationImplProvider, provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider);
        this.spendingBindApiProvider = SpendingModule_BindApiFactory.create(spendingModuleParam, (Provider) spendingDependencyProviderImplProvider);
        // Tariffs outer navigation depends on the spending API, which places spending below
        // tariffs in the cycle broken by the tariffs placeholder.
        this.tariffsOuterNavigationImplProvider = TariffsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, spendingBindApiProvider, bindProfileDataApiProvider);
        // AppProvider methods are adapted into Provider objects by the nested classes below. Each
        // get calls AppProvider again and rejects a null result.
        this.provideAppDataBaseProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(appProviderParam);
        this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, provideAppDataBaseProvider);
        // Banner chain: the DAO from AppProvider's database, the remote service, the mapper and
        // the shared strategy settings form the strategy. The repository adds the Rx schedulers,
        // and BannerApiImpl over it is the API given to tariffs. Alerts and both balances below
        // follow the same strategy, repository and consumer shape.
        this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), provideConfigProvider);
        this.provideRxSchedulersProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(appProviderParam);
        this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create((Provider) bannerDataStrategyProvider, provideRxSchedulersProvider);
        this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) bannerRepositoryImplProvider);
        this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);
        this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);
        this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);
        // Alerts loader combines the profile data, the alerts repository and an entity adapter.
        // AlertsApiImpl over it is shared by the roaming, services and tariffs dependency
        // providers.
        this.loaderAlertsProvider = LoaderAlerts_Factory.create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
        this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);
        // Context is needed only here, for the widget tariff database that WidgetTariffDataModule
        // builds instead of taking AppProvider's.
        this.provideContextProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideContext(appProviderParam);
        this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, provideContextProvider);
        this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);
        // Widget tariff chain has no remote service and no mapper; it runs DAO → delete strategy →
        // repository → API, and the API goes only to tariffs.
        this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
        this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
        this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);
        // Mega-family invitation chain. Accept, accept-check and decline each wrap their own
        // remote service over the data gateway. Accept and decline go through
        // OperationStrategyDefault, while the check has its own strategy class.
        this.megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.megaFamilyAcceptOperationStrategyProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyAcceptInvitationRemoteServiceImplProvider);
        this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);
        this.megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.megaFamilyDeclineOperationStrategyProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeclineInvitationRemoteServiceImplProvider);
        // Repository takes the three strategies in the order accept, check, decline. The arguments
        // are raw-cast providers, so generics do not catch a swap: exchanging two of them would
        // still compile but wire the wrong strategy into each slot.
        this.megaFamilyInvitationRepositoryImplProvider = MegaFamilyInvitationRepositoryImpl_Factory.create((Provider) megaFamilyAcceptOperationStrategyProvider, (Provider) megaFamilyAcceptInvitationCheckStrategyProvider, (Provider) megaFamilyDeclineOperationStrategyProvider);
        this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory.create(bindProfileDataApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);
        // Only the accept action, plus the app config provider, feeds the mega-family data API,
        // which is then given to the tariffs dependency provider.
        this.featureMegaFamilyDataApiImplProvider = FeatureMegaFamilyDataApiImpl_Factory.create(actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());
        // Menu badges API over a loader that takes no inputs here; only the remainders dependency
        // provider uses it.
        this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());
        this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
        this.shopsBindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
        // Personal data outer navigation needs the shops API, so the shops chain is finished
        // first.
        this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, shopsBindApiProvider);
        this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());
        this.personalDataBindApiProvider = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);
        this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        // Stories presentation API is built before promo banner, services and tariffs, because all
        // three take it.
        this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
        this.storiesPresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
        this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), storiesPresentationApiProvider);
        this.promoBannerPresentationApiProvider = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
        this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        // Second placeholder, for the services dependency provider. The cycle runs services
        // dependency provider → services outer navigation → roaming API → roaming dependency
        // provider → services data API → services dependency provider; services also takes the
        // roaming API directly. The real factory is attached only after the balance, personal
        // account and agent APIs exist.
        this.servicesDependencyProviderImplProvider = new DelegateFactory<>();
        // Services data API is derived from the placeholder, so roaming can receive it now even
        // though the services provider is not yet complete.
        this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
        // Roaming gathers alerts, promo banner, top-up and the services data API. Its dependence
        // on the services data API closes the services cycle.
        this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), promoBannerPresentationApiProvider, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, provideDataApiProvider);
        this.roamingBindApiProvider = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);
        // Services outer navigation links to personal data and roaming, which is why both are
        // built earlier in this method.
        this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, personalDataBindApiProvider, roamingBindApiProvider);
        // Agent API takes the navigation controller itself rather than the router.
        this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), navigationControllerProvider);
        this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
        this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
        this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);
        this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
        // One DataPayments provider feeds both the finance categories loader and the payments data
        // API.
        this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
        this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
        // Activation refresher combines the spending and payments data APIs.
        // PersonalAccountApiImpl adds the B2B segment loader and is shared by the services and
        // remainders dependency providers.
        this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
        this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);
        this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);
        this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider);
        this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);
        this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
        this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);
        this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider);
        this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);
        this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);
        // Balance with limit is composed from the main and commercial loaders, each built on its
        // own DAO, remote service, mapper, strategy and repository, following the same shape as
        // banner and alerts.
        this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);
        this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);
        // Attaches the real services factory to the placeholder. This must come after every
        // provider it lists, and before any get on the services dependency provider, the services
        // data API or anything built on them. The long argument list is positional and partly
        // raw-cast, so its order must match the factory's create signature.
        DelegateFactory.setDelegate(servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(navigationControllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, storiesPresentationApiProvider, (Provider) RatingApiImpl_Factory.create(), roamingBindApiProvider));
        // Built from the placeholder once it has been filled; only the remainders outer navigation
        // below needs it.
        this.servicesPresentationApiProvider = ServicesModule_ProvidePresentationApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
        // Remainders outer navigation is the second holder of the tariffs placeholder, beside
        // spending, and also takes the services presentation API.
        this.remaindersOuterNavigationImplProvider = RemaindersOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, spendingBindApiProvider, servicesPresentationApiProvider);
        this.remaindersDependencyProviderImplProvider = RemaindersDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) menuBadgesApiImplProvider, provideConfigProvider, (Provider) remaindersOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalAccountApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), provideDataApiProvider);
        // Remainders data API is an input of tariffs, so the remainders chain must finish before
        // the tariffs dependency provider is built.
        this.bindDataApiProvider = RemaindersModule_BindDataApiFactory.create(remaindersModuleParam, (Provider) remaindersDependencyProviderImplProvider);
        // Tariffs dependency provider is the widest node in this component: it collects the
        // banner, alerts, widget tariff, mega-family, remainders and stories APIs. For that reason
        // it is created last.
        this.tariffsDependencyProviderImplProvider = TariffsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) tariffsOuterNavigationImplProvider, (Provider) bannerApiImplProvider, (Provider) alertsApiImplProvider, (Provider) widgetTariffApiImplProvider, (Provider) featureMegaFamilyDataApiImplProvider, (Provider) RatingApiImpl_Factory.create(), bindDataApiProvider, storiesPresentationApiProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create());
        // Closes the tariffs cycle; after this step every provider field is set and the component
        // is usable. Moving this call above the tariffs dependency provider's assignment would
        // pass a still-null field into the tariffs module factory.
        DelegateFactory.setDelegate(providePresentationApiProvider, TariffsModule_ProvidePresentationApiFactory.create(tariffsModuleParam, (Provider) tariffsDependencyProviderImplProvider));
    }

    /**
     * Sets the only injected member of MapFamily. The Lazy defers resolving the tariffs API until
     * MapFamily first reads it, then returns that same instance on later reads of the same Lazy.
     * DoubleCheck.lazy is called again on each inject, so separate injections do not share a Lazy.
     */
    private MapFamily injectMapFamily(MapFamily instance) {
        MapFamily_MembersInjector.injectFeatureTariffs(instance, DoubleCheck.lazy(providePresentationApiProvider));
        return instance;
    }

    /**
     * Public entry declared by MapFamilyComponent. It returns nothing; the given instance is
     * modified in place.
     */
    @Override
    public void inject(MapFamily map) {
        injectMapFamily(map);
    }

    /**
     * Adapts AppProvider.provideContext into a Provider so it can be passed into module factories.
     * It keeps no result: every get calls AppProvider again. checkNotNullFromComponent throws
     * NullPointerException if AppProvider returns null, so a missing context surfaces at first use
     * rather than when the component is built.
     */
    private static final class ru_ralrovik_mlk_di_app_AppProvider_provideContext implements Provider<Context> {
        private final AppProvider appProvider;

        ru_ralrovik_mlk_di_app_AppProvider_provideContext(AppProvider appProviderParam) {
            this.appProvider = appProviderParam;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
        }
    }

    /**
     * Same adapter shape as the context one, for AppProvider's database. It is the database behind
     * the banner, alerts and balance DAOs, and a null from AppProvider fails at get time.
     */
    private static final class ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase implements Provider<AppDataBase> {
        private final AppProvider appProvider;

        ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(AppProvider appProviderParam) {
            this.appProvider = appProviderParam;
        }

        @Override
        public AppDataBase get() {
            return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
        }
    }

    /**
     * Same adapter shape, for the Room Rx schedulers that the four repositories receive; each get
     * asks AppProvider anew.
     */
    private static final class ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers implements Provider<RoomRxSchedulers> {
        private final AppProvider appProvider;

        ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(AppProvider appProviderParam) {
            this.appProvider = appProviderParam;
        }

        @Override
        public RoomRxSchedulers get() {
            return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
        }
    }

    /**
     * Collects the component inputs. Setters reject null immediately, and calling a setter twice
     * keeps the last value. A setter left uncalled leaves its field null: build then replaces a
     * null module with a default instance but rejects a null navigation controller or app
     * provider.
     */
    public static final class Builder {
        private AppProvider appProvider;
        private NavigationController navigationController;
        private AlertsModule alertsModule;
        private BannerModule bannerModule;
        private LoadDataStrategyModule loadDataStrategyModule;
        private NotificationCenterModule notificationCenterModule;
        private ProfileModule profileModule;
        private PromoBannerModule promoBannerModule;
        private WidgetTariffDataModule widgetTariffDataModule;
        private ServicesModule servicesModule;
        private RoamingModule roamingModule;
        private SpendingModule spendingModule;
        private TariffsModule tariffsModule;
        private StoriesModule storiesModule;
        private RemaindersModule remaindersModule;
        private PersonalDataModule personalDataModule;
        private ShopsModule shopsModule;

        /**
         * Private, so a builder is obtained only through DaggerMapFamilyComponent.builder.
         */
        private Builder() {
        }

        /**
         * Required; supplies the context, the shared database and the Rx schedulers through the
         * adapter classes.
         */
        public Builder appProvider(AppProvider appProviderParam) {
            this.appProvider = Preconditions.checkNotNull(appProviderParam);
            return this;
        }

        /**
         * Required; becomes the root of all navigation through FeatureRouterImpl and is also
         * passed directly to the agent and services providers.
         */
        public Builder navigationController(NavigationController navigationControllerParam) {
            this.navigationController = Preconditions.checkNotNull(navigationControllerParam);
            return this;
        }

        public Builder alertsModule(AlertsModule alertsModuleParam) {
            this.alertsModule = Preconditions.checkNotNull(alertsModuleParam);
            return this;
        }

        public Builder bannerModule(BannerModule bannerModuleParam) {
            this.bannerModule = Preconditions.checkNotNull(bannerModuleParam);
            return this;
        }

        public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModuleParam) {
            this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModuleParam);
            return this;
        }

        public Builder notificationCenterModule(NotificationCenterModule notificationCenterModuleParam) {
            this.notificationCenterModule = Preconditions.checkNotNull(notificationCenterModuleParam);
            return this;
        }

        public Builder profileModule(ProfileModule profileModuleParam) {
            this.profileModule = Preconditions.checkNotNull(profileModuleParam);
            return this;
        }

        public Builder promoBannerModule(PromoBannerModule promoBannerModuleParam) {
            this.promoBannerModule = Preconditions.checkNotNull(promoBannerModuleParam);
            return this;
        }

        @Deprecated
        public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModuleParam) {
            Preconditions.checkNotNull(widgetTariffApiModuleParam);
            return this;
        }

        public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModuleParam) {
            this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModuleParam);
            return this;
        }

        public Builder servicesModule(ServicesModule servicesModuleParam) {
            this.servicesModule = Preconditions.checkNotNull(servicesModuleParam);
            return this;
        }

        public Builder roamingModule(RoamingModule roamingModuleParam) {
            this.roamingModule = Preconditions.checkNotNull(roamingModuleParam);
            return this;
        }

        public Builder spendingModule(SpendingModule spendingModuleParam) {
            this.spendingModule = Preconditions.checkNotNull(spendingModuleParam);
            return this;
        }

        public Builder tariffsModule(TariffsModule tariffsModuleParam) {
            this.tariffsModule = Preconditions.checkNotNull(tariffsModuleParam);
            return this;
        }

        @Deprecated
        public Builder tariffsDataModule(TariffsDataModule tariffsDataModuleParam) {
            Preconditions.checkNotNull(tariffsDataModuleParam);
            return this;
        }

        public Builder storiesModule(StoriesModule storiesModuleParam) {
            this.storiesModule = Preconditions.checkNotNull(storiesModuleParam);
            return this;
        }

        public Builder remaindersModule(RemaindersModule remaindersModuleParam) {
            this.remaindersModule = Preconditions.checkNotNull(remaindersModuleParam);
            return this;
        }

        @Deprecated
        public Builder multiaccModule(MultiaccModule multiaccModuleParam) {
            Preconditions.checkNotNull(multiaccModuleParam);
            return this;
        }

        @Deprecated
        public Builder multiaccDataModule(MultiaccDataModule multiaccDataModuleParam) {
            Preconditions.checkNotNull(multiaccDataModuleParam);
            return this;
        }

        public Builder personalDataModule(PersonalDataModule personalDataModuleParam) {
            this.personalDataModule = Preconditions.checkNotNull(personalDataModuleParam);
            return this;
        }

        @Deprecated
        public Builder teleportModule(TeleportModule teleportModuleParam) {
            Preconditions.checkNotNull(teleportModuleParam);
            return this;
        }

        public Builder shopsModule(ShopsModule shopsModuleParam) {
            this.shopsModule = Preconditions.checkNotNull(shopsModuleParam);
            return this;
        }

        @Deprecated
        public Builder authModule(AuthModule authModuleParam) {
            Preconditions.checkNotNull(authModuleParam);
            return this;
        }

        @Deprecated
        public Builder trackerModule(TrackerModule trackerModuleParam) {
            Preconditions.checkNotNull(trackerModuleParam);
            return this;
        }

        @Deprecated
        public Builder featuresModule(FeaturesModule featuresModuleParam) {
            Preconditions.checkNotNull(featuresModuleParam);
            return this;
        }

        @Deprecated
        public Builder faqModule(FaqModule faqModuleParam) {
            Preconditions.checkNotNull(faqModuleParam);
            return this;
        }

        @Deprecated
        public Builder megaFamilyModule(MegaFamilyModule megaFamilyModuleParam) {
            Preconditions.checkNotNull(megaFamilyModuleParam);
            return this;
        }

        @Deprecated
        public Builder otpModule(OtpModule otpModuleParam) {
            Preconditions.checkNotNull(otpModuleParam);
            return this;
        }

        @Deprecated
        public Builder topUpModule(TopUpModule topUpModuleParam) {
            Preconditions.checkNotNull(topUpModuleParam);
            return this;
        }

        @Deprecated
        public Builder balanceMainModule(BalanceMainModule balanceMainModuleParam) {
            Preconditions.checkNotNull(balanceMainModuleParam);
            return this;
        }

        @Deprecated
        public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModuleParam) {
            Preconditions.checkNotNull(balanceCommercialModuleParam);
            return this;
        }

        @Deprecated
        public Builder megaFamilyInvitationRepositoryModule(MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModuleParam) {
            Preconditions.checkNotNull(megaFamilyInvitationRepositoryModuleParam);
            return this;
        }

        @Deprecated
        public Builder paymentsModule(PaymentsModule paymentsModuleParam) {
            Preconditions.checkNotNull(paymentsModuleParam);
            return this;
        }

        /**
         * Fills every missing module with a new instance made by its no-argument constructor, then
         * checks the two required inputs. Example:
         * builder().navigationController(nc).appProvider(ap).build() yields a component with all
         * fifteen modules defaulted. The defaults are stored before the checks run, so a build
         * that throws still leaves default modules in this builder.
         */
        public MapFamilyComponent build() {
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
            // Checked before the app provider, so when both are missing the exception names
            // NavigationController.
            if (navigationController == null) {
                throw new IllegalStateException(NavigationController.class.getCanonicalName() + " must be set");
            }
            if (appProvider == null) {
                throw new IllegalStateException(AppProvider.class.getCanonicalName() + " must be set");
            }
            // Argument order follows the constructor's parameter order, which differs from the
            // field order in this builder. Every argument is non-null at this point.
            return new DaggerMapFamilyComponent(tariffsModule, profileModule, alertsModule, personalDataModule, shopsModule, loadDataStrategyModule, widgetTariffDataModule, bannerModule, spendingModule, notificationCenterModule, remaindersModule, storiesModule, servicesModule, roamingModule, promoBannerModule, navigationController, appProvider);
        }

    }
}
