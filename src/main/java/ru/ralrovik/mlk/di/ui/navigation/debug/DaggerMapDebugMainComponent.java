/*
 * Builds the object graph that fills a MapDebugMain screen with a tracker presentation API and a
 * stories presentation API. The Builder collects modules and a required NavigationController,
 * creating a default for any module left unset, and hands them to the private constructor. The
 * constructor wires a chain of providers once, in initialize. Each inject call then builds fresh
 * dependency-provider objects over those providers and passes them to the two module methods. The
 * NavigationController is where the navigation routes start, through the feature router.
 */
package ru.ralrovik.mlk.di.ui.navigation.debug;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.quararo.tracker.api.FeatureTrackerPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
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
import ru.ralrovik.mlk.di.features.stories.StoriesModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.tracker.TrackerDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.maps.debug.MapDebugMain;
import ru.ralrovik.mlk.ui.navigation.maps.debug.MapDebugMain_MembersInjector;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

public final class DaggerMapDebugMainComponent implements MapDebugMainComponent {
    private final StoriesModule storiesModule;
    private final TrackerModule trackerModule;
    private final DaggerMapDebugMainComponent mapDebugMainComponent;
    /**
     * Builds a new StoriesDependencyProviderImpl on every call, so two calls never share a
     * dependency provider; whether the returned API object is shared is decided by StoriesModule.
     */
    private FeatureStoriesPresentationApi featureStoriesPresentationApi() {
        return StoriesModule_ProvidePresentationApiFactory.providePresentationApi(storiesModule, storiesDependencyProviderImpl());
}

    /**
     * Works like featureStoriesPresentationApi, but over a fresh TrackerDependencyProviderImpl and
     * TrackerModule.
     */
    private FeatureTrackerPresentationApi featureTrackerPresentationApi() {
        return TrackerModule_ProvidePresentationApiFactory.providePresentationApi(trackerModule, trackerDependencyProviderImpl());
}

    /**
     * These are set once in initialize and are never wrapped in DoubleCheck.provider here. Reuse
     * of an instance therefore depends on the factories themselves and on the DoubleCheck.lazy
     * wrappers made for each dependency provider.
     */
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<FeatureRouterImpl> featureRouterImplProvider;
    private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;
    private Provider<LoadDataStrategySettings> provideConfigProvider;
    private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;
    private Provider<ProfileTracker> profileTrackerProvider;
    private Provider<LoaderConfig> loaderConfigProvider;
    private Provider<AppConfigApiImpl> appConfigApiImplProvider;
    /**
     * Only the stories and tracker modules are kept in fields, because the presentation-API
     * methods need them at injection time. The profile and load-data modules are captured only by
     * the providers built in initialize.
     */
    private DaggerMapDebugMainComponent(


          TrackerModule trackerModuleParam,
          
          ProfileModule profileModuleParam,
          
          StoriesModule storiesModuleParam,
          
          LoadDataStrategyModule loadDataStrategyModuleParam,
          
          NavigationController navigationControllerParam) {
        this.mapDebugMainComponent = this;
        this.storiesModule = storiesModuleParam;
        this.trackerModule = trackerModuleParam;
        // This must run before inject can be used, since the dependency-provider methods read the
        // provider fields and would otherwise receive null providers.
        initialize(trackerModuleParam, profileModuleParam, storiesModuleParam, loadDataStrategyModuleParam, navigationControllerParam);
    }

  public static Builder builder() {
     return new Builder();
 }

  
  private void initialize(
          final TrackerModule trackerModuleParam, 
          final ProfileModule profileModuleParam, 
          final StoriesModule storiesModuleParam, 
          final LoadDataStrategyModule loadDataStrategyModuleParam, 
          final NavigationController navigationControllerParam) {
    // Each assignment uses providers set on earlier lines, so the order matters. One chain runs
    // controller, then feature router, then stories outer navigation. The other runs tracker data,
    // then profile tracker, then profile data API, then loader config, then app config API.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    // The raw cast lets the router provider be passed where the factory's declared generic type
    // differs from the field's type.
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // A new tracker-data factory is created here, and another in storiesDependencyProviderImpl, so
    // the profile tracker and the stories feature draw from separate providers.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // The loader config needs both the profile data API chain built above and a data API provider
    // of its own.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
  }

  /**
   * Every call rebuilds both dependency providers and sets the screen's two fields again.
   */
  @Override
  public void inject(MapDebugMain map) {
    injectMapDebugMain(map);
  }

  /**
   * The tracker API is built and set before the stories API. Each argument is evaluated just
   * before its injector call, so objects are constructed in that order.
   */
  private MapDebugMain injectMapDebugMain(MapDebugMain instance) {
    MapDebugMain_MembersInjector.injectTrackerPresentationApi(instance, featureTrackerPresentationApi());
    MapDebugMain_MembersInjector.injectStoriesPresentationApi(instance, featureStoriesPresentationApi());
    return instance;
  }

  /**
   * Every dependency is wrapped in DoubleCheck.lazy, so nothing is created until the stories
   * feature calls get, and each Lazy then keeps its first value. Separate Lazy wrappers over one
   * provider each make their own value. For example, the router Lazy here and the one in
   * trackerDependencyProviderImpl each call featureRouterImplProvider once.
   */
  private StoriesDependencyProviderImpl storiesDependencyProviderImpl() {
    return new StoriesDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), 
                                             DoubleCheck.lazy((Provider) storiesOuterNavigationImplProvider), 
                                             DoubleCheck.lazy(provideConfigProvider), 
                                             DoubleCheck.lazy(bindProfileDataApiProvider), 
                                             DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()), 
                                             DoubleCheck.lazy((Provider) AppConfigProviderImpl_Factory.create()), 
                                             DoubleCheck.lazy((Provider) SpStorageApiImpl_Factory.create()), 
                                             DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()), 
                                             DoubleCheck.lazy((Provider) ImagesApiImpl_Factory.create()), 
                                             DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), 
                                             DoubleCheck.lazy((Provider) appConfigApiImplProvider), 
                                             DoubleCheck.lazy((Provider) IntentsApiImpl_Factory.create()));
  }

  /**
   * Takes only three lazy dependencies. Its router Lazy is distinct from the one handed to the
   * stories feature.
   */
  private TrackerDependencyProviderImpl trackerDependencyProviderImpl() {
    return new TrackerDependencyProviderImpl(DoubleCheck.lazy((Provider) featureRouterImplProvider), 
                                             DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()), 
                                             DoubleCheck.lazy((Provider) AppConfigProviderImpl_Factory.create()));
  }

  /**
   * Only navigationController is required. The four stored modules get defaults in build. The
   * deprecated setters null-check their argument and return the builder without storing it.
   */
  public static final class Builder {
    private NavigationController navigationController;
    private LoadDataStrategyModule loadDataStrategyModule;
    private StoriesModule storiesModule;
    private TrackerModule trackerModule;
    private ProfileModule profileModule;
    private Builder() {
    }
    
    @Deprecated
    

    public Builder alertsModule(AlertsModule alertsModule) {
        Preconditions.checkNotNull(alertsModule);
        return this;
    }
    

    /**
     * Defaults are written back into the builder's own fields, so a second build on the same
     * builder reuses the same module instances.
     */
    public MapDebugMainComponent build() {
      if (trackerModule == null) {
        this.trackerModule = new TrackerModule();
    }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
    }
      if (storiesModule == null) {
        this.storiesModule = new StoriesModule();
    }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
    }
      // This runs after the defaults are filled in. A builder whose navigationController was never
      // set throws IllegalStateException here, and no component is created.
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerMapDebugMainComponent(
          trackerModule,
          profileModule,
          storiesModule,
          loadDataStrategyModule,
          navigationController);
    }
    
    @Deprecated
    

    public Builder featuresModule(FeaturesModule featuresModule) {
        Preconditions.checkNotNull(featuresModule);
        return this;
    }
    

    /**
     * As in the other setters, a null argument fails at once with NullPointerException rather than
     * at build time.
     */
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
        this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
        return this;
    }
    
    @Deprecated
    

    public Builder mapDebugMainModule(MapDebugMainModule mapDebugMainModule) {
        Preconditions.checkNotNull(mapDebugMainModule);
        return this;
    }
    

    /**
     * This is the one value build cannot default. The same controller instance is later served by
     * InstanceFactory to every provider that needs it.
     */
    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }
    
    @Deprecated
    

    public Builder personalDataModule(PersonalDataModule personalDataModule) {
        Preconditions.checkNotNull(personalDataModule);
        return this;
    }
    

    public Builder profileModule(ProfileModule profileModule) {
        this.profileModule = Preconditions.checkNotNull(profileModule);
        return this;
    }
    
    @Deprecated
    

    public Builder shopsModule(ShopsModule shopsModule) {
        Preconditions.checkNotNull(shopsModule);
        return this;
    }
    

    public Builder storiesModule(StoriesModule storiesModule) {
        this.storiesModule = Preconditions.checkNotNull(storiesModule);
        return this;
    }
    

    public Builder trackerModule(TrackerModule trackerModule) {
        this.trackerModule = Preconditions.checkNotNull(trackerModule);
        return this;
    }
  }
}
