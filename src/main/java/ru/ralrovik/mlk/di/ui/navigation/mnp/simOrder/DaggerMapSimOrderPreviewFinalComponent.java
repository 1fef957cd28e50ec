/*
 * Builds the object graph that gives a MapSimOrderPreviewFinal its profile data API, its auth
 * presentation API and its mega family presentation API. The Builder collects feature modules, a
 * required NavigationController and a required AppProvider, and creates a default instance for any
 * module left unset. The private constructor runs initialize and then initialize2, which assign
 * every Provider field from factory providers in dependency order. Two bindings sit in dependency
 * cycles, so they start as DelegateFactory placeholders and get their real factories in
 * initialize2. inject hands the target Lazy wrappers, so no feature object is built until the
 * screen first reads one.
 */
package ru.ralrovik.mlk.di.ui.navigation.mnp.simOrder;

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
import ru.ralrovik.mlk.ui.navigation.maps.sim.MapSimOrderPreviewFinal;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

public final class DaggerMapSimOrderPreviewFinalComponent implements MapSimOrderPreviewFinalComponent {
  /**
   * Each Provider field is assigned once during construction and never reassigned. None is wrapped
   * in DoubleCheck.provider here, so any reuse of instances across get() calls has to come from
   * the factories themselves.
   */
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

  /**
   * Provider for the AppDataBase that WidgetTariffDataModule builds from the AppProvider context.
   * It feeds only the widget tariff DAO and is distinct from provideAppDataBaseProvider, which
   * takes the database straight from AppProvider.
   */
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

  /**
   * The numeric suffixes on bindApiProvider fields only tell bindings of different feature types
   * apart: 1 is shops, 2 notification center, 3 spending, 4 personal data and 5 roaming, as the
   * field types show.
   */
  private Provider<FeatureShopsPresentationApi> bindApiProvider;

  private Provider<FeatureNotificationCenterPresentationApi> bindApiProvider2;

  private Provider<FeatureSpendingPresentationApi> bindApiProvider3;

  private Provider<FeaturePersonalDataPresentationApi> bindApiProvider4;

  private Provider<FeatureRoamingPresentationApi> bindApiProvider5;

  /**
   * Remainders data API. Of the bindings built here, only the tariffs dependency provider consumes
   * it.
   */
  private Provider<FeatureRemaindersDataApi> bindDataApiProvider;

  /**
   * Profile data API shared by many feature dependency providers, loaders and actions below. It is
   * also one of the three values injected into the map.
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<DataSpending> dataSpendingProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;

  private Provider<FeatureMultiaccDataApiImpl> featureMultiaccDataApiImplProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

  /**
   * The DAO providers below read the AppProvider database through provideAppDataBaseProvider,
   * except getTariffDaoProvider, which reads the WidgetTariffDataModule database.
   */
  private Provider<AlertsDao> getAlertsDaoProvider;

  private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;

  private Provider<BalanceMainDao> getBalanceMainDaoProvider;

  private Provider<BannerDao> getBannerDaoProvider;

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

  /**
   * Wraps the NavigationController from the builder. It feeds the feature router, the multiacc
   * context, AgentEveApiImpl and the services dependency provider.
   */
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;

  /**
   * Three providers of the same generic OperationStrategyDefault, each bound to a different
   * request type and remote service: multiaccount delete, mega family accept invitation and mega
   * family decline invitation. The suffix only separates them.
   */
  private Provider<OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService>> operationStrategyDefaultProvider;

  private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> operationStrategyDefaultProvider2;

  private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> operationStrategyDefaultProvider3;

  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

  private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  /**
   * AppProvider's own database, adapted by the nested provideAppDataBase class. Banner, alerts,
   * main balance and commercial balance DAOs all read from it.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * LoadDataStrategySettings taken from LoadDataStrategyModule. The data strategies and most
   * feature dependency providers get this same provider.
   */
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  /**
   * Context built by MultiaccModule from the navigation controller. It backs only the multiacc
   * database.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Context taken from AppProvider through the nested adapter. It backs only the
   * WidgetTariffDataModule database.
   */
  private Provider<Context> provideContextProvider2;

  private Provider<FeatureServicesDataApi> provideDataApiProvider;

  /**
   * The numbered presentation API providers follow their feature by type: 1 FAQ, 2 OTP, 3 auth, 4
   * multiacc, 5 tariffs, 6 stories, 7 promo banner, 8 services, 9 mega family.
   */
  private Provider<FeatureFaqPresentationApi> providePresentationApiProvider;

  private Provider<FeatureOtpPresentationApi> providePresentationApiProvider2;

  private Provider<FeatureAuthPresentationApi> providePresentationApiProvider3;

  private Provider<FeatureMultiaccPresentationApi> providePresentationApiProvider4;

  /**
   * Holds a DelegateFactory rather than a plain factory. A get() before initialize2 sets its
   * delegate throws IllegalStateException.
   */
  private Provider<FeatureTariffsPresentationApi> providePresentationApiProvider5;

  private Provider<FeatureStoriesPresentationApi> providePresentationApiProvider6;

  private Provider<FeaturePromoBannerPresentationApi> providePresentationApiProvider7;

  private Provider<FeatureServicesPresentationApi> providePresentationApiProvider8;

  private Provider<FeatureMegaFamilyPresentationApi> providePresentationApiProvider9;

  /**
   * RoomRxSchedulers taken from AppProvider, used by the banner, alerts and balance repositories.
   * The multiacc repository instead uses roomRxSchedulersImplProvider, built on the multiacc
   * database.
   */
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;

  private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;

  private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

  private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

  private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;

  /**
   * DelegateFactory placeholder for the services dependency provider. Its delegate is set in
   * initialize2, after the roaming and services navigation bindings that depend on it exist.
   */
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

  private final DaggerMapSimOrderPreviewFinalComponent mapSimOrderPreviewFinalComponent = this;

  /**
   * Private, so instances come only from Builder.build, which has already filled every module
   * argument and null-checked the two required ones. All providers are wired before the
   * constructor returns.
   */
  private DaggerMapSimOrderPreviewFinalComponent(ProfileModule profileModuleParam,
      AlertsModule alertsModuleParam, PersonalDataModule personalDataModuleParam,
      ShopsModule shopsModuleParam, AuthModule authModuleParam, FaqModule faqModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, OtpModule otpModuleParam,
      TariffsModule tariffsModuleParam, WidgetTariffDataModule widgetTariffDataModuleParam,
      BannerModule bannerModuleParam, MegaFamilyModule megaFamilyModuleParam,
      MultiaccModule multiaccModuleParam, MultiaccDataModule multiaccDataModuleParam,
      SpendingModule spendingModuleParam, NotificationCenterModule notificationCenterModuleParam,
      RemaindersModule remaindersModuleParam, StoriesModule storiesModuleParam,
      ServicesModule servicesModuleParam, RoamingModule roamingModuleParam,
      PromoBannerModule promoBannerModuleParam,
      NavigationController navigationControllerParam, AppProvider appProviderParam) {
    // Must run first: initialize2 reads fields this call assigns, such as
    // getBalanceMainDaoProvider, provideConfigProvider and both DelegateFactory placeholders.
    // Swapping the two calls would pass null fields into the factory create methods.
    initialize(profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam,
        authModuleParam, faqModuleParam, loadDataStrategyModuleParam, otpModuleParam,
        tariffsModuleParam, widgetTariffDataModuleParam, bannerModuleParam, megaFamilyModuleParam,
        multiaccModuleParam, multiaccDataModuleParam, spendingModuleParam,
        notificationCenterModuleParam, remaindersModuleParam, storiesModuleParam,
        servicesModuleParam, roamingModuleParam, promoBannerModuleParam,
        navigationControllerParam, appProviderParam);
    // Finishes the graph, including setting the delegates of the two placeholders that initialize
    // left empty.
    initialize2(profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam,
        authModuleParam, faqModuleParam, loadDataStrategyModuleParam, otpModuleParam,
        tariffsModuleParam, widgetTariffDataModuleParam, bannerModuleParam, megaFamilyModuleParam,
        multiaccModuleParam, multiaccDataModuleParam, spendingModuleParam,
        notificationCenterModuleParam, remaindersModuleParam, storiesModuleParam,
        servicesModuleParam, roamingModuleParam, promoBannerModuleParam,
        navigationControllerParam, appProviderParam);
  }

  /**
   * Entry point for creating the component. Only navigationController and appProvider must be set
   * before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First half of the wiring. Each assignment may read only fields assigned on earlier lines,
   * which is why the order follows dependencies. The raw (Provider) casts drop the compile-time
   * check on a provider's type argument, so a mismatch would surface only as a ClassCastException
   * when get() runs; the unchecked suppression covers those casts.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ProfileModule profileModuleParam,
      final AlertsModule alertsModuleParam, final PersonalDataModule personalDataModuleParam,
      final ShopsModule shopsModuleParam, final AuthModule authModuleParam,
      final FaqModule faqModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam,
      final OtpModule otpModuleParam, final TariffsModule tariffsModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam,
      final BannerModule bannerModuleParam, final MegaFamilyModule megaFamilyModuleParam,
      final MultiaccModule multiaccModuleParam, final MultiaccDataModule multiaccDataModuleParam,
      final SpendingModule spendingModuleParam,
      final NotificationCenterModule notificationCenterModuleParam,
      final RemaindersModule remaindersModuleParam, final StoriesModule storiesModuleParam,
      final ServicesModule servicesModuleParam, final RoamingModule roamingModuleParam,
      final PromoBannerModule promoBannerModuleParam,
      final NavigationController navigationControllerParam, final AppProvider appProviderParam) {
    // The tracker data API factory is created inline here and at many sites below, rather than
    // being stored in a field.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // Built from ProfileModule with the tracker and the profile data gateway. Nearly every later
    // feature binding reuses this provider.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam,
        profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // InstanceFactory returns the exact NavigationController object from the builder on every
    // get(), so all consumers share that one instance.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    // The feature router is built on the navigation controller. It is passed to the outer
    // navigations and dependency providers of the features below; the OTP dependency provider and
    // AuthDependencyProviderBaseImpl are the ones that do not take it.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    // Strategy settings come from the module instance. With the builder default, this is a freshly
    // constructed LoadDataStrategyModule.
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // FAQ dependencies: router, load settings, profile API, tracker, status bar colour and data
    // gateway.
    this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider,
        provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(),
        (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    // FAQ presentation API. It is consumed by the auth outer navigation and the multiacc
    // dependency provider.
    this.providePresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(faqModuleParam,
        (Provider) faqDependencyProviderImplProvider);
    // The shops outer navigation needs only the router, so it has no cycle with other features.
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Among the shops dependencies, location access is wired in only here.
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider,
        (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(),
        (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider,
        (Provider) StatusBarColorProviderApiImpl_Factory.create(),
        (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    // Shops presentation API. It is reused by both the auth and the personal data outer
    // navigations.
    this.bindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    // Auth navigation can open FAQ and shops, so both of their presentation APIs must already be
    // assigned above this line.
    this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider,
        providePresentationApiProvider, bindApiProvider);
    // Base auth dependencies: profile, app config, API config, shared-preferences storage and
    // tracker. They do not include the router.
    this.authDependencyProviderBaseImplProvider = AuthDependencyProviderBaseImpl_Factory.create(bindProfileDataApiProvider,
        (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(),
        (Provider) SpStorageApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    // OTP dependencies, built entirely from inline factories. That is why this binding can be
    // created before any other feature.
    this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(),
        (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(),
        (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(),
        (Provider) FeatureTrackerDataApiImpl_Factory.create());
    // OTP presentation API. It is fed to both the auth and the multiacc dependency providers.
    this.providePresentationApiProvider2 = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam,
        (Provider) otpDependencyProviderImplProvider);
    // Combines the auth navigation and base providers with the OTP presentation API and the OTP
    // data API, so those three providers must be assigned first.
    this.authDependencyProviderImplProvider = AuthDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider,
        (Provider) authOuterNavigationImplProvider, (Provider) authDependencyProviderBaseImplProvider,
        providePresentationApiProvider2, (Provider) FeatureOtpDataApiImpl_Factory.create(),
        (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create());
    // Auth presentation API. It is one of the three injected roots and is also needed by the
    // multiacc and mega family dependency providers.
    this.providePresentationApiProvider3 = AuthModule_ProvidePresentationApiFactory.create(authModuleParam,
        (Provider) authDependencyProviderImplProvider);
    // This context comes from MultiaccModule given the navigation controller provider, not from
    // AppProvider. The multiacc database therefore depends on the navigation controller, not on
    // AppProvider.
    this.provideContextProvider = MultiaccModule_ProvideContextFactory.create(multiaccModuleParam,
        navigationControllerProvider);
    // The multiacc database is built from that context. Its provider is shared by the DAO and by
    // RoomRxSchedulersImpl at a later line.
    this.multiaccDataBaseProvider = MultiaccDataModule_MultiaccDataBaseFactory.create(multiaccDataModuleParam,
        provideContextProvider);
    // A single DAO provider is shared by the read strategy and the local update strategy.
    this.multiaccDaoProvider = MultiaccDataModule_MultiaccDaoFactory.create(multiaccDataModuleParam,
        multiaccDataBaseProvider);
    // One remote service provider backs both the full and the silent multiaccount strategies.
    this.multiAccountRemoteServiceImplProvider = MultiAccountRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    // The full strategy combines the DAO, the remote service, the mapper and the load settings.
    // The silent strategy, by contrast, has no DAO.
    this.multiAccountStrategyProvider = MultiAccountStrategy_Factory.create(multiaccDaoProvider,
        (Provider) multiAccountRemoteServiceImplProvider, MultiAccountMapper_Factory.create(), provideConfigProvider);
    this.multiAccountDeleteRemoteServiceImplProvider = MultiAccountDeleteRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    // Delete uses the generic OperationStrategyDefault over the delete remote service instead of a
    // dedicated strategy class.
    this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) multiAccountDeleteRemoteServiceImplProvider);
    // The local update strategy works on the DAO alone, with no remote service.
    this.multiaccLocalUpdateStrategyProvider = MultiaccLocalUpdateStrategy_Factory.create(multiaccDaoProvider);
    // The change service is the only multiacc remote service that also gets the HTTP headers
    // config provider.
    this.multiAccountChangeRemoteServiceImplProvider = MultiAccountChangeRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create(),
        (Provider) HttpHeadersConfigProviderImpl_Factory.create());
    this.multiAccountChangeStrategyProvider = MultiAccountChangeStrategy_Factory.create((Provider) multiAccountChangeRemoteServiceImplProvider);
    // The silent strategy reuses multiAccountRemoteServiceImplProvider and has no DAO.
    this.multiAccountSilentStrategyProvider = MultiAccountSilentStrategy_Factory.create((Provider) multiAccountRemoteServiceImplProvider,
        MultiAccountMapper_Factory.create(), provideConfigProvider);
    this.multiAccountAddRemoteServiceImplProvider = MultiAccountAddRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.multiAccountAddStrategyProvider = MultiAccountAddStrategy_Factory.create((Provider) multiAccountAddRemoteServiceImplProvider);
    // Schedulers for the multiacc repository come from the multiacc database provider, unlike the
    // AppProvider schedulers used by banner, alerts and balance.
    this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) multiaccDataBaseProvider);
    // The repository gathers all seven multiaccount strategies and the schedulers. The loaders and
    // actions below all go through this single provider.
    this.multiAccountRepositoryImplProvider = MultiAccountRepositoryImpl_Factory.create((Provider) multiAccountStrategyProvider,
        (Provider) operationStrategyDefaultProvider, (Provider) multiaccLocalUpdateStrategyProvider,
        (Provider) multiAccountChangeStrategyProvider, (Provider) multiAccountSilentStrategyProvider,
        (Provider) multiAccountAddStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    // Each multiacc loader and action takes the repository, and all but the update action also
    // take the profile API.
    this.loaderMultiaccountProvider = LoaderMultiaccount_Factory.create((Provider) multiAccountRepositoryImplProvider,
        bindProfileDataApiProvider);
    this.loaderMultiaccSilentProvider = LoaderMultiaccSilent_Factory.create((Provider) multiAccountRepositoryImplProvider,
        bindProfileDataApiProvider);
    this.actionMultiaccountDeleteProvider = ActionMultiaccountDelete_Factory.create((Provider) multiAccountRepositoryImplProvider,
        bindProfileDataApiProvider);
    this.actionMultiaccountChangeProvider = ActionMultiaccountChange_Factory.create((Provider) multiAccountRepositoryImplProvider,
        bindProfileDataApiProvider);
    this.actionMultiaccUpdateProvider = ActionMultiaccUpdate_Factory.create((Provider) multiAccountRepositoryImplProvider);
    // Adapts AppProvider.provideContext into a Provider. Each get() calls AppProvider again and
    // fails on null.
    this.provideContextProvider2 = new ru_ralrovik_mlk_di_app_AppProvider_provideContext(appProviderParam);
    // WidgetTariffDataModule builds its own AppDataBase from the AppProvider context. This is
    // separate from provideAppDataBaseProvider assigned further down.
    this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam,
        provideContextProvider2);
    // GetTariffDaoFactory takes no module instance, only the database provider.
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);
    // Widget tariff chain: DAO, then delete strategy, then API repository, then
    // WidgetTariffApiImpl. The result is used by multiacc, its dependency provider and tariffs.
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
    this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
    this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);
    // The multiacc interactor takes the two loaders, three actions, the profile API, data segment
    // and the widget tariff API. It is the only input of FeatureMultiaccDataApiImpl.
    this.interactorMultiaccProvider = InteractorMultiacc_Factory.create(loaderMultiaccountProvider,
        loaderMultiaccSilentProvider, actionMultiaccountDeleteProvider, actionMultiaccountChangeProvider,
        actionMultiaccUpdateProvider, bindProfileDataApiProvider,
        (Provider) DataSegmentApiImpl_Factory.create(), (Provider) widgetTariffApiImplProvider);
    // Multiacc data API. It is consumed only by the mega family dependency provider in
    // initialize2.
    this.featureMultiaccDataApiImplProvider = FeatureMultiaccDataApiImpl_Factory.create(interactorMultiaccProvider);
    // The multiacc dependency provider needs the FAQ, auth and OTP presentation APIs, so it is
    // placed after all three.
    this.multiaccDependencyProviderImplProvider = MultiaccDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider,
        provideConfigProvider, bindProfileDataApiProvider, providePresentationApiProvider,
        providePresentationApiProvider3, (Provider) FeatureTrackerDataApiImpl_Factory.create(),
        providePresentationApiProvider2, (Provider) widgetTariffApiImplProvider,
        (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(),
        (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(),
        (Provider) AppConfigProviderImpl_Factory.create());
    // Multiacc presentation API. It is used only by the mega family dependency provider.
    this.providePresentationApiProvider4 = MultiaccModule_ProvidePresentationApiFactory.create(multiaccModuleParam,
        (Provider) multiaccDependencyProviderImplProvider);
    // Tariffs presentation api is part of a dependency cycle; its delegate is set in initialize2
    this.providePresentationApiProvider5 = new DelegateFactory<>();
    // Notification center dependencies: router, profile API, tracker, status bar colour and data
    // gateway.
    this.notificationCenterDependencyProviderImplProvider = NotificationCenterDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider,
        bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(),
        (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    // Notification center presentation API. Only the spending outer navigation uses it.
    this.bindApiProvider2 = NotificationCenterModule_BindApiFactory.create(notificationCenterModuleParam,
        (Provider) notificationCenterDependencyProviderImplProvider);
    // Takes the still-empty tariffs placeholder. The tariffs dependency provider later needs the
    // tariffs outer navigation, which needs the spending API, which needs this navigation, which
    // needs tariffs again. Only the DelegateFactory lets this loop be wired.
    this.spendingOuterNavigationImplProvider = SpendingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider,
        providePresentationApiProvider5, bindApiProvider2);
    // The config loader reads through the profile API and the data gateway.
    // appConfigApiImplProvider wraps it and is shared by spending, personal data, stories and
    // services.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider,
        (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    // The spending dependencies include the spending outer navigation. Through it they are tied to
    // the tariffs placeholder.
    this.spendingDependencyProviderImplProvider = SpendingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider,
        (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(),
        bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(),
        (Provider) spendingOuterNavigationImplProvider, provideConfigProvider,
        (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider);
    // Spending presentation API. It is consumed by the tariffs and remainders outer navigations.
    this.bindApiProvider3 = SpendingModule_BindApiFactory.create(spendingModuleParam,
        (Provider) spendingDependencyProviderImplProvider);
    // The tariffs outer navigation needs spending, and spending already depends on the tariffs
    // placeholder. This is the second half of the cycle, which closes in initialize2.
    this.tariffsOuterNavigationImplProvider = TariffsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider,
        bindApiProvider3, bindProfileDataApiProvider);
    // Adapts AppProvider.provideAppDataBase. The banner, alerts and both balance DAOs are built on
    // it.
    this.provideAppDataBaseProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(appProviderParam);
    // Banner chain: DAO from the AppProvider database, then a strategy with the remote service,
    // mapper and load settings, then the repository with AppProvider schedulers, then
    // BannerApiImpl.
    this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, provideAppDataBaseProvider);
    this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(getBannerDaoProvider,
        (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(),
        provideConfigProvider);
    // Adapts AppProvider.provideRxSchedulers. It is shared by the banner, alerts, main balance and
    // commercial balance repositories.
    this.provideRxSchedulersProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(appProviderParam);
    this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create((Provider) bannerDataStrategyProvider,
        provideRxSchedulersProvider);
    this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) bannerRepositoryImplProvider);
    // Alerts chain, with the same shape as the banner chain. It ends in LoaderAlerts, which also
    // takes the profile API and EntityAlertAdapter.
    this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);
    this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider,
        (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);
    this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider,
        provideRxSchedulersProvider);
    this.loaderAlertsProvider = LoaderAlerts_Factory.create(bindProfileDataApiProvider,
        (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
    // Alerts API. It is used by the roaming, services and tariffs dependency providers.
    this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);
    // The mega family invitation repository combines accept via OperationStrategyDefault, an
    // accept-check strategy, and decline via OperationStrategyDefault. Each is backed by its own
    // remote service over the data gateway.
    this.megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.operationStrategyDefaultProvider2 = OperationStrategyDefault_Factory.create((Provider) megaFamilyAcceptInvitationRemoteServiceImplProvider);
    this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);
    this.megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.operationStrategyDefaultProvider3 = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeclineInvitationRemoteServiceImplProvider);
    this.megaFamilyInvitationRepositoryImplProvider = MegaFamilyInvitationRepositoryImpl_Factory.create((Provider) operationStrategyDefaultProvider2,
        (Provider) megaFamilyAcceptInvitationCheckStrategyProvider, (Provider) operationStrategyDefaultProvider3);
    // The accept-invitation action reads through the profile API and the invitation repository.
    // The mega family data API wraps it together with the app config provider.
    this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory.create(bindProfileDataApiProvider,
        (Provider) megaFamilyInvitationRepositoryImplProvider);
    // Mega family data API. It is consumed only by the tariffs dependency provider in initialize2.
    this.featureMegaFamilyDataApiImplProvider = FeatureMegaFamilyDataApiImpl_Factory.create(actionMegaFamilyAcceptInvitationProvider,
        (Provider) AppConfigProviderImpl_Factory.create());
    // Menu badges API over a loader built inline. Only the remainders dependency provider uses it.
    this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());
    // Personal data navigation can open shops, so it reuses bindApiProvider.
    this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider,
        bindApiProvider);
    // Personal data dependencies include identification, intents, app config API and ESIA API.
    // These are wired in at this point.
    this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider,
        bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(),
        (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(),
        (Provider) StatusBarColorProviderApiImpl_Factory.create(),
        (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(),
        (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider,
        (Provider) EsiaApiImpl_Factory.create());
    // Personal data presentation API. It is consumed only by the services outer navigation.
    this.bindApiProvider4 = PersonalDataModule_BindApiFactory.create(personalDataModuleParam,
        (Provider) personalDataDependencyProviderImplProvider);
    // The stories outer navigation needs only the router.
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider,
        (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider,
        (Provider) FeatureTrackerDataApiImpl_Factory.create(),
        (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(),
        (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(),
        (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider,
        (Provider) IntentsApiImpl_Factory.create());
    // Stories presentation API. It is shared by promo banner, services, tariffs and the mega
    // family outer navigation.
    this.providePresentationApiProvider6 = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam,
        (Provider) storiesDependencyProviderImplProvider);
    // Promo banner dependencies include the stories presentation API, which is why stories is
    // wired first.
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider,
        (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider,
        (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider,
        (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(),
        providePresentationApiProvider6);
    // Promo banner presentation API. Only the roaming dependency provider uses it.
    this.providePresentationApiProvider7 = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam,
        (Provider) promoBannerDependencyProviderImplProvider);
    // The roaming outer navigation needs only the router, so it can be created before the services
    // placeholder.
    this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Services dependency provider is part of a dependency cycle; its delegate is set in initialize2
    this.servicesDependencyProviderImplProvider = new DelegateFactory<>();
    // The services data API is built on the still-empty placeholder. Roaming and remainders depend
    // on it, and the services dependency provider in turn needs roaming, which forms the cycle.
    this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam,
        (Provider) servicesDependencyProviderImplProvider);
    // Roaming dependencies include alerts, promo banner, top-up, the roaming outer navigation and
    // the services data API. Through that last one they reach the services placeholder.
    this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider,
        bindProfileDataApiProvider, provideConfigProvider,
        (Provider) FeatureTrackerDataApiImpl_Factory.create(),
        (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider,
        (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(),
        (Provider) ImagesApiImpl_Factory.create(), providePresentationApiProvider7,
        (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider,
        provideDataApiProvider);
    // Roaming presentation API. It is fed to the services outer navigation and again directly to
    // the services dependency provider.
    this.bindApiProvider5 = RoamingModule_BindApiFactory.create(roamingModuleParam,
        (Provider) roamingDependencyProviderImplProvider);
    // The services outer navigation can open personal data and roaming. It becomes one input of
    // the services delegate set in initialize2.
    this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider,
        bindApiProvider4, bindApiProvider5);
    // AgentEveApiImpl takes the navigation controller provider directly rather than the router.
    this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(),
        navigationControllerProvider);
    // Personal account chain: a B2B segment loader plus an activation refresher built from the
    // spending and payments data APIs. The personal account API feeds services and remainders.
    this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider,
        (Provider) DataApiImpl_Factory.create());
    this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
    this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);
    // The DataPayments provider is shared by the finance categories loader and
    // FeaturePaymentsDataApiImpl.
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(),
        bindProfileDataApiProvider, dataPaymentsProvider);
    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider,
        loaderFinanceCategoriesProvider);
    this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider,
        (Provider) featurePaymentsDataApiImplProvider);
    this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider,
        actionPersonalAccountActivationRefresherProvider);
    // Assigned at the end of initialize because initialize2 starts by reading it. The factory
    // takes no BalanceMainModule instance, only the AppProvider database.
    this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);
  }

  /**
   * Second half of the wiring. It relies on every field set in initialize, and it completes the
   * services and tariffs placeholders before the bindings that consume their results.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final ProfileModule profileModuleParam,
      final AlertsModule alertsModuleParam, final PersonalDataModule personalDataModuleParam,
      final ShopsModule shopsModuleParam, final AuthModule authModuleParam,
      final FaqModule faqModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam,
      final OtpModule otpModuleParam, final TariffsModule tariffsModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam,
      final BannerModule bannerModuleParam, final MegaFamilyModule megaFamilyModuleParam,
      final MultiaccModule multiaccModuleParam, final MultiaccDataModule multiaccDataModuleParam,
      final SpendingModule spendingModuleParam,
      final NotificationCenterModule notificationCenterModuleParam,
      final RemaindersModule remaindersModuleParam, final StoriesModule storiesModuleParam,
      final ServicesModule servicesModuleParam, final RoamingModule roamingModuleParam,
      final PromoBannerModule promoBannerModuleParam,
      final NavigationController navigationControllerParam, final AppProvider appProviderParam) {
    // Main balance chain: DAO, then a strategy with the remote service, mapper and load settings,
    // then the repository with AppProvider schedulers, then LoaderBalanceMain.
    this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider,
        (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(),
        provideConfigProvider);
    this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider,
        provideRxSchedulersProvider);
    this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
    // The commercial balance DAO factory likewise takes no module instance. This matches the
    // builder only null-checking and dropping balanceCommercialModule.
    this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);
    this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider,
        (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(),
        BalanceCommercialMapper_Factory.create(), provideConfigProvider);
    this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider,
        provideRxSchedulersProvider);
    this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);
    // The limit loader merges the main and commercial loaders. BalanceApiImpl wraps it for the
    // services dependency provider.
    this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider,
        loaderBalanceCommercialProvider);
    this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);
    // Fills the services placeholder once all its inputs exist, including the balance, personal
    // account, alerts and roaming bindings. setDelegate throws IllegalStateException if a delegate
    // is already set, so this must happen exactly once.
    DelegateFactory.setDelegate(servicesDependencyProviderImplProvider,
        ServicesDependencyProviderImpl_Factory.create(navigationControllerProvider,
        (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(),
        (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider,
        (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(),
        bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(),
        (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(),
        (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider,
        (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(),
        (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider,
        (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider,
        providePresentationApiProvider6, (Provider) RatingApiImpl_Factory.create(), bindApiProvider5));
    // The services presentation API reads the now-filled placeholder. Only the remainders outer
    // navigation uses it.
    this.providePresentationApiProvider8 = ServicesModule_ProvidePresentationApiFactory.create(servicesModuleParam,
        (Provider) servicesDependencyProviderImplProvider);
    // The remainders outer navigation takes the tariffs placeholder, which is still empty here,
    // along with spending and services. This is a second route in the tariffs cycle, through
    // remainders.
    this.remaindersOuterNavigationImplProvider = RemaindersOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider,
        providePresentationApiProvider5, bindApiProvider3, providePresentationApiProvider8);
    // Remainders dependencies include menu badges, personal account and the services data API. All
    // of these are assigned by this point.
    this.remaindersDependencyProviderImplProvider = RemaindersDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider,
        bindProfileDataApiProvider, (Provider) menuBadgesApiImplProvider, provideConfigProvider,
        (Provider) remaindersOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(),
        (Provider) personalAccountApiImplProvider, (Provider) ImagesApiImpl_Factory.create(),
        (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(),
        provideDataApiProvider);
    // Remainders data API. The tariffs dependency provider at the next step requires it.
    this.bindDataApiProvider = RemaindersModule_BindDataApiFactory.create(remaindersModuleParam,
        (Provider) remaindersDependencyProviderImplProvider);
    // The tariffs dependency provider pulls in banner, alerts, widget tariff, mega family data,
    // rating, remainders and stories. Every one of these must be assigned before the tariffs
    // delegate can be set.
    this.tariffsDependencyProviderImplProvider = TariffsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider,
        provideConfigProvider, bindProfileDataApiProvider,
        (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) tariffsOuterNavigationImplProvider,
        (Provider) bannerApiImplProvider, (Provider) alertsApiImplProvider,
        (Provider) widgetTariffApiImplProvider, (Provider) featureMegaFamilyDataApiImplProvider,
        (Provider) RatingApiImpl_Factory.create(), bindDataApiProvider, providePresentationApiProvider6,
        (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(),
        (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create());
    // Fills the tariffs placeholder used by the spending, remainders and mega family outer
    // navigations. For example, a later get() on spendingOuterNavigationImplProvider's tariffs
    // input now forwards here instead of throwing.
    DelegateFactory.setDelegate(providePresentationApiProvider5,
        TariffsModule_ProvidePresentationApiFactory.create(tariffsModuleParam, (Provider) tariffsDependencyProviderImplProvider));
    // Created after the tariffs delegate is set, though holding the DelegateFactory would also
    // work since it forwards.
    this.megaFamilyOuterNavigationImplProvider = MegaFamilyOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider,
        providePresentationApiProvider5, providePresentationApiProvider6);
    // Mega family dependencies include the multiacc data and presentation APIs and the auth
    // presentation API, all assigned earlier.
    this.megaFamilyDependencyProviderImplProvider = MegaFamilyDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider,
        provideConfigProvider, bindProfileDataApiProvider, (Provider) featureMultiaccDataApiImplProvider,
        providePresentationApiProvider4, providePresentationApiProvider3, (Provider) megaFamilyOuterNavigationImplProvider,
        (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(),
        (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    // Mega family presentation API. It is the third root injected into the map.
    this.providePresentationApiProvider9 = MegaFamilyModule_ProvidePresentationApiFactory.create(megaFamilyModuleParam,
        (Provider) megaFamilyDependencyProviderImplProvider);
  }

  /**
   * Sets three Lazy values through the MapSimMnp members injector. DoubleCheck.lazy calls the
   * wrapped provider's get() at most once, on first read, and keeps that result. Each inject call
   * makes new Lazy wrappers, so two injected maps do not share results through them.
   */
  private MapSimOrderPreviewFinal injectMapSimOrderPreviewFinal(MapSimOrderPreviewFinal instance) {
    // Reading profileApi for the first time triggers bindProfileDataApiProvider.get(). That call
    // reaches the ProfileModule factory with the tracker and profile gateway.
    MapSimMnp_MembersInjector.injectProfileApi(instance, DoubleCheck.lazy(bindProfileDataApiProvider));
    MapSimMnp_MembersInjector.injectFeatureAuth(instance, DoubleCheck.lazy(providePresentationApiProvider3));
    // Reading this Lazy starts the deepest chain: mega family dependency, then multiacc, auth and
    // the mega family outer navigation. That navigation holds the tariffs and stories providers,
    // which lead further into tariffs, spending, remainders and services.
    MapSimMnp_MembersInjector.injectFeatureMegaFamily(instance, DoubleCheck.lazy(providePresentationApiProvider9));
    return instance;
  }

  @Override
  public void inject(MapSimOrderPreviewFinal map) {
    injectMapSimOrderPreviewFinal(map);
  }

  /**
   * Adapts AppProvider.provideRxSchedulers to a Provider. Each get() calls AppProvider again, and
   * checkNotNullFromComponent throws NullPointerException if it returns null.
   */
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    /**
     * Keeps the AppProvider handed to the builder.
     */
    ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      // There is no caching in this adapter. Repeated get() calls return whatever AppProvider
      // returns each time.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }

  /**
   * Adapts AppProvider.provideContext. It is used only for the widget tariff database.
   */
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideContext implements Provider<Context> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideContext(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      // A null context from AppProvider fails here with NullPointerException, rather than later
      // inside the database factory.
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  /**
   * Adapts AppProvider.provideAppDataBase for the banner, alerts and balance DAOs.
   */
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // Calls AppProvider on every get(). A null database throws NullPointerException here.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  /**
   * Collects modules and the two required instances. Every setter rejects null with
   * NullPointerException and returns the builder for chaining.
   */
  public static final class Builder {
    private ProfileModule profileModule;

    private AlertsModule alertsModule;

    private PersonalDataModule personalDataModule;

    private ShopsModule shopsModule;

    private AuthModule authModule;

    private FaqModule faqModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private OtpModule otpModule;

    private TariffsModule tariffsModule;

    private WidgetTariffDataModule widgetTariffDataModule;

    private BannerModule bannerModule;

    private MegaFamilyModule megaFamilyModule;

    private MultiaccModule multiaccModule;

    private MultiaccDataModule multiaccDataModule;

    private SpendingModule spendingModule;

    private NotificationCenterModule notificationCenterModule;

    private RemaindersModule remaindersModule;

    private StoriesModule storiesModule;

    private ServicesModule servicesModule;

    private RoamingModule roamingModule;

    private PromoBannerModule promoBannerModule;

    private NavigationController navigationController;

    private AppProvider appProvider;

    /**
     * Private, so a Builder is obtained only through the component's static builder().
     */
    private Builder() {
    }

    /**
     * This deprecated setter and the nine below it null-check their argument and then drop it. No
     * field stores the module and nothing in the graph reads it, so the call has no effect beyond
     * the null check.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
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
     * The balance DAO factories in the wiring take no BalanceMainModule instance, so a module
     * passed here has nothing to reach.
     */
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
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

    /**
     * Stores the module passed in, replacing the default that build() would otherwise construct.
     */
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

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder faqModule(FaqModule faqModule) {
      this.faqModule = Preconditions.checkNotNull(faqModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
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

    public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
      this.megaFamilyModule = Preconditions.checkNotNull(megaFamilyModule);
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
     * Required: build() fails without it. The object is wrapped by InstanceFactory, so every
     * consumer receives this same instance.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * Required: the three nested adapters call this AppProvider for the context, database and
     * schedulers on every get().
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Fills any unset module with a new default instance, then checks the two required values. For
     * example, with only navigationController and appProvider set, all 21 module fields start null
     * and each gets a fresh default instance.
     */
    public MapSimOrderPreviewFinalComponent build() {
      // Each module check runs separately, so setting some modules and leaving others unset mixes
      // supplied and default instances.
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
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (faqModule == null) {
        this.faqModule = new FaqModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (otpModule == null) {
        this.otpModule = new OtpModule();
      }
      if (tariffsModule == null) {
        this.tariffsModule = new TariffsModule();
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
      // If navigationController or appProvider was never set, checkBuilderRequirement throws
      // IllegalStateException naming the class, and no component is created.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      // Passes the 21 modules and 2 required values in the constructor's parameter order. A module
      // placed in the wrong slot would not compile, since every parameter type differs.
      return new DaggerMapSimOrderPreviewFinalComponent(profileModule, alertsModule, personalDataModule, shopsModule, authModule, faqModule, loadDataStrategyModule, otpModule, tariffsModule, widgetTariffDataModule, bannerModule, megaFamilyModule, multiaccModule, multiaccDataModule, spendingModule, notificationCenterModule, remaindersModule, storiesModule, servicesModule, roamingModule, promoBannerModule, navigationController, appProvider);
    }
  }
}
