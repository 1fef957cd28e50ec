/*
 * Builds and injects the object graph for ScreenLoyaltyOfferInfo. The Builder collects an
 * AppProvider, a ScreenLoyaltyOfferInfoDependencyProvider and optional modules, and the
 * constructor stores them and calls initialize once. Dependencies come in two kinds: Provider
 * chains held in fields and built once in initialize, and private factory methods that call
 * constructors afresh on every call (repositories, strategies, remote services, mappers, loaders
 * and actions). inject then fills the screen's fields. The loader and block providers are wrapped
 * with DoubleCheck.lazy, while the other members are built eagerly, so every inject call gets its
 * own repositories and actions but shares the Provider graph built in initialize.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.info;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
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
import ru.ralrovik.mlk.di.ui.blocks.loyalty.offerComplex.BlockLoyaltyOfferComplexDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.offerComplex.BlockLoyaltyOfferComplexDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyAcceptOffer;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyRejectOffer;
import ru.ralrovik.mlk.logic.actions.ActionTariffPersonalOfferMegapowersCheckedOptions;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltyOfferDetailedAdapter;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltyOfferDetailedAdapter_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOfferInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOfferInfo_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOfferPromocode;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOfferSurvey;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.ContentAvailableDao;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.offerDetailed.PersonalOfferDetailedRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.offerDetailed.PersonalOfferDetailedRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.loyalty.offerSurvey.OfferSurveyRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerAccept.OfferAcceptRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerReject.OfferRejectRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerReject.OfferRejectRequest;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSurveyAnswer.OfferSurveyAnswerRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSurveyAnswer.OfferSurveyAnswerRequest;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerViewCode.OfferViewCodeRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.ContentAvailableMapper;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.OfferSurveyMapper;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.PersonalOfferDetailedMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.post.OfferAcceptMapper;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.post.OfferViewCodeMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable.ContentAvailableRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offerDetailed.PersonalOfferDetailedRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offerSurvey.OfferSurveyRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerAccept.OfferAcceptRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerReject.OfferRejectRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerReject.OfferRejectRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerSurveyAnswer.OfferSurveyAnswerRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerSurveyAnswer.OfferSurveyAnswerRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerViewCode.OfferViewCodeRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.OfferSurveyStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.PersonalOfferDetailedStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.PersonalOfferDetailedStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.post.OfferAcceptStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.post.OfferViewCodeStrategy;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyOfferInfo;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyOfferInfo_MembersInjector;

public final class DaggerScreenLoyaltyOfferInfoComponent implements ScreenLoyaltyOfferInfoComponent {
  private final DaggerScreenLoyaltyOfferInfoComponent screenLoyaltyOfferInfoComponent = this;

  /**
   * Each Provider field here is assigned only inside initialize and is not final, so it is null
   * until the constructor's initialize call has finished; inject and
   * promoBannerDependencyProviderImpl read them and must not run earlier.
   */
  private Provider<PersonalOfferDetailedStrategy> personalOfferDetailedStrategyProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<PersonalOfferDetailedRepositoryImpl> personalOfferDetailedRepositoryImplProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<EntityLoyaltyOfferDetailedAdapter> entityLoyaltyOfferDetailedAdapterProvider;

  private Provider<LoaderLoyaltyOfferInfo> loaderLoyaltyOfferInfoProvider;

  private Provider<NavigationController> controllerProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<FeatureStoriesPresentationApi> providePresentationApiProvider;

  private Provider<BlockLoyaltyOfferComplexDependencyProviderImpl> blockLoyaltyOfferComplexDependencyProviderImplProvider;

  /**
   * The four final collaborators below are kept because the per-call factory methods need them
   * after construction; ProfileModule and StoriesModule are used only inside initialize and so are
   * not stored.
   */
  private final ContentAvailableModule contentAvailableModule;

  /**
   * Supplies the app database and the Rx schedulers; it is queried again on every factory-method
   * call rather than once.
   */
  private final AppProvider appProvider;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private final PromoBannerModule promoBannerModule;

  /**
   * Assigned in initialize before bindProfileDataApiProvider, which takes it as an argument.
   */
  private Provider<ProfileTracker> profileTrackerProvider;

  /**
   * Reachable only through Builder.build, which has already replaced missing modules with defaults
   * and checked that both providers are set, so none of these parameters is null here.
   */
  private DaggerScreenLoyaltyOfferInfoComponent(
      ContentAvailableModule contentAvailableModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      ProfileModule profileModuleParam,
      PromoBannerModule promoBannerModuleParam,
      StoriesModule storiesModuleParam,
      AppProvider appProviderParam,
      ScreenLoyaltyOfferInfoDependencyProvider screenLoyaltyOfferInfoDependencyProviderParam) {
    this.appProvider = appProviderParam;
    this.contentAvailableModule = contentAvailableModuleParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.promoBannerModule = promoBannerModuleParam;

    // initialize reads only its parameters, not the fields just assigned, so this call could come
    // before the assignments without changing the result.
    initialize(
        contentAvailableModuleParam,
        loadDataStrategyModuleParam,
        profileModuleParam,
        promoBannerModuleParam,
        storiesModuleParam,
        appProviderParam,
        screenLoyaltyOfferInfoDependencyProviderParam);
  }

  /**
   * Entry point for callers; appProvider and screenLoyaltyOfferInfoDependencyProvider must be set
   * before build, and all other setters are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new accept action each time it is called, with its own accept repository,
   * content-available loader and promo banner data API; nothing is shared with the reject action
   * built by actionLoyaltyRejectOffer.
   */
  private ActionLoyaltyAcceptOffer actionLoyaltyAcceptOffer() {
    return new ActionLoyaltyAcceptOffer(
        offerAcceptRepositoryImpl(), loaderLoyaltyContentAvailable(), featurePromoBannerDataApi());
  }

  /**
   * contentAvailableRepositoryImpl is reached twice here, directly and through
   * loaderLoyaltyContentAvailable, so the action receives two separate repository objects rather
   * than one shared instance.
   */
  private ActionLoyaltyRejectOffer actionLoyaltyRejectOffer() {
    return new ActionLoyaltyRejectOffer(
        offerRejectRepositoryImpl(),
        offerSurveyAnswerRepositoryImpl(),
        contentAvailableRepositoryImpl(),
        loaderLoyaltyContentAvailable(),
        featurePromoBannerDataApi());
  }

  /**
   * Asks ContentAvailableModule for the DAO over the app database; checkNotNullFromComponent
   * throws if provideAppDataBase returns null. Each repository build calls this twice, once for
   * the remote strategy and once for the local strategy.
   */
  private ContentAvailableDao contentAvailableDao() {
    return ContentAvailableModule_ContentAvailableDaoFactory.contentAvailableDao(
        contentAvailableModule, Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase()));
  }

  /**
   * Local-only strategy over the DAO, used by the repository alongside the remote-backed strategy.
   */
  private ContentAvailableLocalStrategy contentAvailableLocalStrategy() {
    return new ContentAvailableLocalStrategy(contentAvailableDao());
  }

  /**
   * Combines the remote-backed strategy, the local strategy and the app's Rx schedulers; every
   * call builds both strategies anew.
   */
  private ContentAvailableRepositoryImpl contentAvailableRepositoryImpl() {
    return new ContentAvailableRepositoryImpl(
        contentAvailableStrategy(),
        contentAvailableLocalStrategy(),
        Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  /**
   * Takes the load settings by calling LoadDataStrategyModule's provideConfig directly on each
   * call, not through provideConfigProvider, and creates a new remote service and mapper each
   * time.
   */
  private ContentAvailableStrategy contentAvailableStrategy() {
    return new ContentAvailableStrategy(
        contentAvailableDao(),
        new ContentAvailableRemoteServiceImpl(),
        new ContentAvailableMapper(),
        LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  /**
   * Builds the Provider graph in dependency order: each assignment reads fields set by earlier
   * lines, so moving one above its inputs would pass a null Provider into the factory. The raw
   * (Provider) casts let providers of implementation types be passed where the factory parameter's
   * generic type differs.
   */
  private void initialize(
      final ContentAvailableModule contentAvailableModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final ProfileModule profileModuleParam,
      final PromoBannerModule promoBannerModuleParam,
      final StoriesModule storiesModuleParam,
      final AppProvider appProviderParam,
      final ScreenLoyaltyOfferInfoDependencyProvider
          screenLoyaltyOfferInfoDependencyProviderParam) {

    // The remote service and mapper come from their own factories, so the strategy provider needs
    // no module or app state.
    this.personalOfferDetailedStrategyProvider =
        PersonalOfferDetailedStrategy_Factory.create(
            (Provider) PersonalOfferDetailedRemoteServiceImpl_Factory.create(),
            PersonalOfferDetailedMapper_Factory.create());

    // Reads the schedulers from appProviderParam on every get, with no caching in this provider.
    this.provideRxSchedulersProvider =
        new RxSchedulersProvider(appProviderParam);

    // Repository provider built from the strategy and scheduler providers above; only
    // loaderLoyaltyOfferInfoProvider uses it.
    this.personalOfferDetailedRepositoryImplProvider =
        PersonalOfferDetailedRepositoryImpl_Factory.create(
            (Provider) personalOfferDetailedStrategyProvider, provideRxSchedulersProvider);

    // A new FeatureTrackerDataApiImpl factory is created here, and another is created later for
    // the stories and promo banner wiring.
    this.profileTrackerProvider =
        ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());

    // The profile data API binding goes through ProfileModule with the tracker and
    // ProfileDataApiImpl; the adapter, the config loader, the stories dependencies and the promo
    // banner dependencies all reuse this one provider.
    this.bindProfileDataApiProvider =
        ProfileModule_BindProfileDataApiFactory.create(
            profileModuleParam,
            profileTrackerProvider,
            (Provider) ProfileDataApiImpl_Factory.create());

    // The adapter for detailed offers takes the API config provider and the profile data API
    // provider built just above.
    this.entityLoyaltyOfferDetailedAdapterProvider =
        EntityLoyaltyOfferDetailedAdapter_Factory.create(
            (Provider) ApiConfigProviderImpl_Factory.create(), bindProfileDataApiProvider);

    // The offer-info loader provider is what injectScreenLoyaltyOfferInfo wraps in
    // DoubleCheck.lazy, so nothing in this chain is built until the screen first calls get on its
    // Lazy.
    this.loaderLoyaltyOfferInfoProvider =
        LoaderLoyaltyOfferInfo_Factory.create(
            (Provider) personalOfferDetailedRepositoryImplProvider,
            entityLoyaltyOfferDetailedAdapterProvider);

    // Navigation comes from the screen's dependency provider, which supplies the
    // NavigationController. The router and the offer-complex block provider both depend on it.
    this.controllerProvider = new ControllerProvider(screenLoyaltyOfferInfoDependencyProviderParam);

    // The router provider is shared by the stories navigation, the stories dependencies and the
    // promo banner dependencies.
    this.featureRouterImplProvider =
        FeatureRouterImpl_Factory.create(controllerProvider);

    // Provider form of the same load settings that contentAvailableStrategy fetches directly, used
    // by the stories wiring and the promo banner Lazy.
    this.provideConfigProvider =
        LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);

    // Stories navigation is built on top of the feature router.
    this.storiesOuterNavigationImplProvider =
        StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);

    // The config loader combines the profile data API with DataApiImpl, and AppConfigApiImpl below
    // wraps it.
    this.loaderConfigProvider =
        LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());

    this.appConfigApiImplProvider =
        AppConfigApiImpl_Factory.create(loaderConfigProvider);

    // Twelve providers feed the stories dependency provider; most are fresh stateless factories,
    // while the router, navigation, config, profile API and app config providers are the shared
    // ones built above.
    this.storiesDependencyProviderImplProvider =
        StoriesDependencyProviderImpl_Factory.create(
            (Provider) featureRouterImplProvider,
            (Provider) storiesOuterNavigationImplProvider,
            provideConfigProvider,
            bindProfileDataApiProvider,
            (Provider) FeatureTrackerDataApiImpl_Factory.create(),
            (Provider) AppConfigProviderImpl_Factory.create(),
            (Provider) SpStorageApiImpl_Factory.create(),
            (Provider) DataApiImpl_Factory.create(),
            (Provider) ImagesApiImpl_Factory.create(),
            (Provider) StatusBarColorProviderApiImpl_Factory.create(),
            (Provider) appConfigApiImplProvider,
            (Provider) IntentsApiImpl_Factory.create());

    // The stories presentation API is produced by StoriesModule from the dependency provider
    // above; promoBannerDependencyProviderImpl consumes it lazily.
    this.providePresentationApiProvider =
        StoriesModule_ProvidePresentationApiFactory.create(
            storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);

    // The offer-complex block needs only the navigation controller provider; injection wraps it
    // lazily.
    this.blockLoyaltyOfferComplexDependencyProviderImplProvider =
        BlockLoyaltyOfferComplexDependencyProviderImpl_Factory.create(controllerProvider);
  }

  /**
   * New loader over a new content-available repository on each call; the accept and reject actions
   * each get their own.
   */
  private LoaderLoyaltyContentAvailable loaderLoyaltyContentAvailable() {
    return new LoaderLoyaltyContentAvailable(contentAvailableRepositoryImpl());
  }

  /**
   * Promocode loader backed by a new view-code repository on each call.
   */
  private LoaderLoyaltyOfferPromocode loaderLoyaltyOfferPromocode() {
    return new LoaderLoyaltyOfferPromocode(offerViewCodeRepositoryImpl());
  }

  /**
   * Survey loader backed by a new survey repository on each call.
   */
  private LoaderLoyaltyOfferSurvey loaderLoyaltyOfferSurvey() {
    return new LoaderLoyaltyOfferSurvey(offerSurveyRepositoryImpl());
  }

  /**
   * Each post repository below pairs a freshly built strategy with the app's Rx schedulers, which
   * must not be null.
   */
  private OfferAcceptRepositoryImpl offerAcceptRepositoryImpl() {
    return new OfferAcceptRepositoryImpl(
        offerAcceptStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  /**
   * The accept strategy is a remote service plus a mapper, with no local storage.
   */
  private OfferAcceptStrategy offerAcceptStrategy() {
    return new OfferAcceptStrategy(new OfferAcceptRemoteServiceImpl(), new OfferAcceptMapper());
  }

  /**
   * The reject repository is built on the generic operation strategy, which wraps only a remote
   * service and has no mapper.
   */
  private OfferRejectRepositoryImpl offerRejectRepositoryImpl() {
    return new OfferRejectRepositoryImpl(
        operationStrategyDefaultOfOfferRejectRequestAndOfferRejectRemoteService(),
        Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  /**
   * The survey-answer repository follows the same pattern as reject: an operation strategy plus
   * schedulers.
   */
  private OfferSurveyAnswerRepositoryImpl offerSurveyAnswerRepositoryImpl() {
    return new OfferSurveyAnswerRepositoryImpl(
        operationStrategyDefaultOfOfferSurveyAnswerRequestAndOfferSurveyAnswerRemoteService(),
        Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  /**
   * The survey repository uses a mapper-based strategy instead of the generic operation strategy.
   */
  private OfferSurveyRepositoryImpl offerSurveyRepositoryImpl() {
    return new OfferSurveyRepositoryImpl(
        offerSurveyStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private OfferSurveyStrategy offerSurveyStrategy() {
    return new OfferSurveyStrategy(new OfferSurveyRemoteServiceImpl(), new OfferSurveyMapper());
  }

  /**
   * The view-code repository feeds loaderLoyaltyOfferPromocode.
   */
  private OfferViewCodeRepositoryImpl offerViewCodeRepositoryImpl() {
    return new OfferViewCodeRepositoryImpl(
        offerViewCodeStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private OfferViewCodeStrategy offerViewCodeStrategy() {
    return new OfferViewCodeStrategy(
        new OfferViewCodeRemoteServiceImpl(), new OfferViewCodeMapper());
  }

  /**
   * Typed by request and remote-service interface; each call creates a new
   * OfferRejectRemoteServiceImpl.
   */
  private OperationStrategyDefault<OfferRejectRequest, OfferRejectRemoteService> operationStrategyDefaultOfOfferRejectRequestAndOfferRejectRemoteService() {
    return new OperationStrategyDefault<>(new OfferRejectRemoteServiceImpl());
  }

  /**
   * Same shape as the reject strategy, but for survey answers.
   */
  private OperationStrategyDefault<OfferSurveyAnswerRequest, OfferSurveyAnswerRemoteService> operationStrategyDefaultOfOfferSurveyAnswerRequestAndOfferSurveyAnswerRemoteService() {
    return new OperationStrategyDefault<>(new OfferSurveyAnswerRemoteServiceImpl());
  }

  /**
   * Called once by each action during one inject, so the accept and reject actions receive
   * separate promo banner data APIs built from separate dependency providers.
   */
  private FeaturePromoBannerDataApi featurePromoBannerDataApi() {
    return PromoBannerModule_ProvideDataApiFactory.provideDataApi(promoBannerModule, promoBannerDependencyProviderImpl());
  }

  /**
   * Each dependency is wrapped in DoubleCheck.lazy, so nothing is created until the promo banner
   * code calls get, and each Lazy then keeps its first value. Because this method makes new
   * wrappers per call, that caching holds per dependency provider only, not across the component.
   */
  private PromoBannerDependencyProviderImpl promoBannerDependencyProviderImpl() {
    return new PromoBannerDependencyProviderImpl(
        DoubleCheck.lazy((Provider) featureRouterImplProvider),
        DoubleCheck.lazy((Provider) ApiConfigProviderImpl_Factory.create()),
        DoubleCheck.lazy(provideConfigProvider),
        DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()),
        DoubleCheck.lazy(bindProfileDataApiProvider),
        DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()),
        DoubleCheck.lazy((Provider) ImagesApiImpl_Factory.create()),
        DoubleCheck.lazy(providePresentationApiProvider));
  }

  /**
   * Only the offer-info loader and the block provider are lazy; the survey loader, the promocode
   * loader and both actions are built in full during this call, including their repositories and
   * DAOs. The megapowers options action is created with no dependencies.
   */
  private ScreenLoyaltyOfferInfo injectScreenLoyaltyOfferInfo(ScreenLoyaltyOfferInfo instance) {
    ScreenLoyaltyOfferInfo_MembersInjector.injectLoader(
        instance, DoubleCheck.lazy(loaderLoyaltyOfferInfoProvider));
    ScreenLoyaltyOfferInfo_MembersInjector.injectLoaderSurvey(
        instance, loaderLoyaltyOfferSurvey());
    ScreenLoyaltyOfferInfo_MembersInjector.injectLoaderPromocode(
        instance, loaderLoyaltyOfferPromocode());
    ScreenLoyaltyOfferInfo_MembersInjector.injectActionAcceptOffer(
        instance, actionLoyaltyAcceptOffer());
    ScreenLoyaltyOfferInfo_MembersInjector.injectActionRejectOffer(
        instance, actionLoyaltyRejectOffer());
    ScreenLoyaltyOfferInfo_MembersInjector.injectBlockLoyaltyOfferComplexProvider(
        instance, DoubleCheck.lazy((Provider) blockLoyaltyOfferComplexDependencyProviderImplProvider));
    ScreenLoyaltyOfferInfo_MembersInjector.injectActionMegapowersCheckedOptions(
        instance, new ActionTariffPersonalOfferMegapowersCheckedOptions());
    return instance;
  }

  @Override
  public void inject(ScreenLoyaltyOfferInfo diContainer) {
    injectScreenLoyaltyOfferInfo(diContainer);
  }

  /**
   * Collects inputs for build. Module setters are optional because build supplies defaults; the
   * two provider setters are required.
   */
  public static final class Builder {
    private AppProvider appProvider;

    private ScreenLoyaltyOfferInfoDependencyProvider screenLoyaltyOfferInfoDependencyProvider;

    private ContentAvailableModule contentAvailableModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private ProfileModule profileModule;

    private PromoBannerModule promoBannerModule;

    private StoriesModule storiesModule;

    private Builder() {
    }

    /**
     * Accepts the module only to null-check it; it is not stored and has no effect on the built
     * graph.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * Required; a null argument throws here instead of failing later at build.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Missing modules are created with their no-arg constructors and kept in the builder's fields,
     * so a second build call reuses the same module instances. checkBuilderRequirement throws if
     * either required provider was never set.
     */
    public ScreenLoyaltyOfferInfoComponent build() {
      if (contentAvailableModule == null) {
        this.contentAvailableModule = new ContentAvailableModule();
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
      Preconditions.checkBuilderRequirement(screenLoyaltyOfferInfoDependencyProvider, ScreenLoyaltyOfferInfoDependencyProvider.class);
      return new DaggerScreenLoyaltyOfferInfoComponent(
          contentAvailableModule,
          loadDataStrategyModule,
          profileModule,
          promoBannerModule,
          storiesModule,
          appProvider,
          screenLoyaltyOfferInfoDependencyProvider);
    }

    /**
     * Optional; overrides the default ContentAvailableModule that the DAO and the load settings
     * are read through.
     */
    public Builder contentAvailableModule(ContentAvailableModule contentAvailableModule) {
      this.contentAvailableModule = Preconditions.checkNotNull(contentAvailableModule);
      return this;
    }

    /**
     * Null-checked and discarded, like the other deprecated setters.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    /**
     * Optional; the same instance serves both the direct provideConfig calls and
     * provideConfigProvider.
     */
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * Null-checked only; the module is not kept.
     */
    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * Optional; used only in initialize for the profile data API binding.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * Optional; stored on the component and used each time a promo banner data API is built.
     */
    public Builder promoBannerModule(PromoBannerModule promoBannerModule) {
      this.promoBannerModule = Preconditions.checkNotNull(promoBannerModule);
      return this;
    }

    /**
     * Required; the source of the NavigationController for the router and block providers.
     */
    public Builder screenLoyaltyOfferInfoDependencyProvider(
        ScreenLoyaltyOfferInfoDependencyProvider screenLoyaltyOfferInfoDependencyProvider) {
      this.screenLoyaltyOfferInfoDependencyProvider = Preconditions.checkNotNull(screenLoyaltyOfferInfoDependencyProvider);
      return this;
    }

    /**
     * Null-checked only; the module is not passed to the component.
     */
    @Deprecated
    public Builder screenLoyaltyOfferInfoModule(
        ScreenLoyaltyOfferInfoModule screenLoyaltyOfferInfoModule) {
      Preconditions.checkNotNull(screenLoyaltyOfferInfoModule);
      return this;
    }

    /**
     * Null-checked only; the shops module plays no part in this graph.
     */
    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    /**
     * Optional; used only in initialize for the stories presentation API.
     */
    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    /**
     * Null-checked only; tracker wiring here comes from tracker factories instead.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }
  }

  /**
   * Adapts the screen dependency provider to a Provider so factories can take the controller; it
   * asks again on every get.
   */
  private static final class ControllerProvider implements Provider<NavigationController> {
    private final ScreenLoyaltyOfferInfoDependencyProvider screenLoyaltyOfferInfoDependencyProvider;

    ControllerProvider(
        ScreenLoyaltyOfferInfoDependencyProvider screenLoyaltyOfferInfoDependencyProvider) {
      this.screenLoyaltyOfferInfoDependencyProvider = screenLoyaltyOfferInfoDependencyProvider;
    }

    @Override
    public NavigationController get() {
      // Throws if the dependency provider returns a null controller, so a missing controller
      // surfaces when the router or block provider first resolves it.
      return Preconditions.checkNotNullFromComponent(screenLoyaltyOfferInfoDependencyProvider.controller());
    }
  }

  /**
   * Adapts AppProvider's schedulers to a Provider for the Provider-based repository chain; the
   * factory methods call provideRxSchedulers directly instead.
   */
  private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    RxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      // No caching: each get asks the AppProvider again and fails if it returns null.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }
}
