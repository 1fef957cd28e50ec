/*
 * Builds the object graph that fills MapSimVerifyNumber's injected members. A Builder collects
 * twenty-one optional modules plus a required NavigationController and AppProvider. The private
 * constructor then runs initialize and initialize2, which only create and link one Provider field
 * per binding; objects are produced later, when a provider's get() runs. inject hands four of
 * those providers to the target, three behind Lazy wrappers. The two init methods share every
 * field and must run in that order, because initialize2 reads fields that initialize assigned and
 * fills the two DelegateFactory placeholders that break dependency cycles.
 */
package ru.ralrovik.mlk.di.ui.navigation.sim;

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
import ru.ralrovik.mlk.ui.navigation.maps.sim.MapSimVerifyNumber;
import ru.ralrovik.mlk.ui.navigation.maps.sim.MapSimVerifyNumber_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * The unchecked and rawtypes warnings are suppressed for the whole class because many arguments
 * below are passed as raw (Provider) casts. Those casts let a provider of an implementation type
 * fill a parameter typed for another type. The class is final and its constructor private, so
 * instances come only from Builder.build().
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMapSimVerifyNumberComponent implements MapSimVerifyNumberComponent {
  // Every Provider field below is assigned exactly once during construction and never reassigned.
  // None is wrapped in DoubleCheck.provider, so this component caches nothing between get() calls
  // and each call walks the factory chain again. The only memoization is in the Lazy wrappers made
  // in injectMapSimVerifyNumber.
  private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;

  private Provider<ActionMultiaccUpdate> actionMultiaccUpdateProvider;

  private Provider<ActionMultiaccountChange> actionMultiaccountChangeProvider;

  private Provider<ActionMultiaccountDelete> actionMultiaccountDeleteProvider;

  private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

  private Provider<AgentEveApiImpl> agentEveApiImplProvider;

  private Provider<AlertsApiImpl> alertsApiImplProvider;

  private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

  private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  // Database built by WidgetTariffDataModule from the AppProvider context. Only the widget-tariff
  // DAO reads it; the banner, alerts and balance DAOs use provideAppDataBaseProvider instead, so
  // two AppDataBase sources exist side by side.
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

  // Shops presentation API, consumed by auth outer navigation and by personal-data outer
  // navigation, so the shops chain must be wired before both.
  private Provider<FeatureShopsPresentationApi> shopsPresentationApiProvider;

  private Provider<FeatureNotificationCenterPresentationApi> notificationCenterPresentationApiProvider;

  private Provider<FeatureSpendingPresentationApi> spendingPresentationApiProvider;

  private Provider<FeaturePersonalDataPresentationApi> personalDataPresentationApiProvider;

  private Provider<FeatureRoamingPresentationApi> roamingPresentationApiProvider;

  // Holds the remainders data API despite the field name. The tariffs dependency provider consumes
  // it, which forms the remainders path of the tariffs cycle.
  private Provider<FeatureRemaindersDataApi> bindDataApiProvider;

  // Profile data API binding, passed to nearly every dependency provider, loader and action in
  // this class and also injected lazily into the target. It is wired second, right after the
  // tracker it needs.
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<DataSpending> dataSpendingProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;

  private Provider<FeatureMultiaccDataApiImpl> featureMultiaccDataApiImplProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  // Router over the caller's NavigationController. Every outer-navigation class and nearly every
  // dependency provider take it, so all feature routing built here goes through that one
  // controller instance.
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

  private Provider<AlertsDao> getAlertsDaoProvider;

  private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;

  private Provider<BalanceMainDao> getBalanceMainDaoProvider;

  private Provider<BannerDao> getBannerDaoProvider;

  // Widget-tariff DAO built from the module-made database in appDataBaseProvider, unlike the
  // alerts, balance and banner DAO fields, which read the AppProvider database.
  private Provider<WidgetTariffDao> getTariffDaoProvider;

  private Provider<InteractorMultiacc> interactorMultiaccProvider;

  private Provider<LoaderAlerts> loaderAlertsProvider;

  private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;

  private Provider<LoaderBalanceMain> loaderBalanceMainProvider;

  private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<LoaderMultiaccSilent> loaderMultiaccSilentProvider;

  private Provider<LoaderMultiaccount> loaderMultiaccountProvider;

  private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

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

  private Provider<MultiaccDao> multiaccDaoProvider;

  private Provider<MultiaccDataBase> multiaccDataBaseProvider;

  private Provider<MultiaccDependencyProviderImpl> multiaccDependencyProviderImplProvider;

  private Provider<MultiaccLocalUpdateStrategy> multiaccLocalUpdateStrategyProvider;

  // Wraps the Builder's NavigationController, so get() always returns that same object. Besides
  // the router, it feeds the multi-account context, the agent API and the services dependency
  // provider directly.
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;

  // The three OperationStrategyDefault fields come from one generic factory. They differ only in
  // their type arguments and in the remote-service provider handed in, which is why the
  // assignments below need raw casts.
  private Provider<OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService>> multiAccountDeleteOperationStrategyProvider;

  private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> megaFamilyAcceptOperationStrategyProvider;

  private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> megaFamilyDeclineOperationStrategyProvider;

  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

  private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  // AppDataBase obtained from AppProvider on every get(). The banner, alerts, main-balance and
  // commercial-balance DAOs are built from it.
  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  // Context that MultiaccModule derives from the NavigationController. It feeds only the
  // multi-account database, separate from contextProvider below, which asks AppProvider.
  private Provider<Context> multiaccContextProvider;

  // Context obtained from AppProvider; it is read only to build the widget-tariff database.
  private Provider<Context> contextProvider;

  // Services data API built over the services dependency placeholder, so it can be wired before
  // that placeholder is filled in initialize2. Roaming and remainders both take it.
  private Provider<FeatureServicesDataApi> provideDataApiProvider;

  private Provider<FeatureFaqPresentationApi> faqPresentationApiProvider;

  private Provider<FeatureOtpPresentationApi> otpPresentationApiProvider;

  private Provider<FeatureAuthPresentationApi> authPresentationApiProvider;

  private Provider<FeatureMultiaccPresentationApi> multiaccPresentationApiProvider;

  // Starts as an empty DelegateFactory and receives its real delegate near the end of initialize2.
  // Spending, remainders and mega-family outer navigation capture it before that happens. Calling
  // get() on it before setDelegate throws IllegalStateException.
  private Provider<FeatureTariffsPresentationApi> tariffsPresentationApiProvider;

  private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

  private Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;

  private Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider;

  private Provider<FeatureMegaFamilyPresentationApi> megaFamilyPresentationApiProvider;

  // RoomRxSchedulers taken from AppProvider for the banner, alerts and both balance repositories.
  // The multi-account repository uses roomRxSchedulersImplProvider instead, which is built on the
  // multi-account database.
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;

  private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;

  private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

  private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

  private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;

  // Second DelegateFactory placeholder, created in initialize and filled in initialize2. It lets
  // provideDataApiProvider, and through it roaming, be wired before the services dependency
  // provider they lead back to exists.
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

  private final DaggerMapSimVerifyNumberComponent mapSimVerifyNumberComponent = this;

  // Only Builder.build() calls this, after module defaults are filled and the two required values
  // are checked, so no argument arrives null. Both init methods receive all twenty-three
  // arguments, but initialize2 reads only the services, remainders, tariffs and mega-family
  // modules.
  private DaggerMapSimVerifyNumberComponent(OtpModule otpModuleParam,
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
      AppProvider appProviderParam) {
    // Must run first because it assigns every field that initialize2 reads, including
    // getBalanceMainDaoProvider and the two DelegateFactory placeholders. Swapping the two calls
    // would hand null fields to the factories created in initialize2.
    initialize(otpModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, tariffsModuleParam, loadDataStrategyModuleParam, widgetTariffDataModuleParam, bannerModuleParam, megaFamilyModuleParam, authModuleParam, faqModuleParam, multiaccModuleParam, multiaccDataModuleParam, spendingModuleParam, notificationCenterModuleParam, remaindersModuleParam, storiesModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, navigationControllerParam, appProviderParam);
    // Completes the graph: balance wiring, then the delegates for the services dependency provider
    // and the tariffs presentation API. After it returns, every placeholder is filled and inject
    // can be used.
    initialize2(otpModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, tariffsModuleParam, loadDataStrategyModuleParam, widgetTariffDataModuleParam, bannerModuleParam, megaFamilyModuleParam, authModuleParam, faqModuleParam, multiaccModuleParam, multiaccDataModuleParam, spendingModuleParam, notificationCenterModuleParam, remaindersModuleParam, storiesModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, navigationControllerParam, appProviderParam);
  }

  // Each call returns a new Builder with nothing set. Modules left unset are default-constructed
  // in build(), while navigationController and appProvider must be supplied.
  public static Builder builder() {
    return new Builder();
  }

  // Wires the first part of the graph in dependency order. Every provider passed to a factory here
  // is either assigned earlier in this method or a DelegateFactory placeholder, because a field
  // read before assignment would still be null. Shared leaves come first: profile data, the router
  // and load-strategy settings. Then come chains for faq, shops, auth, otp, multi-account, widget
  // tariff, notification center, spending, banner, alerts, mega-family invitations, personal data,
  // stories, promo banner, roaming and personal account.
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
    // The profile tracker comes first because the profile data API built on the next line takes
    // it.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // ProfileModule combines the tracker with a ProfileDataApiImpl provider. The resulting binding
    // is reused by most later steps and injected lazily into the target.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // Turns the builder-supplied controller into a Provider that returns that exact instance on
    // every get().
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    // Load-strategy settings from LoadDataStrategyModule, reused by the faq, multi-account,
    // spending, banner, alerts, stories, promo banner, roaming, services, balance, remainders,
    // tariffs and mega-family wiring.
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // Faq is wired early because auth outer navigation and the multi-account dependency provider
    // both take its presentation API.
    this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.faqPresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(faqModuleParam, (Provider) faqDependencyProviderImplProvider);
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // The shops dependency provider takes the shops outer navigation created on the line above, so
    // that line must stay ahead of this one.
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    this.shopsPresentationApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    // Auth outer navigation needs the faq and shops presentation APIs, which is why those two
    // chains are wired before it.
    this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, faqPresentationApiProvider, shopsPresentationApiProvider);
    // The base auth dependencies are kept apart from the full auth dependency provider, which
    // wraps them together with routing, outer navigation and otp.
    this.authDependencyProviderBaseImplProvider = AuthDependencyProviderBaseImpl_Factory.create(bindProfileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    // Otp is wired before the full auth dependency provider because that provider takes
    // otpPresentationApiProvider. The same otp provider is later injected into the target without
    // a Lazy wrapper.
    this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.otpPresentationApiProvider = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) otpDependencyProviderImplProvider);
    // The full auth dependency provider needs the auth outer navigation, the base dependencies and
    // the otp presentation API, all assigned above. Multi-account, mega-family and the injected
    // target all consume the resulting auth presentation API.
    this.authDependencyProviderImplProvider = AuthDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) authOuterNavigationImplProvider, (Provider) authDependencyProviderBaseImplProvider, otpPresentationApiProvider, (Provider) FeatureOtpDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create());
    this.authPresentationApiProvider = AuthModule_ProvidePresentationApiFactory.create(authModuleParam, (Provider) authDependencyProviderImplProvider);
    // Multi-account storage starts from a Context that MultiaccModule derives from the
    // NavigationController, followed by a database and DAO built on it. The DAO feeds both the
    // fetch strategy and the local-update strategy.
    this.multiaccContextProvider = MultiaccModule_ProvideContextFactory.create(multiaccModuleParam, navigationControllerProvider);
    this.multiaccDataBaseProvider = MultiaccDataModule_MultiaccDataBaseFactory.create(multiaccDataModuleParam, multiaccContextProvider);
    this.multiaccDaoProvider = MultiaccDataModule_MultiaccDaoFactory.create(multiaccDataModuleParam, multiaccDataBaseProvider);
    // One remote-service provider is shared by the fetch strategy and the silent strategy wired
    // below.
    this.multiAccountRemoteServiceImplProvider = MultiAccountRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.multiAccountStrategyProvider = MultiAccountStrategy_Factory.create(multiaccDaoProvider, (Provider) multiAccountRemoteServiceImplProvider, MultiAccountMapper_Factory.create(), provideConfigProvider);
    this.multiAccountDeleteRemoteServiceImplProvider = MultiAccountDeleteRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    // Delete uses the generic OperationStrategyDefault around the delete remote service, not a
    // strategy class of its own.
    this.multiAccountDeleteOperationStrategyProvider = OperationStrategyDefault_Factory.create((Provider) multiAccountDeleteRemoteServiceImplProvider);
    this.multiaccLocalUpdateStrategyProvider = MultiaccLocalUpdateStrategy_Factory.create(multiaccDaoProvider);
    this.multiAccountChangeRemoteServiceImplProvider = MultiAccountChangeRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create(), (Provider) HttpHeadersConfigProviderImpl_Factory.create());
    this.multiAccountChangeStrategyProvider = MultiAccountChangeStrategy_Factory.create((Provider) multiAccountChangeRemoteServiceImplProvider);
    this.multiAccountSilentStrategyProvider = MultiAccountSilentStrategy_Factory.create((Provider) multiAccountRemoteServiceImplProvider, MultiAccountMapper_Factory.create(), provideConfigProvider);
    this.multiAccountAddRemoteServiceImplProvider = MultiAccountAddRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.multiAccountAddStrategyProvider = MultiAccountAddStrategy_Factory.create((Provider) multiAccountAddRemoteServiceImplProvider);
    // Rx schedulers for the multi-account repository are built on the multi-account database. The
    // banner, alerts and balance repositories use AppProvider's schedulers instead.
    this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) multiaccDataBaseProvider);
    // The repository takes six strategy providers plus the schedulers. The two loaders and three
    // actions below each wrap this same repository provider, and four of them also read profile
    // data.
    this.multiAccountRepositoryImplProvider = MultiAccountRepositoryImpl_Factory.create((Provider) multiAccountStrategyProvider, (Provider) multiAccountDeleteOperationStrategyProvider, (Provider) multiaccLocalUpdateStrategyProvider, (Provider) multiAccountChangeStrategyProvider, (Provider) multiAccountSilentStrategyProvider, (Provider) multiAccountAddStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    this.loaderMultiaccountProvider = LoaderMultiaccount_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.loaderMultiaccSilentProvider = LoaderMultiaccSilent_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.actionMultiaccountDeleteProvider = ActionMultiaccountDelete_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.actionMultiaccountChangeProvider = ActionMultiaccountChange_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.actionMultiaccUpdateProvider = ActionMultiaccUpdate_Factory.create((Provider) multiAccountRepositoryImplProvider);
    // Adapts the AppProvider context into a Provider; it is read only for the widget-tariff
    // database.
    this.contextProvider = new AppProviderContextProvider(appProviderParam);
    // Widget tariff chain: database from WidgetTariffDataModule, then DAO, delete strategy,
    // repository and API, each wrapping the previous provider. The DAO factory needs no module
    // instance.
    this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, contextProvider);
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
    this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
    this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);
    // The multi-account interactor combines both loaders, all three actions, profile data, the
    // data-segment API and the widget tariff API. The widget chain must therefore be built before
    // this line.
    this.interactorMultiaccProvider = InteractorMultiacc_Factory.create(loaderMultiaccountProvider, loaderMultiaccSilentProvider, actionMultiaccountDeleteProvider, actionMultiaccountChangeProvider, actionMultiaccUpdateProvider, bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) widgetTariffApiImplProvider);
    // Multi-account data API over the interactor. Mega-family dependencies consume it in
    // initialize2.
    this.featureMultiaccDataApiImplProvider = FeatureMultiaccDataApiImpl_Factory.create(interactorMultiaccProvider);
    // The multi-account dependency provider needs the faq, auth and otp presentation APIs and the
    // widget tariff API, all wired earlier in this method.
    this.multiaccDependencyProviderImplProvider = MultiaccDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, faqPresentationApiProvider, authPresentationApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), otpPresentationApiProvider, (Provider) widgetTariffApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create());
    // Multi-account presentation API. Only the mega-family dependencies in initialize2 consume it.
    this.multiaccPresentationApiProvider = MultiaccModule_ProvidePresentationApiFactory.create(multiaccModuleParam, (Provider) multiaccDependencyProviderImplProvider);
    // Spending outer navigation, a few lines below, needs the tariffs presentation API. Tariffs in
    // turn depends on spending through its outer navigation, and on remainders, whose outer
    // navigation needs tariffs again. An empty DelegateFactory takes its place now and gets its
    // delegate in initialize2, once the tariffs dependency provider exists.
    this.tariffsPresentationApiProvider = new DelegateFactory<>();
    // Notification center is wired here because spending outer navigation requires its
    // presentation API.
    this.notificationCenterDependencyProviderImplProvider = NotificationCenterDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.notificationCenterPresentationApiProvider = NotificationCenterModule_BindApiFactory.create(notificationCenterModuleParam, (Provider) notificationCenterDependencyProviderImplProvider);
    // Spending outer navigation captures the still-empty tariffs delegate. That is allowed because
    // a DelegateFactory needs its delegate only when get() is called, and that cannot happen
    // before construction finishes.
    this.spendingOuterNavigationImplProvider = SpendingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, tariffsPresentationApiProvider, notificationCenterPresentationApiProvider);
    // The config loader reads profile data and the data API. The app-config API built on it is
    // shared by spending, personal data, stories and services.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    this.spendingDependencyProviderImplProvider = SpendingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) spendingOuterNavigationImplProvider, provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider);
    this.spendingPresentationApiProvider = SpendingModule_BindApiFactory.create(spendingModuleParam, (Provider) spendingDependencyProviderImplProvider);
    // Tariffs outer navigation takes the spending presentation API. This closes one cycle:
    // tariffs, then spending, then spending outer navigation, then back to the tariffs delegate.
    this.tariffsOuterNavigationImplProvider = TariffsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, spendingPresentationApiProvider, bindProfileDataApiProvider);
    // From here on, banner, alerts and balance storage use the AppDataBase that AppProvider
    // returns. The adapter asks AppProvider on every get().
    this.provideAppDataBaseProvider = new AppProviderAppDataBaseProvider(appProviderParam);
    // Banner chain: a DAO, then a strategy combining the DAO, remote service, mapper and load
    // settings, then a repository with AppProvider schedulers. The banner API on top is consumed
    // by the tariffs dependency provider in initialize2.
    this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, provideAppDataBaseProvider);
    this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), provideConfigProvider);
    // AppProvider's RoomRxSchedulers adapter, shared by the banner, alerts and both balance
    // repositories.
    this.provideRxSchedulersProvider = new AppProviderRxSchedulersProvider(appProviderParam);
    this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create((Provider) bannerDataStrategyProvider, provideRxSchedulersProvider);
    this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) bannerRepositoryImplProvider);
    // The alerts chain has the same shape as the banner chain, with a loader that also reads
    // profile data. Its API feeds roaming, services and tariffs.
    this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);
    this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);
    this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);
    this.loaderAlertsProvider = LoaderAlerts_Factory.create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
    this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);
    // Mega-family invitation storage. Accept and decline each run through an
    // OperationStrategyDefault over their own remote service, the accept-check has a dedicated
    // strategy, and the repository takes all three.
    this.megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.megaFamilyAcceptOperationStrategyProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyAcceptInvitationRemoteServiceImplProvider);
    this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);
    this.megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.megaFamilyDeclineOperationStrategyProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeclineInvitationRemoteServiceImplProvider);
    this.megaFamilyInvitationRepositoryImplProvider = MegaFamilyInvitationRepositoryImpl_Factory.create((Provider) megaFamilyAcceptOperationStrategyProvider, (Provider) megaFamilyAcceptInvitationCheckStrategyProvider, (Provider) megaFamilyDeclineOperationStrategyProvider);
    this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory.create(bindProfileDataApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);
    // The mega-family data API wraps the accept-invitation action and the app config provider.
    // Tariffs dependencies consume it in initialize2.
    this.featureMegaFamilyDataApiImplProvider = FeatureMegaFamilyDataApiImpl_Factory.create(actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());
    // Menu badges API; only the remainders dependencies read it.
    this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());
    // Personal-data outer navigation needs the shops presentation API. The personal-data
    // presentation API built next is later taken by services outer navigation.
    this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, shopsPresentationApiProvider);
    this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());
    this.personalDataPresentationApiProvider = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);
    // Stories is wired before promo banner, which consumes its presentation API. The same provider
    // also goes to services, tariffs and mega-family outer navigation.
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    this.storiesPresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), storiesPresentationApiProvider);
    this.promoBannerPresentationApiProvider = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // The services dependency provider must be referenced before it can be built. The services
    // data API on the next line, and through it roaming, need it, yet services itself needs the
    // roaming presentation API. The DelegateFactory breaks this cycle and receives its delegate in
    // initialize2.
    this.servicesDependencyProviderImplProvider = new DelegateFactory<>();
    // Built over the empty services delegate; remainders dependencies also take this provider in
    // initialize2.
    this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Roaming takes alerts, promo banner, top-up and the services data API; through the last one
    // its chain leads back to the services delegate.
    this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), promoBannerPresentationApiProvider, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, provideDataApiProvider);
    this.roamingPresentationApiProvider = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);
    // Services outer navigation needs both the personal-data and roaming presentation APIs, so it
    // comes after both.
    this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, personalDataPresentationApiProvider, roamingPresentationApiProvider);
    // The agent API receives the raw NavigationController provider rather than the router.
    this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), navigationControllerProvider);
    // Personal account wiring: a B2B segment loader, then spending and payments data APIs for the
    // activation refresher, then the personal account API. Remainders and services both take the
    // result.
    this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
    this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);
    // One dataPaymentsProvider is handed to both the finance-categories loader and the payments
    // data API.
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
    this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
    this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);
    // Last step of initialize; initialize2 reads this field on its first line, so the assignment
    // must stay here. The factory takes no BalanceMainModule instance, which matches the Builder
    // ignoring its balanceMainModule argument.
    this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);
  }

  // Finishes the graph after initialize: balance loaders, the services and tariffs delegates,
  // remainders and mega-family. Each setDelegate call here must happen exactly once. A second call
  // on the same DelegateFactory throws IllegalStateException, and an unfilled one throws on its
  // first get().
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
    // The main and commercial balance chains have the same shape. Each runs from a DAO on the
    // AppProvider database through a strategy and a repository with AppProvider schedulers to a
    // loader.
    this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider);
    this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
    // Like the main-balance DAO factory, the commercial one takes no module instance.
    this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);
    this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider);
    this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);
    // Merges the main and commercial loaders. The balance API built from it goes into the services
    // dependency provider on the next statement.
    this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);
    this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);
    // Fills the services placeholder created in initialize. Every provider passed here is already
    // assigned, including roamingPresentationApiProvider, which leads back to this delegate
    // through provideDataApiProvider. After this call, get() on
    // servicesDependencyProviderImplProvider or provideDataApiProvider no longer throws.
    DelegateFactory.setDelegate(servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(navigationControllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, storiesPresentationApiProvider, (Provider) RatingApiImpl_Factory.create(), roamingPresentationApiProvider));
    // The services presentation API reads the now-filled delegate; remainders outer navigation
    // takes it next.
    this.servicesPresentationApiProvider = ServicesModule_ProvidePresentationApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Remainders outer navigation takes the tariffs delegate, still empty at this point, together
    // with the spending and services presentation APIs.
    this.remaindersOuterNavigationImplProvider = RemaindersOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, tariffsPresentationApiProvider, spendingPresentationApiProvider, servicesPresentationApiProvider);
    // Remainders dependencies include the services data API. The remainders data API built from
    // them feeds the tariffs dependencies, closing the second path back to tariffs.
    this.remaindersDependencyProviderImplProvider = RemaindersDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) menuBadgesApiImplProvider, provideConfigProvider, (Provider) remaindersOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalAccountApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), provideDataApiProvider);
    this.bindDataApiProvider = RemaindersModule_BindDataApiFactory.create(remaindersModuleParam, (Provider) remaindersDependencyProviderImplProvider);
    // Everything the tariffs dependency provider needs is assigned by now: outer navigation,
    // banner, alerts, widget tariff, mega-family data, remainders data and the stories
    // presentation API.
    this.tariffsDependencyProviderImplProvider = TariffsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) tariffsOuterNavigationImplProvider, (Provider) bannerApiImplProvider, (Provider) alertsApiImplProvider, (Provider) widgetTariffApiImplProvider, (Provider) featureMegaFamilyDataApiImplProvider, (Provider) RatingApiImpl_Factory.create(), bindDataApiProvider, storiesPresentationApiProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create());
    // Gives the tariffs placeholder its delegate. From this point, spending, remainders and
    // mega-family outer navigation can resolve the tariffs presentation API.
    DelegateFactory.setDelegate(tariffsPresentationApiProvider, TariffsModule_ProvidePresentationApiFactory.create(tariffsModuleParam, (Provider) tariffsDependencyProviderImplProvider));
    // Mega-family outer navigation also receives the tariffs DelegateFactory object itself, now
    // filled.
    this.megaFamilyOuterNavigationImplProvider = MegaFamilyOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, tariffsPresentationApiProvider, storiesPresentationApiProvider);
    // Mega-family dependencies pull in the multi-account data and presentation APIs plus auth. The
    // resulting presentation API is the last binding wired and is injected lazily into the target.
    this.megaFamilyDependencyProviderImplProvider = MegaFamilyDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) featureMultiaccDataApiImplProvider, multiaccPresentationApiProvider, authPresentationApiProvider, (Provider) megaFamilyOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.megaFamilyPresentationApiProvider = MegaFamilyModule_ProvidePresentationApiFactory.create(megaFamilyModuleParam, (Provider) megaFamilyDependencyProviderImplProvider);
  }

  // Sets the target's four injected members. Three go through MapSimMnp's members injector, so
  // they are members MapSimVerifyNumber has as a MapSimMnp. Each of those three gets a new
  // DoubleCheck.lazy, which calls the provider once on its first get() and returns the cached
  // result afterwards. The otp member receives the raw provider, so each get() on it goes back
  // through the provider chain. Returns the instance it was given.
  private MapSimVerifyNumber injectMapSimVerifyNumber(MapSimVerifyNumber instance) {
    // Example: the first profileApi.get() on the target runs bindProfileDataApiProvider.get(),
    // building the tracker and the profile data API. A second get() returns that same object
    // without calling the provider again.
    MapSimMnp_MembersInjector.injectProfileApi(instance, DoubleCheck.lazy(bindProfileDataApiProvider));
    // Resolving auth builds the full auth dependency provider, whose inputs reach the router, faq,
    // shops, otp and base auth dependencies.
    MapSimMnp_MembersInjector.injectFeatureAuth(instance, DoubleCheck.lazy(authPresentationApiProvider));
    // The mega-family chain includes the tariffs delegate and, behind it, remainders, services and
    // roaming. Both delegates are already filled, because construction completes initialize2
    // before any inject call can happen.
    MapSimMnp_MembersInjector.injectFeatureMegaFamily(instance, DoubleCheck.lazy(megaFamilyPresentationApiProvider));
    // Passed without a Lazy wrapper, so this member is not memoized by the component.
    MapSimVerifyNumber_MembersInjector.injectFeatureOtp(instance, otpPresentationApiProvider);
    return instance;
  }

  // Public entry of the component interface. Each call runs the injection again, so two targets,
  // or one target injected twice, get separate Lazy wrappers and share no lazily built objects
  // through this component.
  @Override
  public void inject(MapSimVerifyNumber map) {
    injectMapSimVerifyNumber(map);
  }

  // Collects construction inputs. Setters store a non-null value and return this for chaining, and
  // a later call to the same setter overwrites the earlier value. build() supplies defaults for
  // every module left unset. The deprecated setters accept modules that this component does not
  // read.
  public static final class Builder {
    /**
     * Module fields stay null until set or until build() fills a default. build() writes those
     * defaults back into these fields, so a Builder used for a second build() passes the same
     * module objects again.
     */
    private OtpModule otpModule;

    private ProfileModule profileModule;

    private AlertsModule alertsModule;

    private PersonalDataModule personalDataModule;

    private ShopsModule shopsModule;

    private TariffsModule tariffsModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private WidgetTariffDataModule widgetTariffDataModule;

    private BannerModule bannerModule;

    private MegaFamilyModule megaFamilyModule;

    private AuthModule authModule;

    private FaqModule faqModule;

    private MultiaccModule multiaccModule;

    private MultiaccDataModule multiaccDataModule;

    private SpendingModule spendingModule;

    private NotificationCenterModule notificationCenterModule;

    private RemaindersModule remaindersModule;

    private StoriesModule storiesModule;

    private ServicesModule servicesModule;

    private RoamingModule roamingModule;

    private PromoBannerModule promoBannerModule;

    /**
     * Required: build() throws IllegalStateException if this is still null.
     */
    private NavigationController navigationController;

    /**
     * Required as well; it is the source of the Context, AppDataBase and RoomRxSchedulers
     * adapters.
     */
    private AppProvider appProvider;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException, so passing null never means use the default;
     * to get the default module, skip the call. The same rule holds for every module setter below.
     */
    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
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

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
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

    public Builder multiaccModule(MultiaccModule multiaccModule) {
      this.multiaccModule = Preconditions.checkNotNull(multiaccModule);
      return this;
    }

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
     * The controller ends up in an InstanceFactory, so exactly this object reaches the router, the
     * multi-account context, the agent API and the services dependency provider.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * AppProvider is consulted on every get() of the three adapters, not once at build time.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Example: a caller that sets only navigationController and appProvider gets all twenty-one
     * modules default-constructed here. If appProvider is omitted, build() throws
     * IllegalStateException after the defaults are filled but before any component exists. Each
     * call creates a separate component with its own provider fields.
     */
    public MapSimVerifyNumberComponent build() {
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
      // Checked after the module defaults because these two values have no default.
      // checkBuilderRequirement throws IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      // Argument order must match the constructor's parameter list.
      return new DaggerMapSimVerifyNumberComponent(otpModule, profileModule, alertsModule, personalDataModule, shopsModule, tariffsModule, loadDataStrategyModule, widgetTariffDataModule, bannerModule, megaFamilyModule, authModule, faqModule, multiaccModule, multiaccDataModule, spendingModule, notificationCenterModule, remaindersModule, storiesModule, servicesModule, roamingModule, promoBannerModule, navigationController, appProvider);
    }

    /**
     * The argument is null-checked and then dropped, since no binding in this component reads
     * FeaturesModule. Calling this has no effect beyond a NullPointerException on null, and the
     * same holds for every deprecated setter below.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      Preconditions.checkNotNull(tariffsDataModule);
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
     * Dropped even though main-balance wiring exists, because the main-balance DAO factory is
     * created without a module instance.
     */
    @Deprecated
    public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
      Preconditions.checkNotNull(balanceMainModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    /**
     * Dropped for the same reason as balanceMainModule: the commercial-balance DAO factory takes
     * no module instance.
     */
    @Deprecated
    public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
      Preconditions.checkNotNull(balanceCommercialModule);
      return this;
    }

    /**
     * Also dropped; the invitation repository here is built directly from its implementation
     * factory and three strategy providers.
     */
    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

    @Deprecated
    public Builder screenBaseModule(ScreenBaseModule screenBaseModule) {
      Preconditions.checkNotNull(screenBaseModule);
      return this;
    }

    @Deprecated
    public Builder topUpModule(TopUpModule topUpModule) {
      Preconditions.checkNotNull(topUpModule);
      return this;
    }
  }

  // Adapts AppProvider.provideAppDataBase() to a Provider. Nothing is cached: each get() asks
  // AppProvider again. checkNotNullFromComponent throws NullPointerException on a null result, so
  // a null database fails when a DAO is first requested, not at build time.
  private static final class AppProviderAppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppProviderAppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  // Context adapter, read only by the widget-tariff database. It has the same per-call lookup and
  // null rule as the database adapter.
  private static final class AppProviderContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    AppProviderContextProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  // RoomRxSchedulers adapter shared by the banner, alerts and balance repositories. It has the
  // same per-call lookup and null rule.
  private static final class AppProviderRxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    AppProviderRxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }
}
