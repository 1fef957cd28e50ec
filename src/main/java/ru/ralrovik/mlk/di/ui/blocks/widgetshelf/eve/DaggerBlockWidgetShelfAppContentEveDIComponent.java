/*
 * Builds and injects the object graph for a widget-shelf container that shows call history. The
 * Builder collects three optional modules and a required AppProvider. The constructor stores them,
 * and initialize creates the provider fields. Each inject call then fills a
 * BlockWidgetShelfAppContentEveDIContainer with two loaders and a lazy interactor, built by chains
 * of private methods (strategy, then repository, then loader). Only the two DAOs are memoized per
 * component through DoubleCheck; every other object is created anew on each inject. The database,
 * Rx schedulers and context all come from AppProvider, and a null from it fails with a
 * NullPointerException.
 */
package ru.ralrovik.mlk.di.ui.blocks.widgetshelf.eve;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.eve.AgentEveCallHistoryRepositoryModule;
import ru.ralrovik.mlk.di.storage.repository.eve.AgentEveCallHistoryRepositoryModule_GetDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.web_mode.ForcedWebModeModule;
import ru.ralrovik.mlk.di.storage.repository.widget_shelf.WidgetShelfAppEveModule;
import ru.ralrovik.mlk.di.storage.repository.widget_shelf.WidgetShelfAppEveModule_DaoFactory;
import ru.ralrovik.mlk.di.storage.repository.zkz.ZkzModule;
import ru.ralrovik.mlk.logic.interactors.InteractorAgentEveCallHistory_Factory;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz_Factory;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz_MembersInjector;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveCallHistory;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveCallHistory_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveCallHistory_MembersInjector;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppEve;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveCallHistoryDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfEveDao;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveCallHistoryRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mappers.eve.AgentEveCallHistoryMapper;
import ru.ralrovik.mlk.storage.repository.mappers.fedSsoTokenZkz.ZkzFedSsoTokenMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.web_mode.ForcedWebModeMapper;
import ru.ralrovik.mlk.storage.repository.mappers.widget_shelf.WidgetShelfEveMapper;
import ru.ralrovik.mlk.storage.repository.remote.eve.history.AgentEveCallHistoryRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.web_mode.ForcedWebModeRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.widget_shelf.WidgetShelfEveRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.zkz.ZkzFedSsoTokenRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.eve.AgentEveCallHistoryStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.web_mode.ForcedWebModeLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.web_mode.ForcedWebModeRemoteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_shelf.WidgetShelfEveStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.zkz.ZkzFedSsoTokenStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.zkz.ZkzFedSsoTokenStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.widget_shelf.WidgetShelfEveRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.zkz.ZkzFedSsoTokenRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.zkz.ZkzFedSsoTokenRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpForcedWebMode;
import ru.ralrovik.mlk.storage.sp.datasources.zkz.ZkzSpDataSourceImpl;
import ru.ralrovik.mlk.storage.zkz.gateways.Zkz;

/**
 * The suppression covers the raw Provider casts in initialize and in zkz, which hand typed
 * factories to parameters declared with other generic types.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerBlockWidgetShelfAppContentEveDIComponent implements BlockWidgetShelfAppContentEveDIComponent {
   private final DaggerBlockWidgetShelfAppContentEveDIComponent blockWidgetShelfAppContentEveDIComponent = this;
   // Wrapped in DoubleCheck in initialize, so every strategy built by this component shares one
   // call-history DAO.
   private Provider<AgentEveCallHistoryDao> getDaoProvider;
   private Provider<AppDataBase> provideAppDataBaseProvider;
   // This provider is not memoized, so each get builds a new token strategy with a new remote
   // service and mapper.
   private Provider<ZkzFedSsoTokenStrategy> zkzFedSsoTokenStrategyProvider;
   private Provider<RoomRxSchedulers> provideRxSchedulersProvider;
   // Read only through DoubleCheck.lazy in zkz, so each Zkz instance gets at most one repository,
   // created on its first use.
   private Provider<ZkzFedSsoTokenRepositoryImpl> zkzFedSsoTokenRepositoryImplProvider;
   private Provider<WidgetShelfEveDao> daoProvider;
   // These three fields are kept because the private factory methods read them long after
   // construction. The widget-shelf module is not stored and is reachable only through
   // daoProvider.
   private final LoadDataStrategyModule loadDataStrategyModule;
   private final AppProvider appProvider;
   private final ProfileModule profileModule;

   private DaggerBlockWidgetShelfAppContentEveDIComponent(final LoadDataStrategyModule loadDataStrategyModuleParam, final WidgetShelfAppEveModule widgetShelfAppEveModuleParam, final ProfileModule profileModuleParam, final AppProvider appProviderParam) {
      this.loadDataStrategyModule = loadDataStrategyModuleParam;
      this.appProvider = appProviderParam;
      this.profileModule = profileModuleParam;
      // initialize runs after the fields are assigned and must finish before any inject call,
      // since the private methods dereference the providers it sets.
      this.initialize(loadDataStrategyModuleParam, widgetShelfAppEveModuleParam, profileModuleParam, appProviderParam);
   }

   public static Builder builder() {
      return new Builder();
   }

   private void initialize(final LoadDataStrategyModule loadDataStrategyModuleParam, final WidgetShelfAppEveModule widgetShelfAppEveModuleParam, final ProfileModule profileModuleParam, final AppProvider appProviderParam) {
      // The database is not fetched here; the adapter calls AppProvider only when a DAO factory
      // first asks for it.
      this.provideAppDataBaseProvider = new DaggerBlockWidgetShelfAppContentEveDIComponent.AppProviderAppDataBaseProvider(appProviderParam);
      // DoubleCheck creates the DAO on the first get and returns that same instance on later
      // calls, so the database is read once for this DAO.
      this.getDaoProvider = DoubleCheck.provider(AgentEveCallHistoryRepositoryModule_GetDaoFactory.create(this.provideAppDataBaseProvider));
      this.zkzFedSsoTokenStrategyProvider = ZkzFedSsoTokenStrategy_Factory.create((Provider) ZkzFedSsoTokenRemoteServiceImpl_Factory.create(), ZkzFedSsoTokenMapper_Factory.create());
      this.provideRxSchedulersProvider = new DaggerBlockWidgetShelfAppContentEveDIComponent.AppProviderRxSchedulersProvider(appProviderParam);
      // The strategy provider must exist before this line because the repository factory captures
      // it by reference.
      this.zkzFedSsoTokenRepositoryImplProvider = ZkzFedSsoTokenRepositoryImpl_Factory.create((Provider) this.zkzFedSsoTokenStrategyProvider, this.provideRxSchedulersProvider);
      // Unlike the call-history DAO factory, this factory takes the module instance, so a
      // widgetShelfAppEveModule passed to the Builder decides how the DAO is made.
      this.daoProvider = DoubleCheck.provider(WidgetShelfAppEveModule_DaoFactory.create(widgetShelfAppEveModuleParam, this.provideAppDataBaseProvider));
   }

   // Each call builds fresh loaders and interactors, so two containers injected by one component
   // share only the cached DAOs.
   public void inject(final BlockWidgetShelfAppContentEveDIContainer diContainer) {
      this.injectBlockWidgetShelfAppContentEveDIContainer(diContainer);
   }

   // Creates a new shared-preferences adapter on each call, so it keeps no state across
   // injections.
   private ForcedWebModeLocalStrategy forcedWebModeLocalStrategy() {
      return new ForcedWebModeLocalStrategy(new SpForcedWebMode());
   }

   private ForcedWebModeRemoteStrategy forcedWebModeRemoteStrategy() {
      return new ForcedWebModeRemoteStrategy(new ForcedWebModeRemoteServiceImpl(), new ForcedWebModeMapper());
   }

   // Remote strategy first, local second; the constructor's parameter order fixes this and both
   // are new per call.
   private ForcedWebModeRepositoryImpl forcedWebModeRepositoryImpl() {
      return new ForcedWebModeRepositoryImpl(this.forcedWebModeRemoteStrategy(), this.forcedWebModeLocalStrategy());
   }

   // The config comes from loadDataStrategyModule on every call, so each strategy gets whatever
   // the module returns at that moment, while the DAO is the memoized one.
   private WidgetShelfEveStrategy widgetShelfEveStrategy() {
      return new WidgetShelfEveStrategy(this.daoProvider.get(), new WidgetShelfEveRemoteServiceImpl(), new WidgetShelfEveMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(this.loadDataStrategyModule));
   }

   private WidgetShelfEveRepositoryImpl widgetShelfEveRepositoryImpl() {
      // Schedulers are read straight from AppProvider here instead of through
      // provideRxSchedulersProvider. A null result throws a NullPointerException during injection.
      return new WidgetShelfEveRepositoryImpl(this.widgetShelfEveStrategy(), Preconditions.checkNotNullFromComponent(this.appProvider.provideRxSchedulers()));
   }

   private ProfileTracker profileTracker() {
      return new ProfileTracker(new FeatureTrackerDataApiImpl());
   }

   // Called once by each loader, so the two loaders of one container hold separate profile API and
   // tracker instances.
   private FeatureProfileDataApi featureProfileDataApi() {
      return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(this.profileModule, this.profileTracker(), new ProfileDataApiImpl());
   }

   private LoaderWidgetShelfAppEve loaderWidgetShelfAppEve() {
      return new LoaderWidgetShelfAppEve(this.widgetShelfEveRepositoryImpl(), this.featureProfileDataApi());
   }

   private LoaderAgentEveCallHistory loaderAgentEveCallHistory() {
      // Built by constructor first and then completed by field injection, which adds an
      // InteractorZkz with its own web-mode repository and Zkz.
      return this.injectLoaderAgentEveCallHistory(LoaderAgentEveCallHistory_Factory.newInstance(this.agentEveCallHistoryRepositoryImpl(), this.featureProfileDataApi()));
   }

   // Mirrors widgetShelfEveStrategy but uses the call-history DAO from getDaoProvider, which is
   // cached separately from daoProvider.
   private AgentEveCallHistoryStrategy agentEveCallHistoryStrategy() {
      return new AgentEveCallHistoryStrategy(this.getDaoProvider.get(), new AgentEveCallHistoryRemoteServiceImpl(), new AgentEveCallHistoryMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(this.loadDataStrategyModule));
   }

   private AgentEveCallHistoryRepositoryImpl agentEveCallHistoryRepositoryImpl() {
      return new AgentEveCallHistoryRepositoryImpl(this.agentEveCallHistoryStrategy(), Preconditions.checkNotNullFromComponent(this.appProvider.provideRxSchedulers()));
   }

   private Zkz zkz() {
      // DoubleCheck.lazy delays building the token repository, and with it the strategy and remote
      // service, until Zkz first calls get, then keeps that instance.
      return new Zkz(DoubleCheck.lazy((Provider) this.zkzFedSsoTokenRepositoryImplProvider), new ZkzSpDataSourceImpl());
   }

   private InteractorZkz interactorZkz() {
      // The context is required; if AppProvider returns null, the NullPointerException stops
      // injection before any fields are set.
      return this.injectInteractorZkz(InteractorZkz_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.appProvider.provideContext())));
   }

   // Field injection runs only after the constructor returns, so InteractorZkz cannot use the
   // web-mode repository or Zkz inside its constructor.
   private InteractorZkz injectInteractorZkz(final InteractorZkz instance) {
      InteractorZkz_MembersInjector.injectWebModeRepository(instance, this.forcedWebModeRepositoryImpl());
      InteractorZkz_MembersInjector.injectZkz(instance, this.zkz());
      return instance;
   }

   private LoaderAgentEveCallHistory injectLoaderAgentEveCallHistory(final LoaderAgentEveCallHistory instance) {
      LoaderAgentEveCallHistory_MembersInjector.injectInteractorZkz(instance, this.interactorZkz());
      return instance;
   }

   private BlockWidgetShelfAppContentEveDIContainer injectBlockWidgetShelfAppContentEveDIContainer(final BlockWidgetShelfAppContentEveDIContainer instance) {
      // The call-history loader is built first, which also builds its InteractorZkz chain; the
      // widget-shelf loader follows. Each step reads providers set up by initialize.
      BlockWidgetShelfAppContentEveDIContainer_MembersInjector.injectLoader(instance, this.loaderAgentEveCallHistory());
      BlockWidgetShelfAppContentEveDIContainer_MembersInjector.injectLoaderWidgetShelfAppEve(instance, this.loaderWidgetShelfAppEve());
      // Each container gets its own Lazy. The interactor is created on the first get and reused by
      // that container only.
      BlockWidgetShelfAppContentEveDIContainer_MembersInjector.injectInteractorAgentEveCallHistoryLazy(instance, DoubleCheck.lazy(InteractorAgentEveCallHistory_Factory.create()));
      return instance;
   }

   // Only appProvider is required; the three modules that the graph reads fall back to default
   // instances in build.
   static final class Builder {
      private LoadDataStrategyModule loadDataStrategyModule;

      private WidgetShelfAppEveModule widgetShelfAppEveModule;

      private ProfileModule profileModule;

      private AppProvider appProvider;

      private Builder() {
      }

      public Builder appProvider(final AppProvider appProvider) {
         // A null argument fails here with a NullPointerException rather than later in build.
         this.appProvider = Preconditions.checkNotNull(appProvider);
         return this;
      }

      public Builder loadDataStrategyModule(final LoadDataStrategyModule loadDataStrategyModule) {
         this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
         return this;
      }

      public Builder widgetShelfAppEveModule(final WidgetShelfAppEveModule widgetShelfAppEveModule) {
         this.widgetShelfAppEveModule = Preconditions.checkNotNull(widgetShelfAppEveModule);
         return this;
      }

      public Builder profileModule(final ProfileModule profileModule) {
         this.profileModule = Preconditions.checkNotNull(profileModule);
         return this;
      }

      /**
       * The argument is checked for null and then dropped, so the module has no effect on the
       * built component; the other deprecated setters below behave the same way.
       */
      @Deprecated
      public Builder forcedWebModeModule(final ForcedWebModeModule forcedWebModeModule) {
         Preconditions.checkNotNull(forcedWebModeModule);
         return this;
      }

      @Deprecated
      public Builder featuresModule(final FeaturesModule featuresModule) {
         Preconditions.checkNotNull(featuresModule);
         return this;
      }

      @Deprecated
      public Builder zkzModule(final ZkzModule zkzModule) {
         Preconditions.checkNotNull(zkzModule);
         return this;
      }

      @Deprecated
      public Builder trackerModule(final TrackerModule trackerModule) {
         Preconditions.checkNotNull(trackerModule);
         return this;
      }

      @Deprecated
      public Builder alertsModule(final AlertsModule alertsModule) {
         Preconditions.checkNotNull(alertsModule);
         return this;
      }

      @Deprecated
      public Builder agentEveCallHistoryRepositoryModule(
          final AgentEveCallHistoryRepositoryModule agentEveCallHistoryRepositoryModule) {
         // As with forcedWebModeModule, the call-history DAO factory is used directly in
         // initialize, so an instance passed here changes nothing.
         Preconditions.checkNotNull(agentEveCallHistoryRepositoryModule);
         return this;
      }

      @Deprecated
      public Builder shopsModule(final ShopsModule shopsModule) {
         Preconditions.checkNotNull(shopsModule);
         return this;
      }

      @Deprecated
      public Builder personalDataModule(final PersonalDataModule personalDataModule) {
         Preconditions.checkNotNull(personalDataModule);
         return this;
      }

      /**
       * Missing modules are replaced with new instances: for example, calling only
       * appProvider(x).build() yields a component with default LoadDataStrategyModule,
       * WidgetShelfAppEveModule and ProfileModule.
       */
      public BlockWidgetShelfAppContentEveDIComponent build() {
         if (loadDataStrategyModule == null) {
            this.loadDataStrategyModule = new LoadDataStrategyModule();
         }
         if (widgetShelfAppEveModule == null) {
            this.widgetShelfAppEveModule = new WidgetShelfAppEveModule();
         }
         if (profileModule == null) {
            this.profileModule = new ProfileModule();
         }
         // Without appProvider this throws IllegalStateException. The check comes after the
         // defaults, so those are filled even when the build fails.
         Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
         return new DaggerBlockWidgetShelfAppContentEveDIComponent(loadDataStrategyModule, widgetShelfAppEveModule, profileModule, appProvider);
      }
   }

   // Defers the database lookup until get, so AppProvider need not have a database ready when the
   // component is built.
   private static final class AppProviderAppDataBaseProvider implements Provider<AppDataBase> {
      private final AppProvider appProvider;

      AppProviderAppDataBaseProvider(final AppProvider appProvider) {
         this.appProvider = appProvider;
      }

      public AppDataBase get() {
         // No caching here; memoization comes from the DoubleCheck wrappers around the DAO
         // factories that use this provider.
         return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
      }
   }

   private static final class AppProviderRxSchedulersProvider implements Provider<RoomRxSchedulers> {
      private final AppProvider appProvider;

      AppProviderRxSchedulersProvider(final AppProvider appProvider) {
         this.appProvider = appProvider;
      }

      /**
       * Each get asks AppProvider again, so every token repository the lazy factory creates
       * receives the schedulers current at that moment.
       */
      public RoomRxSchedulers get() {
         return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
      }
   }
}
