/*
 * Assembles the balance loader for the conflictable additional-numbers screen. The Builder takes a
 * required AppProvider and an optional LoadDataStrategyModule, and the constructor then sets up
 * the database and DAO providers. Each inject call builds a new chain of strategy, repository and
 * LoaderBalanceMain and writes the loader into the container. The database and Rx schedulers come
 * from the AppProvider. The DAO is memoized, so one instance per component is shared by every
 * loader it builds, while the strategy, repository, remote service and mapper are recreated on
 * every call.
 */
package ru.ralrovik.mlk.di.ui.screens.additionalnumbers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule_GetBalanceMainDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceMain;
import ru.ralrovik.mlk.storage.repository.balance.BalanceMainRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceMainDao;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceMainMapper;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceMainRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy;

public final class DaggerScreenAdditionalNumbersConflictableComponent implements ScreenAdditionalNumbersConflictableComponent {
  private final AppProvider appProvider;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private final DaggerScreenAdditionalNumbersConflictableComponent screenAdditionalNumbersConflictableComponent = this;

  /**
   * Each get asks the AppProvider for the database again. Its only reader is the DAO factory
   * below.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * DoubleCheck memoizes the DAO, so the DAO factory runs at most once per component even when
   * inject is called several times.
   */
  private Provider<BalanceMainDao> getBalanceMainDaoProvider;

  private DaggerScreenAdditionalNumbersConflictableComponent(LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    // The providers must exist before any inject call, because every balanceMainStrategy call
    // reads getBalanceMainDaoProvider.
    initialize(loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the DAO is shared. The remote service and mapper are new objects on each call, and the
   * config is rebuilt from the module held by this component.
   */
  private BalanceMainStrategy balanceMainStrategy() {
    return new BalanceMainStrategy(getBalanceMainDaoProvider.get(), new BalanceMainRemoteServiceImpl(), new BalanceMainMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private BalanceMainRepositoryImpl balanceMainRepositoryImpl() {
    // checkNotNullFromComponent throws NullPointerException when the AppProvider returns null
    // schedulers, so a misconfigured app fails here, during injection.
    return new BalanceMainRepositoryImpl(balanceMainStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  /**
   * Top of the chain loader, repository, strategy. Each call returns an independent loader that
   * shares nothing but the memoized DAO.
   */
  private LoaderBalanceMain loaderBalanceMain() {
    return new LoaderBalanceMain(balanceMainRepositoryImpl());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    this.getBalanceMainDaoProvider = DoubleCheck.provider(BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider));
  }

  @Override
  public void inject(ScreenAdditionalNumbersConflictableDiContainer diContainer) {
    injectScreenAdditionalNumbersConflictableDiContainer(diContainer);
  }

  /**
   * Writes the field through the members injector's static helper rather than through a Provider,
   * so exactly one new LoaderBalanceMain is built per inject call.
   */
  private ScreenAdditionalNumbersConflictableDiContainer injectScreenAdditionalNumbersConflictableDiContainer(
      ScreenAdditionalNumbersConflictableDiContainer instance) {
    ScreenAdditionalNumbersConflictableDiContainer_MembersInjector.injectLoader(instance, loaderBalanceMain());
    return instance;
  }

  /**
   * Adapts AppProvider to Provider<AppDataBase>. It does no caching itself, and it throws
   * NullPointerException if the AppProvider yields a null database.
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

  public static final class Builder {
    private AppProvider appProvider;

    private LoadDataStrategyModule loadDataStrategyModule;

    private Builder() {
    }

    /**
     * The module is only null-checked and never stored. The DAO factory is created without a
     * module instance, so nothing in this graph needs it.
     */
    @Deprecated
    public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
      Preconditions.checkNotNull(balanceMainModule);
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
     * A missing LoadDataStrategyModule is replaced by a new default instance. A missing
     * AppProvider makes checkBuilderRequirement throw IllegalStateException.
     */
    public ScreenAdditionalNumbersConflictableComponent build() {
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenAdditionalNumbersConflictableComponent(loadDataStrategyModule, appProvider);
    }
  }
}
