/*
 * Builds the dependency graph for the main mobile navigation map and injects it into a
 * MapMainMobile. The Builder collects module instances plus the required AppProvider and
 * NavigationController, supplies default modules, and passes everything to the private
 * constructor. The constructor runs initialize once, which links Dagger Provider objects into
 * fields in dependency order. Two DelegateFactory placeholders let providers that need each other
 * in a loop exist before their targets, and both are filled before initialize returns. inject then
 * hands most feature APIs to the target as Lazy wrappers, so each is resolved only on first use.
 */
package ru.ralrovik.mlk.di.ui.navigation.main;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault_Factory;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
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
import ru.quararo.otp.FeatureOtpDataApiImpl_Factory;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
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
import ru.quararo.remainders.api.FeatureRemaindersPresentationApi;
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
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.auth.AuthModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.auth.AuthOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.auth.AuthOuterNavigationImpl_Factory;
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
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.otp.OtpDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.otp.OtpDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.otp.OtpModule_ProvidePresentationApiFactory;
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
import ru.ralrovik.mlk.di.features.remainder.RemaindersModule_BindApiFactory;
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
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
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
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainMobile;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainMobile_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMain_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Silences the unchecked and raw-type warnings from the many (Provider) casts below. Each cast
 * passes a provider of an implementation class where a factory expects a provider of an interface
 * it implements. Generics are erased at run time, so the cast changes nothing when get() is later
 * called on it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMapMainMobileComponent implements MapMainMobileComponent {
    private final DaggerMapMainMobileComponent mapMainMobileComponent = this;
    // Every Provider field is assigned exactly once, inside initialize, and none is wrapped in
    // DoubleCheck.provider. No field therefore memoizes its value; the only caching of resolved
    // objects comes from the DoubleCheck.lazy wrappers made during injection.
    private Provider<AgentEveApiImpl> agentEveApiImplProvider;
    private Provider<AlertsApiImpl> alertsApiImplProvider;
    private Provider<AlertsDataStrategy> alertsDataStrategyProvider;
    private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;
    private Provider<AppConfigApiImpl> appConfigApiImplProvider;
    // Database built by WidgetTariffDataModule from the AppProvider context, and read only by the
    // widget tariff DAO. The banner, alerts and balance DAOs take provideAppDataBaseProvider
    // instead, so changing how one database source is built leaves the other DAOs untouched.
    private Provider<AppDataBase> appDataBaseProvider;
    private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;
    private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;
    private Provider<AuthDependencyProviderBaseImpl> authDependencyProviderBaseImplProvider;
    private Provider<AuthDependencyProviderImpl> authDependencyProviderImplProvider;
    private Provider<AuthOuterNavigationImpl> authOuterNavigationImplProvider;
    private Provider<BalanceApiImpl> balanceApiImplProvider;
    private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;
    private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;
    private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;
    private Provider<BalanceMainStrategy> balanceMainStrategyProvider;
    private Provider<BannerApiImpl> bannerApiImplProvider;
    private Provider<BannerDataStrategy> bannerDataStrategyProvider;
    private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;
    // Feature API bindings. Several are fed into other features' outer navigation or dependency
    // providers as well as into the injected map. For example, shops goes into both auth and
    // personal data navigation, and roaming goes into services navigation and the services
    // dependency provider.
    private Provider<FeatureShopsPresentationApi> bindShopsApiProvider;
    private Provider<FeaturePrivilegesPresentationApi> bindPrivilegesApiProvider;
    private Provider<FeatureNotificationCenterPresentationApi> bindNotificationCenterApiProvider;
    private Provider<FeatureSpendingPresentationApi> bindSpendingApiProvider;
    private Provider<FeaturePersonalDataPresentationApi> bindPersonalDataApiProvider;
    private Provider<FeatureRoamingPresentationApi> bindRoamingApiProvider;
    private Provider<FeatureRemaindersPresentationApi> bindRemaindersApiProvider;
    // Remainders data API, distinct from bindRemaindersApiProvider though both come from the same
    // remainders dependency provider. Tariffs depends on this one, which is one link of the
    // tariffs loop.
    private Provider<FeatureRemaindersDataApi> bindDataApiProvider;
    private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;
    private Provider<DataPayments> dataPaymentsProvider;
    private Provider<DataSpending> dataSpendingProvider;
    private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;
    private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;
    private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;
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
    // Wraps the NavigationController passed to the Builder; each get() returns that same instance.
    // Besides the router, the agent and services providers read it directly.
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;
    // Accept-invitation operation strategy over the accept remote service. The decline field below
    // uses the same OperationStrategyDefault factory with a different request and service type.
    // The invitation repository receives both strategies together with the accept-check strategy.
    private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> operationStrategyDefaultProvider;
    private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> operationStrategyDefaultDeclineProvider;
    private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;
    private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;
    private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;
    private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;
    private Provider<PrivilegesDependencyProviderImpl> privilegesDependencyProviderImplProvider;
    private Provider<PrivilegesOuterNavigationImpl> privilegesOuterNavigationImplProvider;
    private Provider<ProfileTracker> profileTrackerProvider;
    private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;
    // Database taken straight from AppProvider through AppDataBaseProvider. A null result from
    // AppProvider surfaces as NullPointerException on get(), not at construction.
    private Provider<AppDataBase> provideAppDataBaseProvider;
    private Provider<LoadDataStrategySettings> provideConfigProvider;
    // Context from AppProvider; its only consumer here is WidgetTariffDataModule's database
    // factory.
    private Provider<Context> provideContextProvider;
    private Provider<FeatureServicesDataApi> provideDataApiProvider;
    private Provider<FeatureFaqPresentationApi> provideFaqPresentationApiProvider;
    private Provider<FeatureOtpPresentationApi> provideOtpPresentationApiProvider;
    private Provider<FeatureAuthPresentationApi> provideAuthPresentationApiProvider;
    // Schedulers from AppProvider, shared by the banner, alerts, main balance and commercial
    // balance repositories.
    private Provider<RoomRxSchedulers> provideRxSchedulersProvider;
    private Provider<FeatureTariffsPresentationApi> provideTariffsPresentationApiProvider;
    private Provider<FeatureStoriesPresentationApi> provideStoriesPresentationApiProvider;
    private Provider<FeaturePromoBannerPresentationApi> providePromoBannerPresentationApiProvider;
    private Provider<FeatureServicesPresentationApi> provideServicesPresentationApiProvider;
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
    private Provider<TariffsDependencyProviderImpl> tariffsDependencyProviderImplProvider;
    private Provider<TariffsOuterNavigationImpl> tariffsOuterNavigationImplProvider;
    private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;
    private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;
    private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;
    // The only module kept after construction. featureNotificationCenterPresentationApi calls the
    // module's bind method directly at each injection, instead of reading a stored Provider.
    private final NotificationCenterModule notificationCenterModule;

    // Stores the notification center module, then links all providers. Arguments arrive in the
    // same order the Builder passes them. Every parameter has a distinct type, so a swapped
    // argument fails to compile rather than wiring the wrong module. AppProvider is not called
    // here; its adapter classes call it only when get() is invoked.
    private DaggerMapMainMobileComponent(FaqModule faqModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam, ProfileModule profileModuleParam, AlertsModule alertsModuleParam, PersonalDataModule personalDataModuleParam, ShopsModule shopsModuleParam, TariffsModule tariffsModuleParam, WidgetTariffDataModule widgetTariffDataModuleParam, BannerModule bannerModuleParam, AuthModule authModuleParam, OtpModule otpModuleParam, SpendingModule spendingModuleParam, NotificationCenterModule notificationCenterModuleParam, RemaindersModule remaindersModuleParam, StoriesModule storiesModuleParam, PrivilegesModule privilegesModuleParam, ServicesModule servicesModuleParam, RoamingModule roamingModuleParam, PromoBannerModule promoBannerModuleParam, AppProvider appProviderParam, NavigationController navigationControllerParam) {
        this.notificationCenterModule = notificationCenterModuleParam;
        initialize(faqModuleParam, loadDataStrategyModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, tariffsModuleParam, widgetTariffDataModuleParam, bannerModuleParam, authModuleParam, otpModuleParam, spendingModuleParam, notificationCenterModuleParam, remaindersModuleParam, storiesModuleParam, privilegesModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, appProviderParam, navigationControllerParam);
    }

    // Only way to obtain a Builder from outside, since the Builder constructor is private.
    public static Builder builder() {
        return new Builder();
    }

    // Builds a notification center API over a freshly created dependency provider on every call.
    // Each injected MapMainMobile therefore receives its own instance, built eagerly. This path
    // does not use bindNotificationCenterApiProvider, which is the one spending navigation reads.
    private FeatureNotificationCenterPresentationApi featureNotificationCenterPresentationApi() {
        return NotificationCenterModule_BindApiFactory.bindApi(this.notificationCenterModule, notificationCenterDependencyProviderImpl());
    }

    // Links every provider in dependency order. Each factory captures the current value of the
    // fields passed to it. A field that is still null when a later line reads it would be stored
    // as null, and the failure would show up only on get(). The two DelegateFactory placeholders
    // are the exception: they are assigned early, handed out, and filled near the end. Moving a
    // consumer above its dependency's assignment breaks this rule.
    private void initialize(final FaqModule faqModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam, final ProfileModule profileModuleParam, final AlertsModule alertsModuleParam, final PersonalDataModule personalDataModuleParam, final ShopsModule shopsModuleParam, final TariffsModule tariffsModuleParam, final WidgetTariffDataModule widgetTariffDataModuleParam, final BannerModule bannerModuleParam, final AuthModule authModuleParam, final OtpModule otpModuleParam, final SpendingModule spendingModuleParam, final NotificationCenterModule notificationCenterModuleParam, final RemaindersModule remaindersModuleParam, final StoriesModule storiesModuleParam, final PrivilegesModule privilegesModuleParam, final ServicesModule servicesModuleParam, final RoamingModule roamingModuleParam, final PromoBannerModule promoBannerModuleParam, final AppProvider appProviderParam, final NavigationController navigationControllerParam) {
        // InstanceFactory throws NullPointerException for a null instance, although the Builder's
        // required check already rules that out.
        this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
        // Every outer navigation and most feature dependency providers take this router. It must
        // therefore be assigned before any of them.
        this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(this.navigationControllerProvider);
        // Load strategy settings from the module. They are passed to the banner, alerts and both
        // balance strategies, and to several feature dependency providers.
        this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
        this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
        // Profile data API combining the tracker and ProfileDataApiImpl. Most later factories take
        // it, so it is assigned this early. The local variable and the field hold the same object.
        ProfileModule_BindProfileDataApiFactory profileDataApiFactory = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, this.profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
        this.bindProfileDataApiProvider = profileDataApiFactory;
        // FAQ dependencies: router, settings, profile data, tracker, status bar colour and data
        // API. The FAQ presentation API built next is needed by auth navigation.
        this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, this.provideConfigProvider, profileDataApiFactory, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
        this.provideFaqPresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(faqModuleParam, (Provider) this.faqDependencyProviderImplProvider);
        // Shops navigation and dependencies are built before auth, because auth's outer navigation
        // takes the shops API.
        this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) this.featureRouterImplProvider);
        this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), this.bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) this.shopsOuterNavigationImplProvider);
        // Kept in a local so the auth navigation line can pass it directly; the field holds the
        // same factory.
        ShopsModule_BindApiFactory shopsApiFactory = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) this.shopsDependencyProviderImplProvider);
        this.bindShopsApiProvider = shopsApiFactory;
        // Auth navigation needs both the FAQ and shops presentation APIs, which is why those are
        // built above.
        this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) this.featureRouterImplProvider, this.provideFaqPresentationApiProvider, shopsApiFactory);
        // Base auth dependencies, independent of the router. They are consumed only by the full
        // auth dependency provider below.
        this.authDependencyProviderBaseImplProvider = AuthDependencyProviderBaseImpl_Factory.create(this.bindProfileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
        // OTP is built before the auth dependency provider, because that provider takes the OTP
        // presentation API.
        this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
        OtpModule_ProvidePresentationApiFactory otpPresentationApiFactory = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) this.otpDependencyProviderImplProvider);
        this.provideOtpPresentationApiProvider = otpPresentationApiFactory;
        // Auth dependency provider combining router, navigation, base dependencies, the OTP
        // presentation and data APIs, status bar colour and images.
        this.authDependencyProviderImplProvider = AuthDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, (Provider) this.authOuterNavigationImplProvider, (Provider) this.authDependencyProviderBaseImplProvider, otpPresentationApiFactory, (Provider) FeatureOtpDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create());
        this.provideAuthPresentationApiProvider = AuthModule_ProvidePresentationApiFactory.create(authModuleParam, (Provider) this.authDependencyProviderImplProvider);
        // The config loader and the app config API over it are shared by privileges, spending,
        // personal data, stories and services.
        this.loaderConfigProvider = LoaderConfig_Factory.create(this.bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
        this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(this.loaderConfigProvider);
        this.privilegesOuterNavigationImplProvider = PrivilegesOuterNavigationImpl_Factory.create((Provider) this.featureRouterImplProvider);
        // Privileges dependencies include top-up, shared preferences storage, API config and the
        // app config API. Privileges is needed only by the injected map, not by another feature
        // here.
        this.privilegesDependencyProviderImplProvider = PrivilegesDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, this.bindProfileDataApiProvider, this.provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) TopUpApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) this.appConfigApiImplProvider, (Provider) this.privilegesOuterNavigationImplProvider);
        this.bindPrivilegesApiProvider = PrivilegesModule_BindApiFactory.create(privilegesModuleParam, (Provider) this.privilegesDependencyProviderImplProvider);
        // Delegate is set at the end of initialization to break the tariffs/spending/remainders cycle
        this.provideTariffsPresentationApiProvider = new DelegateFactory<>();
        // Notification center dependencies. The bind factory built next feeds spending navigation.
        this.notificationCenterDependencyProviderImplProvider = NotificationCenterDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, this.bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
        NotificationCenterModule_BindApiFactory notificationCenterApiFactory = NotificationCenterModule_BindApiFactory.create(notificationCenterModuleParam, (Provider) this.notificationCenterDependencyProviderImplProvider);
        this.bindNotificationCenterApiProvider = notificationCenterApiFactory;
        // Receives the tariffs placeholder, not a working provider. Tariffs cannot be built yet,
        // because its navigation needs the spending API created just below. A get() on the
        // placeholder before the setDelegate call near the end throws IllegalStateException.
        this.spendingOuterNavigationImplProvider = SpendingOuterNavigationImpl_Factory.create((Provider) this.featureRouterImplProvider, this.provideTariffsPresentationApiProvider, notificationCenterApiFactory);
        // Spending dependencies, including the data segment API and the app config API. The
        // spending API built from them is what tariffs navigation needs.
        this.spendingDependencyProviderImplProvider = SpendingDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), this.bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) this.spendingOuterNavigationImplProvider, this.provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) this.appConfigApiImplProvider);
        SpendingModule_BindApiFactory spendingApiFactory = SpendingModule_BindApiFactory.create(spendingModuleParam, (Provider) this.spendingDependencyProviderImplProvider);
        this.bindSpendingApiProvider = spendingApiFactory;
        // Tariffs navigation takes the spending API and profile data. It is stored now and
        // consumed by the tariffs dependency provider near the end.
        this.tariffsOuterNavigationImplProvider = TariffsOuterNavigationImpl_Factory.create((Provider) this.featureRouterImplProvider, spendingApiFactory, this.bindProfileDataApiProvider);
        // The banner chain starts here. DAO feeds a strategy, which combines DAO, remote service,
        // mapper and settings. The strategy feeds a repository with schedulers, and the repository
        // feeds the API. Alerts and both balances repeat this pattern below.
        this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
        this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, this.provideAppDataBaseProvider);
        this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(this.getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), this.provideConfigProvider);
        // Kept in a local so the banner repository line can use it; alerts and balance
        // repositories read the field, which holds the same adapter.
        RxSchedulersProvider rxSchedulersProvider = new RxSchedulersProvider(appProviderParam);
        this.provideRxSchedulersProvider = rxSchedulersProvider;
        this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create((Provider) this.bannerDataStrategyProvider, rxSchedulersProvider);
        this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) this.bannerRepositoryImplProvider);
        // Alerts chain over the AppProvider database. Its loader also takes profile data and an
        // entity adapter, and the resulting alerts API is shared by roaming, services and tariffs.
        this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, this.provideAppDataBaseProvider);
        this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(this.getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), this.provideConfigProvider);
        AlertsRepositoryImpl_Factory alertsRepositoryFactory = AlertsRepositoryImpl_Factory.create((Provider) this.alertsDataStrategyProvider, this.provideRxSchedulersProvider);
        this.alertsRepositoryImplProvider = alertsRepositoryFactory;
        this.loaderAlertsProvider = LoaderAlerts_Factory.create(this.bindProfileDataApiProvider, (Provider) alertsRepositoryFactory, EntityAlertAdapter_Factory.create());
        this.alertsApiImplProvider = AlertsApiImpl_Factory.create(this.loaderAlertsProvider);
        // The widget tariff chain runs Context, database, DAO, delete strategy, repository, API.
        // Unlike banner and alerts, it has no remote service, mapper or settings.
        this.provideContextProvider = new AppProviderContextProvider(appProviderParam);
        this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, this.provideContextProvider);
        this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(this.appDataBaseProvider);
        this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(this.getTariffDaoProvider);
        this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) this.widgetTariffDeleteStrategyProvider);
        this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) this.widgetTariffApiRepositoryImplProvider);
        // Each of the three mega family remote services is built over the data API. Accept and
        // decline are wrapped in OperationStrategyDefault, while the accept check has its own
        // strategy.
        this.megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) this.megaFamilyAcceptInvitationRemoteServiceImplProvider);
        this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);
        this.megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        OperationStrategyDefault_Factory declineStrategyFactory = OperationStrategyDefault_Factory.create(this.megaFamilyDeclineInvitationRemoteServiceImplProvider);
        this.operationStrategyDefaultDeclineProvider = declineStrategyFactory;
        // The invitation repository takes the accept, check and decline strategies. The accept
        // action combines it with profile data, and the mega family data API combines the action
        // with the app config provider.
        MegaFamilyInvitationRepositoryImpl_Factory invitationRepositoryFactory = MegaFamilyInvitationRepositoryImpl_Factory.create((Provider) this.operationStrategyDefaultProvider, (Provider) this.megaFamilyAcceptInvitationCheckStrategyProvider, declineStrategyFactory);
        this.megaFamilyInvitationRepositoryImplProvider = invitationRepositoryFactory;
        this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory.create(this.bindProfileDataApiProvider, (Provider) invitationRepositoryFactory);
        this.featureMegaFamilyDataApiImplProvider = FeatureMegaFamilyDataApiImpl_Factory.create(this.actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());
        // Menu badges API over its loader; only the remainders dependency provider uses it.
        this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());
        // Personal data navigation takes the shops API. The personal data presentation API built
        // below is needed by services navigation.
        this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) this.featureRouterImplProvider, this.bindShopsApiProvider);
        this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, this.bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) this.personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) this.appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());
        this.bindPersonalDataApiProvider = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) this.personalDataDependencyProviderImplProvider);
        // Stories navigation and dependencies. The stories presentation API is consumed by promo
        // banner, services and tariffs, and by the injected map.
        StoriesOuterNavigationImpl_Factory storiesOuterNavigationFactory = StoriesOuterNavigationImpl_Factory.create((Provider) this.featureRouterImplProvider);
        this.storiesOuterNavigationImplProvider = storiesOuterNavigationFactory;
        this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, (Provider) storiesOuterNavigationFactory, this.provideConfigProvider, this.bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) this.appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
        this.provideStoriesPresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) this.storiesDependencyProviderImplProvider);
        // Promo banner takes the stories presentation API, so stories must be built first. Roaming
        // consumes the promo banner API next.
        this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), this.provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), this.bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), this.provideStoriesPresentationApiProvider);
        this.providePromoBannerPresentationApiProvider = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) this.promoBannerDependencyProviderImplProvider);
        this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) this.featureRouterImplProvider);
        // Delegate is set below once its dependencies are created, breaking the services/roaming cycle
        this.servicesDependencyProviderImplProvider = new DelegateFactory<>();
        // Services data API drawn from the services placeholder. Roaming's dependency provider
        // below needs it before the real services dependency provider can be built.
        this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) this.servicesDependencyProviderImplProvider);
        // Roaming takes, among others, the alerts API, promo banner, top-up and the services data
        // API. The roaming API is needed by services navigation and the services dependency
        // provider.
        this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, this.bindProfileDataApiProvider, this.provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) this.alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), this.providePromoBannerPresentationApiProvider, (Provider) TopUpApiImpl_Factory.create(), (Provider) this.roamingOuterNavigationImplProvider, this.provideDataApiProvider);
        RoamingModule_BindApiFactory roamingApiFactory = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) this.roamingDependencyProviderImplProvider);
        this.bindRoamingApiProvider = roamingApiFactory;
        // Services navigation links personal data and roaming.
        this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) this.featureRouterImplProvider, this.bindPersonalDataApiProvider, roamingApiFactory);
        // Agent API reads the navigation controller directly rather than through the router.
        this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), this.navigationControllerProvider);
        // The personal account API combines the B2B segment loader with an activation refresher.
        // That refresher draws on the spending and payments data APIs. Services and remainders
        // both take the resulting API.
        this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(this.bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
        this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
        this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(this.dataSpendingProvider);
        // One data payments provider feeds both the finance categories loader and the payments
        // data API.
        this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
        LoaderFinanceCategories_Factory loaderFinanceCategoriesFactory = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), this.bindProfileDataApiProvider, this.dataPaymentsProvider);
        this.loaderFinanceCategoriesProvider = loaderFinanceCategoriesFactory;
        FeaturePaymentsDataApiImpl_Factory paymentsDataApiFactory = FeaturePaymentsDataApiImpl_Factory.create(this.dataPaymentsProvider, loaderFinanceCategoriesFactory);
        this.featurePaymentsDataApiImplProvider = paymentsDataApiFactory;
        ActionPersonalAccountActivationRefresher_Factory activationRefresherFactory = ActionPersonalAccountActivationRefresher_Factory.create((Provider) this.featureSpendingDataApiImplProvider, (Provider) paymentsDataApiFactory);
        this.actionPersonalAccountActivationRefresherProvider = activationRefresherFactory;
        this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(this.loaderSegmentProfileB2bProvider, activationRefresherFactory);
        // The main balance DAO factory takes no module instance, unlike banner and alerts, but
        // reads the same AppProvider database.
        this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(this.provideAppDataBaseProvider);
        this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(this.getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), this.provideConfigProvider);
        this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) this.balanceMainStrategyProvider, this.provideRxSchedulersProvider);
        this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) this.balanceMainRepositoryImplProvider);
        // Commercial balance chain mirroring the main one: DAO, strategy with remote service,
        // mapper and settings, then repository with schedulers.
        this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(this.provideAppDataBaseProvider);
        this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(this.getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), this.provideConfigProvider);
        this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) this.balanceCommercialStrategyProvider, this.provideRxSchedulersProvider);
        LoaderBalanceCommercial_Factory loaderBalanceCommercialFactory = LoaderBalanceCommercial_Factory.create((Provider) this.balanceCommercialRepositoryImplProvider);
        this.loaderBalanceCommercialProvider = loaderBalanceCommercialFactory;
        // Merges the main and commercial balance loaders into one loader, exposed as the balance
        // API that services needs.
        this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(this.loaderBalanceMainProvider, loaderBalanceCommercialFactory);
        this.balanceApiImplProvider = BalanceApiImpl_Factory.create(this.loaderBalanceWithLimitProvider);
        // Fills the services placeholder. This must run after the agent, alerts, personal account,
        // balance, stories and roaming providers are assigned, because the real factory captures
        // those fields here. DelegateFactory.setDelegate throws if called twice on one
        // placeholder, so this line must stay unique.
        DelegateFactory.setDelegate(this.servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(this.navigationControllerProvider, (Provider) this.featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) this.servicesOuterNavigationImplProvider, (Provider) this.appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), this.bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), this.provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) this.agentEveApiImplProvider, (Provider) this.alertsApiImplProvider, (Provider) this.personalAccountApiImplProvider, (Provider) this.balanceApiImplProvider, this.provideStoriesPresentationApiProvider, (Provider) RatingApiImpl_Factory.create(), this.bindRoamingApiProvider));
        // Services presentation API from the same placeholder as the data API. Remainders
        // navigation takes it next.
        ServicesModule_ProvidePresentationApiFactory servicesPresentationApiFactory = ServicesModule_ProvidePresentationApiFactory.create(servicesModuleParam, (Provider) this.servicesDependencyProviderImplProvider);
        this.provideServicesPresentationApiProvider = servicesPresentationApiFactory;
        // Remainders navigation gets the tariffs placeholder plus the spending and services APIs.
        // Tariffs is still unset at this point.
        RemaindersOuterNavigationImpl_Factory remaindersOuterNavigationFactory = RemaindersOuterNavigationImpl_Factory.create((Provider) this.featureRouterImplProvider, this.provideTariffsPresentationApiProvider, this.bindSpendingApiProvider, servicesPresentationApiFactory);
        this.remaindersOuterNavigationImplProvider = remaindersOuterNavigationFactory;
        // Remainders dependencies include menu badges, personal account and the services data API.
        // Both remainders APIs below come from this one provider.
        this.remaindersDependencyProviderImplProvider = RemaindersDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, this.bindProfileDataApiProvider, (Provider) this.menuBadgesApiImplProvider, this.provideConfigProvider, (Provider) remaindersOuterNavigationFactory, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) this.personalAccountApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), this.provideDataApiProvider);
        // Remainders data API, built before the tariffs dependency provider because tariffs takes
        // it.
        this.bindDataApiProvider = RemaindersModule_BindDataApiFactory.create(remaindersModuleParam, (Provider) this.remaindersDependencyProviderImplProvider);
        // Tariffs dependencies gather navigation, banner, alerts, widget tariff, mega family data,
        // rating, remainders data and stories. By this line every field it reads is assigned.
        TariffsDependencyProviderImpl_Factory tariffsDependencyProviderFactory = TariffsDependencyProviderImpl_Factory.create((Provider) this.featureRouterImplProvider, this.provideConfigProvider, this.bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) this.tariffsOuterNavigationImplProvider, (Provider) this.bannerApiImplProvider, (Provider) this.alertsApiImplProvider, (Provider) this.widgetTariffApiImplProvider, (Provider) this.featureMegaFamilyDataApiImplProvider, (Provider) RatingApiImpl_Factory.create(), this.bindDataApiProvider, this.provideStoriesPresentationApiProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create());
        this.tariffsDependencyProviderImplProvider = tariffsDependencyProviderFactory;
        // Closes both loops. Tariffs API needs tariffs dependencies, which need tariffs
        // navigation, which needs spending, whose navigation holds this placeholder. Tariffs
        // dependencies also need remainders data, whose navigation holds this placeholder too.
        // After this line, get() on the placeholder forwards to the real factory.
        DelegateFactory.setDelegate(this.provideTariffsPresentationApiProvider, TariffsModule_ProvidePresentationApiFactory.create(tariffsModuleParam, (Provider) tariffsDependencyProviderFactory));
        // Remainders presentation API over the same dependency provider; nothing else in
        // initialize reads it.
        this.bindRemaindersApiProvider = RemaindersModule_BindApiFactory.create(remaindersModuleParam, (Provider) this.remaindersDependencyProviderImplProvider);
    }

    // Sets the map's fields through members injectors. Each DoubleCheck.lazy call makes a new
    // Lazy, so a value is resolved on first get() and cached per injected object, not across
    // injections. Two maps injected in turn therefore each build their own tariffs API on first
    // use. Auth gets the bare provider, uncached, and notification center is built immediately.
    private MapMainMobile injectMapMainMobile(MapMainMobile mapMainMobile) {
        // The auth, privileges and notification center fields are set through the MapLogout and
        // MapMain injectors; the rest go through MapMainMobile's own injector.
        MapLogout_MembersInjector.injectFeatureAuth(mapMainMobile, this.provideAuthPresentationApiProvider);
        MapMain_MembersInjector.injectFeaturePrivileges(mapMainMobile, DoubleCheck.lazy(this.bindPrivilegesApiProvider));
        // Called at injection time, so each inject call runs the notification center bind method
        // and builds a new dependency provider.
        MapMain_MembersInjector.injectFeatureNotificationCenter(mapMainMobile, featureNotificationCenterPresentationApi());
        MapMainMobile_MembersInjector.injectFeatureFaq(mapMainMobile, DoubleCheck.lazy(this.provideFaqPresentationApiProvider));
        // Safe to wrap at this point because initialize already filled the tariffs placeholder.
        // The Lazy also defers the actual get() until the map first asks.
        MapMainMobile_MembersInjector.injectFeatureTariffs(mapMainMobile, DoubleCheck.lazy(this.provideTariffsPresentationApiProvider));
        MapMainMobile_MembersInjector.injectFeatureSpending(mapMainMobile, DoubleCheck.lazy(this.bindSpendingApiProvider));
        MapMainMobile_MembersInjector.injectFeatureRemainders(mapMainMobile, DoubleCheck.lazy(this.bindRemaindersApiProvider));
        MapMainMobile_MembersInjector.injectStoriesApi(mapMainMobile, DoubleCheck.lazy(this.provideStoriesPresentationApiProvider));
        MapMainMobile_MembersInjector.injectProfileDataApi(mapMainMobile, DoubleCheck.lazy(this.bindProfileDataApiProvider));
        MapMainMobile_MembersInjector.injectFeatureServices(mapMainMobile, DoubleCheck.lazy(this.provideServicesPresentationApiProvider));
        // Raw cast lets the implementation-typed provider satisfy the injector's parameter type.
        MapMainMobile_MembersInjector.injectFeatureMegaFamily(mapMainMobile, DoubleCheck.lazy((Provider) this.featureMegaFamilyDataApiImplProvider));
        MapMainMobile_MembersInjector.injectRoamingApi(mapMainMobile, DoubleCheck.lazy(this.bindRoamingApiProvider));
        return mapMainMobile;
    }

    // Creates the dependency provider directly rather than through the factory stored in
    // notificationCenterDependencyProviderImplProvider. Every argument is a new Lazy over a
    // component provider, so nothing resolves until notification center code calls get(). Each
    // call yields an independent set of cached values.
    private NotificationCenterDependencyProviderImpl notificationCenterDependencyProviderImpl() {
        return new NotificationCenterDependencyProviderImpl(DoubleCheck.lazy((Provider) this.featureRouterImplProvider), DoubleCheck.lazy(this.bindProfileDataApiProvider), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()));
    }

    // Sole public injection entry point. It delegates to injectMapMainMobile and ignores the
    // returned reference, which is the same object passed in.
    @Override // ru.ralrovik.mlk.di.ui.navigation.main.MapMainMobileComponent
    public void inject(MapMainMobile mapMainMobile) {
        injectMapMainMobile(mapMainMobile);
    }

    // Collects modules and the two required instances. Setters reject null immediately with
    // NullPointerException, and build supplies defaults for modules left unset.
    public static final class Builder {
        private AlertsModule alertsModule;
        private AppProvider appProvider;
        private AuthModule authModule;
        private BannerModule bannerModule;
        private FaqModule faqModule;
        private LoadDataStrategyModule loadDataStrategyModule;
        private NavigationController navigationController;
        private NotificationCenterModule notificationCenterModule;
        private OtpModule otpModule;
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

        private Builder() {
        }

        /**
         * Throws NullPointerException on null and returns this builder for chaining, as every
         * deprecated setter below does.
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

        @Deprecated
        public Builder featuresModule(FeaturesModule featuresModule) {
            Preconditions.checkNotNull(featuresModule);
            return this;
        }

        @Deprecated
        public Builder megaFamilyInvitationRepositoryModule(MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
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

        @Deprecated
        public Builder paymentsModule(PaymentsModule paymentsModule) {
            Preconditions.checkNotNull(paymentsModule);
            return this;
        }

        @Deprecated
        public Builder screenBaseModule(ScreenBaseModule screenBaseModule) {
            Preconditions.checkNotNull(screenBaseModule);
            return this;
        }

        @Deprecated
        public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
            Preconditions.checkNotNull(tariffsDataModule);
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
         * Each non-deprecated setter stores the module after a null check. Calling it again with
         * another instance replaces the earlier one, and the last value wins at build.
         */
        public Builder faqModule(FaqModule faqModule) {
            this.faqModule = Preconditions.checkNotNull(faqModule);
            return this;
        }

        public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
            this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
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

        public Builder tariffsModule(TariffsModule tariffsModule) {
            this.tariffsModule = Preconditions.checkNotNull(tariffsModule);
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

        public Builder authModule(AuthModule authModule) {
            this.authModule = Preconditions.checkNotNull(authModule);
            return this;
        }

        public Builder otpModule(OtpModule otpModule) {
            this.otpModule = Preconditions.checkNotNull(otpModule);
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

        public Builder privilegesModule(PrivilegesModule privilegesModule) {
            this.privilegesModule = Preconditions.checkNotNull(privilegesModule);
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
         * Required: build throws IllegalStateException if this was never called. Its database,
         * context and scheduler methods are read lazily through the adapter classes.
         */
        public Builder appProvider(AppProvider appProvider) {
            this.appProvider = Preconditions.checkNotNull(appProvider);
            return this;
        }

        /**
         * Required like appProvider. It is wrapped once and shared by the router, the agent API
         * and the services dependency provider.
         */
        public Builder navigationController(NavigationController navigationController) {
            this.navigationController = Preconditions.checkNotNull(navigationController);
            return this;
        }

        /**
         * Fills each unset module with a new default instance, then demands AppProvider and
         * NavigationController. For example, a builder given only those two creates all 19 modules
         * itself. The filled-in fields stay on the builder, so a second build reuses those module
         * objects and the same AppProvider and controller in a new component.
         */
        public MapMainMobileComponent build() {
            if (this.faqModule == null) {
                this.faqModule = new FaqModule();
            }
            if (this.loadDataStrategyModule == null) {
                this.loadDataStrategyModule = new LoadDataStrategyModule();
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
            if (this.tariffsModule == null) {
                this.tariffsModule = new TariffsModule();
            }
            if (this.widgetTariffDataModule == null) {
                this.widgetTariffDataModule = new WidgetTariffDataModule();
            }
            if (this.bannerModule == null) {
                this.bannerModule = new BannerModule();
            }
            if (this.authModule == null) {
                this.authModule = new AuthModule();
            }
            if (this.otpModule == null) {
                this.otpModule = new OtpModule();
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
            if (this.privilegesModule == null) {
                this.privilegesModule = new PrivilegesModule();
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
            // Throws IllegalStateException naming the missing class, checked after module defaults
            // are filled, so a missing requirement is reported only once defaults have been
            // created.
            Preconditions.checkBuilderRequirement(this.appProvider, AppProvider.class);
            Preconditions.checkBuilderRequirement(this.navigationController, NavigationController.class);
            // Arguments are positional and must match the constructor order. Distinct types make a
            // mismatch a compile error.
            return new DaggerMapMainMobileComponent(this.faqModule, this.loadDataStrategyModule, this.profileModule, this.alertsModule, this.personalDataModule, this.shopsModule, this.tariffsModule, this.widgetTariffDataModule, this.bannerModule, this.authModule, this.otpModule, this.spendingModule, this.notificationCenterModule, this.remaindersModule, this.storiesModule, this.privilegesModule, this.servicesModule, this.roamingModule, this.promoBannerModule, this.appProvider, this.navigationController);
        }
    }

    // Adapts AppProvider's database method to a Provider. AppProvider is asked on every get(), not
    // at construction. A null result throws NullPointerException from checkNotNullFromComponent,
    // naming a component method as the source.
    private static final class AppDataBaseProvider implements Provider<AppDataBase> {
        private final AppProvider appProvider;

        AppDataBaseProvider(AppProvider appProviderParam) {
            this.appProvider = appProviderParam;
        }

        @Override // javax.inject.Provider
        public AppDataBase get() {
            return Preconditions.checkNotNullFromComponent(this.appProvider.provideAppDataBase());
        }
    }

    // Context adapter used only by the widget tariff database factory. Like the others, it queries
    // AppProvider on each get() and rejects null.
    private static final class AppProviderContextProvider implements Provider<Context> {
        private final AppProvider appProvider;

        AppProviderContextProvider(AppProvider appProviderParam) {
            this.appProvider = appProviderParam;
        }

        @Override // javax.inject.Provider
        public Context get() {
            return Preconditions.checkNotNullFromComponent(this.appProvider.provideContext());
        }
    }

    // Schedulers adapter shared by the four repositories. It queries AppProvider on each get() and
    // throws NullPointerException if the result is null.
    private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {
        private final AppProvider appProvider;

        RxSchedulersProvider(AppProvider appProviderParam) {
            this.appProvider = appProviderParam;
        }

        @Override // javax.inject.Provider
        public RoomRxSchedulers get() {
            return Preconditions.checkNotNullFromComponent(this.appProvider.provideRxSchedulers());
        }
    }
}
