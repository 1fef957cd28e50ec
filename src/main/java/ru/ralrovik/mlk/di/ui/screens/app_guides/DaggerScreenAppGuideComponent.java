/*
 * Assembles the object graph behind the app-guide screen and fills a ScreenAppGuideDIContainer
 * with a LoaderAppGuide. The Builder collects modules and the two required dependencies, build()
 * passes them to the private constructor, and initialize() wires a chain of providers before any
 * injection can happen. inject() then builds a LoaderAppGuide from an app-guide repository (DAO,
 * remote service, mapper, load settings) and a stories data API whose many collaborators are
 * passed as lazies. The DAO provider is the only one wrapped in DoubleCheck.provider, so it is the
 * single instance this component keeps across inject calls.
 */
package ru.ralrovik.mlk.di.ui.screens.app_guides;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.stories.api.FeatureStoriesDataApi;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl_Factory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.stories.StoriesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule_ProvideDataApiFactory;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.app_guides.AppGuideModule;
import ru.ralrovik.mlk.di.storage.repository.app_guides.AppGuideModule_AppGuidesDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderAppGuide;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.app_guide.AppGuideRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.app_guide.AppGuideDao;
import ru.ralrovik.mlk.storage.repository.mappers.app_guides.AppGuideMapper;
import ru.ralrovik.mlk.storage.repository.remote.app_guide.AppGuideRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.app_guide.AppGuideDataStrategy;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerScreenAppGuideComponent implements ScreenAppGuideComponent {
  // Stored because appGuideDataStrategy calls provideConfig on it directly each time a strategy is
  // built, outside the provider chain.
  private final LoadDataStrategyModule loadDataStrategyModule;

  private final DaggerScreenAppGuideComponent screenAppGuideComponent = this;

  // Reads the database from appProvider on each get; it feeds only the DAO provider.
  private Provider<AppDataBase> provideAppDataBaseProvider;

  // Memoized in initialize, so every AppGuideDataStrategy built by this component shares one DAO.
  private Provider<AppGuideDao> appGuidesDaoProvider;

  private Provider<NavigationController> getControllerProvider;

  // Router built on the controller; it feeds both the stories outer navigation and the router lazy
  // given to the stories dependencies.
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  // Used only for the stories lazies; the repository path gets its settings through the module
  // field instead.
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  // Built from the profile tracker and the profile data implementation, and shared by LoaderConfig
  // and the stories lazies.
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  // Kept after construction for the Rx schedulers each new repository needs.
  private final AppProvider appProvider;

  // Kept so featureStoriesDataApi can call the module's provideDataApi.
  private final StoriesModule storiesModule;

  // Only the values read after construction become fields; the other modules live on only inside
  // the providers initialize creates.
  private DaggerScreenAppGuideComponent(AppGuideModule appGuideModuleParam,
      StoriesModule storiesModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam,
      ProfileModule profileModuleParam, AppProvider appProviderParam,
      ScreenAppGuideDependencyProvider screenAppGuideDependencyProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    this.storiesModule = storiesModuleParam;
    // Runs inside the constructor so every provider field is set before inject can be called.
    initialize(appGuideModuleParam, storiesModuleParam, loadDataStrategyModuleParam, profileModuleParam, appProviderParam, screenAppGuideDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // A new repository per call; checkNotNullFromComponent throws if AppProvider returns null
  // schedulers.
  private AppGuideRepositoryImpl appGuideRepositoryImpl() {
    return new AppGuideRepositoryImpl(appGuideDataStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private AppGuideDataStrategy appGuideDataStrategy() {
    // The DAO comes from the shared memoized provider, while the remote service and mapper are new
    // for each strategy.
    return new AppGuideDataStrategy(appGuidesDaoProvider.get(), new AppGuideRemoteServiceImpl(), new AppGuideMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppGuideModule appGuideModuleParam,
      final StoriesModule storiesModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final ProfileModule profileModuleParam, final AppProvider appProviderParam,
      final ScreenAppGuideDependencyProvider screenAppGuideDependencyProviderParam) {
    // Order matters: each provider below is built from ones assigned above it, so moving a line up
    // would pass a still-null field into create.
    this.provideAppDataBaseProvider = new AppProviderProvideAppDataBase(appProviderParam);
    this.appGuidesDaoProvider = DoubleCheck.provider(AppGuideModule_AppGuidesDaoFactory.create(appGuideModuleParam, provideAppDataBaseProvider));
    this.getControllerProvider = new ScreenAppGuideDependencyProviderGetController(screenAppGuideDependencyProviderParam);
    // Needs getControllerProvider from the line above.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(getControllerProvider);
    // The raw Provider casts here and below skip generic checks, so a type mismatch would surface
    // only when get() runs.
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // Assigned before bindProfileDataApiProvider although its field is declared after it, because
    // the next line reads it.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // Depends on the profile data API from the line above, and itself feeds
    // appConfigApiImplProvider.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
  }

  // Each call builds a new repository and a new stories data API, so two inject calls give
  // independent loaders.
  private LoaderAppGuide loaderAppGuide() {
    return new LoaderAppGuide(appGuideRepositoryImpl(), featureStoriesDataApi());
  }

  private StoriesDependencyProviderImpl storiesDependencyProviderImpl() {
    // Twelve DoubleCheck.lazy wrappers: none resolves its provider until stories code calls get,
    // and each then keeps that first result. A new set is built on every call, so caching lasts
    // only as long as this StoriesDependencyProviderImpl.
    return new StoriesDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), DoubleCheck.lazy((Provider) storiesOuterNavigationImplProvider), DoubleCheck.lazy(provideConfigProvider), DoubleCheck.lazy(bindProfileDataApiProvider), DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) AppConfigProviderImpl_Factory.create()), DoubleCheck.lazy((Provider) SpStorageApiImpl_Factory.create()), DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()), DoubleCheck.lazy((Provider) ImagesApiImpl_Factory.create()), DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), DoubleCheck.lazy((Provider) appConfigApiImplProvider), DoubleCheck.lazy((Provider) IntentsApiImpl_Factory.create()));
  }

  private FeatureStoriesDataApi featureStoriesDataApi() {
    // Routes through the module's static helper so its null check applies to the returned API.
    return StoriesModule_ProvideDataApiFactory.provideDataApi(storiesModule, storiesDependencyProviderImpl());
  }

  // Writes the single injected field and returns the same instance.
  private ScreenAppGuideDIContainer injectScreenAppGuideDIContainer(
      ScreenAppGuideDIContainer instance) {
    ScreenAppGuideDIContainer_MembersInjector.injectLoaderAppGuide(instance, loaderAppGuide());
    return instance;
  }

  @Override
  public void inject(ScreenAppGuideDIContainer diContainer) {
    injectScreenAppGuideDIContainer(diContainer);
  }

  // The four modules are optional and get default instances in build(); AppProvider and the
  // dependency provider are required.
  public static final class Builder {
    private AppGuideModule appGuideModule;

    private StoriesModule storiesModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private ProfileModule profileModule;

    private AppProvider appProvider;

    private ScreenAppGuideDependencyProvider screenAppGuideDependencyProvider;

    private Builder() {
    }

    /**
     * Null-checks the module but stores nothing, so passing it has no effect on the graph.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    public Builder appGuideModule(AppGuideModule appGuideModule) {
      // A null argument throws here at once rather than later in build().
      this.appGuideModule = Preconditions.checkNotNull(appGuideModule);
      return this;
    }

    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * Same as alertsModule: checked for null, then discarded.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder screenAppGuideDependencyProvider(
        ScreenAppGuideDependencyProvider screenAppGuideDependencyProvider) {
      this.screenAppGuideDependencyProvider = Preconditions.checkNotNull(screenAppGuideDependencyProvider);
      return this;
    }

    /**
     * Example: with only appProvider and screenAppGuideDependencyProvider set, all four modules
     * are created with their no-arg constructors; if either required value is missing,
     * checkBuilderRequirement throws IllegalStateException.
     */
    public ScreenAppGuideComponent build() {
      if (appGuideModule == null) {
        this.appGuideModule = new AppGuideModule();
      }
      if (storiesModule == null) {
        this.storiesModule = new StoriesModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(screenAppGuideDependencyProvider, ScreenAppGuideDependencyProvider.class);
      return new DaggerScreenAppGuideComponent(appGuideModule, storiesModule, loadDataStrategyModule, profileModule, appProvider, screenAppGuideDependencyProvider);
    }
  }

  // Adapts AppProvider to a Provider; it calls provideAppDataBase on every get and throws if that
  // returns null.
  private static final class AppProviderProvideAppDataBase implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppProviderProvideAppDataBase(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  // Adapts the dependency provider's getController to a Provider, calling it on every get and
  // throwing if it returns null.
  private static final class ScreenAppGuideDependencyProviderGetController implements Provider<NavigationController> {
    private final ScreenAppGuideDependencyProvider screenAppGuideDependencyProvider;

    ScreenAppGuideDependencyProviderGetController(
        ScreenAppGuideDependencyProvider screenAppGuideDependencyProvider) {
      this.screenAppGuideDependencyProvider = screenAppGuideDependencyProvider;
    }

    @Override
    public NavigationController get() {
      return Preconditions.checkNotNullFromComponent(screenAppGuideDependencyProvider.getController());
    }
  }
}
