/*
 * Assembles the object graph for the ScreenMainFinances screen with Dagger and fills that screen's
 * fields when inject is called. The Builder collects modules and two required dependency objects.
 * The constructor stores them and runs initialize, which wires the Provider fields, including four
 * DelegateFactory placeholders that close dependency cycles among the payments, payments history
 * and payments templates providers. Injection then mixes two paths: private factory methods that
 * build a fresh object tree on each call, and DoubleCheck.lazy wrappers over the Provider fields
 * that defer creation until first use. The NavigationController and the application Context come
 * from the two dependency objects and are read again whenever a graph node needs them.
 */
package ru.ralrovik.mlk.di.ui.screens.main.finances;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
import ru.quararo.payments.FeaturePaymentsDataApiImpl_MembersInjector;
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
import ru.ralrovik.mlk.di.features.payments.PaymentsDependencyProviderImpl_MembersInjector;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.payments.PaymentsOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.payments.PaymentsOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryDependencyProviderImpl_MembersInjector;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule_BindDataApiFactory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesDependencyProviderImpl_MembersInjector;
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
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.network.api.HttpHeadersConfigProviderImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinances;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinances_MembersInjector;
import ru.ralrovik.mlk.ui.screens.main.ScreenMain_MembersInjector;

/**
 * Implements ScreenMainFinancesComponent. The constructor is private, so builder() is the only way
 * to obtain an instance, and ScreenMainFinances is the only type it can inject.
 */
public final class DaggerScreenMainFinancesComponent implements ScreenMainFinancesComponent {
  /**
   * Source of the NavigationController. Several per-call factory methods below ask it for the
   * controller directly, instead of going through getControllerProvider.
   */
  private final ScreenMainFinancesDependencyProvider screenMainFinancesDependencyProvider;

  private final DaggerScreenMainFinancesComponent screenMainFinancesComponent = this;

  /**
   * Each Provider field is assigned once in initialize and never reassigned. Later providers
   * capture earlier ones, so the order of those assignments matters.
   */
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  /**
   * Adapts getController to the Provider interface so that router factories can receive the
   * controller lazily. Only featureRouterImplProvider consumes it.
   */
  private Provider<NavigationController> getControllerProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  /**
   * LoadDataStrategySettings for the Provider path. The multiacc strategies read the same module
   * method directly instead.
   */
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  /**
   * Feeds only the stories dependency provider in this component.
   */
  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  /**
   * Stories presentation API. The promo banner dependency provider consumes it, and the screen
   * receives it behind a Lazy.
   */
  private Provider<FeatureStoriesPresentationApi> providePresentationApiProvider;

  private Provider<FeaturePromoBannerDataApi> provideDataApiProvider;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  /**
   * Promo banner presentation API. The suffixes only keep the names apart: the unsuffixed field is
   * stories, 2 is promo banner and 3 is payments.
   */
  private Provider<FeaturePromoBannerPresentationApi> providePresentationApiProvider2;

  /**
   * Holds a DelegateFactory rather than a plain factory, so it can be handed to
   * paymentsDependencyProviderImplProvider before its own inputs exist. Its delegate is set last
   * in initialize.
   */
  private Provider<PaymentsOuterNavigationImpl> paymentsOuterNavigationImplProvider;

  private Provider<PaymentsTemplatesOuterNavigationImpl>
      paymentsTemplatesOuterNavigationImplProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  /**
   * Payments history presentation API, also a DelegateFactory placeholder. bindApiProvider is
   * history while bindApiProvider2 is templates, and the same split holds for bindDataApiProvider
   * and bindDataApiProvider2.
   */
  private Provider<FeaturePaymentsHistoryPresentationApi> bindApiProvider;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  /**
   * Payments history data API. It is built over the history dependency provider placeholder before
   * that placeholder has a delegate.
   */
  private Provider<FeaturePaymentsHistoryDataApi> bindDataApiProvider;

  private Provider<FeaturePaymentsTemplatesDataApi> bindDataApiProvider2;

  private Provider<FeaturePaymentsTemplatesPresentationApi> bindApiProvider2;

  /**
   * Consumes the payments outer navigation placeholder and both templates bindings.
   */
  private Provider<PaymentsDependencyProviderImpl> paymentsDependencyProviderImplProvider;

  /**
   * Payments presentation API. A DelegateFactory whose delegate is set only after
   * paymentsDependencyProviderImplProvider exists.
   */
  private Provider<FeaturePaymentsPresentationApi> providePresentationApiProvider3;

  /**
   * Needs the payments presentation provider, so it is created only after that placeholder has
   * been filled.
   */
  private Provider<PaymentsHistoryOuterNavigationImpl> paymentsHistoryOuterNavigationImplProvider;

  /**
   * DelegateFactory placeholder. Its real factory needs history outer navigation, which is created
   * late in initialize.
   */
  private Provider<PaymentsHistoryDependencyProviderImpl>
      paymentsHistoryDependencyProviderImplProvider;

  private Provider<PaymentsTemplatesDependencyProviderImpl>
      paymentsTemplatesDependencyProviderImplProvider;

  /**
   * Only modules that the per-call factory methods read after construction are kept as fields.
   * StoriesModule and PromoBannerModule are needed only inside initialize, so no field holds them.
   */
  private final ProfileModule profileModule;

  private final MultiaccDataModule multiaccDataModule;

  private final MultiaccModule multiaccModule;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private final PaymentsModule paymentsModule;

  private final PaymentsHistoryModule paymentsHistoryModule;

  private final AppProvider appProvider;

  private final PaymentsTemplatesModule paymentsTemplatesModule;

  /**
   * Read only by widgetTariffAppDataBase and widgetTariffDao's chain.
   */
  private final WidgetTariffDataModule widgetTariffDataModule;

  /**
   * Instances come only from Builder.build, which has already replaced missing modules with
   * defaults and checked the two required dependencies. The fields are stored before initialize
   * runs, although initialize itself works from the parameters.
   */
  private DaggerScreenMainFinancesComponent(
      MultiaccModule multiaccModuleParam,
      ProfileModule profileModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      MultiaccDataModule multiaccDataModuleParam,
      WidgetTariffDataModule widgetTariffDataModuleParam,
      PaymentsModule paymentsModuleParam,
      PaymentsHistoryModule paymentsHistoryModuleParam,
      StoriesModule storiesModuleParam,
      PaymentsTemplatesModule paymentsTemplatesModuleParam,
      PromoBannerModule promoBannerModuleParam,
      AppProvider appProviderParam,
      ScreenMainFinancesDependencyProvider screenMainFinancesDependencyProviderParam) {
    this.screenMainFinancesDependencyProvider = screenMainFinancesDependencyProviderParam;
    this.profileModule = profileModuleParam;
    this.multiaccDataModule = multiaccDataModuleParam;
    this.multiaccModule = multiaccModuleParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.widgetTariffDataModule = widgetTariffDataModuleParam;
    this.appProvider = appProviderParam;
    this.paymentsModule = paymentsModuleParam;
    this.paymentsTemplatesModule = paymentsTemplatesModuleParam;
    this.paymentsHistoryModule = paymentsHistoryModuleParam;
    initialize(
        multiaccModuleParam,
        profileModuleParam,
        loadDataStrategyModuleParam,
        multiaccDataModuleParam,
        widgetTariffDataModuleParam,
        paymentsModuleParam,
        paymentsHistoryModuleParam,
        storiesModuleParam,
        paymentsTemplatesModuleParam,
        promoBannerModuleParam,
        appProviderParam,
        screenMainFinancesDependencyProviderParam);
  }

  /**
   * Starting point for creating the component. See Builder.build for which inputs may be left out.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Does not cache the controller, so every get asks the dependency provider again and sees
   * whatever it currently returns.
   */
  private static final class ControllerProvider implements Provider<NavigationController> {
    private final ScreenMainFinancesDependencyProvider screenMainFinancesDependencyProvider;

    ControllerProvider(
        ScreenMainFinancesDependencyProvider screenMainFinancesDependencyProvider) {
      this.screenMainFinancesDependencyProvider = screenMainFinancesDependencyProvider;
    }

    @Override
    public NavigationController get() {
      // A null controller fails here with a NullPointerException instead of reaching the router.
      return Preconditions.checkNotNullFromComponent(
          screenMainFinancesDependencyProvider.getController());
    }
  }

  /**
   * Each action or loader method creates its own MultiAccountRepositoryImpl, so objects built by
   * separate calls never share a repository.
   */
  private ActionMultiaccUpdate actionMultiaccUpdate() {
    return new ActionMultiaccUpdate(multiAccountRepositoryImpl());
  }

  /**
   * Takes a fresh repository and a fresh profile API. The delete action below is built the same
   * way.
   */
  private ActionMultiaccountChange actionMultiaccountChange() {
    return new ActionMultiaccountChange(multiAccountRepositoryImpl(), featureProfileDataApi());
  }

  /**
   * Second argument comes from featureProfileDataApi, which builds a new tracker and profile data
   * object on each call.
   */
  private ActionMultiaccountDelete actionMultiaccountDelete() {
    return new ActionMultiaccountDelete(multiAccountRepositoryImpl(), featureProfileDataApi());
  }

  /**
   * Built anew for each injection. The controller is read directly here, not through
   * getControllerProvider, with the same null check.
   */
  private BlockMainStatusBarDependencyProviderImpl blockMainStatusBarDependencyProviderImpl() {
    return new BlockMainStatusBarDependencyProviderImpl(
        Preconditions.checkNotNullFromComponent(
            screenMainFinancesDependencyProvider.getController()));
  }

  /**
   * Per-call counterpart of dataPaymentsProvider. It constructs a new DataApiImpl directly, while
   * the provider path obtains one through DataApiImpl_Factory.
   */
  private DataPayments dataPayments() {
    return new DataPayments(new DataApiImpl());
  }

  /**
   * The instance is created by its no-argument factory and then filled by
   * injectFeatureMultiaccDataApiImpl.
   */
  private FeatureMultiaccDataApiImpl featureMultiaccDataApiImpl() {
    return injectFeatureMultiaccDataApiImpl(
        FeatureMultiaccDataApiImpl_Factory.newInstance());
  }

  /**
   * Serves the screen's eager payments data field. featurePaymentsDataApiImplProvider builds
   * separate instances of the same type for the templates provider.
   */
  private FeaturePaymentsDataApiImpl featurePaymentsDataApiImpl() {
    return injectFeaturePaymentsDataApiImpl(
        FeaturePaymentsDataApiImpl_Factory.newInstance());
  }

  /**
   * Builds a new PaymentsHistoryDependencyProviderImpl on every call and passes it to the module
   * binding. The result is distinct from anything bindApiProvider returns.
   */
  private FeaturePaymentsHistoryPresentationApi featurePaymentsHistoryPresentationApi() {
    return PaymentsHistoryModule_BindApiFactory.bindApi(paymentsHistoryModule, paymentsHistoryDependencyProviderImpl());
  }

  /**
   * Same pattern for payments: a new PaymentsDependencyProviderImpl, member-injected, then handed
   * to PaymentsModule.
   */
  private FeaturePaymentsPresentationApi featurePaymentsPresentationApi() {
    return PaymentsModule_ProvidePresentationApiFactory.providePresentationApi(paymentsModule, paymentsDependencyProviderImpl());
  }

  /**
   * This method and featurePaymentsTemplatesPresentationApi each call
   * paymentsTemplatesDependencyProviderImpl. One inject call therefore ends up with two separate
   * templates dependency provider objects behind the two screen fields.
   */
  private FeaturePaymentsTemplatesDataApi featurePaymentsTemplatesDataApi() {
    return PaymentsTemplatesModule_BindDataApiFactory.bindDataApi(paymentsTemplatesModule, paymentsTemplatesDependencyProviderImpl());
  }

  private FeaturePaymentsTemplatesPresentationApi featurePaymentsTemplatesPresentationApi() {
    return PaymentsTemplatesModule_BindApiFactory.bindApi(paymentsTemplatesModule, paymentsTemplatesDependencyProviderImpl());
  }

  /**
   * Every call pairs a new ProfileTracker with a new ProfileDataApiImpl. The multiacc tree calls
   * this five times per interactor: both loaders, the delete and change actions, and the
   * interactor itself.
   */
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  /**
   * Assigns the Provider fields in an order where each factory receives only providers that are
   * already assigned. Cycles are broken by creating a DelegateFactory first, handing it to
   * consumers, and filling it with setDelegate once its real factory can be built. Nothing calls
   * get during this method, so an unset delegate is never read here.
   */
  private void initialize(
      final MultiaccModule multiaccModuleParam,
      final ProfileModule profileModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final MultiaccDataModule multiaccDataModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam,
      final PaymentsModule paymentsModuleParam,
      final PaymentsHistoryModule paymentsHistoryModuleParam,
      final StoriesModule storiesModuleParam,
      final PaymentsTemplatesModule paymentsTemplatesModuleParam,
      final PromoBannerModule promoBannerModuleParam,
      final AppProvider appProviderParam,
      final ScreenMainFinancesDependencyProvider screenMainFinancesDependencyProviderParam) {
    // Every navigation-related provider downstream reaches the controller through this one.
    this.getControllerProvider = new ControllerProvider(screenMainFinancesDependencyProviderParam);
    // Not wrapped in DoubleCheck.provider, so providers built on it are not scoped. Sharing
    // happens only inside a single DoubleCheck.lazy.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(this.getControllerProvider);
    // The raw Provider casts here and below let a Provider of an implementation type pass where a
    // Provider of its interface is expected, because Java generics are invariant.
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) this.featureRouterImplProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // FeatureTrackerDataApiImpl_Factory.create is called at each use site rather than stored in a
    // field.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // Shared input for most feature providers below. It must exist before loaderConfigProvider and
    // every dependency provider factory.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, this.profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    this.loaderConfigProvider = LoaderConfig_Factory.create(this.bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(this.loaderConfigProvider);
    // Twelve inputs, all already assigned: the router, stories outer navigation, settings, profile
    // API and app config API fields, plus stateless factories created inline.
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, this.bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) this.appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    // Must be assigned before the promo banner dependency provider, which takes it as its last
    // argument.
    this.providePresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) this.storiesDependencyProviderImplProvider);
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), this.bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePresentationApiProvider);
    // Data and presentation promo banner providers wrap the same dependency provider factory.
    // Neither is scoped here, so they do not share an instance through this component.
    this.provideDataApiProvider = PromoBannerModule_ProvideDataApiFactory.create(promoBannerModuleParam, (Provider) this.promoBannerDependencyProviderImplProvider);
    this.providePresentationApiProvider2 = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) this.promoBannerDependencyProviderImplProvider);
    // Placeholder for payments outer navigation. Its real factory needs bindApiProvider, which in
    // turn depends on providers that need this one, so its delegate is set at the very end.
    this.paymentsOuterNavigationImplProvider = new DelegateFactory<PaymentsOuterNavigationImpl>();
    this.paymentsTemplatesOuterNavigationImplProvider = PaymentsTemplatesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, this.bindProfileDataApiProvider);
    // Placeholder for the payments presentation API. The templates dependency provider needs it
    // before the payments dependency provider can be built.
    this.providePresentationApiProvider3 = new DelegateFactory<FeaturePaymentsPresentationApi>();
    // Placeholder for the history presentation API, also consumed by the templates dependency
    // provider ahead of its real factory.
    this.bindApiProvider = new DelegateFactory<FeaturePaymentsHistoryPresentationApi>();
    // The payments data chain has no cycle: DataPayments feeds LoaderFinanceCategories, and both
    // feed FeaturePaymentsDataApiImpl.
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), this.bindProfileDataApiProvider, dataPaymentsProvider);
    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, this.loaderFinanceCategoriesProvider);
    // Placeholder for the history dependency provider. Its factory needs history outer navigation,
    // which needs the payments presentation API, so it waits until that delegate is set.
    this.paymentsHistoryDependencyProviderImplProvider = new DelegateFactory<PaymentsHistoryDependencyProviderImpl>();
    // Building on an unfilled placeholder works because DelegateFactory forwards only on get.
    // Calling get before setDelegate throws IllegalStateException.
    this.bindDataApiProvider = PaymentsHistoryModule_BindDataApiFactory.create(paymentsHistoryModuleParam, (Provider) this.paymentsHistoryDependencyProviderImplProvider);
    // The templates dependency provider sits at the centre of the cycle. It takes the payments and
    // history presentation placeholders, the payments data provider and the history data binding.
    this.paymentsTemplatesDependencyProviderImplProvider = PaymentsTemplatesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, this.bindProfileDataApiProvider, (Provider) paymentsTemplatesOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), providePresentationApiProvider3, bindApiProvider, (Provider) featurePaymentsDataApiImplProvider, this.bindDataApiProvider);
    // Both templates bindings are built from the now-complete templates factory. They are then
    // handed to the payments and history dependency providers.
    this.bindDataApiProvider2 = PaymentsTemplatesModule_BindDataApiFactory.create(paymentsTemplatesModuleParam, this.paymentsTemplatesDependencyProviderImplProvider);
    this.bindApiProvider2 = PaymentsTemplatesModule_BindApiFactory.create(paymentsTemplatesModuleParam, this.paymentsTemplatesDependencyProviderImplProvider);
    // Consumes the outer navigation placeholder and the templates bindings, which leads back to
    // the templates provider and closes the loop.
    this.paymentsDependencyProviderImplProvider = PaymentsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, this.bindProfileDataApiProvider, (Provider) paymentsOuterNavigationImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), this.bindDataApiProvider2, bindApiProvider2);
    // The payments presentation placeholder now forwards to the module binding over the payments
    // dependency provider. setDelegate may be called only once per DelegateFactory; a second call
    // throws IllegalStateException.
    DelegateFactory.setDelegate(providePresentationApiProvider3, PaymentsModule_ProvidePresentationApiFactory.create(paymentsModuleParam, (Provider) this.paymentsDependencyProviderImplProvider));
    // Takes the payments presentation provider that was filled just above.
    this.paymentsHistoryOuterNavigationImplProvider = PaymentsHistoryOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider3, this.bindProfileDataApiProvider);
    // The history dependency provider delegate uses the history outer navigation created just
    // above and the templates bindings.
    DelegateFactory.setDelegate(paymentsHistoryDependencyProviderImplProvider, PaymentsHistoryDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, this.bindProfileDataApiProvider, (Provider) paymentsHistoryOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), bindDataApiProvider2, bindApiProvider2));
    // The history presentation placeholder is delegated to the module binding over the now-filled
    // history dependency provider.
    DelegateFactory.setDelegate(bindApiProvider, PaymentsHistoryModule_BindApiFactory.create(paymentsHistoryModuleParam, (Provider) paymentsHistoryDependencyProviderImplProvider));
    // Set last because it needs bindApiProvider. After this, all four placeholders forward, so no
    // delegate is unset when the constructor returns.
    DelegateFactory.setDelegate(paymentsOuterNavigationImplProvider, PaymentsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider, this.bindProfileDataApiProvider));
  }

  /**
   * Fills ScreenMain's fields first through its injector, then the fields declared for
   * ScreenMainFinances. Stories and both promo banner fields get a DoubleCheck.lazy, so nothing is
   * built for them until the screen calls get, and then at most once per Lazy. Every other field
   * is built eagerly during this call.
   */
  private ScreenMainFinances injectScreenMainFinances(ScreenMainFinances instance) {
    ScreenMain_MembersInjector.injectBlockMainStatusBarDependencyProvider(instance, blockMainStatusBarDependencyProviderImpl());
    ScreenMain_MembersInjector.injectProfileApi(instance, featureProfileDataApi());
    ScreenMain_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(providePresentationApiProvider));
    // This one call builds the whole multiacc tree: one interactor and five repositories, each
    // with three requests to the database factory.
    ScreenMain_MembersInjector.injectFeatureMultiacc(instance, featureMultiaccDataApiImpl());
    ScreenMainFinances_MembersInjector.injectPromoBannerDataApi(instance, DoubleCheck.lazy(provideDataApiProvider));
    ScreenMainFinances_MembersInjector.injectPromoBannerPresentationApi(instance, DoubleCheck.lazy(providePresentationApiProvider2));
    // The payments and templates fields here come from per-call methods, not from the Provider
    // fields. They are new objects, separate from anything the lazy providers later return.
    ScreenMainFinances_MembersInjector.injectFeaturePaymentsPresentationApi(instance, featurePaymentsPresentationApi());
    ScreenMainFinances_MembersInjector.injectFeaturePaymentsDataApi(instance, featurePaymentsDataApiImpl());
    ScreenMainFinances_MembersInjector.injectFeaturePaymentsTemplatesDataApi(instance, featurePaymentsTemplatesDataApi());
    ScreenMainFinances_MembersInjector.injectFeaturePaymentsHistoryPresentationApi(instance, featurePaymentsHistoryPresentationApi());
    ScreenMainFinances_MembersInjector.injectFeaturePaymentsTemplatesPresentationApi(instance, featurePaymentsTemplatesPresentationApi());
    return instance;
  }

  /**
   * Builds each of its eight collaborators fresh. The five loaders and actions each bring their
   * own MultiAccountRepositoryImpl and, except the update action, their own profile API.
   */
  private InteractorMultiacc interactorMultiacc() {
    return new InteractorMultiacc(loaderMultiaccount(), loaderMultiaccSilent(), actionMultiaccountDelete(), actionMultiaccountChange(), actionMultiaccUpdate(), featureProfileDataApi(), new DataSegmentApiImpl(), widgetTariffApiImpl());
  }

  private LoaderMultiaccSilent loaderMultiaccSilent() {
    return new LoaderMultiaccSilent(multiAccountRepositoryImpl(), featureProfileDataApi());
  }

  private LoaderMultiaccount loaderMultiaccount() {
    return new LoaderMultiaccount(multiAccountRepositoryImpl(), featureProfileDataApi());
  }

  /**
   * The add, delete and list remote services each wrap a new DataApiImpl.
   */
  private MultiAccountAddRemoteServiceImpl multiAccountAddRemoteServiceImpl() {
    return new MultiAccountAddRemoteServiceImpl(new DataApiImpl());
  }

  /**
   * A new remote service per strategy, so strategies never share a service object.
   */
  private MultiAccountAddStrategy multiAccountAddStrategy() {
    return new MultiAccountAddStrategy(multiAccountAddRemoteServiceImpl());
  }

  /**
   * Unlike the other multiacc remote services, this one also receives an
   * HttpHeadersConfigProviderImpl besides its DataApiImpl.
   */
  private MultiAccountChangeRemoteServiceImpl multiAccountChangeRemoteServiceImpl() {
    return new MultiAccountChangeRemoteServiceImpl(new DataApiImpl(), new HttpHeadersConfigProviderImpl());
  }

  /**
   * Wraps a fresh change service built by the method above.
   */
  private MultiAccountChangeStrategy multiAccountChangeStrategy() {
    return new MultiAccountChangeStrategy(multiAccountChangeRemoteServiceImpl());
  }

  private MultiAccountDeleteRemoteServiceImpl multiAccountDeleteRemoteServiceImpl() {
    return new MultiAccountDeleteRemoteServiceImpl(new DataApiImpl());
  }

  /**
   * Called twice per repository, once by multiAccountStrategy and once by
   * multiAccountSilentStrategy, so the two strategies hold separate service objects.
   */
  private MultiAccountRemoteServiceImpl multiAccountRemoteServiceImpl() {
    return new MultiAccountRemoteServiceImpl(new DataApiImpl());
  }

  /**
   * Worked count for one call: multiAccountStrategy and multiaccLocalUpdateStrategy each call
   * multiaccDao, which calls multiaccDataBase, and roomRxSchedulersImpl calls it once more. That
   * gives three database requests and three controller reads per repository, and with five
   * repositories per interactor, fifteen of each. Whether those requests return one database
   * object depends on MultiaccDataModule.
   */
  private MultiAccountRepositoryImpl multiAccountRepositoryImpl() {
    return new MultiAccountRepositoryImpl(multiAccountStrategy(), operationStrategyDefaultOfMultiAccountDeleteRequestAndMultiAccountDeleteRemoteService(), multiaccLocalUpdateStrategy(), multiAccountChangeStrategy(), multiAccountSilentStrategy(), multiAccountAddStrategy(), roomRxSchedulersImpl());
  }

  /**
   * Reads LoadDataStrategySettings straight from the module, while the Provider path uses
   * provideConfigProvider. Both reach LoadDataStrategyModule's provideConfig.
   */
  private MultiAccountSilentStrategy multiAccountSilentStrategy() {
    return new MultiAccountSilentStrategy(multiAccountRemoteServiceImpl(), new MultiAccountMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  /**
   * The only multiacc strategy that receives a DAO as well as the remote service, and it gets its
   * own mapper instance.
   */
  private MultiAccountStrategy multiAccountStrategy() {
    return new MultiAccountStrategy(multiaccDao(), multiAccountRemoteServiceImpl(), new MultiAccountMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  /**
   * The multiacc database gets a Context that MultiaccModule derives from the
   * NavigationController, unlike the widget tariff database, which uses AppProvider. A null
   * controller fails before the module is called.
   */
  private Context multiaccContext() {
    return MultiaccModule_ProvideContextFactory.provideContext(multiaccModule, Preconditions.checkNotNullFromComponent(screenMainFinancesDependencyProvider.getController()));
  }

  private MultiaccDao multiaccDao() {
    // Each call requests the database again through multiaccDataBase.
    return MultiaccDataModule_MultiaccDaoFactory.multiaccDao(multiaccDataModule, multiaccDataBase());
  }

  private MultiaccDataBase multiaccDataBase() {
    return MultiaccDataModule_MultiaccDataBaseFactory.multiaccDataBase(multiaccDataModule, multiaccContext());
  }

  private MultiaccLocalUpdateStrategy multiaccLocalUpdateStrategy() {
    // Takes its own DAO, which means another database request per repository.
    return new MultiaccLocalUpdateStrategy(multiaccDao());
  }

  /**
   * Delete operation strategy typed to the multiacc delete request and delete service. The
   * repository receives it as its second argument.
   */
  private OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService> operationStrategyDefaultOfMultiAccountDeleteRequestAndMultiAccountDeleteRemoteService(
      ) {
    return new OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService>(multiAccountDeleteRemoteServiceImpl());
  }

  /**
   * Created by a no-argument factory and then member-injected with lazies over the shared Provider
   * fields, including the payments outer navigation placeholder.
   */
  private PaymentsDependencyProviderImpl paymentsDependencyProviderImpl() {
    return injectPaymentsDependencyProviderImpl(PaymentsDependencyProviderImpl_Factory.newInstance());
  }

  private PaymentsHistoryDependencyProviderImpl paymentsHistoryDependencyProviderImpl() {
    return injectPaymentsHistoryDependencyProviderImpl(PaymentsHistoryDependencyProviderImpl_Factory.newInstance());
  }

  private PaymentsTemplatesDependencyProviderImpl paymentsTemplatesDependencyProviderImpl() {
    return injectPaymentsTemplatesDependencyProviderImpl(PaymentsTemplatesDependencyProviderImpl_Factory.newInstance());
  }

  /**
   * Each tracker wraps its own new FeatureTrackerDataApiImpl.
   */
  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  /**
   * Takes the database directly, which is the third database request per repository besides the
   * two made through multiaccDao.
   */
  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(multiaccDataBase());
  }

  /**
   * Chain of three fresh objects ending in the widget tariff DAO. It is built once per interactor.
   */
  private WidgetTariffApiImpl widgetTariffApiImpl() {
    return new WidgetTariffApiImpl(widgetTariffApiRepositoryImpl());
  }

  private WidgetTariffApiRepositoryImpl widgetTariffApiRepositoryImpl() {
    return new WidgetTariffApiRepositoryImpl(widgetTariffDeleteStrategy());
  }

  /**
   * Uses the application Context from AppProvider, checked for null first. This is the only place
   * the component reads AppProvider after construction.
   */
  private AppDataBase widgetTariffAppDataBase() {
    return WidgetTariffDataModule_AppDataBaseFactory.appDataBase(widgetTariffDataModule, Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
  }

  /**
   * A new database request on every call. The DAO factory takes only the database, not the module.
   */
  private WidgetTariffDao widgetTariffDao() {
    return WidgetTariffDataModule_GetTariffDaoFactory.getTariffDao(widgetTariffAppDataBase());
  }

  private WidgetTariffDeleteStrategy widgetTariffDeleteStrategy() {
    return new WidgetTariffDeleteStrategy(widgetTariffDao());
  }

  /**
   * Delegates to injectScreenMainFinances. Calling it twice on one screen assigns fresh objects to
   * every field again.
   */
  @Override
  public void inject(ScreenMainFinances screen) {
    injectScreenMainFinances(screen);
  }

  /**
   * Every field gets its own DoubleCheck.lazy. Each dependency is built at most once for this
   * instance's field, but is not shared with other instances or other fields.
   */
  private PaymentsDependencyProviderImpl injectPaymentsDependencyProviderImpl(
      PaymentsDependencyProviderImpl instance) {
    PaymentsDependencyProviderImpl_MembersInjector.injectRouter(instance, DoubleCheck.lazy((Provider) featureRouterImplProvider));
    PaymentsDependencyProviderImpl_MembersInjector.injectLoadDataStrategySettings(instance, DoubleCheck.lazy(provideConfigProvider));
    PaymentsDependencyProviderImpl_MembersInjector.injectProfileApi(instance, DoubleCheck.lazy(bindProfileDataApiProvider));
    // Resolving this lazy works only because initialize sets the placeholder's delegate before
    // inject can be called.
    PaymentsDependencyProviderImpl_MembersInjector.injectOuterNavigation(instance, DoubleCheck.lazy((Provider) paymentsOuterNavigationImplProvider));
    PaymentsDependencyProviderImpl_MembersInjector.injectImagesApi(instance, DoubleCheck.lazy((Provider) ImagesApiImpl_Factory.create()));
    PaymentsDependencyProviderImpl_MembersInjector.injectStatusBarColorProviderApi(instance, DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()));
    PaymentsDependencyProviderImpl_MembersInjector.injectDataApi(instance, DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()));
    PaymentsDependencyProviderImpl_MembersInjector.injectTrackerDataApi(instance, DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()));
    PaymentsDependencyProviderImpl_MembersInjector.injectFeaturePaymentsTemplatesDataApi(instance, DoubleCheck.lazy(bindDataApiProvider2));
    PaymentsDependencyProviderImpl_MembersInjector.injectFeaturePaymentsTemplatesPresentationApiLazy(instance, DoubleCheck.lazy(bindApiProvider2));
    return instance;
  }

  /**
   * Receives the templates data and presentation bindings as lazies, matching the inputs of the
   * history factory inside initialize.
   */
  private PaymentsHistoryDependencyProviderImpl injectPaymentsHistoryDependencyProviderImpl(
      PaymentsHistoryDependencyProviderImpl instance) {
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectRouter(instance, DoubleCheck.lazy((Provider) featureRouterImplProvider));
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectLoadDataStrategySettings(instance, DoubleCheck.lazy(provideConfigProvider));
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectProfileApi(instance, DoubleCheck.lazy(bindProfileDataApiProvider));
    // Wraps the history outer navigation provider, which itself captured the payments presentation
    // placeholder.
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectOuterNavigation(instance, DoubleCheck.lazy((Provider) paymentsHistoryOuterNavigationImplProvider));
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectTrackerDataApi(instance, DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()));
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectDataApi(instance, DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()));
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectStatusBarColorProviderApi(instance, DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()));
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectImagesApi(instance, DoubleCheck.lazy((Provider) ImagesApiImpl_Factory.create()));
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectSpStorageApi(instance, DoubleCheck.lazy((Provider) SpStorageApiImpl_Factory.create()));
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectFeaturePaymentsTemplatesDataApi(instance, DoubleCheck.lazy(bindDataApiProvider2));
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectFeaturePaymentsTemplatesPresentationApi(instance, DoubleCheck.lazy(bindApiProvider2));
    return instance;
  }

  /**
   * The widest injector. Besides the common services it takes payments presentation, history
   * presentation, payments data and history data, which is why its factory sits in the middle of
   * the cycle.
   */
  private PaymentsTemplatesDependencyProviderImpl injectPaymentsTemplatesDependencyProviderImpl(
      PaymentsTemplatesDependencyProviderImpl instance) {
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectRouter(instance, DoubleCheck.lazy((Provider) featureRouterImplProvider));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectLoadDataStrategySettings(instance, DoubleCheck.lazy(provideConfigProvider));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectProfileApi(instance, DoubleCheck.lazy(bindProfileDataApiProvider));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectOuterNavigation(instance, DoubleCheck.lazy((Provider) paymentsTemplatesOuterNavigationImplProvider));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectTrackerDataApi(instance, DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectDataApi(instance, DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectStatusBarColorProviderApi(instance, DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectImagesApi(instance, DoubleCheck.lazy((Provider) ImagesApiImpl_Factory.create()));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectSpStorageApi(instance, DoubleCheck.lazy((Provider) SpStorageApiImpl_Factory.create()));
    // This lazy and the next one wrap DelegateFactory fields whose delegates initialize has
    // already set.
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(providePresentationApiProvider3));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectFeaturePaymentsHistoryPresentationApi(instance, DoubleCheck.lazy(bindApiProvider));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectFeaturePaymentsDataApi(instance, DoubleCheck.lazy((Provider) featurePaymentsDataApiImplProvider));
    // History data comes through bindDataApiProvider, which itself forwards through the history
    // dependency provider placeholder.
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectFeaturePaymentsHistoryDataApi(instance, DoubleCheck.lazy(bindDataApiProvider));
    return instance;
  }

  /**
   * The interactor is injected eagerly, so building FeatureMultiaccDataApiImpl builds the whole
   * multiacc tree at once.
   */
  private FeatureMultiaccDataApiImpl injectFeatureMultiaccDataApiImpl(
      FeatureMultiaccDataApiImpl instance) {
    FeatureMultiaccDataApiImpl_MembersInjector.injectInteractor(instance, interactorMultiacc());
    return instance;
  }

  /**
   * DataPayments is built eagerly, while LoaderFinanceCategories waits behind a DoubleCheck.lazy
   * over loaderFinanceCategoriesProvider until first use.
   */
  private FeaturePaymentsDataApiImpl injectFeaturePaymentsDataApiImpl(
      FeaturePaymentsDataApiImpl instance) {
    FeaturePaymentsDataApiImpl_MembersInjector.injectDataPayments(instance, dataPayments());
    FeaturePaymentsDataApiImpl_MembersInjector.injectLoaderFinanceCategories(instance, DoubleCheck.lazy(loaderFinanceCategoriesProvider));
    return instance;
  }

  /**
   * Collects inputs for the component. Every setter rejects null with a NullPointerException and
   * returns this for chaining.
   */
  public static final class Builder {
    private ScreenMainFinancesDependencyProvider screenMainFinancesDependencyProvider;

    private MultiaccModule multiaccModule;

    private ProfileModule profileModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private MultiaccDataModule multiaccDataModule;

    private WidgetTariffDataModule widgetTariffDataModule;

    private PaymentsModule paymentsModule;

    private PaymentsHistoryModule paymentsHistoryModule;

    private StoriesModule storiesModule;

    private PaymentsTemplatesModule paymentsTemplatesModule;

    private PromoBannerModule promoBannerModule;

    private AppProvider appProvider;

    /**
     * The builder is reached only through DaggerScreenMainFinancesComponent.builder.
     */
    private Builder() {
    }

    /**
     * The deprecated setters accept a module only to check that it is not null. The value is not
     * stored and has no effect on the graph.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      Preconditions.checkNotNull(faqModule);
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

    /**
     * Required: build throws if this has not been set.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Optional: when left unset, build supplies new MultiaccModule().
     */
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      this.multiaccModule = Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    @Deprecated
    public Builder screenMainModule(ScreenMainModule screenMainModule) {
      Preconditions.checkNotNull(screenMainModule);
      return this;
    }

    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    /**
     * Optional, like every stored module setter. The value replaces the default that build would
     * create.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * Required, like appProvider. It supplies the NavigationController to every node that needs
     * one.
     */
    public Builder screenMainFinancesDependencyProvider(
        ScreenMainFinancesDependencyProvider screenMainFinancesDependencyProvider) {
      this.screenMainFinancesDependencyProvider = Preconditions.checkNotNull(screenMainFinancesDependencyProvider);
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

    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      this.multiaccDataModule = Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    public Builder paymentsModule(PaymentsModule paymentsModule) {
      this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    public Builder paymentsHistoryModule(PaymentsHistoryModule paymentsHistoryModule) {
      this.paymentsHistoryModule = Preconditions.checkNotNull(paymentsHistoryModule);
      return this;
    }

    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    public Builder paymentsTemplatesModule(PaymentsTemplatesModule paymentsTemplatesModule) {
      this.paymentsTemplatesModule = Preconditions.checkNotNull(paymentsTemplatesModule);
      return this;
    }

    public Builder promoBannerModule(PromoBannerModule promoBannerModule) {
      this.promoBannerModule = Preconditions.checkNotNull(promoBannerModule);
      return this;
    }

    /**
     * Each of the ten modules left unset is replaced by a default created with no arguments. The
     * two dependency objects have no default, and checkBuilderRequirement throws
     * IllegalStateException naming the missing class.
     */
    public ScreenMainFinancesComponent build() {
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
      if (paymentsModule == null) {
        this.paymentsModule = new PaymentsModule();
      }
      if (paymentsHistoryModule == null) {
        this.paymentsHistoryModule = new PaymentsHistoryModule();
      }
      if (storiesModule == null) {
        this.storiesModule = new StoriesModule();
      }
      if (paymentsTemplatesModule == null) {
        this.paymentsTemplatesModule = new PaymentsTemplatesModule();
      }
      if (promoBannerModule == null) {
        this.promoBannerModule = new PromoBannerModule();
      }
      // Checked after defaults are filled. If both are missing, the AppProvider error is the one
      // reported.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(screenMainFinancesDependencyProvider, ScreenMainFinancesDependencyProvider.class);
      // The argument order must match the private constructor's parameter order, which differs
      // from the order the Builder fields are declared in.
      return new DaggerScreenMainFinancesComponent(multiaccModule, profileModule, loadDataStrategyModule, multiaccDataModule, widgetTariffDataModule, paymentsModule, paymentsHistoryModule, storiesModule, paymentsTemplatesModule, promoBannerModule, appProvider, screenMainFinancesDependencyProvider);
    }
  }
}
