/*
 * Builds the object graph that ScreenMainFinancesNewDesign needs and writes it into the screen's
 * fields when inject is called. Builder collects optional modules and two required dependency
 * providers, AppProvider and ScreenMainFinancesNewDesignDependencyProvider. The constructor keeps
 * the few modules that later calls still need, then initialize builds a fixed chain of Provider
 * fields once. Two wiring styles coexist: private methods that create a new object chain on every
 * call (multi-account, profile, widget tariff) and Provider fields that the screen receives
 * wrapped in DoubleCheck.lazy. The payments, payments-history and payments-templates providers
 * depend on each other in a loop, which initialize closes with DelegateFactory placeholders that
 * it fills in later.
 */
package ru.ralrovik.mlk.di.ui.screens.main.finances.newdesign;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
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
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories_Factory;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.adapters.DataPayments_Factory;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryDataApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.DataSegmentApiImpl;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.WidgetTariffApiImpl;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule_ProvideContextFactory;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.payments.PaymentsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.payments.PaymentsDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.payments.PaymentsOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.payments.PaymentsOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule_BindDataApiFactory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesModule;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesModule_BindDataApiFactory;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule_ProvideDataApiFactory;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.stories.StoriesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.finance.FinanceLaunchModule;
import ru.ralrovik.mlk.di.storage.repository.finance.FinanceLaunchModule_GetDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.mfo.MfoCreditsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffApiModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_AppDataBaseFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_GetTariffDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.di.ui.blocks.main.statusbar.BlockMainStatusBarDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.main.ScreenMainModule;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderFinanceLaunch;
import ru.ralrovik.mlk.logic.loaders.LoaderFinanceLaunch_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderMfoCreditsInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderMfoCreditsInfo_Factory;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.network.api.HttpHeadersConfigProviderImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.finance.FinanceLaunchDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.finance.FinanceLaunchRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.finance.FinanceLaunchRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.finance.FinanceLaunchMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.mfo.MfoCreditsInfoMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mfo.MfoCreditsInfoRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mfo.MfoCreditsInfoRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.finance.FinanceLaunchRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.mfo.MfoCreditsInfoRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.finance.FinanceLaunchStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.finance.FinanceLaunchStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.mfo.MfoCreditsInfoStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.mfo.MfoCreditsInfoStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinancesNewDesign;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinancesNewDesign_MembersInjector;
import ru.ralrovik.mlk.ui.screens.main.ScreenMain_MembersInjector;

/**
 * The raw (Provider) casts in initialize and injectScreenMainFinancesNewDesign are what the
 * unchecked, rawtypes and cast suppressions cover; removing a cast means matching the generic
 * types exactly.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerScreenMainFinancesNewDesignComponent implements ScreenMainFinancesNewDesignComponent {
  // Read on each call by blockMainStatusBarDependencyProviderImpl and multiaccContext, so
  // getController is asked again every time one of those chains is built rather than once at
  // construction.
  private final ScreenMainFinancesNewDesignDependencyProvider screenMainFinancesNewDesignDependencyProvider;

  // Kept as a field because multiaccDataBase and multiaccDao pass it to the module's factory
  // methods on every call; the stories, payments, templates, history and promo-banner modules are
  // only needed inside initialize and are not stored.
  private final MultiaccDataModule multiaccDataModule;

  // Used by multiaccContext to turn the navigation controller into the Context for the
  // multi-account database.
  private final MultiaccModule multiaccModule;

  // Used after construction only by widgetTariffAppDataBase, which asks it for a Context;
  // initialize also wraps it in AppDataBaseProvider and RxSchedulersProvider.
  private final AppProvider appProvider;

  // Passed on each widgetTariffAppDataBase call to produce the AppDataBase behind the widget
  // tariff DAO.
  private final WidgetTariffDataModule widgetTariffDataModule;

  // Read directly by multiAccountStrategy and multiAccountSilentStrategy; initialize also wraps it
  // in provideConfigProvider for the Provider-based chains.
  private final LoadDataStrategyModule loadDataStrategyModule;

  // Passed to the profile binding both by featureProfileDataApi and, through initialize, by
  // bindProfileDataApiProvider.
  private final ProfileModule profileModule;

  private final DaggerScreenMainFinancesNewDesignComponent screenMainFinancesNewDesignComponent = this;

  // Root of every navigation chain: feature router, outer-navigation objects and the dependency
  // providers all reach the controller through this Provider.
  private Provider<NavigationController> getControllerProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  // Source of the AppDataBase for getDaoProvider; it asks AppProvider each time, unlike
  // widgetTariffAppDataBase, which goes through WidgetTariffDataModule.
  private Provider<AppDataBase> provideAppDataBaseProvider;

  // Wrapped in DoubleCheck.provider, so the DAO is built once and the same instance is then handed
  // to every FinanceLaunchStrategy this component creates; it is the only binding cached this way
  // here.
  private Provider<FinanceLaunchDao> getDaoProvider;

  private Provider<FinanceLaunchStrategy> financeLaunchStrategyProvider;

  // Shared by the finance-launch and MFO credit repositories; the multi-account repository instead
  // gets a RoomRxSchedulersImpl built over its own database.
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<FinanceLaunchRepositoryImpl> financeLaunchRepositoryImplProvider;

  private Provider<LoaderFinanceLaunch> loaderFinanceLaunchProvider;

  private Provider<MfoCreditsInfoStrategy> mfoCreditsInfoStrategyProvider;

  private Provider<MfoCreditsInfoRepositoryImpl> mfoCreditsInfoRepositoryImplProvider;

  private Provider<LoaderMfoCreditsInfo> loaderMfoCreditsInfoProvider;

  // Shared LoadDataStrategySettings source for the stories, payments, templates, history,
  // promo-banner and finance-launch chains.
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  // Provider form of the same profile binding that featureProfileDataApi builds directly; many
  // Provider chains in initialize depend on it.
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

  private Provider<PaymentsOuterNavigationImpl> paymentsOuterNavigationImplProvider;

  // Feeds both loaderFinanceCategoriesProvider and featurePaymentsDataApiImplProvider.
  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  // Holds a DelegateFactory until initialize sets its delegate, because the templates chain needs
  // it before the history dependency provider can be built.
  private Provider<PaymentsHistoryDependencyProviderImpl> paymentsHistoryDependencyProviderImplProvider;

  private Provider<PaymentsTemplatesDependencyProviderImpl> paymentsTemplatesDependencyProviderImplProvider;

  private Provider<PaymentsHistoryOuterNavigationImpl> paymentsHistoryOuterNavigationImplProvider;

  private Provider<PaymentsTemplatesOuterNavigationImpl> paymentsTemplatesOuterNavigationImplProvider;

  private Provider<PaymentsDependencyProviderImpl> paymentsDependencyProviderImplProvider;

  // A DelegateFactory placeholder whose delegate is set last in the payments loop; history outer
  // navigation and the templates dependency provider capture it while it is still empty.
  private Provider<FeaturePaymentsPresentationApi> paymentsPresentationApiProvider;

  private Provider<FeaturePromoBannerDataApi> promoBannerDataApiProvider;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  private Provider<FeaturePromoBannerPresentationApi> promoBannerPresentationApiProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<FeaturePaymentsHistoryDataApi> paymentsHistoryDataApiProvider;

  // Another DelegateFactory placeholder, captured by the templates dependency provider and filled
  // once the history dependency provider exists.
  private Provider<FeaturePaymentsHistoryPresentationApi> paymentsHistoryPresentationApiProvider;

  private Provider<FeaturePaymentsTemplatesDataApi> paymentsTemplatesDataApiProvider;

  private Provider<FeaturePaymentsTemplatesPresentationApi> paymentsTemplatesPresentationApiProvider;

  // Stores only the modules and dependency providers that the private factory methods read after
  // construction, then builds all Provider fields; assignment happens before initialize, although
  // initialize works from the parameters, not these fields.
  private DaggerScreenMainFinancesNewDesignComponent(MultiaccModule multiaccModuleParam,
      ProfileModule profileModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam,
      MultiaccDataModule multiaccDataModuleParam, WidgetTariffDataModule widgetTariffDataModuleParam,
      StoriesModule storiesModuleParam, PaymentsModule paymentsModuleParam,
      PaymentsTemplatesModule paymentsTemplatesModuleParam,
      PaymentsHistoryModule paymentsHistoryModuleParam, PromoBannerModule promoBannerModuleParam,
      AppProvider appProviderParam,
      ScreenMainFinancesNewDesignDependencyProvider screenMainFinancesNewDesignDependencyProviderParam) {
    this.screenMainFinancesNewDesignDependencyProvider = screenMainFinancesNewDesignDependencyProviderParam;
    this.profileModule = profileModuleParam;
    this.multiaccDataModule = multiaccDataModuleParam;
    this.multiaccModule = multiaccModuleParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.widgetTariffDataModule = widgetTariffDataModuleParam;
    this.appProvider = appProviderParam;
    initialize(multiaccModuleParam, profileModuleParam, loadDataStrategyModuleParam, multiaccDataModuleParam, widgetTariffDataModuleParam, storiesModuleParam, paymentsModuleParam, paymentsTemplatesModuleParam, paymentsHistoryModuleParam, promoBannerModuleParam, appProviderParam, screenMainFinancesNewDesignDependencyProviderParam);

  }

  // Entry point for wiring; build on the returned Builder enforces the two required dependency
  // providers.
  public static Builder builder() {
    return new Builder();
  }

  // Creates a new ProfileTracker (over a new FeatureTrackerDataApiImpl) and a new
  // ProfileDataApiImpl on every call and lets profileModule bind them to FeatureProfileDataApi.
  // One interactorMultiacc call reaches this five times: four through the loaders and actions plus
  // its own argument.
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  // Like loaderMultiaccount and the two actions below, it gets a freshly built repository chain
  // rather than a shared one.
  private LoaderMultiaccSilent loaderMultiaccSilent() {
    return new LoaderMultiaccSilent(multiAccountRepositoryImpl(), featureProfileDataApi());
  }

  // Takes its own new repository and profile API instances.
  private ActionMultiaccountDelete actionMultiaccountDelete() {
    return new ActionMultiaccountDelete(multiAccountRepositoryImpl(), featureProfileDataApi());
  }

  // Takes its own new repository and profile API instances.
  private ActionMultiaccountChange actionMultiaccountChange() {
    return new ActionMultiaccountChange(multiAccountRepositoryImpl(), featureProfileDataApi());
  }

  // The only multi-account action here built without the profile API.
  private ActionMultiaccUpdate actionMultiaccUpdate() {
    return new ActionMultiaccUpdate(multiAccountRepositoryImpl());
  }

  // Widget tariff chain, from the inside out: AppDataBase from WidgetTariffDataModule, then the
  // DAO, then the delete strategy, then this repository, then WidgetTariffApiImpl.
  private WidgetTariffApiRepositoryImpl widgetTariffApiRepositoryImpl() {
    return new WidgetTariffApiRepositoryImpl(widgetTariffDeleteStrategy());
  }

  // Wraps the repository for InteractorMultiacc, which is its only consumer here.
  private WidgetTariffApiImpl widgetTariffApiImpl() {
    return new WidgetTariffApiImpl(widgetTariffApiRepositoryImpl());
  }

  // Builds the whole multi-account stack eagerly. Worked count: loaderMultiaccount,
  // loaderMultiaccSilent, the delete, change and update actions each call
  // multiAccountRepositoryImpl once, giving five repositories; each repository calls
  // multiaccDataBase three times (strategy DAO, local update DAO, schedulers), so one call asks
  // the module for a database fifteen times.
  private InteractorMultiacc interactorMultiacc() {
    return new InteractorMultiacc(loaderMultiaccount(), loaderMultiaccSilent(), actionMultiaccountDelete(), actionMultiaccountChange(), actionMultiaccUpdate(), featureProfileDataApi(), new DataSegmentApiImpl(), widgetTariffApiImpl());
  }

  // Field injection: the instance comes from FeatureMultiaccDataApiImpl_Factory.newInstance, and
  // its interactor is set afterwards, so the object is only usable once this returns.
  private FeatureMultiaccDataApiImpl injectFeatureMultiaccDataApiImpl(
      FeatureMultiaccDataApiImpl instance) {
    FeatureMultiaccDataApiImpl_MembersInjector.injectInteractor(instance, interactorMultiacc());
    return instance;
  }

  // Each call yields a new FeatureMultiaccDataApiImpl with a new interactor stack; the screen
  // receives one of them during inject.
  private FeatureMultiaccDataApiImpl featureMultiaccDataApiImpl() {
    return injectFeatureMultiaccDataApiImpl(FeatureMultiaccDataApiImpl_Factory.newInstance());
  }

  // The controller is fetched when this runs; if getController returns null,
  // checkNotNullFromComponent throws a NullPointerException here instead of passing null on.
  private BlockMainStatusBarDependencyProviderImpl blockMainStatusBarDependencyProviderImpl() {
    return new BlockMainStatusBarDependencyProviderImpl(Preconditions.checkNotNullFromComponent(screenMainFinancesNewDesignDependencyProvider.getController()));
  }

  // The first four fields are built eagerly, so the full multi-account and profile chains, the
  // controller lookup and the database calls all run during inject. Every later field gets a
  // DoubleCheck.lazy wrapper instead: its provider's get runs on the first Lazy.get, and that Lazy
  // then keeps and returns the same value.
  private ScreenMainFinancesNewDesign injectScreenMainFinancesNewDesign(
      ScreenMainFinancesNewDesign instance) {
    ScreenMain_MembersInjector.injectBlockMainStatusBarDependencyProvider(instance, blockMainStatusBarDependencyProviderImpl());
    ScreenMain_MembersInjector.injectProfileApi(instance, featureProfileDataApi());
    // Lazy over the stories presentation API; nothing in the stories chain is built until the
    // screen first asks.
    ScreenMain_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(storiesPresentationApiProvider));
    ScreenMain_MembersInjector.injectFeatureMultiacc(instance, featureMultiaccDataApiImpl());
    // Lazy over the payments DelegateFactory; by inject time initialize has set its delegate, so
    // the Lazy resolves through the payments dependency provider.
    ScreenMainFinancesNewDesign_MembersInjector.injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(paymentsPresentationApiProvider));
    // The raw cast lets the Provider of the concrete FeaturePaymentsDataApiImpl fill a Lazy field
    // whose declared type the injector defines.
    ScreenMainFinancesNewDesign_MembersInjector.injectFeaturePaymentsDataApi(instance, DoubleCheck.lazy((Provider) featurePaymentsDataApiImplProvider));
    ScreenMainFinancesNewDesign_MembersInjector.injectFeaturePromoBannerDataApiLazy(instance, DoubleCheck.lazy(promoBannerDataApiProvider));
    ScreenMainFinancesNewDesign_MembersInjector.injectFeaturePromoBannerPresentationApiLazy(instance, DoubleCheck.lazy(promoBannerPresentationApiProvider));
    ScreenMainFinancesNewDesign_MembersInjector.injectFeaturePaymentsTemplatesDataApi(instance, DoubleCheck.lazy(paymentsTemplatesDataApiProvider));
    ScreenMainFinancesNewDesign_MembersInjector.injectFeaturePaymentsTemplatesPresentationApi(instance, DoubleCheck.lazy(paymentsTemplatesPresentationApiProvider));
    ScreenMainFinancesNewDesign_MembersInjector.injectFeaturePaymentsHistoryPresentationApiLazy(instance, DoubleCheck.lazy(paymentsHistoryPresentationApiProvider));
    // Only the two finance loaders run on AppProvider's Rx schedulers; the finance-launch loader
    // also uses the cached DAO.
    ScreenMainFinancesNewDesign_MembersInjector.injectLoaderFinanceLaunch(instance, DoubleCheck.lazy(loaderFinanceLaunchProvider));
    ScreenMainFinancesNewDesign_MembersInjector.injectLoaderMfoCreditsInfo(instance, DoubleCheck.lazy(loaderMfoCreditsInfoProvider));
    return instance;
  }

  // A new stateless-looking mapper per call; MultiAccountStrategy and MultiAccountSilentStrategy
  // each get their own.
  private MultiAccountMapper multiAccountMapper() {
    return new MultiAccountMapper();
  }

  // Derives the Context for the multi-account database from the navigation controller via
  // MultiaccModule, not from AppProvider; a null controller fails in checkNotNullFromComponent.
  private Context multiaccContext() {
    return MultiaccModule_ProvideContextFactory.provideContext(multiaccModule, Preconditions.checkNotNullFromComponent(screenMainFinancesNewDesignDependencyProvider.getController()));
  }

  // Called once per DAO and once per RoomRxSchedulersImpl; whether those calls return the same
  // database is up to MultiaccDataModule.
  private MultiaccDataBase multiaccDataBase() {
    return MultiaccDataModule_MultiaccDataBaseFactory.multiaccDataBase(multiaccDataModule, multiaccContext());
  }

  private MultiaccDao multiaccDao() {
    return MultiaccDataModule_MultiaccDaoFactory.multiaccDao(multiaccDataModule, multiaccDataBase());
  }

  // Reads LoadDataStrategySettings straight from the module on each call, bypassing
  // provideConfigProvider; it combines the local DAO, remote service and mapper.
  private MultiAccountStrategy multiAccountStrategy() {
    return new MultiAccountStrategy(multiaccDao(), multiAccountRemoteServiceImpl(), multiAccountMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private MultiAccountRemoteServiceImpl multiAccountRemoteServiceImpl() {
    // Each remote service built here wraps its own new DataApiImpl.
    return new MultiAccountRemoteServiceImpl(new DataApiImpl());
  }

  // Only the change remote service takes header configuration among the multi-account services.
  private HttpHeadersConfigProviderImpl httpHeadersConfigProviderImpl() {
    return new HttpHeadersConfigProviderImpl();
  }

  private MultiAccountChangeRemoteServiceImpl multiAccountChangeRemoteServiceImpl() {
    return new MultiAccountChangeRemoteServiceImpl(new DataApiImpl(), httpHeadersConfigProviderImpl());
  }

  // Writes through a DAO over its own multiaccDataBase call.
  private MultiaccLocalUpdateStrategy multiaccLocalUpdateStrategy() {
    return new MultiaccLocalUpdateStrategy(multiaccDao());
  }

  private MultiAccountDeleteRemoteServiceImpl multiAccountDeleteRemoteServiceImpl() {
    return new MultiAccountDeleteRemoteServiceImpl(new DataApiImpl());
  }

  // Wraps the delete remote service in the library's generic OperationStrategyDefault; the type
  // parameters tie the request type to the service type.
  private OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService> operationStrategyDefaultOfMultiAccountDeleteRequestAndMultiAccountDeleteRemoteService(
      ) {
    return new OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService>(multiAccountDeleteRemoteServiceImpl());
  }

  private MultiAccountChangeStrategy multiAccountChangeStrategy() {
    return new MultiAccountChangeStrategy(multiAccountChangeRemoteServiceImpl());
  }

  // Same remote service, mapper and settings as MultiAccountStrategy but without a DAO.
  private MultiAccountSilentStrategy multiAccountSilentStrategy() {
    return new MultiAccountSilentStrategy(multiAccountRemoteServiceImpl(), multiAccountMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private MultiAccountAddRemoteServiceImpl multiAccountAddRemoteServiceImpl() {
    return new MultiAccountAddRemoteServiceImpl(new DataApiImpl());
  }

  // Add path: strategy over a remote service with its own DataApiImpl.
  private MultiAccountAddStrategy multiAccountAddStrategy() {
    return new MultiAccountAddStrategy(multiAccountAddRemoteServiceImpl());
  }

  // Schedulers built from the multi-account database, separate from the RoomRxSchedulers that
  // AppProvider supplies for the finance chains.
  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(multiaccDataBase());
  }

  // Aggregates the load, delete, local-update, change, silent and add strategies plus schedulers;
  // three of the seven collaborators trigger their own multiaccDataBase call.
  private MultiAccountRepositoryImpl multiAccountRepositoryImpl() {
    return new MultiAccountRepositoryImpl(multiAccountStrategy(), operationStrategyDefaultOfMultiAccountDeleteRequestAndMultiAccountDeleteRemoteService(), multiaccLocalUpdateStrategy(), multiAccountChangeStrategy(), multiAccountSilentStrategy(), multiAccountAddStrategy(), roomRxSchedulersImpl());
  }

  // Loader with its own repository and profile API instance.
  private LoaderMultiaccount loaderMultiaccount() {
    return new LoaderMultiaccount(multiAccountRepositoryImpl(), featureProfileDataApi());
  }

  // Context comes from AppProvider and must be non-null; the module decides how the database is
  // created from it.
  private AppDataBase widgetTariffAppDataBase() {
    return WidgetTariffDataModule_AppDataBaseFactory.appDataBase(widgetTariffDataModule, Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
  }

  // The module's DAO factory takes only the database, not the module instance.
  private WidgetTariffDao widgetTariffDao() {
    return WidgetTariffDataModule_GetTariffDaoFactory.getTariffDao(widgetTariffAppDataBase());
  }

  private WidgetTariffDeleteStrategy widgetTariffDeleteStrategy() {
    return new WidgetTariffDeleteStrategy(widgetTariffDao());
  }

  // New tracker per call, each over a new FeatureTrackerDataApiImpl.
  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  // Order matters: each create call captures the Provider it is given, so a field must be assigned
  // before it is passed on; a field still null at that point would be captured as null. The
  // payments loop runs payments presentation, payments dependency provider, templates data and
  // presentation, templates dependency provider, back to payments presentation, and history links
  // in both directions; DelegateFactory placeholders close it.
  private void initialize(final MultiaccModule multiaccModuleParam,
      final ProfileModule profileModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam,
      final MultiaccDataModule multiaccDataModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam,
      final StoriesModule storiesModuleParam, final PaymentsModule paymentsModuleParam,
      final PaymentsTemplatesModule paymentsTemplatesModuleParam,
      final PaymentsHistoryModule paymentsHistoryModuleParam,
      final PromoBannerModule promoBannerModuleParam, final AppProvider appProviderParam,
      final ScreenMainFinancesNewDesignDependencyProvider screenMainFinancesNewDesignDependencyProviderParam) {
    // Calls getController on every get, so a different controller returned later by the dependency
    // provider is seen by new objects.
    this.getControllerProvider = new ControllerProvider(screenMainFinancesNewDesignDependencyProviderParam);
    // Feature router shared by stories, payments, history, templates and promo-banner chains.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(getControllerProvider);
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // Provider form of the chain in profileTracker: tracker over FeatureTrackerDataApiImpl.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // LoaderConfig needs the profile API and data API; its only consumer is
    // appConfigApiImplProvider, which feeds the stories dependency provider alone.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    // The stories dependency provider takes twelve providers: router, stories outer navigation,
    // config, profile, tracker, app config provider, shared-preferences storage, data API, images,
    // status-bar colour, app config API and intents.
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    // StoriesModule turns the dependency provider into the presentation API, which the screen and
    // the promo-banner chain both consume.
    this.storiesPresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    // Empty placeholder; history outer navigation and the templates dependency provider capture it
    // before its delegate is set further down this method, which must happen before any get.
    this.paymentsPresentationApiProvider = new DelegateFactory<>();
    // Needs the payments presentation API, so it must come after the placeholder above.
    this.paymentsHistoryOuterNavigationImplProvider = PaymentsHistoryOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, paymentsPresentationApiProvider, bindProfileDataApiProvider);
    this.paymentsTemplatesOuterNavigationImplProvider = PaymentsTemplatesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider);
    // Placeholder for the history presentation API, needed by the templates dependency provider
    // before the history dependency provider can exist.
    this.paymentsHistoryPresentationApiProvider = new DelegateFactory<>();
    // Single DataPayments provider reused by the categories loader and the payments data API.
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
    // Payments data API built from DataPayments and the categories loader; it does not depend on
    // the presentation loop.
    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
    // Placeholder for the history dependency provider, so the history data API can be bound before
    // its target exists.
    this.paymentsHistoryDependencyProviderImplProvider = new DelegateFactory<>();
    // Bound to the placeholder; a get here before its delegate is set would fail.
    this.paymentsHistoryDataApiProvider = PaymentsHistoryModule_BindDataApiFactory.create(paymentsHistoryModuleParam, (Provider) paymentsHistoryDependencyProviderImplProvider);
    // Receives three placeholder-backed providers (payments presentation, history presentation,
    // history data), which only resolve after the setDelegate calls below.
    this.paymentsTemplatesDependencyProviderImplProvider = PaymentsTemplatesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) paymentsTemplatesOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), paymentsPresentationApiProvider, paymentsHistoryPresentationApiProvider, (Provider) featurePaymentsDataApiImplProvider, paymentsHistoryDataApiProvider);
    // Templates data and presentation APIs share the one templates dependency provider, and the
    // history dependency provider needs both.
    this.paymentsTemplatesDataApiProvider = PaymentsTemplatesModule_BindDataApiFactory.create(paymentsTemplatesModuleParam, paymentsTemplatesDependencyProviderImplProvider);
    this.paymentsTemplatesPresentationApiProvider = PaymentsTemplatesModule_BindApiFactory.create(paymentsTemplatesModuleParam, paymentsTemplatesDependencyProviderImplProvider);
    // Fills the history dependency placeholder now that the templates APIs exist; this also makes
    // paymentsHistoryDataApiProvider usable.
    DelegateFactory.setDelegate(paymentsHistoryDependencyProviderImplProvider, PaymentsHistoryDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) paymentsHistoryOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), paymentsTemplatesDataApiProvider, paymentsTemplatesPresentationApiProvider));
    // Fills the history presentation placeholder from the now-complete history dependency
    // provider.
    DelegateFactory.setDelegate(paymentsHistoryPresentationApiProvider, PaymentsHistoryModule_BindApiFactory.create(paymentsHistoryModuleParam, (Provider) paymentsHistoryDependencyProviderImplProvider));
    // Payments outer navigation links to history presentation, the placeholder just filled.
    this.paymentsOuterNavigationImplProvider = PaymentsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, paymentsHistoryPresentationApiProvider, bindProfileDataApiProvider);
    this.paymentsDependencyProviderImplProvider = PaymentsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) paymentsOuterNavigationImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), paymentsTemplatesDataApiProvider, paymentsTemplatesPresentationApiProvider);
    // Closes the loop: the payments presentation placeholder captured earlier by history outer
    // navigation and the templates dependency provider now delegates to PaymentsModule. Trace: a
    // get on it goes through the payments dependency provider, then templates data, then the
    // templates dependency provider, which holds this same placeholder.
    DelegateFactory.setDelegate(paymentsPresentationApiProvider, PaymentsModule_ProvidePresentationApiFactory.create(paymentsModuleParam, (Provider) paymentsDependencyProviderImplProvider));
    // Promo banner reuses the stories presentation API provider built above.
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), storiesPresentationApiProvider);
    // Data and presentation promo-banner APIs share one dependency provider.
    this.promoBannerDataApiProvider = PromoBannerModule_ProvideDataApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    this.promoBannerPresentationApiProvider = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // The DoubleCheck cache makes the DAO a single instance across every finance-launch strategy,
    // repository and loader that this component's providers create.
    this.getDaoProvider = DoubleCheck.provider(FinanceLaunchModule_GetDaoFactory.create(provideAppDataBaseProvider));
    // Combines the cached DAO, a remote service, a mapper and the shared settings.
    this.financeLaunchStrategyProvider = FinanceLaunchStrategy_Factory.create(getDaoProvider, (Provider) FinanceLaunchRemoteServiceImpl_Factory.create(), FinanceLaunchMapper_Factory.create(), provideConfigProvider);
    // Schedulers come from AppProvider, shared by the finance and MFO repositories below.
    this.provideRxSchedulersProvider = new RxSchedulersProvider(appProviderParam);
    this.financeLaunchRepositoryImplProvider = FinanceLaunchRepositoryImpl_Factory.create((Provider) financeLaunchStrategyProvider, provideRxSchedulersProvider);
    this.loaderFinanceLaunchProvider = LoaderFinanceLaunch_Factory.create((Provider) financeLaunchRepositoryImplProvider, bindProfileDataApiProvider);
    // Unlike the finance-launch strategy, the MFO strategy has no DAO and no settings: only a
    // remote service and a mapper.
    this.mfoCreditsInfoStrategyProvider = MfoCreditsInfoStrategy_Factory.create((Provider) MfoCreditsInfoRemoteServiceImpl_Factory.create(), MfoCreditsInfoMapper_Factory.create());
    this.mfoCreditsInfoRepositoryImplProvider = MfoCreditsInfoRepositoryImpl_Factory.create((Provider) mfoCreditsInfoStrategyProvider, provideRxSchedulersProvider);
    // Last link of the MFO chain; the screen receives it lazily.
    this.loaderMfoCreditsInfoProvider = LoaderMfoCreditsInfo_Factory.create((Provider) mfoCreditsInfoRepositoryImplProvider);
  }

  // Public injection entry; all wiring is already in place because the constructor ran initialize.
  @Override
  public void inject(ScreenMainFinancesNewDesign screen) {
    injectScreenMainFinancesNewDesign(screen);
  }

  // Modules are optional and default in build; appProvider and
  // screenMainFinancesNewDesignDependencyProvider are required and have no default.
  public static final class Builder {
    private MultiaccModule multiaccModule;

    private ProfileModule profileModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private MultiaccDataModule multiaccDataModule;

    private WidgetTariffDataModule widgetTariffDataModule;

    private StoriesModule storiesModule;

    private PaymentsModule paymentsModule;

    private PaymentsTemplatesModule paymentsTemplatesModule;

    private PaymentsHistoryModule paymentsHistoryModule;

    private PromoBannerModule promoBannerModule;

    private AppProvider appProvider;

    private ScreenMainFinancesNewDesignDependencyProvider screenMainFinancesNewDesignDependencyProvider;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with Preconditions.checkNotNull instead of letting build
     * fill a default.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }

    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      this.multiaccDataModule = Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder multiaccModule(MultiaccModule multiaccModule) {
      this.multiaccModule = Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    public Builder paymentsModule(PaymentsModule paymentsModule) {
      this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    public Builder paymentsTemplatesModule(PaymentsTemplatesModule paymentsTemplatesModule) {
      this.paymentsTemplatesModule = Preconditions.checkNotNull(paymentsTemplatesModule);
      return this;
    }

    public Builder paymentsHistoryModule(PaymentsHistoryModule paymentsHistoryModule) {
      this.paymentsHistoryModule = Preconditions.checkNotNull(paymentsHistoryModule);
      return this;
    }

    public Builder promoBannerModule(PromoBannerModule promoBannerModule) {
      this.promoBannerModule = Preconditions.checkNotNull(promoBannerModule);
      return this;
    }

    public Builder screenMainFinancesNewDesignDependencyProvider(
        ScreenMainFinancesNewDesignDependencyProvider screenMainFinancesNewDesignDependencyProvider) {
      this.screenMainFinancesNewDesignDependencyProvider = Preconditions.checkNotNull(screenMainFinancesNewDesignDependencyProvider);
      return this;
    }

    /**
     * Accepts and null-checks the module, then discards it; nothing in this component reads
     * ScreenMainModule, and the same holds for the other deprecated setters below.
     */
    @Deprecated
    public Builder screenMainModule(ScreenMainModule screenMainModule) {
      Preconditions.checkNotNull(screenMainModule);
      return this;
    }

    /**
     * Discarded after the null check; the tracker objects here come from FeatureTrackerDataApiImpl
     * directly.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * Discarded; the finance-launch DAO comes from FinanceLaunchModule_GetDaoFactory, whose create
     * takes no module instance.
     */
    @Deprecated
    public Builder financeLaunchModule(FinanceLaunchModule financeLaunchModule) {
      Preconditions.checkNotNull(financeLaunchModule);
      return this;
    }

    @Deprecated
    public Builder mfoCreditsModule(MfoCreditsModule mfoCreditsModule) {
      Preconditions.checkNotNull(mfoCreditsModule);
      return this;
    }

    /**
     * Discarded; the widget tariff chain uses WidgetTariffDataModule.
     */
    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    @Deprecated
    public Builder otpModule(OtpModule otpModule) {
      Preconditions.checkNotNull(otpModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      Preconditions.checkNotNull(faqModule);
      return this;
    }

    /**
     * Missing modules are created with their no-argument constructors and stored in the Builder,
     * so a second build on the same Builder reuses those module instances. The two dependency
     * providers are checked with checkBuilderRequirement, which throws IllegalStateException if
     * either was never set.
     */
    public ScreenMainFinancesNewDesignComponent build() {
      if (multiaccModule == null) {
        this.multiaccModule = new MultiaccModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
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
      if (paymentsModule == null) {
        this.paymentsModule = new PaymentsModule();
      }
      if (paymentsTemplatesModule == null) {
        this.paymentsTemplatesModule = new PaymentsTemplatesModule();
      }
      if (paymentsHistoryModule == null) {
        this.paymentsHistoryModule = new PaymentsHistoryModule();
      }
      if (promoBannerModule == null) {
        this.promoBannerModule = new PromoBannerModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(screenMainFinancesNewDesignDependencyProvider, ScreenMainFinancesNewDesignDependencyProvider.class);
      return new DaggerScreenMainFinancesNewDesignComponent(multiaccModule, profileModule, loadDataStrategyModule, multiaccDataModule, widgetTariffDataModule, storiesModule, paymentsModule, paymentsTemplatesModule, paymentsHistoryModule, promoBannerModule, appProvider, screenMainFinancesNewDesignDependencyProvider);
    }
  }

  // Adapts the dependency provider's getController method to Provider so factories can take it; it
  // looks the controller up on every get and turns a null result into a NullPointerException.
  private static final class ControllerProvider implements Provider<NavigationController> {
    private final ScreenMainFinancesNewDesignDependencyProvider screenMainFinancesNewDesignDependencyProvider;

    ControllerProvider(
        ScreenMainFinancesNewDesignDependencyProvider screenMainFinancesNewDesignDependencyProvider) {
      this.screenMainFinancesNewDesignDependencyProvider = screenMainFinancesNewDesignDependencyProvider;
    }

    @Override
    public NavigationController get() {
      return Preconditions.checkNotNullFromComponent(screenMainFinancesNewDesignDependencyProvider.getController());
    }
  }

  // Adapts AppProvider.provideAppDataBase to Provider; getDaoProvider's DoubleCheck means this get
  // effectively runs once for the DAO.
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

  // Adapts AppProvider.provideRxSchedulers to Provider, asked again on each repository creation; a
  // null result fails through checkNotNullFromComponent.
  private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    RxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }
}
