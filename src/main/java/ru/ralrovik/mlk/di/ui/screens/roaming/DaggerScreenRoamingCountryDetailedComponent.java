/*
 * Wires the roaming country-detailed screen. The builder supplies AppProvider and an optional
 * LoadDataStrategyModule, and the constructor keeps both and calls initialize, which creates a
 * DoubleCheck-cached DAO provider over the database that AppProvider returns. On each inject, the
 * component builds a strategy (cached DAO, new remote service, new mapper, load config), wraps it
 * in a repository with the Rx schedulers, wraps that in a loader, and assigns the loader to the
 * container. The module named in the component's builder is never stored; its setter only
 * null-checks.
 */
package ru.ralrovik.mlk.di.ui.screens.roaming;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.roaming.RoamingCountryDetailedModule;
import ru.ralrovik.mlk.di.storage.repository.roaming.RoamingCountryDetailedModule_GetDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderRoamingCountryDetailed;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingCountryDetailedDao;
import ru.ralrovik.mlk.storage.repository.mappers.roaming.RoamingCountryDetailedMapper;
import ru.ralrovik.mlk.storage.repository.remote.roaming.countryDetailed.RoamingCountryDetailedRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.roaming.countryDetailed.RoamingCountryDetailedRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.roaming.RoamingCountryDetailedStrategy;

public final class DaggerScreenRoamingCountryDetailedComponent implements ScreenRoamingCountryDetailedComponent {
  private final DaggerScreenRoamingCountryDetailedComponent screenRoamingCountryDetailedComponent = this;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * One RoamingCountryDetailedDao per component: DoubleCheck creates it on the first get() and
   * returns it on every later call.
   */
  private Provider<RoamingCountryDetailedDao> getDaoProvider;

  /**
   * Read on every inject to obtain the strategy's load config, so it must stay the same instance
   * that was passed to build.
   */
  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  private DaggerScreenRoamingCountryDetailedComponent(
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    // initialize assigns getDaoProvider; without this call the strategy factory method would
    // dereference null.
    initialize(loadDataStrategyModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private RoamingCountryDetailedStrategy roamingCountryDetailedStrategy() {
    // The remote service and mapper are constructed directly, so each strategy gets its own
    // instances, while the DAO comes from the shared cached provider.
    return new RoamingCountryDetailedStrategy(getDaoProvider.get(), new RoamingCountryDetailedRemoteServiceImpl(), new RoamingCountryDetailedMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private RoamingCountryDetailedRepositoryImpl roamingCountryDetailedRepositoryImpl() {
    // checkNotNullFromComponent throws when AppProvider supplies null schedulers, so a repository
    // never receives null.
    return new RoamingCountryDetailedRepositoryImpl(roamingCountryDetailedStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderRoamingCountryDetailed loaderRoamingCountryDetailed() {
    // Called once per inject, so each container gets its own loader, repository and strategy.
    return new LoaderRoamingCountryDetailed(roamingCountryDetailedRepositoryImpl());
  }

  private void initialize(final LoadDataStrategyModule loadDataStrategyModuleParam,
      final AppProvider appProviderParam) {
    // The DAO factory is created from the database provider alone, without a module instance; the
    // assignment inside the call also stores that provider.
    this.getDaoProvider = DoubleCheck.provider(RoamingCountryDetailedModule_GetDaoFactory.create(provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam)));
  }

  @Override
  public void inject(ScreenRoamingCountryDetailedDIContainer diContainer) {
    injectScreenRoamingCountryDetailedDIContainer(diContainer);
  }

  private ScreenRoamingCountryDetailedDIContainer injectScreenRoamingCountryDetailedDIContainer(
      ScreenRoamingCountryDetailedDIContainer instance) {
    // Sets the container field through the injector's static method, using the loader built just
    // above.
    ScreenRoamingCountryDetailedDIContainer_MembersInjector.injectLoaderRoamingCountryDetailed(instance, loaderRoamingCountryDetailed());
    return instance;
  }

  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    /**
     * Held so that the database is fetched from AppProvider only when the DAO is first created.
     */
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public AppDataBase get() {
      // A null database from AppProvider makes this throw instead of letting the DAO factory
      // receive null.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  public static final class Builder {
    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    @Deprecated
    public Builder roamingCountryDetailedModule(
        RoamingCountryDetailedModule roamingCountryDetailedModule) {
      Preconditions.checkNotNull(roamingCountryDetailedModule);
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

    public ScreenRoamingCountryDetailedComponent build() {
      // Missing LoadDataStrategyModule is replaced by a new one; a missing AppProvider has no
      // fallback, and checkBuilderRequirement throws IllegalStateException for it.
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenRoamingCountryDetailedComponent(loadDataStrategyModule, appProvider);
    }
  }
}
