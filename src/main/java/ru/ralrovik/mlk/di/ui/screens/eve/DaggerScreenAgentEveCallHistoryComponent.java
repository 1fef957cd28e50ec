/*
 * Builds the object graph for the agent call history screen and injects it into
 * ScreenAgentEveCallHistoryDIContainer. The container receives a loader, built from a call-history
 * repository and a profile data API and then given an InteractorZkz. It also receives a new
 * InteractorAgentEveCallHistory. The database, schedulers and context come from an AppProvider
 * supplied at build time. Most objects are made fresh per inject call, but the DAO is cached for
 * the component's lifetime. The token repository behind each Zkz is built lazily on first use and
 * kept by that Zkz.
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
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.web_mode.ForcedWebModeModule;
import ru.ralrovik.mlk.di.storage.repository.zkz.ZkzModule;
import ru.ralrovik.mlk.logic.interactors.InteractorAgentEveCallHistory;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz_Factory;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz_MembersInjector;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveCallHistory;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveCallHistory_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveCallHistory_MembersInjector;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveCallHistoryDao;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveCallHistoryRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mappers.eve.AgentEveCallHistoryMapper;
import ru.ralrovik.mlk.storage.repository.mappers.fedSsoTokenZkz.ZkzFedSsoTokenMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.web_mode.ForcedWebModeMapper;
import ru.ralrovik.mlk.storage.repository.remote.eve.history.AgentEveCallHistoryRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.web_mode.ForcedWebModeRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.zkz.ZkzFedSsoTokenRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.eve.AgentEveCallHistoryStrategy;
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

@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerScreenAgentEveCallHistoryComponent implements ScreenAgentEveCallHistoryComponent {
  private final DaggerScreenAgentEveCallHistoryComponent screenAgentEveCallHistoryComponent = this;

  // Passed to LoadDataStrategyModule_ProvideConfigFactory each time a call-history strategy is
  // built.
  private final LoadDataStrategyModule loadDataStrategyModule;

  // Source of the context, database and Rx schedulers. Any null it returns fails with
  // NullPointerException at the point where it is read.
  private final AppProvider appProvider;

  private final ProfileModule profileModule;

  // Reaches the database only through getDaoProvider. Once the DAO has been created, the database
  // is not asked for again.
  private Provider<AppDataBase> provideAppDataBaseProvider;

  // Memoized by DoubleCheck, so every strategy built by this component shares one DAO, created on
  // first use.
  private Provider<AgentEveCallHistoryDao> getDaoProvider;

  // Unscoped, so every get builds a new strategy from a new remote service and a new mapper.
  private Provider<ZkzFedSsoTokenStrategy> zkzFedSsoTokenStrategyProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  // Unscoped factory. The Lazy in zkz is what keeps a single repository per Zkz.
  private Provider<ZkzFedSsoTokenRepositoryImpl> zkzFedSsoTokenRepositoryImplProvider;

  // Reached only from Builder.build, so all three arguments are non-null here.
  private DaggerScreenAgentEveCallHistoryComponent(LoadDataStrategyModule loadDataStrategyModuleParam,
      ProfileModule profileModuleParam, AppProvider appProviderParam) {

    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    this.profileModule = profileModuleParam;
    initialize(loadDataStrategyModuleParam, profileModuleParam, appProviderParam);

  }

  // Fetches schedulers straight from AppProvider rather than through provideRxSchedulersProvider.
  // A null result throws NullPointerException before the repository is built.
  private AgentEveCallHistoryRepositoryImpl agentEveCallHistoryRepositoryImpl() {
    return new AgentEveCallHistoryRepositoryImpl(agentEveCallHistoryStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  // Combines the shared DAO with a new remote service, a new mapper and a load config taken from
  // loadDataStrategyModule.
  private AgentEveCallHistoryStrategy agentEveCallHistoryStrategy() {
    return new AgentEveCallHistoryStrategy(getDaoProvider.get(), new AgentEveCallHistoryRemoteServiceImpl(), new AgentEveCallHistoryMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  public static Builder builder() {
    return new Builder();
  }

  // ProfileModule decides the returned implementation. It receives a new ProfileTracker and a new
  // ProfileDataApiImpl on each call.
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  private ForcedWebModeLocalStrategy forcedWebModeLocalStrategy() {
    return new ForcedWebModeLocalStrategy(new SpForcedWebMode());
  }

  private ForcedWebModeRemoteStrategy forcedWebModeRemoteStrategy() {
    return new ForcedWebModeRemoteStrategy(new ForcedWebModeRemoteServiceImpl(), new ForcedWebModeMapper());
  }

  // Builds a new repository on each call from new remote and local strategies. Here it is used
  // only for InteractorZkz.
  private ForcedWebModeRepositoryImpl forcedWebModeRepositoryImpl() {
    return new ForcedWebModeRepositoryImpl(forcedWebModeRemoteStrategy(), forcedWebModeLocalStrategy());
  }

  // Each provider depends on ones set above it. The database provider must exist before the DAO
  // provider wraps it, and the strategy and scheduler providers must exist before the token
  // repository provider. Reordering these lines would pass null into a factory.
  @SuppressWarnings("unchecked")
  private void initialize(final LoadDataStrategyModule loadDataStrategyModuleParam,
      final ProfileModule profileModuleParam, final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(appProviderParam);
    this.getDaoProvider = DoubleCheck.provider(AgentEveCallHistoryRepositoryModule_GetDaoFactory.create(provideAppDataBaseProvider));
    this.zkzFedSsoTokenStrategyProvider = ZkzFedSsoTokenStrategy_Factory.create((Provider) ZkzFedSsoTokenRemoteServiceImpl_Factory.create(), ZkzFedSsoTokenMapper_Factory.create());
    this.provideRxSchedulersProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(appProviderParam);
    this.zkzFedSsoTokenRepositoryImplProvider = ZkzFedSsoTokenRepositoryImpl_Factory.create((Provider) zkzFedSsoTokenStrategyProvider, provideRxSchedulersProvider);
  }

  // Field injection runs after construction, so these two fields are still unset while the
  // InteractorZkz constructor runs.
  private InteractorZkz injectInteractorZkz(InteractorZkz instance) {
    InteractorZkz_MembersInjector.injectWebModeRepository(instance, forcedWebModeRepositoryImpl());
    InteractorZkz_MembersInjector.injectZkz(instance, zkz());
    return instance;
  }

  // Adds the interactor after construction. The repository and the profile API arrive through the
  // constructor.
  private LoaderAgentEveCallHistory injectLoaderAgentEveCallHistory(LoaderAgentEveCallHistory instance) {
    LoaderAgentEveCallHistory_MembersInjector.injectInteractorZkz(instance, interactorZkz());
    return instance;
  }

  // The loader goes in first, then a new InteractorAgentEveCallHistory. Both are new on every
  // inject.
  private ScreenAgentEveCallHistoryDIContainer injectScreenAgentEveCallHistoryDIContainer(
      ScreenAgentEveCallHistoryDIContainer instance) {
    ScreenAgentEveCallHistoryDIContainer_MembersInjector.injectLoader(instance, loaderAgentEveCallHistory());
    ScreenAgentEveCallHistoryDIContainer_MembersInjector.injectInteractorAgentEveCallHistory(instance, new InteractorAgentEveCallHistory());
    return instance;
  }

  // Constructs the interactor with the application context, then fills its injected fields. A null
  // context from AppProvider throws NullPointerException.
  private InteractorZkz interactorZkz() {
    return injectInteractorZkz(InteractorZkz_Factory.newInstance(Preconditions.checkNotNullFromComponent(appProvider.provideContext())));
  }

  // Builds the repository and the profile API first and passes them to the constructor. Only then
  // is InteractorZkz injected.
  private LoaderAgentEveCallHistory loaderAgentEveCallHistory() {
    return injectLoaderAgentEveCallHistory(LoaderAgentEveCallHistory_Factory.newInstance(agentEveCallHistoryRepositoryImpl(), featureProfileDataApi()));
  }

  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  // DoubleCheck.lazy defers building the token repository until the Zkz first calls get on the
  // Lazy, then returns that same instance. A new Zkz gets a new Lazy and so a new repository.
  private Zkz zkz() {
    return new Zkz(DoubleCheck.lazy((Provider) zkzFedSsoTokenRepositoryImplProvider), new ZkzSpDataSourceImpl());
  }

  @Override
  public void inject(ScreenAgentEveCallHistoryDIContainer diContainer) {
    injectScreenAgentEveCallHistoryDIContainer(diContainer);
  }

  // Adapts AppProvider.provideAppDataBase to a Provider. It does not cache, so each get asks
  // AppProvider again, and a null result throws NullPointerException.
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

  // Same adapter for provideRxSchedulers. It feeds the token repository factory, while
  // agentEveCallHistoryRepositoryImpl reads AppProvider directly.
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

  // Package-private like the component. appProvider is required, and the two stored modules
  // default to new instances.
  static final class Builder {
    private LoadDataStrategyModule loadDataStrategyModule;

    private ProfileModule profileModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * Null check only, then returns this builder for chaining.
     */
    @Deprecated
    public Builder agentEveCallHistoryRepositoryModule(
        AgentEveCallHistoryRepositoryModule agentEveCallHistoryRepositoryModule) {
      Preconditions.checkNotNull(agentEveCallHistoryRepositoryModule);
      return this;
    }

    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * Required before build. Null is rejected here with NullPointerException.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Fills in default modules first, then throws IllegalStateException if appProvider was never
     * set.
     */
    public ScreenAgentEveCallHistoryComponent build() {
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenAgentEveCallHistoryComponent(loadDataStrategyModule, profileModule, appProvider);
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder forcedWebModeModule(ForcedWebModeModule forcedWebModeModule) {
      Preconditions.checkNotNull(forcedWebModeModule);
      return this;
    }

    /**
     * Replaces the default config source used by agentEveCallHistoryStrategy.
     */
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * Replaces the default ProfileModule used by featureProfileDataApi.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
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

    /**
     * Null check only, then returns this builder for chaining.
     */
    @Deprecated
    public Builder zkzModule(ZkzModule zkzModule) {
      Preconditions.checkNotNull(zkzModule);
      return this;
    }
  }
}
