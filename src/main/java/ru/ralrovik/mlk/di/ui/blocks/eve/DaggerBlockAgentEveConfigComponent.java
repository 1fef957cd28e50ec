/*
 * Wires the object graph that supplies one value, the services data API, to
 * BlockAgentEveConfigImpl. The Builder collects modules and two required outside providers.
 * build() fills in default modules and passes everything to the constructor. initialize() then
 * chains factories into providers, each built from ones assigned before it. Outside values come
 * through three small adapter classes that call AppProvider or
 * BlockAgentEveConfigDependencyProvider on every get. The services data API and the roaming
 * feature depend on each other, so a DelegateFactory stands in for the services API until the end
 * of initialize(). Injection hands over a Lazy, so nothing in the graph is resolved until the
 * block first reads it.
 */
package ru.ralrovik.mlk.di.ui.blocks.eve;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.megafamily.di.storage.MegaFamilyInvitationRepositoryModule;
import ru.quararo.multiacc.di.MultiaccDataModule;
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
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.quararo.spending.FeatureSpendingDataApiImpl;
import ru.quararo.spending.FeatureSpendingDataApiImpl_Factory;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.adapters.DataSpending_Factory;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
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
import ru.ralrovik.mlk.di.features.components.EsiaApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.IdentificationApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.LocationApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.PersonalAccountApiImpl;
import ru.ralrovik.mlk.di.features.components.PersonalAccountApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.RatingApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.TopUpApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.ZkzApiImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule;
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
import ru.ralrovik.mlk.di.features.remainder.RemaindersModule;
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
import ru.ralrovik.mlk.di.features.services.ServicesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.services.ServicesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.shops.ShopsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.shops.ShopsDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.shops.ShopsModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.shops.ShopsOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.spending.SpendingModule;
import ru.ralrovik.mlk.di.features.stories.StoriesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.tariffs.TariffsDataModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule_GetAlertsDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceCommercialModule;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceCommercialModule_GetBalanceCommercialDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule_GetBalanceMainDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.banner.BannerModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffApiModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule;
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
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceCommercialDao;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceMainDao;
import ru.ralrovik.mlk.storage.repository.mappers.alerts.AlertsMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceCommercialMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceMainMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceCommercialRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceMainRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.blocks.eve.BlockAgentEveConfigImpl;
import ru.ralrovik.mlk.ui.blocks.eve.BlockAgentEveConfigImpl_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * Component behind BlockAgentEveConfigComponent. Instances come only from Builder.build(), because
 * the constructor is private. The only public operation is inject(), which reads
 * provideDataApiProvider; every other provider exists to feed that one. No provider here is
 * wrapped in DoubleCheck.provider, so any reuse of instances across get calls depends on the
 * factories themselves. The one caching step in this class is the DoubleCheck.lazy created at
 * injection.
 */
public final class DaggerBlockAgentEveConfigComponent implements BlockAgentEveConfigComponent {

    private final DaggerBlockAgentEveConfigComponent blockAgentEveConfigComponent = this;
    /**
     * Each provider field below is assigned exactly once, inside initialize(), and is never
     * reassigned afterwards. Apart from provideDataApiProvider, none of them is read outside
     * initialize(). They are kept as fields so that later factory calls in initialize() can pass
     * earlier providers along.
     */
    private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;
    private Provider<BalanceMainStrategy> balanceMainStrategyProvider;
    private Provider<LoaderConfig> loaderConfigProvider;
    private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;
    private Provider<LoadDataStrategySettings> provideConfigProvider;
    /**
     * Holds the DelegateFactory created in initialize(). The roaming dependency provider captures
     * it before it has a target, and inject() wraps it in a Lazy. Calling get on it before
     * DelegateFactory.setDelegate has run throws IllegalStateException.
     */
    private Provider<FeatureServicesDataApi> provideDataApiProvider;
    private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;
    private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;
    private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;
    private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;
    private Provider<ProfileTracker> profileTrackerProvider;
    private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;
    private Provider<DataSpending> dataSpendingProvider;
    /**
     * One scheduler provider shared by three repositories: alerts, main balance and commercial
     * balance. Each get asks AppProvider again rather than caching the value.
     */
    private Provider<RoomRxSchedulers> provideRxSchedulersProvider;
    private Provider<LoaderBalanceMain> loaderBalanceMainProvider;
    private Provider<FeatureShopsPresentationApi> shopsBindApiProvider;
    private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;
    private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;
    private Provider<DataPayments> dataPaymentsProvider;
    private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;
    private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;
    private Provider<BalanceApiImpl> balanceApiImplProvider;
    private Provider<FeaturePersonalDataPresentationApi> personalDataBindApiProvider;
    private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;
    private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;
    private Provider<AppConfigApiImpl> appConfigApiImplProvider;
    private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;
    /**
     * Feeds the alerts DAO, the main balance DAO and the commercial balance DAO. Each get calls
     * AppProvider.provideAppDataBase() anew.
     */
    private Provider<AppDataBase> provideAppDataBaseProvider;
    private Provider<AlertsDao> getAlertsDaoProvider;
    private Provider<AlertsApiImpl> alertsApiImplProvider;
    /**
     * Used by the feature router, the agent Eve API and the services dependency provider. It is
     * assigned first in initialize() because the router is built from it.
     */
    private Provider<NavigationController> controllerProvider;
    private Provider<BalanceMainDao> getBalanceMainDaoProvider;
    private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;
    private Provider<AgentEveApiImpl> agentEveApiImplProvider;
    private Provider<LoaderAlerts> loaderAlertsProvider;
    private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;
    private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;
    private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;
    private Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;
    private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;
    private Provider<FeatureRoamingPresentationApi> roamingBindApiProvider;
    private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;
    private Provider<AlertsDataStrategy> alertsDataStrategyProvider;
    private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;
    /**
     * Passed to almost every outer-navigation and dependency-provider factory below. Any of those
     * factories that ran before this field was assigned would receive null.
     */
    private Provider<FeatureRouterImpl> featureRouterImplProvider;
    private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;
    private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;
    private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;
    private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;
    private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

    /**
     * Private, so the only way to build the graph is Builder.build(), which has already
     * null-checked or defaulted every argument. Work is handed to initialize() with the arguments
     * in the same order.
     */
    private DaggerBlockAgentEveConfigComponent(
            ServicesModule servicesModuleParam,
            LoadDataStrategyModule loadDataStrategyModuleParam,
            ProfileModule profileModuleParam,
            AlertsModule alertsModuleParam,
            PersonalDataModule personalDataModuleParam,
            ShopsModule shopsModuleParam,
            StoriesModule storiesModuleParam,
            RoamingModule roamingModuleParam,
            PromoBannerModule promoBannerModuleParam,
            AppProvider appProviderParam,
            BlockAgentEveConfigDependencyProvider blockAgentEveConfigDependencyProviderParam) {

        initialize(servicesModuleParam, loadDataStrategyModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, storiesModuleParam, roamingModuleParam, promoBannerModuleParam, appProviderParam, blockAgentEveConfigDependencyProviderParam);

    }

    /**
     * Entry point for creating the component: configure the returned Builder, then call build().
     */
    public static Builder builder() {

        return new Builder();

    }

    /**
     * Many factories here are typed on implementation classes, such as
     * Provider<FeatureRouterImpl>, while their consumers take provider types for other types. The
     * raw (Provider) casts bridge those types and skip generic checking, which is why the rawtypes
     * and unchecked warnings are suppressed. Statement order matters: each line reads fields
     * assigned earlier. Java passes a field's current value, so moving a line above the assignment
     * of one of its inputs hands null to that factory.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ServicesModule servicesModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam, final ProfileModule profileModuleParam, final AlertsModule alertsModuleParam, final PersonalDataModule personalDataModuleParam, final ShopsModule shopsModuleParam, final StoriesModule storiesModuleParam, final RoamingModule roamingModuleParam, final PromoBannerModule promoBannerModuleParam, final AppProvider appProviderParam, final BlockAgentEveConfigDependencyProvider blockAgentEveConfigDependencyProviderParam) {

        // Goes first because the router is built from this provider, and the router in turn is fed
        // to most feature wiring below.
        this.controllerProvider = new ControllerProvider(blockAgentEveConfigDependencyProviderParam);

        this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(controllerProvider);

        // Tracker built from a fresh FeatureTrackerDataApiImpl factory. The profile data API below
        // receives it as a dependency.
        this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());

        // Binds the profile data API through the ProfileModule instance from the builder, using
        // the tracker and ProfileDataApiImpl. Nearly every loader and dependency provider below
        // takes this provider.
        this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());

        // Shops wiring runs in three steps: outer navigation, then the dependency provider that
        // receives it, then the presentation API bound through ShopsModule. The steps must stay in
        // this order.
        this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

        // Gathers the router, data, location, tracker, profile, status-bar, app-config and
        // shops-navigation providers into one dependency provider for the shops feature.
        this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);

        // The bound shops presentation API is needed by personal-data navigation next. That is why
        // the shops wiring comes before personal data.
        this.shopsBindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);

        // Personal-data outer navigation takes the shops presentation API as well as the router.
        // This lets personal-data screens lead into shops.
        this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, shopsBindApiProvider);

        // Config loader built from the profile data API and the data gateway. It feeds
        // AppConfigApiImpl, which personal data, stories and services all share.
        this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());

        this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);

        // Personal-data dependency provider. It takes the navigation and app-config providers
        // built just above, along with identification, intents and ESIA API factories.
        this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());

        // Binds the personal-data presentation API through PersonalDataModule. Services navigation
        // later receives it.
        this.personalDataBindApiProvider = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);

        // Load-strategy settings from LoadDataStrategyModule. The alerts, main balance and
        // commercial balance strategies use them, as do the stories, promo banner, roaming and
        // services dependency providers.
        this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);

        // Adapter that asks AppProvider for the database on each get. A null result throws only at
        // that moment, not during initialize().
        this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);

        // Alerts data path runs DAO, then strategy, then repository, then loader, then
        // AlertsApiImpl. Each step takes the provider from the step before, so the order cannot
        // change.
        this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);

        // The strategy combines the local DAO, a remote service, a mapper and the shared
        // load-strategy settings.
        this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);

        // Same on-demand pattern as the database adapter, for Room's Rx schedulers.
        this.provideRxSchedulersProvider = new RxSchedulersProvider(appProviderParam);

        // The repository pairs the alerts strategy with the shared schedulers.
        this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);

        // Loader joins the alerts repository with the profile data API and an EntityAlertAdapter.
        this.loaderAlertsProvider = LoaderAlerts_Factory.create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());

        // Alerts API consumed later by both the roaming and the services dependency providers.
        this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);

        // Stories wiring: outer navigation, then dependency provider, then the presentation API
        // bound through StoriesModule.
        this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

        this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());

        // The stories presentation API must exist before promo banner wiring, which takes it as
        // its last argument. Services also receives it.
        this.storiesPresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);

        // Promo banner dependency provider. It reuses the router, the settings, the profile API
        // and the stories presentation API built above.
        this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), storiesPresentationApiProvider);

        // Presentation API bound through PromoBannerModule. Roaming receives it next.
        this.promoBannerPresentationApiProvider = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);

        // Roaming outer navigation, built from the router only.
        this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

        // Roaming needs the services data API, which is bound only at the end of this method
        this.provideDataApiProvider = new DelegateFactory<>();

        // Receives provideDataApiProvider while that provider still has no target. Creating this
        // factory is fine as it stands. Resolving it, or anything built from it, before the
        // delegate is set at the end of initialize() throws IllegalStateException.
        this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), promoBannerPresentationApiProvider, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, provideDataApiProvider);

        // Roaming presentation API bound through RoamingModule. Both services navigation and the
        // services dependency provider take it, and this is what closes the cycle back to
        // provideDataApiProvider.
        this.roamingBindApiProvider = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);

        // Services navigation combines the router with the personal-data and roaming presentation
        // APIs.
        this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, personalDataBindApiProvider, roamingBindApiProvider);

        // Agent Eve API built from the tracker and the navigation controller. Only the services
        // dependency provider consumes it.
        this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), controllerProvider);

        // Personal-account wiring: a B2B segment loader plus an activation refresher, which in
        // turn is built from the spending and payments data APIs.
        this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());

        this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());

        this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);

        // A single DataPayments provider feeds both the finance-categories loader and the payments
        // data API built from it.
        this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());

        this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);

        this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);

        // The refresher takes both the spending data API and the payments data API.
        this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);

        // Personal-account API combining the segment loader and the refresher.
        this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);

        // Main balance path runs DAO, then strategy, then repository, then loader. The DAO factory
        // receives only the database provider and no BalanceMainModule instance, which matches the
        // builder ignoring that module.
        this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);

        this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider);

        this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);

        this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);

        // Commercial balance path mirrors the main one, with the same settings and schedulers.
        // Here too no BalanceCommercialModule instance is passed in.
        this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);

        this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider);

        this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);

        this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);

        // Combines the two balance loaders. Both chains must be assigned before this line.
        this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);

        // Balance API wrapping the combined loader. The services dependency provider takes it.
        this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);

        // The widest consumer. It takes the controller, the router, navigation, app config, agent
        // Eve, alerts, personal account, balance, stories and roaming, along with the stateless
        // API factories. It must come last because it reads nearly every field assigned above.
        this.servicesDependencyProviderImplProvider = ServicesDependencyProviderImpl_Factory.create(controllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, storiesPresentationApiProvider, (Provider) RatingApiImpl_Factory.create(), roamingBindApiProvider);

        // Closes the cycle. After this call, a get on provideDataApiProvider goes through
        // ServicesModule to the services dependency provider. That chain includes the roaming
        // provider, which itself holds provideDataApiProvider. A second setDelegate on the same
        // DelegateFactory throws IllegalStateException.
        DelegateFactory.setDelegate(provideDataApiProvider, ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider));

    }

    /**
     * Gives the block a Lazy rather than a resolved value, so injection triggers no work in the
     * graph. DoubleCheck.lazy is created per call. Two injected blocks therefore each resolve
     * their own services data API on first get, and each then reuses its own result on later gets.
     */
    private BlockAgentEveConfigImpl injectBlockAgentEveConfigImpl(BlockAgentEveConfigImpl instance) {

        BlockAgentEveConfigImpl_MembersInjector.injectServicesDataApiProvider(instance, DoubleCheck.lazy(provideDataApiProvider));

        return instance;
    }

    @Override
    public void inject(BlockAgentEveConfigImpl block) {

        injectBlockAgentEveConfigImpl(block);

    }

    /**
     * Adapter reading the navigation controller from the outer dependency provider. It calls
     * controller() on every get and keeps no copy.
     */
    private static final class ControllerProvider implements Provider<NavigationController> {

        private final BlockAgentEveConfigDependencyProvider blockAgentEveConfigDependencyProviderParam;

        ControllerProvider(BlockAgentEveConfigDependencyProvider blockAgentEveConfigDependencyProviderParam) {

            this.blockAgentEveConfigDependencyProviderParam = blockAgentEveConfigDependencyProviderParam;

        }

        @Override
        public NavigationController get() {

            // checkNotNullFromComponent throws NullPointerException if controller() returns null.
            // This surfaces when something first resolves the router or the agent Eve API, not at
            // build time.
            return Preconditions.checkNotNullFromComponent(blockAgentEveConfigDependencyProviderParam.controller());

        }

    }

    /**
     * Adapter for the database. Each get delegates to AppProvider.provideAppDataBase().
     */
    private static final class AppDataBaseProvider implements Provider<AppDataBase> {

        private final AppProvider appProviderParam;

        AppDataBaseProvider(AppProvider appProviderParam) {

            this.appProviderParam = appProviderParam;

        }

        @Override
        public AppDataBase get() {

            // A null database throws NullPointerException at the get that needed it, for example
            // while the alerts DAO is being resolved.
            return Preconditions.checkNotNullFromComponent(appProviderParam.provideAppDataBase());

        }

    }

    /**
     * Adapter for Room's Rx schedulers from AppProvider, also resolved on each get.
     */
    private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {

        private final AppProvider appProviderParam;

        RxSchedulersProvider(AppProvider appProviderParam) {

            this.appProviderParam = appProviderParam;

        }

        @Override
        public RoomRxSchedulers get() {

            // Null schedulers fail the same way, at the first repository resolution that asks for
            // them.
            return Preconditions.checkNotNullFromComponent(appProviderParam.provideRxSchedulers());

        }

    }

    /**
     * Collects the nine modules the graph reads, which are optional, and the two outside
     * providers, which are required. Setters can be called in any order, and a later call to the
     * same setter replaces the earlier value.
     */
    public static final class Builder {

        private ServicesModule servicesModuleParam;
        private LoadDataStrategyModule loadDataStrategyModuleParam;
        private ProfileModule profileModuleParam;
        private AlertsModule alertsModuleParam;
        private PersonalDataModule personalDataModuleParam;
        private ShopsModule shopsModuleParam;
        private StoriesModule storiesModuleParam;
        private RoamingModule roamingModuleParam;
        private PromoBannerModule promoBannerModuleParam;
        private AppProvider appProviderParam;
        private BlockAgentEveConfigDependencyProvider blockAgentEveConfigDependencyProviderParam;

        /**
         * Private, so a Builder is obtained only through builder().
         */
        private Builder() {
        }

        /**
         * Deprecated setters such as this one null-check the argument and then drop it. Nothing is
         * stored and the graph never reads it, so passing a module has no effect, while passing
         * null throws NullPointerException.
         */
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
         * Stores the module after the null check. A null argument throws here, at the call, rather
         * than later at build().
         */
        public Builder servicesModule(ServicesModule servicesModule) {

            this.servicesModuleParam = Preconditions.checkNotNull(servicesModule);
            return this;
        }

        public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {

            this.loadDataStrategyModuleParam = Preconditions.checkNotNull(loadDataStrategyModule);
            return this;
        }

        @Deprecated
        public Builder paymentsModule(PaymentsModule paymentsModule) {

            Preconditions.checkNotNull(paymentsModule);
            return this;
        }

        public Builder profileModule(ProfileModule profileModule) {

            this.profileModuleParam = Preconditions.checkNotNull(profileModule);
            return this;
        }

        @Deprecated
        public Builder authModule(AuthModule authModule) {

            Preconditions.checkNotNull(authModule);
            return this;
        }

        public Builder alertsModule(AlertsModule alertsModule) {

            this.alertsModuleParam = Preconditions.checkNotNull(alertsModule);
            return this;
        }

        public Builder personalDataModule(PersonalDataModule personalDataModule) {

            this.personalDataModuleParam = Preconditions.checkNotNull(personalDataModule);
            return this;
        }

        @Deprecated
        public Builder topUpModule(TopUpModule topUpModule) {

            Preconditions.checkNotNull(topUpModule);
            return this;
        }

        @Deprecated
        public Builder spendingModule(SpendingModule spendingModule) {

            Preconditions.checkNotNull(spendingModule);
            return this;
        }

        /**
         * Dropped like the other deprecated setters. The main balance DAO factory in initialize()
         * is never given a BalanceMainModule.
         */
        @Deprecated
        public Builder balanceMainModule(BalanceMainModule balanceMainModule) {

            Preconditions.checkNotNull(balanceMainModule);
            return this;
        }

        @Deprecated
        public Builder bannerModule(BannerModule bannerModule) {

            Preconditions.checkNotNull(bannerModule);
            return this;
        }

        /**
         * Dropped as well. The commercial balance DAO factory likewise gets only the database
         * provider.
         */
        @Deprecated
        public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {

            Preconditions.checkNotNull(balanceCommercialModule);
            return this;
        }

        @Deprecated
        public Builder featuresModule(FeaturesModule featuresModule) {

            Preconditions.checkNotNull(featuresModule);
            return this;
        }

        @Deprecated
        public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {

            Preconditions.checkNotNull(widgetTariffApiModule);
            return this;
        }

        @Deprecated
        public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {

            Preconditions.checkNotNull(widgetTariffDataModule);
            return this;
        }

        @Deprecated
        public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {

            Preconditions.checkNotNull(tariffsDataModule);
            return this;
        }

        @Deprecated
        public Builder tariffsModule(TariffsModule tariffsModule) {

            Preconditions.checkNotNull(tariffsModule);
            return this;
        }

        public Builder shopsModule(ShopsModule shopsModule) {

            this.shopsModuleParam = Preconditions.checkNotNull(shopsModule);
            return this;
        }

        @Deprecated
        public Builder trackerModule(TrackerModule trackerModule) {

            Preconditions.checkNotNull(trackerModule);
            return this;
        }

        public Builder storiesModule(StoriesModule storiesModule) {

            this.storiesModuleParam = Preconditions.checkNotNull(storiesModule);
            return this;
        }

        @Deprecated
        public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {

            Preconditions.checkNotNull(megaFamilyModule);
            return this;
        }

        @Deprecated
        public Builder megaFamilyInvitationRepositoryModule(MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {

            Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
            return this;
        }

        @Deprecated
        public Builder otpModule(OtpModule otpModule) {

            Preconditions.checkNotNull(otpModule);
            return this;
        }

        @Deprecated
        public Builder remaindersModule(RemaindersModule remaindersModule) {

            Preconditions.checkNotNull(remaindersModule);
            return this;
        }

        @Deprecated
        public Builder teleportModule(TeleportModule teleportModule) {

            Preconditions.checkNotNull(teleportModule);
            return this;
        }

        @Deprecated
        public Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {

            Preconditions.checkNotNull(notificationCenterModule);
            return this;
        }

        public Builder roamingModule(RoamingModule roamingModule) {

            this.roamingModuleParam = Preconditions.checkNotNull(roamingModule);
            return this;
        }

        @Deprecated
        public Builder faqModule(FaqModule faqModule) {

            Preconditions.checkNotNull(faqModule);
            return this;
        }

        public Builder promoBannerModule(PromoBannerModule promoBannerModule) {

            this.promoBannerModuleParam = Preconditions.checkNotNull(promoBannerModule);
            return this;
        }

        /**
         * Required. build() throws if it was never set. The database and Rx schedulers are read
         * through it.
         */
        public Builder appProvider(AppProvider appProvider) {

            this.appProviderParam = Preconditions.checkNotNull(appProvider);
            return this;
        }

        /**
         * Required. It is the only source of the navigation controller.
         */
        public Builder blockAgentEveConfigDependencyProvider(BlockAgentEveConfigDependencyProvider blockAgentEveConfigDependencyProvider) {

            this.blockAgentEveConfigDependencyProviderParam = Preconditions.checkNotNull(blockAgentEveConfigDependencyProvider);
            return this;
        }

        /**
         * Builds a new component on each call. Modules left unset are filled with new default
         * instances and written back into the builder's fields. So if build() is called twice
         * without setting ServicesModule, the first call creates one ServicesModule and the second
         * call reuses that same instance. The two components then share their default modules.
         */
        public BlockAgentEveConfigComponent build() {

            // Each optional module falls back to its no-argument constructor when no setter
            // supplied one.
            if (servicesModuleParam == null) {
                this.servicesModuleParam = new ServicesModule();
            }
            if (loadDataStrategyModuleParam == null) {
                this.loadDataStrategyModuleParam = new LoadDataStrategyModule();
            }
            if (profileModuleParam == null) {
                this.profileModuleParam = new ProfileModule();
            }
            if (alertsModuleParam == null) {
                this.alertsModuleParam = new AlertsModule();
            }
            if (personalDataModuleParam == null) {
                this.personalDataModuleParam = new PersonalDataModule();
            }
            if (shopsModuleParam == null) {
                this.shopsModuleParam = new ShopsModule();
            }
            if (storiesModuleParam == null) {
                this.storiesModuleParam = new StoriesModule();
            }
            if (roamingModuleParam == null) {
                this.roamingModuleParam = new RoamingModule();
            }
            if (promoBannerModuleParam == null) {
                this.promoBannerModuleParam = new PromoBannerModule();
            }
            // checkBuilderRequirement throws IllegalStateException naming the missing type. For
            // example, building without calling appProvider fails here, before any provider is
            // created.
            Preconditions.checkBuilderRequirement(appProviderParam, AppProvider.class);
            Preconditions.checkBuilderRequirement(blockAgentEveConfigDependencyProviderParam, BlockAgentEveConfigDependencyProvider.class);
            // Every argument is non-null at this point. The nine modules were defaulted and the
            // two outside providers were checked.
            return new DaggerBlockAgentEveConfigComponent(servicesModuleParam, loadDataStrategyModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, storiesModuleParam, roamingModuleParam, promoBannerModuleParam, appProviderParam, blockAgentEveConfigDependencyProviderParam);

        }

    }

}
