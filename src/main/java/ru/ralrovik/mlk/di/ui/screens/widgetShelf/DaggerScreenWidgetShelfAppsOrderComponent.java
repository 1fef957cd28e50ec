/*
 * Builds the object graph that fills a ScreenWidgetShelfAppsOrderDIContainer with an
 * InteractorWidgetShelfAppsOrder. The Builder creates default modules when none are given and
 * insists on an AppProvider. The constructor stores the modules and wires the providers in
 * initialize. Each inject call then builds a fresh chain: a strategy from the cached DAO, then a
 * repository with the app's Rx schedulers, then a loader, then the interactor that is written into
 * the container. Only the DAO sits behind a DoubleCheck provider, so it is created once per
 * component while everything above it is rebuilt on every inject.
 */
package ru.ralrovik.mlk.di.ui.screens.widgetShelf;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.widget_shelf.WidgetShelfAppComponentsModule;
import ru.ralrovik.mlk.di.storage.repository.widget_shelf.WidgetShelfAppComponentsModule_DaoFactory;
import ru.ralrovik.mlk.logic.interactors.InteractorWidgetShelfAppsOrder;
import ru.ralrovik.mlk.logic.interactors.InteractorWidgetShelfAppsOrder_Factory;
import ru.ralrovik.mlk.logic.interactors.InteractorWidgetShelfAppsOrder_MembersInjector;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfApps;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfComponentsDao;
import ru.ralrovik.mlk.storage.repository.mappers.widget_shelf.WidgetShelfComponentsMapper;
import ru.ralrovik.mlk.storage.repository.remote.widget_shelf.WidgetShelfComponentsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.widget_shelf.WidgetShelfComponentsStrategy;
import ru.ralrovik.mlk.storage.repository.widget_shelf.WidgetShelfComponentsRepositoryImpl;

public final class DaggerScreenWidgetShelfAppsOrderComponent implements ScreenWidgetShelfAppsOrderComponent {
  private final DaggerScreenWidgetShelfAppsOrderComponent screenWidgetShelfAppsOrderComponent =
      this;

  /**
   * Assigned in initialize, so the factory methods below only work once the constructor has
   * finished; DoubleCheck makes every get after the first return the same DAO.
   */
  private Provider<WidgetShelfComponentsDao> daoProvider;

  /**
   * Asks AppProvider for the database on every get; the only consumer is the DAO factory, which
   * the DoubleCheck wrapper invokes at most once.
   */
  private Provider<AppDataBase> appDataBaseProvider;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  private DaggerScreenWidgetShelfAppsOrderComponent(
      WidgetShelfAppComponentsModule widgetShelfAppComponentsModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    // Providers are wired here, inside the constructor, so no inject call can reach daoProvider
    // while it is still null.
    initialize(widgetShelfAppComponentsModuleParam, loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new strategy, remote service and mapper are built per call; the DAO is the one object shared
   * across calls, and the load config comes from the stored LoadDataStrategyModule.
   */
  private WidgetShelfComponentsStrategy widgetShelfComponentsStrategy() {
    return new WidgetShelfComponentsStrategy(daoProvider.get(), new WidgetShelfComponentsRemoteServiceImpl(), new WidgetShelfComponentsMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private WidgetShelfComponentsRepositoryImpl widgetShelfComponentsRepositoryImpl() {
    // checkNotNullFromComponent throws NullPointerException if the AppProvider returns null
    // schedulers, so a missing dependency fails here rather than later inside the repository.
    return new WidgetShelfComponentsRepositoryImpl(widgetShelfComponentsStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderWidgetShelfApps loaderWidgetShelfApps() {
    return new LoaderWidgetShelfApps(widgetShelfComponentsRepositoryImpl());
  }

  private InteractorWidgetShelfAppsOrder injectInteractorWidgetShelfAppsOrder(
      InteractorWidgetShelfAppsOrder instance) {
    // Field injection: newInstance builds the interactor with no arguments, and the loader is set
    // on it afterwards.
    InteractorWidgetShelfAppsOrder_MembersInjector.injectLoaderWidgetShelfApps(instance, loaderWidgetShelfApps());
    return instance;
  }

  private InteractorWidgetShelfAppsOrder interactorWidgetShelfAppsOrder() {
    return injectInteractorWidgetShelfAppsOrder(InteractorWidgetShelfAppsOrder_Factory.newInstance());
  }

  private ScreenWidgetShelfAppsOrderDIContainer injectScreenWidgetShelfAppsOrderDIContainer(
      ScreenWidgetShelfAppsOrderDIContainer instance) {
    ScreenWidgetShelfAppsOrderDIContainer_MembersInjector.injectInteractorWidgetShelfAppsOrder(instance, interactorWidgetShelfAppsOrder());
    return instance;
  }

  private void initialize(final WidgetShelfAppComponentsModule widgetShelfAppComponentsModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final AppProvider appProviderParam) {
    this.appDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // DoubleCheck memoizes the first DAO the factory returns, using double-checked locking, so
    // concurrent first calls still share one instance.
    this.daoProvider = DoubleCheck.provider(WidgetShelfAppComponentsModule_DaoFactory.create(widgetShelfAppComponentsModuleParam, appDataBaseProvider));
  }

  @Override
  public void inject(ScreenWidgetShelfAppsOrderDIContainer diContainer) {
    // Each call gives the container a newly built interactor and overwrites whatever its field
    // held before.
    injectScreenWidgetShelfAppsOrderDIContainer(diContainer);
  }

  public static final class Builder {
    private WidgetShelfAppComponentsModule widgetShelfAppComponentsModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * Both modules fall back to fresh no-argument instances, but there is no default for
     * AppProvider, so checkBuilderRequirement throws IllegalStateException when appProvider was
     * never set.
     */
    public ScreenWidgetShelfAppsOrderComponent build() {
      if (widgetShelfAppComponentsModule == null) {
        this.widgetShelfAppComponentsModule = new WidgetShelfAppComponentsModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenWidgetShelfAppsOrderComponent(widgetShelfAppComponentsModule, loadDataStrategyModule, appProvider);
    }

    public Builder widgetShelfAppComponentsModule(
        WidgetShelfAppComponentsModule widgetShelfAppComponentsModule) {
      // The setters reject null at once with NullPointerException, so a null module can only come
      // from never calling the setter, which build then replaces with a default.
      this.widgetShelfAppComponentsModule = Preconditions.checkNotNull(widgetShelfAppComponentsModule);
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
  }

  /**
   * Adapts AppProvider.provideAppDataBase to a Provider so the DAO factory can accept it; every
   * get asks AppProvider again and rejects a null result.
   */
  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }
}
