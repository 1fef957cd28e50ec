/*
 * Implements ScreenMainServicesComponent with Dagger and fills a ScreenMainServices screen through
 * inject. The nested Builder collects modules and two required external dependencies, and the
 * private constructor stores the few modules needed later before calling initialize once to wire a
 * fixed graph of Provider fields. Two building styles sit side by side. Private helper methods
 * construct the multi-account, profile and widget-tariff objects anew on every call, while the
 * stories and services presentation APIs reach the screen as DoubleCheck.lazy wrappers over
 * providers, so their large dependency trees are built only on first use. The services and roaming
 * providers depend on each other, which initialize resolves with a DelegateFactory that is filled
 * before anything calls get on it.
 */
package ru.ralrovik.mlk.di.ui.screens.main.services;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.megafamily.di.storage.MegaFamilyInvitationRepositoryModule;
import ru.quararo.multiacc.FeatureMultiaccDataApiImpl;
import ru.quararo.multiacc.FeatureMultiaccDataApiImpl_Factory;
import ru.quararo.multiacc.FeatureMultiaccDataApiImpl_MembersInjector;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDaoFactory;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDataBaseFactory;
import ru.quararo.multiacc.logic.actions.ActionMultiaccUpdate;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountChange;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountDelete;
import ru.quararo.multiacc.logic.interactors.InteractorMultiacc;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccSilent;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccount;
import ru.quararo.multiacc.storage.repository.MultiAccountDeleteRequest;
import ru.quararo.multiacc.storage.repository.MultiAccountRepositoryImpl;
import ru.quararo.multiacc.storage.repository.db.MultiaccDataBase;
import ru.quararo.multiacc.storage.repository.db.dao.MultiaccDao;
import ru.quararo.multiacc.storage.repository.mappers.MultiAccountMapper;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountAddRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountChangeRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteService;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountAddStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountChangeStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountSilentStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiaccLocalUpdateStrategy;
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
import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.quararo.spending.FeatureSpendingDataApiImpl;
import ru.quararo.spending.FeatureSpendingDataApiImpl_Factory;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.adapters.DataSpending_Factory;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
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
import ru.ralrovik.mlk.di.features.components.DataSegmentApiImpl;
import ru.ralrovik.mlk.di.features.components.EsiaApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.IdentificationApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.LocationApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.PersonalAccountApiImpl;
import ru.ralrovik.mlk.di.features.components.PersonalAccountApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.RatingApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.TopUpApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.WidgetTariffApiImpl;
import ru.ralrovik.mlk.di.features.components.ZkzApiImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule_ProvideContextFactory;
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
import ru.ralrovik.mlk.di.features.services.ServicesModule_ProvidePresentationApiFactory;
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
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_AppDataBaseFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_GetTariffDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.di.ui.blocks.main.statusbar.BlockMainStatusBarDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.main.ScreenMainModule;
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
import ru.ralrovik.mlk.network.api.HttpHeadersConfigProviderImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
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
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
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
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainServices;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainServices_MembersInjector;
import ru.ralrovik.mlk.ui.screens.main.ScreenMain_MembersInjector;

/**
 * No binding here is wrapped in DoubleCheck.provider, so this component adds no caching of its
 * own: apart from the two Lazy values handed to each screen, every request builds new objects.
 * Instances can only come from builder().build(), because the constructor is private.
 */
public final class DaggerScreenMainServicesComponent implements ScreenMainServicesComponent {

    /**
     * Read by widgetTariffAppDataBase() at inject time rather than during initialize, which is why
     * this module is kept after construction.
     */
    private final WidgetTariffDataModule widgetTariffDataModule;

    /**
     * Every Provider field below is assigned once, inside initialize. Factories keep the Provider
     * references passed to their create calls, so after initialize these fields form a fixed graph
     * for the component's lifetime.
     */
    private Provider<ProfileTracker> profileTrackerProvider;
    /**
     * Asks the screen dependency provider for the NavigationController on every get. The feature
     * router, the agent API and the services dependency provider are all built from it.
     */
    private Provider<NavigationController> getControllerProvider;
    /**
     * The common input of every outer-navigation and feature dependency-provider factory in
     * initialize, which is why it is created second, right after the controller provider.
     */
    private Provider<FeatureRouterImpl> featureRouterImplProvider;
    private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;
    /**
     * Supplies the LoadDataStrategySettings used by the stories, promo banner, roaming and
     * services dependency providers and by the alerts and both balance strategies. The
     * multi-account helper methods call the module directly instead of going through this
     * provider.
     */
    private Provider<LoadDataStrategySettings> provideConfigProvider;
    private Provider<LoaderConfig> loaderConfigProvider;
    private Provider<AppConfigApiImpl> appConfigApiImplProvider;
    /**
     * Provider-side counterpart of featureProfileDataApi(). Both go through ProfileModule, but
     * objects reached here and objects returned by the helper method are built separately and are
     * never the same instances.
     */
    private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;
    /**
     * One of the two values the screen receives lazily. It is also passed to the promo banner and
     * services dependency providers, so stories must be wired before both.
     */
    private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;
    /**
     * Built over the same DelegateFactory that roaming reaches through provideDataApiProvider, so
     * it only works once setDelegate has run at the end of initialize.
     */
    private Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider;
    private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;
    private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;
    private Provider<FeatureShopsPresentationApi> shopsBindApiProvider;
    private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;
    private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;
    private Provider<FeaturePersonalDataPresentationApi> personalDataBindApiProvider;
    private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;
    /**
     * AppDataBase taken from AppProvider and shared by the alerts DAO factory and both balance DAO
     * factories. The widget tariff path gets its database a different way, through
     * WidgetTariffDataModule and AppProvider's Context.
     */
    private Provider<AppDataBase> provideAppDataBaseProvider;
    private Provider<AlertsDao> getAlertsDaoProvider;
    private Provider<AlertsDataStrategy> alertsDataStrategyProvider;
    /**
     * Schedulers from AppProvider for the alerts and both balance repositories. The multi-account
     * repository instead builds its own RoomRxSchedulersImpl over a MultiaccDataBase.
     */
    private Provider<RoomRxSchedulers> provideRxSchedulersProvider;
    private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;
    private Provider<LoaderAlerts> loaderAlertsProvider;
    private Provider<AlertsApiImpl> alertsApiImplProvider;
    private Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;
    private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;
    private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;
    /**
     * Services data API derived from the services dependency provider. Roaming consumes it, and
     * this is the edge that makes roaming depend on services.
     */
    private Provider<FeatureServicesDataApi> provideDataApiProvider;
    private Provider<FeatureRoamingPresentationApi> roamingBindApiProvider;
    private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;
    private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;
    /**
     * Holds a DelegateFactory rather than a plain factory. Any get on it, or on a provider built
     * over it, fails with IllegalStateException until setDelegate has been called.
     */
    private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;
    private Provider<AgentEveApiImpl> agentEveApiImplProvider;
    private Provider<DataSpending> dataSpendingProvider;
    private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;
    private Provider<DataPayments> dataPaymentsProvider;
    private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;
    private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;
    private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;
    private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;
    /**
     * Personal account API built from a B2B segment loader and an activation refresher, which in
     * turn draws on the spending and payments data APIs.
     */
    private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;
    private Provider<BalanceMainDao> getBalanceMainDaoProvider;
    private Provider<BalanceMainStrategy> balanceMainStrategyProvider;
    private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;
    private Provider<LoaderBalanceMain> loaderBalanceMainProvider;
    private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;
    private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;
    private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;
    private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;
    /**
     * Joins the main and commercial balance loaders. Both chains read the same AppDataBase
     * provider and the same scheduler provider.
     */
    private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;
    private Provider<BalanceApiImpl> balanceApiImplProvider;

    /**
     * Required external dependency that build() refuses to do without. Its getController() feeds
     * both the navigation chain and, through MultiaccModule, the Context used to open the
     * multi-account database.
     */
    private final ScreenMainServicesDependencyProvider screenMainServicesDependencyProvider;
    private final DaggerScreenMainServicesComponent screenMainServicesComponent = this;
    /**
     * Only the modules that helper methods need after construction are kept as fields. The alerts,
     * personal data, shops, stories, services, roaming and promo banner modules are used inside
     * initialize alone and are not stored.
     */
    private final ProfileModule profileModule;
    private final MultiaccDataModule multiaccDataModule;
    private final MultiaccModule multiaccModule;
    private final LoadDataStrategyModule loadDataStrategyModule;
    /**
     * Also required by build(). It is read at inject time for the widget tariff Context, and on
     * each get through the two nested providers for the shared AppDataBase and schedulers.
     */
    private final AppProvider appProvider;

    /**
     * Private so that Builder.build() is the only entry point. That guarantees defaulted modules
     * are present and both required dependencies are non-null before any field is set.
     */
    private DaggerScreenMainServicesComponent(MultiaccModule multiaccModuleParam, ProfileModule profileModuleParam, AlertsModule alertsModuleParam, PersonalDataModule personalDataModuleParam, ShopsModule shopsModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam, MultiaccDataModule multiaccDataModuleParam, WidgetTariffDataModule widgetTariffDataModuleParam, StoriesModule storiesModuleParam, ServicesModule servicesModuleParam, RoamingModule roamingModuleParam, PromoBannerModule promoBannerModuleParam, AppProvider appProviderParam,
                                              ScreenMainServicesDependencyProvider screenMainServicesDependencyProviderParam) {
        this.screenMainServicesDependencyProvider =
            screenMainServicesDependencyProviderParam;
        this.profileModule = profileModuleParam;
        this.multiaccDataModule = multiaccDataModuleParam;
        this.multiaccModule = multiaccModuleParam;
        this.widgetTariffDataModule = widgetTariffDataModuleParam;
        this.loadDataStrategyModule = loadDataStrategyModuleParam;
        this.appProvider = appProviderParam;
        // initialize reads its parameters, not the fields just stored, so the order of these two
        // steps does not matter to it. Every Provider is in place before the constructor returns,
        // and therefore before inject can be called.
        initialize(multiaccModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam,
            loadDataStrategyModuleParam, multiaccDataModuleParam, widgetTariffDataModuleParam,
            storiesModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, appProviderParam,
            screenMainServicesDependencyProviderParam);

    }

    /**
     * Each call returns a new Builder. Components built from different builders share nothing that
     * this class creates.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ScreenMainServices screen) {
        // Can be called for any number of screens. Each screen gets newly constructed eager
        // members and its own pair of Lazy wrappers.
        injectScreenMainServices(screen);
    }

    private BlockMainStatusBarDependencyProviderImpl blockMainStatusBarDependencyProviderImpl() {
        // Builds a new status-bar dependency provider on every injection from the controller
        // current at that moment. A null controller throws NullPointerException from
        // checkNotNullFromComponent instead of being passed on.
        return new BlockMainStatusBarDependencyProviderImpl(Preconditions.checkNotNullFromComponent(screenMainServicesDependencyProvider.getController()));
    }

    private MultiaccDataBase multiaccDataBase() {
        // Asks MultiaccDataModule for the database on every call, with a freshly derived Context.
        // One multiAccountRepositoryImpl() reaches this method three times: through the DAO in
        // multiAccountStrategy, the DAO in multiaccLocalUpdateStrategy, and roomRxSchedulersImpl.
        // Whether those three calls yield one database object is up to the module.
        return MultiaccDataModule_MultiaccDataBaseFactory.multiaccDataBase(multiaccDataModule, multiaccContext());
    }

    private Context multiaccContext() {
        // The Context is produced by MultiaccModule from the NavigationController.
        // AppProvider.provideContext is not involved here; in this class only the widget tariff
        // database uses it.
        return MultiaccModule_ProvideContextFactory.provideContext(multiaccModule, Preconditions.checkNotNullFromComponent(screenMainServicesDependencyProvider.getController()));
    }

    private MultiaccDao multiaccDao() {
        // Each call fetches the database again before asking the module for the DAO, so the two
        // DAOs inside one repository are requested independently.
        return MultiaccDataModule_MultiaccDaoFactory.multiaccDao(multiaccDataModule, multiaccDataBase());
    }

    private MultiAccountChangeRemoteServiceImpl multiAccountChangeRemoteServiceImpl() {
        // The change remote service is the only multi-account remote service that also takes an
        // HTTP headers config provider; the list, add and delete services are given a DataApiImpl
        // alone.
        return new MultiAccountChangeRemoteServiceImpl(new DataApiImpl(), new HttpHeadersConfigProviderImpl());
    }

    private MultiAccountChangeStrategy multiAccountChangeStrategy() {
        // Wraps only the remote change service and is given no DAO.
        return new MultiAccountChangeStrategy(multiAccountChangeRemoteServiceImpl());
    }

    private MultiAccountRemoteServiceImpl multiAccountRemoteServiceImpl() {
        return new MultiAccountRemoteServiceImpl(new DataApiImpl());
    }

    private MultiaccLocalUpdateStrategy multiaccLocalUpdateStrategy() {
        // The only multi-account strategy built from the DAO alone, with no remote service, mapper
        // or load settings.
        return new MultiaccLocalUpdateStrategy(multiaccDao());
    }

    private MultiAccountDeleteRemoteServiceImpl multiAccountDeleteRemoteServiceImpl() {
        return new MultiAccountDeleteRemoteServiceImpl(new DataApiImpl());
    }

    private OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService> operationStrategyDefaultOfMultiAccountDeleteRequestAndMultiAccountDeleteRemoteService() {
        // Deletion uses the shared generic OperationStrategyDefault, parameterised by request type
        // and remote service interface, instead of a dedicated multi-account strategy class.
        return new OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService>(multiAccountDeleteRemoteServiceImpl());
    }

    private RoomRxSchedulersImpl roomRxSchedulersImpl() {
        // Schedulers tied to the multi-account database. This is the third separate request that
        // each repository makes to multiaccDataBase().
        return new RoomRxSchedulersImpl(multiaccDataBase());
    }

    private MultiAccountSilentStrategy multiAccountSilentStrategy() {
        // Same kind of inputs as multiAccountStrategy but without a DAO. A new remote service, a
        // new MultiAccountMapper and a fresh settings request are made for this strategy rather
        // than shared with the other one.
        return new MultiAccountSilentStrategy(multiAccountRemoteServiceImpl(), new MultiAccountMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
    }

    private MultiAccountAddRemoteServiceImpl multiAccountAddRemoteServiceImpl() {
        return new MultiAccountAddRemoteServiceImpl(new DataApiImpl());
    }

    private MultiAccountAddStrategy multiAccountAddStrategy() {
        return new MultiAccountAddStrategy(multiAccountAddRemoteServiceImpl());
    }

    private MultiAccountStrategy multiAccountStrategy() {
        // The only multi-account strategy given both local access through the DAO and remote
        // access through the remote service. Its settings come straight from
        // LoadDataStrategyModule on each call, not from provideConfigProvider.
        return new MultiAccountStrategy(multiaccDao(), multiAccountRemoteServiceImpl(), new MultiAccountMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
    }

    private MultiAccountRepositoryImpl multiAccountRepositoryImpl() {
        // Builds six strategies plus schedulers into a new repository on every call, with nothing
        // caching the result. interactorMultiacc() triggers this five times, through two loaders
        // and three actions, so one interactor holds five repository instances. That means five
        // DataApiImpl-backed remote service sets and fifteen database requests per injection.
        return new MultiAccountRepositoryImpl(multiAccountStrategy(), operationStrategyDefaultOfMultiAccountDeleteRequestAndMultiAccountDeleteRemoteService(), multiaccLocalUpdateStrategy(), multiAccountChangeStrategy(), multiAccountSilentStrategy(), multiAccountAddStrategy(), roomRxSchedulersImpl());
    }

    private ActionMultiaccountChange actionMultiaccountChange() {
        // Takes the profile API next to its repository; featureProfileDataApi() runs again here,
        // so this action gets a profile API object of its own.
        return new ActionMultiaccountChange(multiAccountRepositoryImpl(), featureProfileDataApi());
    }

    private ActionMultiaccountDelete actionMultiaccountDelete() {
        // Built like actionMultiaccountChange, with its own repository and its own profile API.
        return new ActionMultiaccountDelete(multiAccountRepositoryImpl(), featureProfileDataApi());
    }

    private LoaderMultiaccount loaderMultiaccount() {
        // Like the actions above, this loader receives a separate repository and a separate
        // profile API instance.
        return new LoaderMultiaccount(multiAccountRepositoryImpl(), featureProfileDataApi());
    }

    private LoaderMultiaccSilent loaderMultiaccSilent() {
        // Built the same way as loaderMultiaccount, again with a repository and profile API nobody
        // else shares.
        return new LoaderMultiaccSilent(multiAccountRepositoryImpl(), featureProfileDataApi());
    }

    private ActionMultiaccUpdate actionMultiaccUpdate() {
        // The one multi-account action built without the profile API.
        return new ActionMultiaccUpdate(multiAccountRepositoryImpl());
    }

    private InteractorMultiacc interactorMultiacc() {
        // Collects the five multi-account operations together with a fifth profile API, a new
        // DataSegmentApiImpl and the widget tariff API. Within this interactor, only the widget
        // tariff API depends on AppProvider, through its Context.
        return new InteractorMultiacc(loaderMultiaccount(), loaderMultiaccSilent(), actionMultiaccountDelete(), actionMultiaccountChange(), actionMultiaccUpdate(), featureProfileDataApi(), new DataSegmentApiImpl(), widgetTariffApiImpl());
    }

    private FeatureMultiaccDataApiImpl featureMultiaccDataApiImpl() {
        // Creates the object through the factory's no-argument newInstance, then sets the
        // interactor by member injection. The interactor is therefore absent until
        // injectFeatureMultiaccDataApiImpl returns.
        return injectFeatureMultiaccDataApiImpl(FeatureMultiaccDataApiImpl_Factory.newInstance());
    }

    private ProfileTracker profileTracker() {
        // Builds a new tracker over a new FeatureTrackerDataApiImpl on every call. The provider
        // side in initialize builds its own trackers through ProfileTracker_Factory.
        return new ProfileTracker(new FeatureTrackerDataApiImpl());
    }

    private FeatureProfileDataApi featureProfileDataApi() {
        // ProfileModule decides what to return from the tracker and data API passed in. Per
        // injection this runs six times: once for the screen and five times inside the
        // multi-account interactor.
        return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
    }

    private AppDataBase widgetTariffAppDataBase() {
        // Opens the database through WidgetTariffDataModule with AppProvider's Context and throws
        // NullPointerException if provideContext returns null. This is a different route from the
        // AppDataBase that AppProvider hands to alerts and balance.
        return WidgetTariffDataModule_AppDataBaseFactory.appDataBase(widgetTariffDataModule,
            Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
    }

    private WidgetTariffDao widgetTariffDao() {
        // The DAO factory is static and takes only the database, so no module instance is passed.
        return WidgetTariffDataModule_GetTariffDaoFactory.getTariffDao(widgetTariffAppDataBase());
    }

    private WidgetTariffDeleteStrategy widgetTariffDeleteStrategy() {
        return new WidgetTariffDeleteStrategy(widgetTariffDao());
    }

    private WidgetTariffApiRepositoryImpl widgetTariffApiRepositoryImpl() {
        // The repository is given only WidgetTariffDeleteStrategy. The whole chain, down to the
        // database request, is rebuilt each time interactorMultiacc() runs.
        return new WidgetTariffApiRepositoryImpl(widgetTariffDeleteStrategy());
    }

    private WidgetTariffApiImpl widgetTariffApiImpl() {
        return new WidgetTariffApiImpl(widgetTariffApiRepositoryImpl());
    }

    /**
     * Creates providers in dependency order. Each create call stores the Provider objects passed
     * to it, so a field must be assigned before it is handed to a later factory, or the later
     * factory would keep null. The raw (Provider) casts let providers of concrete implementation
     * types go where factories expect interface types, which is why unchecked warnings are
     * suppressed. No feature object is instantiated here; objects appear only when a get reaches
     * these providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MultiaccModule multiaccModuleParam, final ProfileModule profileModuleParam, final AlertsModule alertsModuleParam, final PersonalDataModule personalDataModuleParam, final ShopsModule shopsModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam, final MultiaccDataModule multiaccDataModuleParam, final WidgetTariffDataModule widgetTariffDataModuleParam, final StoriesModule storiesModuleParam, final ServicesModule servicesModuleParam, final RoamingModule roamingModuleParam, final PromoBannerModule promoBannerModuleParam, final AppProvider appProviderParam,
                            final ScreenMainServicesDependencyProvider screenMainServicesDependencyProviderParam) {

        // Comes first because the router, the agent API and the services dependency provider all
        // depend on it.
        this.getControllerProvider = new ScreenMainServicesControllerProvider(screenMainServicesDependencyProviderParam);
        this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(getControllerProvider);
        // Each outer-navigation implementation below wraps featureRouterImplProvider. Stories'
        // navigation needs nothing from other features, so it can be built this early.
        this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
        // Provider-side profile tracker and profile data API, which feed
        // bindProfileDataApiProvider. That provider is then used by the config loader and by most
        // feature dependency providers.
        this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
        this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
        // The config loader draws on the profile API and DataApiImpl. The app config API built
        // over it must exist before the stories, personal data and services dependency providers,
        // since all three take appConfigApiImplProvider.
        this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
        this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
        this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
        // Built before promo banner and services, because both take this stories API as an input.
        this.storiesPresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
        this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
        this.shopsBindApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
        // Personal data's outer navigation links to the shops API, so the shops chain has to be
        // completed first.
        this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, shopsBindApiProvider);
        this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());
        this.personalDataBindApiProvider = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);
        // Nested provider that asks AppProvider for the database on every get and rejects null.
        this.provideAppDataBaseProvider = new AppProviderAppDataBaseProvider(appProviderParam);
        this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);
        // The alerts strategy combines its DAO, a remote service, a mapper and the shared load
        // settings; the repository created next adds AppProvider's schedulers.
        this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);
        this.provideRxSchedulersProvider = new AppProviderRxSchedulersProvider(appProviderParam);
        this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);
        this.loaderAlertsProvider = LoaderAlerts_Factory.create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
        // The alerts API is later consumed by both the roaming and the services dependency
        // providers.
        this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);
        // Promo banner takes the stories presentation API, and roaming then takes the promo banner
        // API. This fixes the order stories, promo banner, roaming.
        this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), storiesPresentationApiProvider);
        this.promoBannerPresentationApiProvider = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
        this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        // Services dependencies are resolved later through the delegate to break the roaming/services cycle
        this.servicesDependencyProviderImplProvider = new DelegateFactory<>();
        // servicesDependencyProviderImplProvider is still an unset delegate at this point, so this
        // factory only captures the reference. A get on provideDataApiProvider before setDelegate
        // would fail.
        this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
        // The last argument, the services data API, ties roaming to services. The loop runs:
        // services dependency provider needs roamingBindApiProvider, which needs this roaming
        // dependency provider, which needs provideDataApiProvider, which needs the services
        // dependency provider again.
        this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), promoBannerPresentationApiProvider, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, provideDataApiProvider);
        this.roamingBindApiProvider = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);
        // Services outer navigation links out to both the personal data and roaming APIs, so both
        // must already be bound.
        this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, personalDataBindApiProvider, roamingBindApiProvider);
        // The agent API reads the controller provider directly rather than going through the
        // router.
        this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), getControllerProvider);
        this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
        this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
        this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);
        this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
        // dataPaymentsProvider is handed both to the finance categories loader and to the payments
        // data API. Both then feed the activation refresher that the personal account API needs.
        this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
        this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
        this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
        this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);
        // Both balance DAOs come from the same AppProvider database provider, and these DAO
        // factories receive no module instance.
        this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);
        this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider);
        this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);
        this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
        this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);
        this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider);
        this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);
        this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);
        // The main and commercial balance chains run in parallel. In each, the DAO, remote
        // service, mapper and load settings form a strategy, the repository adds schedulers, and a
        // loader wraps the repository; this loader combines the two.
        this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);
        this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);
        // Fills the delegate once every input it needs exists: router, configs, outer navigation,
        // agent, alerts, personal account, balance, stories and roaming APIs. DelegateFactory
        // accepts a delegate only once and throws IllegalStateException on a second setDelegate.
        // From here on, get works on the delegate and on provideDataApiProvider.
        DelegateFactory.setDelegate(servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(getControllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, storiesPresentationApiProvider, (Provider) RatingApiImpl_Factory.create(), roamingBindApiProvider));
        // Creation only captures the delegate. The screen reaches this provider solely through
        // DoubleCheck.lazy, so no get happens during initialize.
        this.servicesPresentationApiProvider = ServicesModule_ProvidePresentationApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
    }

    private FeatureMultiaccDataApiImpl injectFeatureMultiaccDataApiImpl(FeatureMultiaccDataApiImpl instance) {
        // The interactor built here pulls in the whole multi-account and widget tariff chain at
        // injection time, not lazily.
        FeatureMultiaccDataApiImpl_MembersInjector.injectInteractor(instance, interactorMultiacc());
        return instance;
    }

    private ScreenMainServices injectScreenMainServices(ScreenMainServices instance) {
        // Fills the members handled by ScreenMain_MembersInjector first, then the services API
        // through ScreenMainServices_MembersInjector. Status bar, profile and multi-account values
        // are built immediately. Stories and services are wrapped by DoubleCheck.lazy, which calls
        // the provider on the first get and returns the cached value afterwards. Each injection
        // makes new Lazy objects, so two screens never share stories or services instances.
        ScreenMain_MembersInjector.injectBlockMainStatusBarDependencyProvider(instance, blockMainStatusBarDependencyProviderImpl());
        ScreenMain_MembersInjector.injectProfileApi(instance, featureProfileDataApi());
        ScreenMain_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(storiesPresentationApiProvider));
        ScreenMain_MembersInjector.injectFeatureMultiacc(instance, featureMultiaccDataApiImpl());
        ScreenMainServices_MembersInjector.injectServicesApi(instance, DoubleCheck.lazy(servicesPresentationApiProvider));
        return instance;
    }

    /**
     * Collects modules before build. Setters reject null with NullPointerException and return the
     * builder for chaining; calling one twice keeps the last value.
     */
    public static final class Builder {
        private StoriesModule storiesModule;
        private ServicesModule servicesModule;
        private RoamingModule roamingModule;
        private PromoBannerModule promoBannerModule;
        private ShopsModule shopsModule;
        private PersonalDataModule personalDataModule;
        private ProfileModule profileModule;
        private AlertsModule alertsModule;
        private LoadDataStrategyModule loadDataStrategyModule;
        private MultiaccDataModule multiaccDataModule;
        private MultiaccModule multiaccModule;
        private WidgetTariffDataModule widgetTariffDataModule;
        private AppProvider appProvider;
        private ScreenMainServicesDependencyProvider screenMainServicesDependencyProvider;

        private Builder() {
        }

        /**
         * Setters marked deprecated, like this one, only check their argument for null and keep
         * nothing, so build() produces the same component whether or not they were called.
         */
        @Deprecated
        public Builder authModule(AuthModule authModule) {
            Preconditions.checkNotNull(authModule);
            return this;
        }

        @Deprecated
        public Builder faqModule(FaqModule faqModule) {
            Preconditions.checkNotNull(faqModule);
            return this;
        }

        @Deprecated
        public Builder remaindersModule(RemaindersModule remaindersModule) {
            Preconditions.checkNotNull(remaindersModule);
            return this;
        }

        @Deprecated
        public Builder featuresModule(FeaturesModule featuresModule) {
            Preconditions.checkNotNull(featuresModule);
            return this;
        }

        @Deprecated
        public Builder bannerModule(BannerModule bannerModule) {
            Preconditions.checkNotNull(bannerModule);
            return this;
        }

        /**
         * Setters that store their module, like this one, replace the default instance that
         * build() would otherwise construct.
         */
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

        @Deprecated
        public Builder otpModule(OtpModule otpModule) {
            Preconditions.checkNotNull(otpModule);
            return this;
        }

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
        public Builder screenMainModule(ScreenMainModule screenMainModule) {
            Preconditions.checkNotNull(screenMainModule);
            return this;
        }

        public Builder shopsModule(ShopsModule shopsModule) {
            this.shopsModule = Preconditions.checkNotNull(shopsModule);
            return this;
        }

        @Deprecated
        public Builder topUpModule(TopUpModule topUpModule) {
            Preconditions.checkNotNull(topUpModule);
            return this;
        }

        @Deprecated
        public Builder tariffsModule(TariffsModule tariffsModule) {
            Preconditions.checkNotNull(tariffsModule);
            return this;
        }

        @Deprecated
        public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
            Preconditions.checkNotNull(tariffsDataModule);
            return this;
        }

        public Builder personalDataModule(PersonalDataModule personalDataModule) {
            this.personalDataModule = Preconditions.checkNotNull(
                personalDataModule);
            return this;
        }

        @Deprecated
        public Builder spendingModule(SpendingModule spendingModule) {
            Preconditions.checkNotNull(spendingModule);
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

        public Builder multiaccModule(MultiaccModule multiaccModule) {
            this.multiaccModule = Preconditions.checkNotNull(multiaccModule);
            return this;
        }

        @Deprecated
        public Builder megaFamilyInvitationRepositoryModule(
            MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
            Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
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

        @Deprecated
        public Builder paymentsModule(PaymentsModule paymentsModule) {
            Preconditions.checkNotNull(paymentsModule);
            return this;
        }

        @Deprecated
        public Builder trackerModule(TrackerModule trackerModule) {
            Preconditions.checkNotNull(trackerModule);
            return this;
        }

        @Deprecated
        public Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {
            Preconditions.checkNotNull(notificationCenterModule);
            return this;
        }

        public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
            this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
            return this;
        }

        public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
            this.multiaccDataModule = Preconditions.checkNotNull(multiaccDataModule);
            return this;
        }

        @Deprecated
        public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
            Preconditions.checkNotNull(widgetTariffApiModule);
            return this;
        }

        public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
            this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
            return this;
        }

        public Builder appProvider(AppProvider appProvider) {
            this.appProvider = Preconditions.checkNotNull(appProvider);
            return this;
        }

        public Builder screenMainServicesDependencyProvider(ScreenMainServicesDependencyProvider screenMainServicesDependencyProvider) {
            this.screenMainServicesDependencyProvider = Preconditions.checkNotNull(screenMainServicesDependencyProvider);
            return this;
        }

        /**
         * Modules left unset are created with their no-argument constructors, so callers only need
         * to set the modules they want to customise.
         */
        public ScreenMainServicesComponent build() {
            if (multiaccModule == null) {
                this.multiaccModule = new MultiaccModule();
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
            if (multiaccDataModule == null) {
                this.multiaccDataModule = new MultiaccDataModule();
            }
            if (widgetTariffDataModule == null) {
                this.widgetTariffDataModule = new WidgetTariffDataModule();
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
            // AppProvider and the screen dependency provider have no default.
            // checkBuilderRequirement throws IllegalStateException naming the missing class if
            // either was not set.
            Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
            Preconditions.checkBuilderRequirement(screenMainServicesDependencyProvider,
                ScreenMainServicesDependencyProvider.class);
            return new DaggerScreenMainServicesComponent(multiaccModule, profileModule, alertsModule, personalDataModule, shopsModule, loadDataStrategyModule, multiaccDataModule, widgetTariffDataModule, storiesModule, servicesModule, roamingModule, promoBannerModule, appProvider, screenMainServicesDependencyProvider);
        }
    }

    /**
     * Adapts the dependency provider's getController to Provider. It asks again on every get
     * rather than caching, and throws NullPointerException when the controller is null.
     */
    private static final class ScreenMainServicesControllerProvider implements Provider<NavigationController> {
        private final ScreenMainServicesDependencyProvider screenMainServicesDependencyProvider;

        ScreenMainServicesControllerProvider(ScreenMainServicesDependencyProvider screenMainServicesDependencyProvider) {
            this.screenMainServicesDependencyProvider = screenMainServicesDependencyProvider;
        }

        @Override
        public NavigationController get() {
            return Preconditions.checkNotNullFromComponent(screenMainServicesDependencyProvider.getController());
        }
    }

    /**
     * Provider view of AppProvider.provideAppDataBase, queried on each get and rejecting null. It
     * serves the alerts DAO factory and both balance DAO factories.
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
     * Provider view of AppProvider.provideRxSchedulers, queried on each get and rejecting null. It
     * serves the alerts, main balance and commercial balance repositories.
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
}
