/*
 * Wires the reprice-details screen's object graph. The builder collects AppProvider and two
 * modules, and the constructor stores them and calls initialize, which sets up a cached DAO
 * provider backed by the app database. Each inject call builds a fresh chain: a strategy from the
 * DAO, a new remote service, a new mapper and the load config; then a repository from that
 * strategy plus AppProvider's Rx schedulers; then a loader from the repository. The loader is then
 * written into the container's field. Within one component the DAO instance is reused across
 * inject calls, while the strategy, remote service, mapper, repository and loader are created anew
 * each time.
 */
package ru.ralrovik.mlk.di.ui.screens.reprice;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.reprice.ScreenRepriceDetailsModule;
import ru.ralrovik.mlk.di.storage.repository.reprice.ScreenRepriceDetailsModule_DaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderRepriceDetails;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.reprice.RepriceDetailsDao;
import ru.ralrovik.mlk.storage.repository.mappers.reprice.RepriceDetailsMapper;
import ru.ralrovik.mlk.storage.repository.remote.reprice.RepriceDetailsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.reprice.RepriceRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.reprice.RepriceDetailsStrategy;

public final class DaggerScreenRepriceDetailsComponent implements ScreenRepriceDetailsComponent {
  private final DaggerScreenRepriceDetailsComponent screenRepriceDetailsComponent = this;

  /**
   * Assigned inside initialize and handed to the DAO factory; its get() asks AppProvider for the
   * database on every call, with no caching at this level.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * Set once in initialize and wrapped in DoubleCheck, so the first get() creates the DAO and
   * later calls on this component return that same instance.
   */
  private Provider<RepriceDetailsDao> daoProvider;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  private DaggerScreenRepriceDetailsComponent(ScreenRepriceDetailsModule screenRepriceDetailsModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {
    // Both values are kept because every inject rebuilds the strategy and repository from them;
    // initialize has to run here because daoProvider stays null until it does.
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    initialize(screenRepriceDetailsModuleParam, loadDataStrategyModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new strategy per call from the cached DAO, a new remote service, a new mapper and
   * the config that the stored LoadDataStrategyModule provides.
   */
  private RepriceDetailsStrategy repriceDetailsStrategy() {
    return new RepriceDetailsStrategy(daoProvider.get(), new RepriceDetailsRemoteServiceImpl(), new RepriceDetailsMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private RepriceRepositoryImpl repriceRepositoryImpl() {
    // checkNotNullFromComponent throws if AppProvider returns null schedulers, so a missing
    // app-level binding fails during inject rather than later inside the repository.
    return new RepriceRepositoryImpl(repriceDetailsStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderRepriceDetails loaderRepriceDetails() {
    return new LoaderRepriceDetails(repriceRepositoryImpl());
  }

  private void initialize(final ScreenRepriceDetailsModule screenRepriceDetailsModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam) {
    // The assignment inside the argument both stores the database provider and passes it, with the
    // screen module, to the DAO factory; DoubleCheck then adds the single-instance caching.
    this.daoProvider = DoubleCheck.provider(ScreenRepriceDetailsModule_DaoFactory.create(screenRepriceDetailsModuleParam, provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam)));
  }

  @Override
  public void inject(ScreenRepriceDetailsDiContainer diContainer) {
    injectScreenRepriceDetailsDiContainer(diContainer);
  }

  private ScreenRepriceDetailsDiContainer injectScreenRepriceDetailsDiContainer(
      ScreenRepriceDetailsDiContainer instance) {
    // Uses the injector's static setter directly rather than a MembersInjector instance, passing a
    // loader built just for this call.
    ScreenRepriceDetailsDiContainer_MembersInjector.injectLoaderRepriceDetails(instance, loaderRepriceDetails());
    return instance;
  }

  /**
   * Adapts AppProvider to a Provider so that the DAO factory can pull the database lazily, only
   * when the DAO is first requested.
   */
  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public AppDataBase get() {
      // Throws if AppProvider yields a null database, so the DAO is never built on a null
      // database.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  public static final class Builder {
    private ScreenRepriceDetailsModule screenRepriceDetailsModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder screenRepriceDetailsModule(ScreenRepriceDetailsModule screenRepriceDetailsModule) {
      // Each setter rejects null at once, so a null module or provider fails here and not inside
      // build.
      this.screenRepriceDetailsModule = Preconditions.checkNotNull(screenRepriceDetailsModule);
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
     * Both modules are optional and default to new instances, while AppProvider has no default:
     * checkBuilderRequirement throws IllegalStateException if appProvider was never set.
     */
    public ScreenRepriceDetailsComponent build() {
      if (screenRepriceDetailsModule == null) {
        this.screenRepriceDetailsModule = new ScreenRepriceDetailsModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenRepriceDetailsComponent(screenRepriceDetailsModule, loadDataStrategyModule, appProvider);
    }
  }
}
