/*
 * Builds the object graph for the loyalty offers list block and supplies that block with two
 * members: a loader of available loyalty content and an action that rejects an offer. A Builder
 * collects two required outside sources and optional module instances, then constructs the
 * component. The AppProvider supplies the database and Rx schedulers, and the block dependency
 * provider supplies the navigation controller. The constructor wires every provider once, creating
 * each provider after the providers it is given. inject then hands the block Lazy wrappers over
 * the loader and action providers, so neither object is requested until the block first uses it.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.offers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault_Factory;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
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
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyRejectOffer;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyRejectOffer_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable_Factory;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.ContentAvailableDao;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerReject.OfferRejectRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerReject.OfferRejectRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerReject.OfferRejectRequest;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSurveyAnswer.OfferSurveyAnswerRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSurveyAnswer.OfferSurveyAnswerRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSurveyAnswer.OfferSurveyAnswerRequest;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.ContentAvailableMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable.ContentAvailableRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerReject.OfferRejectRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerReject.OfferRejectRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerSurveyAnswer.OfferSurveyAnswerRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerSurveyAnswer.OfferSurveyAnswerRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableLocalStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableStrategy_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.blocks.loyalty.main.BlockLoyaltyOffersList;
import ru.ralrovik.mlk.ui.blocks.loyalty.main.BlockLoyaltyOffersList_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * The raw (Provider) casts in initialize let a provider of an implementation type be passed where
 * a factory's parameter is declared with another type; this annotation silences the unchecked and
 * raw-type warnings those casts produce.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBlockLoyaltyOffersComponent implements BlockLoyaltyOffersComponent {
  private final DaggerBlockLoyaltyOffersComponent blockLoyaltyOffersComponent = this;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  private Provider<OfferSurveyAnswerRepositoryImpl> offerSurveyAnswerRepositoryImplProvider;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<ContentAvailableStrategy> contentAvailableStrategyProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<ActionLoyaltyRejectOffer> actionLoyaltyRejectOfferProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  // Keeps the reject-offer operation strategy apart from the survey one below, since both come
  // from the same factory class and differ only in their request and remote-service type
  // arguments.
  private Provider<OperationStrategyDefault<OfferRejectRequest, OfferRejectRemoteService>> operationStrategyDefaultProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<OperationStrategyDefault<OfferSurveyAnswerRequest, OfferSurveyAnswerRemoteService>> operationStrategyDefaultSurveyProvider;

  private Provider<FeaturePromoBannerDataApi> provideDataApiProvider;

  private Provider<OfferRejectRepositoryImpl> offerRejectRepositoryImplProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<ContentAvailableDao> contentAvailableDaoProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<ContentAvailableLocalStrategy> contentAvailableLocalStrategyProvider;

  private Provider<ContentAvailableRepositoryImpl> contentAvailableRepositoryImplProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<FeatureStoriesPresentationApi> providePresentationApiProvider;

  private Provider<LoaderLoyaltyContentAvailable> loaderLoyaltyContentAvailableProvider;

  // Reads the navigation controller from the block dependency provider; it is the only source of
  // navigation in this graph and feeds the feature router.
  private Provider<NavigationController> controllerProvider;

  private DaggerBlockLoyaltyOffersComponent(ContentAvailableModule contentAvailableModuleParam,
      PromoBannerModule promoBannerModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, ProfileModule profileModuleParam,
      StoriesModule storiesModuleParam, AppProvider appProviderParam,
      BlockLoyaltyOffersDependencyProvider blockLoyaltyOffersDependencyProviderParam) {

    // All provider fields are assigned inside initialize, so the component is fully wired before
    // the builder hands it out.
    initialize(contentAvailableModuleParam, promoBannerModuleParam, loadDataStrategyModuleParam,
        profileModuleParam, storiesModuleParam, appProviderParam, blockLoyaltyOffersDependencyProviderParam);

  }

  // The only way to obtain a component, because the constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  // Providers are wired in dependency order: each factory captures the providers passed to it at creation time.
  private void initialize(final ContentAvailableModule contentAvailableModuleParam,
      final PromoBannerModule promoBannerModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final ProfileModule profileModuleParam,
      final StoriesModule storiesModuleParam, final AppProvider appProviderParam,
      final BlockLoyaltyOffersDependencyProvider blockLoyaltyOffersDependencyProviderParam) {
    // Wraps the AppProvider instead of calling it here, so the database is asked for only when the
    // DAO provider needs it.
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // The DAO provider takes the module instance chosen in the builder plus the database provider;
    // both the remote-backed and the local-only strategies below read through this same DAO
    // provider.
    this.contentAvailableDaoProvider = ContentAvailableModule_ContentAvailableDaoFactory.create(contentAvailableModuleParam, provideAppDataBaseProvider);
    // One config provider is shared by the content strategy, the stories dependency provider and
    // the promo banner dependency provider.
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // Combines the DAO, a remote service, a mapper and the load settings; the remote service and
    // mapper factories take no inputs, so they are created inline.
    this.contentAvailableStrategyProvider = ContentAvailableStrategy_Factory.create(contentAvailableDaoProvider, (Provider) ContentAvailableRemoteServiceImpl_Factory.create(), ContentAvailableMapper_Factory.create(), provideConfigProvider);
    // The local strategy is given only the DAO, with no remote service.
    this.contentAvailableLocalStrategyProvider = ContentAvailableLocalStrategy_Factory.create(contentAvailableDaoProvider);
    // The schedulers provider is shared by the content, offer-reject and survey-answer
    // repositories.
    this.provideRxSchedulersProvider = new RxSchedulersProvider(appProviderParam);
    // The repository receives both strategies and the schedulers; this same provider is also
    // passed to the reject action, so the action and the loader sit on one repository definition.
    this.contentAvailableRepositoryImplProvider = ContentAvailableRepositoryImpl_Factory.create((Provider) contentAvailableStrategyProvider, (Provider) contentAvailableLocalStrategyProvider, provideRxSchedulersProvider);
    // This loader provider is used twice: it is injected into the block and also passed to the
    // reject action.
    this.loaderLoyaltyContentAvailableProvider = LoaderLoyaltyContentAvailable_Factory.create((Provider) contentAvailableRepositoryImplProvider);
    // Each post operation gets its own strategy provider built around its own remote service
    // factory; the reject repository must be created after this field is set.
    this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) OfferRejectRemoteServiceImpl_Factory.create());
    this.offerRejectRepositoryImplProvider = OfferRejectRepositoryImpl_Factory.create((Provider) operationStrategyDefaultProvider, provideRxSchedulersProvider);
    // Same pattern as the reject strategy, but for survey answers; it must be assigned before the
    // survey repository line that captures it.
    this.operationStrategyDefaultSurveyProvider = OperationStrategyDefault_Factory.create((Provider) OfferSurveyAnswerRemoteServiceImpl_Factory.create());
    this.offerSurveyAnswerRepositoryImplProvider = OfferSurveyAnswerRepositoryImpl_Factory.create((Provider) operationStrategyDefaultSurveyProvider, provideRxSchedulersProvider);
    this.controllerProvider = new ControllerProvider(blockLoyaltyOffersDependencyProviderParam);
    // The router wraps the block's controller and is reused by stories navigation, the stories
    // dependency provider and the promo banner dependency provider.
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(controllerProvider);
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // ProfileModule decides which implementation to bind for the profile data API, given the
    // tracker and the plain profile data implementation; the config loader, stories and promo
    // banner all take this provider.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // The config loader depends on the profile data API, so it has to follow the binding above.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    // Gathers twelve providers for the stories feature, including the router, outer navigation,
    // load settings, profile API and app config API; every field it takes must already be
    // assigned, which is why it sits after the app config line.
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    // StoriesModule turns the stories dependency provider into the presentation API that the promo
    // banner needs next.
    this.providePresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    // Must come after the presentation API provider is assigned, because the promo banner
    // dependency provider takes it as its last argument.
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePresentationApiProvider);
    this.provideDataApiProvider = PromoBannerModule_ProvideDataApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    // Assigned last since it takes both post repositories, the content repository, the loader and
    // the promo banner data API; a loaded offer list, a rejection and the survey answer therefore
    // all share the repository definitions wired above.
    this.actionLoyaltyRejectOfferProvider = ActionLoyaltyRejectOffer_Factory.create((Provider) offerRejectRepositoryImplProvider, (Provider) offerSurveyAnswerRepositoryImplProvider, (Provider) contentAvailableRepositoryImplProvider, loaderLoyaltyContentAvailableProvider, provideDataApiProvider);
  }

  // DoubleCheck.lazy wraps each provider so the object is fetched on the first Lazy.get() and the
  // same instance is returned on later calls to that Lazy; each call here creates a new Lazy, so
  // two injected blocks do not share instances through it.
  private BlockLoyaltyOffersList injectBlockLoyaltyOffersList(BlockLoyaltyOffersList instance) {
    // The block receives a Lazy of the content loader, so the repository chain behind it is
    // requested only when the block first uses the loader.
    BlockLoyaltyOffersList_MembersInjector.injectLoader(instance, DoubleCheck.lazy(loaderLoyaltyContentAvailableProvider));
    // The action's Lazy holds back the widest part of the graph: promo banner, stories and profile
    // providers are all requested through this one get().
    BlockLoyaltyOffersList_MembersInjector.injectActionRejectOffer(instance, DoubleCheck.lazy(actionLoyaltyRejectOfferProvider));
    return instance;
  }

  @Override
  public void inject(BlockLoyaltyOffersList block) {
    // The returned instance is ignored; the block is filled in place.
    injectBlockLoyaltyOffersList(block);
  }

  // Two inputs are required (AppProvider and the block dependency provider); five modules are
  // optional and default to new instances, and five deprecated setters accept a module but do not
  // store it.
  public static final class Builder {
    private ContentAvailableModule contentAvailableModule;

    private PromoBannerModule promoBannerModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private ProfileModule profileModule;

    private StoriesModule storiesModule;

    private AppProvider appProvider;

    private BlockLoyaltyOffersDependencyProvider blockLoyaltyOffersDependencyProvider;

    /**
     * Private so that instances come only from builder().
     */
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      // The null check still runs, so passing null throws NullPointerException even though the
      // module is then dropped.
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      // Each setter rejects null with NullPointerException; calling a setter twice keeps the last
      // value.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder blockLoyaltyOffersDependencyProvider(
        BlockLoyaltyOffersDependencyProvider blockLoyaltyOffersDependencyProvider) {
      this.blockLoyaltyOffersDependencyProvider = Preconditions.checkNotNull(blockLoyaltyOffersDependencyProvider);
      return this;
    }

    /**
     * Optional modules left unset get a fresh instance created by their no-argument constructor; a
     * missing required input makes checkBuilderRequirement throw IllegalStateException naming the
     * missing class, before any wiring happens.
     */
    public BlockLoyaltyOffersComponent build() {
      if (contentAvailableModule == null) {
        this.contentAvailableModule = new ContentAvailableModule();
      }
      if (promoBannerModule == null) {
        this.promoBannerModule = new PromoBannerModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (storiesModule == null) {
        this.storiesModule = new StoriesModule();
      }
      // Checked only after the defaults are filled in, so an incomplete builder fails here rather
      // than inside initialize.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(blockLoyaltyOffersDependencyProvider, BlockLoyaltyOffersDependencyProvider.class);
      // Arguments follow the constructor's parameter order, which initialize repeats; changing one
      // order means changing all three.
      return new DaggerBlockLoyaltyOffersComponent(contentAvailableModule, promoBannerModule, loadDataStrategyModule, profileModule, storiesModule, appProvider, blockLoyaltyOffersDependencyProvider);
    }

    public Builder contentAvailableModule(ContentAvailableModule contentAvailableModule) {
      this.contentAvailableModule = Preconditions.checkNotNull(contentAvailableModule);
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

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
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
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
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
  }

  // Adapts AppProvider to the Provider interface; each get() calls provideAppDataBase again and
  // does no caching of its own.
  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // A null database from AppProvider fails here with NullPointerException instead of surfacing
      // later inside the DAO factory.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  // Adapts the block dependency provider; each get() asks controller() again, so the router sees
  // whatever controller it returns at that moment.
  private static final class ControllerProvider implements Provider<NavigationController> {
    private final BlockLoyaltyOffersDependencyProvider blockLoyaltyOffersDependencyProvider;

    ControllerProvider(
        BlockLoyaltyOffersDependencyProvider blockLoyaltyOffersDependencyProvider) {
      this.blockLoyaltyOffersDependencyProvider = blockLoyaltyOffersDependencyProvider;
    }

    @Override
    public NavigationController get() {
      // Rejects a null controller with NullPointerException at the point of request.
      return Preconditions.checkNotNullFromComponent(blockLoyaltyOffersDependencyProvider.controller());
    }
  }

  // Adapts AppProvider for the Rx schedulers used by all three repositories; get() forwards each
  // call without caching.
  private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    RxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      // A null schedulers object from AppProvider throws NullPointerException here.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }
}
