/*
 * Assembles the object graph behind the auth-finish interactor from an AppProvider and two
 * modules, then hands it to a DI container. The builder collects the modules and the AppProvider,
 * build() fills in default modules, and the constructor wires the providers. After that, inject()
 * builds a LoaderLoyaltyOffersSummary through a chain of private factory methods: the loader wraps
 * a repository, the repository wraps a strategy, and the strategy gets a DAO, a remote service, a
 * mapper and a load config. The DAO is the only object cached, so one instance is shared across
 * calls on the same component.
 */
package ru.ralrovik.mlk.di.logic.interactors.auth;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.loyalty.summary.OffersSummaryModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.summary.OffersSummaryModule_OffersSummaryDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOffersSummary;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersSummaryDao;
import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.summary.OffersSummaryMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersSummaryRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.OffersSummaryStrategy;

@SuppressWarnings("all")
public final class DaggerInteractorAuthFinishComponent implements InteractorAuthFinishComponent {
  /**
   * Kept as a field because offersSummaryStrategy() reads its config on every call; the
   * OffersSummaryModule is not kept, since it is used only once, in initialize(), to build the DAO
   * factory.
   */
  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  private final DaggerInteractorAuthFinishComponent interactorAuthFinishComponent = this;

  /**
   * Not cached, so each get() asks the AppProvider for the database again.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * Scoped DAO provider: the first get() creates the DAO and later calls return that same instance
   * for the life of this component.
   */
  private Provider<OffersSummaryDao> offersSummaryDaoProvider;

  private DaggerInteractorAuthFinishComponent(OffersSummaryModule offersSummaryModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    // Runs after both fields are assigned, so the providers are ready before any inject() call can
    // reach offersSummaryStrategy().
    initialize(offersSummaryModuleParam, loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final OffersSummaryModule offersSummaryModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // DoubleCheck turns the plain factory into a lazy, thread-safe single instance, matching the
    // @FeatureScope on the module's DAO method.
    this.offersSummaryDaoProvider = DoubleCheck.provider(OffersSummaryModule_OffersSummaryDaoFactory.create(offersSummaryModuleParam, provideAppDataBaseProvider));
  }

  @Override
  public void inject(InteractorAuthFinishDIContainer interactorAuthFinishDIContainer) {
    injectInteractorAuthFinishDIContainer(interactorAuthFinishDIContainer);
  }

  /**
   * Builds a new loader on each call and writes it straight into the container's field, so two
   * inject() calls give two loaders that share one DAO.
   */
  private InteractorAuthFinishDIContainer injectInteractorAuthFinishDIContainer(InteractorAuthFinishDIContainer instance) {
    InteractorAuthFinishDIContainer_MembersInjector.injectLoaderLoyaltyOffersSummary(instance, loaderLoyaltyOffersSummary());
    return instance;
  }

  private LoaderLoyaltyOffersSummary loaderLoyaltyOffersSummary() {
    return new LoaderLoyaltyOffersSummary(offersSummaryRepositoryImpl());
  }

  /**
   * Each call creates a new repository and strategy; it throws NullPointerException if the
   * AppProvider returns null schedulers.
   */
  private OffersSummaryRepositoryImpl offersSummaryRepositoryImpl() {
    return new OffersSummaryRepositoryImpl(offersSummaryStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  /**
   * The remote service and mapper are created with new on every call; only the DAO comes from the
   * cached provider.
   */
  private OffersSummaryStrategy offersSummaryStrategy() {
    return new OffersSummaryStrategy(offersSummaryDaoProvider.get(), new OffersSummaryRemoteServiceImpl(), new OffersSummaryMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  /**
   * Adapts the AppProvider dependency into a Provider, so the DAO factory can pull the database
   * lazily.
   */
  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // Throws NullPointerException if the AppProvider returns null instead of a database.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  public static final class Builder {
    private OffersSummaryModule offersSummaryModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder offersSummaryModule(OffersSummaryModule offersSummaryModule) {
      this.offersSummaryModule = Preconditions.checkNotNull(offersSummaryModule);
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
     * Modules left unset are default-constructed, so callers such as
     * InteractorAuthFinishComponent.init need to pass only the AppProvider.
     */
    public InteractorAuthFinishComponent build() {
      if (offersSummaryModule == null) {
        this.offersSummaryModule = new OffersSummaryModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      // Throws IllegalStateException if appProvider() was never called, because there is no
      // default for this dependency.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerInteractorAuthFinishComponent(offersSummaryModule, loadDataStrategyModule, appProvider);
    }
  }
}
