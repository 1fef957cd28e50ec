/*
 * Implements BlockSuperOfferComponent by wiring a graph of providers once, in the constructor, and
 * then injecting a lazily created LoaderLoyaltySuperOffer into each BlockLoyaltySuperOffer. Two
 * chains feed that loader. In the first, the app database yields a super-offer DAO, which with a
 * remote service, a mapper and load-strategy settings forms the strategy behind the repository. In
 * the second, the block's navigation controller yields a feature router, which with profile,
 * tracker and config helpers forms the stories dependency provider behind the stories data API.
 * App-wide objects come from AppProvider and the controller from
 * BlockSuperOfferDependencyProvider; the Builder requires both.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.superOffer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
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
import ru.ralrovik.mlk.di.features.stories.StoriesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule_ProvideDataApiFactory;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.SuperOfferModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.SuperOfferModule_SuperOfferDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltySuperOffer;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltySuperOffer_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.SuperOfferMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.SuperOfferRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.SuperOfferStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.SuperOfferStrategy_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.blocks.loyalty.main.BlockLoyaltySuperOffer;
import ru.ralrovik.mlk.ui.blocks.loyalty.main.BlockLoyaltySuperOffer_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * These suppressions cover the raw Provider casts in initialize, which pass implementation
 * providers to factories that expect interface-typed providers.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBlockSuperOfferComponent implements BlockSuperOfferComponent {
  private final DaggerBlockSuperOfferComponent blockSuperOfferComponent = this;

  // The provider fields below are all assigned in initialize. None except the DAO provider caches
  // its result, so each get goes back to its factory or source.
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<NavigationController> controllerProvider;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<SuperOfferDao> superOfferDaoProvider;

  private Provider<SuperOfferStrategy> superOfferStrategyProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<SuperOfferRepositoryImpl> superOfferRepositoryImplProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<FeatureStoriesDataApi> provideDataApiProvider;

  private Provider<LoaderLoyaltySuperOffer> loaderLoyaltySuperOfferProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  // Only reached through Builder.build, which ensures that every argument is non-null.
  private DaggerBlockSuperOfferComponent(SuperOfferModule superOfferModuleParam,
      StoriesModule storiesModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam,
      ProfileModule profileModuleParam, AppProvider appProviderParam,
      BlockSuperOfferDependencyProvider blockSuperOfferDependencyProviderParam) {

    initialize(superOfferModuleParam, storiesModuleParam, loadDataStrategyModuleParam, profileModuleParam, appProviderParam, blockSuperOfferDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each factory keeps the provider objects passed to it, so a field must be
  // assigned before any later line reads it. For example, featureRouterImplProvider is set before
  // the stories navigation and stories dependency providers that consume it.
  private void initialize(final SuperOfferModule superOfferModuleParam,
      final StoriesModule storiesModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam,
      final ProfileModule profileModuleParam, final AppProvider appProviderParam,
      final BlockSuperOfferDependencyProvider blockSuperOfferDependencyProviderParam) {
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // Wraps the dependency provider, so controller() is asked afresh on each get rather than once
    // here.
    this.controllerProvider = new ControllerProvider(blockSuperOfferDependencyProviderParam);
    // The database, like the schedulers at the next AppProvider adapter, is fetched from
    // AppProvider only when requested, not while the graph is being wired.
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // DoubleCheck makes the DAO the only cached binding here: the first get builds it from the
    // database, and every later get on this component returns that same instance.
    this.superOfferDaoProvider = DoubleCheck.provider(SuperOfferModule_SuperOfferDaoFactory.create(superOfferModuleParam, provideAppDataBaseProvider));
    // Each get builds a new strategy from the shared DAO, a new remote service, a new mapper and
    // the load-strategy settings.
    this.superOfferStrategyProvider = SuperOfferStrategy_Factory.create(superOfferDaoProvider, (Provider) SuperOfferRemoteServiceImpl_Factory.create(), SuperOfferMapper_Factory.create(), provideConfigProvider);
    this.provideRxSchedulersProvider = new RxSchedulersProvider(appProviderParam);
    // Each repository receives its own strategy together with the schedulers that AppProvider
    // supplies.
    this.superOfferRepositoryImplProvider = SuperOfferRepositoryImpl_Factory.create((Provider) superOfferStrategyProvider, provideRxSchedulersProvider);
    // The router depends on the block's controller. Because it is not cached, the stories outer
    // navigation and the stories dependency provider each get a separate router.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(controllerProvider);
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // The profile tracker and the profile data API go through ProfileModule, which create never
    // sets, so the Builder's default instance is always used on that path.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // LoaderConfig is built from the profile and data APIs, and it in turn backs the
    // AppConfigApiImpl that the stories dependencies receive.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    // Gathers twelve inputs into one stories dependency provider: router, outer navigation,
    // strategy settings, profile, tracker, config, storage, data, images, status bar, app config
    // and intents. Their order must match the factory's parameter list.
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    // StoriesModule turns that dependency provider into the FeatureStoriesDataApi.
    this.provideDataApiProvider = StoriesModule_ProvideDataApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    // This is the final link: the loader combines the super-offer repository with the stories data
    // API.
    this.loaderLoyaltySuperOfferProvider = LoaderLoyaltySuperOffer_Factory.create((Provider) superOfferRepositoryImplProvider, provideDataApiProvider);
  }

  // Sets the block's loader to a Lazy, so nothing in the graph is built until the block first
  // calls get, and that Lazy returns the same loader from then on. Each inject call makes a new
  // Lazy, so two blocks injected by one component get two loaders but share the cached DAO.
  private BlockLoyaltySuperOffer injectBlockLoyaltySuperOffer(BlockLoyaltySuperOffer instance) {
    BlockLoyaltySuperOffer_MembersInjector.injectLoader(instance, DoubleCheck.lazy(loaderLoyaltySuperOfferProvider));
    return instance;
  }

  @Override
  public void inject(BlockLoyaltySuperOffer feature) {
    injectBlockLoyaltySuperOffer(feature);
  }

  // Collects the two required dependencies and any optional module instances; build fills in
  // default modules and checks that the required parts are present.
  public static final class Builder {
    private AppProvider appProvider;

    private BlockSuperOfferDependencyProvider blockSuperOfferDependencyProvider;

    private SuperOfferModule superOfferModule;

    private StoriesModule storiesModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private ProfileModule profileModule;

    private Builder() {
    }

    /**
     * Accepts a module this component never uses: the argument is null-checked and then discarded,
     * so passing it has no effect. The four deprecated setters that follow behave the same way.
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

    /**
     * Each setter rejects null at once with a NullPointerException, so a bad argument fails here
     * rather than later, inside build.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder blockSuperOfferDependencyProvider(
        BlockSuperOfferDependencyProvider blockSuperOfferDependencyProvider) {
      this.blockSuperOfferDependencyProvider = Preconditions.checkNotNull(blockSuperOfferDependencyProvider);
      return this;
    }

    public Builder superOfferModule(SuperOfferModule superOfferModule) {
      this.superOfferModule = Preconditions.checkNotNull(superOfferModule);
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

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * Any module that was not set is replaced with a fresh default instance. The two dependency
     * interfaces have no default: checkBuilderRequirement throws an IllegalStateException if
     * either one was never set.
     */
    public BlockSuperOfferComponent build() {
      if (superOfferModule == null) {
        this.superOfferModule = new SuperOfferModule();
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
      Preconditions.checkBuilderRequirement(blockSuperOfferDependencyProvider, BlockSuperOfferDependencyProvider.class);
      return new DaggerBlockSuperOfferComponent(superOfferModule, storiesModule, loadDataStrategyModule, profileModule, appProvider, blockSuperOfferDependencyProvider);
    }
  }

  // Adapts BlockSuperOfferDependencyProvider to a Provider. Each get calls controller() and fails
  // with a NullPointerException if it returns null, and the two AppProvider adapters below check
  // their results the same way.
  private static final class ControllerProvider implements Provider<NavigationController> {
    private final BlockSuperOfferDependencyProvider blockSuperOfferDependencyProvider;

    ControllerProvider(BlockSuperOfferDependencyProvider blockSuperOfferDependencyProvider) {
      this.blockSuperOfferDependencyProvider = blockSuperOfferDependencyProvider;
    }

    @Override
    public NavigationController get() {
      return Preconditions.checkNotNullFromComponent(blockSuperOfferDependencyProvider.controller());
    }
  }

  // Adapts AppProvider.provideAppDataBase; its only consumer is the DoubleCheck-wrapped DAO
  // factory.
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

  // Adapts AppProvider.provideRxSchedulers and is asked again each time a repository is built.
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
