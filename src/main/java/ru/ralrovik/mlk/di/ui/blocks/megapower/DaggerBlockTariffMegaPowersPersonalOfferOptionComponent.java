/*
 * Builds the object graph behind one field of BlockTariffMegaPowersPersonalOfferOption: inject
 * hands the block a tariffs presentation API made from a fresh TariffsDependencyProviderImpl. The
 * Builder collects module instances plus two required sources, AppProvider and the block's own
 * dependency provider, fills missing modules with defaults, and calls the constructor once. The
 * constructor runs initialize, which chains Provider objects from database DAOs and remote
 * services through strategies, repositories, loaders and feature APIs up to the tariffs, services,
 * remainders, spending, roaming and other feature dependency providers. Cycles in that graph are
 * broken with DelegateFactory placeholders that initialize fills at its end, so no provider may be
 * asked for a value before construction finishes. Per injection, every dependency is wrapped in
 * DoubleCheck.lazy, so nothing in the graph is built until the block first asks for it.
 */
package ru.ralrovik.mlk.di.ui.blocks.megapower;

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
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffMegaPowersPersonalOfferOption;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffMegaPowersPersonalOfferOption_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

public final class DaggerBlockTariffMegaPowersPersonalOfferOptionComponent
        implements BlockTariffMegaPowersPersonalOfferOptionComponent {
    /**
     * Produces the invitation-accept action from the profile data API and the invitation
     * repository; it reaches the tariffs side only through the mega family data API.
     */
    private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;

    /**
     * Combines the spending and payments data APIs; feeds the personal account API together with
     * the B2B segment loader.
     */
    private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

    private Provider<AgentEveApiImpl> agentEveApiImplProvider;

    private Provider<AlertsApiImpl> alertsApiImplProvider;

    private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

    private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

    private Provider<AppConfigApiImpl> appConfigApiImplProvider;

    /**
     * Database taken from WidgetTariffDataModule and built from the application Context; only the
     * widget tariff DAO reads from it.
     */
    private Provider<AppDataBase> appDataBaseProvider;

    /**
     * Database read from AppProvider on each get; the banner, alerts, main balance and commercial
     * balance DAOs all come from this one rather than from appDataBaseProvider.
     */
    private Provider<AppDataBase> provideAppDataBaseProvider;

    private Provider<BalanceApiImpl> balanceApiImplProvider;

    private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;

    private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;

    private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;

    private Provider<BalanceMainStrategy> balanceMainStrategyProvider;

    private Provider<BannerApiImpl> bannerApiImplProvider;

    private Provider<BannerDataStrategy> bannerDataStrategyProvider;

    private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;

    /**
     * Spending presentation API; a DelegateFactory placeholder from early in initialize until its
     * delegate is set near the end, because the spending graph depends on the tariffs presentation
     * API, which depends on this.
     */
    private Provider<FeatureSpendingPresentationApi> bindApiProvider;

    /**
     * Shops presentation API, built directly; personal data outer navigation takes it as an input.
     */
    private Provider<FeatureShopsPresentationApi> bindApiProvider2;

    /**
     * Personal data presentation API; services outer navigation takes it as an input.
     */
    private Provider<FeaturePersonalDataPresentationApi> bindApiProvider3;

    /**
     * Roaming presentation API; passed to both services outer navigation and the services
     * dependency provider.
     */
    private Provider<FeatureRoamingPresentationApi> bindApiProvider4;

    /**
     * Notification center presentation API; spending outer navigation is its only consumer in this
     * class.
     */
    private Provider<FeatureNotificationCenterPresentationApi> bindApiProvider5;

    /**
     * Remainders data API; one of the sixteen inputs of the tariffs dependency provider.
     */
    private Provider<FeatureRemaindersDataApi> bindDataApiProvider;

    /**
     * Profile data API built from the profile tracker and the profile data gateway; handed to most
     * loaders and to every feature dependency provider created in initialize.
     */
    private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

    /**
     * Navigation controller taken from the block's dependency provider; the feature router, the
     * AgentEve API and the services dependency provider read from it.
     */
    private Provider<NavigationController> controllerProvider;

    private Provider<DataPayments> dataPaymentsProvider;

    private Provider<DataSpending> dataSpendingProvider;

    private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;

    private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

    /**
     * Feature router built on the navigation controller; every outer navigation and dependency
     * provider here receives it.
     */
    private Provider<FeatureRouterImpl> featureRouterImplProvider;

    private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

    /**
     * DAO providers: the widget tariff one uses appDataBaseProvider, the other four use
     * provideAppDataBaseProvider.
     */
    private Provider<AlertsDao> getAlertsDaoProvider;

    private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;

    private Provider<BalanceMainDao> getBalanceMainDaoProvider;

    private Provider<BannerDao> getBannerDaoProvider;

    private Provider<WidgetTariffDao> getTariffDaoProvider;

    private Provider<LoaderAlerts> loaderAlertsProvider;

    private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;

    private Provider<LoaderBalanceMain> loaderBalanceMainProvider;

    /**
     * Merges the main and commercial balance loaders; the balance API is built on it.
     */
    private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

    private Provider<LoaderConfig> loaderConfigProvider;

    private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

    private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

    /**
     * Remote check service for invitation acceptance; wrapped by
     * megaFamilyAcceptInvitationCheckStrategyProvider.
     */
    private Provider<MegaFamilyAcceptInvitationCheckRemoteServiceImpl> megaFamilyAcceptInvitationCheckRemoteServiceImplProvider;

    private Provider<MegaFamilyAcceptInvitationCheckStrategy> megaFamilyAcceptInvitationCheckStrategyProvider;

    private Provider<MegaFamilyAcceptInvitationRemoteServiceImpl> megaFamilyAcceptInvitationRemoteServiceImplProvider;

    private Provider<MegaFamilyDeclineInvitationRemoteServiceImpl> megaFamilyDeclineInvitationRemoteServiceImplProvider;

    /**
     * Invitation repository combining three strategies in this order: accept operation, accept
     * check, decline operation.
     */
    private Provider<MegaFamilyInvitationRepositoryImpl> megaFamilyInvitationRepositoryImplProvider;

    private Provider<MenuBadgesApiImpl> menuBadgesApiImplProvider;

    private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;

    /**
     * Operation strategy over the accept remote service, keyed by LoadDataRequest.
     */
    private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> operationStrategyDefaultProvider;

    /**
     * Operation strategy over the decline remote service, keyed by
     * MegaFamilyDeclineInvitationRequest; the suffix 2 only separates it from the accept strategy
     * of the same generic class.
     */
    private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> operationStrategyDefaultProvider2;

    private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

    private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

    private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

    private Provider<ProfileTracker> profileTrackerProvider;

    private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

    /**
     * Application Context read from AppProvider; used only to build the widget tariff database.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Rx schedulers from AppProvider shared by the banner, alerts and both balance repositories.
     */
    private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

    /**
     * Load strategy settings from LoadDataStrategyModule; every data strategy here and most
     * feature dependency providers take it.
     */
    private Provider<LoadDataStrategySettings> provideConfigProvider;

    /**
     * Services data API produced from the services dependency placeholder; roaming and remainders
     * consume it before that placeholder is filled.
     */
    private Provider<FeatureServicesDataApi> provideDataApiProvider;

    /**
     * Tariffs presentation API as a provider; a placeholder until late in initialize and consumed
     * by remainders and spending outer navigation, while the block itself gets its API from
     * featureTariffsPresentationApi instead.
     */
    private Provider<FeatureTariffsPresentationApi> providePresentationApiProvider;

    /**
     * Stories presentation API; feeds promo banner, services and tariffs.
     */
    private Provider<FeatureStoriesPresentationApi> providePresentationApiProvider2;

    /**
     * Promo banner presentation API; roaming is its only consumer here.
     */
    private Provider<FeaturePromoBannerPresentationApi> providePresentationApiProvider3;

    /**
     * Services presentation API, made from the same services dependency placeholder as
     * provideDataApiProvider; remainders outer navigation uses it.
     */
    private Provider<FeatureServicesPresentationApi> providePresentationApiProvider4;

    /**
     * Remainders dependency provider; its module binding becomes bindDataApiProvider.
     */
    private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;

    private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;

    private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

    private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

    private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

    private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;

    private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

    private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

    private Provider<SpendingDependencyProviderImpl> spendingDependencyProviderImplProvider;

    private Provider<SpendingOuterNavigationImpl> spendingOuterNavigationImplProvider;

    private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

    private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

    /**
     * Tariffs dependency provider as a Provider; used only to fill the tariffs presentation
     * placeholder, not for the block's own injection.
     */
    private Provider<TariffsDependencyProviderImpl> tariffsDependencyProviderImplProvider;

    /**
     * Tariffs outer navigation; a placeholder because it needs the spending API, which leads back
     * to the tariffs dependency provider that takes this navigation.
     */
    private Provider<TariffsOuterNavigationImpl> tariffsOuterNavigationImplProvider;

    private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

    private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

    private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

    private final DaggerBlockTariffMegaPowersPersonalOfferOptionComponent blockTariffMegaPowersPersonalOfferOptionComponent =
            this;

    /**
     * The only module kept after construction, because featureTariffsPresentationApi calls into it
     * on every injection; all other modules are used only inside initialize.
     */
    private final TariffsModule tariffsModule;

    /**
     * Reached only through Builder.build, which has already defaulted every module and checked
     * that both required sources are set.
     */
    private DaggerBlockTariffMegaPowersPersonalOfferOptionComponent(TariffsModule tariffsModuleParam,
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
                                                                    BlockTariffMegaPowersPersonalOfferOptionDependencyProvider blockTariffMegaPowersPersonalOfferOptionDependencyProviderParam) {
        this.tariffsModule = tariffsModuleParam;
        // Only wires providers; no feature object is created here, since each create call stores
        // the providers it is given.
        initialize(tariffsModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, loadDataStrategyModuleParam, widgetTariffDataModuleParam, bannerModuleParam, spendingModuleParam, notificationCenterModuleParam, remaindersModuleParam, storiesModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, appProviderParam, blockTariffMegaPowersPersonalOfferOptionDependencyProviderParam);

    }

    /**
     * Starts a builder with no modules set; build supplies defaults for all but the two required
     * sources.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Calls the tariffs module directly with a newly built dependency provider, so each call gets
     * whatever the module returns for a new TariffsDependencyProviderImpl rather than going
     * through providePresentationApiProvider.
     */
    private FeatureTariffsPresentationApi featureTariffsPresentationApi() {
        return TariffsModule_ProvidePresentationApiFactory.providePresentationApi(tariffsModule, tariffsDependencyProviderImpl());
    }

    /**
     * Several arguments are cast to raw Provider to pass an implementation-typed provider where a
     * factory expects its interface type; the annotation silences the resulting unchecked
     * warnings.
     */
    @SuppressWarnings("unchecked")

    private void initialize(final TariffsModule tariffsModuleParam, final ProfileModule profileModuleParam,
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
                            final BlockTariffMegaPowersPersonalOfferOptionDependencyProvider blockTariffMegaPowersPersonalOfferOptionDependencyProviderParam) {
        // Order of assignment matters throughout: each create call captures the field value at
        // that moment, so a field still null when passed on would be stored as null and fail at
        // the first get. Placeholders exist for exactly that reason.
        this.controllerProvider = new ControllerProvider(blockTariffMegaPowersPersonalOfferOptionDependencyProviderParam);
        this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(this.controllerProvider);
        this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
        // The tracker factory is created again wherever it is needed instead of being stored in a
        // field; each create call gives a separate factory object.
        this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
        this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
        // Placeholder for the cycle tariffs outer navigation, spending API, spending dependency
        // provider, spending outer navigation, tariffs presentation API, tariffs dependency
        // provider, back to tariffs outer navigation; its delegate is set on the last line of
        // initialize.
        this.tariffsOuterNavigationImplProvider = new DelegateFactory<>();
        this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
        // Banner chain: DAO, then strategy from DAO, remote service, mapper and load settings,
        // then repository with schedulers, then the banner API.
        this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, provideAppDataBaseProvider);
        this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), provideConfigProvider);
        this.provideRxSchedulersProvider = new RxSchedulersProvider(appProviderParam);
        this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create((Provider) bannerDataStrategyProvider, provideRxSchedulersProvider);
        this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) bannerRepositoryImplProvider);
        // Alerts chain mirrors the banner one; the loader adds the profile data API and an entity
        // adapter before the alerts API wraps it.
        this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);
        this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);
        this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);
        this.loaderAlertsProvider = LoaderAlerts_Factory.create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
        this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);
        this.provideContextProvider = new ContextProvider(appProviderParam);
        // A second database path: WidgetTariffDataModule builds its own database from the Context
        // instead of reading AppProvider.
        this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, provideContextProvider);
        this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);
        // The widget tariff graph has only a delete strategy feeding its repository and API; no
        // remote service or load settings are involved.
        this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
        this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
        this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);
        // Each remote service of the invitation flow gets its own data gateway factory; accept,
        // accept check and decline are wired separately before the repository joins them.
        this.megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyAcceptInvitationRemoteServiceImplProvider);
        this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);
        this.megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.operationStrategyDefaultProvider2 = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeclineInvitationRemoteServiceImplProvider);
        this.megaFamilyInvitationRepositoryImplProvider = MegaFamilyInvitationRepositoryImpl_Factory.create((Provider) operationStrategyDefaultProvider, (Provider) megaFamilyAcceptInvitationCheckStrategyProvider, (Provider) operationStrategyDefaultProvider2);
        this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory.create(bindProfileDataApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);
        // The mega family data API combines the accept action with the app config provider and is
        // passed to the tariffs dependency provider.
        this.featureMegaFamilyDataApiImplProvider = FeatureMegaFamilyDataApiImpl_Factory.create(actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());
        this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());
        // Two more placeholders, for the tariffs presentation API and the spending API, because
        // remainders outer navigation needs both before either can be built; they are filled after
        // the tariffs and spending dependency providers exist.
        this.providePresentationApiProvider = new DelegateFactory<>();
        this.bindApiProvider = new DelegateFactory<>();
        this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
        this.bindApiProvider2 = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
        // Personal data outer navigation needs the shops API, so the shops graph is wired first.
        this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider2);
        // Config loader from profile data and the data gateway; its app config API goes to
        // personal data, stories, services and spending.
        this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
        this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
        this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());
        this.bindApiProvider3 = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);
        this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
        this.providePresentationApiProvider2 = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
        // Promo banner takes the stories presentation API, so stories is wired just before it.
        this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePresentationApiProvider2);
        this.providePresentationApiProvider3 = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
        this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        // Placeholder for the services dependency provider: its data API is needed by roaming, but
        // the services dependency provider itself needs the roaming API, closing a cycle.
        this.servicesDependencyProviderImplProvider = new DelegateFactory<>();
        // Built from the still empty placeholder; safe because only the reference is captured, but
        // calling get on it before the delegate is set makes DelegateFactory throw.
        this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
        // Roaming needs the alerts API, the promo banner presentation API, its outer navigation
        // and the services data API, all assigned above.
        this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePresentationApiProvider3, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, provideDataApiProvider);
        this.bindApiProvider4 = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);
        // Services outer navigation links to personal data and roaming APIs, which is why both are
        // built before it.
        this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider3, bindApiProvider4);
        // AgentEve reads the navigation controller directly rather than going through the feature
        // router.
        this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), controllerProvider);
        this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
        this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
        this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);
        this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
        this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
        this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
        // The activation refresher needs spending and payments data APIs; payments data is shared
        // by the finance category loader and the payments data API.
        this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
        this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);
        // These balance DAO factories take only the database provider and no module instance,
        // which is why the builder keeps no balance modules.
        this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);
        this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider);
        this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);
        this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
        this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);
        this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider);
        this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);
        this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);
        // Main and commercial balance chains are each built like the banner chain and then merged
        // here before the balance API.
        this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);
        this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);
        // Fills the services placeholder only now, because it needs AgentEve, alerts, personal
        // account, balance, stories, roaming and services outer navigation, all assigned above.
        DelegateFactory.setDelegate(servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(controllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, providePresentationApiProvider2, (Provider) RatingApiImpl_Factory.create(), bindApiProvider4));
        // Services presentation API comes from the same placeholder as the services data API, so
        // both resolve to dependency providers built by the delegate set above.
        this.providePresentationApiProvider4 = ServicesModule_ProvidePresentationApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
        // Captures the tariffs and spending placeholders while they are still empty; their
        // delegates are set further down, before any get can run.
        this.remaindersOuterNavigationImplProvider = RemaindersOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, bindApiProvider, providePresentationApiProvider4);
        this.remaindersDependencyProviderImplProvider = RemaindersDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) menuBadgesApiImplProvider, provideConfigProvider, (Provider) remaindersOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalAccountApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), provideDataApiProvider);
        this.bindDataApiProvider = RemaindersModule_BindDataApiFactory.create(remaindersModuleParam, (Provider) remaindersDependencyProviderImplProvider);
        // Takes the same sixteen inputs, in the same order, as the constructor call in
        // tariffsDependencyProviderImpl; a change to one should be matched in the other.
        this.tariffsDependencyProviderImplProvider = TariffsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) tariffsOuterNavigationImplProvider, (Provider) bannerApiImplProvider, (Provider) alertsApiImplProvider, (Provider) widgetTariffApiImplProvider, (Provider) featureMegaFamilyDataApiImplProvider, (Provider) RatingApiImpl_Factory.create(), bindDataApiProvider, providePresentationApiProvider2, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create());
        // Completes the tariffs presentation placeholder that remainders and spending outer
        // navigation already hold.
        DelegateFactory.setDelegate(providePresentationApiProvider, TariffsModule_ProvidePresentationApiFactory.create(tariffsModuleParam, (Provider) tariffsDependencyProviderImplProvider));
        this.notificationCenterDependencyProviderImplProvider = NotificationCenterDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
        this.bindApiProvider5 = NotificationCenterModule_BindApiFactory.create(notificationCenterModuleParam, (Provider) notificationCenterDependencyProviderImplProvider);
        // Spending outer navigation needs the tariffs presentation API and the notification center
        // API, both now resolvable.
        this.spendingOuterNavigationImplProvider = SpendingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, bindApiProvider5);
        this.spendingDependencyProviderImplProvider = SpendingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) spendingOuterNavigationImplProvider, provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider);
        // Completes the spending placeholder held by remainders outer navigation and by the
        // tariffs outer navigation about to be set.
        DelegateFactory.setDelegate(bindApiProvider, SpendingModule_BindApiFactory.create(spendingModuleParam, (Provider) spendingDependencyProviderImplProvider));
        // Last step: with this delegate set, all four placeholders are filled and any provider in
        // the graph can be resolved.
        DelegateFactory.setDelegate(tariffsOuterNavigationImplProvider, TariffsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider, bindProfileDataApiProvider));
    }

    /**
     * Sets only the featureTariffs member and returns the same block object it received.
     */
    private BlockTariffMegaPowersPersonalOfferOption injectBlockTariffMegaPowersPersonalOfferOption(
            BlockTariffMegaPowersPersonalOfferOption instance) {
        BlockTariffMegaPowersPersonalOfferOption_MembersInjector.injectFeatureTariffs(instance, featureTariffsPresentationApi());
        return instance;
    }

    private TariffsDependencyProviderImpl tariffsDependencyProviderImpl() {
        // Each call builds a new dependency provider; every input is wrapped in DoubleCheck.lazy,
        // which resolves on the first get and then returns that same object, so within one
        // provider each dependency is made at most once, but two calls share nothing made this
        // way.
        return new TariffsDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy(provideConfigProvider), DoubleCheck.lazy(bindProfileDataApiProvider), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) tariffsOuterNavigationImplProvider), DoubleCheck.lazy((Provider) bannerApiImplProvider), DoubleCheck.lazy((Provider) alertsApiImplProvider), DoubleCheck.lazy((Provider) widgetTariffApiImplProvider), DoubleCheck.lazy((Provider) featureMegaFamilyDataApiImplProvider), DoubleCheck.lazy((Provider) RatingApiImpl_Factory.create()), DoubleCheck.lazy(bindDataApiProvider), DoubleCheck.lazy(providePresentationApiProvider2), DoubleCheck.lazy((Provider) ImagesApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) ApiConfigProviderImpl_Factory.create()));
    }

    @Override
    public void inject(BlockTariffMegaPowersPersonalOfferOption block) {
        injectBlockTariffMegaPowersPersonalOfferOption(block);
    }

    /**
     * Supplies the navigation controller from the block's dependency provider; each get asks that
     * provider again and caches nothing here.
     */
    private static final class ControllerProvider implements Provider<NavigationController> {
        private final BlockTariffMegaPowersPersonalOfferOptionDependencyProvider blockTariffMegaPowersPersonalOfferOptionDependencyProvider;

        ControllerProvider(BlockTariffMegaPowersPersonalOfferOptionDependencyProvider blockTariffMegaPowersPersonalOfferOptionDependencyProvider) {
            this.blockTariffMegaPowersPersonalOfferOptionDependencyProvider = blockTariffMegaPowersPersonalOfferOptionDependencyProvider;
        }

        @Override
        public NavigationController get() {
            // Throws a NullPointerException if the dependency provider returns null instead of
            // passing null into the graph.
            return Preconditions.checkNotNullFromComponent(blockTariffMegaPowersPersonalOfferOptionDependencyProvider.controller());
        }
    }

    /**
     * Reads Rx schedulers from AppProvider on every get; nothing is kept between calls.
     */
    private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {
        private final AppProvider appProvider;

        RxSchedulersProvider(AppProvider appProvider) {
            this.appProvider = appProvider;
        }

        @Override
        public RoomRxSchedulers get() {
            // A null return from AppProvider fails here rather than inside a repository.
            return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
        }
    }

    /**
     * Reads the Context from AppProvider on every get; only the widget tariff database factory
     * uses it.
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
     * Reads the shared database from AppProvider on every get, as opposed to the widget tariff
     * database made by WidgetTariffDataModule.
     */
    private static final class AppDataBaseProvider implements Provider<AppDataBase> {
        private final AppProvider appProvider;

        AppDataBaseProvider(AppProvider appProvider) {
            this.appProvider = appProvider;
        }

        @Override
        public AppDataBase get() {
            return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
        }
    }

    /**
     * Collects modules and the two required sources; setters reject null, and a setter called
     * twice keeps the last value.
     */
    public static final class Builder {
        private AlertsModule alertsModule;

        private AppProvider appProvider;

        private BannerModule bannerModule;

        private BlockTariffMegaPowersPersonalOfferOptionDependencyProvider blockTariffMegaPowersPersonalOfferOptionDependencyProvider;

        private LoadDataStrategyModule loadDataStrategyModule;

        private NotificationCenterModule notificationCenterModule;

        private PersonalDataModule personalDataModule;

        private ProfileModule profileModule;

        private PromoBannerModule promoBannerModule;

        private RemaindersModule remaindersModule;

        private RoamingModule roamingModule;

        private ServicesModule servicesModule;

        private ShopsModule shopsModule;

        private SpendingModule spendingModule;

        private StoriesModule storiesModule;

        private TariffsModule tariffsModule;

        private WidgetTariffDataModule widgetTariffDataModule;

        private Builder() {
        }

        /**
         * Accepts the module and checks it is non-null but stores nothing, because the graph never
         * needs an instance of it.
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

        public Builder appProvider(AppProvider appProvider) {
            this.appProvider = Preconditions.checkNotNull(appProvider);
            return this;
        }

        /**
         * Same as the other deprecated setters: the argument is only null-checked and then
         * dropped.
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

        public Builder blockTariffMegaPowersPersonalOfferOptionDependencyProvider(
                BlockTariffMegaPowersPersonalOfferOptionDependencyProvider blockTariffMegaPowersPersonalOfferOptionDependencyProvider) {
            this.blockTariffMegaPowersPersonalOfferOptionDependencyProvider = Preconditions.checkNotNull(blockTariffMegaPowersPersonalOfferOptionDependencyProvider);
            return this;
        }

        /**
         * Every module field still null gets a new default instance; setting a module is only
         * needed to supply a custom one. The builder is not reset, so a second build reuses the
         * same module objects.
         */
        public BlockTariffMegaPowersPersonalOfferOptionComponent build() {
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
            // AppProvider and the block's dependency provider have no default;
            // checkBuilderRequirement throws IllegalStateException naming the missing class if
            // either setter was never called.
            Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
            Preconditions.checkBuilderRequirement(blockTariffMegaPowersPersonalOfferOptionDependencyProvider, BlockTariffMegaPowersPersonalOfferOptionDependencyProvider.class);
            // Argument order must match the constructor's parameter list exactly, since several
            // parameters differ only by module type.
            return new DaggerBlockTariffMegaPowersPersonalOfferOptionComponent(tariffsModule, profileModule, alertsModule, personalDataModule, shopsModule, loadDataStrategyModule, widgetTariffDataModule, bannerModule, spendingModule, notificationCenterModule, remaindersModule, storiesModule, servicesModule, roamingModule, promoBannerModule, appProvider, blockTariffMegaPowersPersonalOfferOptionDependencyProvider);
        }

        /**
         * Null-check only; no FaqModule is kept or passed to the component.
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

        /**
         * Supplies the settings source for every data strategy; without a call here a default
         * LoadDataStrategyModule is used.
         */
        public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
            this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
            return this;
        }

        /**
         * Null-check only; the invitation repository graph is wired from factories without this
         * module.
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

        /**
         * Replaces the default notification center module; its binding feeds only spending outer
         * navigation.
         */
        public Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {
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

        /**
         * Replaces the default profile module, which binds the profile data API shared across the
         * graph.
         */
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
         * Null-check only; no TariffsDataModule is kept or used in building the tariffs graph.
         */
        @Deprecated
        public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
            Preconditions.checkNotNull(tariffsDataModule);
            return this;
        }

        /**
         * The module given here is the one kept in the component and called on every injection
         * through featureTariffsPresentationApi.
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
         * Replaces the default WidgetTariffDataModule, which builds the separate widget tariff
         * database from the Context.
         */
        public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
            this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
            return this;
        }
    }
}
