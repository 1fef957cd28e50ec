/*
 * Builds the object graph for the family screen and uses it to fill a ScreenFamilyBaseDIContainer.
 * Builder collects optional modules and two required dependencies, build() creates default modules
 * for any that were not set, and the constructor wires every provider field in initialize() before
 * inject() can read them. Family data flows loader → repository → strategy → DAO plus a new remote
 * service and mapper, rebuilt on each injection except the DAOs, which are cached once per
 * component. Promo banner APIs and the operator loader are handed to the container as Lazy values,
 * so their graphs are built only on first access.
 */
package ru.ralrovik.mlk.di.ui.screens.family;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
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
import ru.ralrovik.mlk.di.storage.repository.family.FamilyModule;
import ru.ralrovik.mlk.di.storage.repository.family.FamilyModule_FamilyGeneralDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.family.FamilyModule_FamilyGroupDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.family.FamilyModule_FamilyOfferingsDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.family.FamilyStatusModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGeneral;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGroupsInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderOperator;
import ru.ralrovik.mlk.logic.loaders.LoaderOperator_Factory;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGeneralDao;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGroupDao;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyOfferingsDao;
import ru.ralrovik.mlk.storage.repository.family.general.FamilyGeneralRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyGeneralMapper;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyGroupMapper;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyOfferingsMapper;
import ru.ralrovik.mlk.storage.repository.mappers.operator.OperatorMapper_Factory;
import ru.ralrovik.mlk.storage.repository.operator.OperatorRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.operator.OperatorRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.family.general.FamilyGeneralRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.family.groupsinfo.FamilyGroupRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.family.productoffering.FamilyProductOfferingRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.operator.OperatorRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyGeneralStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyGroupStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyOfferingsStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.operator.OperatorStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.operator.OperatorStrategy_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

public final class DaggerScreenFamilyBaseComponent implements ScreenFamilyBaseComponent {
  private final DaggerScreenFamilyBaseComponent screenFamilyBaseComponent = this;

  /**
   * Assigned in initialize(); every get() asks the screen dependency provider for its controller
   * again.
   */
  private Provider<NavigationController> getControllerProvider;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  /**
   * Unscoped factory, so each get() calls the module's provideConfig again rather than reusing one
   * settings object.
   */
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  /**
   * Operator chain (strategy → repository → loader) is unscoped: each get() on
   * loaderOperatorProvider builds a new strategy and repository behind it.
   */
  private Provider<OperatorStrategy> operatorStrategyProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<OperatorRepositoryImpl> operatorRepositoryImplProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  /**
   * Reaches the container only through DoubleCheck.lazy, so each injected container gets at most
   * one LoaderOperator.
   */
  private Provider<LoaderOperator> loaderOperatorProvider;

  /**
   * Kept as a field because the family strategy methods call provideConfig on this module directly
   * instead of going through provideConfigProvider.
   */
  private final LoadDataStrategyModule loadDataStrategyModule;

  /**
   * Kept as a field because the family repositories read schedulers and context from it at
   * construction time, outside the provider graph.
   */
  private final AppProvider appProvider;

  /**
   * The three DAO providers are wrapped in DoubleCheck, so each DAO is created on first use and
   * then shared by every strategy this component builds.
   */
  private Provider<FamilyGroupDao> familyGroupDaoProvider;

  private Provider<FamilyGeneralDao> familyGeneralDaoProvider;

  private Provider<FamilyOfferingsDao> familyOfferingsDaoProvider;

  /**
   * Shared by the loader config, stories, promo banner and operator loader graphs, so all of them
   * see the same binding.
   */
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  /**
   * Stories presentation API; the numbered providePresentationApiProvider2 below is the promo
   * banner one.
   */
  private Provider<FeatureStoriesPresentationApi> providePresentationApiProvider;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  private Provider<FeaturePromoBannerDataApi> provideDataApiProvider;

  private Provider<FeaturePromoBannerPresentationApi> providePresentationApiProvider2;

  /**
   * Private; only Builder.build() calls it, after defaults are filled in and required dependencies
   * checked.
   */
  private DaggerScreenFamilyBaseComponent(FamilyModule familyModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, ProfileModule profileModuleParam,
      PromoBannerModule promoBannerModuleParam, StoriesModule storiesModuleParam,
      AppProvider appProviderParam,
      ScreenFamilyBaseDependencyProvider screenFamilyBaseDependencyProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    // Must run in the constructor, because inject() dereferences the provider fields it assigns.
    initialize(familyModuleParam, loadDataStrategyModuleParam, profileModuleParam, promoBannerModuleParam, storiesModuleParam, appProviderParam, screenFamilyBaseDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new repository with three new strategies on every call, but the strategies receive
   * the shared cached DAOs; a null schedulers or context from appProvider throws
   * NullPointerException here.
   */
  private FamilyGeneralRepositoryImpl familyGeneralRepositoryImpl() {
    return new FamilyGeneralRepositoryImpl(familyGroupStrategy(), familyGeneralStrategy(), familyOfferingsStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()), Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
  }

  /**
   * The remote service and mapper are new per strategy, while the DAO comes from the cached
   * provider.
   */
  private FamilyGeneralStrategy familyGeneralStrategy() {
    return new FamilyGeneralStrategy(familyGeneralDaoProvider.get(), new FamilyGeneralRemoteServiceImpl(), new FamilyGeneralMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  /**
   * Uses the group and offerings strategies only, not the general strategy that
   * familyGeneralRepositoryImpl adds.
   */
  private FamilyGroupRepositoryImpl familyGroupRepositoryImpl() {
    return new FamilyGroupRepositoryImpl(familyGroupStrategy(), familyOfferingsStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()), Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
  }

  private FamilyGroupStrategy familyGroupStrategy() {
    return new FamilyGroupStrategy(familyGroupDaoProvider.get(), new FamilyGroupRemoteServiceImpl(), new FamilyGroupMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private FamilyOfferingsStrategy familyOfferingsStrategy() {
    return new FamilyOfferingsStrategy(familyOfferingsDaoProvider.get(), new FamilyProductOfferingRemoteServiceImpl(), new FamilyOfferingsMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  /**
   * Order matters: each provider must be assigned before it is passed to another factory's
   * create(), because the factory keeps the reference it receives and a provider that is still
   * null would fail on its later get(). No dependency object is created here; only the provider
   * chain is assembled.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final FamilyModule familyModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final ProfileModule profileModuleParam, final PromoBannerModule promoBannerModuleParam,
      final StoriesModule storiesModuleParam, final AppProvider appProviderParam,
      final ScreenFamilyBaseDependencyProvider screenFamilyBaseDependencyProviderParam) {
    // Wraps the screen dependency provider so the controller is fetched lazily, on each get().
    this.getControllerProvider = new GetControllerProvider(screenFamilyBaseDependencyProviderParam);
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // Each DAO is taken from the app database through the module; the database itself is requested
    // only when a DAO is first needed.
    this.familyGroupDaoProvider = DoubleCheck.provider(FamilyModule_FamilyGroupDaoFactory.create(familyModuleParam, provideAppDataBaseProvider));
    this.familyGeneralDaoProvider = DoubleCheck.provider(FamilyModule_FamilyGeneralDaoFactory.create(familyModuleParam, provideAppDataBaseProvider));
    this.familyOfferingsDaoProvider = DoubleCheck.provider(FamilyModule_FamilyOfferingsDaoFactory.create(familyModuleParam, provideAppDataBaseProvider));
    // Unscoped, so every consumer that calls get() receives a new router reading the same
    // controller source.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(getControllerProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The raw (Provider) casts let a provider typed with an implementation class be passed where a
    // provider of another declared type is expected, since Java generics are invariant.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    // Every get() builds a new stories dependency provider and pulls a fresh value from each of
    // these factories.
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    this.providePresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    // The promo banner graph takes the stories presentation API provider, so building promo banner
    // dependencies also builds the stories chain.
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePresentationApiProvider);
    // The data and presentation APIs come from the same dependency-provider factory but call it
    // separately, so each gets its own PromoBannerDependencyProviderImpl.
    this.provideDataApiProvider = PromoBannerModule_ProvideDataApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    this.providePresentationApiProvider2 = PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    this.operatorStrategyProvider = OperatorStrategy_Factory.create((Provider) OperatorRemoteServiceImpl_Factory.create(), OperatorMapper_Factory.create());
    // Used only by the operator repository; the family repositories read schedulers from
    // appProvider directly.
    this.provideRxSchedulersProvider = new RxSchedulersProvider(appProviderParam);
    this.operatorRepositoryImplProvider = OperatorRepositoryImpl_Factory.create((Provider) operatorStrategyProvider, provideRxSchedulersProvider);
    this.loaderOperatorProvider = LoaderOperator_Factory.create(bindProfileDataApiProvider, (Provider) operatorRepositoryImplProvider);
  }

  /**
   * The two family loaders and everything beneath them are built eagerly at injection time, while
   * the other three fields get Lazy wrappers that compute on first get() and cache that result, so
   * nothing is built for features the container never touches.
   */
  @SuppressWarnings("unchecked")
  private ScreenFamilyBaseDIContainer injectScreenFamilyBaseDIContainer(
      ScreenFamilyBaseDIContainer instance) {
    ScreenFamilyBaseDIContainer_MembersInjector.injectLoaderFamilyGeneral(instance, loaderFamilyGeneral());
    ScreenFamilyBaseDIContainer_MembersInjector.injectLoaderFamilyGroupsInfo(instance, loaderFamilyGroupsInfo());
    ScreenFamilyBaseDIContainer_MembersInjector.injectPromoBannerDataApi(instance, DoubleCheck.lazy(provideDataApiProvider));
    ScreenFamilyBaseDIContainer_MembersInjector.injectPromoBannerPresentationApi(instance, DoubleCheck.lazy(providePresentationApiProvider2));
    ScreenFamilyBaseDIContainer_MembersInjector.injectLoaderOperatorLazy(instance, DoubleCheck.lazy(loaderOperatorProvider));
    return instance;
  }

  /**
   * New loader per call, each with its own repository and strategies.
   */
  private LoaderFamilyGeneral loaderFamilyGeneral() {
    return new LoaderFamilyGeneral(familyGeneralRepositoryImpl());
  }

  private LoaderFamilyGroupsInfo loaderFamilyGroupsInfo() {
    return new LoaderFamilyGroupsInfo(familyGroupRepositoryImpl());
  }

  /**
   * Each call builds new family loaders and new Lazy wrappers for the given container.
   */
  @Override
  public void inject(ScreenFamilyBaseDIContainer diContainer) {
    injectScreenFamilyBaseDIContainer(diContainer);
  }

  /**
   * Defers the call to getController() until get(); a null result throws NullPointerException
   * instead of reaching the router.
   */
  private static final class GetControllerProvider implements Provider<NavigationController> {
    private final ScreenFamilyBaseDependencyProvider screenFamilyBaseDependencyProvider;

    GetControllerProvider(
        ScreenFamilyBaseDependencyProvider screenFamilyBaseDependencyProviderParam) {
      this.screenFamilyBaseDependencyProvider = screenFamilyBaseDependencyProviderParam;
    }

    @Override
    public NavigationController get() {
      return Preconditions.checkNotNullFromComponent(screenFamilyBaseDependencyProvider.getController());
    }
  }

  /**
   * Queries appProvider on every get(); caching happens in the DoubleCheck DAO providers that call
   * it, not here.
   */
  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  /**
   * Same pattern as AppDataBaseProvider: no caching, and a null schedulers value throws
   * NullPointerException.
   */
  private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    RxSchedulersProvider(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public RoomRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }

  /**
   * Modules are optional and replaced by new instances in build() when unset; appProvider and
   * screenFamilyBaseDependencyProvider are required. Setters reject null right away rather than at
   * build().
   */
  public static final class Builder {
    private FamilyModule familyModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private ProfileModule profileModule;

    private PromoBannerModule promoBannerModule;

    private StoriesModule storiesModule;

    private AppProvider appProvider;

    private ScreenFamilyBaseDependencyProvider screenFamilyBaseDependencyProvider;

    private Builder() {
    }

    /** The module has no bindings used here; the argument is only checked for null. */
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
     * Defaults are stored back into the builder, so a second build() on the same builder reuses
     * those module instances. Example: builder().appProvider(a).build() with no dependency
     * provider passes the appProvider check and then throws IllegalStateException from the second
     * checkBuilderRequirement.
     */
    public ScreenFamilyBaseComponent build() {
      if (familyModule == null) {
        this.familyModule = new FamilyModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (promoBannerModule == null) {
        this.promoBannerModule = new PromoBannerModule();
      }
      if (storiesModule == null) {
        this.storiesModule = new StoriesModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(screenFamilyBaseDependencyProvider, ScreenFamilyBaseDependencyProvider.class);
      return new DaggerScreenFamilyBaseComponent(familyModule, loadDataStrategyModule, profileModule, promoBannerModule, storiesModule, appProvider, screenFamilyBaseDependencyProvider);
    }

    public Builder familyModule(FamilyModule familyModule) {
      this.familyModule = Preconditions.checkNotNull(familyModule);
      return this;
    }

    /**
     * Like alertsModule, it discards the argument after the null check, so passing this module
     * changes nothing in the graph.
     */
    @Deprecated
    public Builder familyStatusModule(FamilyStatusModule familyStatusModule) {
      Preconditions.checkNotNull(familyStatusModule);
      return this;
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

    /**
     * Required: build() fails without it, and it is the only source of the NavigationController.
     */
    public Builder screenFamilyBaseDependencyProvider(
        ScreenFamilyBaseDependencyProvider screenFamilyBaseDependencyProvider) {
      this.screenFamilyBaseDependencyProvider = Preconditions.checkNotNull(screenFamilyBaseDependencyProvider);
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
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }
  }
}
