/*
 * Wires the roaming option-detailed screen. The builder gathers AppProvider and an optional
 * LoadDataStrategyModule, and the constructor saves them and calls initialize, which builds a
 * DoubleCheck-cached DAO provider on top of the database that AppProvider supplies. Each inject
 * call creates a strategy from the cached DAO, a new remote service, a new mapper and the load
 * config, wraps it in a repository with the Rx schedulers, wraps that in a loader, and sets the
 * loader on the container. The RoamingOptionDetailedModule passed to the builder is only
 * null-checked and never kept.
 */
package ru.ralrovik.mlk.di.ui.screens.roaming;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.roaming.RoamingOptionDetailedModule;
import ru.ralrovik.mlk.di.storage.repository.roaming.RoamingOptionDetailedModule_GetDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderRoamingOptionDetailed;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingOptionDetailedDao;
import ru.ralrovik.mlk.storage.repository.mappers.roaming.RoamingOptionDetailedMapper;
import ru.ralrovik.mlk.storage.repository.remote.roaming.optionDetailed.RoamingOptionDetailedRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.roaming.optionDetailed.RoamingOptionDetailedRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.roaming.RoamingOptionDetailedStrategy;

public final class DaggerScreenRoamingOptionDetailedComponent implements ScreenRoamingOptionDetailedComponent {
  private final DaggerScreenRoamingOptionDetailedComponent screenRoamingOptionDetailedComponent = this;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * DoubleCheck makes this return one RoamingOptionDetailedDao for the component's lifetime,
   * created lazily on the first request.
   */
  private Provider<RoamingOptionDetailedDao> getDaoProvider;

  /**
   * Stored so every inject can fetch the load config from the same module instance.
   */
  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  private DaggerScreenRoamingOptionDetailedComponent(
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    // Has to run before any inject, since getDaoProvider stays null until initialize sets it.
    initialize(loadDataStrategyModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private RoamingOptionDetailedStrategy roamingOptionDetailedStrategy() {
    // Returns a new strategy per call: only the DAO is shared, while the remote service and mapper
    // are constructed here each time.
    return new RoamingOptionDetailedStrategy(getDaoProvider.get(), new RoamingOptionDetailedRemoteServiceImpl(), new RoamingOptionDetailedMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private RoamingOptionDetailedRepositoryImpl roamingOptionDetailedRepositoryImpl() {
    // Throws if AppProvider returns null schedulers, so the failure appears while injecting rather
    // than when the repository runs.
    return new RoamingOptionDetailedRepositoryImpl(roamingOptionDetailedStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderRoamingOptionDetailed loaderRoamingOptionDetailed() {
    // One new loader per inject; separate containers injected by this component share only the
    // DAO.
    return new LoaderRoamingOptionDetailed(roamingOptionDetailedRepositoryImpl());
  }

  private void initialize(final LoadDataStrategyModule loadDataStrategyModuleParam,
      final AppProvider appProviderParam) {
    // The database provider is both saved in its field and passed as the DAO factory's only
    // argument; no module instance is involved.
    this.getDaoProvider = DoubleCheck.provider(RoamingOptionDetailedModule_GetDaoFactory.create(provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam)));
  }

  @Override
  public void inject(ScreenRoamingOptionDetailedDIContainer diContainer) {
    injectScreenRoamingOptionDetailedDIContainer(diContainer);
  }

  private ScreenRoamingOptionDetailedDIContainer injectScreenRoamingOptionDetailedDIContainer(
      ScreenRoamingOptionDetailedDIContainer instance) {
    // The static setter writes the freshly built loader straight into the container field.
    ScreenRoamingOptionDetailedDIContainer_MembersInjector.injectLoaderRoamingOptionDetailed(instance, loaderRoamingOptionDetailed());
    return instance;
  }

  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    /**
     * Lets the DAO factory request the database lazily from AppProvider.
     */
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public AppDataBase get() {
      // Throws on a null database from AppProvider, so the DAO factory never sees null.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  public static final class Builder {
    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    @Deprecated
    public Builder roamingOptionDetailedModule(
        RoamingOptionDetailedModule roamingOptionDetailedModule) {
      // Rejects null but discards the module, since the DAO factory needs no instance of it.
      Preconditions.checkNotNull(roamingOptionDetailedModule);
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

    public ScreenRoamingOptionDetailedComponent build() {
      // Defaults LoadDataStrategyModule to a new instance; AppProvider is mandatory, and
      // checkBuilderRequirement throws IllegalStateException when it was never set.
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenRoamingOptionDetailedComponent(loadDataStrategyModule, appProvider);
    }
  }
}
