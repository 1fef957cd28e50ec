/*
 * Builds the object graph that gives a MapSimMnp instance three lazily resolved entry points: the
 * profile data API, the auth presentation API and the mega-family presentation API. A Builder
 * collects the modules, creates defaults for any left unset, requires a NavigationController and
 * an AppProvider, and passes everything to the constructor. The constructor wires Provider fields
 * in two passes, initialize and then initialize2; later providers read fields assigned earlier,
 * and two DelegateFactory placeholders close cycles among the tariffs, spending, remainders,
 * services and roaming features. Three nested classes turn AppProvider methods into providers for
 * schedulers, the app database and the Android Context. No feature object is built during
 * construction or inject; that work starts when an injected Lazy is first resolved.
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
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Implements MapSimMnpComponent with one Provider field per binding. Each field is assigned once
 * while the constructor runs and is only read after that. The only ordering rule is therefore the
 * order of assignments inside initialize and initialize2, where a field must be set before any
 * later line passes it as an argument.
 */
public final class DaggerMapSimMnpComponent implements MapSimMnpComponent
{

  private final DaggerMapSimMnpComponent mapSimMnpComponent = this;
  /**
   * None of these Provider fields is wrapped in DoubleCheck.provider, so the component keeps no
   * cached instances of its own. Each get() goes back to the underlying factory, and an object is
   * reused only where a Lazy handed to MapSimMnp holds on to it.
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
   * Built by WidgetTariffDataModule from provideContextProvider2 and read only by the widget
   * tariff DAO. It is a separate source from provideAppDataBaseProvider, which takes the database
   * straight from AppProvider and serves the banner, alerts and balance DAOs.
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
   * The numeric suffixes on the bindApiProvider fields only tell apart fields whose names would
   * otherwise clash. The unsuffixed field is shops, 2 is the notification center, 3 is spending, 4
   * is personal data and 5 is roaming.
   */
  private Provider<FeatureShopsPresentationApi> bindApiProvider;
  private Provider<FeatureNotificationCenterPresentationApi> bindApiProvider2;
  private Provider<FeatureSpendingPresentationApi> bindApiProvider3;
  private Provider<FeaturePersonalDataPresentationApi> bindApiProvider4;
  private Provider<FeatureRoamingPresentationApi> bindApiProvider5;
  /**
   * Remainders data API, assigned in initialize2 and passed only to the tariffs dependency
   * provider.
   */
  private Provider<FeatureRemaindersDataApi> bindDataApiProvider;
  /**
   * Profile data API. Most feature dependency providers, loaders and actions in this graph take
   * it, and MapSimMnp receives it directly as a Lazy.
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;
  private Provider<DataPayments> dataPaymentsProvider;
  private Provider<DataSpending> dataSpendingProvider;
  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;
  private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;
  private Provider<FeatureMultiaccDataApiImpl> featureMultiaccDataApiImplProvider;
  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;
  /**
   * Router built on the injected NavigationController. It is the first argument to most feature
   * dependency providers and outer navigation objects, so it must be assigned before any of them.
   */
  private Provider<FeatureRouterImpl> featureRouterImplProvider;
  private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;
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
   * Wraps the NavigationController given to the Builder. An InstanceFactory returns that same
   * object on every get(). The router, the multi-account context, the agent API and the services
   * dependency provider read it.
   */
  private Provider<NavigationController> navigationControllerProvider;
  private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;
  /**
   * The three OperationStrategyDefault providers differ only in their request and remote service
   * types. The unsuffixed one handles multi-account delete, 2 handles mega-family invitation
   * acceptance with a LoadDataRequest, and 3 handles mega-family invitation decline.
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
   * AppDataBase fetched from AppProvider on each get(). It backs the banner, alerts, main balance
   * and commercial balance DAOs.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;
  /**
   * Load strategy settings from LoadDataStrategyModule. The data strategies and many feature
   * dependency providers share this provider.
   */
  private Provider<LoadDataStrategySettings> provideConfigProvider;
  /**
   * Context produced by MultiaccModule from the navigation controller provider. Only the
   * multi-account database is built from it.
   */
  private Provider<Context> provideContextProvider;
  /**
   * Context fetched from AppProvider on each get(). Only the widget tariff AppDataBase is built
   * from it.
   */
  private Provider<Context> provideContextProvider2;
  private Provider<FeatureServicesDataApi> provideDataApiProvider;
  /**
   * The presentation API suffixes map to features as follows. The unsuffixed field is FAQ, 2 is
   * OTP, 3 is auth, 4 is multi-account, 5 is tariffs, 6 is stories, 7 is promo banner, 8 is
   * services and 9 is mega family.
   */
  private Provider<FeatureFaqPresentationApi> providePresentationApiProvider;
  private Provider<FeatureOtpPresentationApi> providePresentationApiProvider2;
  private Provider<FeatureAuthPresentationApi> providePresentationApiProvider3;
  private Provider<FeatureMultiaccPresentationApi> providePresentationApiProvider4;
  /**
   * Holds a DelegateFactory rather than a module factory. Spending, remainders and mega-family
   * navigation all take this provider, and they are built before the tariffs factory can exist.
   */
  private Provider<FeatureTariffsPresentationApi> providePresentationApiProvider5;
  private Provider<FeatureStoriesPresentationApi> providePresentationApiProvider6;
  private Provider<FeaturePromoBannerPresentationApi> providePresentationApiProvider7;
  private Provider<FeatureServicesPresentationApi> providePresentationApiProvider8;
  private Provider<FeatureMegaFamilyPresentationApi> providePresentationApiProvider9;
  /**
   * Scheduler provider that reads AppProvider and serves the banner, alerts and both balance
   * repositories. It is not the same as roomRxSchedulersImplProvider, which is tied to the
   * multi-account database.
   */
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;
  private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;
  private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;
  private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;
  private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;
  /**
   * Schedulers built from the multi-account database. Only the multi-account repository uses them.
   */
  private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;
  /**
   * Holds a DelegateFactory that stays empty until initialize2. The services data API and the
   * roaming chain both capture it before its target is known.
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

  /**
   * Only Builder.build calls this constructor. By then it has replaced every unset module with a
   * default and checked both required arguments, so no parameter is null here.
   */
  private DaggerMapSimMnpComponent(ProfileModule profileModuleParam, AlertsModule alertsModuleParam,
      PersonalDataModule personalDataModuleParam, ShopsModule shopsModuleParam, AuthModule authModuleParam,
      FaqModule faqModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam, OtpModule otpModuleParam,
      TariffsModule tariffsModuleParam, WidgetTariffDataModule widgetTariffDataModuleParam,
      BannerModule bannerModuleParam, MegaFamilyModule megaFamilyModuleParam, MultiaccModule multiaccModuleParam,
      MultiaccDataModule multiaccDataModuleParam, SpendingModule spendingModuleParam,
      NotificationCenterModule notificationCenterModuleParam, RemaindersModule remaindersModuleParam,
      StoriesModule storiesModuleParam, ServicesModule servicesModuleParam, RoamingModule roamingModuleParam,
      PromoBannerModule promoBannerModuleParam, NavigationController navigationControllerParam,
      AppProvider appProviderParam) {

    // initialize must run first. It assigns every field that initialize2 reads, including both
    // empty DelegateFactory objects. If the calls were swapped, factories would receive null
    // providers and setDelegate would be called on null fields.
    initialize(profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, authModuleParam,
        faqModuleParam, loadDataStrategyModuleParam, otpModuleParam, tariffsModuleParam,
        widgetTariffDataModuleParam, bannerModuleParam, megaFamilyModuleParam, multiaccModuleParam,
        multiaccDataModuleParam, spendingModuleParam, notificationCenterModuleParam, remaindersModuleParam,
        storiesModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam,
        navigationControllerParam, appProviderParam);
    // When this returns, both delegates have targets. Every provider can then be resolved, which
    // is why inject may be called as soon as build() has returned.
    initialize2(profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, authModuleParam,
        faqModuleParam, loadDataStrategyModuleParam, otpModuleParam, tariffsModuleParam,
        widgetTariffDataModuleParam, bannerModuleParam, megaFamilyModuleParam, multiaccModuleParam,
        multiaccDataModuleParam, spendingModuleParam, notificationCenterModuleParam, remaindersModuleParam,
        storiesModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam,
        navigationControllerParam, appProviderParam);
  }

  /**
   * Creates the component. Callers must set navigationController and appProvider before build();
   * every other setter is optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First wiring pass. Each provider passed as an argument must already be assigned above the line
   * that uses it. The only exceptions are the two DelegateFactory placeholders, which are passed
   * along empty and completed in initialize2.
   */
  private void initialize(final ProfileModule profileModuleParam, final AlertsModule alertsModuleParam,
      final PersonalDataModule personalDataModuleParam, final ShopsModule shopsModuleParam,
      final AuthModule authModuleParam, final FaqModule faqModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final OtpModule otpModuleParam,
      final TariffsModule tariffsModuleParam, final WidgetTariffDataModule widgetTariffDataModuleParam,
      final BannerModule bannerModuleParam, final MegaFamilyModule megaFamilyModuleParam,
      final MultiaccModule multiaccModuleParam, final MultiaccDataModule multiaccDataModuleParam,
      final SpendingModule spendingModuleParam, final NotificationCenterModule notificationCenterModuleParam,
      final RemaindersModule remaindersModuleParam, final StoriesModule storiesModuleParam,
      final ServicesModule servicesModuleParam, final RoamingModule roamingModuleParam,
      final PromoBannerModule promoBannerModuleParam, final NavigationController navigationControllerParam,
      final AppProvider appProviderParam) {
    // The tracker data API feeds the profile tracker. Together with the profile data API
    // implementation, the tracker backs the profile binding on the next line.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // Assigned before the rest because a large share of the later factories take
    // bindProfileDataApiProvider as an argument.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // InstanceFactory.create rejects null. The Builder has already required a non-null controller,
    // so this line cannot fail through build().
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The FAQ dependencies combine the router, load settings, profile, tracker, status bar colour
    // and data access. The FAQ presentation API built from them is reused by auth navigation and
    // by the multi-account dependency provider.
    this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.providePresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(faqModuleParam, (Provider) faqDependencyProviderImplProvider);
    // Shops is wired before auth because AuthOuterNavigationImpl takes the shops API,
    // bindApiProvider, along with the FAQ presentation API.
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    this.bindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    // Auth outer navigation can reach the router, the FAQ screens and the shops screens.
    // AuthDependencyProviderImpl takes it below.
    this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, bindApiProvider);
    // These base auth dependencies take the profile binding, app and API configuration, SP storage
    // and tracker. They form one argument of AuthDependencyProviderImpl, not a separate feature
    // API.
    this.authDependencyProviderBaseImplProvider = AuthDependencyProviderBaseImpl_Factory.create(bindProfileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    // OTP is wired before the auth dependency provider, because that provider takes the OTP
    // presentation API created on the next line.
    this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.providePresentationApiProvider2 = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) otpDependencyProviderImplProvider);
    // Combines the router, auth navigation, the base auth dependencies and the OTP presentation
    // and data APIs. The result backs providePresentationApiProvider3, which MapSimMnp receives as
    // a Lazy.
    this.authDependencyProviderImplProvider = AuthDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) authOuterNavigationImplProvider, (Provider) authDependencyProviderBaseImplProvider, providePresentationApiProvider2, (Provider) FeatureOtpDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create());
    this.providePresentationApiProvider3 = AuthModule_ProvidePresentationApiFactory.create(authModuleParam, (Provider) authDependencyProviderImplProvider);
    // Start of the multi-account storage chain: a context from MultiaccModule, then the
    // multi-account database, then its DAO. The fetch strategy and the local update strategy share
    // that DAO.
    this.provideContextProvider = MultiaccModule_ProvideContextFactory.create(multiaccModuleParam, navigationControllerProvider);
    this.multiaccDataBaseProvider = MultiaccDataModule_MultiaccDataBaseFactory.create(multiaccDataModuleParam, provideContextProvider);
    this.multiaccDaoProvider = MultiaccDataModule_MultiaccDaoFactory.create(multiaccDataModuleParam, multiaccDataBaseProvider);
    this.multiAccountRemoteServiceImplProvider = MultiAccountRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    // The fetch strategy reads through the DAO and the remote service, maps results with
    // MultiAccountMapper and follows the shared load settings.
    this.multiAccountStrategyProvider = MultiAccountStrategy_Factory.create(multiaccDaoProvider, (Provider) multiAccountRemoteServiceImplProvider, MultiAccountMapper_Factory.create(), provideConfigProvider);
    this.multiAccountDeleteRemoteServiceImplProvider = MultiAccountDeleteRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    // Delete has no dedicated strategy class. It uses the generic OperationStrategyDefault, typed
    // with MultiAccountDeleteRequest and the delete remote service.
    this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) multiAccountDeleteRemoteServiceImplProvider);
    this.multiaccLocalUpdateStrategyProvider = MultiaccLocalUpdateStrategy_Factory.create(multiaccDaoProvider);
    // The change remote service takes the HTTP headers configuration in addition to data access.
    // The change strategy wraps that service.
    this.multiAccountChangeRemoteServiceImplProvider = MultiAccountChangeRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create(), (Provider) HttpHeadersConfigProviderImpl_Factory.create());
    this.multiAccountChangeStrategyProvider = MultiAccountChangeStrategy_Factory.create((Provider) multiAccountChangeRemoteServiceImplProvider);
    // The silent strategy shares the remote service and mapper with the fetch strategy but takes
    // no DAO.
    this.multiAccountSilentStrategyProvider = MultiAccountSilentStrategy_Factory.create((Provider) multiAccountRemoteServiceImplProvider, MultiAccountMapper_Factory.create(), provideConfigProvider);
    this.multiAccountAddRemoteServiceImplProvider = MultiAccountAddRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.multiAccountAddStrategyProvider = MultiAccountAddStrategy_Factory.create((Provider) multiAccountAddRemoteServiceImplProvider);
    // Schedulers are derived from the multi-account database and passed last to the repository.
    this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) multiaccDataBaseProvider);
    // The repository combines the fetch, delete, local update, change, silent and add strategies
    // with the schedulers. Every multi-account loader and action below takes this provider.
    this.multiAccountRepositoryImplProvider = MultiAccountRepositoryImpl_Factory.create((Provider) multiAccountStrategyProvider, (Provider) operationStrategyDefaultProvider, (Provider) multiaccLocalUpdateStrategyProvider, (Provider) multiAccountChangeStrategyProvider, (Provider) multiAccountSilentStrategyProvider, (Provider) multiAccountAddStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    // The loaders and the delete and change actions pair the repository with the profile binding.
    // The update action takes only the repository.
    this.loaderMultiaccountProvider = LoaderMultiaccount_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.loaderMultiaccSilentProvider = LoaderMultiaccSilent_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.actionMultiaccountDeleteProvider = ActionMultiaccountDelete_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.actionMultiaccountChangeProvider = ActionMultiaccountChange_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.actionMultiaccUpdateProvider = ActionMultiaccUpdate_Factory.create((Provider) multiAccountRepositoryImplProvider);
    // A second Context, this one from AppProvider, used for the widget tariff database. The
    // multi-account database above uses the MultiaccModule context instead.
    this.provideContextProvider2 = new ContextProvider(appProviderParam);
    // Widget tariff chain: database, DAO, delete strategy, repository, then the API. The DAO
    // factory takes only the database provider and no module instance.
    this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, provideContextProvider2);
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
    this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
    this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);
    // The multi-account interactor combines both loaders, the three actions, the profile binding,
    // the data segment API and the widget tariff API. The multi-account data API on the next line
    // wraps it, and mega-family dependencies use that data API in initialize2.
    this.interactorMultiaccProvider = InteractorMultiacc_Factory.create(loaderMultiaccountProvider, loaderMultiaccSilentProvider, actionMultiaccountDeleteProvider, actionMultiaccountChangeProvider, actionMultiaccUpdateProvider, bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) widgetTariffApiImplProvider);
    this.featureMultiaccDataApiImplProvider = FeatureMultiaccDataApiImpl_Factory.create(interactorMultiaccProvider);
    // Takes the FAQ, auth and OTP presentation APIs assigned above, plus the widget tariff API. It
    // must stay below all of them.
    this.multiaccDependencyProviderImplProvider = MultiaccDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, providePresentationApiProvider, providePresentationApiProvider3, (Provider) FeatureTrackerDataApiImpl_Factory.create(), providePresentationApiProvider2, (Provider) widgetTariffApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create());
    this.providePresentationApiProvider4 = MultiaccModule_ProvidePresentationApiFactory.create(multiaccModuleParam, (Provider) multiaccDependencyProviderImplProvider);
    // Delegates break the dependency cycles; their targets are set in initialize2.
    this.providePresentationApiProvider5 = new DelegateFactory<>();
    // The notification center API is wired before spending navigation, which takes it as a
    // destination.
    this.notificationCenterDependencyProviderImplProvider = NotificationCenterDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.bindApiProvider2 = NotificationCenterModule_BindApiFactory.create(notificationCenterModuleParam, (Provider) notificationCenterDependencyProviderImplProvider);
    // Spending navigation reaches tariffs through the placeholder. Tariffs navigation in turn
    // takes the spending API, which closes the loop tariffs, tariffs navigation, spending API,
    // spending dependencies, spending navigation, tariffs.
    this.spendingOuterNavigationImplProvider = SpendingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider5, bindApiProvider2);
    // The config loader reads data through the profile binding. The app config API wraps it and is
    // passed to the spending, personal data, stories and services dependency providers.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    // The spending dependency provider takes the spending navigation built above, the app config
    // API, load settings and the data segment API. Its result, bindApiProvider3, goes to tariffs
    // navigation and remainders navigation.
    this.spendingDependencyProviderImplProvider = SpendingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) spendingOuterNavigationImplProvider, provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider);
    this.bindApiProvider3 = SpendingModule_BindApiFactory.create(spendingModuleParam, (Provider) spendingDependencyProviderImplProvider);
    // Tariffs navigation is built here but is consumed only in initialize2, by the tariffs
    // dependency provider.
    this.tariffsOuterNavigationImplProvider = TariffsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider3, bindProfileDataApiProvider);
    // The AppProvider database feeds the banner and alerts chains here and both balance chains
    // later. Each of these chains runs DAO, strategy, repository, API.
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, provideAppDataBaseProvider);
    // The banner strategy combines the DAO, the remote service, the mapper and the shared load
    // settings. The same shape repeats for alerts and both balances.
    this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), provideConfigProvider);
    // Schedulers from AppProvider are shared by the banner, alerts and both balance repositories.
    this.provideRxSchedulersProvider = new RxSchedulersProvider(appProviderParam);
    this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create((Provider) bannerDataStrategyProvider, provideRxSchedulersProvider);
    this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) bannerRepositoryImplProvider);
    // The alerts chain ends in an API used by the roaming, services and tariffs dependency
    // providers. It must be assigned before all three.
    this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);
    this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);
    this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);
    // The alerts loader takes the profile binding, the alerts repository and an entity adapter.
    // The alerts API wraps only this loader.
    this.loaderAlertsProvider = LoaderAlerts_Factory.create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
    this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);
    // Mega-family invitation wiring: the accept, accept-check and decline strategies are combined
    // into one repository. The accept action and the mega-family data API build on that
    // repository, and the tariffs dependency provider takes the data API.
    this.megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.operationStrategyDefaultProvider2 = OperationStrategyDefault_Factory.create((Provider) megaFamilyAcceptInvitationRemoteServiceImplProvider);
    this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);
    this.megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.operationStrategyDefaultProvider3 = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeclineInvitationRemoteServiceImplProvider);
    this.megaFamilyInvitationRepositoryImplProvider = MegaFamilyInvitationRepositoryImpl_Factory.create((Provider) operationStrategyDefaultProvider2, (Provider) megaFamilyAcceptInvitationCheckStrategyProvider, (Provider) operationStrategyDefaultProvider3);
    this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory.create(bindProfileDataApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);
    this.featureMegaFamilyDataApiImplProvider = FeatureMegaFamilyDataApiImpl_Factory.create(actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());
    // The menu badges API wraps a loader with no dependencies. Only the remainders dependency
    // provider takes it.
    this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());
    // Personal data navigation can reach the router and the shops API. Its presentation API,
    // bindApiProvider4, is a destination of services navigation.
    this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider);
    this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());
    this.bindApiProvider4 = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);
    // Stories wiring. The stories presentation API is taken by promo banner, services, tariffs and
    // mega-family navigation, so it is assigned well before those.
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    this.providePresentationApiProvider6 = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    // Promo banner depends on the stories presentation API. Roaming depends on promo banner, which
    // fixes the order stories, promo banner, roaming.
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePresentationApiProvider6);
    this.providePresentationApiProvider7 = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Second placeholder. The services dependencies need the roaming API, both directly and
    // through services navigation, while roaming needs the services data API derived from this
    // placeholder.
    this.servicesDependencyProviderImplProvider = new DelegateFactory<>();
    // The services data API reads the still-empty placeholder. It is passed to roaming now and to
    // remainders in initialize2.
    this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Roaming takes, among others, the alerts API, the promo banner presentation API, the top-up
    // API, roaming navigation and the services data API. Its result is bindApiProvider5.
    this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePresentationApiProvider7, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, provideDataApiProvider);
    this.bindApiProvider5 = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);
    // Services navigation can reach personal data and roaming. It is assigned here so that the
    // services target set in initialize2 can take it.
    this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider4, bindApiProvider5);
    // The agent API takes the tracker and the navigation controller directly, not the router.
    this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), navigationControllerProvider);
    // Personal account chain: a B2B segment loader plus an activation refresher built from the
    // spending and payments data APIs. The resulting API is taken by services and remainders.
    this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
    this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    // The finance categories loader takes data access, the profile binding and the same
    // DataPayments provider that the payments data API uses.
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
    this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
    this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);
    // Only the main balance DAO is assigned in this pass; the rest of its chain continues in
    // initialize2. The factory takes no BalanceMainModule instance, only the app database
    // provider.
    this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);
  }

  /**
   * Second wiring pass. It reads fields set by initialize, completes both DelegateFactory
   * placeholders and assigns the mega-family presentation API that inject uses.
   */
  private void initialize2(final ProfileModule profileModuleParam, final AlertsModule alertsModuleParam,
      final PersonalDataModule personalDataModuleParam, final ShopsModule shopsModuleParam,
      final AuthModule authModuleParam, final FaqModule faqModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final OtpModule otpModuleParam,
      final TariffsModule tariffsModuleParam, final WidgetTariffDataModule widgetTariffDataModuleParam,
      final BannerModule bannerModuleParam, final MegaFamilyModule megaFamilyModuleParam,
      final MultiaccModule multiaccModuleParam, final MultiaccDataModule multiaccDataModuleParam,
      final SpendingModule spendingModuleParam, final NotificationCenterModule notificationCenterModuleParam,
      final RemaindersModule remaindersModuleParam, final StoriesModule storiesModuleParam,
      final ServicesModule servicesModuleParam, final RoamingModule roamingModuleParam,
      final PromoBannerModule promoBannerModuleParam, final NavigationController navigationControllerParam,
      final AppProvider appProviderParam) {
    // The main balance strategy uses the DAO assigned at the end of initialize, along with the
    // remote service, the mapper and the shared load settings.
    this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider);
    this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
    // The commercial balance chain mirrors the main balance chain and shares the AppProvider
    // database and schedulers.
    this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);
    this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider);
    this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);
    // The with-limit loader combines the main and commercial balance loaders. The balance API
    // wraps it, and only the services dependency provider takes that API.
    this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);
    this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);
    // Completes the services placeholder with the real services dependency factory. Every provider
    // passed here was assigned earlier in this pass or the previous one. A second setDelegate call
    // on the same DelegateFactory throws IllegalStateException.
    DelegateFactory.setDelegate(servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(navigationControllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, providePresentationApiProvider6, (Provider) RatingApiImpl_Factory.create(), bindApiProvider5));
    // The services presentation API resolves through the completed delegate. Remainders navigation
    // takes it on the next line.
    this.providePresentationApiProvider8 = ServicesModule_ProvidePresentationApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Remainders navigation can reach tariffs, through the placeholder that is still empty at this
    // point, as well as the spending and services APIs. Storing the placeholder is enough; it is
    // resolved only later.
    this.remaindersOuterNavigationImplProvider = RemaindersOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider5, bindApiProvider3, providePresentationApiProvider8);
    this.remaindersDependencyProviderImplProvider = RemaindersDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) menuBadgesApiImplProvider, provideConfigProvider, (Provider) remaindersOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalAccountApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), provideDataApiProvider);
    // The remainders data API exists only to feed the tariffs dependency provider on the next
    // line. It forms a second loop back to tariffs through remainders navigation.
    this.bindDataApiProvider = RemaindersModule_BindDataApiFactory.create(remaindersModuleParam, (Provider) remaindersDependencyProviderImplProvider);
    // The tariffs dependency provider combines tariffs navigation, the banner, alerts and widget
    // tariff APIs, mega-family data, remainders data and the stories presentation API. All of them
    // must already be assigned.
    this.tariffsDependencyProviderImplProvider = TariffsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) tariffsOuterNavigationImplProvider, (Provider) bannerApiImplProvider, (Provider) alertsApiImplProvider, (Provider) widgetTariffApiImplProvider, (Provider) featureMegaFamilyDataApiImplProvider, (Provider) RatingApiImpl_Factory.create(), bindDataApiProvider, providePresentationApiProvider6, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create());
    // Completes the tariffs placeholder. After this, spending, remainders and mega-family
    // navigation all reach the real tariffs presentation factory when resolved.
    DelegateFactory.setDelegate(providePresentationApiProvider5, TariffsModule_ProvidePresentationApiFactory.create(tariffsModuleParam, (Provider) tariffsDependencyProviderImplProvider));
    // Mega-family navigation can reach tariffs and stories. Both are usable here because the
    // tariffs delegate was set just above.
    this.megaFamilyOuterNavigationImplProvider = MegaFamilyOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider5, providePresentationApiProvider6);
    // The mega-family dependencies take the multi-account data API, the multi-account and auth
    // presentation APIs and mega-family navigation. The result backs
    // providePresentationApiProvider9.
    this.megaFamilyDependencyProviderImplProvider = MegaFamilyDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) featureMultiaccDataApiImplProvider, providePresentationApiProvider4, providePresentationApiProvider3, (Provider) megaFamilyOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.providePresentationApiProvider9 = MegaFamilyModule_ProvidePresentationApiFactory.create(megaFamilyModuleParam, (Provider) megaFamilyDependencyProviderImplProvider);
  }

  /**
   * Wraps each provider in DoubleCheck.lazy, so nothing is created at inject time. Each Lazy calls
   * its provider at most once, on its first get(), returns the same object afterwards and locks so
   * concurrent first calls still create one object.
   */
  private MapSimMnp injectMapSimMnp(MapSimMnp instance) {
    MapSimMnp_MembersInjector.injectProfileApi(instance, DoubleCheck.lazy(this.bindProfileDataApiProvider));
    // Resolving this Lazy builds the auth chain, which includes the FAQ, shops and OTP
    // dependencies.
    MapSimMnp_MembersInjector.injectFeatureAuth(instance, DoubleCheck.lazy(this.providePresentationApiProvider3));
    // Resolving this Lazy pulls in the multi-account, auth, tariffs and stories chains. Through
    // tariffs it also reaches spending, remainders, services and roaming, which is the deepest
    // path in the graph.
    MapSimMnp_MembersInjector.injectFeatureMegaFamily(instance, DoubleCheck.lazy(this.providePresentationApiProvider9));
    // Returns the same instance it received, with its three Lazy fields set.
    return instance;
  }

  @Override
  public void inject(MapSimMnp mapSimMnp) {
    injectMapSimMnp(mapSimMnp);
  }

  /**
   * Collects the modules and the two required dependencies. build() then fills in defaults and
   * creates the component. Each call to build() creates a separate component with its own
   * providers.
   */
  public static final class Builder {
    /**
     * Each module field stays null until its setter runs. build() replaces any still-null module
     * with a new default instance.
     */
    private BannerModule bannerModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AlertsModule alertsModule;

    private WidgetTariffDataModule widgetTariffDataModule;

    private PersonalDataModule personalDataModule;

    private ProfileModule profileModule;

    private MegaFamilyModule megaFamilyModule;

    private AuthModule authModule;

    private SpendingModule spendingModule;

    private RemaindersModule remaindersModule;

    private ServicesModule servicesModule;

    private RoamingModule roamingModule;

    private PromoBannerModule promoBannerModule;

    private NotificationCenterModule notificationCenterModule;

    private MultiaccModule multiaccModule;

    private StoriesModule storiesModule;

    /**
     * Required. build() throws if this is still null. It is the source of the app Context, the
     * shared AppDataBase and the schedulers.
     */
    private AppProvider appProvider;

    private TariffsModule tariffsModule;

    private FaqModule faqModule;

    private OtpModule otpModule;

    private MultiaccDataModule multiaccDataModule;

    private ShopsModule shopsModule;

    /**
     * Required. build() throws if this is still null. It feeds the router, the multi-account
     * context, the agent API and the services dependency provider.
     */
    private NavigationController navigationController;

    /**
     * Private, so instances come only from DaggerMapSimMnpComponent.builder().
     */
    private Builder() {
    }

    /**
     * Each setter rejects null through Preconditions.checkNotNull, which throws
     * NullPointerException, then stores the module and returns this for chaining. Setting the same
     * module twice keeps the last value.
     */
    public Builder bannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    public Builder alertsModule(AlertsModule alertsModule) {
      this.alertsModule = Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }

    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      this.personalDataModule = Preconditions.checkNotNull(personalDataModule);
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

    public Builder spendingModule(SpendingModule spendingModule) {
      this.spendingModule = Preconditions.checkNotNull(spendingModule);
      return this;
    }

    public Builder remaindersModule(RemaindersModule remaindersModule) {
      this.remaindersModule = Preconditions.checkNotNull(remaindersModule);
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

    public Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {
      this.notificationCenterModule = Preconditions.checkNotNull(notificationCenterModule);
      return this;
    }

    public Builder multiaccModule(MultiaccModule multiaccModule) {
      this.multiaccModule = Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    /**
     * Rejects null before storing, so the only way to leave this unset is never to call the
     * setter, which build() then reports.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      this.multiaccDataModule = Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    /**
     * Accepts a TopUpModule only for its null check. The argument is then dropped: no field holds
     * it, and the wiring takes no TopUpModule instance.
     */
    @Deprecated
    public Builder topUpModule(TopUpModule topUpModule) {
      // Throws NullPointerException on null. Any non-null value leaves the builder unchanged.
      Preconditions.checkNotNull(topUpModule);
      return this;
    }

    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder faqModule(FaqModule faqModule) {
      this.faqModule = Preconditions.checkNotNull(faqModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      // Like topUpModule, this only checks for null. The tracker bindings come from factories that
      // need no TrackerModule instance.
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      // Checked for null and then dropped. The mega-family invitation repository is built from its
      // own factory in initialize without this module.
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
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
     * Stores the required controller after rejecting null. build() still checks it, in case this
     * setter was never called.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    @Deprecated
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      // Checked for null and then dropped. The payments data API and its loaders are built from
      // factories that take no PaymentsModule instance.
      Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
      // Checked for null and then dropped. The commercial balance DAO factory in initialize2 takes
      // only the database provider, so no instance of this module is needed.
      Preconditions.checkNotNull(balanceCommercialModule);
      return this;
    }

    @Deprecated
    public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
      // Checked for null and then dropped. The main balance DAO factory at the end of initialize
      // takes only the database provider.
      Preconditions.checkNotNull(balanceMainModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      // Checked for null and then dropped. The component keeps no field for FeaturesModule.
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      // Checked for null and then dropped. Tariffs wiring uses TariffsModule, stored by
      // tariffsModule(), and not this data module.
      Preconditions.checkNotNull(tariffsDataModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      // Checked for null and then dropped. No provider in the graph takes a TeleportModule
      // instance.
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      // Checked for null and then dropped. The widget tariff API is built from
      // WidgetTariffApiImpl_Factory without a module instance.
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    /**
     * Defaults are filled in before the two required checks, so only navigationController and
     * appProvider can make build() fail.
     */
    public MapSimMnpComponent build() {
      // A module left unset is replaced by a new instance from its no-argument constructor. A
      // module passed to its setter is used as is.
      if (this.bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      if (this.loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (this.alertsModule == null) {
        this.alertsModule = new AlertsModule();
      }
      if (this.widgetTariffDataModule == null) {
        this.widgetTariffDataModule = new WidgetTariffDataModule();
      }
      if (this.personalDataModule == null) {
        this.personalDataModule = new PersonalDataModule();
      }
      if (this.profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (this.megaFamilyModule == null) {
        this.megaFamilyModule = new MegaFamilyModule();
      }
      if (this.authModule == null) {
        this.authModule = new AuthModule();
      }
      if (this.spendingModule == null) {
        this.spendingModule = new SpendingModule();
      }
      if (this.remaindersModule == null) {
        this.remaindersModule = new RemaindersModule();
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
      if (this.notificationCenterModule == null) {
        this.notificationCenterModule = new NotificationCenterModule();
      }
      if (this.multiaccModule == null) {
        this.multiaccModule = new MultiaccModule();
      }
      if (this.storiesModule == null) {
        this.storiesModule = new StoriesModule();
      }
      if (this.tariffsModule == null) {
        this.tariffsModule = new TariffsModule();
      }
      if (this.faqModule == null) {
        this.faqModule = new FaqModule();
      }
      if (this.otpModule == null) {
        this.otpModule = new OtpModule();
      }
      if (this.multiaccDataModule == null) {
        this.multiaccDataModule = new MultiaccDataModule();
      }
      if (this.shopsModule == null) {
        this.shopsModule = new ShopsModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming the missing class.
      // navigationController is checked first, so when both are missing the error names
      // NavigationController.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      // Each argument has a distinct type, so placing one in the wrong slot would fail to compile
      // rather than wire the wrong module.
      return new DaggerMapSimMnpComponent(profileModule, alertsModule, personalDataModule, shopsModule, authModule, faqModule, loadDataStrategyModule, otpModule, tariffsModule, widgetTariffDataModule, bannerModule, megaFamilyModule, multiaccModule, multiaccDataModule, spendingModule, notificationCenterModule, remaindersModule, storiesModule, servicesModule, roamingModule, promoBannerModule, navigationController, appProvider);
    }
  }

  /**
   * Turns AppProvider.provideRxSchedulers into a Provider. It calls AppProvider on every get() and
   * stores nothing, so whether schedulers are shared is decided by AppProvider.
   */
  private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    RxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      // checkNotNullFromComponent throws NullPointerException if AppProvider returns null, so the
      // repositories never receive null schedulers.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }

  /**
   * Turns AppProvider.provideAppDataBase into a Provider that calls AppProvider on every get(). It
   * serves the banner, alerts and balance DAO factories.
   */
  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // A null database from AppProvider fails here with NullPointerException, before any DAO
      // factory tries to use it.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  /**
   * Turns AppProvider.provideContext into a Provider that calls AppProvider on every get(). Only
   * the widget tariff database factory reads it.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    ContextProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      // A null Context from AppProvider fails here with NullPointerException instead of inside the
      // widget tariff database factory.
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }
}
