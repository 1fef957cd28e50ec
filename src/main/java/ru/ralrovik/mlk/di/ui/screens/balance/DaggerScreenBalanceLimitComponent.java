/*
 * Builds the objects for the balance limit screen and hands a LoaderBalanceMain to a
 * ScreenBalanceLimitDiContainer. The Builder collects a required AppProvider and an optional
 * LoadDataStrategyModule, and the constructor stores both. Each inject call builds the whole
 * chain: loader, then repository, then strategy, then DAO. It asks AppProvider for the database
 * and the Rx schedulers along the way, so every call creates fresh instances and nothing is cached
 * between calls.
 */
package ru.ralrovik.mlk.di.ui.screens.balance;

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

public final class DaggerScreenBalanceLimitComponent implements ScreenBalanceLimitComponent {
  private final DaggerScreenBalanceLimitComponent screenBalanceLimitComponent = this;

  private final AppProvider appProvider;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private DaggerScreenBalanceLimitComponent(LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;


  }

  private BalanceMainDao balanceMainDao() {
    // Asks AppProvider for the database on every call; checkNotNullFromComponent throws a
    // NullPointerException if the provider returns null instead of passing null on to the DAO
    // factory.
    return BalanceMainModule_GetBalanceMainDaoFactory.getBalanceMainDao(Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase()));
  }

  private BalanceMainRepositoryImpl balanceMainRepositoryImpl() {
    return new BalanceMainRepositoryImpl(balanceMainStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private BalanceMainStrategy balanceMainStrategy() {
    // The strategy combines the local DAO, a new remote service and a new mapper with the load
    // configuration from LoadDataStrategyModule, so the module instance chosen in the Builder
    // decides that configuration.
    return new BalanceMainStrategy(balanceMainDao(), new BalanceMainRemoteServiceImpl(), new BalanceMainMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  public static Builder builder() {
    return new Builder();
  }

  private ScreenBalanceLimitDiContainer injectScreenBalanceLimitDiContainer(
      ScreenBalanceLimitDiContainer instance) {
    // Assigns the field through the static injector helper with a newly built loader, without
    // creating a MembersInjector instance.
    ScreenBalanceLimitDiContainer_MembersInjector.injectLoader(instance, loaderBalanceMain());
    return instance;
  }

  private LoaderBalanceMain loaderBalanceMain() {
    return new LoaderBalanceMain(balanceMainRepositoryImpl());
  }

  @Override
  public void inject(ScreenBalanceLimitDiContainer diContainer) {
    injectScreenBalanceLimitDiContainer(diContainer);
  }

  public static final class Builder {
    private AppProvider appProvider;

    private LoadDataStrategyModule loadDataStrategyModule;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    @Deprecated
    public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
      // The module is only checked for null and then dropped; the component never reads it, so
      // passing one changes nothing.
      Preconditions.checkNotNull(balanceMainModule);
      return this;
    }

    public ScreenBalanceLimitComponent build() {
      // A missing strategy module is replaced by a default instance, so callers such as init may
      // leave it out.
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      // Throws IllegalStateException if appProvider was never set, since every database and
      // scheduler lookup goes through it.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenBalanceLimitComponent(loadDataStrategyModule, appProvider);
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }
  }
}
