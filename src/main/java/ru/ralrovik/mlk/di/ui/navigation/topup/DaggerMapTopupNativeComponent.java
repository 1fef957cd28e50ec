/*
 * Wires the object graph that MapTopupNative needs and injects it into that screen. build() on the
 * nested Builder fills in default module instances, requires an AppProvider and a
 * NavigationController, and passes everything to the private constructor. The constructor's
 * initialize step chains factories into providers in dependency order. Two providers start as
 * DelegateFactory placeholders and get their real delegates later in initialize, which is how
 * feature graphs that refer back to each other get assembled. inject(MapTopupNative) then fills
 * five fields with DoubleCheck.lazy wrappers, so no feature object is created until the screen
 * first asks for it.
 */
package ru.ralrovik.mlk.di.ui.navigation.topup;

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
import ru.ralrovik.mlk.ui.navigation.maps.MapTopupNative;
import ru.ralrovik.mlk.ui.navigation.maps.MapTopupNative_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapBalanceInsufficient_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * The raw (Provider) casts below pass a provider of one type where the receiving factory declares
 * a provider of another type. Java generics reject that without a raw cast, so unchecked and
 * rawtypes warnings are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMapTopupNativeComponent implements MapTopupNativeComponent {
    private final DaggerMapTopupNativeComponent mapTopupNativeComponent = this;

    private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;

    private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

    private Provider<AgentEveApiImpl> agentEveApiImplProvider;

    private Provider<AlertsApiImpl> alertsApiImplProvider;

    private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

    private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

    private Provider<AppConfigApiImpl> appConfigApiImplProvider;

    // Database built by WidgetTariffDataModule from the application Context. Only the widget
    // tariff DAO reads from it. The banner, alerts and balance DAOs read from
    // provideAppDataBaseProvider instead, so the two fields are separate sources and must not be
    // swapped.
    private Provider<AppDataBase> appDataBaseProvider;

    private Provider<BalanceApiImpl> balanceApiImplProvider;

    private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;

    private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;

    private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;

    private Provider<BalanceMainStrategy> balanceMainStrategyProvider;

    private Provider<BannerApiImpl> bannerApiImplProvider;

    private Provider<BannerDataStrategy> bannerDataStrategyProvider;

    private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;

    // Notification center API bound by its module. SpendingOuterNavigationImpl takes it, and
    // nothing else in this component reads it.
    private Provider<FeatureNotificationCenterPresentationApi> notificationCenterApiProvider;

    private Provider<FeatureSpendingPresentationApi> spendingApiProvider;

    private Provider<FeatureShopsPresentationApi> shopsApiProvider;

    private Provider<FeaturePersonalDataPresentationApi> personalDataApiProvider;

    private Provider<FeatureRoamingPresentationApi> roamingApiProvider;

    private Provider<FeaturePrivilegesPresentationApi> privilegesApiProvider;

    private Provider<FeatureRemaindersDataApi> remaindersDataApiProvider;

    // The profile data API provider is passed to nearly every feature dependency provider, to
    // several loaders and to the MegaFamily accept action. MapTopupNative_MembersInjector also
    // receives it for the screen's own field.
    private Provider<FeatureProfileDataApi> profileDataApiProvider;

    private Provider<DataPayments> dataPaymentsProvider;

    private Provider<DataSpending> dataSpendingProvider;

    private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;

    private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

    // Router built over the injected NavigationController. Every outer navigation and every
    // feature dependency provider in initialize receives it as its first argument.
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

    // InstanceFactory around the NavigationController given to the Builder, so each get() returns
    // that same object. The router, AgentEveApiImpl and the services dependency provider read it.
    private Provider<NavigationController> navigationControllerProvider;

    private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;

    // The accept and decline strategies both come from OperationStrategyDefault_Factory. Only the
    // remote service each one wraps differs, and the generic parameters on these two fields are
    // what keep them apart.
    private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> acceptOperationStrategyProvider;

    private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> declineOperationStrategyProvider;

    private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

    private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

    private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

    private Provider<PrivilegesDependencyProviderImpl> privilegesDependencyProviderImplProvider;

    private Provider<PrivilegesOuterNavigationImpl> privilegesOuterNavigationImplProvider;

    private Provider<ProfileTracker> profileTrackerProvider;

    private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

    // Adapter that asks AppProvider for the database on every get(). The banner, alerts and both
    // balance DAO factories read from it.
    private Provider<AppDataBase> provideAppDataBaseProvider;

    // LoadDataStrategySettings from LoadDataStrategyModule. Each data strategy receives it, and so
    // do the spending, stories, promo banner, roaming, services, remainders, tariffs and
    // privileges dependency providers.
    private Provider<LoadDataStrategySettings> provideConfigProvider;

    private Provider<Context> provideContextProvider;

    private Provider<FeatureServicesDataApi> servicesDataApiProvider;

    // Holds a DelegateFactory from early in initialize. The spending and remainders outer
    // navigations need the tariffs API before the tariffs dependency provider can be built, and
    // the delegate is set near the end of initialize.
    private Provider<FeatureTariffsPresentationApi> tariffsPresentationApiProvider;

    private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

    private Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;

    private Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider;

    // Adapter over AppProvider's RoomRxSchedulers. Each repository receives it alongside its
    // strategy.
    private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

    private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;

    private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;

    private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

    private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

    // Declared with the concrete type but assigned a DelegateFactory. servicesDataApiProvider
    // wraps it before the services dependency provider exists, and setDelegate later supplies the
    // ServicesDependencyProviderImpl factory.
    private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

    private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;

    private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

    private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

    private Provider<SpendingDependencyProviderImpl> spendingDependencyProviderImplProvider;

    private Provider<SpendingOuterNavigationImpl> spendingOuterNavigationImplProvider;

    private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

    private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

    private Provider<TariffsDependencyProviderImpl> tariffsDependencyProviderImplProvider;

    private Provider<TariffsOuterNavigationImpl> tariffsOuterNavigationImplProvider;

    private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

    private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

    private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

    // Private, so instances come only from Builder.build(), which has already replaced missing
    // modules with defaults and checked the two required instances. All wiring happens in
    // initialize.
    private DaggerMapTopupNativeComponent(TariffsModule tariffsModuleParam, ProfileModule profileModuleParam,
            AlertsModule alertsModuleParam, PersonalDataModule personalDataModuleParam,
            ShopsModule shopsModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam,
            WidgetTariffDataModule widgetTariffDataModuleParam, BannerModule bannerModuleParam,
            SpendingModule spendingModuleParam, NotificationCenterModule notificationCenterModuleParam,
            RemaindersModule remaindersModuleParam, StoriesModule storiesModuleParam,
            PrivilegesModule privilegesModuleParam, ServicesModule servicesModuleParam,
            RoamingModule roamingModuleParam, PromoBannerModule promoBannerModuleParam,
            AppProvider appProviderParam, NavigationController navigationControllerParam) {

        initialize(tariffsModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, loadDataStrategyModuleParam, widgetTariffDataModuleParam, bannerModuleParam, spendingModuleParam, notificationCenterModuleParam, remaindersModuleParam, storiesModuleParam, privilegesModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, appProviderParam, navigationControllerParam);

    }

    // Returns a fresh Builder on each call, so module choices made by one caller never reach
    // another.
    public static Builder builder() {
        return new Builder();
    }

    // Assigns every provider field in a single pass. Java evaluates each factory argument when
    // create() runs, so a provider field must be assigned before any line that passes it; moving a
    // line above its inputs would pass null. The two DelegateFactory fields are the exception:
    // they exist early as placeholders and are completed later, and get() on one before its
    // delegate is set throws IllegalStateException. initialize itself never calls get(), so both
    // placeholders are complete before any provider is used. No provider here is wrapped in
    // DoubleCheck.provider, so the component caches nothing between get() calls.
    private void initialize(final TariffsModule tariffsModuleParam,
            final ProfileModule profileModuleParam, final AlertsModule alertsModuleParam,
            final PersonalDataModule personalDataModuleParam, final ShopsModule shopsModuleParam,
            final LoadDataStrategyModule loadDataStrategyModuleParam,
            final WidgetTariffDataModule widgetTariffDataModuleParam,
            final BannerModule bannerModuleParam, final SpendingModule spendingModuleParam,
            final NotificationCenterModule notificationCenterModuleParam,
            final RemaindersModule remaindersModuleParam, final StoriesModule storiesModuleParam,
            final PrivilegesModule privilegesModuleParam, final ServicesModule servicesModuleParam,
            final RoamingModule roamingModuleParam, final PromoBannerModule promoBannerModuleParam,
            final AppProvider appProviderParam, final NavigationController navigationControllerParam) {
        // The assignment inside the argument does two jobs. It stores the InstanceFactory in
        // navigationControllerProvider for later lines, and it feeds that same factory to the
        // router.
        this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider = InstanceFactory.create(navigationControllerParam));
        // The single settings provider that the strategy and dependency-provider lines below
        // reuse.
        this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
        // ProfileTracker is built over the tracker data API factory and stored in
        // profileTrackerProvider within the same expression. The profile module then binds the
        // profile data API from that tracker and ProfileDataApiImpl. Many later lines pass
        // profileDataApiProvider, so this line must stay near the top.
        this.profileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create()), (Provider) ProfileDataApiImpl_Factory.create());
        // Placeholder for the tariffs presentation API. The real provider depends, through the
        // tariffs outer navigation and the spending API, on SpendingOuterNavigationImpl. Through
        // the remainders data API it also depends on RemaindersOuterNavigationImpl. Both of those
        // navigations take this placeholder, so it must exist before either is built.
        this.tariffsPresentationApiProvider = new DelegateFactory<>();
        // The dependency provider is stored in its own field and, via a raw cast, handed to
        // NotificationCenterModule. The module binds it to
        // FeatureNotificationCenterPresentationApi.
        this.notificationCenterApiProvider = NotificationCenterModule_BindApiFactory.create(notificationCenterModuleParam, (Provider) (notificationCenterDependencyProviderImplProvider = NotificationCenterDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, profileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create())));
        // Receives the tariffs placeholder while it still has no delegate. That is harmless
        // because create() only stores the provider; resolution waits until after initialize has
        // finished.
        this.spendingOuterNavigationImplProvider = SpendingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, tariffsPresentationApiProvider, notificationCenterApiProvider);
        // LoaderConfig reads the profile data API and DataApiImpl. The AppConfigApiImpl built on
        // it is shared by the spending, personal data, stories, services and privileges dependency
        // providers.
        this.loaderConfigProvider = LoaderConfig_Factory.create(profileDataApiProvider, (Provider) DataApiImpl_Factory.create());
        this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
        // SpendingDependencyProviderImpl takes the spending outer navigation built above, which is
        // how the spending feature reaches the tariffs placeholder. The dependency provider is
        // stored inline and then bound by SpendingModule to the spending presentation API.
        this.spendingApiProvider = SpendingModule_BindApiFactory.create(spendingModuleParam, (Provider) (spendingDependencyProviderImplProvider = SpendingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), profileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) spendingOuterNavigationImplProvider, provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider)));
        // The tariffs outer navigation takes the spending API. This is one link of the chain that
        // makes the tariffs placeholder necessary.
        this.tariffsOuterNavigationImplProvider = TariffsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, spendingApiProvider, profileDataApiProvider);
        // provideAppDataBaseProvider is created inline here, at its first use. The alerts and
        // balance DAO lines below reuse it, so this line must stay before them.
        this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, provideAppDataBaseProvider = new AppProviderAppDataBase(appProviderParam));
        // Banner chain: the DAO, remote service, mapper and strategy settings form the strategy,
        // and the repository runs that strategy with the app schedulers. BannerApiImpl exposes the
        // repository, and only the tariffs dependency provider consumes it.
        this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), provideConfigProvider);
        // One schedulers adapter serves the banner, alerts and both balance repositories.
        this.provideRxSchedulersProvider = new AppProviderRxSchedulers(appProviderParam);
        this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create((Provider) bannerDataStrategyProvider, provideRxSchedulersProvider);
        this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) bannerRepositoryImplProvider);
        this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);
        // Alerts follow the same DAO, remote service, mapper and settings pattern as banners.
        // LoaderAlerts then adds the profile data API and EntityAlertAdapter. AlertsApiImpl is
        // read by the roaming, services and tariffs dependency providers.
        this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);
        this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);
        this.loaderAlertsProvider = LoaderAlerts_Factory.create(profileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
        this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);
        // Two inline assignments happen here. First provideContextProvider is created from
        // AppProvider, then appDataBaseProvider is created by WidgetTariffDataModule from that
        // Context. The widget tariff DAO therefore reads from this module-built database, not from
        // the AppProvider database used by banners and alerts.
        this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, provideContextProvider = new AppProviderContext(appProviderParam)));
        // The widget tariff chain has only a delete strategy behind its repository. The resulting
        // WidgetTariffApiImpl reaches only the tariffs dependency provider.
        this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
        this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
        this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);
        // MegaFamily invitation wiring. Accept, accept-check and decline each get a remote service
        // over DataApiImpl. Accept and decline are wrapped in OperationStrategyDefault, while the
        // check gets its own strategy class.
        this.megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.acceptOperationStrategyProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyAcceptInvitationRemoteServiceImplProvider);
        this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);
        this.megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.declineOperationStrategyProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeclineInvitationRemoteServiceImplProvider);
        // Argument order must match the repository constructor: accept strategy, check strategy,
        // decline strategy. The raw casts mean the compiler would not catch a swap between the two
        // OperationStrategyDefault providers.
        this.megaFamilyInvitationRepositoryImplProvider = MegaFamilyInvitationRepositoryImpl_Factory.create((Provider) acceptOperationStrategyProvider, (Provider) megaFamilyAcceptInvitationCheckStrategyProvider, (Provider) declineOperationStrategyProvider);
        this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory.create(profileDataApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);
        // The MegaFamily data API combines the accept action with AppConfigProviderImpl. Only the
        // tariffs dependency provider consumes it.
        this.featureMegaFamilyDataApiImplProvider = FeatureMegaFamilyDataApiImpl_Factory.create(actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());
        // Menu badges need no other provider from this component. The API is read only by the
        // remainders dependency provider.
        this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());
        this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        // The shops outer navigation is built first because the shops dependency provider takes
        // it. The dependency provider is stored inline, and the shops API bound from it then feeds
        // the personal data outer navigation.
        this.shopsApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) (shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), profileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider)));
        this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, shopsApiProvider);
        this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, profileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());
        // PersonalDataModule binds the dependency provider to the personal data API. The services
        // outer navigation needs that API further down.
        this.personalDataApiProvider = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);
        this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, profileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
        // The stories API is shared by the promo banner, services and tariffs dependency
        // providers, so it is built before all three.
        this.storiesPresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
        this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), profileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), storiesPresentationApiProvider);
        // The promo banner API goes only to the roaming dependency provider.
        this.promoBannerPresentationApiProvider = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
        this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        // Second placeholder. The roaming dependency provider needs the services data API, yet the
        // services dependency provider needs the roaming API and the services outer navigation,
        // and that navigation also takes the roaming API. The assignment inside the argument keeps
        // the placeholder in servicesDependencyProviderImplProvider so setDelegate can complete it
        // later.
        this.servicesDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) (servicesDependencyProviderImplProvider = new DelegateFactory<>()));
        // Roaming receives the services data API that wraps the placeholder. Until setDelegate
        // runs, a get() along this path would throw.
        this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, profileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), promoBannerPresentationApiProvider, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, servicesDataApiProvider);
        this.roamingApiProvider = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);
        // The services outer navigation combines the personal data and roaming APIs. It is one of
        // the inputs to the services dependency provider.
        this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, personalDataApiProvider, roamingApiProvider);
        // AgentEveApiImpl takes the NavigationController provider directly rather than the router.
        this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), navigationControllerProvider);
        // Personal account wiring: LoaderSegmentProfileB2b and an activation refresher built from
        // the spending and payments data APIs. PersonalAccountApiImpl then feeds the services and
        // remainders dependency providers.
        this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(profileDataApiProvider, (Provider) DataApiImpl_Factory.create());
        this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
        this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);
        // The payments data API and LoaderFinanceCategories share this provider. Because nothing
        // here caches, what they share is the provider, not one DataPayments object.
        this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
        this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), profileDataApiProvider, dataPaymentsProvider);
        this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
        this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
        this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);
        // The balance DAO factories take no module instance, only the AppProvider-backed database.
        // A module passed to the Builder's balance setters therefore has no effect on them.
        this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);
        this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider);
        this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);
        this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
        this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);
        this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider);
        this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);
        this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);
        // The main and commercial balance loaders, each over its own strategy and repository, are
        // combined by LoaderBalanceWithLimit. BalanceApiImpl over it is used only by the services
        // dependency provider.
        this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);
        this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);
        // Completes the services placeholder. The real factory takes the NavigationController, the
        // router, the services outer navigation and APIs built above, including roaming, alerts,
        // personal account, balance and stories. setDelegate throws if a delegate was already set,
        // so this must run once, and it must come after every provider it lists.
        DelegateFactory.setDelegate(servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(navigationControllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), profileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, storiesPresentationApiProvider, (Provider) RatingApiImpl_Factory.create(), roamingApiProvider));
        // Built from the same placeholder field after its delegate is set. The services module
        // turns the dependency provider into the presentation API used by the remainders outer
        // navigation and by MapTopupNative.
        this.servicesPresentationApiProvider = ServicesModule_ProvidePresentationApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
        // Takes the tariffs placeholder, which still has no delegate at this point, alongside the
        // spending and services APIs.
        this.remaindersOuterNavigationImplProvider = RemaindersOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, tariffsPresentationApiProvider, spendingApiProvider, servicesPresentationApiProvider);
        // The remainders dependency provider reads the services data API, whose placeholder is now
        // complete. It also takes the personal account and menu badges APIs.
        this.remaindersDependencyProviderImplProvider = RemaindersDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, profileDataApiProvider, (Provider) menuBadgesApiImplProvider, provideConfigProvider, (Provider) remaindersOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalAccountApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), servicesDataApiProvider);
        this.remaindersDataApiProvider = RemaindersModule_BindDataApiFactory.create(remaindersModuleParam, (Provider) remaindersDependencyProviderImplProvider);
        // The tariffs dependency provider gathers the banner, alerts, widget tariff, MegaFamily,
        // remainders and stories providers. Both the remainders chain and the tariffs outer
        // navigation lead back to the tariffs API, so this line can only come after all of them.
        this.tariffsDependencyProviderImplProvider = TariffsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, profileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) tariffsOuterNavigationImplProvider, (Provider) bannerApiImplProvider, (Provider) alertsApiImplProvider, (Provider) widgetTariffApiImplProvider, (Provider) featureMegaFamilyDataApiImplProvider, (Provider) RatingApiImpl_Factory.create(), remaindersDataApiProvider, storiesPresentationApiProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create());
        // Completes the tariffs placeholder. From here on, every holder of
        // tariffsPresentationApiProvider resolves to the tariffs module's presentation API,
        // including the spending and remainders navigations created earlier.
        DelegateFactory.setDelegate(tariffsPresentationApiProvider, TariffsModule_ProvidePresentationApiFactory.create(tariffsModuleParam, (Provider) tariffsDependencyProviderImplProvider));
        this.privilegesOuterNavigationImplProvider = PrivilegesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        // Privileges is built last because nothing else in initialize takes it. Only the injection
        // into MapTopupNative reads privilegesApiProvider.
        this.privilegesDependencyProviderImplProvider = PrivilegesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, profileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) TopUpApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) privilegesOuterNavigationImplProvider);
        this.privilegesApiProvider = PrivilegesModule_BindApiFactory.create(privilegesModuleParam, (Provider) privilegesDependencyProviderImplProvider);
    }

    // Fills the given instance's fields and returns the same object. The four fields handled by
    // MapBalanceInsufficient_MembersInjector are set first, and the profile field from
    // MapTopupNative_MembersInjector last. Each field gets a new DoubleCheck.lazy wrapper: the
    // Lazy calls its provider on its first get() and returns that value afterwards. Two injected
    // maps share no Lazy wrappers.
    private MapTopupNative injectMapTopupNative(MapTopupNative instance) {
        // Example: the first featureTariffs get() runs the tariffs placeholder, the tariffs module
        // factory and the whole tariffs dependency chain. Later get() calls on that same Lazy
        // return the first result without touching any provider.
        MapBalanceInsufficient_MembersInjector.injectFeatureTariffs(instance, DoubleCheck.lazy(tariffsPresentationApiProvider));
        MapBalanceInsufficient_MembersInjector.injectFeaturePrivileges(instance, DoubleCheck.lazy(privilegesApiProvider));
        MapBalanceInsufficient_MembersInjector.injectFeatureServices(instance, DoubleCheck.lazy(servicesPresentationApiProvider));
        MapBalanceInsufficient_MembersInjector.injectRoamingApi(instance, DoubleCheck.lazy(roamingApiProvider));
        // The profile data API is resolved through the profile module factory set up at the start
        // of initialize.
        MapTopupNative_MembersInjector.injectProfileDataApi(instance, DoubleCheck.lazy(profileDataApiProvider));
        return instance;
    }

    // The only public injection point. Each call replaces these five fields on the map with new
    // Lazy wrappers.
    @Override
    public void inject(MapTopupNative map) {
        injectMapTopupNative(map);
    }

    // Forwards to AppProvider.provideAppDataBase on every get() and keeps no reference of its own.
    // Each get() returns whatever AppProvider returns at that moment.
    private static final class AppProviderAppDataBase implements Provider<AppDataBase> {
        private final AppProvider appProvider;

        AppProviderAppDataBase(AppProvider appProviderParam) {
            this.appProvider = appProviderParam;
        }

        @Override
        public AppDataBase get() {
            // checkNotNullFromComponent turns a null database from AppProvider into a
            // NullPointerException here, instead of passing null on to a DAO factory.
            return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
        }
    }

    // The same forwarding pattern for the Context. Its only reader is the WidgetTariffDataModule
    // database factory.
    private static final class AppProviderContext implements Provider<Context> {
        private final AppProvider appProvider;

        AppProviderContext(AppProvider appProviderParam) {
            this.appProvider = appProviderParam;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
        }
    }

    // Forwards to provideRxSchedulers on every get() and rejects null the same way as the database
    // adapter.
    private static final class AppProviderRxSchedulers implements Provider<RoomRxSchedulers> {
        private final AppProvider appProvider;

        AppProviderRxSchedulers(AppProvider appProviderParam) {
            this.appProvider = appProviderParam;
        }

        @Override
        public RoomRxSchedulers get() {
            return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
        }
    }

    // Collects module instances and the two required objects. Setters for modules this component
    // uses store the value. Deprecated setters only reject null and discard the argument. Every
    // setter returns this for chaining.
    public static final class Builder {
        private AlertsModule alertsModule;

        private AppProvider appProvider;

        private BannerModule bannerModule;

        private LoadDataStrategyModule loadDataStrategyModule;

        private NavigationController navigationController;

        private NotificationCenterModule notificationCenterModule;

        private PersonalDataModule personalDataModule;

        private PrivilegesModule privilegesModule;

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

        /**
         * Private, so a Builder is obtained only through builder().
         */
        private Builder() {
        }

        /**
         * A null module fails here with NullPointerException; it is not silently replaced by the
         * default that build() would create.
         */
        public Builder alertsModule(AlertsModule alertsModule) {
            this.alertsModule = Preconditions.checkNotNull(alertsModule);
            return this;
        }

        /**
         * Required. AppProvider backs the database, Context and schedulers adapters, and each
         * adapter calls it again on every get().
         */
        public Builder appProvider(AppProvider appProvider) {
            this.appProvider = Preconditions.checkNotNull(appProvider);
            return this;
        }

        /**
         * Like the other deprecated setters, this one only null-checks its argument and then drops
         * it. Nothing in initialize reads an AuthModule, but passing null still throws.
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
         * Fills every module that is still null with a new instance, then checks appProvider and
         * navigationController, which have no default. If either is missing,
         * checkBuilderRequirement throws IllegalStateException naming that class. build() may be
         * called again and returns a new component that reuses the same module instances.
         */
        public MapTopupNativeComponent build() {
            // Defaults are created per Builder, so two builders share a module instance only when
            // the caller passes the same one to both.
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
            // Only these two inputs are mandatory: the AppProvider supplies the database, Context
            // and schedulers, and the NavigationController backs all routing.
            Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
            Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
            // Argument order must match the private constructor. Every parameter there has a
            // distinct type, so the compiler catches any swap.
            return new DaggerMapTopupNativeComponent( tariffsModule,  profileModule,  alertsModule,  personalDataModule,  shopsModule,  loadDataStrategyModule,  widgetTariffDataModule,  bannerModule,  spendingModule,  notificationCenterModule,  remaindersModule,  storiesModule,  privilegesModule,  servicesModule,  roamingModule,  promoBannerModule,  appProvider,  navigationController);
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

        /**
         * Supplying this module changes the LoadDataStrategySettings seen by every data strategy
         * and by the feature dependency providers that take provideConfigProvider.
         */
        public Builder loadDataStrategyModule(
                LoadDataStrategyModule loadDataStrategyModule) {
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
         * Required; build() throws without it. The instance is wrapped once in an InstanceFactory,
         * so the router, AgentEveApiImpl and the services dependency provider all share this
         * controller.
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

        public Builder privilegesModule(PrivilegesModule privilegesModule) {
            this.privilegesModule = Preconditions.checkNotNull(privilegesModule);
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

        /**
         * The top-up API passed to the roaming and privileges dependency providers comes straight
         * from TopUpApiImpl_Factory. The module passed here is only null-checked.
         */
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
         * The module supplied here builds, from AppProvider's Context, the database behind the
         * widget tariff DAO.
         */
        public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
            this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
            return this;
        }
    }
}
