/*
 * Assembles the provider graph that supplies the tariffs presentation API to MapTariffMegaPower.
 * The Builder collects the feature and storage modules plus the required AppProvider and
 * NavigationController. The constructor passes them to initialize, which assigns every Provider
 * field in dependency order. Two DelegateFactory placeholders close the cycles that run from
 * tariffs through spending and remainders, and from services through roaming. Shared inputs such
 * as the feature router, profile data API, load-strategy settings, schedulers and database each
 * sit in one provider field that many bindings reuse. inject gives the map a Lazy over the tariffs
 * presentation provider, so no provider here is asked for an object until the map first reads that
 * Lazy.
 */
package ru.ralrovik.mlk.di.ui.navigation.megapower;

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
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffMegaPower;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffMegaPower_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * The class-wide suppression covers the raw (Provider) casts in initialize. Those casts erase the
 * element type of each provider handed to a factory, so a provider wired to the wrong parameter
 * still compiles and fails only with a ClassCastException when an object is produced. Keep the
 * argument order of every create call matched to its factory's parameter list.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMapTariffMegaPowerComponent implements MapTariffMegaPowerComponent {
  // Wraps the caller's NavigationController. The feature router is built over it. The AgentEve and
  // services dependency bindings also take this provider directly rather than the router.
  private Provider<NavigationController> navigationControllerProvider;

  // One router provider is passed to every outer-navigation and dependency-provider factory in
  // initialize, so all features route through the same binding.
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  // Load-strategy settings from LoadDataStrategyModule, read by the banner, alerts and both
  // balance strategies and by the spending, stories, promo banner, roaming, services, remainders
  // and tariffs dependency providers.
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  // Profile data API built from ProfileModule with the profile tracker. Nearly every loader and
  // dependency provider below takes it, so it has to be assigned before the first of them in
  // initialize.
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  // Tariffs presentation API. It starts as an empty DelegateFactory and gets its real factory only
  // as the last step of initialize, because the tariffs graph leads back to this field through
  // spending and remainders. It is also the only binding that inject hands out.
  private Provider<FeatureTariffsPresentationApi> providePresentationApiProvider;

  // Notification center presentation API. The numbered bindApiProvider fields below are distinct
  // bindings told apart only by suffix: 2 is spending, 3 is shops, 4 is personal data and 5 is
  // roaming.
  private Provider<FeatureNotificationCenterPresentationApi> bindApiProvider;

  private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;

  // Spending outer navigation reads the tariffs placeholder, which makes it one link of the
  // tariffs and spending cycle.
  private Provider<SpendingOuterNavigationImpl> spendingOuterNavigationImplProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  // LoaderConfig feeds only AppConfigApiImpl, which the spending, personal data, stories and
  // services dependency providers then share.
  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<FeatureSpendingPresentationApi> bindApiProvider2;

  private Provider<SpendingDependencyProviderImpl> spendingDependencyProviderImplProvider;

  // Tariffs outer navigation takes the spending API and the profile data API. It is the link
  // through which the tariffs graph reaches spending.
  private Provider<TariffsOuterNavigationImpl> tariffsOuterNavigationImplProvider;

  private Provider<BannerDataStrategy> bannerDataStrategyProvider;

  private Provider<BannerDao> getBannerDaoProvider;

  // Database supplied by AppProvider, used for the banner, alerts, main balance and commercial
  // balance DAOs. The widget tariff DAO uses the separate appDataBaseProvider instead.
  private Provider<AppDataBase> provideAppDataBaseProvider;

  // Schedulers from AppProvider, shared by the banner, alerts, main balance and commercial balance
  // repositories.
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;

  private Provider<BannerApiImpl> bannerApiImplProvider;

  private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

  private Provider<AlertsDao> getAlertsDaoProvider;

  private Provider<AlertsApiImpl> alertsApiImplProvider;

  private Provider<LoaderAlerts> loaderAlertsProvider;

  // Widget tariff API, used only by the tariffs dependency provider. Its chain runs API to
  // repository to delete strategy to DAO.
  private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

  private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

  private Provider<WidgetTariffDao> getTariffDaoProvider;

  // Second AppDataBase binding, built by WidgetTariffDataModule from the application Context. It
  // serves only the widget tariff DAO and is independent of provideAppDataBaseProvider, so
  // changing one binding leaves the other's consumers untouched.
  private Provider<AppDataBase> appDataBaseProvider;

  private Provider<Context> provideContextProvider;

  // Default operation strategy typed for the accept-invitation remote service.
  // operationStrategyDefaultProvider2 comes from the same factory class but is typed for the
  // decline request and service.
  private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> operationStrategyDefaultProvider;

  private Provider<MegaFamilyAcceptInvitationRemoteServiceImpl> megaFamilyAcceptInvitationRemoteServiceImplProvider;

  private Provider<MegaFamilyAcceptInvitationCheckStrategy> megaFamilyAcceptInvitationCheckStrategyProvider;

  private Provider<MegaFamilyAcceptInvitationCheckRemoteServiceImpl> megaFamilyAcceptInvitationCheckRemoteServiceImplProvider;

  private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> operationStrategyDefaultProvider2;

  private Provider<MegaFamilyDeclineInvitationRemoteServiceImpl> megaFamilyDeclineInvitationRemoteServiceImplProvider;

  private Provider<MegaFamilyInvitationRepositoryImpl> megaFamilyInvitationRepositoryImplProvider;

  private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;

  // MegaFamily data API, reached only by the tariffs dependency provider.
  private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;

  private Provider<MenuBadgesApiImpl> menuBadgesApiImplProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  // Shops presentation API. Its only consumer is personal data outer navigation.
  private Provider<FeatureShopsPresentationApi> bindApiProvider3;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

  // Personal data presentation API, consumed by services outer navigation.
  private Provider<FeaturePersonalDataPresentationApi> bindApiProvider4;

  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  // Stories presentation API. Promo banner, services and tariffs each take this same provider, and
  // the later numbered providePresentationApiProvider fields are promo banner (3) and services
  // (4).
  private Provider<FeatureStoriesPresentationApi> providePresentationApiProvider2;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<FeaturePromoBannerPresentationApi> providePresentationApiProvider3;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

  // Services data API. Roaming and remainders read it while it still only wraps the services
  // placeholder. That works because no object is requested until after initialize has filled the
  // placeholder.
  private Provider<FeatureServicesDataApi> provideDataApiProvider;

  // Services dependency provider, held as a DelegateFactory so roaming can depend on services
  // before services can be built. It receives its real factory near the end of initialize.
  private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

  // Roaming presentation API. Services outer navigation and the services dependency provider both
  // take it, and roaming in turn reads the services data API, which forms the second cycle.
  private Provider<FeatureRoamingPresentationApi> bindApiProvider5;

  private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

  private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;

  private Provider<AgentEveApiImpl> agentEveApiImplProvider;

  private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

  private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

  private Provider<DataSpending> dataSpendingProvider;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

  // Personal account API, combining the B2B segment loader with the activation refresher. The
  // services and remainders dependency providers consume it.
  private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

  private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;

  private Provider<BalanceMainStrategy> balanceMainStrategyProvider;

  private Provider<BalanceMainDao> getBalanceMainDaoProvider;

  private Provider<LoaderBalanceMain> loaderBalanceMainProvider;

  private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;

  private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;

  private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;

  private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;

  // Balance API over LoaderBalanceWithLimit, which joins the main and commercial balance loaders.
  // Only the services dependency provider takes it.
  private Provider<BalanceApiImpl> balanceApiImplProvider;

  private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

  private Provider<FeatureServicesPresentationApi> providePresentationApiProvider4;

  // Remainders data API, consumed only by the tariffs dependency provider. Through remainders
  // outer navigation it is a second route from tariffs back to the tariffs placeholder.
  private Provider<FeatureRemaindersDataApi> bindDataApiProvider;

  private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;

  private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;

  // Tariffs dependency provider. It gathers banner, alerts, widget tariff, MegaFamily, remainders,
  // stories and shared bindings, and is the source the tariffs placeholder finally delegates to.
  private Provider<TariffsDependencyProviderImpl> tariffsDependencyProviderImplProvider;

  private final DaggerMapTariffMegaPowerComponent mapTariffMegaPowerComponent = this;

  // Private, so it is reached only through Builder.build. Build fills missing modules and rejects
  // a missing AppProvider or NavigationController, so all seventeen arguments arrive non-null.
  private DaggerMapTariffMegaPowerComponent(TariffsModule tariffsModuleParam,
      ProfileModule profileModuleParam, AlertsModule alertsModuleParam,
      PersonalDataModule personalDataModuleParam, ShopsModule shopsModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      WidgetTariffDataModule widgetTariffDataModuleParam, BannerModule bannerModuleParam,
      SpendingModule spendingModuleParam, NotificationCenterModule notificationCenterModuleParam,
      RemaindersModule remaindersModuleParam, StoriesModule storiesModuleParam,
      ServicesModule servicesModuleParam, RoamingModule roamingModuleParam,
      PromoBannerModule promoBannerModuleParam, AppProvider appProviderParam,
      NavigationController navigationControllerParam) {

    // All wiring happens here, once per component instance. When the constructor returns, both
    // DelegateFactory placeholders hold their delegates and inject can be called.
    initialize(tariffsModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, loadDataStrategyModuleParam, widgetTariffDataModuleParam, bannerModuleParam, spendingModuleParam, notificationCenterModuleParam, remaindersModuleParam, storiesModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, appProviderParam, navigationControllerParam);

  }

  // The Builder's constructor is private, so this is the only way to obtain one.
  public static Builder builder() {
    return new Builder();
  }

  // Each assignment may read only fields assigned above it, apart from the two DelegateFactory
  // placeholders. Reading a field that is not yet assigned would pass null into a factory. Moving
  // a line therefore requires checking every provider it reads.
  @SuppressWarnings("unchecked")
  private void initialize(final TariffsModule tariffsModuleParam,
      final ProfileModule profileModuleParam, final AlertsModule alertsModuleParam,
      final PersonalDataModule personalDataModuleParam, final ShopsModule shopsModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam, final BannerModule bannerModuleParam,
      final SpendingModule spendingModuleParam,
      final NotificationCenterModule notificationCenterModuleParam,
      final RemaindersModule remaindersModuleParam, final StoriesModule storiesModuleParam,
      final ServicesModule servicesModuleParam, final RoamingModule roamingModuleParam,
      final PromoBannerModule promoBannerModuleParam, final AppProvider appProviderParam,
      final NavigationController navigationControllerParam) {

    // InstanceFactory returns the same NavigationController object on every get.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The profile tracker sits over the tracker data API. Its only consumer is the profile data
    // API binding on the next line.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // Takes the ProfileModule instance plus the tracker and profile data implementation, so this
    // binding's behaviour depends on which ProfileModule the builder was given.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // Created empty here because spending outer navigation, a few steps below, needs a provider
    // for the tariffs API before anything that builds that API exists.
    this.providePresentationApiProvider = new DelegateFactory<>();
    // Notification center dependencies come from the router, profile data, tracker, status bar
    // colour and data API. The resulting API is needed by spending outer navigation next.
    this.notificationCenterDependencyProviderImplProvider = NotificationCenterDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.bindApiProvider = NotificationCenterModule_BindApiFactory.create(notificationCenterModuleParam, (Provider) notificationCenterDependencyProviderImplProvider);
    // Spending navigation holds the tariffs placeholder and the notification center API. The
    // placeholder delays the loop back to tariffs until the first get.
    this.spendingOuterNavigationImplProvider = SpendingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, bindApiProvider);
    // Loads config from the profile data API and data API. The AppConfigApiImpl built over it on
    // the next line is reused by four dependency providers.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    // Spending dependency provider takes spending outer navigation, which points back at the
    // tariffs placeholder. The spending API built from it on the next line is what tariffs
    // navigation needs.
    this.spendingDependencyProviderImplProvider = SpendingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) spendingOuterNavigationImplProvider, provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider);
    this.bindApiProvider2 = SpendingModule_BindApiFactory.create(spendingModuleParam, (Provider) spendingDependencyProviderImplProvider);
    // This closes the first cycle: tariffs presentation, then tariffs dependency provider, tariffs
    // outer navigation, spending API, spending dependency provider, spending outer navigation, and
    // back to the tariffs placeholder.
    this.tariffsOuterNavigationImplProvider = TariffsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider2, bindProfileDataApiProvider);
    // Adapter that asks AppProvider for the database on each get. It is shared by the banner,
    // alerts and both balance DAO bindings.
    this.provideAppDataBaseProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(appProviderParam);
    // Banner DAO from BannerModule over the AppProvider database. The strategy combines that DAO,
    // the remote service, the mapper and the shared load settings.
    this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, provideAppDataBaseProvider);
    this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), provideConfigProvider);
    this.provideRxSchedulersProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(appProviderParam);
    // The repository adds the shared schedulers to the banner strategy. BannerApiImpl wraps the
    // repository for the tariffs dependency provider.
    this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create((Provider) bannerDataStrategyProvider, provideRxSchedulersProvider);
    this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) bannerRepositoryImplProvider);
    // The alerts chain mirrors the banner chain: DAO, strategy with remote service, mapper and
    // settings, then repository with schedulers.
    this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);
    this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);
    this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);
    // The alerts loader also takes the profile data API and an entity adapter. AlertsApiImpl over
    // it is read by the roaming, services and tariffs dependency providers.
    this.loaderAlertsProvider = LoaderAlerts_Factory.create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
    this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);
    // The Context adapter feeds only WidgetTariffDataModule's own database binding on the next
    // line.
    this.provideContextProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideContext(appProviderParam);
    this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, provideContextProvider);
    // Tariff DAO is taken from the Context-built database, not from provideAppDataBaseProvider.
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);
    // Widget tariff chain: delete strategy over the DAO, repository over the strategy, API over
    // the repository. Only the tariffs dependency provider uses the result.
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
    this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
    this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);
    // Accept, accept-check and decline each get their own remote service over DataApiImpl, wrapped
    // in a strategy.
    this.megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyAcceptInvitationRemoteServiceImplProvider);
    this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);
    this.megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.operationStrategyDefaultProvider2 = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeclineInvitationRemoteServiceImplProvider);
    // The repository takes the accept strategy, accept-check strategy and decline strategy by
    // position. With raw casts, swapping the first and third would still compile.
    this.megaFamilyInvitationRepositoryImplProvider = MegaFamilyInvitationRepositoryImpl_Factory.create((Provider) operationStrategyDefaultProvider, (Provider) megaFamilyAcceptInvitationCheckStrategyProvider, (Provider) operationStrategyDefaultProvider2);
    // The accept-invitation action reads the profile data API and the repository.
    // FeatureMegaFamilyDataApiImpl adds the app config provider on the next line.
    this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory.create(bindProfileDataApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);
    this.featureMegaFamilyDataApiImplProvider = FeatureMegaFamilyDataApiImpl_Factory.create(actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());
    // Menu badges API over its loader. Its only consumer is the remainders dependency provider.
    this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());
    // Shops navigation needs only the router. The shops dependency provider and API that follow
    // exist here solely to feed personal data outer navigation.
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    this.bindApiProvider3 = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
    // Personal data navigation takes the shops API. The personal data dependency provider built
    // next adds identification, intents, ESIA and app config bindings.
    this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider3);
    this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());
    this.bindApiProvider4 = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);
    // Stories navigation needs only the router. The stories dependency provider that follows also
    // takes shared preferences storage, images and intents.
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    this.providePresentationApiProvider2 = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    // Promo banner dependencies include the stories presentation API. The promo banner API built
    // from them is consumed only by roaming.
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePresentationApiProvider2);
    this.providePresentationApiProvider3 = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Second placeholder. Roaming, a few steps below, needs the services data API before services'
    // own dependencies, which include the roaming API, exist.
    this.servicesDependencyProviderImplProvider = new DelegateFactory<>();
    // Built over the placeholder, so this provider is valid once the placeholder is filled, not at
    // this point.
    this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Roaming takes alerts, promo banner, top-up and the services data API. Through that last
    // argument it depends on the services placeholder.
    this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePresentationApiProvider3, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, provideDataApiProvider);
    this.bindApiProvider5 = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);
    // Services navigation takes the personal data and roaming APIs. Feeding it to the services
    // dependency provider closes the second cycle.
    this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider4, bindApiProvider5);
    // AgentEve takes the navigation controller directly rather than the feature router.
    this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), navigationControllerProvider);
    // B2B segment loader over profile data and data API, one half of PersonalAccountApiImpl.
    this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    // Spending data and payments data APIs are built here only for the activation refresher below.
    this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
    this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);
    // One DataPayments provider feeds both the finance categories loader and the payments data
    // API.
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
    // The activation refresher takes the spending and payments data APIs. Combined with the
    // segment loader, it forms the personal account API.
    this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
    this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);
    // Unlike banner and alerts, the main and commercial balance DAO factories take no module
    // instance, only the AppProvider database.
    this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);
    // The main balance chain mirrors banner: strategy with remote service, mapper and settings,
    // then repository with schedulers, then loader.
    this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider);
    this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
    // The commercial balance chain follows the same shape as the main balance chain over its own
    // DAO.
    this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);
    this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider);
    this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);
    // Joins the main and commercial balance loaders. BalanceApiImpl is a thin layer over the
    // result.
    this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);
    this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);
    // Fills the services placeholder. It must come after every provider it reads, including
    // services navigation, AgentEve, alerts, personal account, balance, stories and the roaming
    // API. DelegateFactory rejects a second setDelegate on the same placeholder.
    DelegateFactory.setDelegate(servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(navigationControllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, providePresentationApiProvider2, (Provider) RatingApiImpl_Factory.create(), bindApiProvider5));
    // Services presentation API, read through the now-filled placeholder. Its only consumer is
    // remainders outer navigation.
    this.providePresentationApiProvider4 = ServicesModule_ProvidePresentationApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    // Remainders navigation holds the tariffs placeholder, the spending API and the services
    // presentation API. This is the second route from the tariffs graph back to tariffs.
    this.remaindersOuterNavigationImplProvider = RemaindersOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, bindApiProvider2, providePresentationApiProvider4);
    // Remainders dependencies take menu badges, personal account and the services data API. The
    // remainders data API built from them on the next line goes to tariffs.
    this.remaindersDependencyProviderImplProvider = RemaindersDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) menuBadgesApiImplProvider, provideConfigProvider, (Provider) remaindersOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalAccountApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), provideDataApiProvider);
    this.bindDataApiProvider = RemaindersModule_BindDataApiFactory.create(remaindersModuleParam, (Provider) remaindersDependencyProviderImplProvider);
    // Every provider passed here is assigned above. It needs the remainders data API, which is why
    // the remainders wiring precedes it.
    this.tariffsDependencyProviderImplProvider = TariffsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) tariffsOuterNavigationImplProvider, (Provider) bannerApiImplProvider, (Provider) alertsApiImplProvider, (Provider) widgetTariffApiImplProvider, (Provider) featureMegaFamilyDataApiImplProvider, (Provider) RatingApiImpl_Factory.create(), bindDataApiProvider, providePresentationApiProvider2, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create());
    // Last step. The tariffs placeholder can be filled only once its dependency provider exists,
    // and it must be filled before inject's Lazy is first read; otherwise DelegateFactory.get
    // fails with IllegalStateException.
    DelegateFactory.setDelegate(providePresentationApiProvider, TariffsModule_ProvidePresentationApiFactory.create(tariffsModuleParam, (Provider) tariffsDependencyProviderImplProvider));
  }

  // DoubleCheck.lazy defers the first get until the map reads the Lazy, then caches the result
  // inside that Lazy. Each injection wraps a fresh Lazy, so two injected maps each make their own
  // get on the tariffs provider.
  private MapTariffMegaPower injectMapTariffMegaPower(MapTariffMegaPower instance) {
    MapTariffMegaPower_MembersInjector.injectFeatureTariff(instance, DoubleCheck.lazy(providePresentationApiProvider));
    return instance;
  }

  // Only the featureTariff member is set. The rest of the graph is reachable only through the
  // tariffs presentation API.
  @Override
  public void inject(MapTariffMegaPower map) {
    injectMapTariffMegaPower(map);
  }

  // Forwards every get to AppProvider with no caching here. checkNotNullFromComponent throws
  // NullPointerException if AppProvider returns null, so that failure surfaces at a consumer's
  // get, not at build time.
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }

  // Same forwarding as the schedulers adapter, for the application Context. Only the widget tariff
  // database binding reads it.
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideContext implements Provider<Context> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideContext(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  // Database forwarding adapter. Each DAO binding that reads it triggers one call to AppProvider
  // per get.
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  // Collects modules and the two required instances. Setters reject null immediately with
  // NullPointerException, and build substitutes defaults for modules left unset.
  public static final class Builder {
    /**
     * Each module field stays null until its setter runs. build fills any gap with a new module
     * created by its no-argument constructor.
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

    private AppProvider appProvider;

    private NavigationController navigationController;

    private Builder() {
    }

    /**
     * Null-checks and then discards the argument. The component never reads an AuthModule, so
     * calling this has no effect beyond that check.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Stores the module for the tariffs presentation binding. A second call replaces the first
     * value.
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

    /**
     * Discarded after the null check, like every deprecated setter here. The wiring in initialize
     * never takes a FeaturesModule.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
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

    /**
     * Discarded after the null check. No multiacc binding appears in initialize.
     */
    @Deprecated
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      Preconditions.checkNotNull(multiaccModule);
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
     * The commercial balance DAO factory is created without a module instance, so the argument is
     * only null-checked.
     */
    @Deprecated
    public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
      Preconditions.checkNotNull(balanceCommercialModule);
      return this;
    }

    /**
     * Widget tariff wiring uses WidgetTariffDataModule alone, so this module is only null-checked.
     */
    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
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

    @Deprecated
    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    public Builder promoBannerModule(PromoBannerModule promoBannerModule) {
      this.promoBannerModule = Preconditions.checkNotNull(promoBannerModule);
      return this;
    }

    @Deprecated
    public Builder otpModule(OtpModule otpModule) {
      Preconditions.checkNotNull(otpModule);
      return this;
    }

    /**
     * The invitation repository is built straight from its factory, so this module is only
     * null-checked.
     */
    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      Preconditions.checkNotNull(faqModule);
      return this;
    }

    /**
     * Like the commercial balance setter, this is only null-checked, because the main balance DAO
     * factory takes no module instance.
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

    @Deprecated
    public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
      Preconditions.checkNotNull(megaFamilyModule);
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
    public Builder topUpModule(TopUpModule topUpModule) {
      Preconditions.checkNotNull(topUpModule);
      return this;
    }

    @Deprecated
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    /**
     * Required. Its three adapters forward database, schedulers and Context requests to this
     * object on every get.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Required. It is wrapped once by InstanceFactory and shared by the router, AgentEve and
     * services bindings.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * Defaults are written back into the builder's own fields. A second build on the same builder
     * therefore reuses those module instances while creating a new component and a new provider
     * graph.
     */
    public MapTariffMegaPowerComponent build() {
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
      // Throws IllegalStateException naming the missing type if appProvider or
      // navigationController was never set. The optional modules above cannot trigger this.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      // The argument order must match the constructor's parameter list. All of these types differ,
      // so a swap here would fail to compile rather than miswire.
      return new DaggerMapTariffMegaPowerComponent(tariffsModule, profileModule, alertsModule, personalDataModule, shopsModule, loadDataStrategyModule, widgetTariffDataModule, bannerModule, spendingModule, notificationCenterModule, remaindersModule, storiesModule, servicesModule, roamingModule, promoBannerModule, appProvider, navigationController);
    }
  }
}
