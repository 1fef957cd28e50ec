/*
 * Builds the object graph for the loyalty offer survey screen and gives that screen a provider of
 * ActionLoyaltyRejectOffer. Builder collects two required dependencies, AppProvider and
 * ScreenLoyaltyOfferSurveyDependencyProvider. It also takes five modules, and build() creates any
 * that were not supplied with their no-argument constructors. The private constructor runs
 * initialize once, and initialize assigns Provider fields in dependency order, so each factory
 * receives providers that are already set. inject then hands the screen the action provider
 * itself, not an instance. The three nested classes wrap calls on the two outside dependencies as
 * Provider objects.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.offers;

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
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyOfferSurvey;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyOfferSurvey_MembersInjector;

public final class DaggerScreenLoyaltyOfferSurveyComponent implements ScreenLoyaltyOfferSurveyComponent {
  /**
   * Each Provider field is one link of the graph. The fields are assigned only in initialize, then
   * read by later factories in that method and by the injector.
   */
  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<ContentAvailableDao> contentAvailableDaoProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<ContentAvailableStrategy> contentAvailableStrategyProvider;

  private Provider<ContentAvailableLocalStrategy> contentAvailableLocalStrategyProvider;

  private Provider<LoaderLoyaltyContentAvailable> loaderLoyaltyContentAvailableProvider;

  /**
   * Two providers share the generic OperationStrategyDefault type, one for each remote service.
   * Their type arguments keep the reject strategy and the survey-answer strategy apart.
   */
  private Provider<OperationStrategyDefault<OfferRejectRequest, OfferRejectRemoteService>> operationStrategyDefaultProvider;

  private Provider<OfferRejectRepositoryImpl> offerRejectRepositoryImplProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<OperationStrategyDefault<OfferSurveyAnswerRequest, OfferSurveyAnswerRemoteService>> operationStrategyDefaultSurveyProvider;

  private Provider<OfferSurveyAnswerRepositoryImpl> offerSurveyAnswerRepositoryImplProvider;

  private Provider<ContentAvailableRepositoryImpl> contentAvailableRepositoryImplProvider;

  private Provider<ActionLoyaltyRejectOffer> actionLoyaltyRejectOfferProvider;

  private Provider<FeatureStoriesPresentationApi> providePresentationApiProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<FeaturePromoBannerDataApi> provideDataApiProvider;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<NavigationController> getControllerProvider;

  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  private final DaggerScreenLoyaltyOfferSurveyComponent screenLoyaltyOfferSurveyComponent = this;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * filled module defaults and checked both required dependencies.
   */
  private DaggerScreenLoyaltyOfferSurveyComponent(ContentAvailableModule contentAvailableModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, PromoBannerModule promoBannerModuleParam,
      ProfileModule profileModuleParam, StoriesModule storiesModuleParam, AppProvider appProviderParam,
      ScreenLoyaltyOfferSurveyDependencyProvider screenLoyaltyOfferSurveyDependencyProviderParam) {
    initialize(contentAvailableModuleParam, loadDataStrategyModuleParam, promoBannerModuleParam, profileModuleParam, storiesModuleParam, appProviderParam, screenLoyaltyOfferSurveyDependencyProviderParam);

  }

  /**
   * ScreenLoyaltyOfferSurveyComponent.create calls appProvider and
   * screenLoyaltyOfferSurveyDependencyProvider on the returned builder before calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters, because each line passes fields assigned by earlier lines. A field
   * read before its assignment is still null, and that null would reach the factory. For example,
   * contentAvailableRepositoryImplProvider needs both content strategies. Those need
   * contentAvailableDaoProvider, which in turn needs provideAppDataBaseProvider.
   */
  private void initialize(final ContentAvailableModule contentAvailableModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final PromoBannerModule promoBannerModuleParam, final ProfileModule profileModuleParam,
      final StoriesModule storiesModuleParam, final AppProvider appProviderParam,
      final ScreenLoyaltyOfferSurveyDependencyProvider screenLoyaltyOfferSurveyDependencyProviderParam) {
    // The raw (Provider) casts drop the generic type so that a provider of one class can be passed
    // where a factory parameter names another type. The compiler no longer checks that match, so a
    // wrong pairing would surface only when get() runs.
    this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) OfferRejectRemoteServiceImpl_Factory.create());
    // Schedulers come from the application-wide AppProvider through an adapter. This one provider
    // instance is shared by the reject, survey-answer and content-available repositories.
    this.provideRxSchedulersProvider = new RxSchedulersProvider(appProviderParam);
    this.offerRejectRepositoryImplProvider = OfferRejectRepositoryImpl_Factory.create((Provider) operationStrategyDefaultProvider, provideRxSchedulersProvider);
    // This uses the same strategy factory as above, but over the survey-answer remote service, and
    // the result is stored in a separate field.
    this.operationStrategyDefaultSurveyProvider = OperationStrategyDefault_Factory.create((Provider) OfferSurveyAnswerRemoteServiceImpl_Factory.create());
    this.offerSurveyAnswerRepositoryImplProvider = OfferSurveyAnswerRepositoryImpl_Factory.create((Provider) operationStrategyDefaultSurveyProvider, provideRxSchedulersProvider);
    // The database is also taken from AppProvider, and the DAO factory on the next line pairs it
    // with the ContentAvailableModule instance from the builder.
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    this.contentAvailableDaoProvider = ContentAvailableModule_ContentAvailableDaoFactory.create(contentAvailableModuleParam, provideAppDataBaseProvider);
    // The load settings from LoadDataStrategyModule are shared by ContentAvailableStrategy and by
    // both the stories and promo-banner dependency providers.
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // ContentAvailableStrategy receives the DAO, a remote service, a mapper and the load settings.
    // ContentAvailableLocalStrategy on the next line receives only the DAO. Both read through the
    // same DAO provider.
    this.contentAvailableStrategyProvider = ContentAvailableStrategy_Factory.create(contentAvailableDaoProvider, (Provider) ContentAvailableRemoteServiceImpl_Factory.create(), ContentAvailableMapper_Factory.create(), provideConfigProvider);
    this.contentAvailableLocalStrategyProvider = ContentAvailableLocalStrategy_Factory.create(contentAvailableDaoProvider);
    // The repository provider is read twice: by the loader on the next line and directly by the
    // reject action at the end.
    this.contentAvailableRepositoryImplProvider = ContentAvailableRepositoryImpl_Factory.create((Provider) contentAvailableStrategyProvider, (Provider) contentAvailableLocalStrategyProvider, provideRxSchedulersProvider);
    this.loaderLoyaltyContentAvailableProvider = LoaderLoyaltyContentAvailable_Factory.create((Provider) contentAvailableRepositoryImplProvider);
    // The navigation controller is the only value taken from the screen-level dependency. The
    // router built on it is shared by stories outer navigation, the stories dependency provider
    // and the promo-banner dependency provider.
    this.getControllerProvider = new ControllerProvider(screenLoyaltyOfferSurveyDependencyProviderParam);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(getControllerProvider);
    // The profile tracker feeds ProfileModule's binding. That bound FeatureProfileDataApi is then
    // passed to the config loader and to both feature dependency providers.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(profileModuleParam, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // LoaderConfig combines the bound profile data API with a DataApiImpl provider. The
    // AppConfigApiImpl built on it on the next line is consumed only by the stories dependency
    // provider.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    // The stories wiring takes twelve providers. Its presentation API, built on the next line, is
    // later passed to the promo-banner dependency provider, so promo-banner wiring must come after
    // stories wiring.
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    this.providePresentationApiProvider = StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
    // The promo-banner wiring takes eight providers, the last being the stories presentation API.
    // PromoBannerModule's factory on the next line turns this dependency provider into a
    // FeaturePromoBannerDataApi provider.
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePresentationApiProvider);
    this.provideDataApiProvider = PromoBannerModule_ProvideDataApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
    // This comes last because the action needs five providers assigned above: the reject
    // repository, the survey-answer repository, the content-available repository, its loader, and
    // the promo-banner data API.
    this.actionLoyaltyRejectOfferProvider = ActionLoyaltyRejectOffer_Factory.create((Provider) offerRejectRepositoryImplProvider, (Provider) offerSurveyAnswerRepositoryImplProvider, (Provider) contentAvailableRepositoryImplProvider, loaderLoyaltyContentAvailableProvider, provideDataApiProvider);
  }

  /**
   * Passes the provider rather than a built action, so the screen decides when and how often get()
   * runs. The same screen instance it received is returned.
   */
  private ScreenLoyaltyOfferSurvey injectScreenLoyaltyOfferSurvey(ScreenLoyaltyOfferSurvey instance) {
    ScreenLoyaltyOfferSurvey_MembersInjector.injectActionRejectOffer(instance, actionLoyaltyRejectOfferProvider);
    return instance;
  }

  /**
   * This is the only public injection point, and it is declared by the component interface. A
   * component must be obtained from Builder.build before it can be called.
   */
  @Override
  public void inject(ScreenLoyaltyOfferSurvey screen) {
    injectScreenLoyaltyOfferSurvey(screen);
  }

  /**
   * Module fields still null when build runs are filled with defaults. appProvider and
   * screenLoyaltyOfferSurveyDependencyProvider have no default and must be set.
   */
  public static final class Builder {
    private ContentAvailableModule contentAvailableModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private PromoBannerModule promoBannerModule;

    private ProfileModule profileModule;

    private StoriesModule storiesModule;

    private AppProvider appProvider;

    private ScreenLoyaltyOfferSurveyDependencyProvider screenLoyaltyOfferSurveyDependencyProvider;

    private Builder() {
    }

    /**
     * Each setter rejects null at once through checkNotNull, so a null argument fails at the
     * setter rather than in build. Calling a setter twice keeps the last value.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder screenLoyaltyOfferSurveyDependencyProvider(
        ScreenLoyaltyOfferSurveyDependencyProvider screenLoyaltyOfferSurveyDependencyProvider) {
      this.screenLoyaltyOfferSurveyDependencyProvider = Preconditions.checkNotNull(screenLoyaltyOfferSurveyDependencyProvider);
      return this;
    }

    public Builder contentAvailableModule(ContentAvailableModule contentAvailableModule) {
      this.contentAvailableModule = Preconditions.checkNotNull(contentAvailableModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder promoBannerModule(PromoBannerModule promoBannerModule) {
      this.promoBannerModule = Preconditions.checkNotNull(promoBannerModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used; this call only checks it for null.
     */
    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used; this call only checks it for null.
     */
    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used; this call only checks it for null.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used; this call only checks it for null.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used; this call only checks it for null.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    /**
     * For example, create in the component interface sets only the two required values. That
     * leaves all five module fields null here, and each gets a new default instance.
     */
    public ScreenLoyaltyOfferSurveyComponent build() {
      if(contentAvailableModule == null) {
        this.contentAvailableModule = new ContentAvailableModule();
      }
      if(loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if(promoBannerModule == null) {
        this.promoBannerModule = new PromoBannerModule();
      }
      if(profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if(storiesModule == null) {
        this.storiesModule = new StoriesModule();
      }
      // Both required values are checked after the defaults are filled. If either was never set,
      // checkBuilderRequirement throws with the missing class in its message, and no component is
      // constructed.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(screenLoyaltyOfferSurveyDependencyProvider, ScreenLoyaltyOfferSurveyDependencyProvider.class);
      return new DaggerScreenLoyaltyOfferSurveyComponent(contentAvailableModule, loadDataStrategyModule, promoBannerModule, profileModule, storiesModule, appProvider, screenLoyaltyOfferSurveyDependencyProvider);
    }
  }

  /**
   * Each get() calls getController on the wrapped dependency again rather than caching the result.
   * checkNotNullFromComponent throws if that call returns null.
   */
  private static final class ControllerProvider implements Provider<NavigationController> {
    private final ScreenLoyaltyOfferSurveyDependencyProvider screenLoyaltyOfferSurveyDependencyProvider;

    ControllerProvider(
        ScreenLoyaltyOfferSurveyDependencyProvider screenLoyaltyOfferSurveyDependencyProvider) {
      this.screenLoyaltyOfferSurveyDependencyProvider = screenLoyaltyOfferSurveyDependencyProvider;
    }

    @Override
    public NavigationController get() {
      return Preconditions.checkNotNullFromComponent(screenLoyaltyOfferSurveyDependencyProvider.getController());
    }
  }

  /**
   * This uses the same adapter pattern over AppProvider.provideRxSchedulers, including the null
   * check on every get().
   */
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

  /**
   * This adapter over AppProvider.provideAppDataBase is read only by the ContentAvailableModule
   * DAO factory.
   */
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
}
