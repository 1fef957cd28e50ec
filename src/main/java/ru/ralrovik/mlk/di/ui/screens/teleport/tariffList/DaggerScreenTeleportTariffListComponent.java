/*
 * Implements the Dagger component that injects ScreenTeleportTariffList by wiring feature
 * dependency providers, navigation objects, repositories, data strategies and loaders from
 * provider factories. The Builder collects module instances, creates defaults for the ones left
 * unset, and requires an AppProvider and a ScreenTeleportTariffListDependencyProvider. The small
 * inner Provider classes ask those two objects for the navigation controller, database, Context
 * and Rx schedulers on every get(). The constructor runs initialize once, which links all provider
 * fields in dependency order and closes the graph's cycles with DelegateFactory placeholders that
 * are filled later in the same method. inject then sets two members on the screen: a new tracker
 * API, and a tariffs presentation API built from a fresh TariffsDependencyProviderImpl whose
 * arguments are lazy wrappers around those provider fields.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.tariffList;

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
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportTariffList;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportTariffList_MembersInjector;

/**
 * Every Provider field below is assigned once, inside initialize. This component wraps none of
 * them in DoubleCheck.provider, so it caches no resolved instances itself. Each get() goes back to
 * the underlying factory, or to AppProvider or the screen dependency provider.
 */
public final class DaggerScreenTeleportTariffListComponent implements ScreenTeleportTariffListComponent {

    private final DaggerScreenTeleportTariffListComponent screenTeleportTariffListComponent;
    /**
     * Kept after construction because featureTariffsPresentationApi needs this module on every
     * injection. The other modules are only used while initialize runs and are not stored.
     */
    private final TariffsModule tariffsModule;
    private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;
    private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;
    private Provider<AgentEveApiImpl> agentEveApiImplProvider;
    private Provider<AlertsApiImpl> alertsApiImplProvider;
    private Provider<AlertsDataStrategy> alertsDataStrategyProvider;
    private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;
    private Provider<AppConfigApiImpl> appConfigApiImplProvider;
    /**
     * Database that WidgetTariffDataModule builds from the application Context. Only the widget
     * tariff DAO reads it. The banner, alerts and balance DAOs read provideAppDataBaseProvider,
     * which comes from AppProvider.
     */
    private Provider<AppDataBase> appDataBaseProvider;
    private Provider<BalanceApiImpl> balanceApiImplProvider;
    private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;
    private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;
    private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;
    private Provider<BalanceMainStrategy> balanceMainStrategyProvider;
    private Provider<BannerApiImpl> bannerApiImplProvider;
    private Provider<BannerDataStrategy> bannerDataStrategyProvider;
    private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;
    /**
     * The numeric suffixes separate providers produced by factory methods with the same name: no
     * suffix is the spending presentation API, 2 is shops, 3 is personal data, 4 is roaming and 5
     * is notification center. The spending one starts as an empty DelegateFactory.
     */
    private Provider<FeatureSpendingPresentationApi> bindApiProvider;
    private Provider<FeatureShopsPresentationApi> bindApiProvider2;
    private Provider<FeaturePersonalDataPresentationApi> bindApiProvider3;
    private Provider<FeatureRoamingPresentationApi> bindApiProvider4;
    private Provider<FeatureNotificationCenterPresentationApi> bindApiProvider5;
    /**
     * Remainders data API, obtained from the remainders dependency provider and handed to the
     * tariffs dependency provider.
     */
    private Provider<FeatureRemaindersDataApi> bindDataApiProvider;
    /**
     * Profile data API built on ProfileTracker. Most loaders, actions and dependency providers in
     * this graph take it.
     */
    private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;
    /**
     * Reads the NavigationController from the screen dependency provider on each get(). The shared
     * FeatureRouterImpl and AgentEveApiImpl are built on it.
     */
    private Provider<NavigationController> controllerProvider;
    private Provider<DataPayments> dataPaymentsProvider;
    private Provider<DataSpending> dataSpendingProvider;
    private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;
    private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;
    /**
     * Router shared by every outer navigation and dependency provider below. Its provider is not
     * scoped, so consumers are not guaranteed one shared router instance.
     */
    private Provider<FeatureRouterImpl> featureRouterImplProvider;
    private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;
    private Provider<AlertsDao> getAlertsDaoProvider;
    private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;
    private Provider<BalanceMainDao> getBalanceMainDaoProvider;
    private Provider<BannerDao> getBannerDaoProvider;
    private Provider<WidgetTariffDao> getTariffDaoProvider;
    private Provider<LoaderAlerts> loaderAlertsProvider;
    private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;
    private Provider<LoaderBalanceMain> loaderBalanceMainProvider;
    private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;
    private Provider<LoaderConfig> loaderConfigProvider;
    private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;
    private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;
    private Provider<MegaFamilyAcceptInvitationCheckRemoteServiceImpl> megaFamilyAcceptInvitationCheckRemoteServiceImplProvider;
    private Provider<MegaFamilyAcceptInvitationCheckStrategy> megaFamilyAcceptInvitationCheckStrategyProvider;
    private Provider<MegaFamilyAcceptInvitationRemoteServiceImpl> megaFamilyAcceptInvitationRemoteServiceImplProvider;
    private Provider<MegaFamilyDeclineInvitationRemoteServiceImpl> megaFamilyDeclineInvitationRemoteServiceImplProvider;
    private Provider<MegaFamilyInvitationRepositoryImpl> megaFamilyInvitationRepositoryImplProvider;
    private Provider<MenuBadgesApiImpl> menuBadgesApiImplProvider;
    private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;
    /**
     * Accept-invitation operation strategy over the accept remote service. The variant with suffix
     * 2 serves declines with its own request type. Both go into the invitation repository together
     * with the check strategy.
     */
    private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> operationStrategyDefaultProvider;
    private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> operationStrategyDefaultProvider2;
    private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;
    private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;
    private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;
    private Provider<ProfileTracker> profileTrackerProvider;
    private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;
    /**
     * AppDataBase supplied by AppProvider through AppDataBaseProvider. This is separate from
     * appDataBaseProvider, which WidgetTariffDataModule builds.
     */
    private Provider<AppDataBase> provideAppDataBaseProvider;
    /**
     * LoadDataStrategySettings from LoadDataStrategyModule. It is shared by every load-data
     * strategy and by most dependency providers.
     */
    private Provider<LoadDataStrategySettings> provideConfigProvider;
    private Provider<Context> provideContextProvider;
    private Provider<FeatureServicesDataApi> provideDataApiProvider;
    /**
     * Presentation APIs numbered by feature: no suffix is tariffs (an empty DelegateFactory until
     * initialize fills it), 2 is stories, 3 is promo banner and 4 is services.
     */
    private Provider<FeatureTariffsPresentationApi> providePresentationApiProvider;
    private Provider<FeatureStoriesPresentationApi> providePresentationApiProvider2;
    private Provider<FeaturePromoBannerPresentationApi> providePresentationApiProvider3;
    private Provider<FeatureServicesPresentationApi> providePresentationApiProvider4;
    private Provider<RoomRxSchedulers> provideRxSchedulersProvider;
    private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;
    private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;
    private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;
    private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;
    /**
     * Starts as an empty DelegateFactory because the services and roaming providers depend on each
     * other. initialize fills it once every argument it needs exists.
     */
    private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;
    private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;
    private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;
    private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;
    private Provider<SpendingDependencyProviderImpl> spendingDependencyProviderImplProvider;
    private Provider<SpendingOuterNavigationImpl> spendingOuterNavigationImplProvider;
    private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;
    private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;
    /**
     * Used only as the source for the tariffs presentation API delegate inside the graph. The
     * screen itself gets a dependency provider built by tariffsDependencyProviderImpl, not by this
     * factory.
     */
    private Provider<TariffsDependencyProviderImpl> tariffsDependencyProviderImplProvider;
    /**
     * Starts as an empty DelegateFactory. The tariffs dependency provider needs it, and it in turn
     * needs the spending API, which is built much later in initialize.
     */
    private Provider<TariffsOuterNavigationImpl> tariffsOuterNavigationImplProvider;
    private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;
    private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;
    private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

    /**
     * Private, so instances come only from Builder.build. build has already replaced missing
     * modules with defaults and checked the two required dependencies, so all seventeen arguments
     * are non-null here.
     */
    private DaggerScreenTeleportTariffListComponent(TariffsModule tariffsModuleParam, ProfileModule profileModuleParam, AlertsModule alertsModuleParam, PersonalDataModule personalDataModuleParam, ShopsModule shopsModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam, WidgetTariffDataModule widgetTariffDataModuleParam, BannerModule bannerModuleParam, SpendingModule spendingModuleParam, NotificationCenterModule notificationCenterModuleParam, RemaindersModule remaindersModuleParam, StoriesModule storiesModuleParam, ServicesModule servicesModuleParam, RoamingModule roamingModuleParam, PromoBannerModule promoBannerModuleParam, AppProvider appProviderParam, ScreenTeleportTariffListDependencyProvider screenTeleportTariffListDependencyProviderParam) {
        this.screenTeleportTariffListComponent = this;
        this.tariffsModule = tariffsModuleParam;
        // All provider wiring happens in this call. No later method reassigns a provider field, so
        // the graph is fixed once the constructor returns.
        initialize(tariffsModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, loadDataStrategyModuleParam, widgetTariffDataModuleParam, bannerModuleParam, spendingModuleParam, notificationCenterModuleParam, remaindersModuleParam, storiesModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, appProviderParam, screenTeleportTariffListDependencyProviderParam);
    }

    /**
     * Starting point for creating the component. appProvider and
     * screenTeleportTariffListDependencyProvider must be set on the returned builder before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new tariffs presentation API on each call by giving the stored TariffsModule a
     * freshly made TariffsDependencyProviderImpl. Two injections therefore receive two separate
     * dependency providers.
     */
    private FeatureTariffsPresentationApi featureTariffsPresentationApi() {
        return TariffsModule_ProvidePresentationApiFactory.providePresentationApi(tariffsModule, tariffsDependencyProviderImpl());
    }

    /**
     * Assigns providers strictly in dependency order. A factory's create receives provider
     * objects, not values, so every field passed as an argument must already be assigned, or the
     * factory receives null. Where the graph loops back on itself, an empty DelegateFactory is
     * assigned first, passed to consumers, and filled with setDelegate further down. The raw
     * Provider casts let a provider of an implementation class stand in for a provider of its
     * interface, which is what the suppressed warnings cover.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final TariffsModule tariffsModuleParam, final ProfileModule profileModuleParam, final AlertsModule alertsModuleParam, final PersonalDataModule personalDataModuleParam, final ShopsModule shopsModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam, final WidgetTariffDataModule widgetTariffDataModuleParam, final BannerModule bannerModuleParam, final SpendingModule spendingModuleParam, final NotificationCenterModule notificationCenterModuleParam, final RemaindersModule remaindersModuleParam, final StoriesModule storiesModuleParam, final ServicesModule servicesModuleParam, final RoamingModule roamingModuleParam, final PromoBannerModule promoBannerModuleParam, final AppProvider appProviderParam, final ScreenTeleportTariffListDependencyProvider screenTeleportTariffListDependencyProviderParam) {
        // Nothing is read from the dependency provider here. ControllerProvider calls controller()
        // only when something asks it for a NavigationController.
        this.controllerProvider = new ControllerProvider(screenTeleportTariffListDependencyProviderParam);
        this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(this.controllerProvider);
        this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
        // ProfileTracker is built on a tracker data API factory. The profile data API on the next
        // line combines it with a ProfileDataApiImpl factory through the profile module.
        this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
        this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, this.profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
        // Placeholder for the tariffs outer navigation. The cycle runs: tariffs navigation needs
        // the spending API, spending navigation needs the tariffs presentation API, and that API
        // is built from the tariffs dependency provider, which takes this navigation. Its delegate
        // is set at the end of initialize; get() must not be called before then.
        this.tariffsOuterNavigationImplProvider = new DelegateFactory<>();
        // Database from AppProvider, used by the banner and alerts DAOs and by both balance DAOs.
        this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
        this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, this.provideAppDataBaseProvider);
        // Banner data path: the DAO, the remote service, a mapper and the shared strategy settings
        // are combined into a strategy. The next lines wrap it in a repository on the app's Room
        // Rx schedulers and then in BannerApiImpl, which only the tariffs dependency provider
        // takes.
        this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(this.getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), this.provideConfigProvider);
        // Rx schedulers from AppProvider, shared by the banner, alerts and both balance
        // repositories.
        this.provideRxSchedulersProvider = new RxSchedulersProvider(appProviderParam);
        this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create((Provider) this.bannerDataStrategyProvider, this.provideRxSchedulersProvider);
        this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) this.bannerRepositoryImplProvider);
        this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, this.provideAppDataBaseProvider);
        // The alerts strategy is built the same way as the banner one: DAO, remote service, mapper
        // and shared settings.
        this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(this.getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), this.provideConfigProvider);
        this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) this.alertsDataStrategyProvider, this.provideRxSchedulersProvider);
        // LoaderAlerts adds the profile data API and an EntityAlertAdapter on top of the alerts
        // repository.
        this.loaderAlertsProvider = LoaderAlerts_Factory.create(this.bindProfileDataApiProvider, (Provider) this.alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
        // The alerts API feeds three dependency providers: roaming, services and tariffs.
        this.alertsApiImplProvider = AlertsApiImpl_Factory.create(this.loaderAlertsProvider);
        // Context from AppProvider. It is used only to build the widget tariff database.
        this.provideContextProvider = new ContextProvider(appProviderParam);
        // A second AppDataBase provider, created by WidgetTariffDataModule from the Context rather
        // than taken from AppProvider. Only the widget tariff DAO uses it.
        this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, this.provideContextProvider);
        this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(this.appDataBaseProvider);
        // The widget tariff path is DAO, then delete strategy, then repository, then
        // WidgetTariffApiImpl. The API is handed to the tariffs dependency provider.
        this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(this.getTariffDaoProvider);
        this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) this.widgetTariffDeleteStrategyProvider);
        this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) this.widgetTariffApiRepositoryImplProvider);
        // Accept, check and decline each get their own remote service over a data API. Accept and
        // decline are wrapped in the generic OperationStrategyDefault, whose request types are
        // fixed by the field declarations. The check has a dedicated strategy class.
        this.megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) this.megaFamilyAcceptInvitationRemoteServiceImplProvider);
        this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);
        this.megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.operationStrategyDefaultProvider2 = OperationStrategyDefault_Factory.create((Provider) this.megaFamilyDeclineInvitationRemoteServiceImplProvider);
        // Argument order is accept strategy, check strategy, decline strategy. The raw casts mean
        // the compiler would not catch the two OperationStrategyDefault providers being swapped,
        // so this order must be kept by hand.
        this.megaFamilyInvitationRepositoryImplProvider = MegaFamilyInvitationRepositoryImpl_Factory.create((Provider) this.operationStrategyDefaultProvider, (Provider) this.megaFamilyAcceptInvitationCheckStrategyProvider, (Provider) this.operationStrategyDefaultProvider2);
        // The accept action combines the profile data API with the invitation repository. The next
        // line exposes it through a feature data API that also reads the app config provider, and
        // that API goes to the tariffs dependency provider.
        this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory.create(this.bindProfileDataApiProvider, (Provider) this.megaFamilyInvitationRepositoryImplProvider);
        this.featureMegaFamilyDataApiImplProvider = FeatureMegaFamilyDataApiImpl_Factory.create(this.actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());
        // Menu badges API over its loader. Only the remainders dependency provider uses it.
        this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());
        // Placeholder for the tariffs presentation API. Remainders and spending outer navigation
        // need it before the tariffs dependency provider exists. It is filled right after that
        // provider is created.
        this.providePresentationApiProvider = new DelegateFactory<>();
        // Placeholder for the spending presentation API. Remainders outer navigation needs it
        // before spending's own chain can be built. It is filled near the end of initialize.
        this.bindApiProvider = new DelegateFactory<>();
        this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) this.featureRouterImplProvider);
        // Shops dependency provider built from the router, data, location, tracker, profile,
        // status bar and app config sources, plus its own outer navigation. It is exposed as
        // bindApiProvider2 on the next line.
        this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), this.bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) this.shopsOuterNavigationImplProvider);
        this.bindApiProvider2 = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) this.shopsDependencyProviderImplProvider);
        // Personal data outer navigation takes the shops API, so it can only be built after shops.
        this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) this.featureRouterImplProvider, this.bindApiProvider2);
        // Config loader over profile and data APIs. Its AppConfigApiImpl is shared by the personal
        // data, stories, services and spending dependency providers.
        this.loaderConfigProvider = LoaderConfig_Factory.create(this.bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
        this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(this.loaderConfigProvider);
        this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, this.bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) this.personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) this.appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());
        // Personal data presentation API. Services outer navigation consumes it.
        this.bindApiProvider3 = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) this.personalDataDependencyProviderImplProvider);
        this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) this.featureRouterImplProvider);
        this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, (Provider) this.storiesOuterNavigationImplProvider, this.provideConfigProvider, this.bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) this.appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
        // Stories presentation API, consumed by promo banner, services and tariffs.
        this.providePresentationApiProvider2 = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) this.storiesDependencyProviderImplProvider);
        this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), this.provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), this.bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), this.providePresentationApiProvider2);
        // Promo banner presentation API. Its only consumer is the roaming dependency provider.
        this.providePresentationApiProvider3 = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) this.promoBannerDependencyProviderImplProvider);
        this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) this.featureRouterImplProvider);
        // Placeholder for the services dependency provider. Services needs the roaming API,
        // roaming needs the services data API, and that data API is derived from this provider.
        // The loop is closed with setDelegate once the personal account and balance providers
        // exist.
        this.servicesDependencyProviderImplProvider = new DelegateFactory<>();
        // Services data API read through the still-empty placeholder. Only the provider object is
        // stored here, so nothing is resolved yet. Roaming and remainders use it.
        this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) this.servicesDependencyProviderImplProvider);
        // Roaming dependency provider. Among its many inputs are the alerts API, the promo banner
        // presentation API and the services data API from the placeholder.
        this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, this.bindProfileDataApiProvider, this.provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) this.alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), this.providePresentationApiProvider3, (Provider) TopUpApiImpl_Factory.create(), (Provider) this.roamingOuterNavigationImplProvider, this.provideDataApiProvider);
        this.bindApiProvider4 = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) this.roamingDependencyProviderImplProvider);
        // Services outer navigation takes the personal data and roaming APIs, so it must follow
        // both of them.
        this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) this.featureRouterImplProvider, this.bindApiProvider3, this.bindApiProvider4);
        // AgentEveApiImpl takes the navigation controller provider directly rather than the
        // router. It is passed only to the services dependency provider.
        this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), this.controllerProvider);
        // The B2B segment loader and the activation refresher below are combined into the personal
        // account API, which services and remainders use.
        this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(this.bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
        this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
        this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(this.dataSpendingProvider);
        // One DataPayments provider feeds both the finance categories loader and the payments data
        // API.
        this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
        this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), this.bindProfileDataApiProvider, this.dataPaymentsProvider);
        this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(this.dataPaymentsProvider, this.loaderFinanceCategoriesProvider);
        // The activation refresher combines the spending and payments data APIs built just above.
        this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) this.featureSpendingDataApiImplProvider, (Provider) this.featurePaymentsDataApiImplProvider);
        this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(this.loaderSegmentProfileB2bProvider, this.actionPersonalAccountActivationRefresherProvider);
        // The main and commercial balance each run DAO, remote service, mapper and settings
        // through a strategy and a repository. These DAO factories take only the database
        // provider, not a module instance.
        this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(this.provideAppDataBaseProvider);
        this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(this.getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), this.provideConfigProvider);
        this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) this.balanceMainStrategyProvider, this.provideRxSchedulersProvider);
        this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) this.balanceMainRepositoryImplProvider);
        this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(this.provideAppDataBaseProvider);
        this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(this.getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), this.provideConfigProvider);
        this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) this.balanceCommercialStrategyProvider, this.provideRxSchedulersProvider);
        this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) this.balanceCommercialRepositoryImplProvider);
        // LoaderBalanceWithLimit combines the main and commercial balance loaders. The resulting
        // balance API goes only to the services dependency provider.
        this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(this.loaderBalanceMainProvider, this.loaderBalanceCommercialProvider);
        this.balanceApiImplProvider = BalanceApiImpl_Factory.create(this.loaderBalanceWithLimitProvider);
        // Fills the services placeholder now that every provider it takes exists. From here on,
        // the services provider, the services data API and the roaming chain that reads it can
        // resolve. A DelegateFactory accepts setDelegate only once, so each placeholder is set
        // exactly one time.
        DelegateFactory.setDelegate(this.servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(this.controllerProvider, (Provider) this.featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) this.servicesOuterNavigationImplProvider, (Provider) this.appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), this.bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), this.provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) this.agentEveApiImplProvider, (Provider) this.alertsApiImplProvider, (Provider) this.personalAccountApiImplProvider, (Provider) this.balanceApiImplProvider, this.providePresentationApiProvider2, (Provider) RatingApiImpl_Factory.create(), this.bindApiProvider4));
        // Services presentation API, read through the now-filled placeholder. Remainders outer
        // navigation uses it.
        this.providePresentationApiProvider4 = ServicesModule_ProvidePresentationApiFactory.create(servicesModuleParam, (Provider) this.servicesDependencyProviderImplProvider);
        // Remainders outer navigation takes the tariffs, spending and services presentation APIs.
        // The first two are still empty placeholders here, which works because only the provider
        // objects are stored.
        this.remaindersOuterNavigationImplProvider = RemaindersOuterNavigationImpl_Factory.create((Provider) this.featureRouterImplProvider, this.providePresentationApiProvider, this.bindApiProvider, this.providePresentationApiProvider4);
        this.remaindersDependencyProviderImplProvider = RemaindersDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, this.bindProfileDataApiProvider, (Provider) this.menuBadgesApiImplProvider, this.provideConfigProvider, (Provider) this.remaindersOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) this.personalAccountApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), this.provideDataApiProvider);
        // Remainders data API. It feeds the tariffs dependency provider built next.
        this.bindDataApiProvider = RemaindersModule_BindDataApiFactory.create(remaindersModuleParam, (Provider) this.remaindersDependencyProviderImplProvider);
        // Tariffs dependency provider with sixteen arguments. The outer navigation passed here is
        // still an empty placeholder. tariffsDependencyProviderImpl uses the same arguments in the
        // same order.
        this.tariffsDependencyProviderImplProvider = TariffsDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, this.provideConfigProvider, this.bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) this.tariffsOuterNavigationImplProvider, (Provider) this.bannerApiImplProvider, (Provider) this.alertsApiImplProvider, (Provider) this.widgetTariffApiImplProvider, (Provider) this.featureMegaFamilyDataApiImplProvider, (Provider) RatingApiImpl_Factory.create(), this.bindDataApiProvider, this.providePresentationApiProvider2, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create());
        // Fills the tariffs presentation placeholder. Remainders and spending outer navigation can
        // now resolve it.
        DelegateFactory.setDelegate(this.providePresentationApiProvider, TariffsModule_ProvidePresentationApiFactory.create(tariffsModuleParam, (Provider) this.tariffsDependencyProviderImplProvider));
        this.notificationCenterDependencyProviderImplProvider = NotificationCenterDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, this.bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
        // Notification center presentation API, used only by spending outer navigation.
        this.bindApiProvider5 = NotificationCenterModule_BindApiFactory.create(notificationCenterModuleParam, (Provider) this.notificationCenterDependencyProviderImplProvider);
        // Spending outer navigation needs the tariffs presentation API, now filled, and the
        // notification center API.
        this.spendingOuterNavigationImplProvider = SpendingOuterNavigationImpl_Factory.create((Provider) this.featureRouterImplProvider, this.providePresentationApiProvider, this.bindApiProvider5);
        this.spendingDependencyProviderImplProvider = SpendingDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), this.bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) this.spendingOuterNavigationImplProvider, this.provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) this.appConfigApiImplProvider);
        // Fills the spending API placeholder. This closes the loop that runs through remainders
        // and tariffs back to spending.
        DelegateFactory.setDelegate(this.bindApiProvider, SpendingModule_BindApiFactory.create(spendingModuleParam, (Provider) this.spendingDependencyProviderImplProvider));
        // Tariffs outer navigation needs the spending API and the profile data API. After this,
        // all four placeholders are filled, so any get() made after the constructor returns can
        // resolve.
        DelegateFactory.setDelegate(this.tariffsOuterNavigationImplProvider, TariffsOuterNavigationImpl_Factory.create((Provider) this.featureRouterImplProvider, this.bindApiProvider, this.bindProfileDataApiProvider));
    }

    /**
     * Sets the screen's two injected members and returns the same instance.
     */
    private ScreenTeleportTariffList injectScreenTeleportTariffList(ScreenTeleportTariffList instance) {
        // The tracker API is constructed with new rather than through a provider, so each
        // injection gets its own instance.
        ScreenTeleportTariffList_MembersInjector.injectTrackerApi(instance, new FeatureTrackerDataApiImpl());
        // Builds a new TariffsDependencyProviderImpl. Its lazy arguments do not call get() yet, so
        // nothing in the tariffs graph is resolved at injection time.
        ScreenTeleportTariffList_MembersInjector.injectTariffApi(instance, featureTariffsPresentationApi());
        return instance;
    }

    /**
     * Creates the dependency provider behind the injected presentation API from the same sixteen
     * providers, in the same order, as the factory in initialize, but each wrapped in
     * DoubleCheck.lazy. A Lazy calls its provider's get() only on its own first get() and then
     * returns that same value. So nothing, including the DelegateFactory placeholders, is resolved
     * while this object is built, and each argument is created at most once per
     * TariffsDependencyProviderImpl.
     */
    private TariffsDependencyProviderImpl tariffsDependencyProviderImpl() {
        return new TariffsDependencyProviderImpl(DoubleCheck.lazy((Provider) this.featureRouterImplProvider), DoubleCheck.lazy(this.provideConfigProvider), DoubleCheck.lazy(this.bindProfileDataApiProvider), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) this.tariffsOuterNavigationImplProvider), DoubleCheck.lazy((Provider) this.bannerApiImplProvider), DoubleCheck.lazy((Provider) this.alertsApiImplProvider), DoubleCheck.lazy((Provider) this.widgetTariffApiImplProvider), DoubleCheck.lazy((Provider) this.featureMegaFamilyDataApiImplProvider), DoubleCheck.lazy((Provider) RatingApiImpl_Factory.create()), DoubleCheck.lazy(this.bindDataApiProvider), DoubleCheck.lazy(this.providePresentationApiProvider2), DoubleCheck.lazy((Provider) ImagesApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) ApiConfigProviderImpl_Factory.create()));
    }

    /**
     * Only injection entry point of the component. Each call performs a full member injection with
     * newly built tariff dependencies, and the component keeps no reference to the screen.
     */
    @Override
    public void inject(ScreenTeleportTariffList screen) {
        injectScreenTeleportTariffList(screen);
    }

    /**
     * Collects module instances and the two external dependencies. Setters reject null with a
     * NullPointerException through checkNotNull, and build creates any module left unset with its
     * no-argument constructor.
     */
    public static final class Builder {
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
        private TariffsModule tariffsModule;
        /**
         * Required. It supplies the AppDataBase, Context and Rx schedulers that the inner
         * providers read.
         */
        private AppProvider appProvider;
        /**
         * Required. It supplies the NavigationController that ControllerProvider reads.
         */
        private ScreenTeleportTariffListDependencyProvider screenTeleportTariffListDependencyProvider;

        /**
         * Private; obtain a builder through DaggerScreenTeleportTariffListComponent.builder().
         */
        private Builder() {
        }

        /**
         * Can be called more than once, and each call creates a new component. Defaults created
         * here stay stored in the builder, so later builds reuse those same module instances.
         */
        public ScreenTeleportTariffListComponent build() {
            // A default is created only when the field is still null, so a module passed to a
            // setter is kept.
            if (this.tariffsModule == null) {
                this.tariffsModule = new TariffsModule();
            }
            if (this.profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            if (this.alertsModule == null) {
                this.alertsModule = new AlertsModule();
            }
            if (this.personalDataModule == null) {
                this.personalDataModule = new PersonalDataModule();
            }
            if (this.shopsModule == null) {
                this.shopsModule = new ShopsModule();
            }
            if (this.loadDataStrategyModule == null) {
                this.loadDataStrategyModule = new LoadDataStrategyModule();
            }
            if (this.widgetTariffDataModule == null) {
                this.widgetTariffDataModule = new WidgetTariffDataModule();
            }
            if (this.bannerModule == null) {
                this.bannerModule = new BannerModule();
            }
            if (this.spendingModule == null) {
                this.spendingModule = new SpendingModule();
            }
            if (this.notificationCenterModule == null) {
                this.notificationCenterModule = new NotificationCenterModule();
            }
            if (this.remaindersModule == null) {
                this.remaindersModule = new RemaindersModule();
            }
            if (this.storiesModule == null) {
                this.storiesModule = new StoriesModule();
            }
            if (this.servicesModule == null) {
                this.servicesModule = new ServicesModule();
            }
            if (this.roamingModule == null) {
                this.roamingModule = new RoamingModule();
            }
            if (this.promoBannerModule == null) {
                this.promoBannerModule = new PromoBannerModule();
            }
            // Unlike the modules, these two have no default. If either setter was never called,
            // checkBuilderRequirement throws an IllegalStateException naming the missing class.
            Preconditions.checkBuilderRequirement(this.appProvider, AppProvider.class);
            Preconditions.checkBuilderRequirement(this.screenTeleportTariffListDependencyProvider, ScreenTeleportTariffListDependencyProvider.class);
            // Argument order must match the constructor's parameter list: tariffs first, then the
            // remaining modules, then the two providers.
            return new DaggerScreenTeleportTariffListComponent(tariffsModule, profileModule, alertsModule, personalDataModule, shopsModule, loadDataStrategyModule, widgetTariffDataModule, bannerModule, spendingModule, notificationCenterModule, remaindersModule, storiesModule, servicesModule, roamingModule, promoBannerModule, appProvider, screenTeleportTariffListDependencyProvider);
        }

        /**
         * Replaces the default ProfileModule. The profile data API factory reads this instance.
         */
        public Builder profileModule(ProfileModule profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            return this;
        }

        /**
         * Replaces the default AlertsModule, whose instance creates the alerts DAO.
         */
        public Builder alertsModule(AlertsModule alertsModule) {
            this.alertsModule = Preconditions.checkNotNull(alertsModule);
            return this;
        }

        /**
         * Replaces the default PersonalDataModule, used to bind the personal data presentation
         * API.
         */
        public Builder personalDataModule(PersonalDataModule personalDataModule) {
            this.personalDataModule = Preconditions.checkNotNull(personalDataModule);
            return this;
        }

        /**
         * Replaces the default ShopsModule, used to bind the shops presentation API.
         */
        public Builder shopsModule(ShopsModule shopsModule) {
            this.shopsModule = Preconditions.checkNotNull(shopsModule);
            return this;
        }

        /**
         * Only null-checks the argument and then drops it. No provider in this component reads a
         * WidgetTariffApiModule instance, so calling this changes nothing in the graph.
         */
        @Deprecated
        public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
            Preconditions.checkNotNull(widgetTariffApiModule);
            return this;
        }

        /**
         * Replaces the default LoadDataStrategyModule, the source of the settings shared by every
         * data strategy.
         */
        public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
            this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
            return this;
        }

        /**
         * Replaces the default WidgetTariffDataModule. Its instance creates the second AppDataBase
         * from the Context.
         */
        public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
            this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
            return this;
        }

        /**
         * Replaces the default BannerModule, whose instance creates the banner DAO.
         */
        public Builder bannerModule(BannerModule bannerModule) {
            this.bannerModule = Preconditions.checkNotNull(bannerModule);
            return this;
        }

        /**
         * Null-checked and dropped. The main balance DAO factory in initialize is created without
         * a module instance.
         */
        @Deprecated
        public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
            Preconditions.checkNotNull(balanceMainModule);
            return this;
        }

        /**
         * Null-checked and dropped, for the same reason as the main balance module.
         */
        @Deprecated
        public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
            Preconditions.checkNotNull(balanceCommercialModule);
            return this;
        }

        /**
         * Replaces the default SpendingModule, used to bind the spending presentation API
         * placeholder's delegate.
         */
        public Builder spendingModule(SpendingModule spendingModule) {
            this.spendingModule = Preconditions.checkNotNull(spendingModule);
            return this;
        }

        /**
         * Replaces the default NotificationCenterModule, used to bind the notification center API.
         */
        public Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {
            this.notificationCenterModule = Preconditions.checkNotNull(notificationCenterModule);
            return this;
        }

        /**
         * Replaces the default RemaindersModule, used to bind the remainders data API.
         */
        public Builder remaindersModule(RemaindersModule remaindersModule) {
            this.remaindersModule = Preconditions.checkNotNull(remaindersModule);
            return this;
        }

        /**
         * Null-checked and dropped; nothing in this graph reads a FaqModule.
         */
        @Deprecated
        public Builder faqModule(FaqModule faqModule) {
            Preconditions.checkNotNull(faqModule);
            return this;
        }

        /**
         * Replaces the default StoriesModule, used for the stories presentation API.
         */
        public Builder storiesModule(StoriesModule storiesModule) {
            this.storiesModule = Preconditions.checkNotNull(storiesModule);
            return this;
        }

        /**
         * Replaces the default ServicesModule. Both the services data API and the services
         * presentation API are produced from this one instance.
         */
        public Builder servicesModule(ServicesModule servicesModule) {
            this.servicesModule = Preconditions.checkNotNull(servicesModule);
            return this;
        }

        /**
         * Null-checked and dropped; no provider here takes a TariffsDataModule instance.
         */
        @Deprecated
        public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
            Preconditions.checkNotNull(tariffsDataModule);
            return this;
        }

        /**
         * Replaces the default RoamingModule, used to bind the roaming presentation API.
         */
        public Builder roamingModule(RoamingModule roamingModule) {
            this.roamingModule = Preconditions.checkNotNull(roamingModule);
            return this;
        }

        /**
         * Null-checked and dropped. The invitation repository is wired directly from its factory
         * in initialize.
         */
        @Deprecated
        public Builder megaFamilyInvitationRepositoryModule(MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
            Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
            return this;
        }

        /**
         * Null-checked and dropped; no provider here reads it.
         */
        @Deprecated
        public Builder multiaccModule(MultiaccModule multiaccModule) {
            Preconditions.checkNotNull(multiaccModule);
            return this;
        }

        /**
         * Null-checked and dropped; no provider here reads it.
         */
        @Deprecated
        public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
            Preconditions.checkNotNull(multiaccDataModule);
            return this;
        }

        /**
         * Replaces the default PromoBannerModule, used for the promo banner presentation API.
         */
        public Builder promoBannerModule(PromoBannerModule promoBannerModule) {
            this.promoBannerModule = Preconditions.checkNotNull(promoBannerModule);
            return this;
        }

        /**
         * Null-checked and dropped. Tracker APIs are created from their factory or with new,
         * without a module.
         */
        @Deprecated
        public Builder trackerModule(TrackerModule trackerModule) {
            Preconditions.checkNotNull(trackerModule);
            return this;
        }

        /**
         * Null-checked and dropped. The payments data API is built directly from its factory.
         */
        @Deprecated
        public Builder paymentsModule(PaymentsModule paymentsModule) {
            Preconditions.checkNotNull(paymentsModule);
            return this;
        }

        /**
         * Null-checked and dropped. The top-up API comes from its factory without a module.
         */
        @Deprecated
        public Builder topUpModule(TopUpModule topUpModule) {
            Preconditions.checkNotNull(topUpModule);
            return this;
        }

        /**
         * Replaces the default TariffsModule. The component keeps this instance and uses it on
         * every injection.
         */
        public Builder tariffsModule(TariffsModule tariffsModule) {
            this.tariffsModule = Preconditions.checkNotNull(tariffsModule);
            return this;
        }

        /**
         * Null-checked and dropped; no provider here reads it.
         */
        @Deprecated
        public Builder teleportModule(TeleportModule teleportModule) {
            Preconditions.checkNotNull(teleportModule);
            return this;
        }

        /**
         * Null-checked and dropped; no provider here reads it.
         */
        @Deprecated
        public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
            Preconditions.checkNotNull(megaFamilyModule);
            return this;
        }

        /**
         * Null-checked and dropped; no provider here reads it.
         */
        @Deprecated
        public Builder featuresModule(FeaturesModule featuresModule) {
            Preconditions.checkNotNull(featuresModule);
            return this;
        }

        /**
         * Null-checked and dropped; no provider here reads it.
         */
        @Deprecated
        public Builder otpModule(OtpModule otpModule) {
            Preconditions.checkNotNull(otpModule);
            return this;
        }

        /**
         * Null-checked and dropped; no provider here reads it.
         */
        @Deprecated
        public Builder authModule(AuthModule authModule) {
            Preconditions.checkNotNull(authModule);
            return this;
        }

        /**
         * Required before build. A null argument fails immediately here, rather than later in
         * build.
         */
        public Builder appProvider(AppProvider appProvider) {
            this.appProvider = Preconditions.checkNotNull(appProvider);
            return this;
        }

        /**
         * Required before build. It is the only source of the NavigationController in this graph.
         */
        public Builder screenTeleportTariffListDependencyProvider(ScreenTeleportTariffListDependencyProvider screenTeleportTariffListDependencyProvider) {
            this.screenTeleportTariffListDependencyProvider = Preconditions.checkNotNull(screenTeleportTariffListDependencyProvider);
            return this;
        }
    }

    /**
     * Adapts the screen dependency provider to Provider. Every get() calls controller() again
     * instead of caching the first result.
     */
    private static final class ControllerProvider implements Provider<NavigationController> {
        private final ScreenTeleportTariffListDependencyProvider screenTeleportTariffListDependencyProvider;

        ControllerProvider(ScreenTeleportTariffListDependencyProvider screenTeleportTariffListDependencyProvider) {
            this.screenTeleportTariffListDependencyProvider = screenTeleportTariffListDependencyProvider;
        }

        @Override
        public NavigationController get() {
            // Throws a NullPointerException if controller() returns null, so consumers never
            // receive a null controller.
            return Preconditions.checkNotNullFromComponent(this.screenTeleportTariffListDependencyProvider.controller());
        }
    }

    /**
     * Adapts AppProvider's database to Provider for the banner, alerts and balance DAOs. Each
     * get() asks AppProvider again.
     */
    private static final class AppDataBaseProvider implements Provider<AppDataBase> {
        private final AppProvider appProvider;

        AppDataBaseProvider(AppProvider appProviderParam) {
            this.appProvider = appProviderParam;
        }

        @Override
        public AppDataBase get() {
            // A null database from AppProvider fails here with a NullPointerException rather than
            // later inside a DAO factory.
            return Preconditions.checkNotNullFromComponent(this.appProvider.provideAppDataBase());
        }
    }

    /**
     * Adapts AppProvider's Context to Provider. Its only consumer is the widget tariff database
     * factory.
     */
    private static final class ContextProvider implements Provider<Context> {
        private final AppProvider appProvider;

        ContextProvider(AppProvider appProviderParam) {
            this.appProvider = appProviderParam;
        }

        @Override
        public Context get() {
            // A null Context from AppProvider fails here with a NullPointerException.
            return Preconditions.checkNotNullFromComponent(this.appProvider.provideContext());
        }
    }

    /**
     * Adapts AppProvider's Rx schedulers to Provider for the banner, alerts and balance
     * repositories. Each get() asks AppProvider again.
     */
    private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {
        private final AppProvider appProvider;

        RxSchedulersProvider(AppProvider appProviderParam) {
            this.appProvider = appProviderParam;
        }

        @Override
        public RoomRxSchedulers get() {
            // A null scheduler set from AppProvider fails here with a NullPointerException.
            return Preconditions.checkNotNullFromComponent(this.appProvider.provideRxSchedulers());
        }
    }
}
