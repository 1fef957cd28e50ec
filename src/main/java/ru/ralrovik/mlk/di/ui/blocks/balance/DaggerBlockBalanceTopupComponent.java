/*
 * Builds the top-up block's loader chain on demand and injects it. A LoaderBalanceCommercial wraps
 * a repository, which wraps a strategy combining a DAO, a remote service, a mapper and the
 * load-strategy config. The database and Rx schedulers come from the app provider and are checked
 * to be non-null before use. Nothing is cached, so each injection creates new loader, repository,
 * strategy, remote-service and mapper objects; only the provider and the module set at
 * construction are shared.
 */
package ru.ralrovik.mlk.di.ui.blocks.balance;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceCommercialModule;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceCommercialModule_GetBalanceCommercialDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceCommercial;
import ru.ralrovik.mlk.storage.repository.balance.BalanceCommercialRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceCommercialDao;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceCommercialMapper;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceCommercialRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy;
import ru.ralrovik.mlk.ui.blocks.payment.BlockBalanceTopup;
import ru.ralrovik.mlk.ui.blocks.payment.BlockBalanceTopup_MembersInjector;

public final class DaggerBlockBalanceTopupComponent implements BlockBalanceTopupComponent {
  private final AppProvider appProvider;

  private final DaggerBlockBalanceTopupComponent blockBalanceTopupComponent = this;

  /**
   * Held for the life of the graph, so every strategy built here takes its config from this one
   * module instance.
   */
  private final LoadDataStrategyModule loadDataStrategyModule;

  /**
   * Only the builder calls this, after defaulting the module and rejecting a missing provider, so
   * neither field is null.
   */
  private DaggerBlockBalanceTopupComponent(LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
  }

  private BalanceCommercialDao balanceCommercialDao() {
    // A static factory turns the app database into the DAO, so no module instance is needed; a
    // null database from the provider throws NullPointerException here.
    return BalanceCommercialModule_GetBalanceCommercialDaoFactory.getBalanceCommercialDao(Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase()));
  }

  private BalanceCommercialRepositoryImpl balanceCommercialRepositoryImpl() {
    // A new strategy is built for each repository, and the schedulers are fetched from the
    // provider on every call rather than stored.
    return new BalanceCommercialRepositoryImpl(balanceCommercialStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private BalanceCommercialStrategy balanceCommercialStrategy() {
    // The config is asked of the module anew for each strategy instead of being read once and
    // stored.
    return new BalanceCommercialStrategy(balanceCommercialDao(), new BalanceCommercialRemoteServiceImpl(), new BalanceCommercialMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the block's loader and returns the same instance; injecting the same block twice replaces
   * its loader with a newly built chain.
   */
  private BlockBalanceTopup injectBlockBalanceTopup(BlockBalanceTopup instance) {
    BlockBalanceTopup_MembersInjector.injectLoader(instance, loaderBalanceCommercial());
    return instance;
  }

  private LoaderBalanceCommercial loaderBalanceCommercial() {
    return new LoaderBalanceCommercial(balanceCommercialRepositoryImpl());
  }

  @Override
  public void inject(BlockBalanceTopup blockBalanceTopup) {
    injectBlockBalanceTopup(blockBalanceTopup);
  }

  public static final class Builder {
    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * Only rejects null and discards the argument, because the DAO factory is static and the graph
     * keeps no instance of this module.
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

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Falls back to a new strategy module when none was given, then throws IllegalStateException
     * if appProvider was never set.
     */
    public BlockBalanceTopupComponent build() {
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockBalanceTopupComponent(loadDataStrategyModule, appProvider);
    }
  }
}
