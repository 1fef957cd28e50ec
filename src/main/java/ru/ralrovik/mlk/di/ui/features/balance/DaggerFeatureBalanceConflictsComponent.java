/*
 * Supplies FeatureBalanceConflicts with a LoaderBalanceMain. inject builds the loader over a
 * BalanceMainRepositoryImpl, which joins a BalanceMainStrategy with the Rx schedulers from the
 * AppProvider. The strategy combines four parts: a BalanceMainDao from the app database, a new
 * remote service, a new mapper, and the load config from LoadDataStrategyModule. The Builder
 * requires an AppProvider and falls back to a default LoadDataStrategyModule if none is given.
 */
package ru.ralrovik.mlk.di.ui.features.balance;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule_GetBalanceMainDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceMain;
import ru.ralrovik.mlk.storage.repository.balance.BalanceMainRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceMainDao;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceMainMapper;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceMainRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy;
import ru.ralrovik.mlk.ui.features.FeatureBalanceConflicts;
import ru.ralrovik.mlk.ui.features.FeatureBalanceConflicts_MembersInjector;

public final class DaggerFeatureBalanceConflictsComponent implements FeatureBalanceConflictsComponent {
  /**
   * Stored so that each strategy build can ask it for the load config.
   */
  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  private final DaggerFeatureBalanceConflictsComponent featureBalanceConflictsComponent = this;

  private DaggerFeatureBalanceConflictsComponent(LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FeatureBalanceConflicts feature) {
    injectFeatureBalanceConflicts(feature);
  }

  private BalanceMainDao balanceMainDao() {
    // The database comes from the AppProvider on every call. A null database throws a
    // NullPointerException before the DAO factory runs.
    return BalanceMainModule_GetBalanceMainDaoFactory.getBalanceMainDao(Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase()));
  }

  private LoaderBalanceMain loaderBalanceMain() {
    return new LoaderBalanceMain(balanceMainRepositoryImpl());
  }

  private BalanceMainRepositoryImpl balanceMainRepositoryImpl() {
    // A null result from provideRxSchedulers throws a NullPointerException here, so the repository
    // always receives schedulers.
    return new BalanceMainRepositoryImpl(balanceMainStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private BalanceMainStrategy balanceMainStrategy() {
    // The config is fetched from the module instance each time a strategy is built, so every
    // inject sees whatever that module returns at that moment.
    return new BalanceMainStrategy(balanceMainDao(), new BalanceMainRemoteServiceImpl(), new BalanceMainMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  /**
   * Only the balance loader is set. Each inject call builds a new loader, repository, strategy and
   * DAO.
   */
  private FeatureBalanceConflicts injectFeatureBalanceConflicts(FeatureBalanceConflicts instance) {
    FeatureBalanceConflicts_MembersInjector.injectLoaderBalance(instance, loaderBalanceMain());
    return instance;
  }

  public static final class Builder {
    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public FeatureBalanceConflictsComponent build() {
      // Because of this fallback, the only input a caller must give the Builder is the
      // AppProvider.
      if(loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      // Throws an IllegalStateException if appProvider was never set.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerFeatureBalanceConflictsComponent(loadDataStrategyModule, appProvider);
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    @Deprecated
    public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
      Preconditions.checkNotNull(balanceMainModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }
  }
}
