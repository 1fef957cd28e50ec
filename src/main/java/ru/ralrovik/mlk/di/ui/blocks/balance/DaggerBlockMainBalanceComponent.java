/*
 * Assembles the main balance block's data loader and injects it. A LoaderBalanceWithLimit combines
 * a main-balance loader and a commercial-balance loader, each resting on its own repository,
 * strategy, DAO, remote service and mapper. The two chains are built independently; the only
 * shared inputs are the app provider, which supplies the database and Rx schedulers to both, and
 * the one load-strategy module, which supplies both configs. Nothing is cached, so every injection
 * rebuilds both chains from scratch.
 */
package ru.ralrovik.mlk.di.ui.blocks.balance;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceCommercialModule;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceCommercialModule_GetBalanceCommercialDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule_GetBalanceMainDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceCommercial;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceMain;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceWithLimit;
import ru.ralrovik.mlk.storage.repository.balance.BalanceCommercialRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.balance.BalanceMainRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceCommercialDao;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceMainDao;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceCommercialMapper;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceMainMapper;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceCommercialRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceMainRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainBalance;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainBalance_MembersInjector;

public final class DaggerBlockMainBalanceComponent implements BlockMainBalanceComponent {
  private final AppProvider appProvider;

  private final DaggerBlockMainBalanceComponent blockMainBalanceComponent = this;

  /**
   * The one module instance both strategy chains read their config from, fixed when the graph is
   * built.
   */
  private final LoadDataStrategyModule loadDataStrategyModule;

  /**
   * Reached only through the builder, which has already defaulted the module and checked the
   * provider, so both fields are non-null.
   */
  private DaggerBlockMainBalanceComponent(LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
  }

  private BalanceCommercialDao balanceCommercialDao() {
    // The DAO comes from a static factory applied to the provider's database; a null database
    // throws NullPointerException here.
    return BalanceCommercialModule_GetBalanceCommercialDaoFactory.getBalanceCommercialDao(Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase()));
  }

  private BalanceCommercialRepositoryImpl balanceCommercialRepositoryImpl() {
    // Each call builds a new commercial strategy and fetches the schedulers again; a null
    // schedulers object throws NullPointerException.
    return new BalanceCommercialRepositoryImpl(balanceCommercialStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private BalanceCommercialStrategy balanceCommercialStrategy() {
    // The config is requested from the module separately for this strategy and for the
    // main-balance strategy.
    return new BalanceCommercialStrategy(balanceCommercialDao(), new BalanceCommercialRemoteServiceImpl(), new BalanceCommercialMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private BalanceMainDao balanceMainDao() {
    // Reads the database from the provider independently of the commercial DAO, so one injection
    // calls provideAppDataBase twice.
    return BalanceMainModule_GetBalanceMainDaoFactory.getBalanceMainDao(Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase()));
  }

  private BalanceMainRepositoryImpl balanceMainRepositoryImpl() {
    // Mirrors the commercial repository: a new strategy per call, with schedulers taken from the
    // provider and checked for null.
    return new BalanceMainRepositoryImpl(balanceMainStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private BalanceMainStrategy balanceMainStrategy() {
    // Gets its own config call on the shared module; after one injection, provideConfig has run
    // twice, once per strategy.
    return new BalanceMainStrategy(balanceMainDao(), new BalanceMainRemoteServiceImpl(), new BalanceMainMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  public static Builder builder() {
    return new Builder();
  }

  private BlockMainBalance injectBlockMainBalance(BlockMainBalance instance) {
    // One call here creates one LoaderBalanceWithLimit, two loaders, two repositories, two
    // strategies, two remote services and two mappers, and calls each of provideAppDataBase,
    // provideRxSchedulers and provideConfig twice.
    BlockMainBalance_MembersInjector.injectLoaderData(instance, loaderBalanceWithLimit());
    return instance;
  }

  private LoaderBalanceCommercial loaderBalanceCommercial() {
    return new LoaderBalanceCommercial(balanceCommercialRepositoryImpl());
  }

  private LoaderBalanceMain loaderBalanceMain() {
    return new LoaderBalanceMain(balanceMainRepositoryImpl());
  }

  private LoaderBalanceWithLimit loaderBalanceWithLimit() {
    // The main-balance loader is the first argument and the commercial one the second; since Java
    // evaluates arguments left to right, the main chain is built first.
    return new LoaderBalanceWithLimit(loaderBalanceMain(), loaderBalanceCommercial());
  }

  @Override
  public void inject(BlockMainBalance blockMainBalance) {
    injectBlockMainBalance(blockMainBalance);
  }

  public static final class Builder {
    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * Only rejects null and drops the argument; the commercial DAO factory is static, so the graph
     * needs no module instance.
     */
    @Deprecated
    public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
      Preconditions.checkNotNull(balanceCommercialModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * Same as the commercial setter: a null check with no stored value, since the main DAO factory
     * is static too.
     */
    @Deprecated
    public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
      Preconditions.checkNotNull(balanceMainModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Creates a default strategy module if none was supplied, then throws IllegalStateException
     * when appProvider is missing.
     */
    public BlockMainBalanceComponent build() {
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockMainBalanceComponent(loadDataStrategyModule, appProvider);
    }
  }
}
