/*
 * Builds the object graph for the agent Eve transcript screen and fills a
 * ScreenAgentEveTranscriptDIContainer with it. The Builder collects the modules and the required
 * AppProvider, the constructor stores them, and initialize sets up the few long-lived providers.
 * After that, inject hands each container field a value from a private factory method, and every
 * call to one of those methods builds a fresh chain of objects. Only the two DAO providers are
 * wrapped in DoubleCheck, so one component reuses a single transcript DAO and a single
 * call-history DAO. Repositories, strategies, loaders and interactors are rebuilt on each request,
 * and the database and Rx schedulers are read from AppProvider only when something needs them.
 */
package ru.ralrovik.mlk.di.ui.screens.eve;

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
import ru.ralrovik.mlk.di.storage.repository.eve.AgentEveTranscriptRepositoryModule;
import ru.ralrovik.mlk.di.storage.repository.eve.AgentEveTranscriptRepositoryModule_GetDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.web_mode.ForcedWebModeModule;
import ru.ralrovik.mlk.di.storage.repository.zkz.ZkzModule;
import ru.ralrovik.mlk.logic.interactors.InteractorAgentEveCallHistory;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz_Factory;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz_MembersInjector;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveAudioCall;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveCallHistory;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveCallHistory_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveCallHistory_MembersInjector;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveTranscript;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveCallHistoryDao;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveTranscriptDao;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveCallHistoryRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveTranscriptRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mappers.eve.AgentEveCallHistoryMapper;
import ru.ralrovik.mlk.storage.repository.mappers.eve.AgentEveTranscriptMapper;
import ru.ralrovik.mlk.storage.repository.mappers.fedSsoTokenZkz.ZkzFedSsoTokenMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.web_mode.ForcedWebModeMapper;
import ru.ralrovik.mlk.storage.repository.remote.eve.history.AgentEveCallHistoryRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.eve.transcript.AgentEveTranscriptRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.web_mode.ForcedWebModeRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.zkz.ZkzFedSsoTokenRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.eve.AgentEveCallHistoryStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.eve.AgentEveTranscriptStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.web_mode.ForcedWebModeLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.web_mode.ForcedWebModeRemoteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.zkz.ZkzFedSsoTokenStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.zkz.ZkzFedSsoTokenStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.zkz.ZkzFedSsoTokenRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.zkz.ZkzFedSsoTokenRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpForcedWebMode;
import ru.ralrovik.mlk.storage.sp.datasources.zkz.ZkzSpDataSourceImpl;
import ru.ralrovik.mlk.storage.zkz.gateways.Zkz;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
final class DaggerScreenAgentEveTranscriptComponent implements ScreenAgentEveTranscriptComponent {
  private final DaggerScreenAgentEveTranscriptComponent screenAgentEveTranscriptComponent = this;

  // Not cached: each get asks AppProvider for the database again. The two DAO providers below are
  // its only users here.
  private Provider<AppDataBase> provideAppDataBaseProvider;

  // DoubleCheck caches the first DAO it returns, so every transcript strategy built by this
  // component shares that one DAO.
  private Provider<AgentEveTranscriptDao> agentEveTranscriptDaoProvider;

  // Unscoped: each get builds a new strategy from a new remote service and a new mapper.
  private Provider<ZkzFedSsoTokenStrategy> zkzFedSsoTokenStrategyProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  // Read only through DoubleCheck.lazy in zkz(), so each Zkz creates at most one token repository,
  // and only when it first uses it.
  private Provider<ZkzFedSsoTokenRepositoryImpl> zkzFedSsoTokenRepositoryImplProvider;

  private Provider<AgentEveCallHistoryDao> agentEveCallHistoryDaoProvider;

  // Kept past construction because the factory methods read the context and schedulers from it on
  // every request.
  private final AppProvider appProvider;

  private final ProfileModule profileModule;

  // Kept so each strategy asks LoadDataStrategyModule for its load configuration at the moment the
  // strategy is built.
  private final LoadDataStrategyModule loadDataStrategyModule;

  // The fields are assigned before initialize runs. initialize reads only its parameters, so the
  // order matters only to the factory methods that run later.
  private DaggerScreenAgentEveTranscriptComponent(LoadDataStrategyModule loadDataStrategyModuleParam,
      ProfileModule profileModuleParam, AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    this.profileModule = profileModuleParam;
    initialize(loadDataStrategyModuleParam, profileModuleParam, appProviderParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoadDataStrategyModule loadDataStrategyModuleParam,
      final ProfileModule profileModuleParam, final AppProvider appProviderParam) {
    // Created first because both DAO providers below take it. The schedulers provider has to exist
    // before the token repository provider that consumes it.
    this.provideAppDataBaseProvider = new AppProviderAppDataBaseProvider(appProviderParam);
    this.agentEveTranscriptDaoProvider = DoubleCheck.provider(AgentEveTranscriptRepositoryModule_GetDaoFactory.create(provideAppDataBaseProvider));
    this.zkzFedSsoTokenStrategyProvider = ZkzFedSsoTokenStrategy_Factory.create((Provider) ZkzFedSsoTokenRemoteServiceImpl_Factory.create(), ZkzFedSsoTokenMapper_Factory.create());
    this.provideRxSchedulersProvider = new AppProviderRxSchedulersProvider(appProviderParam);
    this.zkzFedSsoTokenRepositoryImplProvider = ZkzFedSsoTokenRepositoryImpl_Factory.create((Provider) zkzFedSsoTokenStrategyProvider, provideRxSchedulersProvider);
    // Cached the same way as the transcript DAO, on its own provider, so the two DAOs are separate
    // cached instances.
    this.agentEveCallHistoryDaoProvider = DoubleCheck.provider(AgentEveCallHistoryRepositoryModule_GetDaoFactory.create(provideAppDataBaseProvider));
  }

  // The chain runs loader, then repository, then strategy, then the cached transcript DAO. Each
  // call returns a new loader.
  private LoaderAgentEveTranscript loaderAgentEveTranscript() {
    return new LoaderAgentEveTranscript(agentEveTranscriptRepositoryImpl());
  }

  private AgentEveTranscriptRepositoryImpl agentEveTranscriptRepositoryImpl() {
    // checkNotNullFromComponent throws a NullPointerException at this point if AppProvider returns
    // null schedulers.
    return new AgentEveTranscriptRepositoryImpl(agentEveTranscriptStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private AgentEveTranscriptStrategy agentEveTranscriptStrategy() {
    // Only the DAO is shared between calls. The remote service, the mapper and the config lookup
    // are new each time.
    return new AgentEveTranscriptStrategy(agentEveTranscriptDaoProvider.get(), new AgentEveTranscriptRemoteServiceImpl(), new AgentEveTranscriptMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  @Override
  public void inject(ScreenAgentEveTranscriptDIContainer screenAgentEveTranscriptDIContainer) {
    injectScreenAgentEveTranscriptDIContainer(screenAgentEveTranscriptDIContainer);
  }

  // Fields are set in a fixed order. interactorZkz() runs here and again inside
  // loaderAgentEveCallHistory(), so the container and the history loader each get their own
  // InteractorZkz, each with its own Zkz and web-mode repository.
  private ScreenAgentEveTranscriptDIContainer injectScreenAgentEveTranscriptDIContainer(
      ScreenAgentEveTranscriptDIContainer instance) {
    ScreenAgentEveTranscriptDIContainer_MembersInjector.injectLoader(instance, loaderAgentEveTranscript());
    ScreenAgentEveTranscriptDIContainer_MembersInjector.injectInteractorAgentEveCallHistory(instance, new InteractorAgentEveCallHistory());
    ScreenAgentEveTranscriptDIContainer_MembersInjector.injectInteractorZkz(instance, interactorZkz());
    ScreenAgentEveTranscriptDIContainer_MembersInjector.injectLoaderAudioCall(instance, new LoaderAgentEveAudioCall());
    ScreenAgentEveTranscriptDIContainer_MembersInjector.injectLoaderAgentEveCallHistory(instance, loaderAgentEveCallHistory());
    return instance;
  }

  private InteractorZkz interactorZkz() {
    // Builds the interactor with the app context, which must not be null, and then fills its
    // fields through injectInteractorZkz.
    return injectInteractorZkz(InteractorZkz_Factory.newInstance(Preconditions.checkNotNullFromComponent(appProvider.provideContext())));
  }

  private Zkz zkz() {
    // The lazy wrapper builds the token repository on the first get and returns that same instance
    // on later gets within this Zkz. A new ZkzSpDataSourceImpl is created for each Zkz.
    return new Zkz(DoubleCheck.lazy((Provider) zkzFedSsoTokenRepositoryImplProvider), new ZkzSpDataSourceImpl());
  }

  private ForcedWebModeRepositoryImpl forcedWebModeRepositoryImpl() {
    // The remote strategy goes in the first constructor argument and the local one in the second.
    // Both are new on every call.
    return new ForcedWebModeRepositoryImpl(forcedWebModeRemoteStrategy(), forcedWebModeLocalStrategy());
  }

  private ForcedWebModeRemoteStrategy forcedWebModeRemoteStrategy() {
    return new ForcedWebModeRemoteStrategy(new ForcedWebModeRemoteServiceImpl(), new ForcedWebModeMapper());
  }

  private ForcedWebModeLocalStrategy forcedWebModeLocalStrategy() {
    return new ForcedWebModeLocalStrategy(new SpForcedWebMode());
  }

  // Field injection runs after construction: the web-mode repository first, then Zkz.
  private InteractorZkz injectInteractorZkz(InteractorZkz instance) {
    InteractorZkz_MembersInjector.injectWebModeRepository(instance, forcedWebModeRepositoryImpl());
    InteractorZkz_MembersInjector.injectZkz(instance, zkz());
    return instance;
  }

  private LoaderAgentEveCallHistory loaderAgentEveCallHistory() {
    // The constructor takes the repository and the profile API. The InteractorZkz field is then
    // added by injectLoaderAgentEveCallHistory.
    return injectLoaderAgentEveCallHistory(LoaderAgentEveCallHistory_Factory.newInstance(agentEveCallHistoryRepositoryImpl(), featureProfileDataApi()));
  }

  private AgentEveCallHistoryRepositoryImpl agentEveCallHistoryRepositoryImpl() {
    return new AgentEveCallHistoryRepositoryImpl(agentEveCallHistoryStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private AgentEveCallHistoryStrategy agentEveCallHistoryStrategy() {
    // Uses the cached call-history DAO, so every history strategy from this component shares it.
    return new AgentEveCallHistoryStrategy(agentEveCallHistoryDaoProvider.get(), new AgentEveCallHistoryRemoteServiceImpl(), new AgentEveCallHistoryMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private FeatureProfileDataApi featureProfileDataApi() {
    // What this returns is decided by ProfileModule.bindProfileDataApi, which receives a new
    // tracker and a new ProfileDataApiImpl on each call.
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  private LoaderAgentEveCallHistory injectLoaderAgentEveCallHistory(LoaderAgentEveCallHistory instance) {
    LoaderAgentEveCallHistory_MembersInjector.injectInteractorZkz(instance, interactorZkz());
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Only profileModule, loadDataStrategyModule and appProvider are stored. The other setters
  // reject null and otherwise have no effect.
  static final class Builder {
    private LoadDataStrategyModule loadDataStrategyModule;

    private ProfileModule profileModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException and then drops the argument, so the module passed
     * in never reaches the graph.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    @Deprecated
    public Builder agentEveCallHistoryRepositoryModule(
        AgentEveCallHistoryRepositoryModule agentEveCallHistoryRepositoryModule) {
      Preconditions.checkNotNull(agentEveCallHistoryRepositoryModule);
      return this;
    }

    @Deprecated
    public Builder agentEveTranscriptRepositoryModule(
        AgentEveTranscriptRepositoryModule agentEveTranscriptRepositoryModule) {
      Preconditions.checkNotNull(agentEveTranscriptRepositoryModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    /**
     * Optional: if no ProfileModule is set, build creates a default one.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder forcedWebModeModule(ForcedWebModeModule forcedWebModeModule) {
      Preconditions.checkNotNull(forcedWebModeModule);
      return this;
    }

    @Deprecated
    public Builder zkzModule(ZkzModule zkzModule) {
      Preconditions.checkNotNull(zkzModule);
      return this;
    }

    /**
     * Optional: if no LoadDataStrategyModule is set, build creates a default one.
     */
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    /**
     * Required: build fails if no AppProvider has been set.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Fills the two optional modules with default instances and throws an IllegalStateException if
     * appProvider is missing. For example, builder().appProvider(p).build() returns a component
     * backed by p, a new LoadDataStrategyModule and a new ProfileModule.
     */
    public ScreenAgentEveTranscriptComponent build() {
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenAgentEveTranscriptComponent(loadDataStrategyModule, profileModule, appProvider);
    }
  }

  // Adapts AppProvider to a Provider so the token repository factory can request schedulers when
  // needed. Nothing is cached, so every get calls provideRxSchedulers.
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

  // Same adapter for the database. Because both DAO providers cache, the database is normally read
  // once per DAO.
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
}
