/*
 * Wires a FeatureServiceDeactivation with a LoaderBalanceWithLimit built from two parallel chains,
 * one for the main balance and one for the commercial balance. Each chain combines a DAO, a remote
 * service, a mapper and a load config into a strategy, wraps that in a repository together with
 * the app's Rx schedulers, and then in a loader; the two loaders are finally combined. The two
 * DAOs are the exception: they come from providers set up once in initialize() and memoized with
 * DoubleCheck, so they are shared by all injections from one component. Strategies, repositories
 * and loaders are created anew for each injection.
 */
package ru.ralrovik.mlk.di.ui.features.service;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceCommercialDao;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceMainDao;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceCommercialMapper;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceMainMapper;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceCommercialRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceMainRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy;
import ru.ralrovik.mlk.ui.features.FeatureServiceDeactivation;
import ru.ralrovik.mlk.ui.features.FeatureServiceDeactivation_MembersInjector;

public final class DaggerFeatureServiceDeactivationComponent implements FeatureServiceDeactivationComponent {
  /**
   * Not memoized, so each get() asks AppProvider again; the DAO providers below wrap their
   * factories in DoubleCheck, so each DAO is created once per component.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<BalanceMainDao> getBalanceMainDaoProvider;

  private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  private final DaggerFeatureServiceDeactivationComponent featureServiceDeactivationComponent = this;

  /**
   * The DAO provider fields are not final and are filled by initialize() during construction, so
   * they are set before any inject call can reach them.
   */
  private DaggerFeatureServiceDeactivationComponent(
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    initialize(loadDataStrategyModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * getBalanceMainDaoProvider.get() returns the same DAO on every call within this component,
   * while the remote service and mapper are new each time; the load config comes from calling the
   * module method with the stored module.
   */
  private BalanceMainStrategy balanceMainStrategy() {
    return new BalanceMainStrategy(getBalanceMainDaoProvider.get(), new BalanceMainRemoteServiceImpl(), new BalanceMainMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  /**
   * checkNotNullFromComponent throws a NullPointerException if AppProvider returns null
   * schedulers.
   */
  private BalanceMainRepositoryImpl balanceMainRepositoryImpl() {
    return new BalanceMainRepositoryImpl(balanceMainStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderBalanceMain loaderBalanceMain() {
    return new LoaderBalanceMain(balanceMainRepositoryImpl());
  }

  /**
   * Mirrors balanceMainStrategy with the commercial types; both strategies use the same
   * LoadDataStrategyModule instance but call provideConfig separately.
   */
  private BalanceCommercialStrategy balanceCommercialStrategy() {
    return new BalanceCommercialStrategy(getBalanceCommercialDaoProvider.get(), new BalanceCommercialRemoteServiceImpl(), new BalanceCommercialMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private BalanceCommercialRepositoryImpl balanceCommercialRepositoryImpl() {
    return new BalanceCommercialRepositoryImpl(balanceCommercialStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderBalanceCommercial loaderBalanceCommercial() {
    return new LoaderBalanceCommercial(balanceCommercialRepositoryImpl());
  }

  /**
   * One call builds both chains in full: two strategies, two repositories and two loaders, all of
   * them new.
   */
  private LoaderBalanceWithLimit loaderBalanceWithLimit() {
    return new LoaderBalanceWithLimit(loaderBalanceMain(), loaderBalanceCommercial());
  }

  /**
   * Order matters here: the database provider must exist before the DAO factories are created from
   * it. DoubleCheck makes each DAO lazy, created on the first get() and reused afterwards, with
   * thread-safe initialization.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final LoadDataStrategyModule loadDataStrategyModuleParam,
      final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new ProvideAppDataBaseProvider(appProviderParam);
    this.getBalanceMainDaoProvider = DoubleCheck.provider(BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider));
    this.getBalanceCommercialDaoProvider = DoubleCheck.provider(BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider));
  }

  @Override
  public void inject(FeatureServiceDeactivation feature) {
    injectFeatureServiceDeactivation(feature);
  }

  private FeatureServiceDeactivation injectFeatureServiceDeactivation(
      FeatureServiceDeactivation instance) {
    FeatureServiceDeactivation_MembersInjector.injectLoaderBalanceWithLimit(instance, loaderBalanceWithLimit());
    return instance;
  }

  /**
   * Adapts AppProvider.provideAppDataBase() to a Provider so the DAO factories can accept it; a
   * null database becomes a NullPointerException on get().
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
   * loadDataStrategyModule is optional and gets a default in build(); appProvider is required, and
   * both setters reject null with a NullPointerException.
   */
  public static final class Builder {
    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    @Deprecated
    public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
      Preconditions.checkNotNull(balanceMainModule);
      return this;
    }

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
     * A missing appProvider makes checkBuilderRequirement throw an IllegalStateException; the
     * module is replaced with a default beforehand, so it can never cause that failure.
     */
    public FeatureServiceDeactivationComponent build() {
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerFeatureServiceDeactivationComponent(loadDataStrategyModule, appProvider);
    }
  }
}
