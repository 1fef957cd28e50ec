/*
 * Assembles the objects that ScreenMainSettings needs and hands them over through inject. A caller
 * gets a Builder from builder(), must supply an AppProvider and a
 * ScreenMainSettingsDependencyProvider, may supply modules (the rest default), and calls build.
 * The constructor keeps what the per-call factory methods need, and initialize wires a set of
 * Provider chains once: navigation, stories, shops, personal data, profile navigation and alerts.
 * The multiaccount, widget tariff and profile data objects are built by private methods that
 * construct new objects on every call. The navigation controller from the dependency provider
 * feeds the feature router, both block dependency providers and the Context behind the
 * multiaccount database.
 */
package ru.ralrovik.mlk.di.ui.screens.main.settings;

import android.content.Context;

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
import ru.quararo.personalData.api.FeaturePersonalDataPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.api.FeatureProfilePresentationApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.AlertsApiImpl;
import ru.ralrovik.mlk.di.features.components.AlertsApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.DataSegmentApiImpl;
import ru.ralrovik.mlk.di.features.components.EsiaApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.IdentificationApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.LocationApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.WidgetTariffApiImpl;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule_ProvideContextFactory;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.profile.ProfileDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindPresentationApiFactory;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.profile.ProfileOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.profile.ProfileOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.shops.ShopsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.shops.ShopsDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.shops.ShopsModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.shops.ShopsOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.stories.StoriesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule_GetAlertsDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffApiModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_AppDataBaseFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_GetTariffDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.di.ui.blocks.main.statusbar.BlockMainStatusBarDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.blocks.settings.preferences.BlockSettingsPreferencesDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.main.ScreenMainModule;
import ru.ralrovik.mlk.logic.entities.alert.adapters.EntityAlertAdapter_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderAlerts;
import ru.ralrovik.mlk.logic.loaders.LoaderAlerts_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig_Factory;
import ru.ralrovik.mlk.network.api.HttpHeadersConfigProviderImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.mappers.alerts.AlertsMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainSettings;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainSettings_MembersInjector;
import ru.ralrovik.mlk.ui.screens.main.ScreenMain_MembersInjector;

/**
 * Holds two kinds of state. Provider fields are assigned once in initialize and are not reassigned
 * afterwards. Final references to modules and dependency providers are read by the per-call
 * factory methods at injection time.
 */
public final class DaggerScreenMainSettingsComponent implements ScreenMainSettingsComponent {
  /**
   * Only initialize fills these Provider fields. Several of them, such as loaderConfigProvider,
   * getAlertsDaoProvider, provideAppDataBaseProvider, provideRxSchedulersProvider and
   * profileTrackerProvider, are read only inside initialize, as inputs to later links.
   */
  private Provider<FeatureShopsPresentationApi> shopsPresentationApiProvider;

  private Provider<AlertsDao> getAlertsDaoProvider;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  private Provider<LoaderAlerts> loaderAlertsProvider;

  private Provider<AlertsApiImpl> alertsApiImplProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<FeatureStoriesPresentationApi> providePresentationApiProvider;

  /**
   * Read by the controller-based factory methods during each injection. The blocks and the
   * multiaccount Context therefore get whatever getController returns at inject time, not at build
   * time.
   */
  private final ScreenMainSettingsDependencyProvider screenMainSettingsDependencyProvider;

  /**
   * Used by multiAccountStrategy and multiAccountSilentStrategy to fetch a config on each call.
   * This is separate from provideConfigProvider, which serves the stories and alerts chains.
   */
  private final LoadDataStrategyModule loadDataStrategyModule;

  /**
   * Shared by featureProfileDataApi and featureProfilePresentationApi. The same instance is also
   * captured in profileDataApiProvider inside initialize.
   */
  private final ProfileModule profileModule;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<NavigationController> getControllerProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private final MultiaccDataModule multiaccDataModule;

  private final MultiaccModule multiaccModule;

  private final WidgetTariffDataModule widgetTariffDataModule;

  /**
   * Read directly only by widgetTariffAppDataBase for its Context. AppProvider's database and Rx
   * schedulers reach the alerts chain through the wrapper providers created in initialize.
   */
  private final AppProvider appProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

  private Provider<FeaturePersonalDataPresentationApi> personalDataPresentationApiProvider;

  private Provider<ProfileOuterNavigationImpl> profileOuterNavigationImplProvider;

  private final DaggerScreenMainSettingsComponent screenMainSettingsComponent = this;

  /**
   * Private, so instances come only from Builder.build, which has already put default modules in
   * place and rejected missing required dependencies. Only the modules used by per-call methods
   * are kept as fields. The alerts, personal data, shops and stories modules live on only inside
   * the Provider chains built by initialize.
   */
  private DaggerScreenMainSettingsComponent(ProfileModule profileModuleParam,
      AlertsModule alertsModuleParam, PersonalDataModule personalDataModuleParam,
      ShopsModule shopsModuleParam, MultiaccModule multiaccModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, MultiaccDataModule multiaccDataModuleParam,
      WidgetTariffDataModule widgetTariffDataModuleParam, StoriesModule storiesModuleParam,
      AppProvider appProviderParam,
      ScreenMainSettingsDependencyProvider screenMainSettingsDependencyProviderParam) {
    this.screenMainSettingsDependencyProvider = screenMainSettingsDependencyProviderParam;
    this.profileModule = profileModuleParam;
    this.multiaccDataModule = multiaccDataModuleParam;
    this.multiaccModule = multiaccModuleParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.widgetTariffDataModule = widgetTariffDataModuleParam;
    this.appProvider = appProviderParam;
    initialize(profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, multiaccModuleParam, loadDataStrategyModuleParam, multiaccDataModuleParam, widgetTariffDataModuleParam, storiesModuleParam, appProviderParam, screenMainSettingsDependencyProviderParam);
  }

  /**
   * Each call builds a new repository. This is the only multiaccount action here that does not
   * also receive the profile data API.
   */
  private ActionMultiaccUpdate actionMultiaccUpdate() {
    return new ActionMultiaccUpdate(multiAccountRepositoryImpl());
  }

  private ActionMultiaccountChange actionMultiaccountChange() {
    return new ActionMultiaccountChange(multiAccountRepositoryImpl(),featureProfileDataApi());
  }

  private ActionMultiaccountDelete actionMultiaccountDelete() {
    return new ActionMultiaccountDelete(multiAccountRepositoryImpl(),featureProfileDataApi());
  }

  /**
   * Both block providers read the controller anew on each call. checkNotNullFromComponent throws
   * NullPointerException if getController returns null, so injection stops here rather than
   * handing a block a null controller.
   */
  private BlockMainStatusBarDependencyProviderImpl blockMainStatusBarDependencyProviderImpl() {
    return new BlockMainStatusBarDependencyProviderImpl(Preconditions.checkNotNullFromComponent(screenMainSettingsDependencyProvider.getController()));
  }

  private BlockSettingsPreferencesDependencyProviderImpl blockSettingsPreferencesDependencyProviderImpl(
      ) {
    return new BlockSettingsPreferencesDependencyProviderImpl(Preconditions.checkNotNullFromComponent(screenMainSettingsDependencyProvider.getController()));
  }

  /**
   * The only way to obtain the component, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Created without constructor arguments and then field-injected with a freshly built
   * InteractorMultiacc. The instance is complete only after injectFeatureMultiaccDataApiImpl
   * returns.
   */
  private FeatureMultiaccDataApiImpl featureMultiaccDataApiImpl() {
    return injectFeatureMultiaccDataApiImpl(FeatureMultiaccDataApiImpl_Factory.newInstance());
  }

  /**
   * Builds a new ProfileTracker and a new ProfileDataApiImpl on every call and passes them to
   * ProfileModule, whose result is returned. One injection of ScreenMainSettings calls this six
   * times: once directly, then five times through interactorMultiacc (both loaders, the delete and
   * change actions, and the interactor itself).
   */
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  /**
   * ProfileModule produces the presentation API from a dependency provider that holds only lazy
   * handles. The profile navigation, alerts and config objects are therefore not created until
   * that provider first asks for them.
   */
  private FeatureProfilePresentationApi featureProfilePresentationApi() {
    return ProfileModule_BindPresentationApiFactory.bindPresentationApi(profileModule, profileDependencyProviderImpl());
  }

  /**
   * Wires the Provider chains once. Raw Provider casts let implementation-typed factories be
   * passed where interface-typed providers are expected, hence the suppressed warnings. Statement
   * order matters: each statement reads providers assigned by earlier ones, and moving a statement
   * up would pass a still-null field into a factory.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final ProfileModule profileModuleParam,
      final AlertsModule alertsModuleParam, final PersonalDataModule personalDataModuleParam,
      final ShopsModule shopsModuleParam, final MultiaccModule multiaccModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final MultiaccDataModule multiaccDataModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam,
      final StoriesModule storiesModuleParam, final AppProvider appProviderParam,
      final ScreenMainSettingsDependencyProvider screenMainSettingsDependencyProviderParam) {
    // One expression creates the controller provider, the feature router over it and the stories
    // outer navigation. featureRouterImplProvider must be assigned here first because every later
    // navigation and dependency-provider factory takes it.
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) (featureRouterImplProvider = FeatureRouterImpl_Factory.create(getControllerProvider = new ScreenMainSettingsControllerProvider(screenMainSettingsDependencyProviderParam))));
    // The single LoadDataStrategySettings provider for the stories and alerts chains. It has to
    // exist before those chains are created below.
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // Built inside out: tracker data API, then ProfileTracker, then the profile data API;
    // LoaderConfig over that and a DataApiImpl; AppConfigApiImpl on top. profileDataApiProvider
    // and appConfigApiImplProvider, assigned here, are reused by the stories, shops, personal
    // data, alerts and profile dependency chains.
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider = LoaderConfig_Factory.create(profileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create()), (Provider) ProfileDataApiImpl_Factory.create()), (Provider) DataApiImpl_Factory.create()));
    // The stories dependency provider gets the shared router, navigation, config, profile data and
    // app config providers, plus new factory providers for the rest. The screen receives this
    // chain only through a lazy wrapper, so nothing in it is created until the stories API is
    // first read.
    this.providePresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) (storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, profileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create())));
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // The shops presentation API must be created before the personal data and profile outer
    // navigations that take it.
    this.shopsPresentationApiProvider = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) (shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), profileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider)));
    this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, shopsPresentationApiProvider);
    // Personal data navigation depends on the shops API, and the personal data API depends on that
    // navigation. The required order is therefore shops, then personal data, then profile
    // navigation.
    this.personalDataPresentationApiProvider = PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) (personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, profileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create())));
    // Takes both the shops and personal data APIs. It is consumed only lazily, by
    // profileDependencyProviderImpl.
    this.profileOuterNavigationImplProvider = ProfileOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, shopsPresentationApiProvider, personalDataPresentationApiProvider);
    // Alerts read the AppDataBase that AppProvider returns, through the wrapper provider. The
    // widget tariff path instead builds its AppDataBase through WidgetTariffDataModule from
    // AppProvider's Context.
    this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider = new AppProviderAppDataBaseProvider(appProviderParam)), (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);
    // Rx schedulers for alerts also come from AppProvider. The multiaccount repository instead
    // builds a RoomRxSchedulersImpl over its own database.
    this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, (provideRxSchedulersProvider = new AppProviderRxSchedulersProvider(appProviderParam)));
    this.loaderAlertsProvider = LoaderAlerts_Factory.create(profileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
    // The end of the alerts chain. Outside initialize it is read only by
    // profileDependencyProviderImpl.
    this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);
  }

  private FeatureMultiaccDataApiImpl injectFeatureMultiaccDataApiImpl(
      FeatureMultiaccDataApiImpl instance) {
    // A new interactor is built for every FeatureMultiaccDataApiImpl, and with it the whole
    // multiaccount graph.
    FeatureMultiaccDataApiImpl_MembersInjector.injectInteractor(instance, interactorMultiacc());
    return instance;
  }

  /**
   * Fills the screen's fields in a fixed order: first those set through ScreenMain's injector,
   * then the ones specific to ScreenMainSettings. Every value except the stories API is built on
   * the spot. The stories API is a DoubleCheck lazy, computed on its first get and then cached for
   * this screen instance.
   */
  private ScreenMainSettings injectScreenMainSettings(ScreenMainSettings instance) {
    ScreenMain_MembersInjector.injectBlockMainStatusBarDependencyProvider(instance, blockMainStatusBarDependencyProviderImpl());
    ScreenMain_MembersInjector.injectProfileApi(instance, featureProfileDataApi());
    ScreenMain_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(providePresentationApiProvider));
    // This single value pulls in one interactor, five multiaccount repositories and fifteen
    // multiaccount database lookups for each injection.
    ScreenMain_MembersInjector.injectFeatureMultiacc(instance, featureMultiaccDataApiImpl());
    ScreenMainSettings_MembersInjector.injectBlockSettingsProvider(instance, blockSettingsPreferencesDependencyProviderImpl());
    ScreenMainSettings_MembersInjector.injectFeatureProfile(instance, featureProfilePresentationApi());
    return instance;
  }

  /**
   * Each argument is built by its own call: the loaders and actions each construct their own
   * repository, plus a profile data API, a new DataSegmentApiImpl and the widget tariff API. They
   * share only what the modules or AppProvider themselves return.
   */
  private InteractorMultiacc interactorMultiacc() {
    return new InteractorMultiacc(loaderMultiaccount(),loaderMultiaccSilent(),actionMultiaccountDelete(),actionMultiaccountChange(),actionMultiaccUpdate(),featureProfileDataApi(),new DataSegmentApiImpl(),widgetTariffApiImpl());
  }

  private LoaderMultiaccSilent loaderMultiaccSilent() {
    return new LoaderMultiaccSilent(multiAccountRepositoryImpl(),featureProfileDataApi());
  }

  /**
   * Same inputs as the silent loader: a new repository and a new profile data API.
   */
  private LoaderMultiaccount loaderMultiaccount() {
    return new LoaderMultiaccount(multiAccountRepositoryImpl(),featureProfileDataApi());
  }

  private MultiAccountAddRemoteServiceImpl multiAccountAddRemoteServiceImpl() {
    // Each remote service gets its own new DataApiImpl.
    return new MultiAccountAddRemoteServiceImpl(new DataApiImpl());
  }

  private MultiAccountAddStrategy multiAccountAddStrategy() {
    return new MultiAccountAddStrategy(multiAccountAddRemoteServiceImpl());
  }

  private MultiAccountChangeRemoteServiceImpl multiAccountChangeRemoteServiceImpl() {
    // The change service is the only remote service here that also receives an
    // HttpHeadersConfigProviderImpl.
    return new MultiAccountChangeRemoteServiceImpl(new DataApiImpl(),new HttpHeadersConfigProviderImpl());
  }

  private MultiAccountChangeStrategy multiAccountChangeStrategy() {
    return new MultiAccountChangeStrategy(multiAccountChangeRemoteServiceImpl());
  }

  private MultiAccountDeleteRemoteServiceImpl multiAccountDeleteRemoteServiceImpl() {
    return new MultiAccountDeleteRemoteServiceImpl(new DataApiImpl());
  }

  private MultiAccountRemoteServiceImpl multiAccountRemoteServiceImpl() {
    return new MultiAccountRemoteServiceImpl(new DataApiImpl());
  }

  /**
   * Assembles seven collaborators per call: the list, delete, local update, change, silent and add
   * strategies, plus schedulers. multiaccDataBase is reached three times here, through two DAO
   * lookups and the schedulers. MultiaccDataModule alone decides whether those three share one
   * database.
   */
  private MultiAccountRepositoryImpl multiAccountRepositoryImpl() {
    return new MultiAccountRepositoryImpl(multiAccountStrategy(),operationStrategyDefaultOfMultiAccountDeleteRequestAndMultiAccountDeleteRemoteService(),multiaccLocalUpdateStrategy(),multiAccountChangeStrategy(),multiAccountSilentStrategy(),multiAccountAddStrategy(),roomRxSchedulersImpl());
  }

  private MultiAccountSilentStrategy multiAccountSilentStrategy() {
    // Unlike multiAccountStrategy, the silent strategy gets no DAO. It receives a remote service,
    // a mapper and a config fetched from the module on this call.
    return new MultiAccountSilentStrategy(multiAccountRemoteServiceImpl(),new MultiAccountMapper(),LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private MultiAccountStrategy multiAccountStrategy() {
    return new MultiAccountStrategy(multiaccDao(),multiAccountRemoteServiceImpl(),new MultiAccountMapper(),LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private Context multiaccContext() {
    // MultiaccModule derives the multiaccount Context from the navigation controller, so the
    // multiaccount database needs the controller at injection time. A null controller throws
    // NullPointerException here.
    return MultiaccModule_ProvideContextFactory.provideContext(multiaccModule, Preconditions.checkNotNullFromComponent(screenMainSettingsDependencyProvider.getController()));
  }

  private MultiaccDao multiaccDao() {
    // The DAO and its database are requested from MultiaccDataModule on every call. This component
    // keeps no copy between calls.
    return MultiaccDataModule_MultiaccDaoFactory.multiaccDao(multiaccDataModule, multiaccDataBase());
  }

  private MultiaccDataBase multiaccDataBase() {
    return MultiaccDataModule_MultiaccDataBaseFactory.multiaccDataBase(multiaccDataModule, multiaccContext());
  }

  private MultiaccLocalUpdateStrategy multiaccLocalUpdateStrategy() {
    // Only the DAO is passed, so this strategy has no remote service of its own.
    return new MultiaccLocalUpdateStrategy(multiaccDao());
  }

  private OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService> operationStrategyDefaultOfMultiAccountDeleteRequestAndMultiAccountDeleteRemoteService(
      ) {
    // Deletion goes through the generic OperationStrategyDefault, typed by the delete request and
    // the remote service interface, with the concrete delete service as its only argument.
    return new OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService>(multiAccountDeleteRemoteServiceImpl());
  }

  private ProfileDependencyProviderImpl profileDependencyProviderImpl() {
    // Every argument is a DoubleCheck lazy, which is computed on its first get and then cached. A
    // new set of lazies is made on each call, so that caching lasts only as long as this
    // dependency provider.
    return new ProfileDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy((Provider) profileOuterNavigationImplProvider), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) alertsApiImplProvider), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) AppConfigProviderImpl_Factory.create()), DoubleCheck.lazy((Provider) SpStorageApiImpl_Factory.create()), DoubleCheck.lazy((Provider) appConfigApiImplProvider));
  }

  private ProfileTracker profileTracker() {
    // A new tracker over a new FeatureTrackerDataApiImpl on each call. It is separate from any
    // tracker produced by the profileTrackerProvider chain.
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    // Built over the multiaccount database, not over the schedulers from AppProvider that the
    // alerts chain uses.
    return new RoomRxSchedulersImpl(multiaccDataBase());
  }

  private WidgetTariffApiImpl widgetTariffApiImpl() {
    // The widget tariff API sits on a repository that holds only a delete strategy. That is all
    // InteractorMultiacc receives for widget tariffs.
    return new WidgetTariffApiImpl(widgetTariffApiRepositoryImpl());
  }

  private WidgetTariffApiRepositoryImpl widgetTariffApiRepositoryImpl() {
    return new WidgetTariffApiRepositoryImpl(widgetTariffDeleteStrategy());
  }

  private AppDataBase widgetTariffAppDataBase() {
    // The database comes from WidgetTariffDataModule using AppProvider's Context. If
    // provideContext returns null, a NullPointerException is thrown before the module is called.
    return WidgetTariffDataModule_AppDataBaseFactory.appDataBase(widgetTariffDataModule, Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
  }

  private WidgetTariffDao widgetTariffDao() {
    // The tariff DAO factory receives only the database, not the module.
    return WidgetTariffDataModule_GetTariffDaoFactory.getTariffDao(widgetTariffAppDataBase());
  }

  private WidgetTariffDeleteStrategy widgetTariffDeleteStrategy() {
    return new WidgetTariffDeleteStrategy(widgetTariffDao());
  }

  @Override
  public void inject(ScreenMainSettings container) {
    injectScreenMainSettings(container);
  }

  /**
   * Setters reject null with NullPointerException and return the builder for chaining. Calling a
   * setter a second time replaces the earlier value.
   */
  public static final class Builder {
    private ProfileModule profileModule;

    private AlertsModule alertsModule;

    private PersonalDataModule personalDataModule;

    private ShopsModule shopsModule;

    private MultiaccModule multiaccModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private MultiaccDataModule multiaccDataModule;

    private WidgetTariffDataModule widgetTariffDataModule;

    private StoriesModule storiesModule;

    private AppProvider appProvider;

    private ScreenMainSettingsDependencyProvider screenMainSettingsDependencyProvider;

    private Builder() {
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder screenMainSettingsModule(ScreenMainSettingsModule screenMainSettingsModule) {
      // The argument is discarded, but null is still rejected, the same way as for the modules
      // that are used.
      Preconditions.checkNotNull(screenMainSettingsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder screenMainModule(ScreenMainModule screenMainModule) {
      Preconditions.checkNotNull(screenMainModule);
      return this;
    }

    public Builder alertsModule(AlertsModule alertsModule) {
      this.alertsModule = Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      Preconditions.checkNotNull(faqModule);
      return this;
    }

    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      this.personalDataModule = Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    public Builder shopsModule(ShopsModule shopsModule) {
      this.shopsModule = Preconditions.checkNotNull(shopsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder multiaccModule(MultiaccModule multiaccModule) {
      this.multiaccModule = Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder otpModule(OtpModule otpModule) {
      Preconditions.checkNotNull(otpModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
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

    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }

    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder screenMainSettingsDependencyProvider(
        ScreenMainSettingsDependencyProvider screenMainSettingsDependencyProvider) {
      this.screenMainSettingsDependencyProvider = Preconditions.checkNotNull(screenMainSettingsDependencyProvider);
      return this;
    }

    /**
     * Example: if only appProvider and screenMainSettingsDependencyProvider are set, the nine
     * modules checked below are created with their no-argument constructors. The defaults are
     * stored back into the builder, so a second build on the same builder reuses those module
     * instances.
     */
    public ScreenMainSettingsComponent build() {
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
      if (multiaccModule == null) {
        this.multiaccModule = new MultiaccModule();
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
      // Omitting either required dependency throws IllegalStateException here, before any
      // component is constructed.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(screenMainSettingsDependencyProvider, ScreenMainSettingsDependencyProvider.class);
      return new DaggerScreenMainSettingsComponent(profileModule, alertsModule, personalDataModule, shopsModule, multiaccModule, loadDataStrategyModule, multiaccDataModule, widgetTariffDataModule, storiesModule, appProvider, screenMainSettingsDependencyProvider);
    }
  }

  /**
   * Adapts AppProvider into a Provider so the alerts DAO factory can take it. Each get asks
   * AppProvider again and throws NullPointerException if it returns a null database.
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
   * Same pattern for Rx schedulers: each get asks AppProvider again and throws
   * NullPointerException on null.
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
   * Source behind getControllerProvider. Every get re-reads the controller from the dependency
   * provider, so the controller is read again each time the router chain requests it, and a null
   * controller throws NullPointerException.
   */
  private static final class ScreenMainSettingsControllerProvider implements Provider<NavigationController> {
    private final ScreenMainSettingsDependencyProvider screenMainSettingsDependencyProvider;

    ScreenMainSettingsControllerProvider(
        ScreenMainSettingsDependencyProvider screenMainSettingsDependencyProvider) {
      this.screenMainSettingsDependencyProvider = screenMainSettingsDependencyProvider;
    }

    @Override
    public NavigationController get() {
      return Preconditions.checkNotNullFromComponent(screenMainSettingsDependencyProvider.getController());
    }
  }
}
