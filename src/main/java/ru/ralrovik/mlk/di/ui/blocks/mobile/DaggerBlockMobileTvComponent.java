/*
 * Assembles the objects that fill a BlockMobileTvDIContainer with a LoaderWidgetShelfAppMobileTv.
 * The constructor calls initialize, which sets up a memoized DAO provider built from
 * WidgetShelfAppMobileTvModule and a lazy adapter over AppProvider's database. Each inject call
 * builds a new loader, repository and data strategy, along with a new remote service and mapper,
 * but all of them reuse the single DAO that this component holds. Builder requires an AppProvider
 * and supplies default modules.
 */
package ru.ralrovik.mlk.di.ui.blocks.mobile;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.mobiletv.WidgetShelfAppMobileTvModule;
import ru.ralrovik.mlk.di.storage.repository.mobiletv.WidgetShelfAppMobileTvModule_MobileTvDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppMobileTv;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.mobileTv.WidgetShelfAppMobileTvDao;
import ru.ralrovik.mlk.storage.repository.mappers.mobileTv.WidgetShelfAppMobileTvMapper;
import ru.ralrovik.mlk.storage.repository.mobiletv.WidgetShelfAppMobileTvRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.mobileTv.WidgetShelfAppMobileTvRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.mobileTv.WidgetShelfAppMobileTvDataStrategy;

public final class DaggerBlockMobileTvComponent implements BlockMobileTvComponent {
  /**
   * The DoubleCheck wrapper makes this return the same DAO instance on every get for the lifetime
   * of this component.
   */
  private Provider<WidgetShelfAppMobileTvDao> mobileTvDaoProvider;

  /**
   * This holds an adapter that asks AppProvider for the database each time get is called, rather
   * than a database captured at construction.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  private final AppProvider appProvider;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private final DaggerBlockMobileTvComponent blockMobileTvComponent = this;

  private DaggerBlockMobileTvComponent(
      WidgetShelfAppMobileTvModule widgetShelfAppMobileTvModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {

    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    // initialize only wires up the providers, so the database is not requested while the component
    // is being constructed.
    initialize(widgetShelfAppMobileTvModuleParam, loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final WidgetShelfAppMobileTvModule widgetShelfAppMobileTvModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // DoubleCheck.provider calls the factory at most once, even if several threads call get at the
    // same time, and then hands back the stored DAO.
    this.mobileTvDaoProvider = DoubleCheck.provider(WidgetShelfAppMobileTvModule_MobileTvDaoFactory.create(widgetShelfAppMobileTvModuleParam, provideAppDataBaseProvider));
  }

  private BlockMobileTvDIContainer injectBlockMobileTvDIContainer(BlockMobileTvDIContainer instance) {
    // The loader is resolved when inject runs, so the schedulers, and the database on the first
    // DAO lookup, must be available from AppProvider at that point.
    BlockMobileTvDIContainer_MembersInjector.injectLoaderMobileTv(instance, loaderWidgetShelfAppMobileTv());
    return instance;
  }

  private LoaderWidgetShelfAppMobileTv loaderWidgetShelfAppMobileTv() {
    return new LoaderWidgetShelfAppMobileTv(widgetShelfAppMobileTvRepositoryImpl());
  }

  private WidgetShelfAppMobileTvDataStrategy widgetShelfAppMobileTvDataStrategy() {
    // Each strategy gets a new remote service, mapper and config, but the shared DAO comes from
    // the memoized provider.
    return new WidgetShelfAppMobileTvDataStrategy(mobileTvDaoProvider.get(), new WidgetShelfAppMobileTvRemoteServiceImpl(), new WidgetShelfAppMobileTvMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private WidgetShelfAppMobileTvRepositoryImpl widgetShelfAppMobileTvRepositoryImpl() {
    // The schedulers must not be null; checkNotNullFromComponent throws a NullPointerException at
    // inject time if they are.
    return new WidgetShelfAppMobileTvRepositoryImpl(widgetShelfAppMobileTvDataStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  @Override
  public void inject(BlockMobileTvDIContainer diContainer) {
    injectBlockMobileTvDIContainer(diContainer);
  }

  /**
   * This adapts AppProvider to the Provider interface so the DAO factory can take the database as
   * a dependency.
   */
  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // A null database from AppProvider causes a NullPointerException here.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  public static final class Builder {
    private WidgetShelfAppMobileTvModule widgetShelfAppMobileTvModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * Like the other setters, this rejects null with a NullPointerException and keeps only the
     * last value given.
     */
    public Builder widgetShelfAppMobileTvModule(
        WidgetShelfAppMobileTvModule widgetShelfAppMobileTvModule) {
      this.widgetShelfAppMobileTvModule = Preconditions.checkNotNull(widgetShelfAppMobileTvModule);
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

    public BlockMobileTvComponent build() {
      // Unset modules fall back to no-arg instances; for example, builder().appProvider(p).build()
      // uses a new WidgetShelfAppMobileTvModule and a new LoadDataStrategyModule.
      if (widgetShelfAppMobileTvModule == null) {
        this.widgetShelfAppMobileTvModule = new WidgetShelfAppMobileTvModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      // Throws an IllegalStateException when appProvider was never set, because it has no default.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockMobileTvComponent(widgetShelfAppMobileTvModule, loadDataStrategyModule, appProvider);
    }
  }
}
