/*
 * Assembles the object graph behind the top-up autopayment navigation map and injects it into
 * MapTopUpAutopayment. The Builder collects seventeen feature and storage modules, filling any
 * left unset with default instances, plus a required AppProvider and NavigationController; build
 * passes them to the private constructor, which runs initialize once to wire every javax.inject
 * Provider field in dependency order. Wiring only links providers: the feature APIs are requested
 * when the map calls get on what inject hands it. Two DelegateFactory placeholders close
 * dependency cycles in the tariffs and services graphs, and three nested adapters read the
 * Context, Rx schedulers and database out of AppProvider.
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
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapBalanceInsufficient_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapTopUpAutopayment;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapTopUpAutopayment_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

public final class DaggerMapTopUpAutopaymentComponent implements MapTopUpAutopaymentComponent {
  private final DaggerMapTopUpAutopaymentComponent mapTopUpAutopaymentComponent = this;
  /**
   * Wraps the NavigationController given to the Builder, so each get returns that same instance;
   * FeatureRouterImpl, AgentEveApiImpl and ServicesDependencyProviderImpl all read it from here.
   */
  private Provider<NavigationController> navigationControllerProvider;
  private Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider;
  /**
   * Starts as an empty DelegateFactory in initialize; spending and remainders navigation capture
   * it before TariffsModule's factory is attached, and a get made before that attachment fails.
   */
  private Provider<FeatureTariffsPresentationApi> tariffsPresentationApiProvider;
  private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;
  private Provider<FeatureNotificationCenterPresentationApi> notificationCenterBindApiProvider;
  private Provider<PrivilegesOuterNavigationImpl> privilegesOuterNavigationImplProvider;
  /**
   * Shared first argument of most outer-navigation and dependency-provider factories; it depends
   * only on navigationControllerProvider, which is why it is wired right after the controller.
   */
  private Provider<FeatureRouterImpl> featureRouterImplProvider;
  private Provider<SpendingDependencyProviderImpl> spendingDependencyProviderImplProvider;
  private Provider<SpendingOuterNavigationImpl> spendingOuterNavigationImplProvider;
  private Provider<FeatureSpendingPresentationApi> spendingBindApiProvider;
  private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;
  private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;
  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;
  /**
   * Built on appDataBaseProvider, the database WidgetTariffDataModule makes from the Context, not
   * on provideAppDataBaseProvider, which the banner, alerts and balance DAOs use.
   */
  private Provider<WidgetTariffDao> getTariffDaoProvider;
  private Provider<AppConfigApiImpl> appConfigApiImplProvider;
  private Provider<LoaderConfig> loaderConfigProvider;
  private Provider<TariffsOuterNavigationImpl> tariffsOuterNavigationImplProvider;
  /**
   * FeatureRemaindersDataApi bound through RemaindersModule from the remainders dependency
   * provider; the tariffs dependency provider consumes it, so remainders must be wired before
   * tariffs.
   */
  private Provider<FeatureRemaindersDataApi> bindDataApiProvider;
  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;
  private Provider<FeaturePersonalDataPresentationApi> personalDataBindApiProvider;
  private Provider<MegaFamilyAcceptInvitationCheckRemoteServiceImpl> megaFamilyAcceptInvitationCheckRemoteServiceImplProvider;
  private Provider<MegaFamilyAcceptInvitationCheckStrategy> megaFamilyAcceptInvitationCheckStrategyProvider;
  /**
   * Two OperationStrategyDefault providers with different type arguments: the decline one pairs
   * MegaFamilyDeclineInvitationRequest with the decline remote service, the accept one pairs
   * LoadDataRequest with the accept remote service, and both go to
   * MegaFamilyInvitationRepositoryImpl.
   */
  private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> megaFamilyDeclineOperationStrategyProvider;
  private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> megaFamilyAcceptOperationStrategyProvider;
  private Provider<MegaFamilyInvitationRepositoryImpl> megaFamilyInvitationRepositoryImplProvider;
  private Provider<MenuBadgesApiImpl> menuBadgesApiImplProvider;
  private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;
  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;
  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;
  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;
  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;
  private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;
  private Provider<TariffsDependencyProviderImpl> tariffsDependencyProviderImplProvider;
  private Provider<PrivilegesDependencyProviderImpl> privilegesDependencyProviderImplProvider;
  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;
  /**
   * Database made by WidgetTariffDataModule from provideContextProvider; only the widget tariff
   * DAO reads it.
   */
  private Provider<AppDataBase> appDataBaseProvider;
  /**
   * Load settings from LoadDataStrategyModule, passed to the banner, alerts and both balance
   * strategies and to several feature dependency providers.
   */
  private Provider<LoadDataStrategySettings> provideConfigProvider;
  private Provider<BalanceMainDao> getBalanceMainDaoProvider;
  private Provider<BalanceMainStrategy> balanceMainStrategyProvider;
  /**
   * Schedulers fetched from AppProvider on each get and handed to the banner, alerts and both
   * balance repositories.
   */
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;
  private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;
  private Provider<LoaderBalanceMain> loaderBalanceMainProvider;
  private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;
  private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;
  private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;
  private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;
  private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;
  private Provider<BalanceApiImpl> balanceApiImplProvider;
  private Provider<BannerDataStrategy> bannerDataStrategyProvider;
  private Provider<BannerDao> getBannerDaoProvider;
  private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;
  private Provider<BannerApiImpl> bannerApiImplProvider;
  private Provider<FeatureRoamingPresentationApi> roamingBindApiProvider;
  private Provider<LoaderAlerts> loaderAlertsProvider;
  private Provider<AlertsApiImpl> alertsApiImplProvider;
  private Provider<DataPayments> dataPaymentsProvider;
  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;
  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;
  private Provider<FeaturePrivilegesPresentationApi> privilegesBindApiProvider;
  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;
  private Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;
  /**
   * Injected into the map as a plain Provider, not a Lazy, so each get the map makes calls into
   * OtpModule's factory again instead of reusing one cached result.
   */
  private Provider<FeatureOtpPresentationApi> otpPresentationApiProvider;
  private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;
  private Provider<AgentEveApiImpl> agentEveApiImplProvider;
  /**
   * Profile data API bound by ProfileModule and the most widely shared dependency here: the
   * notification center, the loaders, the megafamily action, the map itself and almost every
   * feature dependency provider take it, so it is wired early.
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;
  private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;
  private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;
  private Provider<FeatureShopsPresentationApi> shopsBindApiProvider;
  private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;
  private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;
  private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;
  private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;
  /**
   * Second DelegateFactory placeholder; the services data API, roaming and the services
   * presentation API depend on it, and its real factory is attached only after roaming, alerts,
   * personal account and balance are wired.
   */
  private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;
  private Provider<ProfileTracker> profileTrackerProvider;
  private Provider<MegaFamilyDeclineInvitationRemoteServiceImpl> megaFamilyDeclineInvitationRemoteServiceImplProvider;
  private Provider<MegaFamilyAcceptInvitationRemoteServiceImpl> megaFamilyAcceptInvitationRemoteServiceImplProvider;
  private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;
  private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;
  private Provider<DataSpending> dataSpendingProvider;
  private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;
  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;
  /**
   * Services data API built over the services placeholder; roaming and remainders capture it
   * before the placeholder's delegate is set.
   */
  private Provider<FeatureServicesDataApi> provideDataApiProvider;
  private Provider<AlertsDao> getAlertsDaoProvider;
  private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;
  private Provider<AlertsDataStrategy> alertsDataStrategyProvider;
  /**
   * Database supplied by AppProvider through AppProviderAppDataBaseProvider; the banner, alerts
   * and both balance DAOs are built from it.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;
  /**
   * Context supplied by AppProvider; used only to let WidgetTariffDataModule make its own
   * database.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Private so components come only from Builder.build, which has already replaced every missing
   * module with a default and checked that AppProvider and NavigationController are present.
   */
  private DaggerMapTopUpAutopaymentComponent(
      OtpModule otpModuleParam,
      ProfileModule profileModuleParam,
      AlertsModule alertsModuleParam,
      PersonalDataModule personalDataModuleParam,
      ShopsModule shopsModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      TariffsModule tariffsModuleParam,
      WidgetTariffDataModule widgetTariffDataModuleParam,
      BannerModule bannerModuleParam,
      SpendingModule spendingModuleParam,
      NotificationCenterModule notificationCenterModuleParam,
      RemaindersModule remaindersModuleParam,
      StoriesModule storiesModuleParam,
      PrivilegesModule privilegesModuleParam,
      ServicesModule servicesModuleParam,
      RoamingModule roamingModuleParam,
      PromoBannerModule promoBannerModuleParam,
      AppProvider appProviderParam,
      NavigationController navigationControllerParam) {
    // All wiring sits in initialize; once it returns every Provider field is set, which inject
    // relies on.
    initialize(otpModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam,shopsModuleParam, loadDataStrategyModuleParam, tariffsModuleParam, widgetTariffDataModuleParam, bannerModuleParam, spendingModuleParam, notificationCenterModuleParam, remaindersModuleParam, storiesModuleParam, privilegesModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, appProviderParam, navigationControllerParam);
  }

  /**
   * Returns a fresh Builder on each call; its setters store modules and build assembles a
   * component from them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Raw (Provider) casts throughout initialize let a provider of an implementation type stand
   * where a factory expects a provider of its interface; the annotation silences the resulting
   * unchecked warnings. Assignments run in dependency order: a field passed to a factory must
   * already hold its provider, since a still-unassigned field would hand null down. Cycles are the
   * one exception and go through DelegateFactory placeholders that are filled later in this same
   * method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final OtpModule otpModuleParam, final ProfileModule profileModuleParam, final AlertsModule alertsModuleParam, final PersonalDataModule personalDataModuleParam, final ShopsModule shopsModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam, final TariffsModule tariffsModuleParam, final WidgetTariffDataModule widgetTariffDataModuleParam, final BannerModule bannerModuleParam, final SpendingModule spendingModuleParam, final NotificationCenterModule notificationCenterModuleParam, final RemaindersModule remaindersModuleParam, final StoriesModule storiesModuleParam, final PrivilegesModule privilegesModuleParam, final ServicesModule servicesModuleParam, final RoamingModule roamingModuleParam, final PromoBannerModule promoBannerModuleParam, final AppProvider appProviderParam, final NavigationController navigationControllerParam) {

    // InstanceFactory makes a provider that returns this one controller on each get; the Builder
    // has already rejected null.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    // The router is wired immediately after the controller because most later factories take it as
    // their first argument.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    // Settings provider built once from LoadDataStrategyModule and reused by the caching
    // strategies and several dependency providers below.
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // ProfileTracker reads from the tracker data API; the profile data API on the next line is
    // built from this tracker and ProfileDataApiImpl.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // No caching wrapper is applied, so each get on this provider calls ProfileModule's binding
    // method again with fresh dependencies from the two providers.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // Delegate is set once the tariffs dependency provider is built, breaking the dependency cycle.
    this.tariffsPresentationApiProvider = new DelegateFactory<>();
    // Notification center dependencies combine the router, profile data, tracker, status bar color
    // and data API; NotificationCenterModule then binds the presentation API from them.
    this.notificationCenterDependencyProviderImplProvider = NotificationCenterDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.notificationCenterBindApiProvider = NotificationCenterModule_BindApiFactory.create(notificationCenterModuleParam, (Provider) notificationCenterDependencyProviderImplProvider);
    // Spending navigation captures the still-empty tariffs placeholder; this works only because no
    // get reaches it before the delegate is set near the end of initialize.
    this.spendingOuterNavigationImplProvider = SpendingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, tariffsPresentationApiProvider, notificationCenterBindApiProvider);
    // The config loader needs profile data and the data API; AppConfigApiImpl on the next line
    // wraps it and is then reused by spending, personal data, stories, services and privileges.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    // The spending dependency provider gathers its outer navigation, load settings and app config
    // API; SpendingModule turns it into the presentation API that tariffs navigation needs.
    this.spendingDependencyProviderImplProvider = SpendingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) spendingOuterNavigationImplProvider, provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider);
    this.spendingBindApiProvider = SpendingModule_BindApiFactory.create(spendingModuleParam, (Provider) spendingDependencyProviderImplProvider);
    // Tariffs navigation needs the spending presentation API, whose navigation reaches back to the
    // tariffs placeholder; this is the loop the placeholder breaks.
    this.tariffsOuterNavigationImplProvider = TariffsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, spendingBindApiProvider, bindProfileDataApiProvider);
    // Storage wiring starts here: the AppProvider database adapter feeds the banner DAO and,
    // further down, the alerts and balance DAOs.
    this.provideAppDataBaseProvider = new AppProviderAppDataBaseProvider(appProviderParam);
    this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, provideAppDataBaseProvider);
    // The banner strategy combines DAO, remote service, mapper and load settings; the repository
    // adds Rx schedulers and BannerApiImpl sits on top, a chain repeated for alerts and both
    // balances.
    this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), provideConfigProvider);
    this.provideRxSchedulersProvider = new AppProviderRxSchedulersProvider(appProviderParam);
    this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create((Provider) bannerDataStrategyProvider, provideRxSchedulersProvider);
    this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) bannerRepositoryImplProvider);
    // Alerts follow the same DAO, strategy and repository chain as banners; LoaderAlerts also
    // takes the profile data API and EntityAlertAdapter, and AlertsApiImpl is later shared by
    // roaming, services and tariffs.
    this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);
    this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);
    this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);
    this.loaderAlertsProvider = LoaderAlerts_Factory.create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
    this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);
    // Context is taken from AppProvider only so that WidgetTariffDataModule can build its own
    // database.
    this.provideContextProvider = new AppProviderContextProvider(appProviderParam);
    // WidgetTariffDataModule builds a database from the Context and the widget tariff DAO is
    // derived from it, separately from provideAppDataBaseProvider.
    this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, provideContextProvider);
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);
    // Widget tariff chain: delete strategy on the DAO, repository on the strategy, API on the
    // repository; only the tariffs dependency provider consumes the API.
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
    this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
    this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);
    // Megafamily invitation wiring: the accept, accept-check and decline remote services each take
    // the data API; accept and decline each get an OperationStrategyDefault, the check gets its
    // own strategy, and all three strategies meet in MegaFamilyInvitationRepositoryImpl.
    this.megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.megaFamilyAcceptOperationStrategyProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyAcceptInvitationRemoteServiceImplProvider);
    this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);
    this.megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.megaFamilyDeclineOperationStrategyProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeclineInvitationRemoteServiceImplProvider);
    this.megaFamilyInvitationRepositoryImplProvider = MegaFamilyInvitationRepositoryImpl_Factory.create((Provider) megaFamilyAcceptOperationStrategyProvider, (Provider) megaFamilyAcceptInvitationCheckStrategyProvider, (Provider) megaFamilyDeclineOperationStrategyProvider);
    // The accept action reads profile data and the invitation repository;
    // FeatureMegaFamilyDataApiImpl wraps it with the app config provider, and the tariffs
    // dependency provider consumes the result.
    this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory.create(bindProfileDataApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);
    this.featureMegaFamilyDataApiImplProvider = FeatureMegaFamilyDataApiImpl_Factory.create(actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());
    // Menu badges API built on a loader that takes no inputs; only the remainders dependency
    // provider uses it.
    this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());
    // Shops navigation and dependencies are wired before personal data because personal data
    // navigation takes the shops presentation API.
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    this.shopsBindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    // Personal data navigation depends on shops; the personal data presentation API built below in
    // turn feeds services navigation.
    this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, shopsBindApiProvider);
    this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());
    this.personalDataBindApiProvider = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);
    // The stories presentation API is wired early because promo banner, services and tariffs all
    // take it.
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    this.storiesPresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    // Promo banner dependencies include the stories presentation API; the resulting presentation
    // API reaches the map only through roaming.
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), storiesPresentationApiProvider);
    this.promoBannerPresentationApiProvider = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // The services placeholder is created before roaming because roaming needs the services data
    // API, while the services dependency provider, once set, needs roaming: the second cycle.
    this.servicesDependencyProviderImplProvider = new DelegateFactory<>();
    // The data API factory captures the placeholder now; calling get on it works only after the
    // setDelegate call further down.
    this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Roaming combines alerts, promo banner, the top-up API, its own navigation and the services
    // data API, which still resolves through the empty services placeholder at this point.
    this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), promoBannerPresentationApiProvider, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, provideDataApiProvider);
    this.roamingBindApiProvider = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);
    // Services navigation takes the personal data and roaming presentation APIs and is handed to
    // the services dependency provider when the placeholder is filled.
    this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, personalDataBindApiProvider, roamingBindApiProvider);
    // AgentEveApiImpl reads the controller directly rather than going through the router.
    this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), navigationControllerProvider);
    this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    // Personal account wiring: spending and payments data APIs, built on DataSpending and
    // DataPayments, feed the activation refresher; together with the B2B segment loader it forms
    // PersonalAccountApiImpl, used by services and remainders.
    this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
    this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);
    // DataPayments is passed both to the finance categories loader and directly to the payments
    // data API.
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
    this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
    this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);
    // The main and commercial balance chains mirror the banner chain; their DAO factories take
    // only the AppProvider database and no module instance.
    this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);
    this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider);
    this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
    this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);
    this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider);
    this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);
    // LoaderBalanceWithLimit combines the main and commercial balance loaders; BalanceApiImpl
    // wraps it, and only the services dependency provider uses that API.
    this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);
    this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);
    // Attaches the real services dependency factory to the placeholder; DelegateFactory accepts
    // one delegate only, so this must run exactly once, and every provider that already captured
    // the placeholder now resolves to this factory.
    DelegateFactory.setDelegate(servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(navigationControllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, storiesPresentationApiProvider, (Provider) RatingApiImpl_Factory.create(), roamingBindApiProvider));
    // The services presentation API is built after the delegate is set; it is injected lazily into
    // the map and also taken by remainders navigation.
    this.servicesPresentationApiProvider = ServicesModule_ProvidePresentationApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Remainders navigation needs the tariffs, spending and services presentation APIs, so it too
    // captures the tariffs placeholder before it is filled.
    this.remaindersOuterNavigationImplProvider = RemaindersOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, tariffsPresentationApiProvider, spendingBindApiProvider, servicesPresentationApiProvider);
    // Remainders dependencies include menu badges, personal account and the services data API;
    // RemaindersModule binds the data API that the tariffs dependency provider needs.
    this.remaindersDependencyProviderImplProvider = RemaindersDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) menuBadgesApiImplProvider, provideConfigProvider, (Provider) remaindersOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalAccountApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), provideDataApiProvider);
    this.bindDataApiProvider = RemaindersModule_BindDataApiFactory.create(remaindersModuleParam, (Provider) remaindersDependencyProviderImplProvider);
    // The tariffs dependency provider gathers banner, alerts, widget tariff, megafamily,
    // remainders data and stories, which is why it is wired near the end; its presentation factory
    // fills the tariffs placeholder on the next line.
    this.tariffsDependencyProviderImplProvider = TariffsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) tariffsOuterNavigationImplProvider, (Provider) bannerApiImplProvider, (Provider) alertsApiImplProvider, (Provider) widgetTariffApiImplProvider, (Provider) featureMegaFamilyDataApiImplProvider, (Provider) RatingApiImpl_Factory.create(), bindDataApiProvider, storiesPresentationApiProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create());
    // Closes the tariffs cycle; from here on spending and remainders navigation resolve tariffs
    // through the same placeholder the map receives.
    DelegateFactory.setDelegate(tariffsPresentationApiProvider, TariffsModule_ProvidePresentationApiFactory.create(tariffsModuleParam, (Provider) tariffsDependencyProviderImplProvider));
    // Privileges and OTP depend on nothing inside the two cycles, so they are wired last; each
    // feeds only the map's injection.
    this.privilegesOuterNavigationImplProvider = PrivilegesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.privilegesDependencyProviderImplProvider = PrivilegesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) TopUpApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) privilegesOuterNavigationImplProvider);
    this.privilegesBindApiProvider = PrivilegesModule_BindApiFactory.create(privilegesModuleParam, (Provider) privilegesDependencyProviderImplProvider);
    // OTP dependencies take neither the router nor profile data, only shared infrastructure APIs.
    this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.otpPresentationApiProvider = OtpModule_ProvidePresentationApiFactory.create(otpModuleParam, (Provider) otpDependencyProviderImplProvider);
  }

  /**
   * Sets six members on the given map and returns the same instance; four go through
   * MapBalanceInsufficient's injector, then two through MapTopUpAutopayment's own.
   * DoubleCheck.lazy wraps a provider so the first get builds the value and later gets return it;
   * the wrappers are made per call, so two injected maps never share cached features. Nothing is
   * built during injection itself.
   */
  private MapTopUpAutopayment injectMapTopUpAutopayment(MapTopUpAutopayment instance) {
    MapBalanceInsufficient_MembersInjector.injectFeatureTariffs(instance, DoubleCheck.lazy(tariffsPresentationApiProvider));
    MapBalanceInsufficient_MembersInjector.injectFeaturePrivileges(instance, DoubleCheck.lazy(privilegesBindApiProvider));
    MapBalanceInsufficient_MembersInjector.injectFeatureServices(instance, DoubleCheck.lazy(servicesPresentationApiProvider));
    MapBalanceInsufficient_MembersInjector.injectRoamingApi(instance, DoubleCheck.lazy(roamingBindApiProvider));
    // OTP is passed as the raw provider, unlike its neighbours, so its value is not cached by a
    // Lazy.
    MapTopUpAutopayment_MembersInjector.injectFeatureOtp(instance, otpPresentationApiProvider);
    MapTopUpAutopayment_MembersInjector.injectProfileDataApi(instance, DoubleCheck.lazy(bindProfileDataApiProvider));
    return instance;
  }

  /**
   * Injection entry point of MapTopUpAutopaymentComponent; it fills fields of an existing map
   * rather than creating one, and may be called repeatedly on the same component.
   */
  @Override
  public void inject(MapTopUpAutopayment map) {
    injectMapTopUpAutopayment(map);
  }

  /**
   * Adapts AppProvider.provideContext to a Provider; the call is made on every get, and
   * checkNotNullFromComponent throws NullPointerException if it returns null.
   */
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

  /**
   * Same adapter for Rx schedulers; a null from provideRxSchedulers fails with
   * NullPointerException at get time, not while the component is being wired.
   */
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

  /**
   * Database adapter over AppProvider; the banner, alerts and balance DAO factories ask it only at
   * get time, so a null database surfaces only then.
   */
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

  /**
   * Collects modules and external instances; setters reject null with checkNotNull and return this
   * for chaining, and build may be called more than once, each call giving a new component over
   * the stored modules.
   */
  public static final class Builder {
    /**
     * Modules from here to promoBannerModule are optional; build creates a default for each one
     * still null.
     */
    private OtpModule otpModule;

    private ProfileModule profileModule;

    private AlertsModule alertsModule;

    private PersonalDataModule personalDataModule;

    private ShopsModule shopsModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private TariffsModule tariffsModule;

    private WidgetTariffDataModule widgetTariffDataModule;

    private BannerModule bannerModule;

    private SpendingModule spendingModule;

    private NotificationCenterModule notificationCenterModule;

    private RemaindersModule remaindersModule;

    private StoriesModule storiesModule;

    private PrivilegesModule privilegesModule;

    private ServicesModule servicesModule;

    private RoamingModule roamingModule;

    private PromoBannerModule promoBannerModule;

    /**
     * Required: build throws IllegalStateException if appProvider or navigationController was
     * never set.
     */
    private AppProvider appProvider;

    private NavigationController navigationController;

    /**
     * Private; instances come only from DaggerMapTopUpAutopaymentComponent.builder.
     */
    private Builder() {
    }

    /**
     * Defaults every unset module with its no-argument constructor and stores it in the builder,
     * then checks the two required inputs in order, so a missing AppProvider is reported before a
     * missing NavigationController.
     */
    public MapTopUpAutopaymentComponent build() {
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
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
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
      // Failing here rather than later matters because AppProvider backs the context, schedulers
      // and database adapters, which would otherwise fail only at a get.
      if (appProvider == null) {
        throw new IllegalStateException(AppProvider.class.getCanonicalName() + " must be set");
      }
      // The controller backs the router and the agent API, so it must be present before any wiring
      // starts.
      if (navigationController == null) {
        throw new IllegalStateException(NavigationController.class.getCanonicalName() + " must be set");
      }
      // The builder keeps the stored modules, defaults included, so a second build creates a
      // separate component sharing the same module objects and AppProvider.
      return new DaggerMapTopUpAutopaymentComponent(otpModule, profileModule, alertsModule, personalDataModule, shopsModule, loadDataStrategyModule, tariffsModule, widgetTariffDataModule, bannerModule, spendingModule, notificationCenterModule, remaindersModule, storiesModule, privilegesModule, servicesModule, roamingModule, promoBannerModule, appProvider, navigationController);
    }

    /**
     * Accepted for callers that still set this module; it only checks the argument for null and
     * discards it, since no binding here uses MultiaccDataModule.
     */
    @Deprecated
    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    /**
     * Replaces the default PersonalDataModule that binds the personal data presentation API; the
     * other non-deprecated module setters below replace their defaults the same way.
     */
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      this.personalDataModule = Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * PrivilegesModule binds the privileges presentation API, used only for the map's lazy
     * privileges member.
     */
    public Builder privilegesModule(PrivilegesModule privilegesModule) {
      this.privilegesModule = Preconditions.checkNotNull(privilegesModule);
      return this;
    }

    /**
     * RemaindersModule binds the remainders data API consumed by the tariffs dependency provider.
     */
    public Builder remaindersModule(RemaindersModule remaindersModule) {
      this.remaindersModule = Preconditions.checkNotNull(remaindersModule);
      return this;
    }

    /**
     * WidgetTariffApiModule plays no part in the wiring, only WidgetTariffDataModule does, so this
     * setter null-checks and drops its argument.
     */
    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    /**
     * ShopsModule binds the shops presentation API, which only personal data navigation consumes.
     */
    public Builder shopsModule(ShopsModule shopsModule) {
      this.shopsModule = Preconditions.checkNotNull(shopsModule);
      return this;
    }

    /**
     * Ignored like multiaccDataModule: the argument is null-checked, then dropped.
     */
    @Deprecated
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    /**
     * TeleportModule is not consulted by any binding, so the argument is null-checked and dropped.
     */
    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    /**
     * TariffsModule is used once, when the tariffs placeholder's delegate is created near the end
     * of initialize.
     */
    public Builder tariffsModule(TariffsModule tariffsModule) {
      this.tariffsModule = Preconditions.checkNotNull(tariffsModule);
      return this;
    }

    /**
     * PaymentsModule is not consulted; payments data come from the DataPayments and
     * LoaderFinanceCategories factories directly.
     */
    @Deprecated
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    /**
     * Besides the tariff DAO, this module builds its own database from the Context supplied by
     * AppProvider.
     */
    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }

    /**
     * ServicesModule is used twice, for the services data API and the presentation API, both over
     * the same placeholder.
     */
    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    /**
     * Megafamily wiring uses factories directly, so MegaFamilyModule is null-checked and dropped.
     */
    @Deprecated
    public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
      Preconditions.checkNotNull(megaFamilyModule);
      return this;
    }

    /**
     * RoamingModule binds the roaming presentation API that services, services navigation and the
     * map use.
     */
    public Builder roamingModule(RoamingModule roamingModule) {
      this.roamingModule = Preconditions.checkNotNull(roamingModule);
      return this;
    }

    /**
     * AlertsModule supplies the alerts DAO from the AppProvider database.
     */
    public Builder alertsModule(AlertsModule alertsModule) {
      this.alertsModule = Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * Tracker instances come from FeatureTrackerDataApiImpl_Factory directly, so TrackerModule is
     * dropped after the null check.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    /**
     * The main balance DAO factory takes only the database and no module instance, so the module
     * passed here is dropped.
     */
    @Deprecated
    public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
      Preconditions.checkNotNull(balanceMainModule);
      return this;
    }

    /**
     * Source of the LoadDataStrategySettings given to the caching strategies and several
     * dependency providers.
     */
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * Required input; through the nested adapters it supplies the Context, RoomRxSchedulers and
     * AppDataBase on each get.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Dropped after the null check; no binding here draws on AuthModule.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * OtpModule provides the OTP presentation API that the map receives as a plain Provider.
     */
    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }

    /**
     * StoriesModule binds the stories presentation API shared by promo banner, services and
     * tariffs.
     */
    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    /**
     * ProfileModule binds the profile data API reused across almost every factory in initialize.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * Dropped: the invitation repository is assembled directly from strategy factories in
     * initialize.
     */
    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

    /**
     * Dropped; the top-up API comes from TopUpApiImpl_Factory without a module.
     */
    @Deprecated
    public Builder topUpModule(TopUpModule topUpModule) {
      Preconditions.checkNotNull(topUpModule);
      return this;
    }

    /**
     * BannerModule supplies the banner DAO from the AppProvider database.
     */
    public Builder bannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    /**
     * SpendingModule binds the spending presentation API that tariffs and remainders navigation
     * take.
     */
    public Builder spendingModule(SpendingModule spendingModule) {
      this.spendingModule = Preconditions.checkNotNull(spendingModule);
      return this;
    }

    /**
     * Required input, wrapped by InstanceFactory in initialize and returned unchanged on every
     * get.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * FeaturesModule is not consulted by any binding, so the argument is null-checked and dropped.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    /**
     * As with the main balance, the commercial balance DAO factory takes no module instance, so
     * this argument is dropped.
     */
    @Deprecated
    public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
      Preconditions.checkNotNull(balanceCommercialModule);
      return this;
    }

    /**
     * TariffsDataModule is not consulted; tariffs data reach the map through TariffsModule and the
     * tariffs dependency provider.
     */
    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      Preconditions.checkNotNull(tariffsDataModule);
      return this;
    }

    /**
     * ScreenBaseModule is not consulted by any binding, so the argument is null-checked and
     * dropped.
     */
    @Deprecated
    public Builder screenBaseModule(ScreenBaseModule screenBaseModule) {
      Preconditions.checkNotNull(screenBaseModule);
      return this;
    }

    /**
     * FaqModule is not consulted by any binding, so the argument is null-checked and dropped.
     */
    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      Preconditions.checkNotNull(faqModule);
      return this;
    }

    /**
     * Replaces the default NotificationCenterModule, whose presentation API only spending
     * navigation consumes.
     */
    public Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {
      this.notificationCenterModule = Preconditions.checkNotNull(notificationCenterModule);
      return this;
    }

    /**
     * Replaces the default PromoBannerModule, whose presentation API reaches the map only through
     * the roaming dependency provider.
     */
    public Builder promoBannerModule(PromoBannerModule promoBannerModule) {
      this.promoBannerModule = Preconditions.checkNotNull(promoBannerModule);
      return this;
    }
  }
}
