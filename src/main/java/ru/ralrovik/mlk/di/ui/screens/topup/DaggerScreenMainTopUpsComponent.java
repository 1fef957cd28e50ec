/*
 * Wires the main top-ups screen's DI container: inject sets a top-up info loader that is built
 * immediately, plus promo banner data and presentation APIs and a stories presentation API that
 * are handed over as lazies. At construction, initialize links a graph of providers from the
 * navigation controller and the strategy, stories, profile and promo banner modules; the lazy
 * values are resolved through this graph only when the container first calls get on them. The
 * loader chain is instead created directly on every inject and takes its Rx schedulers from the
 * app provider. The builder requires the app provider and navigation controller and supplies
 * defaults for the four modules.
 */
package ru.ralrovik.mlk.di.ui.screens.topup;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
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
import ru.ralrovik.mlk.di.storage.repository.topup.TopUpInfoModule;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig_Factory;
import ru.ralrovik.mlk.logic.loaders.topup.LoaderTopUpInfo;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.topup.TopUpInfoMapper;
import ru.ralrovik.mlk.storage.repository.remote.topup.TopUpInfoRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.topup.TopUpInfoStrategy;
import ru.ralrovik.mlk.storage.repository.topup.TopUpInfoRepositoryImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerScreenMainTopUpsComponent implements ScreenMainTopUpsComponent {
  // Kept after construction only to fetch Rx schedulers for each new top-up repository; the
  // provider graph never reads it.
  private final AppProvider appProvider;

  private final DaggerScreenMainTopUpsComponent screenMainTopUpsComponent = this;

  // Provider fields are filled once in initialize and never reassigned; none is wrapped for
  // caching, so each get on a class factory such as featureRouterImplProvider constructs a new
  // object.
  private Provider<NavigationController> navigationControllerProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<FeatureStoriesPresentationApi> providePresentationApiProvider;

  private Provider<FeaturePromoBannerDataApi> provideDataApiProvider;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  // The suffix 2 separates the promo banner presentation API from the stories one held in
  // providePresentationApiProvider.
  private Provider<FeaturePromoBannerPresentationApi> providePresentationApiProvider2;

  private DaggerScreenMainTopUpsComponent(LoadDataStrategyModule loadDataStrategyModuleParam,
      StoriesModule storiesModuleParam, ProfileModule profileModuleParam,
      PromoBannerModule promoBannerModuleParam, AppProvider appProviderParam,
      NavigationController navigationControllerParam) {
    this.appProvider = appProviderParam;
    // Only the app provider is stored as a field; the modules and the navigation controller live
    // on solely inside the providers that initialize creates.
    initialize(loadDataStrategyModuleParam, storiesModuleParam, profileModuleParam, promoBannerModuleParam, appProviderParam, navigationControllerParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters: each factory captures the current value of the provider fields it is
  // given, so a provider used as an argument must be assigned on an earlier line, or a null is
  // captured and the later get fails.
  @SuppressWarnings("unchecked")
  private void initialize(final LoadDataStrategyModule loadDataStrategyModuleParam,
      final StoriesModule storiesModuleParam, final ProfileModule profileModuleParam,
      final PromoBannerModule promoBannerModuleParam, final AppProvider appProviderParam,
      final NavigationController navigationControllerParam) {
    // Wraps the supplied controller so that each get returns the same instance; every router the
    // graph creates is given it.
    this.navigationControllerProvider = InstanceFactory.create(navigationControllerParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // The tracker and a profile data API factory feed the profile module's binding, so each get
    // passes new tracker and data objects to that binding.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // The config loader depends on the profile data API, and the app config API built from it
    // feeds only the stories dependency provider.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    // The stories dependency provider gathers router and outer navigation, strategy settings,
    // profile data, tracking, storage, image, status bar colour, app config and intent providers;
    // none is resolved until something asks the stories module for its presentation API.
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    this.providePresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    // The promo banner dependency provider receives the stories presentation API provider as one
    // of its inputs, which links the two features' graphs.
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePresentationApiProvider);
    // The data and presentation APIs both come from the same promo banner dependency provider
    // factory, but because that factory is not cached, each resolves its own dependency-provider
    // instance.
    this.provideDataApiProvider = PromoBannerModule_ProvideDataApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    this.providePresentationApiProvider2 = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
  }

  // Each call injects a newly built top-up loader but wraps the three feature APIs in
  // DoubleCheck.lazy, which runs its provider on the first get and returns that cached value
  // afterwards; a new set of lazies is created on every call.
  private ScreenMainTopUpsDiContainer injectScreenMainTopUpsDiContainer(
      ScreenMainTopUpsDiContainer instance) {
    ScreenMainTopUpsDiContainer_MembersInjector.injectLoaderTopUpInfo(instance, loaderTopUpInfo());
    ScreenMainTopUpsDiContainer_MembersInjector.injectPromoBannerDataApi(instance, DoubleCheck.lazy(provideDataApiProvider));
    ScreenMainTopUpsDiContainer_MembersInjector.injectPromoBannerPresentationApi(instance, DoubleCheck.lazy(providePresentationApiProvider2));
    ScreenMainTopUpsDiContainer_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(providePresentationApiProvider));
    return instance;
  }

  // Builds the loader chain from the bottom up: the remote service and mapper go into the
  // strategy, the strategy and schedulers into the repository, and the repository into the loader.
  private LoaderTopUpInfo loaderTopUpInfo() {
    return new LoaderTopUpInfo(topUpInfoRepositoryImpl());
  }

  private TopUpInfoRepositoryImpl topUpInfoRepositoryImpl() {
    // Throws NullPointerException if the app provider returns null schedulers, so that failure
    // surfaces during inject.
    return new TopUpInfoRepositoryImpl(topUpInfoStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private TopUpInfoStrategy topUpInfoStrategy() {
    return new TopUpInfoStrategy(new TopUpInfoRemoteServiceImpl(), new TopUpInfoMapper());
  }

  @Override
  public void inject(ScreenMainTopUpsDiContainer diContainer) {
    injectScreenMainTopUpsDiContainer(diContainer);
  }

  // Collects the four replaceable modules and the two required instances; setters return the
  // builder for chaining and reject null with NullPointerException.
  public static final class Builder {
    private LoadDataStrategyModule loadDataStrategyModule;

    private StoriesModule storiesModule;

    private ProfileModule profileModule;

    private PromoBannerModule promoBannerModule;

    private AppProvider appProvider;

    private NavigationController navigationController;

    private Builder() {
    }

    /**
     * Accepts the module only to null-check it and stores nothing; the deprecated shops, features,
     * personal data, top-up info and tracker setters behave the same way.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Any of the four modules that was not set is created with its no-argument constructor, so
     * only the app provider and the navigation controller must be supplied.
     */
    public ScreenMainTopUpsComponent build() {
      if(this.loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if(this.storiesModule == null) {
        this.storiesModule = new StoriesModule();
      }
      if(this.profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if(this.promoBannerModule == null) {
        this.promoBannerModule = new PromoBannerModule();
      }
      // Throws IllegalStateException naming the missing type when either required dependency was
      // never set, before any provider is wired.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      return new DaggerScreenMainTopUpsComponent(loadDataStrategyModule, storiesModule, profileModule, promoBannerModule, appProvider, navigationController);
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * Supplies the controller that every FeatureRouterImpl factory in the graph is given; it is
     * wrapped once and shared by all providers.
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

    public Builder promoBannerModule(PromoBannerModule promoBannerModule) {
      this.promoBannerModule = Preconditions.checkNotNull(promoBannerModule);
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

    @Deprecated
    public Builder topUpInfoModule(TopUpInfoModule topUpInfoModule) {
      Preconditions.checkNotNull(topUpInfoModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }
  }
}
