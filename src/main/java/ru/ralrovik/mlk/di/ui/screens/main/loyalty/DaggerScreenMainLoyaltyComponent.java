/*
 * Builds and injects the object graph of the loyalty main screen with Dagger. A Builder collects
 * modules plus two required sources, AppProvider and ScreenMainLoyaltyDependencyProvider. The
 * constructor stores what the private factory methods need, and initialize links a chain of
 * Provider objects once. inject then fills a ScreenMainLoyalty. Profile, multi-account and widget
 * tariff objects are built fresh by private methods each time they are asked for. The stories,
 * game center, interests and games presentation APIs are reached through the Provider chain and
 * handed over behind DoubleCheck.lazy, so each is built only on its first get.
 */
package ru.ralrovik.mlk.di.ui.screens.main.loyalty;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.gamecenter.api.FeatureGameCenterPresentationApi;
import ru.quararo.games.api.FeatureGamesPresentationApi;
import ru.quararo.interests.api.FeatureInterestsPresentationApi;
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
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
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
import ru.ralrovik.mlk.di.features.components.loyalty.LoyaltyApiImpl;
import ru.ralrovik.mlk.di.features.components.loyalty.LoyaltyApiImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.gamecenter.GameCenterDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.gamecenter.GameCenterDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.gamecenter.GameCenterModule;
import ru.ralrovik.mlk.di.features.gamecenter.GameCenterModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.gamecenter.GameCenterOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.gamecenter.GameCenterOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.games.GamesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.games.GamesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.games.GamesModule;
import ru.ralrovik.mlk.di.features.games.GamesModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.games.GamesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.games.GamesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.interests.InterestsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.interests.InterestsDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.interests.InterestsModule;
import ru.ralrovik.mlk.di.features.interests.InterestsModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.interests.InterestsOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.interests.InterestsOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule_ProvideContextFactory;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.stories.StoriesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.ContentAvailableModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.ContentAvailableModule_ContentAvailableDaoFactory;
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
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable_Factory;
import ru.ralrovik.mlk.network.api.HttpHeadersConfigProviderImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.ContentAvailableDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.ContentAvailableMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable.ContentAvailableRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableLocalStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainLoyalty;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainLoyalty_MembersInjector;
import ru.ralrovik.mlk.ui.screens.main.ScreenMain_MembersInjector;

/**
 * The raw (Provider) casts in initialize pass providers of concrete types where factories expect
 * providers of other declared types, and this suppression silences the unchecked and raw-type
 * warnings they raise.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerScreenMainLoyaltyComponent implements ScreenMainLoyaltyComponent {
  // Read in appDataBase2 for a Context, and wrapped by the two AppProvider adapters at the end of
  // the class for the content-available database and schedulers.
  private final AppProvider appProvider;

  // Kept because multiaccContext calls into this module on every call, not just once during
  // initialize.
  private final MultiaccModule multiaccModule;

  // Supplies the NavigationController, which is read both by GetControllerProvider and directly by
  // multiaccContext and blockMainStatusBarDependencyProviderImpl.
  private final ScreenMainLoyaltyDependencyProvider screenMainLoyaltyDependencyProvider;

  // Used by multiaccDao and multiaccDataBase2, which run again for every multi-account repository
  // that is built.
  private final MultiaccDataModule multiaccDataModule;

  // Used directly by the multi-account strategies; the content-available chain reaches the same
  // module through provideConfigProvider instead.
  private final LoadDataStrategyModule loadDataStrategyModule;

  // Used by featureProfileDataApi, which is called several times per injection, so each call goes
  // through the module again.
  private final ProfileModule profileModule;

  // Used by appDataBase2 to build the database behind the widget tariff DAO.
  private final WidgetTariffDataModule widgetTariffDataModule;

  private final DaggerScreenMainLoyaltyComponent screenMainLoyaltyComponent = this;

  // Reads the controller from the dependency provider on each get rather than caching it.
  private Provider<NavigationController> getControllerProvider;

  // Shared router source for the navigation and dependency providers of all four features
  // (stories, game center, interests, games).
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  // Loading settings from LoadDataStrategyModule, handed to the content-available strategy and to
  // the stories, game center, interests and games dependency providers.
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  // Provider-based path to the profile data API; featureProfileDataApi builds the same binding
  // directly for the eagerly injected parts.
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  // Used twice: injected lazily into the screen, and fed into the game center and interests
  // dependency providers. Those get their own path to it, so a single shared instance depends on
  // what the module returns.
  private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

  private Provider<GameCenterOuterNavigationImpl> gameCenterOuterNavigationImplProvider;

  private Provider<GameCenterDependencyProviderImpl> gameCenterDependencyProviderImplProvider;

  private Provider<FeatureGameCenterPresentationApi> gameCenterPresentationApiProvider;

  private Provider<InterestsOuterNavigationImpl> interestsOuterNavigationImplProvider;

  // Database taken from AppProvider for the content-available chain; the widget tariff chain gets
  // its database from WidgetTariffDataModule instead.
  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<ContentAvailableDao> contentAvailableDaoProvider;

  private Provider<ContentAvailableStrategy> contentAvailableStrategyProvider;

  private Provider<ContentAvailableLocalStrategy> contentAvailableLocalStrategyProvider;

  // Schedulers from AppProvider; the multi-account repository uses RoomRxSchedulersImpl built over
  // the multi-account database instead.
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<ContentAvailableRepositoryImpl> contentAvailableRepositoryImplProvider;

  private Provider<LoaderLoyaltyContentAvailable> loaderLoyaltyContentAvailableProvider;

  // End of the content-available chain (DAO, strategies, repository, loader), consumed by the
  // interests and games dependency providers.
  private Provider<LoyaltyApiImpl> loyaltyApiImplProvider;

  private Provider<InterestsDependencyProviderImpl> interestsDependencyProviderImplProvider;

  private Provider<FeatureInterestsPresentationApi> interestsPresentationApiProvider;

  private Provider<GamesOuterNavigationImpl> gamesOuterNavigationImplProvider;

  private Provider<GamesDependencyProviderImpl> gamesDependencyProviderImplProvider;

  private Provider<FeatureGamesPresentationApi> gamesPresentationApiProvider;

  // Only the seven parameters used outside initialize are kept as fields. The stories, game
  // center, games, interests and content-available modules are read only while initialize builds
  // the providers.
  private DaggerScreenMainLoyaltyComponent(MultiaccModule multiaccModuleParam,
      ProfileModule profileModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam,
      MultiaccDataModule multiaccDataModuleParam, WidgetTariffDataModule widgetTariffDataModuleParam,
      StoriesModule storiesModuleParam, GameCenterModule gameCenterModuleParam,
      GamesModule gamesModuleParam, InterestsModule interestsModuleParam,
      ContentAvailableModule contentAvailableModuleParam, AppProvider appProviderParam,
      ScreenMainLoyaltyDependencyProvider screenMainLoyaltyDependencyProviderParam) {
    this.appProvider = appProviderParam;
    this.multiaccModule = multiaccModuleParam;
    this.screenMainLoyaltyDependencyProvider = screenMainLoyaltyDependencyProviderParam;
    this.multiaccDataModule = multiaccDataModuleParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.profileModule = profileModuleParam;
    this.widgetTariffDataModule = widgetTariffDataModuleParam;
    // Runs once per component, so the Provider chain is shared by every inject call made on this
    // instance.
    initialize(multiaccModuleParam, profileModuleParam, loadDataStrategyModuleParam, multiaccDataModuleParam, widgetTariffDataModuleParam, storiesModuleParam, gameCenterModuleParam, gamesModuleParam, interestsModuleParam, contentAvailableModuleParam, appProviderParam, screenMainLoyaltyDependencyProviderParam);

  }

  // Entry point for creating the component; see Builder.build for which inputs are required.
  public static Builder builder() {
    return new Builder();
  }

  // The instance is created empty and then gets its interactor by field injection, so each call
  // builds a complete new multi-account graph.
  private FeatureMultiaccDataApiImpl featureMultiaccDataApiImpl() {
    return injectFeatureMultiaccDataApiImpl(FeatureMultiaccDataApiImpl_Factory.newInstance());
  }

  // Each loader and action below calls multiAccountRepositoryImpl on its own, so one interactor
  // holds five separate repositories. featureProfileDataApi runs five times: once here and once in
  // each of four of those helpers.
  private InteractorMultiacc interactorMultiacc() {
    return new InteractorMultiacc(loaderMultiaccount(), loaderMultiaccSilent(), actionMultiaccountDelete(), actionMultiaccountChange(), updateActionMultiaccount(), featureProfileDataApi(), new DataSegmentApiImpl(), widgetTariffApiImpl());
  }

  // Loads accounts through the repository and uses the profile API alongside it.
  private LoaderMultiaccount loaderMultiaccount() {
    return new LoaderMultiaccount(multiAccountRepositoryImpl(), featureProfileDataApi());
  }

  // Same inputs as loaderMultiaccount but wraps the repository again, giving a separate repository
  // instance.
  private LoaderMultiaccSilent loaderMultiaccSilent() {
    return new LoaderMultiaccSilent(multiAccountRepositoryImpl(), featureProfileDataApi());
  }

  // Delete action; its repository reaches the delete remote service through
  // operationStrategyDefault.
  private ActionMultiaccountDelete actionMultiaccountDelete() {
    return new ActionMultiaccountDelete(multiAccountRepositoryImpl(), featureProfileDataApi());
  }

  // Change action; its repository holds MultiAccountChangeStrategy for the remote switch.
  private ActionMultiaccountChange actionMultiaccountChange() {
    return new ActionMultiaccountChange(multiAccountRepositoryImpl(), featureProfileDataApi());
  }

  // Unlike the other actions, this one takes only the repository and no profile API.
  private ActionMultiaccUpdate updateActionMultiaccount() {
    return new ActionMultiaccUpdate(multiAccountRepositoryImpl());
  }

  // Builds the profile API through the module's bind method with a new tracker and a new
  // ProfileDataApiImpl on each call. It mirrors bindProfileDataApiProvider in initialize, which
  // wraps the same method.
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  // Each tracker gets its own FeatureTrackerDataApiImpl.
  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  // Widget tariff chain, top to bottom: API, repository, delete strategy, DAO, database. Every
  // step is rebuilt on each call.
  private WidgetTariffApiImpl widgetTariffApiImpl() {
    return new WidgetTariffApiImpl(widgetTariffApiRepositoryImpl());
  }

  private WidgetTariffApiRepositoryImpl widgetTariffApiRepositoryImpl() {
    return new WidgetTariffApiRepositoryImpl(widgetTariffDeleteStrategy());
  }

  // The delete strategy is the only collaborator the tariff repository receives here.
  private WidgetTariffDeleteStrategy widgetTariffDeleteStrategy() {
    return new WidgetTariffDeleteStrategy(getTariffDao());
  }

  // Takes its DAO from the database returned by appDataBase2.
  private WidgetTariffDao getTariffDao() {
    return WidgetTariffDataModule_GetTariffDaoFactory.getTariffDao(appDataBase2());
  }

  // AppProvider.provideContext must not return null: checkNotNullFromComponent throws
  // NullPointerException before the module is called.
  private AppDataBase appDataBase2() {
    return WidgetTariffDataModule_AppDataBaseFactory.appDataBase(widgetTariffDataModule, Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
  }

  // Each call invokes multiaccDataBase2 three times: through multiAccountStrategy's DAO, through
  // multiaccLocalUpdateStrategy's DAO and through roomRxSchedulersImpl. Whether these share one
  // database depends on what MultiaccDataModule returns.
  private MultiAccountRepositoryImpl multiAccountRepositoryImpl() {
    return new MultiAccountRepositoryImpl(multiAccountStrategy(), operationStrategyDefault(), multiaccLocalUpdateStrategy(), multiAccountChangeStrategy(), multiAccountSilentStrategy(), multiAccountAddStrategy(), roomRxSchedulersImpl());
  }

  private MultiAccountStrategy multiAccountStrategy() {
    // Combines local DAO, remote service, mapper and loading settings; the settings come straight
    // from the module on each call.
    return new MultiAccountStrategy(multiaccDao(), multiAccountRemoteServiceImpl(), new MultiAccountMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  // Built over multiaccDataBase2, so each DAO triggers its own database request to the module.
  private MultiaccDao multiaccDao() {
    return MultiaccDataModule_MultiaccDaoFactory.multiaccDao(multiaccDataModule, multiaccDataBase2());
  }

  // The database is opened from the Context that multiaccContext derives.
  private MultiaccDataBase multiaccDataBase2() {
    return MultiaccDataModule_MultiaccDataBaseFactory.multiaccDataBase(multiaccDataModule, multiaccContext());
  }

  // The Context is derived by MultiaccModule from the NavigationController. If getController
  // returns null, checkNotNullFromComponent throws NullPointerException.
  private Context multiaccContext() {
    return MultiaccModule_ProvideContextFactory.provideContext(multiaccModule, Preconditions.checkNotNullFromComponent(screenMainLoyaltyDependencyProvider.getController()));
  }

  private MultiAccountRemoteServiceImpl multiAccountRemoteServiceImpl() {
    // Every remote service in this graph gets its own new DataApiImpl.
    return new MultiAccountRemoteServiceImpl(new DataApiImpl());
  }

  // Generic operation strategy typed to delete requests and the delete remote service, giving the
  // repository its delete path.
  private OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService> operationStrategyDefault(
      ) {
    return new OperationStrategyDefault<>(multiAccountDeleteRemoteServiceImpl());
  }

  private MultiAccountDeleteRemoteServiceImpl multiAccountDeleteRemoteServiceImpl() {
    return new MultiAccountDeleteRemoteServiceImpl(new DataApiImpl());
  }

  // Local update strategy writing through a fresh DAO.
  private MultiaccLocalUpdateStrategy multiaccLocalUpdateStrategy() {
    return new MultiaccLocalUpdateStrategy(multiaccDao());
  }

  // The change path is remote only here, with no DAO or mapper.
  private MultiAccountChangeStrategy multiAccountChangeStrategy() {
    return new MultiAccountChangeStrategy(multiAccountChangeRemoteServiceImpl());
  }

  private MultiAccountChangeRemoteServiceImpl multiAccountChangeRemoteServiceImpl() {
    // Besides DataApiImpl, the change service gets a HttpHeadersConfigProviderImpl, unlike the
    // other remote services.
    return new MultiAccountChangeRemoteServiceImpl(new DataApiImpl(), new HttpHeadersConfigProviderImpl());
  }

  // Same remote service type, mapper and settings as multiAccountStrategy but without a DAO.
  private MultiAccountSilentStrategy multiAccountSilentStrategy() {
    return new MultiAccountSilentStrategy(multiAccountRemoteServiceImpl(), new MultiAccountMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  // Add path, wrapping only its remote service.
  private MultiAccountAddStrategy multiAccountAddStrategy() {
    return new MultiAccountAddStrategy(multiAccountAddRemoteServiceImpl());
  }

  private MultiAccountAddRemoteServiceImpl multiAccountAddRemoteServiceImpl() {
    return new MultiAccountAddRemoteServiceImpl(new DataApiImpl());
  }

  // Schedulers for the multi-account repository are tied to the multi-account database rather than
  // taken from AppProvider.
  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(multiaccDataBase2());
  }

  // The controller is read at injection time, so getController must already return a non-null
  // value when inject runs.
  private BlockMainStatusBarDependencyProviderImpl blockMainStatusBarDependencyProviderImpl() {
    return new BlockMainStatusBarDependencyProviderImpl(Preconditions.checkNotNullFromComponent(screenMainLoyaltyDependencyProvider.getController()));
  }

  // Each assignment reads providers assigned above it, so dependencies must stay before their
  // dependents. For example, storiesPresentationApiProvider must exist before the game center and
  // interests dependency providers that take it. Only factories are linked here; no dependency is
  // requested until something calls get.
  private void initialize(final MultiaccModule multiaccModuleParam,
      final ProfileModule profileModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final MultiaccDataModule multiaccDataModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam,
      final StoriesModule storiesModuleParam,
      final GameCenterModule gameCenterModuleParam,
      final GamesModule gamesModuleParam,
      final InterestsModule interestsModuleParam,
      final ContentAvailableModule contentAvailableModuleParam,
      final AppProvider appProviderParam,
      final ScreenMainLoyaltyDependencyProvider screenMainLoyaltyDependencyProviderParam) {
    // Wraps the dependency provider so the controller is fetched lazily and freshly on every get.
    this.getControllerProvider = new GetControllerProvider(screenMainLoyaltyDependencyProviderParam);
    // The router's only input is the controller provider, so a router built later sees whatever
    // controller is current then.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(getControllerProvider);
    // Raw cast passes the FeatureRouterImpl provider where the factory expects a differently typed
    // provider.
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Shared settings provider built once from the module parameter.
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // New FeatureTrackerDataApiImpl provider created inline; other factories below create their
    // own tracker providers instead of reusing this one.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // Provider counterpart of featureProfileDataApi, binding through the profile module with a
    // tracker and ProfileDataApiImpl.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // Config loader fed by the profile API and a data API provider.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    // Wraps the config loader; stories is the only dependency provider here that takes it.
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    // The stories dependency provider gets twelve providers, among them router, outer navigation,
    // settings, profile, tracker, storage, data, images, status bar color, app config and intents.
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    // StoriesModule turns the dependency provider into the presentation API that the screen and
    // two other features use.
    this.storiesPresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    this.gameCenterOuterNavigationImplProvider = GameCenterOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Game center needs the stories presentation API, so asking for game center also asks stories
    // through its own provider chain.
    this.gameCenterDependencyProviderImplProvider = GameCenterDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) gameCenterOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), storiesPresentationApiProvider, provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create());
    this.gameCenterPresentationApiProvider = GameCenterModule_ProvidePresentationApiFactory.create(gameCenterModuleParam, (Provider) gameCenterDependencyProviderImplProvider);
    this.interestsOuterNavigationImplProvider = InterestsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Adapter that reads the AppDataBase from AppProvider on each get.
    this.provideAppDataBaseProvider = new AppProviderAppDataBaseProvider(appProviderParam);
    // The content-available DAO comes from ContentAvailableModule over the AppProvider database.
    this.contentAvailableDaoProvider = ContentAvailableModule_ContentAvailableDaoFactory.create(contentAvailableModuleParam, provideAppDataBaseProvider);
    // Remote strategy built from DAO, remote service, mapper and the shared settings provider.
    this.contentAvailableStrategyProvider = ContentAvailableStrategy_Factory.create(contentAvailableDaoProvider, (Provider) ContentAvailableRemoteServiceImpl_Factory.create(), ContentAvailableMapper_Factory.create(), provideConfigProvider);
    // Local-only strategy sharing the same DAO provider.
    this.contentAvailableLocalStrategyProvider = ContentAvailableLocalStrategy_Factory.create(contentAvailableDaoProvider);
    this.provideRxSchedulersProvider = new AppProviderRxSchedulersProvider(appProviderParam);
    // The repository combines the remote strategy, the local strategy and the AppProvider
    // schedulers.
    this.contentAvailableRepositoryImplProvider = ContentAvailableRepositoryImpl_Factory.create((Provider) contentAvailableStrategyProvider, (Provider) contentAvailableLocalStrategyProvider, provideRxSchedulersProvider);
    // Loader over the repository, then wrapped by LoyaltyApiImpl on the next line.
    this.loaderLoyaltyContentAvailableProvider = LoaderLoyaltyContentAvailable_Factory.create((Provider) contentAvailableRepositoryImplProvider);
    this.loyaltyApiImplProvider = LoyaltyApiImpl_Factory.create(loaderLoyaltyContentAvailableProvider);
    // Interests depends on both the stories presentation API and the loyalty API. Its first lazy
    // get therefore also builds the content-available chain and stories dependencies.
    this.interestsDependencyProviderImplProvider = InterestsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) interestsOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), storiesPresentationApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) loyaltyApiImplProvider);
    this.interestsPresentationApiProvider = InterestsModule_ProvidePresentationApiFactory.create(interestsModuleParam, (Provider) interestsDependencyProviderImplProvider);
    this.gamesOuterNavigationImplProvider = GamesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Games shares the loyalty API provider with interests but does not take the stories
    // presentation API.
    this.gamesDependencyProviderImplProvider = GamesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) gamesOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) loyaltyApiImplProvider, (Provider) DataApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create());
    this.gamesPresentationApiProvider = GamesModule_ProvidePresentationApiFactory.create(gamesModuleParam, (Provider) gamesDependencyProviderImplProvider);
  }

  // Status bar provider, profile API and multi-account API are built right away. The four
  // presentation APIs go in as DoubleCheck.lazy wrappers that call their provider on first get and
  // cache that result.
  private ScreenMainLoyalty injectScreenMainLoyalty(ScreenMainLoyalty instance) {
    ScreenMain_MembersInjector.injectBlockMainStatusBarDependencyProvider(instance, blockMainStatusBarDependencyProviderImpl());
    ScreenMain_MembersInjector.injectProfileApi(instance, featureProfileDataApi());
    // A separate lazy wrapper from the ones game center and interests use internally.
    ScreenMain_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(storiesPresentationApiProvider));
    // Building this now opens the multi-account databases and creates all five repositories during
    // injection, so inject cost includes that graph.
    ScreenMain_MembersInjector.injectFeatureMultiacc(instance, featureMultiaccDataApiImpl());
    // Game center, interests and games fields are set through ScreenMainLoyalty's own injector,
    // after the ScreenMain fields above.
    ScreenMainLoyalty_MembersInjector.injectGameCenterApi(instance, DoubleCheck.lazy(gameCenterPresentationApiProvider));
    ScreenMainLoyalty_MembersInjector.injectInterestsApi(instance, DoubleCheck.lazy(interestsPresentationApiProvider));
    ScreenMainLoyalty_MembersInjector.injectGamesApi(instance, DoubleCheck.lazy(gamesPresentationApiProvider));
    return instance;
  }

  // Sets the interactor field after construction, since the factory creates the instance without
  // it.
  private FeatureMultiaccDataApiImpl injectFeatureMultiaccDataApiImpl(
      FeatureMultiaccDataApiImpl instance) {
    FeatureMultiaccDataApiImpl_MembersInjector.injectInteractor(instance, interactorMultiacc());
    return instance;
  }

  // Single injection entry point. Calling it again on the same screen builds new profile, status
  // bar and multi-account objects plus new lazy wrappers and assigns them again.
  @Override
  public void inject(ScreenMainLoyalty screen) {
    injectScreenMainLoyalty(screen);
  }

  // Optional modules fall back to new instances in build. AppProvider and
  // ScreenMainLoyaltyDependencyProvider have no default and must be set first.
  public static final class Builder {
    /**
     * Null until its setter is called; build replaces a null with a new MultiaccModule.
     */
    private MultiaccModule multiaccModule;

    private ProfileModule profileModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private MultiaccDataModule multiaccDataModule;

    private WidgetTariffDataModule widgetTariffDataModule;

    private StoriesModule storiesModule;

    private GameCenterModule gameCenterModule;

    private GamesModule gamesModule;

    private InterestsModule interestsModule;

    private ContentAvailableModule contentAvailableModule;

    /**
     * Required input; build fails if it was never set.
     */
    private AppProvider appProvider;

    /**
     * Required input supplying the NavigationController; build fails if it was never set.
     */
    private ScreenMainLoyaltyDependencyProvider screenMainLoyaltyDependencyProvider;

    private Builder() {
    }

    /**
     * Checks the argument for null and then drops it; nothing in the component reads AlertsModule.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * Null-checked and dropped like alertsModule.
     */
    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Like the other kept setters, this throws NullPointerException on null, so null cannot be
     * used to reset a module to its default.
     */
    public Builder contentAvailableModule(ContentAvailableModule contentAvailableModule) {
      this.contentAvailableModule = Preconditions.checkNotNull(contentAvailableModule);
      return this;
    }

    /**
     * Null-checked and dropped; the component has no field for it.
     */
    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      Preconditions.checkNotNull(faqModule);
      return this;
    }

    /**
     * Stored for build; passing nothing here makes build create a new GameCenterModule.
     */
    public Builder gameCenterModule(GameCenterModule gameCenterModule) {
      this.gameCenterModule = Preconditions.checkNotNull(gameCenterModule);
      return this;
    }

    /**
     * Stored for build; GamesModule defaults to a new instance otherwise.
     */
    public Builder gamesModule(GamesModule gamesModule) {
      this.gamesModule = Preconditions.checkNotNull(gamesModule);
      return this;
    }

    /**
     * Stored for build; InterestsModule defaults to a new instance otherwise.
     */
    public Builder interestsModule(InterestsModule interestsModule) {
      this.interestsModule = Preconditions.checkNotNull(interestsModule);
      return this;
    }

    /**
     * Null-checked and dropped; FeaturesModule is not used by this component.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    /**
     * The settings from this module feed both the multi-account strategies and the
     * content-available and feature providers.
     */
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * Stored for build; it supplies the multi-account database and DAO.
     */
    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      this.multiaccDataModule = Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    /**
     * Stored for build; it derives the multi-account Context from the controller.
     */
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      this.multiaccModule = Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    /**
     * Null-checked and dropped.
     */
    @Deprecated
    public Builder otpModule(OtpModule otpModule) {
      Preconditions.checkNotNull(otpModule);
      return this;
    }

    /**
     * Null-checked and dropped.
     */
    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * Stored for build; it binds the profile data API.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * Null-checked and dropped; ScreenMainModule contributes nothing here.
     */
    @Deprecated
    public Builder screenMainModule(ScreenMainModule screenMainModule) {
      Preconditions.checkNotNull(screenMainModule);
      return this;
    }

    /**
     * Null-checked and dropped.
     */
    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    /**
     * Stored for build; StoriesModule defaults to a new instance otherwise.
     */
    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    /**
     * Null-checked and dropped.
     */
    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    /**
     * Null-checked and dropped; trackers are built from their own factories instead.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    /**
     * Null-checked and dropped; the widget tariff API comes from WidgetTariffDataModule instead.
     */
    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    /**
     * Stored for build; it supplies the tariff database and DAO.
     */
    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }

    /**
     * Required; throws NullPointerException immediately on null.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Required; throws NullPointerException immediately on null.
     */
    public Builder screenMainLoyaltyDependencyProvider(
        ScreenMainLoyaltyDependencyProvider screenMainLoyaltyDependencyProvider) {
      this.screenMainLoyaltyDependencyProvider = Preconditions.checkNotNull(screenMainLoyaltyDependencyProvider);
      return this;
    }

    /**
     * Ten modules fall back to new instances, then the two required inputs are checked before the
     * component is constructed. The Builder keeps the defaults it created, so a second build
     * reuses those module objects.
     */
    public ScreenMainLoyaltyComponent build() {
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
      if (gameCenterModule == null) {
        this.gameCenterModule = new GameCenterModule();
      }
      if (gamesModule == null) {
        this.gamesModule = new GamesModule();
      }
      if (interestsModule == null) {
        this.interestsModule = new InterestsModule();
      }
      if (contentAvailableModule == null) {
        this.contentAvailableModule = new ContentAvailableModule();
      }
      // Throws IllegalStateException naming the missing type if the setter was never called; the
      // screen dependency check on the next line works the same way.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(screenMainLoyaltyDependencyProvider, ScreenMainLoyaltyDependencyProvider.class);
      return new DaggerScreenMainLoyaltyComponent(multiaccModule, profileModule, loadDataStrategyModule, multiaccDataModule, widgetTariffDataModule, storiesModule, gameCenterModule, gamesModule, interestsModule, contentAvailableModule, appProvider, screenMainLoyaltyDependencyProvider);
    }
  }

  // Reads the schedulers from AppProvider on every get and throws NullPointerException if they are
  // null.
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

  // Reads the database from AppProvider on every get; a null result throws NullPointerException.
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

  // Calls getController on every get, so a controller that changes between calls is reflected;
  // null throws NullPointerException.
  private static final class GetControllerProvider implements Provider<NavigationController> {
    private final ScreenMainLoyaltyDependencyProvider screenMainLoyaltyDependencyProvider;

    GetControllerProvider(ScreenMainLoyaltyDependencyProvider screenMainLoyaltyDependencyProvider) {
      this.screenMainLoyaltyDependencyProvider = screenMainLoyaltyDependencyProvider;
    }

    @Override
    public NavigationController get() {
      return Preconditions.checkNotNullFromComponent(screenMainLoyaltyDependencyProvider.getController());
    }
  }
}
