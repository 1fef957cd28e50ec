/*
 * Builds and wires the dependencies of the online shop widget shelf block. The builder collects
 * the modules and AppProvider, and the constructor stores them and sets up a cached DAO provider.
 * Each inject call then builds a data strategy from the DAO, a remote service, a mapper and a
 * config. A repository that also gets Rx schedulers wraps the strategy, and the loader set on the
 * block wraps the repository. Only the DAO is reused across injections, and its database is
 * requested from AppProvider only when the DAO is first needed.
 */
package ru.ralrovik.mlk.di.ui.blocks.widgetshelf.online_shop;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.online_shop.WidgetShelfAppOnlineShopModule;
import ru.ralrovik.mlk.di.storage.repository.online_shop.WidgetShelfAppOnlineShopModule_OnlineShopDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppOnlineShop;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.online_shop.WidgetShelfAppOnlineShopDao;
import ru.ralrovik.mlk.storage.repository.mappers.online_shop.WidgetShelfAppOnlineShopMapper;
import ru.ralrovik.mlk.storage.repository.online_shop.WidgetShelfAppOnlineShopRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.online_shop.WidgetShelfAppOnlineShopRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.online_shop.WidgetShelfAppOnlineShopDataStrategy;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.BlockWidgetShelfAppContentOnlineShop;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.BlockWidgetShelfAppContentOnlineShop_MembersInjector;

public final class DaggerBlockWidgetShelfAppContentOnlineShopDIComponent implements BlockWidgetShelfAppContentOnlineShopDIComponent {
  /**
   * Kept because the config is looked up on every strategy build; the shop module is not kept
   * since only initialize uses it.
   */
  private final LoadDataStrategyModule loadDataStrategyModule;

  /**
   * Source of the Rx schedulers, which are read again on each repository build.
   */
  private final AppProvider appProvider;

  private final DaggerBlockWidgetShelfAppContentOnlineShopDIComponent blockWidgetShelfAppContentOnlineShopDIComponent = this;

  /**
   * Wrapped by DoubleCheck, so the first get creates the DAO and every later get on this component
   * returns that same object.
   */
  private Provider<WidgetShelfAppOnlineShopDao> onlineShopDaoProvider;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  private DaggerBlockWidgetShelfAppContentOnlineShopDIComponent(
      WidgetShelfAppOnlineShopModule widgetShelfAppOnlineShopModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    // initialize must run here, before any inject, because the strategy reads
    // onlineShopDaoProvider, which is still null until this call.
    initialize(widgetShelfAppOnlineShopModuleParam, loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WidgetShelfAppOnlineShopModule widgetShelfAppOnlineShopModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final AppProvider appProviderParam) {
    // The database provider is created, stored and handed to the DAO factory in one expression; no
    // database is fetched until the DAO itself is first requested.
    this.onlineShopDaoProvider = DoubleCheck.provider(WidgetShelfAppOnlineShopModule_OnlineShopDaoFactory.create(widgetShelfAppOnlineShopModuleParam, this.provideAppDataBaseProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(appProviderParam)));

  }

  @Override
  public void inject(BlockWidgetShelfAppContentOnlineShop diContainer) {
    injectBlockWidgetShelfAppContentOnlineShop(diContainer);
  }

  private BlockWidgetShelfAppContentOnlineShop injectBlockWidgetShelfAppContentOnlineShop(
      BlockWidgetShelfAppContentOnlineShop instance) {
    // Each inject builds a new loader, so two blocks injected by one component get separate
    // loaders and repositories but share one DAO.
    BlockWidgetShelfAppContentOnlineShop_MembersInjector.injectLoader(instance, loaderWidgetShelfAppOnlineShop());
    return instance;
  }

  private LoaderWidgetShelfAppOnlineShop loaderWidgetShelfAppOnlineShop() {
    return new LoaderWidgetShelfAppOnlineShop(widgetShelfAppOnlineShopRepositoryImpl());
  }

  private WidgetShelfAppOnlineShopRepositoryImpl widgetShelfAppOnlineShopRepositoryImpl() {
    // If AppProvider returns null schedulers, checkNotNullFromComponent throws a
    // NullPointerException instead of passing null to the repository.
    return new WidgetShelfAppOnlineShopRepositoryImpl(widgetShelfAppOnlineShopDataStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private WidgetShelfAppOnlineShopDataStrategy widgetShelfAppOnlineShopDataStrategy() {
    // The remote service and mapper are created fresh on each call, and the config comes from the
    // stored module through its factory every time.
    return new WidgetShelfAppOnlineShopDataStrategy(onlineShopDaoProvider.get(), new WidgetShelfAppOnlineShopRemoteServiceImpl(), new WidgetShelfAppOnlineShopMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  public static final class Builder {
    private WidgetShelfAppOnlineShopModule widgetShelfAppOnlineShopModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder widgetShelfAppOnlineShopModule(
        WidgetShelfAppOnlineShopModule widgetShelfAppOnlineShopModule) {
      // Setters reject null with a NullPointerException, so a module that is still null in build
      // means its setter was never called.
      this.widgetShelfAppOnlineShopModule = Preconditions.checkNotNull(widgetShelfAppOnlineShopModule);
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
     * Missing modules are replaced by new default instances, but a missing AppProvider makes
     * checkBuilderRequirement throw an IllegalStateException.
     */
    public BlockWidgetShelfAppContentOnlineShopDIComponent build() {
      if (widgetShelfAppOnlineShopModule == null) {
        this.widgetShelfAppOnlineShopModule = new WidgetShelfAppOnlineShopModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockWidgetShelfAppContentOnlineShopDIComponent(widgetShelfAppOnlineShopModule, loadDataStrategyModule, appProvider);
    }
  }

  /**
   * Adapts AppProvider's database getter to a Provider so the DAO factory can fetch the database
   * lazily.
   */
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // A null database from AppProvider raises a NullPointerException here rather than reaching
      // the DAO factory.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }
}
