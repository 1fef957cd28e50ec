/*
 * Builds the object graph for a BlockLoyaltyOfferComplex and injects it. The Builder collects
 * optional modules plus two required inputs, an AppProvider and a
 * BlockLoyaltyOfferComplexDependencyProvider; the constructor then wires every Provider field once
 * in initialize. Objects are built only when a provider's get() runs, mostly later inside the
 * feature APIs handed to the block. inject sets two members: a tariffs presentation API built on a
 * fresh TariffsDependencyProviderImpl, and a tariff-benefits dependency provider holding the
 * navigation controller. Cycles among the tariffs, spending, services and roaming graphs close
 * through DelegateFactory placeholders that initialize fills before the constructor returns.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.offerComplex;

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
import ru.ralrovik.mlk.di.ui.blocks.loyalty.offerTariff.BlockLoyaltyOfferTariffBenefitsDependencyProviderImpl;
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
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyOfferComplex;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyOfferComplex_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Many factories are typed on an implementation class but passed where a provider of an interface
 * is expected, so the code uses raw (Provider) casts; these suppressions silence the unchecked and
 * rawtype warnings those casts produce.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBlockLoyaltyOfferComplexComponent implements BlockLoyaltyOfferComplexComponent {
  // Adapter that calls controller() on the block's dependency provider on every get() rather than
  // once, so each consumer sees the controller current at the time of use. FeatureRouterImpl,
  // AgentEveApiImpl and ServicesDependencyProviderImpl are built on it.
  private Provider<NavigationController> controllerProvider;

  // Router built on controllerProvider. Nearly every outer-navigation and dependency-provider
  // factory below receives it, so all those feature graphs navigate through the same controller
  // source.
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  // Load-strategy settings from LoadDataStrategyModule. They are shared by the banner, alerts and
  // both balance strategies, and by the stories, promo banner, roaming, services, remainders,
  // spending and tariffs dependency providers.
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  // Database built by WidgetTariffDataModule from the AppProvider context. Only the widget-tariff
  // DAO reads it; the banner, alerts and balance DAOs read provideAppDataBaseProvider instead. The
  // two are separate sources, so switching one does not affect the other.
  private Provider<AppDataBase> appDataBaseProvider;

  private Provider<Context> provideContextProvider;

  // The widget-tariff DAO comes from the module's own database, not from AppProvider.
  private Provider<WidgetTariffDao> getTariffDaoProvider;

  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

  private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

  // End of the chain DAO, delete strategy, repository, API. Only the tariffs dependency provider,
  // in both its provider form and its direct-construction form, consumes it.
  private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

  private Provider<BannerDao> getBannerDaoProvider;

  // Database read directly from AppProvider on each get(). It backs the banner, alerts,
  // main-balance and commercial-balance DAOs.
  private Provider<AppDataBase> provideAppDataBaseProvider;

  // Schedulers from AppProvider, handed to the banner, alerts, main-balance and commercial-balance
  // repositories alongside their strategies.
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;

  // Banner API over the banner repository, which pairs the banner strategy with the shared
  // schedulers. It is consumed only by the tariffs dependency provider.
  private Provider<BannerApiImpl> bannerApiImplProvider;

  private Provider<AlertsDao> getAlertsDaoProvider;

  private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  // Alerts loader combining the profile data API, the alerts repository and an entity adapter, so
  // alerts are fetched with the current profile's data.
  private Provider<LoaderAlerts> loaderAlertsProvider;

  // Alerts API over LoaderAlerts, shared by the tariffs, roaming and services dependency
  // providers.
  private Provider<AlertsApiImpl> alertsApiImplProvider;

  private Provider<MegaFamilyAcceptInvitationRemoteServiceImpl> megaFamilyAcceptInvitationRemoteServiceImplProvider;

  // Generic operation strategy bound to the accept-invitation remote service. Its type arguments
  // come from this declaration, reached through a raw cast where the factory result is assigned.
  private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> operationStrategyDefaultAcceptProvider;

  // Remote service for the accept-invitation check, built on the data API like the accept and
  // decline services.
  private Provider<MegaFamilyAcceptInvitationCheckRemoteServiceImpl> megaFamilyAcceptInvitationCheckRemoteServiceImplProvider;

  private Provider<MegaFamilyAcceptInvitationCheckStrategy> megaFamilyAcceptInvitationCheckStrategyProvider;

  private Provider<MegaFamilyDeclineInvitationRemoteServiceImpl> megaFamilyDeclineInvitationRemoteServiceImplProvider;

  // A second OperationStrategyDefault built by the same factory, but over the decline-invitation
  // remote service. It is independent of the accept strategy.
  private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> operationStrategyDefaultDeclineProvider;

  // Repository taking the accept strategy, the accept-check strategy and the decline strategy, in
  // that order, matching its factory's parameter list.
  private Provider<MegaFamilyInvitationRepositoryImpl> megaFamilyInvitationRepositoryImplProvider;

  private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;

  // Mega-family data API built from the accept-invitation action and the app config provider. It
  // is consumed only by the tariffs dependency provider.
  private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;

  private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  private Provider<SpendingOuterNavigationImpl> spendingOuterNavigationImplProvider;

  // Spending dependency provider. It feeds the spending presentation API that fills the
  // bindSpendingApiProvider placeholder.
  private Provider<SpendingDependencyProviderImpl> spendingDependencyProviderImplProvider;

  // Remainders dependency provider. It depends on the services data API and on remainders
  // navigation, which reaches the tariffs and spending placeholders.
  private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;

  private Provider<BalanceMainDao> getBalanceMainDaoProvider;

  private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;

  private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;

  private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;

  private Provider<LoaderBalanceMain> loaderBalanceMainProvider;

  private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;

  // Loader over both the main and the commercial balance loaders. BalanceApiImpl is built on it
  // and is consumed only by the services dependency provider.
  private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  // Menu badges API over a LoaderMenuBadges factory with no further inputs. It is read only by the
  // remainders dependency provider.
  private Provider<MenuBadgesApiImpl> menuBadgesApiImplProvider;

  private Provider<DataSpending> dataSpendingProvider;

  private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;

  private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  // Personal-data navigation. It is given the shops presentation API, so shops screens are
  // reachable from personal data.
  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

  private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

  private Provider<BannerDataStrategy> bannerDataStrategyProvider;

  private Provider<TariffsOuterNavigationImpl> tariffsOuterNavigationImplProvider;

  // Payments data adapter shared by LoaderFinanceCategories and FeaturePaymentsDataApiImpl, both
  // built on the same provider.
  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

  // Profile tracker over the tracker data API. It is assigned before bindProfileDataApiProvider
  // because that provider takes it as input.
  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<BalanceMainStrategy> balanceMainStrategyProvider;

  private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<AgentEveApiImpl> agentEveApiImplProvider;

  // Data API supplied by RemaindersModule from the remainders dependency provider. The tariffs
  // dependency provider takes it in both its forms.
  private Provider<FeatureRemaindersDataApi> bindDataApiProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

  private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

  // Promo banner presentation API built on the stories presentation API. Roaming reads it.
  private Provider<FeaturePromoBannerPresentationApi> providePresentationPromoBannerApiProvider;

  // Declared as a Provider but assigned a DelegateFactory placeholder. It stays empty until the
  // spending dependency provider exists, while remainders and tariffs navigation already hold it.
  private Provider<FeatureSpendingPresentationApi> bindSpendingApiProvider;

  // Also a DelegateFactory placeholder. It is read by remainders and spending navigation before
  // the tariffs dependency provider it wraps has been built.
  private Provider<FeatureTariffsPresentationApi> providePresentationTariffsApiProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  // Stories presentation API. It is shared by the promo banner, services and tariffs dependency
  // providers, including the direct tariffs construction used at injection.
  private Provider<FeatureStoriesPresentationApi> providePresentationStoriesApiProvider;

  private Provider<FeatureRoamingPresentationApi> bindRoamingApiProvider;

  // Notification center API. Only spending navigation receives it.
  private Provider<FeatureNotificationCenterPresentationApi> bindNotificationCenterApiProvider;

  private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

  // Personal account API built from the B2B segment loader and an activation refresher that uses
  // the spending and payments data APIs. The services and remainders dependency providers read it.
  private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

  private Provider<BalanceApiImpl> balanceApiImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<FeatureShopsPresentationApi> bindShopsApiProvider;

  private Provider<FeaturePersonalDataPresentationApi> bindPersonalDataApiProvider;

  // Services data API derived from servicesDependencyProviderImplProvider while that field is
  // still an empty placeholder. Its get() works only after the placeholder is filled.
  private Provider<FeatureServicesDataApi> provideDataApiProvider;

  // DelegateFactory placeholder closing the services–roaming cycle. Roaming depends, through the
  // services data API, on the services dependency provider, and that provider depends on roaming
  // through services navigation.
  private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

  private Provider<FeatureServicesPresentationApi> providePresentationServicesApiProvider;

  // Profile data API from ProfileModule, built on the profile tracker and ProfileDataApiImpl. Most
  // loaders and dependency providers take it, so it is wired near the start.
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  // Provider form of the tariffs dependency provider, used only to fill the tariffs presentation
  // placeholder. Injection builds its own instance directly instead.
  private Provider<TariffsDependencyProviderImpl> tariffsDependencyProviderImplProvider;

  // Kept as a field because featureTariffsPresentationApi needs the module on every inject. The
  // other modules are needed only while initialize runs and are not stored.
  private final TariffsModule tariffsModule;

  // Kept so that injection can read controller() afresh each time a block is injected.
  private final BlockLoyaltyOfferComplexDependencyProvider blockLoyaltyOfferComplexDependencyProvider;

  private final DaggerBlockLoyaltyOfferComplexComponent blockLoyaltyOfferComplexComponent = this;

  // Private, so instances come only from Builder.build, which has already supplied default modules
  // and rejected a missing AppProvider or dependency provider. The two stored fields are set
  // before initialize, although initialize reads the parameters directly.
  private DaggerBlockLoyaltyOfferComplexComponent(TariffsModule tariffsModuleParam, ProfileModule profileModuleParam, AlertsModule alertsModuleParam, PersonalDataModule personalDataModuleParam, ShopsModule shopsModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam, WidgetTariffDataModule widgetTariffDataModuleParam, BannerModule bannerModuleParam, SpendingModule spendingModuleParam, NotificationCenterModule notificationCenterModuleParam, RemaindersModule remaindersModuleParam, StoriesModule storiesModuleParam, ServicesModule servicesModuleParam, RoamingModule roamingModuleParam, PromoBannerModule promoBannerModuleParam, AppProvider appProviderParam, BlockLoyaltyOfferComplexDependencyProvider blockLoyaltyOfferComplexDependencyProviderParam) {
    this.tariffsModule = tariffsModuleParam;
    this.blockLoyaltyOfferComplexDependencyProvider = blockLoyaltyOfferComplexDependencyProviderParam;
    initialize(tariffsModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, loadDataStrategyModuleParam, widgetTariffDataModuleParam, bannerModuleParam, spendingModuleParam, notificationCenterModuleParam, remaindersModuleParam, storiesModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, appProviderParam, blockLoyaltyOfferComplexDependencyProviderParam);
  }

  // Starts a fresh Builder; each builder yields a component through build().
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new TariffsDependencyProviderImpl on each call. Its sixteen dependencies match
  // tariffsDependencyProviderImplProvider's in type and order. Each one is wrapped by
  // DoubleCheck.lazy, so nothing is resolved here: a dependency is created on the first get() of
  // its Lazy, and that Lazy then returns the same object. It reads
  // tariffsOuterNavigationImplProvider, which must already be filled; the constructor guarantees
  // this because initialize completes before any injection.
  private TariffsDependencyProviderImpl tariffsDependencyProviderImpl() {
    return new TariffsDependencyProviderImpl(DoubleCheck.lazy(((Provider)featureRouterImplProvider)), DoubleCheck.lazy(((Provider)provideConfigProvider)), DoubleCheck.lazy(((Provider)bindProfileDataApiProvider)), DoubleCheck.lazy(((Provider)FeatureTrackerDataApiImpl_Factory.create())), DoubleCheck.lazy(((Provider)tariffsOuterNavigationImplProvider)), DoubleCheck.lazy(((Provider)bannerApiImplProvider)), DoubleCheck.lazy(((Provider)alertsApiImplProvider)), DoubleCheck.lazy(((Provider)widgetTariffApiImplProvider)), DoubleCheck.lazy(((Provider)featureMegaFamilyDataApiImplProvider)), DoubleCheck.lazy(((Provider)RatingApiImpl_Factory.create())), DoubleCheck.lazy(((Provider)bindDataApiProvider)), DoubleCheck.lazy(((Provider)providePresentationStoriesApiProvider)), DoubleCheck.lazy(((Provider)ImagesApiImpl_Factory.create())), DoubleCheck.lazy(((Provider)StatusBarColorProviderApiImpl_Factory.create())), DoubleCheck.lazy(((Provider)DataApiImpl_Factory.create())), DoubleCheck.lazy(((Provider)ApiConfigProviderImpl_Factory.create())));
  }

  // Asks TariffsModule for the presentation API with a freshly built dependency provider. Each
  // injection therefore gets its own tariffs graph, apart from the one behind
  // providePresentationTariffsApiProvider that other features' navigation reaches.
  private FeatureTariffsPresentationApi featureTariffsPresentationApi() {
    return TariffsModule_ProvidePresentationApiFactory.providePresentationApi(tariffsModule, tariffsDependencyProviderImpl());
  }

  // Calls controller() once, at injection time, and passes the value itself. A null controller
  // throws NullPointerException during inject, not later. Unlike controllerProvider, the resulting
  // object keeps this one controller even if the dependency provider later returns another.
  private BlockLoyaltyOfferTariffBenefitsDependencyProviderImpl blockLoyaltyOfferTariffBenefitsDependencyProviderImpl() {
    return new BlockLoyaltyOfferTariffBenefitsDependencyProviderImpl(Preconditions.checkNotNullFromComponent(blockLoyaltyOfferComplexDependencyProvider.controller()));
  }

  // Assigns fields in dependency order: each factory receives provider fields that are already
  // set. The four DelegateFactory placeholders are the exception: they are created empty and
  // filled by setDelegate once their inputs exist. Moving an assignment above a field it reads
  // would hand that factory a null provider. Calling get() on a placeholder before its setDelegate
  // throws IllegalStateException.
  @SuppressWarnings("unchecked")
  private void initialize(final TariffsModule tariffsModuleParam, final ProfileModule profileModuleParam, final AlertsModule alertsModuleParam, final PersonalDataModule personalDataModuleParam, final ShopsModule shopsModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam, final WidgetTariffDataModule widgetTariffDataModuleParam, final BannerModule bannerModuleParam, final SpendingModule spendingModuleParam, final NotificationCenterModule notificationCenterModuleParam, final RemaindersModule remaindersModuleParam, final StoriesModule storiesModuleParam, final ServicesModule servicesModuleParam, final RoamingModule roamingModuleParam, final PromoBannerModule promoBannerModuleParam, final AppProvider appProviderParam, final BlockLoyaltyOfferComplexDependencyProvider blockLoyaltyOfferComplexDependencyProviderParam) {
    // Created first because the router, AgentEveApiImpl and ServicesDependencyProviderImpl all
    // wrap it.
    this.controllerProvider = new BlockLoyaltyOfferComplexDependencyProviderController(blockLoyaltyOfferComplexDependencyProviderParam);
    // Every outer navigation below routes through this single router provider.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(controllerProvider);
    // The settings provider is reused by every data strategy wired later.
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // Needs profileTrackerProvider, which the previous statement assigns.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // Cyclic dependencies are wired through delegates that are filled in at the end
    this.tariffsOuterNavigationImplProvider = new DelegateFactory<>();
    // Each get() calls appProvider.provideAppDataBase() again; this component adds no caching of
    // its own.
    this.provideAppDataBaseProvider = new AppProviderAppDataBaseProvider(appProviderParam);
    this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, provideAppDataBaseProvider);
    // Banner strategy from its DAO, remote service, mapper and load settings. Alerts and both
    // balances repeat this four-input shape.
    this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), provideConfigProvider);
    this.provideRxSchedulersProvider = new AppProviderRxSchedulersProvider(appProviderParam);
    // The repository pairs the strategy with the AppProvider schedulers; the raw cast passes the
    // concrete strategy as the type the repository factory expects.
    this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create((Provider) bannerDataStrategyProvider, provideRxSchedulersProvider);
    this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) bannerRepositoryImplProvider);
    this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);
    this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);
    this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);
    // LoaderAlerts needs the profile data API, so it comes after bindProfileDataApiProvider.
    this.loaderAlertsProvider = LoaderAlerts_Factory.create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
    this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);
    this.provideContextProvider = new AppProviderContextProvider(appProviderParam);
    // Builds the widget-tariff database from the AppProvider context using the module instance,
    // which the Builder defaults when none is given.
    this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, provideContextProvider);
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
    this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
    this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);
    this.megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    // The raw cast sets the generic OperationStrategyDefault to the field's request and service
    // types.
    this.operationStrategyDefaultAcceptProvider = (Provider) OperationStrategyDefault_Factory.create(megaFamilyAcceptInvitationRemoteServiceImplProvider);
    this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    // The check strategy wraps its remote service directly, not through OperationStrategyDefault.
    this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);
    this.megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    // Same factory as the accept strategy, but bound to the decline service, so the two strategies
    // never share a remote service.
    this.operationStrategyDefaultDeclineProvider = (Provider) OperationStrategyDefault_Factory.create(megaFamilyDeclineInvitationRemoteServiceImplProvider);
    // Argument order matters: accept operation, accept check, then decline operation.
    this.megaFamilyInvitationRepositoryImplProvider = MegaFamilyInvitationRepositoryImpl_Factory.create((Provider) operationStrategyDefaultAcceptProvider, (Provider) megaFamilyAcceptInvitationCheckStrategyProvider, (Provider) operationStrategyDefaultDeclineProvider);
    this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory.create(bindProfileDataApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);
    // The invitation action, not the repository, is what the mega-family data API receives.
    this.featureMegaFamilyDataApiImplProvider = FeatureMegaFamilyDataApiImpl_Factory.create(actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());
    this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());
    // Placeholder for the tariffs presentation API. Remainders and spending navigation take it
    // before the tariffs dependency provider exists; it is filled right after that provider is
    // built.
    this.providePresentationTariffsApiProvider = new DelegateFactory<>();
    // Placeholder for the spending API, read by remainders and tariffs navigation. It is filled
    // once the spending dependency provider exists.
    this.bindSpendingApiProvider = new DelegateFactory<>();
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    // Shops API from ShopsModule. It is built before personal-data navigation because that
    // navigation takes it.
    this.bindShopsApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindShopsApiProvider);
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    // The app config API is built on LoaderConfig and shared by personal data, stories, services
    // and spending.
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());
    this.bindPersonalDataApiProvider = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    // The stories API is assigned before promo banner, services and tariffs, each of which takes
    // it.
    this.providePresentationStoriesApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePresentationStoriesApiProvider);
    this.providePresentationPromoBannerApiProvider = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Services placeholder. The services data API and, through it, roaming must exist before
    // services navigation, which the real services dependency provider needs.
    this.servicesDependencyProviderImplProvider = new DelegateFactory<>();
    // Wraps the empty services placeholder; valid because the factory only stores the provider
    // until get().
    this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Roaming receives the services data API and the promo banner API, tying its graph to the
    // services placeholder.
    this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePresentationPromoBannerApiProvider, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, provideDataApiProvider);
    this.bindRoamingApiProvider = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);
    // Services navigation needs the personal-data and roaming APIs, so it follows both.
    this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindPersonalDataApiProvider, bindRoamingApiProvider);
    this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), controllerProvider);
    this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
    // FeatureSpendingDataApiImpl is built only from the DataSpending adapter.
    this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
    // Payments data API uses the same dataPaymentsProvider that LoaderFinanceCategories received
    // just before.
    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
    // The activation refresher combines the spending and payments data APIs.
    this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
    this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);
    // No BalanceMainModule instance is passed here, consistent with the Builder's
    // balanceMainModule method, which only null-checks and discards its argument.
    this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);
    this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider);
    this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
    // Same for BalanceCommercialModule: its DAO factory takes only the AppProvider database.
    this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);
    this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider);
    this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);
    // Merges the main and commercial balance loaders; BalanceApiImpl wraps the result.
    this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);
    this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);
    // Fills the services placeholder now that everything it needs exists, including services
    // navigation, agent, alerts, personal account, balance, stories and the roaming API. After
    // this, the services data API and presentation API can serve get().
    DelegateFactory.setDelegate(servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(controllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, providePresentationStoriesApiProvider, (Provider) RatingApiImpl_Factory.create(), bindRoamingApiProvider));
    // Built on the now-filled placeholder; remainders navigation takes the result next.
    this.providePresentationServicesApiProvider = ServicesModule_ProvidePresentationApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Remainders navigation holds two placeholders still empty at this point, tariffs presentation
    // and spending, plus the ready services presentation API.
    this.remaindersOuterNavigationImplProvider = RemaindersOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationTariffsApiProvider, bindSpendingApiProvider, providePresentationServicesApiProvider);
    this.remaindersDependencyProviderImplProvider = RemaindersDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) menuBadgesApiImplProvider, provideConfigProvider, (Provider) remaindersOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalAccountApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), provideDataApiProvider);
    // Remainders data API, which the tariffs dependency provider takes on the next step.
    this.bindDataApiProvider = RemaindersModule_BindDataApiFactory.create(remaindersModuleParam, (Provider) remaindersDependencyProviderImplProvider);
    // Receives tariffsOuterNavigationImplProvider while it is still empty; resolving it has to
    // wait until the final setDelegate.
    this.tariffsDependencyProviderImplProvider = TariffsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) tariffsOuterNavigationImplProvider, (Provider) bannerApiImplProvider, (Provider) alertsApiImplProvider, (Provider) widgetTariffApiImplProvider, (Provider) featureMegaFamilyDataApiImplProvider, (Provider) RatingApiImpl_Factory.create(), bindDataApiProvider, providePresentationStoriesApiProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create());
    // Fills the tariffs presentation placeholder, which remainders navigation already holds and
    // spending navigation will receive next.
    DelegateFactory.setDelegate(providePresentationTariffsApiProvider, TariffsModule_ProvidePresentationApiFactory.create(tariffsModuleParam, (Provider) tariffsDependencyProviderImplProvider));
    this.notificationCenterDependencyProviderImplProvider = NotificationCenterDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.bindNotificationCenterApiProvider = NotificationCenterModule_BindApiFactory.create(notificationCenterModuleParam, (Provider) notificationCenterDependencyProviderImplProvider);
    // Spending navigation takes the now-filled tariffs presentation API and the notification
    // center API.
    this.spendingOuterNavigationImplProvider = SpendingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationTariffsApiProvider, bindNotificationCenterApiProvider);
    this.spendingDependencyProviderImplProvider = SpendingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) spendingOuterNavigationImplProvider, provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider);
    // Fills the spending placeholder that remainders navigation and, next, tariffs navigation
    // hold.
    DelegateFactory.setDelegate(bindSpendingApiProvider, SpendingModule_BindApiFactory.create(spendingModuleParam, (Provider) spendingDependencyProviderImplProvider));
    // Last step, closing the cycle tariffs presentation → tariffs dependency provider → tariffs
    // navigation → spending API → spending dependency provider → spending navigation → tariffs
    // presentation. Each placeholder is set once; a second setDelegate on the same placeholder
    // throws IllegalStateException.
    DelegateFactory.setDelegate(tariffsOuterNavigationImplProvider, TariffsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindSpendingApiProvider, bindProfileDataApiProvider));
  }

  // Each call runs the full member injection again, building new tariffs and benefits dependency
  // providers for the block.
  @Override
  public void inject(BlockLoyaltyOfferComplex block) {
    injectBlockLoyaltyOfferComplex(block);
  }

  // Sets both members and returns the same instance it was given. Nothing is cached between calls,
  // so repeated injection replaces both values with new objects.
  private BlockLoyaltyOfferComplex injectBlockLoyaltyOfferComplex(BlockLoyaltyOfferComplex instance) {
    BlockLoyaltyOfferComplex_MembersInjector.injectFeatureTariffs(instance, featureTariffsPresentationApi());
    BlockLoyaltyOfferComplex_MembersInjector.injectBlockTariffsProvider(instance, blockLoyaltyOfferTariffBenefitsDependencyProviderImpl());
    return instance;
  }

  // Collects inputs for one component. Module fields left null get default instances in build();
  // the AppProvider and dependency provider have no default and are required.
  public static final class Builder {
    /**
     * Required; build() throws IllegalStateException if it is still null.
     */
    private AppProvider appProvider;

    /**
     * Required; it supplies the navigation controller read both by controllerProvider and at
     * injection.
     */
    private BlockLoyaltyOfferComplexDependencyProvider blockLoyaltyOfferComplexDependencyProvider;

    /**
     * Optional like the other module fields below; a missing one is replaced in build() by a new
     * instance from its no-argument constructor.
     */
    private TariffsModule tariffsModule;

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

    /**
     * Reached only through DaggerBlockLoyaltyOfferComplexComponent.builder().
     */
    private Builder() {
    }

    /**
     * Rejects null with NullPointerException, then drops the argument; the component built never
     * uses an AuthModule.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Null-checked and discarded; the commercial balance DAO factory is called without a module
     * instance.
     */
    @Deprecated
    public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
      Preconditions.checkNotNull(balanceCommercialModule);
      return this;
    }

    /**
     * Null-checked and discarded, for the same reason as the commercial balance module.
     */
    @Deprecated
    public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
      Preconditions.checkNotNull(balanceMainModule);
      return this;
    }

    @Deprecated
    public Builder topUpModule(TopUpModule topUpModule) {
      Preconditions.checkNotNull(topUpModule);
      return this;
    }

    /**
     * Null is rejected at once with NullPointerException, not deferred to build(); a later call
     * replaces an earlier one.
     */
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

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * Discarded after the null check, while widgetTariffDataModule is stored and used to build the
     * widget-tariff database.
     */
    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    /**
     * The stored module builds the database behind the widget-tariff DAO.
     */
    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }

    public Builder bannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    /**
     * Null-checked and discarded; the invitation repository is wired from its own factories
     * instead.
     */
    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      Preconditions.checkNotNull(tariffsDataModule);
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

    /**
     * Null-checked and discarded; no BlockLoyaltyOfferComplexModule instance reaches the
     * component.
     */
    @Deprecated
    public Builder blockLoyaltyOfferComplexModule(
        BlockLoyaltyOfferComplexModule blockLoyaltyOfferComplexModule) {
      Preconditions.checkNotNull(blockLoyaltyOfferComplexModule);
      return this;
    }

    public Builder promoBannerModule(PromoBannerModule promoBannerModule) {
      this.promoBannerModule = Preconditions.checkNotNull(promoBannerModule);
      return this;
    }

    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      Preconditions.checkNotNull(faqModule);
      return this;
    }

    @Deprecated
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    @Deprecated
    public Builder otpModule(OtpModule otpModule) {
      Preconditions.checkNotNull(otpModule);
      return this;
    }

    @Deprecated
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    @Deprecated
    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    /**
     * Null is rejected here; leaving it unset instead fails in build().
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
      Preconditions.checkNotNull(megaFamilyModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    /**
     * Null is rejected here; leaving it unset fails in build().
     */
    public Builder blockLoyaltyOfferComplexDependencyProvider(
        BlockLoyaltyOfferComplexDependencyProvider blockLoyaltyOfferComplexDependencyProvider) {
      this.blockLoyaltyOfferComplexDependencyProvider = Preconditions.checkNotNull(blockLoyaltyOfferComplexDependencyProvider);
      return this;
    }

    /**
     * Fills missing modules first, then checks the two required inputs, so a failed build still
     * leaves default modules stored in this builder. Calling build again yields a second component
     * sharing the same module, AppProvider and dependency-provider instances.
     */
    public BlockLoyaltyOfferComplexComponent build() {
      // Each default module is created with its no-argument constructor, only when none was
      // supplied.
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
      // Throws IllegalStateException whose message is the canonical class name followed by " must
      // be set".
      if (appProvider == null) {
        throw new IllegalStateException(AppProvider.class.getCanonicalName() + " must be set");
      }
      // Checked after AppProvider, so when both are missing the AppProvider message is the one
      // reported.
      if (blockLoyaltyOfferComplexDependencyProvider == null) {
        throw new IllegalStateException(BlockLoyaltyOfferComplexDependencyProvider.class.getCanonicalName() + " must be set");
      }
      // Passes every module, defaulted or supplied, to the private constructor, which wires the
      // graph at once.
      return new DaggerBlockLoyaltyOfferComplexComponent(tariffsModule, profileModule, alertsModule, personalDataModule, shopsModule, loadDataStrategyModule, widgetTariffDataModule, bannerModule, spendingModule, notificationCenterModule, remaindersModule, storiesModule, servicesModule, roamingModule, promoBannerModule, appProvider, blockLoyaltyOfferComplexDependencyProvider);
    }
  }

  // Adapts the block's dependency provider to Provider<NavigationController> without caching, so
  // each get() asks for the controller anew.
  private static final class BlockLoyaltyOfferComplexDependencyProviderController implements Provider<NavigationController> {
    private final BlockLoyaltyOfferComplexDependencyProvider blockLoyaltyOfferComplexDependencyProvider;

    BlockLoyaltyOfferComplexDependencyProviderController(BlockLoyaltyOfferComplexDependencyProvider blockLoyaltyOfferComplexDependencyProvider) {
      this.blockLoyaltyOfferComplexDependencyProvider = blockLoyaltyOfferComplexDependencyProvider;
    }

    @Override
    public NavigationController get() {
      // A null controller throws NullPointerException at the moment of get(), which may be long
      // after construction.
      return Preconditions.checkNotNullFromComponent(blockLoyaltyOfferComplexDependencyProvider.controller());
    }
  }

  // Adapts AppProvider to Provider<Context>; the widget-tariff database module reads it.
  private static final class AppProviderContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    AppProviderContextProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      // Asks AppProvider on every get(); a null context throws NullPointerException here.
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  // Adapts AppProvider to Provider<AppDataBase> for the banner, alerts and balance DAOs.
  private static final class AppProviderAppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppProviderAppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // Asks AppProvider on every get(); a null database throws NullPointerException here.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  // Adapts AppProvider to Provider<RoomRxSchedulers> for the four repositories.
  private static final class AppProviderRxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    AppProviderRxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      // Asks AppProvider on every get(); null schedulers throw NullPointerException here.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }
}
