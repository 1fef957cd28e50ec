/*
 * Builds the object graph for the loyalty interests screen and injects it into
 * ScreenLoyaltyInterestsDIContainer. The Builder collects the modules and the required
 * AppProvider, and the constructor wires a chain of providers once in initialize. Each inject then
 * builds an InteractorLoyaltyInterests whose save action is resolved lazily from that chain and
 * whose interests loader is built directly. The database and schedulers come from AppProvider on
 * demand, and the two DAO providers cache their first result, so one component hands out one DAO
 * of each kind. Saving runs action, save repository, operation strategy and remote service;
 * loading runs loader, repository, strategy, DAO, remote service and mapper.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.interests;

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
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyInterests_MembersInjector;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyInterests;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.ContentAvailableDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.InterestsDao;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.loyalty.interests.InterestsRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.post.interestsSave.InterestsSaveRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.post.interestsSave.InterestsSaveRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.loyalty.post.interestsSave.InterestsSaveRequest;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.ContentAvailableMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.InterestsMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable.ContentAvailableRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.interests.InterestsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.interestsSave.InterestsSaveRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.interestsSave.InterestsSaveRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableLocalStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.InterestsStrategy;

public final class DaggerScreenLoyaltyInterestsComponent implements ScreenLoyaltyInterestsComponent {
  private final DaggerScreenLoyaltyInterestsComponent screenLoyaltyInterestsComponent = this;

  /**
   * These provider fields are assigned once in initialize and only read afterward, so they behave
   * as final once construction ends.
   */
  private Provider<OperationStrategyDefault<InterestsSaveRequest, InterestsSaveRemoteService>> operationStrategyDefaultProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<InterestsSaveRepositoryImpl> interestsSaveRepositoryImplProvider;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<ContentAvailableDao> contentAvailableDaoProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<ContentAvailableStrategy> contentAvailableStrategyProvider;

  private Provider<ContentAvailableLocalStrategy> contentAvailableLocalStrategyProvider;

  private Provider<ContentAvailableRepositoryImpl> contentAvailableRepositoryImplProvider;

  private Provider<LoaderLoyaltyContentAvailable> loaderLoyaltyContentAvailableProvider;

  private Provider<ActionLoyaltyInterestsSave> actionLoyaltyInterestsSaveProvider;

  private Provider<InterestsDao> interestsDaoProvider;

  /**
   * Kept as fields because interestsStrategy and interestsRepositoryImpl build objects outside the
   * provider chain and read these on every call.
   */
  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  /**
   * Private, so instances come only from Builder.build, which fills in the missing modules and
   * enforces that appProvider is set.
   */
  private DaggerScreenLoyaltyInterestsComponent(ContentAvailableModule contentAvailableModuleParam,
      InterestsModule interestsModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    initialize(contentAvailableModuleParam, interestsModuleParam, loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new strategy on every call from the cached InterestsDao, a fresh remote service and
   * mapper, and settings taken straight from the module rather than through provideConfigProvider.
   */
  private InterestsStrategy interestsStrategy() {
    return new InterestsStrategy(interestsDaoProvider.get(), new InterestsRemoteServiceImpl(), new InterestsMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private InterestsRepositoryImpl interestsRepositoryImpl() {
    // Throws NullPointerException if AppProvider returns null schedulers, so a missing binding
    // fails while the repository is being built.
    return new InterestsRepositoryImpl(interestsStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  /**
   * Nothing here is memoized: every call yields a new loader over a new repository and strategy
   * chain.
   */
  private LoaderLoyaltyInterests loaderLoyaltyInterests() {
    return new LoaderLoyaltyInterests(interestsRepositoryImpl());
  }

  /**
   * DoubleCheck.lazy defers building ActionLoyaltyInterestsSave until the interactor first calls
   * get() on the Lazy, and then keeps that one instance for later calls.
   */
  private InteractorLoyaltyInterests interactorLoyaltyInterests() {
    return injectInteractorLoyaltyInterests(InteractorLoyaltyInterests_Factory.newInstance(DoubleCheck.lazy(actionLoyaltyInterestsSaveProvider)));
  }

  /**
   * The raw Provider casts pass providers of implementation types where factories expect interface
   * types, which is why the unchecked warning is suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ContentAvailableModule contentAvailableModuleParam,
      final InterestsModule interestsModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam) {
    // Order matters: each factory captures the provider references it receives when it is created.
    // A provider must therefore be assigned before any line that passes it on, or the factory
    // would capture null.
    this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) InterestsSaveRemoteServiceImpl_Factory.create());
    // Fetches the schedulers from AppProvider on every get() and keeps none of them.
    this.provideRxSchedulersProvider = new ProvideRxSchedulersProvider(appProviderParam);
    this.interestsSaveRepositoryImplProvider = InterestsSaveRepositoryImpl_Factory.create((Provider) operationStrategyDefaultProvider, provideRxSchedulersProvider);
    this.provideAppDataBaseProvider = new ProvideAppDataBaseProvider(appProviderParam);
    // DoubleCheck.provider caches the first DAO, so the content strategy and the local strategy
    // share one ContentAvailableDao for the life of this component.
    this.contentAvailableDaoProvider = DoubleCheck.provider(ContentAvailableModule_ContentAvailableDaoFactory.create(contentAvailableModuleParam, provideAppDataBaseProvider));
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // Not cached: each get() makes a new strategy with a new remote service and mapper, while the
    // DAO stays shared.
    this.contentAvailableStrategyProvider = ContentAvailableStrategy_Factory.create(contentAvailableDaoProvider, (Provider) ContentAvailableRemoteServiceImpl_Factory.create(), ContentAvailableMapper_Factory.create(), provideConfigProvider);
    this.contentAvailableLocalStrategyProvider = ContentAvailableLocalStrategy_Factory.create(contentAvailableDaoProvider);
    this.contentAvailableRepositoryImplProvider = ContentAvailableRepositoryImpl_Factory.create((Provider) contentAvailableStrategyProvider, (Provider) contentAvailableLocalStrategyProvider, provideRxSchedulersProvider);
    this.loaderLoyaltyContentAvailableProvider = LoaderLoyaltyContentAvailable_Factory.create((Provider) contentAvailableRepositoryImplProvider);
    // The save action gets the content-available loader provider together with the save repository
    // provider. This action is the only consumer of that loader in this component.
    this.actionLoyaltyInterestsSaveProvider = ActionLoyaltyInterestsSave_Factory.create((Provider) interestsSaveRepositoryImplProvider, loaderLoyaltyContentAvailableProvider);
    // Cached the same way as the content DAO. Only interestsStrategy uses it, and that runs after
    // construction.
    this.interestsDaoProvider = DoubleCheck.provider(InterestsModule_InterestsDaoFactory.create(interestsModuleParam, provideAppDataBaseProvider));
  }

  /**
   * Each call builds a new interactor. Two containers injected from one component therefore share
   * the DAOs but not the interactor, the loaders or the save action.
   */
  @Override
  public void inject(ScreenLoyaltyInterestsDIContainer screenLoyaltyInterestsDIContainer) {
    injectScreenLoyaltyInterestsDIContainer(screenLoyaltyInterestsDIContainer);
  }

  /**
   * The interactor's constructor receives only the Lazy save action; the interests loader is set
   * here as a field before the instance is returned.
   */
  private InteractorLoyaltyInterests injectInteractorLoyaltyInterests(
      InteractorLoyaltyInterests instance) {
    InteractorLoyaltyInterests_MembersInjector.injectLoaderInterests(instance, loaderLoyaltyInterests());
    return instance;
  }

  private ScreenLoyaltyInterestsDIContainer injectScreenLoyaltyInterestsDIContainer(
      ScreenLoyaltyInterestsDIContainer instance) {
    ScreenLoyaltyInterestsDIContainer_MembersInjector.injectInteractor(instance, interactorLoyaltyInterests());
    return instance;
  }

  /**
   * Every setter rejects null with NullPointerException, so a module can be left unset to get its
   * default but can never be explicitly cleared.
   */
  public static final class Builder {
    private ContentAvailableModule contentAvailableModule;

    private InterestsModule interestsModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder contentAvailableModule(ContentAvailableModule contentAvailableModule) {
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
     * The three modules get new default instances when unset, but AppProvider has no default and a
     * missing one throws IllegalStateException. For example, ScreenLoyaltyInterestsComponent.init
     * sets only appProvider, so all three modules are created here.
     */
    public ScreenLoyaltyInterestsComponent build() {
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
      return new DaggerScreenLoyaltyInterestsComponent(contentAvailableModule, interestsModule, loadDataStrategyModule, appProvider);
    }
  }

  /**
   * Adapts the AppProvider method to the Provider interface so factories can depend on it. The
   * null check turns a null return into a NullPointerException on each get().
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
   * Same adapter for the database. The DAO providers call it only until each DAO is first built,
   * because they cache their result.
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
}
