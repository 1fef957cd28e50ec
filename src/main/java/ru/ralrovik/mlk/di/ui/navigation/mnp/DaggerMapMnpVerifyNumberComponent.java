/*
 * Builds the object graph behind one screen, MapMnpVerifyNumber, and hands it four of its
 * dependencies when inject is called. The nested Builder collects module instances and creates
 * defaults for those not given. It requires a NavigationController and an AppProvider, then calls
 * the private constructor. The constructor runs initialize and then initialize2, which assign the
 * Provider fields in dependency order, each built from fields assigned before it. Two feature
 * graphs depend on each other in loops, so tariffs and services each start as an empty
 * DelegateFactory that initialize2 fills once the rest of its loop exists. None of the fields
 * wraps its factory in a caching provider.
 */
package ru.ralrovik.mlk.di.ui.navigation.mnp;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl_Factory;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault_Factory;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.megafamily.FeatureMegaFamilyDataApiImpl;
import ru.quararo.megafamily.FeatureMegaFamilyDataApiImpl_Factory;
import ru.quararo.megafamily.api.FeatureMegaFamilyPresentationApi;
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
import ru.quararo.multiacc.FeatureMultiaccDataApiImpl;
import ru.quararo.multiacc.FeatureMultiaccDataApiImpl_Factory;
import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDaoFactory;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDataBaseFactory;
import ru.quararo.multiacc.logic.actions.ActionMultiaccUpdate;
import ru.quararo.multiacc.logic.actions.ActionMultiaccUpdate_Factory;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountChange;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountChange_Factory;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountDelete;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountDelete_Factory;
import ru.quararo.multiacc.logic.interactors.InteractorMultiacc;
import ru.quararo.multiacc.logic.interactors.InteractorMultiacc_Factory;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccSilent;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccSilent_Factory;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccount;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccount_Factory;
import ru.quararo.multiacc.storage.repository.MultiAccountDeleteRequest;
import ru.quararo.multiacc.storage.repository.MultiAccountRepositoryImpl;
import ru.quararo.multiacc.storage.repository.MultiAccountRepositoryImpl_Factory;
import ru.quararo.multiacc.storage.repository.db.MultiaccDataBase;
import ru.quararo.multiacc.storage.repository.db.dao.MultiaccDao;
import ru.quararo.multiacc.storage.repository.mappers.MultiAccountMapper_Factory;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountAddRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountAddRemoteServiceImpl_Factory;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountChangeRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountChangeRemoteServiceImpl_Factory;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteService;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteServiceImpl_Factory;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountRemoteServiceImpl_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountAddStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountAddStrategy_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountChangeStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountChangeStrategy_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountSilentStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountSilentStrategy_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountStrategy_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiaccLocalUpdateStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiaccLocalUpdateStrategy_Factory;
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
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyModule;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule_ProvideContextFactory;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule_ProvidePresentationApiFactory;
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
import ru.ralrovik.mlk.network.api.HttpHeadersConfigProviderImpl_Factory;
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
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.mnp.MapMnpVerifyNumber;
import ru.ralrovik.mlk.ui.navigation.maps.mnp.MapMnpVerifyNumber_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Raw Provider casts appear all through the wiring because many factories declare their parameters
 * with interface types while the fields hold implementation types; the warning suppression covers
 * those unchecked conversions.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMapMnpVerifyNumberComponent implements MapMnpVerifyNumberComponent {
    // Mega family accept-invitation action; the profile data API and the invitation repository
    // feed it, and it is the one input of the mega family data API.
    private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;

    // Multiaccount update action over the multiaccount repository alone; unlike the delete and
    // change actions, it takes no profile data API.
    private Provider<ActionMultiaccUpdate> actionMultiaccUpdateProvider;

    private Provider<ActionMultiaccountChange> actionMultiaccountChangeProvider;

    private Provider<ActionMultiaccountDelete> actionMultiaccountDeleteProvider;

    // Refreshes personal account activation using both the spending and the payments data APIs; it
    // is one of the two inputs of the personal account API.
    private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

    private Provider<AgentEveApiImpl> agentEveApiImplProvider;

    private Provider<AlertsApiImpl> alertsApiImplProvider;

    private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

    // Alerts DAO taken from the shared application database, not from the widget tariff database.
    private Provider<AlertsDao> getAlertsDaoProvider;

    private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

    private Provider<AppConfigApiImpl> appConfigApiImplProvider;

    // Application database read through AppProvider on every get; the banner, alerts and both
    // balance DAOs come from it.
    private Provider<AppDataBase> appDataBaseProvider;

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

    // Shops presentation API; besides the shops feature, the auth and personal data outer
    // navigations use it.
    private Provider<FeatureShopsPresentationApi> shopsPresentationApiProvider;

    private Provider<FeatureNotificationCenterPresentationApi> notificationCenterPresentationApiProvider;

    private Provider<FeatureSpendingPresentationApi> spendingPresentationApiProvider;

    private Provider<FeaturePersonalDataPresentationApi> personalDataPresentationApiProvider;

    private Provider<FeatureRoamingPresentationApi> roamingPresentationApiProvider;

    // Remaindrs data API built in initialize2 from the remainders dependency provider; its only
    // consumer here is the tariffs dependency provider.
    private Provider<FeatureRemaindersDataApi> bindDataApiProvider;

    // Profile data API over the profile tracker and the profile data gateway; almost every
    // dependency provider, loader and action in this graph takes it, and the screen gets it
    // lazily.
    private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

    // Payments data adapter shared by the finance categories loader and the payments data API, so
    // both receive it from the same provider.
    private Provider<DataPayments> dataPaymentsProvider;

    private Provider<DataSpending> dataSpendingProvider;

    private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

    private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;

    private Provider<FeatureMultiaccDataApiImpl> featureMultiaccDataApiImplProvider;

    private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

    // Feature router over the navigation controller; every outer navigation and most dependency
    // providers take it as their first argument.
    private Provider<FeatureRouterImpl> featureRouterImplProvider;

    private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

    private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;

    private Provider<BalanceMainDao> getBalanceMainDaoProvider;

    private Provider<BannerDao> getBannerDaoProvider;

    // Widget tariff DAO drawn from the separate widget tariff database provider, not from the
    // application database.
    private Provider<WidgetTariffDao> getTariffDaoProvider;

    // Multiaccount interactor that combines the two loaders and three actions with profile,
    // segment and widget tariff APIs.
    private Provider<InteractorMultiacc> interactorMultiaccProvider;

    private Provider<LoaderAlerts> loaderAlertsProvider;

    private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;

    private Provider<LoaderBalanceMain> loaderBalanceMainProvider;

    // Combines the main and commercial balance loaders; the balance API reads only through it.
    private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

    private Provider<LoaderConfig> loaderConfigProvider;

    private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

    private Provider<LoaderMultiaccSilent> loaderMultiaccSilentProvider;

    private Provider<LoaderMultiaccount> loaderMultiaccountProvider;

    private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

    // Remote service for checking an invitation before accepting it; it feeds the check strategy,
    // not an OperationStrategyDefault.
    private Provider<MegaFamilyAcceptInvitationCheckRemoteServiceImpl> megaFamilyAcceptInvitationCheckRemoteServiceImplProvider;

    private Provider<MegaFamilyAcceptInvitationCheckStrategy> megaFamilyAcceptInvitationCheckStrategyProvider;

    private Provider<MegaFamilyAcceptInvitationRemoteServiceImpl> megaFamilyAcceptInvitationRemoteServiceImplProvider;

    private Provider<MegaFamilyDeclineInvitationRemoteServiceImpl> megaFamilyDeclineInvitationRemoteServiceImplProvider;

    private Provider<MegaFamilyDependencyProviderImpl> megaFamilyDependencyProviderImplProvider;

    private Provider<MegaFamilyInvitationRepositoryImpl> megaFamilyInvitationRepositoryImplProvider;

    private Provider<MegaFamilyOuterNavigationImpl> megaFamilyOuterNavigationImplProvider;

    private Provider<MenuBadgesApiImpl> menuBadgesApiImplProvider;

    private Provider<MultiAccountAddRemoteServiceImpl> multiAccountAddRemoteServiceImplProvider;

    private Provider<MultiAccountAddStrategy> multiAccountAddStrategyProvider;

    private Provider<MultiAccountChangeRemoteServiceImpl> multiAccountChangeRemoteServiceImplProvider;

    private Provider<MultiAccountChangeStrategy> multiAccountChangeStrategyProvider;

    private Provider<MultiAccountDeleteRemoteServiceImpl> multiAccountDeleteRemoteServiceImplProvider;

    private Provider<MultiAccountRemoteServiceImpl> multiAccountRemoteServiceImplProvider;

    private Provider<MultiAccountRepositoryImpl> multiAccountRepositoryImplProvider;

    private Provider<MultiAccountSilentStrategy> multiAccountSilentStrategyProvider;

    private Provider<MultiAccountStrategy> multiAccountStrategyProvider;

    // Multiaccount DAO from the multiaccount database; the list strategy and the local update
    // strategy both read it.
    private Provider<MultiaccDao> multiaccDaoProvider;

    // Multiaccount database built from the context that the multiaccount module derives from the
    // navigation controller; the multiaccount Room schedulers are also built on it.
    private Provider<MultiaccDataBase> multiaccDataBaseProvider;

    private Provider<MultiaccDependencyProviderImpl> multiaccDependencyProviderImplProvider;

    private Provider<MultiaccLocalUpdateStrategy> multiaccLocalUpdateStrategyProvider;

    // Wraps the controller given to the builder, so each get returns that same object.
    private Provider<NavigationController> navigationControllerProvider;

    private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;

    // Delete operation for multiaccounts, typed by the delete request and the delete remote
    // service; the OperationStrategyDefault factory is shared with both mega family operations and
    // differs only in its type arguments.
    private Provider<OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService>> multiAccountDeleteOperationStrategyProvider;

    // Accept operation for mega family invitations, typed with the general LoadDataRequest, unlike
    // delete and decline, which have their own request types.
    private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> megaFamilyAcceptOperationStrategyProvider;

    private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> megaFamilyDeclineOperationStrategyProvider;

    private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

    private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

    private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

    private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

    private Provider<ProfileTracker> profileTrackerProvider;

    private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

    // Second source of AppDataBase, built by the widget tariff data module from the application
    // context; it is a different provider from the one that reads the database straight from
    // AppProvider.
    private Provider<AppDataBase> widgetTariffAppDataBaseProvider;

    // Load strategy settings from the strategy module; the multiaccount, banner, alerts and
    // balance strategies and most dependency providers share this provider.
    private Provider<LoadDataStrategySettings> provideConfigProvider;

    // Context for the multiaccount data layer, derived by the multiaccount module from the
    // navigation controller rather than taken from AppProvider.
    private Provider<Context> multiaccContextProvider;

    // Application context read from AppProvider on every get; only the widget tariff database uses
    // it.
    private Provider<Context> appContextProvider;

    // Services data API built on the services dependency placeholder, so it can be handed to
    // roaming and remainders before the services graph is complete.
    private Provider<FeatureServicesDataApi> servicesDataApiProvider;

    private Provider<FeatureFaqPresentationApi> faqPresentationApiProvider;

    // OTP presentation API; auth and multiaccount take it, and the screen receives this provider
    // itself rather than a lazy wrapper.
    private Provider<FeatureOtpPresentationApi> otpPresentationApiProvider;

    private Provider<FeatureAuthPresentationApi> authPresentationApiProvider;

    private Provider<FeatureMultiaccPresentationApi> multiaccPresentationApiProvider;

    // Starts as an empty DelegateFactory and is filled at the end of initialize2; the spending,
    // remainders and mega family outer navigations hold it as a provider.
    private Provider<FeatureTariffsPresentationApi> tariffsPresentationApiProvider;

    private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

    private Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;

    private Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider;

    // Mega family presentation API, the last value wired; the screen receives it lazily.
    private Provider<FeatureMegaFamilyPresentationApi> megaFamilyPresentationApiProvider;

    // Application-wide Room schedulers read from AppProvider; the banner, alerts and balance
    // repositories use them.
    private Provider<RoomRxSchedulers> rxSchedulersProvider;

    private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;

    private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;

    private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

    private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

    // Room schedulers built over the multiaccount database; only the multiaccount repository uses
    // them.
    private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;

    // Empty DelegateFactory filled in initialize2; the services data and presentation APIs are
    // built on it before it has a delegate.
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

    // Widget tariff API over its repository and delete strategy; the multiaccount interactor, the
    // multiaccount dependencies and the tariffs dependencies all take it.
    private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

    private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

    private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

    private final DaggerMapMnpVerifyNumberComponent mapMnpVerifyNumberComponent = this;

    // Takes every module and both bound instances in one fixed order; Builder.build passes them in
    // exactly this order, so reordering the parameters means reordering that call as well.
    private DaggerMapMnpVerifyNumberComponent(OtpModule otpModuleParam,
            ProfileModule profileModuleParam, AlertsModule alertsModuleParam,
            PersonalDataModule personalDataModuleParam, ShopsModule shopsModuleParam,
            TariffsModule tariffsModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam,
            WidgetTariffDataModule widgetTariffDataModuleParam, BannerModule bannerModuleParam,
            MegaFamilyModule megaFamilyModuleParam, AuthModule authModuleParam,
            FaqModule faqModuleParam, MultiaccModule multiaccModuleParam,
            MultiaccDataModule multiaccDataModuleParam, SpendingModule spendingModuleParam,
            NotificationCenterModule notificationCenterModuleParam,
            RemaindersModule remaindersModuleParam, StoriesModule storiesModuleParam,
            ServicesModule servicesModuleParam, RoamingModule roamingModuleParam,
            PromoBannerModule promoBannerModuleParam, NavigationController navigationControllerParam,
            AppProvider appProvider) {
        // Must run before initialize2, which reads fields assigned here, such as the balance DAO,
        // the schedulers, the settings and the services placeholder; if the order were reversed,
        // those factories would receive null providers.
        initialize(otpModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, tariffsModuleParam, loadDataStrategyModuleParam, widgetTariffDataModuleParam, bannerModuleParam, megaFamilyModuleParam, authModuleParam, faqModuleParam, multiaccModuleParam, multiaccDataModuleParam, spendingModuleParam, notificationCenterModuleParam, remaindersModuleParam, storiesModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, navigationControllerParam, appProvider);
        // Finishes the wiring. Both DelegateFactory placeholders are filled here, so the graph is
        // usable only after this call returns.
        initialize2(otpModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, tariffsModuleParam, loadDataStrategyModuleParam, widgetTariffDataModuleParam, bannerModuleParam, megaFamilyModuleParam, authModuleParam, faqModuleParam, multiaccModuleParam, multiaccDataModuleParam, spendingModuleParam, notificationCenterModuleParam, remaindersModuleParam, storiesModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, navigationControllerParam, appProvider);
  }

  // The only way to get a component, because the constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  // Each assignment uses only fields assigned above it, or placeholders that are filled later.
  // Java lets a field be read while it is still null, so moving a line above its inputs compiles
  // but passes null providers into the factories.
  @SuppressWarnings("unchecked")
  private void initialize(final OtpModule otpModuleParam, final ProfileModule profileModuleParam,
      final AlertsModule alertsModuleParam, final PersonalDataModule personalDataModuleParam,
      final ShopsModule shopsModuleParam, final TariffsModule tariffsModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam,
      final BannerModule bannerModuleParam, final MegaFamilyModule megaFamilyModuleParam,
      final AuthModule authModuleParam, final FaqModule faqModuleParam,
      final MultiaccModule multiaccModuleParam, final MultiaccDataModule multiaccDataModuleParam,
      final SpendingModule spendingModuleParam,
      final NotificationCenterModule notificationCenterModuleParam,
      final RemaindersModule remaindersModuleParam, final StoriesModule storiesModuleParam,
      final ServicesModule servicesModuleParam, final RoamingModule roamingModuleParam,
      final PromoBannerModule promoBannerModuleParam,
      final NavigationController navigationControllerParam, final AppProvider appProviderParam) {
    // A fresh tracker data API factory is created at every use in this method; none of them is
    // stored, so each consumer gets its own.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // The first field set, because nearly every later provider takes the profile data API.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // InstanceFactory gives every consumer, from the router to the multiaccount context and agent
    // APIs, the one controller the builder received.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // FAQ dependencies take the router, the strategy settings, the profile API and the tracker,
    // status bar and data gateways.
    this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    // Built early because the auth outer navigation and the multiaccount dependencies both take
    // the FAQ presentation API.
    this.faqPresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(faqModuleParam, (Provider) faqDependencyProviderImplProvider);
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Shops dependencies take eight inputs, among them location and app config gateways and the
    // shops outer navigation built just above.
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    this.shopsPresentationApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    // Needs both the FAQ and the shops presentation APIs, which is why those two features are
    // wired before auth.
    this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, faqPresentationApiProvider, shopsPresentationApiProvider);
    // Auth base dependencies need no router; they combine the profile API with app config, API
    // config, shared-preferences storage and tracker gateways.
    this.authDependencyProviderBaseImplProvider = AuthDependencyProviderBaseImpl_Factory.create(bindProfileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    // OTP must exist before auth and multiaccount, because both take this presentation API.
    this.otpPresentationApiProvider = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) otpDependencyProviderImplProvider);
    // Auth dependencies combine router, outer navigation, base dependencies, the OTP presentation
    // API and the OTP data API, so the auth feature and OTP are wired together here.
    this.authDependencyProviderImplProvider = AuthDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) authOuterNavigationImplProvider, (Provider) authDependencyProviderBaseImplProvider, otpPresentationApiProvider, (Provider) FeatureOtpDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create());
    // Multiaccount and mega family use this auth presentation API, and the screen receives it
    // lazily.
    this.authPresentationApiProvider = AuthModule_ProvidePresentationApiFactory.create(authModuleParam, (Provider) authDependencyProviderImplProvider);
    // Starts a chain from context to database to DAO: this context builds the multiaccount
    // database, whose provider then builds the DAO and the multiaccount Room schedulers.
    this.multiaccContextProvider = MultiaccModule_ProvideContextFactory.create(multiaccModuleParam, navigationControllerProvider);
    this.multiaccDataBaseProvider = MultiaccDataModule_MultiaccDataBaseFactory.create(multiaccDataModuleParam, multiaccContextProvider);
    this.multiaccDaoProvider = MultiaccDataModule_MultiaccDaoFactory.create(multiaccDataModuleParam, multiaccDataBaseProvider);
    // One remote service provider backs both the full multiaccount strategy and the silent
    // strategy, so the two fetch through the same service type.
    this.multiAccountRemoteServiceImplProvider = MultiAccountRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    // The full strategy combines the local DAO, the remote service, a mapper and the load
    // settings; the silent variant drops the DAO.
    this.multiAccountStrategyProvider = MultiAccountStrategy_Factory.create(multiaccDaoProvider, (Provider) multiAccountRemoteServiceImplProvider, MultiAccountMapper_Factory.create(), provideConfigProvider);
    this.multiAccountDeleteRemoteServiceImplProvider = MultiAccountDeleteRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.multiAccountDeleteOperationStrategyProvider = OperationStrategyDefault_Factory.create((Provider) multiAccountDeleteRemoteServiceImplProvider);
    this.multiaccLocalUpdateStrategyProvider = MultiaccLocalUpdateStrategy_Factory.create(multiaccDaoProvider);
    // Only the change service also takes the HTTP headers configuration; the list, add and delete
    // services take the data gateway alone.
    this.multiAccountChangeRemoteServiceImplProvider = MultiAccountChangeRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create(), (Provider) HttpHeadersConfigProviderImpl_Factory.create());
    this.multiAccountChangeStrategyProvider = MultiAccountChangeStrategy_Factory.create((Provider) multiAccountChangeRemoteServiceImplProvider);
    this.multiAccountSilentStrategyProvider = MultiAccountSilentStrategy_Factory.create((Provider) multiAccountRemoteServiceImplProvider, MultiAccountMapper_Factory.create(), provideConfigProvider);
    this.multiAccountAddRemoteServiceImplProvider = MultiAccountAddRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.multiAccountAddStrategyProvider = MultiAccountAddStrategy_Factory.create((Provider) multiAccountAddRemoteServiceImplProvider);
    // Tied to the multiaccount database rather than the application database, so multiaccount work
    // runs on schedulers for that database.
    this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) multiaccDataBaseProvider);
    // The repository takes seven providers: list, delete, local update, change, silent and add
    // strategies, plus the multiaccount schedulers.
    this.multiAccountRepositoryImplProvider = MultiAccountRepositoryImpl_Factory.create((Provider) multiAccountStrategyProvider, (Provider) multiAccountDeleteOperationStrategyProvider, (Provider) multiaccLocalUpdateStrategyProvider, (Provider) multiAccountChangeStrategyProvider, (Provider) multiAccountSilentStrategyProvider, (Provider) multiAccountAddStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    // Both loaders and all three actions share the repository provider; nothing in this component
    // caches it, so each get builds its own repository with new strategies.
    this.loaderMultiaccountProvider = LoaderMultiaccount_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.loaderMultiaccSilentProvider = LoaderMultiaccSilent_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.actionMultiaccountDeleteProvider = ActionMultiaccountDelete_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.actionMultiaccountChangeProvider = ActionMultiaccountChange_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.actionMultiaccUpdateProvider = ActionMultiaccUpdate_Factory.create((Provider) multiAccountRepositoryImplProvider);
    // Adapts AppProvider into a Provider so that the widget tariff module can take the context as
    // a normal dependency.
    this.appContextProvider = new AppContextProvider(appProviderParam);
    // The widget tariff database comes from the module and the application context, not from
    // AppProvider's database, so the widget tariff DAO goes through this separate path.
    this.widgetTariffAppDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, appContextProvider);
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(widgetTariffAppDataBaseProvider);
    // The widget tariff chain runs DAO to delete strategy to repository to API; the API is the
    // only part used elsewhere.
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
    this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
    this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);
    // The interactor takes both loaders, all three actions, the profile API, the data segment API
    // and the widget tariff API; the multiaccount data API wraps it.
    this.interactorMultiaccProvider = InteractorMultiacc_Factory.create(loaderMultiaccountProvider, loaderMultiaccSilentProvider, actionMultiaccountDeleteProvider, actionMultiaccountChangeProvider, actionMultiaccUpdateProvider, bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) widgetTariffApiImplProvider);
    this.featureMultiaccDataApiImplProvider = FeatureMultiaccDataApiImpl_Factory.create(interactorMultiaccProvider);
    // Multiaccount dependencies take thirteen inputs, including the FAQ, auth and OTP presentation
    // APIs, so all three must already be assigned.
    this.multiaccDependencyProviderImplProvider = MultiaccDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, faqPresentationApiProvider, authPresentationApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), otpPresentationApiProvider, (Provider) widgetTariffApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create());
    this.multiaccPresentationApiProvider = MultiaccModule_ProvidePresentationApiFactory.create(multiaccModuleParam, (Provider) multiaccDependencyProviderImplProvider);
    // Placeholder for the tariffs presentation API. Tariffs dependencies need the tariffs outer
    // navigation, which needs spending; spending's outer navigation needs tariffs. The placeholder
    // breaks this loop, and calling get on it before initialize2 sets its delegate fails.
    this.tariffsPresentationApiProvider = new DelegateFactory<FeatureTariffsPresentationApi>();
    this.notificationCenterDependencyProviderImplProvider = NotificationCenterDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.notificationCenterPresentationApiProvider = NotificationCenterModule_BindApiFactory.create(notificationCenterModuleParam, (Provider) notificationCenterDependencyProviderImplProvider);
    // Holds the still-empty tariffs placeholder; this is safe because only a later get resolves
    // it.
    this.spendingOuterNavigationImplProvider = SpendingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, tariffsPresentationApiProvider, notificationCenterPresentationApiProvider);
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    // The app config API wraps the config loader; spending, personal data, stories and services
    // dependencies share it.
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    // Spending dependencies take nine inputs, among them the outer navigation that already refers
    // to the tariffs placeholder.
    this.spendingDependencyProviderImplProvider = SpendingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) spendingOuterNavigationImplProvider, provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider);
    this.spendingPresentationApiProvider = SpendingModule_BindApiFactory.create(spendingModuleParam, (Provider) spendingDependencyProviderImplProvider);
    // Tariffs outer navigation needs the spending presentation API; this is the step that closes
    // the tariffs and spending loop.
    this.tariffsOuterNavigationImplProvider = TariffsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, spendingPresentationApiProvider, bindProfileDataApiProvider);
    // Reads the database from AppProvider at each get; the banner, alerts, main balance and
    // commercial balance DAOs all depend on it.
    this.appDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, appDataBaseProvider);
    // Banner, alerts and both balance strategies share the shape DAO, remote service, mapper and
    // load settings; their repositories then add the application schedulers.
    this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), provideConfigProvider);
    // Distinct from the multiaccount schedulers; it is shared by the banner, alerts and balance
    // repositories.
    this.rxSchedulersProvider = new AppRxSchedulersProvider(appProviderParam);
    this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create((Provider) bannerDataStrategyProvider, rxSchedulersProvider);
    // Only the tariffs dependencies consume the banner API.
    this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) bannerRepositoryImplProvider);
    this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, appDataBaseProvider);
    this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);
    this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, rxSchedulersProvider);
    // The alerts loader takes the profile API, the alerts repository and an entity adapter; the
    // alerts API wraps it.
    this.loaderAlertsProvider = LoaderAlerts_Factory.create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
    // The alerts API is shared by roaming, services and tariffs dependencies.
    this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);
    this.megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    // Accept and decline each wrap their remote service in an OperationStrategyDefault, while the
    // acceptance check has its own strategy class.
    this.megaFamilyAcceptOperationStrategyProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyAcceptInvitationRemoteServiceImplProvider);
    this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);
    this.megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.megaFamilyDeclineOperationStrategyProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeclineInvitationRemoteServiceImplProvider);
    // The invitation repository takes the accept, check and decline strategies in that order.
    this.megaFamilyInvitationRepositoryImplProvider = MegaFamilyInvitationRepositoryImpl_Factory.create((Provider) megaFamilyAcceptOperationStrategyProvider, (Provider) megaFamilyAcceptInvitationCheckStrategyProvider, (Provider) megaFamilyDeclineOperationStrategyProvider);
    this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory.create(bindProfileDataApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);
    // The mega family data API takes the accept action and the app config provider; the tariffs
    // dependencies use it.
    this.featureMegaFamilyDataApiImplProvider = FeatureMegaFamilyDataApiImpl_Factory.create(actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());
    // The menu badges loader factory takes no inputs; only the remainders dependencies use the
    // badges API.
    this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());
    // Personal data outer navigation reuses the shops presentation API built earlier.
    this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, shopsPresentationApiProvider);
    // Personal data dependencies take eleven inputs, including identification, intents and ESIA
    // gateways and the shared app config API.
    this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());
    // Services outer navigation needs this personal data API, so it is built before roaming and
    // services.
    this.personalDataPresentationApiProvider = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    // The stories presentation API feeds promo banner, services and tariffs dependencies and the
    // mega family outer navigation.
    this.storiesPresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), storiesPresentationApiProvider);
    // Built before roaming because roaming dependencies take the promo banner presentation API.
    this.promoBannerPresentationApiProvider = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Placeholder for services dependencies. Services need the roaming presentation API, roaming
    // needs the services data API, and that data API is built from services dependencies. The
    // placeholder lets the data API exist now; its delegate is set in initialize2.
    this.servicesDependencyProviderImplProvider = new DelegateFactory<>();
    // Built over the empty placeholder; roaming and remainders receive it, and it resolves only
    // after the placeholder is filled.
    this.servicesDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Roaming dependencies take thirteen inputs, among them the alerts API, the promo banner
    // presentation API, the top-up API and the services data API from the placeholder.
    this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), promoBannerPresentationApiProvider, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, servicesDataApiProvider);
    this.roamingPresentationApiProvider = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);
    // Services outer navigation combines the personal data and roaming presentation APIs, both of
    // which must be assigned first.
    this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, personalDataPresentationApiProvider, roamingPresentationApiProvider);
    // The agent API takes a tracker and the navigation controller itself, not the router.
    this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), navigationControllerProvider);
    this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
    this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
    // The activation refresher takes the spending and payments data APIs, which are built just
    // above from their data adapters.
    this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
    // The personal account API pairs the B2B segment loader with the activation refresher;
    // services and remainders dependencies use it.
    this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);
    // Last step of initialize; this DAO factory takes no module instance, and initialize2 goes on
    // to build the main balance strategy from it.
    this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(appDataBaseProvider);
  }

  // Relies on every field from initialize. It takes the same parameter list, though it reads only
  // some of them.
  @SuppressWarnings("unchecked")
  private void initialize2(final OtpModule otpModuleParam, final ProfileModule profileModuleParam,
      final AlertsModule alertsModuleParam, final PersonalDataModule personalDataModuleParam,
      final ShopsModule shopsModuleParam, final TariffsModule tariffsModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam,
      final BannerModule bannerModuleParam, final MegaFamilyModule megaFamilyModuleParam,
      final AuthModule authModuleParam, final FaqModule faqModuleParam,
      final MultiaccModule multiaccModuleParam, final MultiaccDataModule multiaccDataModuleParam,
      final SpendingModule spendingModuleParam,
      final NotificationCenterModule notificationCenterModuleParam,
      final RemaindersModule remaindersModuleParam, final StoriesModule storiesModuleParam,
      final ServicesModule servicesModuleParam, final RoamingModule roamingModuleParam,
      final PromoBannerModule promoBannerModuleParam,
      final NavigationController navigationControllerParam, final AppProvider appProviderParam) {
    // The main balance chain runs DAO, strategy, repository and loader, and the commercial chain
    // that follows has the same shape with its own DAO, service and mapper.
    this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider);
    this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, rxSchedulersProvider);
    this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
    this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(appDataBaseProvider);
    this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider);
    this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, rxSchedulersProvider);
    this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);
    // Combines the main and commercial loaders; the balance API built on it is one of the services
    // dependencies.
    this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);
    this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);
    // Fills the services placeholder. By this point roaming, services outer navigation, agent,
    // alerts, personal account and balance APIs all exist. DelegateFactory accepts only one
    // delegate, so a second setDelegate on this placeholder fails.
    DelegateFactory.setDelegate(servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(navigationControllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, storiesPresentationApiProvider, (Provider) RatingApiImpl_Factory.create(), roamingPresentationApiProvider));
    // Uses the same placeholder as the services data API, so both resolve through the delegate set
    // just above.
    this.servicesPresentationApiProvider = ServicesModule_ProvidePresentationApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Takes the tariffs placeholder while it is still empty, together with the spending and
    // services presentation APIs.
    this.remaindersOuterNavigationImplProvider = RemaindersOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, tariffsPresentationApiProvider, spendingPresentationApiProvider, servicesPresentationApiProvider);
    this.remaindersDependencyProviderImplProvider = RemaindersDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) menuBadgesApiImplProvider, provideConfigProvider, (Provider) remaindersOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalAccountApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), servicesDataApiProvider);
    // Tariffs dependencies need the remainders data API; that is why remainders are wired before
    // tariffs.
    this.bindDataApiProvider = RemaindersModule_BindDataApiFactory.create(remaindersModuleParam, (Provider) remaindersDependencyProviderImplProvider);
    // Tariffs dependencies take sixteen inputs, among them banner, alerts, widget tariff, mega
    // family data and remainders data APIs.
    this.tariffsDependencyProviderImplProvider = TariffsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) tariffsOuterNavigationImplProvider, (Provider) bannerApiImplProvider, (Provider) alertsApiImplProvider, (Provider) widgetTariffApiImplProvider, (Provider) featureMegaFamilyDataApiImplProvider, (Provider) RatingApiImpl_Factory.create(), bindDataApiProvider, storiesPresentationApiProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create());
    // Fills the tariffs placeholder. From now on, a get on the spending, remainders or mega family
    // outer navigation resolves tariffs through this factory.
    DelegateFactory.setDelegate(tariffsPresentationApiProvider, TariffsModule_ProvidePresentationApiFactory.create(tariffsModuleParam, (Provider) tariffsDependencyProviderImplProvider));
    // Uses the tariffs placeholder after it has been filled, along with the stories presentation
    // API.
    this.megaFamilyOuterNavigationImplProvider = MegaFamilyOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, tariffsPresentationApiProvider, storiesPresentationApiProvider);
    // Mega family dependencies take the multiaccount data and presentation APIs and the auth
    // presentation API, so they come last.
    this.megaFamilyDependencyProviderImplProvider = MegaFamilyDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) featureMultiaccDataApiImplProvider, multiaccPresentationApiProvider, authPresentationApiProvider, (Provider) megaFamilyOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.megaFamilyPresentationApiProvider = MegaFamilyModule_ProvidePresentationApiFactory.create(megaFamilyModuleParam, (Provider) megaFamilyDependencyProviderImplProvider);
  }

  // Reads the context from AppProvider at each get instead of once at build time.
  private static final class AppContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    AppContextProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      // checkNotNullFromComponent throws a NullPointerException if AppProvider returns null, so a
      // missing context fails when it is first requested.
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  // Same pattern for the application schedulers: AppProvider is asked again on every get.
  private static final class AppRxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    AppRxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }

  // Same pattern for the application database; each DAO factory that depends on it asks
  // AppProvider again.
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

  // The profile, auth and mega family APIs go through MapSimMnp's injector wrapped in
  // DoubleCheck.lazy, so each is built on first use and then reused by that Lazy. OTP receives its
  // raw provider, which builds a new presentation API on every get.
  private MapMnpVerifyNumber injectMapMnpVerifyNumber(MapMnpVerifyNumber instance) {
    MapSimMnp_MembersInjector.injectProfileApi(instance, DoubleCheck.lazy(bindProfileDataApiProvider));
    MapSimMnp_MembersInjector.injectFeatureAuth(instance, DoubleCheck.lazy(authPresentationApiProvider));
    MapSimMnp_MembersInjector.injectFeatureMegaFamily(instance, DoubleCheck.lazy(megaFamilyPresentationApiProvider));
    MapMnpVerifyNumber_MembersInjector.injectFeatureOtp(instance, otpPresentationApiProvider);
    return instance;
  }

  // The only public entry point besides the builder. Every call creates new Lazy wrappers, so two
  // screens injected by the same component do not share lazily built values.
  @Override
  public void inject(MapMnpVerifyNumber map) {
    injectMapMnpVerifyNumber(map);
  }

  // Collects modules and the two bound instances. Module setters are optional because build
  // creates defaults, while the navigation controller and the app provider are required.
  public static final class Builder {
    private AlertsModule alertsModule;

    private AppProvider appProvider;

    private AuthModule authModule;

    private BannerModule bannerModule;

    private FaqModule faqModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private MegaFamilyModule megaFamilyModule;

    private MultiaccDataModule multiaccDataModule;

    private MultiaccModule multiaccModule;

    private NavigationController navigationController;

    private NotificationCenterModule notificationCenterModule;

    private OtpModule otpModule;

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
     * Creates a default for each of the twenty-one modules left unset, then checks the two
     * required instances; only then is the component constructed.
     */
    public MapMnpVerifyNumberComponent build() {
      if (otpModule == null) {
        this.otpModule = new OtpModule();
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
      if (megaFamilyModule == null) {
        this.megaFamilyModule = new MegaFamilyModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (faqModule == null) {
        this.faqModule = new FaqModule();
      }
      if (multiaccModule == null) {
        this.multiaccModule = new MultiaccModule();
      }
      if (multiaccDataModule == null) {
        this.multiaccDataModule = new MultiaccDataModule();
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
      // checkBuilderRequirement throws an IllegalStateException if the navigation controller or
      // the app provider was never set, so these two have no default.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      // Arguments follow the constructor's parameter order, not the order of the builder's fields.
      return new DaggerMapMnpVerifyNumberComponent(otpModule, profileModule, alertsModule, personalDataModule, shopsModule, tariffsModule, loadDataStrategyModule, widgetTariffDataModule, bannerModule, megaFamilyModule, authModule, faqModule, multiaccModule, multiaccDataModule, spendingModule, notificationCenterModule, remaindersModule, storiesModule, servicesModule, roamingModule, promoBannerModule, navigationController, appProvider);
    }

    /**
     * The wiring above never uses a BalanceCommercialModule instance, so this setter only rejects
     * null and discards its argument.
     */
    @Deprecated
    public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
      Preconditions.checkNotNull(balanceCommercialModule);
      return this;
    }

    /**
     * The main balance DAO factory is created without a module instance, so the module given here
     * is checked for null and dropped.
     */
    @Deprecated
    public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
      Preconditions.checkNotNull(balanceMainModule);
      return this;
    }

    /**
     * Accepted for compatibility only; the argument is null-checked and not stored.
     */
    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      Preconditions.checkNotNull(tariffsDataModule);
      return this;
    }

    /**
     * Same behaviour: a null argument throws, anything else is ignored.
     */
    @Deprecated
    public Builder screenBaseModule(ScreenBaseModule screenBaseModule) {
      Preconditions.checkNotNull(screenBaseModule);
      return this;
    }

    /**
     * Ignored apart from the null check; the top-up API comes from its own factory without a
     * module.
     */
    @Deprecated
    public Builder topUpModule(TopUpModule topUpModule) {
      Preconditions.checkNotNull(topUpModule);
      return this;
    }

    /**
     * Ignored apart from the null check.
     */
    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    /**
     * Ignored apart from the null check.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    /**
     * Tracker data API factories are created directly in the wiring, so this module is only
     * null-checked.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    /**
     * Payments objects come from their own factories, so this module is only null-checked.
     */
    @Deprecated
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    /**
     * The widget tariff API is built from its repository factory, so this argument is only
     * null-checked.
     */
    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    /**
     * The invitation repository is built directly from its factory, so this module is only
     * null-checked and discarded.
     */
    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

    /**
     * Replaces the default OTP module; a null argument throws at once rather than falling back to
     * the default.
     */
    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }

    /**
     * The profile module given here builds the profile data API that most of the graph and the
     * screen depend on.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder alertsModule(AlertsModule alertsModule) {
      this.alertsModule = Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * Null throws immediately; otherwise build uses this instance instead of creating one.
     */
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

    /**
     * The strategy module builds the load settings shared by most strategies and dependency
     * providers, so replacing it changes all of them together.
     */
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * The widget tariff data module builds the separate widget tariff database and its DAO.
     */
    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }

    public Builder bannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
      this.megaFamilyModule = Preconditions.checkNotNull(megaFamilyModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder faqModule(FaqModule faqModule) {
      this.faqModule = Preconditions.checkNotNull(faqModule);
      return this;
    }

    /**
     * The multiaccount module derives the multiaccount context from the navigation controller and
     * also builds the multiaccount presentation API.
     */
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      this.multiaccModule = Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    /**
     * The multiaccount data module builds the multiaccount database and DAO from that context.
     */
    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      this.multiaccDataModule = Preconditions.checkNotNull(multiaccDataModule);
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

    /**
     * The services module builds both the services data API and the presentation API from the
     * services placeholder.
     */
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
     * Required: it becomes the one instance behind the router, the multiaccount context, the agent
     * API and the services dependencies.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * Required: it is stored, not queried, here; context, schedulers and database are requested
     * from it each time a dependent provider calls get.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }
  }
}
