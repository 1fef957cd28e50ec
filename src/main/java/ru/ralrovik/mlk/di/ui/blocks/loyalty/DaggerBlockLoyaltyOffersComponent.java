/*
 * Builds the object graph that gives a BlockLoyaltyOffers block its interests interactor. The
 * builder fills in default modules, requires an AppProvider, and hands all four to the
 * constructor, which wires a chain of Provider objects in initialize. Two chains meet in the
 * interactor. The save chain runs from the remote operation strategy through the save repository
 * to the save action, which also takes the content-availability loader. The load chain runs from
 * the interests DAO through the strategy and repository to the loader. Only the two DAO providers
 * are wrapped in DoubleCheck, so only those DAOs are created once per component and shared.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault_Factory;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.loyalty.ContentAvailableModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.ContentAvailableModule_ContentAvailableDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.loyalty.InterestsModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.InterestsModule_InterestsDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyInterestsSave;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyInterestsSave_Factory;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyInterests;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyInterests_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyInterests;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyInterests_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.ContentAvailableDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.InterestsDao;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.loyalty.interests.InterestsRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.interests.InterestsRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.loyalty.post.interestsSave.InterestsSaveRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.post.interestsSave.InterestsSaveRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.loyalty.post.interestsSave.InterestsSaveRequest;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.ContentAvailableMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.InterestsMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable.ContentAvailableRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.interests.InterestsRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.interestsSave.InterestsSaveRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.interestsSave.InterestsSaveRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableLocalStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.InterestsStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.InterestsStrategy_Factory;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyOffers;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyOffers_MembersInjector;

public final class DaggerBlockLoyaltyOffersComponent implements BlockLoyaltyOffersComponent {
  private final DaggerBlockLoyaltyOffersComponent blockLoyaltyOffersComponent = this;

  /**
   * Remote write strategy for interest-save requests, built over the remote save service factory;
   * it feeds the save repository.
   */
  private Provider<OperationStrategyDefault<InterestsSaveRequest, InterestsSaveRemoteService>>
      operationStrategyDefaultProvider;

  /**
   * Schedulers taken from AppProvider, shared by all three repositories in this graph: save,
   * content availability and interests.
   */
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<InterestsSaveRepositoryImpl> interestsSaveRepositoryImplProvider;

  /**
   * Database taken from AppProvider; both DAO providers are built over it.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * Cached through DoubleCheck, so the combined and the local content-availability strategies
   * share one DAO object.
   */
  private Provider<ContentAvailableDao> contentAvailableDaoProvider;

  /**
   * Load settings from LoadDataStrategyModule, passed to both the content-availability strategy
   * and the interests strategy.
   */
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<ContentAvailableStrategy> contentAvailableStrategyProvider;

  private Provider<ContentAvailableLocalStrategy> contentAvailableLocalStrategyProvider;

  private Provider<ContentAvailableRepositoryImpl> contentAvailableRepositoryImplProvider;

  /**
   * The block never receives this loader directly; it reaches the block only through the save
   * action.
   */
  private Provider<LoaderLoyaltyContentAvailable> loaderLoyaltyContentAvailableProvider;

  private Provider<ActionLoyaltyInterestsSave> actionLoyaltyInterestsSaveProvider;

  /**
   * Cached like the content-availability DAO, and used only by the interests strategy.
   */
  private Provider<InterestsDao> interestsDaoProvider;

  private Provider<InterestsStrategy> interestsStrategyProvider;

  private Provider<InterestsRepositoryImpl> interestsRepositoryImplProvider;

  private Provider<LoaderLoyaltyInterests> loaderLoyaltyInterestsProvider;

  /**
   * Top of the graph and the one provider handed to the injected block.
   */
  private Provider<InteractorLoyaltyInterests> interactorLoyaltyInterestsProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already defaulted or checked
   * every argument.
   */
  private DaggerBlockLoyaltyOffersComponent(ContentAvailableModule contentAvailableModuleParam,
      InterestsModule interestsModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {

    initialize(contentAvailableModuleParam, interestsModuleParam, loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order: each factory is created from providers already assigned
   * above it. Moving a line above one it reads would pass a null provider into a factory. Nothing
   * is resolved here; objects are made only when get() is called later.
   */
  private void initialize(final ContentAvailableModule contentAvailableModuleParam,
      final InterestsModule interestsModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam) {
    // The save chain uses only the remote service; no DAO or load settings enter it.
    this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create(InterestsSaveRemoteServiceImpl_Factory.create());

    // Asks AppProvider again on every get(); the value is not cached in this component.
    this.provideRxSchedulersProvider = new ProvideRxSchedulersProvider(appProviderParam);

    this.interestsSaveRepositoryImplProvider = InterestsSaveRepositoryImpl_Factory.create((Provider) operationStrategyDefaultProvider, provideRxSchedulersProvider);

    this.provideAppDataBaseProvider = new ProvideAppDataBaseProvider(appProviderParam);

    // DoubleCheck makes the first get() create the DAO from the database provider. Later calls
    // return that same instance.
    this.contentAvailableDaoProvider = DoubleCheck.provider(ContentAvailableModule_ContentAvailableDaoFactory.create(contentAvailableModuleParam, provideAppDataBaseProvider));

    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);

    // Combined strategy built from the cached DAO, a remote service, a mapper and the shared load
    // settings.
    this.contentAvailableStrategyProvider = ContentAvailableStrategy_Factory.create(contentAvailableDaoProvider, (Provider) ContentAvailableRemoteServiceImpl_Factory.create(), ContentAvailableMapper_Factory.create(), provideConfigProvider);

    this.contentAvailableLocalStrategyProvider = ContentAvailableLocalStrategy_Factory.create(contentAvailableDaoProvider);
    // The repository receives both the combined strategy and the local-only strategy, plus the
    // schedulers.
    this.contentAvailableRepositoryImplProvider = ContentAvailableRepositoryImpl_Factory.create((Provider) contentAvailableStrategyProvider, (Provider) contentAvailableLocalStrategyProvider, provideRxSchedulersProvider);

    this.loaderLoyaltyContentAvailableProvider = LoaderLoyaltyContentAvailable_Factory.create(contentAvailableRepositoryImplProvider);

    // The save action depends on the content-availability loader as well as the save repository,
    // which links the save chain to content availability.
    this.actionLoyaltyInterestsSaveProvider = ActionLoyaltyInterestsSave_Factory.create((Provider) interestsSaveRepositoryImplProvider, loaderLoyaltyContentAvailableProvider);

    // Cached the same way as the content-availability DAO and built from the same database
    // provider.
    this.interestsDaoProvider = DoubleCheck.provider(InterestsModule_InterestsDaoFactory.create(interestsModuleParam, provideAppDataBaseProvider));

    this.interestsStrategyProvider = InterestsStrategy_Factory.create(interestsDaoProvider, (Provider) InterestsRemoteServiceImpl_Factory.create(), InterestsMapper_Factory.create(), provideConfigProvider);

    this.interestsRepositoryImplProvider = InterestsRepositoryImpl_Factory.create(interestsStrategyProvider, provideRxSchedulersProvider);

    this.loaderLoyaltyInterestsProvider = LoaderLoyaltyInterests_Factory.create(interestsRepositoryImplProvider);

    // Joins the save action and the interests loader.
    this.interactorLoyaltyInterestsProvider = InteractorLoyaltyInterests_Factory.create(actionLoyaltyInterestsSaveProvider, loaderLoyaltyInterestsProvider);
  }

  @Override
  public void inject(BlockLoyaltyOffers block) {
    // Passes the interactor provider itself, not a built interactor, to the members injector.
    injectBlockLoyaltyOffers(block);
  }

  private BlockLoyaltyOffers injectBlockLoyaltyOffers(BlockLoyaltyOffers instance) {
    BlockLoyaltyOffers_MembersInjector.injectInteractor(instance, interactorLoyaltyInterestsProvider);
    return instance;
  }

  /**
   * Adapts AppProvider to a Provider. Each get() asks AppProvider again and throws
   * NullPointerException if it returns null.
   */
  private static final class ProvideAppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    ProvideAppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  /**
   * Same adapter for schedulers: no caching, and a null from AppProvider throws
   * NullPointerException.
   */
  private static final class ProvideRxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    ProvideRxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }

  /**
   * Collects constructor arguments. The three module setters are optional; appProvider is
   * required.
   */
  public static final class Builder {
    private ContentAvailableModule contentAvailableModule;

    private InterestsModule interestsModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder contentAvailableModule(ContentAvailableModule contentAvailableModule) {
      // Null is rejected with NullPointerException; to get the default module, skip the call
      // instead of passing null.
      this.contentAvailableModule = Preconditions.checkNotNull(contentAvailableModule);
      return this;
    }

    public Builder interestsModule(InterestsModule interestsModule) {
      this.interestsModule = Preconditions.checkNotNull(interestsModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * A missing module is created with its no-argument constructor. A missing AppProvider makes
     * checkBuilderRequirement throw IllegalStateException before any provider exists. For example,
     * builder().appProvider(p).build() gives a component over three default modules and p.
     */
    public BlockLoyaltyOffersComponent build() {
      if (contentAvailableModule == null) {
        this.contentAvailableModule = new ContentAvailableModule();
      }
      if (interestsModule == null) {
        this.interestsModule = new InterestsModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockLoyaltyOffersComponent(contentAvailableModule, interestsModule, loadDataStrategyModule, appProvider);
    }
  }
}
