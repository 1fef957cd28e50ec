/*
 * Wires the roaming screen's object graph in the same shape as the other screen components. The
 * builder takes AppProvider and an optional LoadDataStrategyModule, and the constructor stores
 * them and runs initialize, which creates a cached roaming DAO provider over the app database. No
 * RoamingModule instance is stored or passed to the DAO factory; the builder's deprecated
 * roamingModule setter only null-checks its argument and discards it. Each inject builds a new
 * strategy, repository and loader and sets the loader on the container.
 */
package ru.ralrovik.mlk.di.ui.screens.roaming;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.roaming.RoamingModule;
import ru.ralrovik.mlk.di.storage.repository.roaming.RoamingModule_GetRoamingDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderRoaming;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingDao;
import ru.ralrovik.mlk.storage.repository.mappers.roaming.RoamingMapper;
import ru.ralrovik.mlk.storage.repository.remote.roaming.main.RoamingRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.roaming.main.RoamingRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.roaming.RoamingStrategy;

public final class DaggerScreenRoamingComponent implements ScreenRoamingComponent {
  private final DaggerScreenRoamingComponent screenRoamingComponent = this;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * Wrapped in DoubleCheck, so one RoamingDao instance serves every inject on this component once
   * first requested.
   */
  private Provider<RoamingDao> getRoamingDaoProvider;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  private DaggerScreenRoamingComponent(LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    // Must run in the constructor: getRoamingDaoProvider is null until initialize assigns it, and
    // roamingStrategy would fail without it.
    initialize(loadDataStrategyModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private RoamingStrategy roamingStrategy() {
    // Builds a new strategy each time from the shared DAO, a new remote service and mapper, and
    // the config from the stored load-strategy module.
    return new RoamingStrategy(getRoamingDaoProvider.get(), new RoamingRemoteServiceImpl(), new RoamingMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private RoamingRepositoryImpl roamingRepositoryImpl() {
    // Throws if AppProvider gives null schedulers, surfacing the missing binding during inject.
    return new RoamingRepositoryImpl(roamingStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderRoaming loaderRoaming() {
    return new LoaderRoaming(roamingRepositoryImpl());
  }

  private void initialize(final LoadDataStrategyModule loadDataStrategyModuleParam,
      final AppProvider appProviderParam) {
    // The DAO factory receives only the database provider, with no module instance; the inline
    // assignment also keeps that provider in a field.
    this.getRoamingDaoProvider = DoubleCheck.provider(RoamingModule_GetRoamingDaoFactory.create(provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam)));
  }

  @Override
  public void inject(ScreenRoamingDIContainer diContainer) {
    injectScreenRoamingDIContainer(diContainer);
  }

  private ScreenRoamingDIContainer injectScreenRoamingDIContainer(ScreenRoamingDIContainer instance) {
    // The loader passed here is freshly built for this call, so two inject calls give two
    // different loaders sharing one DAO.
    ScreenRoamingDIContainer_MembersInjector.injectLoaderRoaming(instance, loaderRoaming());
    return instance;
  }

  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public AppDataBase get() {
      // Fails fast if AppProvider returns a null database, before the DAO factory can use it.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  public static final class Builder {
    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    @Deprecated
    public Builder roamingModule(RoamingModule roamingModule) {
      Preconditions.checkNotNull(roamingModule);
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

    public ScreenRoamingComponent build() {
      if (loadDataStrategyModule == null) {
        // LoadDataStrategyModule defaults to a new instance, but AppProvider must have been set or
        // checkBuilderRequirement throws IllegalStateException.
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenRoamingComponent(loadDataStrategyModule, appProvider);
    }
  }
}
