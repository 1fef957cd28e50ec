/*
 * Wires the dependencies of the start widget shelf block. The constructor keeps the strategy
 * module and AppProvider and sets up a cached DAO provider. Each inject then builds a new request
 * strategy from that DAO, a remote service, a mapper and a config. A repository given Rx
 * schedulers from AppProvider wraps the strategy, and the loader set on the block wraps the
 * repository. The DAO is the only object reused across injections, and its database is read from
 * AppProvider only once the DAO is first needed.
 */
package ru.ralrovik.mlk.di.ui.blocks.widgetshelf.start;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.start.WidgetShelfAppStartModule;
import ru.ralrovik.mlk.di.storage.repository.start.WidgetShelfAppStartModule_DaoFactory;
import ru.ralrovik.mlk.di.storage.repository.start.WidgetShelfAppStartTokenModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppStart;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_start.WidgetShelfStartDao;
import ru.ralrovik.mlk.storage.repository.mappers.start.WidgetShelfStartMapper;
import ru.ralrovik.mlk.storage.repository.remote.start.WidgetShelfStartRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.start.widget.WidgetShelfStartRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.start.WidgetShelfStartRequestStrategy;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.BlockWidgetShelfAppContentStart;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.BlockWidgetShelfAppContentStart_MembersInjector;

public final class DaggerBlockWidgetShelfAppContentStartDIComponent implements BlockWidgetShelfAppContentStartDIComponent {
  /**
   * Kept so the config can be read from it each time a request strategy is built.
   */
  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  private final DaggerBlockWidgetShelfAppContentStartDIComponent blockWidgetShelfAppContentStartDIComponent = this;

  /**
   * Wrapped by DoubleCheck in initialize, so every strategy built by this component gets the same
   * DAO.
   */
  private Provider<WidgetShelfStartDao> daoProvider;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  private DaggerBlockWidgetShelfAppContentStartDIComponent(
      WidgetShelfAppStartModule widgetShelfAppStartModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    // initialize has to finish before inject can run, since widgetShelfStartRequestStrategy calls
    // daoProvider.get().
    initialize(widgetShelfAppStartModuleParam, loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WidgetShelfAppStartModule widgetShelfAppStartModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final AppProvider appProviderParam) {
    // The database provider is assigned and passed to the DAO factory in one step, so the database
    // is not touched until the first DAO request.
    this.daoProvider = DoubleCheck.provider(WidgetShelfAppStartModule_DaoFactory.create(widgetShelfAppStartModuleParam, this.provideAppDataBaseProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(appProviderParam)));

  }

  @Override
  public void inject(BlockWidgetShelfAppContentStart diContainer) {
    injectBlockWidgetShelfAppContentStart(diContainer);
  }

  private BlockWidgetShelfAppContentStart injectBlockWidgetShelfAppContentStart(
      BlockWidgetShelfAppContentStart instance) {
    // A new loader, repository and strategy are built for every inject call, while only the DAO is
    // shared.
    BlockWidgetShelfAppContentStart_MembersInjector.injectLoader(instance, loaderWidgetShelfAppStart());
    return instance;
  }

  private LoaderWidgetShelfAppStart loaderWidgetShelfAppStart() {
    return new LoaderWidgetShelfAppStart(widgetShelfStartRepositoryImpl());
  }

  private WidgetShelfStartRepositoryImpl widgetShelfStartRepositoryImpl() {
    // A null schedulers value from AppProvider throws a NullPointerException here instead of
    // reaching the repository.
    return new WidgetShelfStartRepositoryImpl(widgetShelfStartRequestStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private WidgetShelfStartRequestStrategy widgetShelfStartRequestStrategy() {
    // The remote service and mapper are created with new on every call, and the config comes from
    // the stored module through its factory each time.
    return new WidgetShelfStartRequestStrategy(daoProvider.get(), new WidgetShelfStartRemoteServiceImpl(), new WidgetShelfStartMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  public static final class Builder {
    private WidgetShelfAppStartModule widgetShelfAppStartModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder widgetShelfAppStartModule(WidgetShelfAppStartModule widgetShelfAppStartModule) {
      // A null argument throws a NullPointerException, so build only substitutes a default when
      // this setter was skipped.
      this.widgetShelfAppStartModule = Preconditions.checkNotNull(widgetShelfAppStartModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * The token module is null-checked and then dropped, and nothing in this class reads it, so
     * the built component is the same whether or not this is called.
     */
    @Deprecated
    public Builder widgetShelfAppStartTokenModule(
        WidgetShelfAppStartTokenModule widgetShelfAppStartTokenModule) {
      Preconditions.checkNotNull(widgetShelfAppStartTokenModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Unset modules get default instances, but AppProvider has no default, and leaving it unset
     * makes checkBuilderRequirement throw an IllegalStateException.
     */
    public BlockWidgetShelfAppContentStartDIComponent build() {
      if (widgetShelfAppStartModule == null) {
        this.widgetShelfAppStartModule = new WidgetShelfAppStartModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockWidgetShelfAppContentStartDIComponent(widgetShelfAppStartModule, loadDataStrategyModule, appProvider);
    }
  }

  /**
   * Lets the DAO factory pull the database from AppProvider on demand instead of at construction.
   */
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // Asks AppProvider again on each get and throws a NullPointerException if it returns null.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }
}
