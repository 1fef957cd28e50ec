/*
 * Assembles the object graph that fills a ScreenTariffMegaPowers instance through inject(). The
 * Builder gathers an AppProvider, a ScreenTariffMegaPowersDependencyProvider and feature modules,
 * and creates a new module for any that is left unset. The constructor then calls initialize(),
 * which wires one Provider per dependency in a fixed order and closes two dependency loops with
 * DelegateFactory placeholders. Small nested Provider classes read the database, context, Rx
 * schedulers and navigation controller from the two outside providers on every get(). At injection
 * the screen receives a newly built mega-powers loader chain, a Lazy over the tariffs presentation
 * API and a block dependency provider taken from the screen's provider.
 */
package ru.ralrovik.mlk.di.ui.screens.megapowers;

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
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule_MegaPowersDaoFactory;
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
import ru.ralrovik.mlk.logic.loaders.LoaderTariffMegaPowers;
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
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.mappers.alerts.AlertsMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceCommercialMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceMainMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.banner.BannerMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.tariff.megapowers.MegaPowersMapper;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceCommercialRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceMainRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.banner.BannerRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers.MegaPowersRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.banner.BannerDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.banner.BannerDataStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.tariff.megapowers.MegaPowersStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.megapower.ScreenTariffMegaPowers;
import ru.ralrovik.mlk.ui.screens.megapower.ScreenTariffMegaPowers_MembersInjector;

/**
 * Throughout initialize(), providers of concrete implementation types are passed through raw
 * Provider casts where interface-typed providers are expected, so unchecked and raw-type warnings
 * are suppressed for the whole class. The class is final and its only constructor is private, so
 * instances come from Builder.build().
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerScreenTariffMegaPowersComponent implements ScreenTariffMegaPowersComponent {
    // Kept after construction because megaPowersStrategy() reads the load settings from this
    // module at every injection, outside the provider graph built in initialize().
    private final LoadDataStrategyModule loadDataStrategyModule;

    private final DaggerScreenTariffMegaPowersComponent screenTariffMegaPowersComponent = this;

    // Router passed to the feature dependency providers and outer navigations below; it is built
    // over the navigation controller that ControllerProvider fetches from the screen's dependency
    // provider.
    private Provider<FeatureRouterImpl> featureRouterImplProvider;

    // Database built by WidgetTariffDataModule from the application Context. Only the widget
    // tariff DAO reads it; the banner, alerts and balance DAOs use provideAppDataBaseProvider
    // instead.
    private Provider<AppDataBase> appDataBaseProvider;

    // Load strategy settings from LoadDataStrategyModule, handed to the banner, alerts and balance
    // strategies and to several feature dependency providers. megaPowersStrategy() calls the same
    // module method directly rather than going through this provider.
    private Provider<LoadDataStrategySettings> provideConfigProvider;

    // Tariffs presentation API. It stays an unset DelegateFactory until the last statement of
    // initialize(), so the spending and remainders outer navigations can hold it before the
    // tariffs graph exists.
    private Provider<FeatureTariffsPresentationApi> providePresentationApiProvider;

    private Provider<LoaderConfig> loaderConfigProvider;

    private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

    // Profile data API from ProfileModule, passed to many of the loaders, actions and feature
    // dependency providers wired below.
    private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

    private Provider<AlertsApiImpl> alertsApiImplProvider;

    // Application Context from AppProvider, read only to build the widget tariff database.
    private Provider<Context> provideContextProvider;

    // Navigation controller taken from the screen's dependency provider. It is assigned inside the
    // first statement of initialize() because the router is the first binding wired.
    private Provider<NavigationController> controllerProvider;

    private Provider<MegaFamilyAcceptInvitationRemoteServiceImpl> megaFamilyAcceptInvitationRemoteServiceImplProvider;

    // Strategy that runs the accept-invitation remote call. The field is typed by request and
    // remote-service interface, while the factory receives the concrete service through a raw
    // cast.
    private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> operationStrategyDefaultProvider;

    private Provider<MegaFamilyAcceptInvitationCheckRemoteServiceImpl> megaFamilyAcceptInvitationCheckRemoteServiceImplProvider;

    private Provider<MegaFamilyAcceptInvitationCheckStrategy> megaFamilyAcceptInvitationCheckStrategyProvider;

    private Provider<MegaFamilyDeclineInvitationRemoteServiceImpl> megaFamilyDeclineInvitationRemoteServiceImplProvider;

    // Second strategy of the same generic class, bound here to the decline request and the decline
    // remote service; the numeric suffix only separates it from the accept strategy.
    private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest,
                MegaFamilyDeclineInvitationRemoteService>> operationStrategyDefaultProvider2;

    private Provider<MegaFamilyInvitationRepositoryImpl> megaFamilyInvitationRepositoryImplProvider;

    private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;

    private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;

    // Rx schedulers from AppProvider, shared by the banner, alerts, main balance and commercial
    // balance repositories.
    private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

    private Provider<AppConfigApiImpl> appConfigApiImplProvider;

    private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

    private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

    private Provider<LoaderAlerts> loaderAlertsProvider;

    private Provider<MenuBadgesApiImpl> menuBadgesApiImplProvider;

    private Provider<ProfileTracker> profileTrackerProvider;

    private Provider<TariffsOuterNavigationImpl> tariffsOuterNavigationImplProvider;

    private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;

    private Provider<BannerDataStrategy> bannerDataStrategyProvider;

    private Provider<BannerApiImpl> bannerApiImplProvider;

    // Spending presentation API. Each numbered bindApiProvider field belongs to a different
    // feature module: 2 is spending, 3 shops, 4 personal data, 5 roaming, and the unnumbered one
    // is notification center.
    private Provider<FeatureSpendingPresentationApi> bindApiProvider2;

    private Provider<SpendingDependencyProviderImpl> spendingDependencyProviderImplProvider;

    private Provider<SpendingOuterNavigationImpl> spendingOuterNavigationImplProvider;

    private Provider<TariffsDependencyProviderImpl> tariffsDependencyProviderImplProvider;

    private Provider<FeatureShopsPresentationApi> bindApiProvider3;

    private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

    private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

    private Provider<FeaturePersonalDataPresentationApi> bindApiProvider4;

    private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

    private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

    // Remainders data API, consumed by the tariffs dependency provider.
    private Provider<FeatureRemaindersDataApi> bindDataApiProvider;

    private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;

    private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;

    // Services presentation API, drawn from the same servicesDependencyProviderImplProvider
    // delegate as provideDataApiProvider; the remainders outer navigation takes it.
    private Provider<FeatureServicesPresentationApi> providePresentationApiProvider4;

    // Services data API, created while its dependency provider is still an unset DelegateFactory;
    // the roaming and remainders dependency providers consume it.
    private Provider<FeatureServicesDataApi> provideDataApiProvider;

    // Holds a DelegateFactory whose target is set only after the roaming, personal account and
    // balance providers exist; get() on it before that throws IllegalStateException.
    private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

    private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;

    private Provider<FeatureRoamingPresentationApi> bindApiProvider5;

    private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

    private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

    private Provider<AgentEveApiImpl> agentEveApiImplProvider;

    private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

    private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

    private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

    private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

    private Provider<WidgetTariffDao> getTariffDaoProvider;

    // Database from AppProvider, separate from appDataBaseProvider; it feeds the banner, alerts,
    // main balance and commercial balance DAOs.
    private Provider<AppDataBase> provideAppDataBaseProvider;

    private Provider<AlertsDao> getAlertsDaoProvider;

    private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;

    private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;

    private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;

    private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;

    private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;

    private Provider<BalanceMainStrategy> balanceMainStrategyProvider;

    private Provider<BalanceMainDao> getBalanceMainDaoProvider;

    private Provider<LoaderBalanceMain> loaderBalanceMainProvider;

    private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

    private Provider<BalanceApiImpl> balanceApiImplProvider;

    private Provider<DataSpending> dataSpendingProvider;

    private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

    private Provider<DataPayments> dataPaymentsProvider;

    private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

    private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

    private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

    private Provider<BannerDao> getBannerDaoProvider;

    // Notification center presentation API; the spending outer navigation depends on it.
    private Provider<FeatureNotificationCenterPresentationApi> bindApiProvider;

    private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;

    // Stories presentation API, consumed by the promo banner, services and tariffs dependency
    // providers.
    private Provider<FeatureStoriesPresentationApi> providePresentationApiProvider2;

    private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

    private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

    // Promo banner presentation API, consumed by the roaming dependency provider.
    private Provider<FeaturePromoBannerPresentationApi> providePresentationApiProvider3;

    private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

    // Read directly by megaPowersDao() at each injection; the mega-powers chain has no provider
    // field in this class.
    private final MegaPowersModule megaPowersModule;

    // Screen-level source of the navigation controller and the block option dependency provider.
    // build() refuses to proceed without it.
    private final ScreenTariffMegaPowersDependencyProvider screenTariffMegaPowersDependencyProvider;

    // Source of the database, context and Rx schedulers. It is kept so the mega-powers chain can
    // call it directly at each injection; build() requires it.
    private final AppProvider appProvider;

    // Copies the four builder values that the injection methods read later, then wires the
    // provider graph. initialize() reads the remaining modules straight from the builder, so those
    // are not kept as fields.
    private DaggerScreenTariffMegaPowersComponent(Builder builder) {
        this.megaPowersModule = builder.megaPowersModule;
        this.appProvider = builder.appProvider;
        this.loadDataStrategyModule = builder.loadDataStrategyModule;
        this.screenTariffMegaPowersDependencyProvider = builder.screenTariffMegaPowersDependencyProvider;

        // Every Provider field stays null until this returns. The constructor is the only caller,
        // so a component returned by build() has its graph fully wired.
        initialize(builder);

    }

    // Entry point for creating the component, since the Builder constructor is private.
    public static Builder builder() {
        return new Builder();
    }

    // Creates the provider graph in dependency order. Each statement passes providers that earlier
    // statements assigned, often through assignments nested inside an argument list, so moving a
    // statement above the one that assigns a field it reads would pass null into a factory. Two
    // loops are closed with DelegateFactory placeholders whose targets are set further down:
    // tariffs to spending or remainders and back, and services to roaming and back.
    private void initialize(final Builder builder) {
        // The controller provider is assigned inside this call because the router comes first;
        // AgentEveApiImpl and the services dependency provider reuse the same field later.
        this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(controllerProvider = new ControllerProvider(builder.screenTariffMegaPowersDependencyProvider));

        // Settings provider created early because the banner, alerts and balance strategies and
        // several feature providers below take it.
        this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(builder.loadDataStrategyModule);

        // The profile data API comes from ProfileModule, given a ProfileTracker over the tracker
        // data API and a profile data gateway; profileTrackerProvider is assigned in the argument
        // list.
        this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(builder.profileModule, profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create()), (Provider) ProfileDataApiImpl_Factory.create());

        // Resolved at the end of initialization: the tariffs API depends on providers created below.
        this.providePresentationApiProvider = new DelegateFactory<>();

        // The notification center API must exist before the spending outer navigation on the next
        // statement, which takes it as its third argument.
        this.bindApiProvider = NotificationCenterModule_BindApiFactory.create(builder.notificationCenterModule, (Provider) (notificationCenterDependencyProviderImplProvider = NotificationCenterDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create())));

        // Takes the tariffs presentation API while it is still an unset DelegateFactory. This edge
        // closes the loop tariffs API → tariffs dependency provider → tariffs outer navigation →
        // spending API → spending dependency provider → spending outer navigation → tariffs API.
        this.spendingOuterNavigationImplProvider = SpendingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, bindApiProvider);

        // A config loader built from profile data and the data gateway becomes the app config API;
        // the spending, personal data, stories and services dependency providers reuse
        // appConfigApiImplProvider.
        this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create()));

        // The spending API is built from a dependency provider that includes the spending outer
        // navigation above, so it reaches the tariffs placeholder indirectly.
        this.bindApiProvider2 = SpendingModule_BindApiFactory.create(builder.spendingModule, (Provider) (spendingDependencyProviderImplProvider = SpendingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) spendingOuterNavigationImplProvider, provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider)));

        // Tariffs outer navigation routes through the spending API and profile data; the tariffs
        // dependency provider takes it near the end of initialize().
        this.tariffsOuterNavigationImplProvider = TariffsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider2, bindProfileDataApiProvider);

        // provideAppDataBaseProvider is first assigned here. The alerts and balance DAO statements
        // below reuse it, so this statement must stay ahead of them.
        this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(builder.bannerModule, provideAppDataBaseProvider = new AppDataBaseProvider(builder.appProvider)), (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), provideConfigProvider);

        // The schedulers provider must be assigned before the repository statements below pass it.
        this.provideRxSchedulersProvider = new RxSchedulersProvider(builder.appProvider);

        // The banner repository pairs the banner strategy with the schedulers; the resulting
        // banner API goes only to the tariffs dependency provider.
        this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) (bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create((Provider) bannerDataStrategyProvider, provideRxSchedulersProvider)));

        // Alerts chain: a DAO on the shared database, the remote service, the mapper and the
        // settings form the strategy, which the repository pairs with the schedulers.
        this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) (alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(builder.alertsModule, provideAppDataBaseProvider), (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider)), provideRxSchedulersProvider);

        // The alerts loader adds profile data and an entity adapter; the resulting alerts API is
        // consumed by the roaming, services and tariffs dependency providers.
        this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider = LoaderAlerts_Factory.create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create()));

        // Widget tariff chain, read innermost first: Context → widget tariff database → tariff DAO
        // → delete strategy → API repository → WidgetTariffApiImpl. It uses its own database
        // provider, not provideAppDataBaseProvider.
        this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) (widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) (widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(builder.widgetTariffDataModule, provideContextProvider = new ContextProvider(builder.appProvider))))))));

        // Accept-invitation remote service over the data gateway, wrapped in the generic operation
        // strategy.
        this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) (megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create())));

        // The check strategy wraps its own remote service; the repository below takes it as the
        // second argument.
        this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) (megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create())));

        // The decline-invitation service goes into a second OperationStrategyDefault; one factory
        // class serves both operation strategies, with type parameters fixed by the field
        // declarations.
        this.operationStrategyDefaultProvider2 = OperationStrategyDefault_Factory.create((Provider) (megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create())));

        // Argument order is accept, check, decline. Because of the raw casts, swapping these
        // providers would not be caught at compile time.
        this.megaFamilyInvitationRepositoryImplProvider = MegaFamilyInvitationRepositoryImpl_Factory.create((Provider) operationStrategyDefaultProvider, (Provider) megaFamilyAcceptInvitationCheckStrategyProvider, (Provider) operationStrategyDefaultProvider2);

        // The accept-invitation action combines profile data with the invitation repository.
        this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory.create(bindProfileDataApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);

        // The mega family data API is built from the action and the app config provider; only the
        // tariffs dependency provider takes it.
        this.featureMegaFamilyDataApiImplProvider = FeatureMegaFamilyDataApiImpl_Factory.create(actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());

        // Menu badges API, reaching only the remainders dependency provider.
        this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());

        this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

        // The shops dependency provider needs the shops outer navigation assigned on the previous
        // statement.
        this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);

        this.bindApiProvider3 = ShopsModule_BindApiFactory.create(builder.shopsModule, (Provider) shopsDependencyProviderImplProvider);

        // Personal data navigation leads into the shops API, so shops must be bound before
        // personal data.
        this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider3);

        this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());

        // The personal data API is consumed by the services outer navigation.
        this.bindApiProvider4 = PersonalDataModule_BindApiFactory.create(builder.personalDataModule, (Provider) personalDataDependencyProviderImplProvider);

        this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

        // The stories dependency provider needs its outer navigation, settings, profile data and
        // app config API, all assigned above.
        this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());

        // Stories presentation API, bound before promo banner, services and tariffs because all
        // three take it.
        this.providePresentationApiProvider2 = StoriesModule_ProvidePresentationApiFactory.create(builder.storiesModule, (Provider) storiesDependencyProviderImplProvider);

        // Promo banner builds on the stories presentation API from the previous statement.
        this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePresentationApiProvider2);

        this.providePresentationApiProvider3 = PromoBannerModule_ProvidePresentationApiFactory.create(builder.promoBannerModule, (Provider) promoBannerDependencyProviderImplProvider);

        // Roaming outer navigation holds only the router.
        this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

        // Resolved later: the services dependency provider needs roaming and balance providers created below.
        this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(builder.servicesModule, (Provider) (servicesDependencyProviderImplProvider = new DelegateFactory<>()));

        // The roaming provider takes the services data API while its target is still unset. This
        // closes the services loop: services navigation and the services dependency provider both
        // take bindApiProvider5, which in turn needs the services data API.
        this.bindApiProvider5 = RoamingModule_BindApiFactory.create(builder.roamingModule, (Provider) (roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePresentationApiProvider3, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, provideDataApiProvider)));

        // Services outer navigation leads to the personal data and roaming APIs.
        this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider4, bindApiProvider5);

        // The agent API reads the navigation controller through the same ControllerProvider as the
        // router.
        this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), controllerProvider);

        // The B2B segment loader reads profile data and the data gateway; only the personal
        // account API uses it.
        this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());

        this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create()));

        // One DataPayments provider object feeds both the finance categories loader and the
        // payments data API.
        this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());

        this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);

        this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);

        // The activation refresher combines the spending and payments data APIs.
        this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);

        // Personal account API, consumed by the services and remainders dependency providers.
        this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);

        // Main balance chain: a DAO on the shared database with remote service, mapper and
        // settings forms the strategy, then the repository with schedulers, then the loader.
        this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) (balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) (balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider), (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider)), provideRxSchedulersProvider)));

        // The commercial balance chain follows the same layout as the main balance chain, with its
        // own DAO, remote service and mapper.
        this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) (balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) (balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider), (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider)), provideRxSchedulersProvider)));

        // The balance-with-limit loader merges the main and commercial loaders; the resulting API
        // goes only to the services dependency provider.
        this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider));

        // Fills the services placeholder once the roaming, personal account, balance, alerts and
        // agent providers exist. After this, get() on provideDataApiProvider and on the roaming
        // provider can resolve; setting the delegate a second time throws IllegalStateException.
        DelegateFactory.setDelegate(this.servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(controllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, providePresentationApiProvider2, (Provider) RatingApiImpl_Factory.create(), bindApiProvider5));

        // Presentation API built from the services delegate that was just filled.
        this.providePresentationApiProvider4 = ServicesModule_ProvidePresentationApiFactory.create(builder.servicesModule, (Provider) servicesDependencyProviderImplProvider);

        // Remainders navigation also holds the tariffs placeholder, still unset here; this is the
        // second path that leads back to the tariffs API.
        this.remaindersOuterNavigationImplProvider = RemaindersOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, bindApiProvider2, providePresentationApiProvider4);

        // The remainders data API needs the services data API and the personal account API, both
        // wired above.
        this.bindDataApiProvider = RemaindersModule_BindDataApiFactory.create(builder.remaindersModule, (Provider) (remaindersDependencyProviderImplProvider = RemaindersDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) menuBadgesApiImplProvider, provideConfigProvider, (Provider) remaindersOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalAccountApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), provideDataApiProvider)));

        // The tariffs dependency provider gathers navigation, banner, alerts, widget tariff, mega
        // family, remainders and stories, so it can only be built after all of them.
        this.tariffsDependencyProviderImplProvider = TariffsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) tariffsOuterNavigationImplProvider, (Provider) bannerApiImplProvider, (Provider) alertsApiImplProvider, (Provider) widgetTariffApiImplProvider, (Provider) featureMegaFamilyDataApiImplProvider, (Provider) RatingApiImpl_Factory.create(), bindDataApiProvider, providePresentationApiProvider2, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create());

        // Last statement; it fills the tariffs placeholder. Until this runs, get() on any provider
        // holding providePresentationApiProvider would throw IllegalStateException.
        DelegateFactory.setDelegate(this.providePresentationApiProvider, TariffsModule_ProvidePresentationApiFactory.create(builder.tariffsModule, (Provider) tariffsDependencyProviderImplProvider));
    }

    // Builds a new DAO on each call from the module and the database that AppProvider returns. A
    // null database throws NullPointerException here rather than later in the strategy.
    private MegaPowersDao megaPowersDao() {
        return MegaPowersModule_MegaPowersDaoFactory.megaPowersDao(megaPowersModule, Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase()));
    }

    // Each call builds a fresh strategy with a new DAO, remote service and mapper. The settings
    // come from the stored LoadDataStrategyModule, the same source provideConfigProvider uses.
    private MegaPowersStrategy megaPowersStrategy() {
        return new MegaPowersStrategy(megaPowersDao(), new MegaPowersRemoteServiceImpl(), new MegaPowersMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
    }

    // Pairs the strategy with Rx schedulers read straight from AppProvider; a null schedulers
    // value throws NullPointerException.
    private MegaPowersRepositoryImpl megaPowersRepositoryImpl() {
        return new MegaPowersRepositoryImpl(megaPowersStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
    }

    // Top of the mega-powers chain. It is rebuilt from the DAO upward on each call, so each
    // injected screen gets its own loader and repository.
    private LoaderTariffMegaPowers loaderTariffMegaPowers() {
        return new LoaderTariffMegaPowers(megaPowersRepositoryImpl());
    }

    // Sets three members in order: the mega-powers loader, a Lazy tariffs API and the block option
    // dependency provider. The Lazy defers building the tariffs graph until the screen calls
    // get(), then caches the result for that screen only.
    private ScreenTariffMegaPowers injectScreenTariffMegaPowers(ScreenTariffMegaPowers instance) {
        ScreenTariffMegaPowers_MembersInjector.injectLoaderTariffMegaPowers(instance, loaderTariffMegaPowers());
        // Wrapping the tariffs placeholder in DoubleCheck.lazy resolves nothing during injection;
        // by then initialize() has already set the delegate.
        ScreenTariffMegaPowers_MembersInjector.injectFeatureTariffs(instance, DoubleCheck.lazy(providePresentationApiProvider));
        // Fetched from the screen dependency provider at each injection; a null result throws
        // NullPointerException after the first two members are already set.
        ScreenTariffMegaPowers_MembersInjector.injectBlockTariffMegaPowersOptionDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffMegaPowersDependencyProvider.blockTariffMegaPowersOptionDependencyProvider()));
        return instance;
    }

    // Component entry point. The passed screen is changed in place and nothing is returned.
    @Override
    public void inject(ScreenTariffMegaPowers diContainer) {
        injectScreenTariffMegaPowers(diContainer);
    }

    // Collects modules and the two outside providers. Each setter rejects null and returns the
    // same builder for chaining; build() fills any unset module with a new default instance.
    public static final class Builder {
        /**
         * Required; build() throws IllegalStateException if it was never set.
         */
        private AppProvider appProvider;

        private MegaPowersModule megaPowersModule;

        private LoadDataStrategyModule loadDataStrategyModule;

        /**
         * The modules from here to promoBannerModule are read only inside initialize(), through
         * the builder, and are never copied into the component.
         */
        private TariffsModule tariffsModule;

        private ProfileModule profileModule;

        private AlertsModule alertsModule;

        private PersonalDataModule personalDataModule;

        private ShopsModule shopsModule;

        private WidgetTariffDataModule widgetTariffDataModule;

        private BannerModule bannerModule;

        private SpendingModule spendingModule;

        private NotificationCenterModule notificationCenterModule;

        private RemaindersModule remaindersModule;

        private StoriesModule storiesModule;

        private ServicesModule servicesModule;

        private RoamingModule roamingModule;

        private PromoBannerModule promoBannerModule;

        private ScreenTariffMegaPowersDependencyProvider screenTariffMegaPowersDependencyProvider;

        /**
         * Private, so the builder is reached only through
         * DaggerScreenTariffMegaPowersComponent.builder().
         */
        private Builder() {
        }

        /**
         * Null is rejected at once with NullPointerException, so build() reports a missing
         * AppProvider only when this setter was never called.
         */
        public Builder appProvider(AppProvider appProvider) {
            this.appProvider = Preconditions.checkNotNull(appProvider);
            return this;
        }

        /**
         * Optional; when skipped, build() uses a new MegaPowersModule.
         */
        public Builder megaPowersModule(MegaPowersModule megaPowersModule) {
            this.megaPowersModule = Preconditions.checkNotNull(megaPowersModule);
            return this;
        }

        public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
            this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
            return this;
        }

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

        public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
            this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
            return this;
        }

        public Builder bannerModule(BannerModule bannerModule) {
            this.bannerModule = Preconditions.checkNotNull(bannerModule);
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
         * Required alongside AppProvider; supplies the navigation controller and the block option
         * dependency provider.
         */
        public Builder screenTariffMegaPowersDependencyProvider(ScreenTariffMegaPowersDependencyProvider screenTariffMegaPowersDependencyProvider) {
            this.screenTariffMegaPowersDependencyProvider = Preconditions.checkNotNull(screenTariffMegaPowersDependencyProvider);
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
        public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
            Preconditions.checkNotNull(balanceMainModule);
            return this;
        }

        @Deprecated
        public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
            Preconditions.checkNotNull(balanceCommercialModule);
            return this;
        }

        @Deprecated
        public Builder authModule(AuthModule authModule) {
            Preconditions.checkNotNull(authModule);
            return this;
        }

        @Deprecated
        public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
            Preconditions.checkNotNull(megaFamilyModule);
            return this;
        }

        @Deprecated
        public Builder otpModule(OtpModule otpModule) {
            Preconditions.checkNotNull(otpModule);
            return this;
        }

        @Deprecated
        public Builder faqModule(FaqModule faqModule) {
            Preconditions.checkNotNull(faqModule);
            return this;
        }

        @Deprecated
        public Builder megaFamilyInvitationRepositoryModule(
                MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
            Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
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
        public Builder featuresModule(FeaturesModule featuresModule) {
            Preconditions.checkNotNull(featuresModule);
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

        @Deprecated
        public Builder paymentsModule(PaymentsModule paymentsModule) {
            Preconditions.checkNotNull(paymentsModule);
            return this;
        }

        @Deprecated
        public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
            Preconditions.checkNotNull(widgetTariffApiModule);
            return this;
        }

        /**
         * Default modules are filled before the requirement checks, so a failed check leaves the
         * builder holding those defaults. Calling build() twice creates two separate components
         * that share the same module objects.
         */
        public ScreenTariffMegaPowersComponent build() {
            // Each null check replaces only a module the caller did not supply; a supplied module
            // is never overwritten.
            if (megaPowersModule == null) {
                this.megaPowersModule = new MegaPowersModule();
            }
            if (loadDataStrategyModule == null) {
                this.loadDataStrategyModule = new LoadDataStrategyModule();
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
            // Throws IllegalStateException when AppProvider was never set.
            Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
            // Throws IllegalStateException when the screen dependency provider was never set.
            Preconditions.checkBuilderRequirement(screenTariffMegaPowersDependencyProvider, ScreenTariffMegaPowersDependencyProvider.class);
            // Passes the builder itself; the constructor copies four values and initialize() reads
            // the other modules from it.
            return new DaggerScreenTariffMegaPowersComponent(this);
        }
    }

    // Adapts the screen's dependency provider to a Provider. It asks for the controller on every
    // get() and stores nothing, so the router, agent API and services provider see whatever
    // controller that provider returns at the time.
    private static final class ControllerProvider implements Provider<NavigationController> {
        private final ScreenTariffMegaPowersDependencyProvider screenTariffMegaPowersDependencyProvider;

        ControllerProvider(ScreenTariffMegaPowersDependencyProvider screenTariffMegaPowersDependencyProvider) {
            this.screenTariffMegaPowersDependencyProvider = screenTariffMegaPowersDependencyProvider;
        }

        @Override
        public NavigationController get() {
            // A null controller throws NullPointerException at the moment a dependent object is
            // being built.
            return Preconditions.checkNotNullFromComponent(screenTariffMegaPowersDependencyProvider.controller());
        }
    }

    // Reads the database from AppProvider on each get(); it feeds the banner, alerts and balance
    // DAO factories.
    private static final class AppDataBaseProvider implements Provider<AppDataBase> {
        private final AppProvider appProvider;

        AppDataBaseProvider(AppProvider appProvider) {
            this.appProvider = appProvider;
        }

        @Override
        public AppDataBase get() {
            // A null database from AppProvider throws NullPointerException here.
            return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
        }
    }

    // Context adapter, used only to build the widget tariff database.
    private static final class ContextProvider implements Provider<Context> {
        private final AppProvider appProvider;

        ContextProvider(AppProvider appProvider) {
            this.appProvider = appProvider;
        }

        @Override
        public Context get() {
            // A null Context from AppProvider throws NullPointerException here.
            return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
        }
    }

    // Schedulers adapter for the four repositories wired in initialize(); the mega-powers
    // repository calls AppProvider directly instead.
    private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {
        private final AppProvider appProvider;

        RxSchedulersProvider(AppProvider appProvider) {
            this.appProvider = appProvider;
        }

        @Override
        public RoomRxSchedulers get() {
            // A null schedulers value from AppProvider throws NullPointerException when a
            // repository is being built.
            return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
        }
    }
}
