/*
 * Builds and injects a ScreenServicesRouterCategory screen by setting its status bar color
 * provider and a LoaderServicesAvailableCategory. The loader's object graph runs from loader to
 * repository (strategy plus RoomRxSchedulersImpl), then to strategy (DAO, remote service, mapper,
 * settings), then to the DAO and database obtained through the two modules. No instance is cached,
 * so each inject call constructs a new loader, repository, strategy and remote service. Values
 * from the dependency provider are null-checked at the moment they are read, not when the
 * component is built.
 */
package ru.quararo.services.di.ui.screens.routercategory;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.services.di.storage.repository.ServicesAvailableModule;
import ru.quararo.services.di.storage.repository.ServicesAvailableModule_ServicesAvailableDaoFactory;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule_ServicesDataBaseFactory;
import ru.quararo.services.logic.loaders.LoaderServicesAvailableCategory;
import ru.quararo.services.storage.repository.db.ServicesDataBase;
import ru.quararo.services.storage.repository.db.dao.ServicesAvailableDao;
import ru.quararo.services.storage.repository.mappers.ServicesAvailableMapper;
import ru.quararo.services.storage.repository.remote.available.ServicesAvailableRemoteServiceImpl;
import ru.quararo.services.storage.repository.repositories.available.ServicesAvailableRepositoryImpl;
import ru.quararo.services.storage.repository.strategies.ServicesAvailableStrategy;
import ru.quararo.services.ui.screens.ScreenServicesRouterCategory;
import ru.quararo.services.ui.screens.ScreenServicesRouterCategory_MembersInjector;

public final class DaggerScreenServicesRouterCategoryComponent implements ScreenServicesRouterCategoryComponent {
  private final ServicesAvailableModule servicesAvailableModule;

  private final ScreenServicesRouterCategoryDependencyProvider screenServicesRouterCategoryDependencyProvider;

  private final DaggerScreenServicesRouterCategoryComponent screenServicesRouterCategoryComponent = this;

  /**
   * Reached only through Builder.build, which supplies default modules when none were set and
   * refuses a missing dependency provider.
   */
  private DaggerScreenServicesRouterCategoryComponent(ServicesDataBaseModule servicesDataBaseModuleParam, ServicesAvailableModule servicesAvailableModuleParam, ScreenServicesRouterCategoryDependencyProvider screenServicesRouterCategoryDependencyProviderParam) {
    this.screenServicesRouterCategoryDependencyProvider = screenServicesRouterCategoryDependencyProviderParam;
    this.servicesAvailableModule = servicesAvailableModuleParam;
    this.servicesDataBaseModule = servicesDataBaseModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The status bar provider is set first and the loader second, and each call to the dependency
   * provider goes through checkNotNullFromComponent. A provider method that returns null therefore
   * throws during injection, not during build.
   */
  private ScreenServicesRouterCategory injectScreenServicesRouterCategory(
      ScreenServicesRouterCategory instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenServicesRouterCategoryDependencyProvider.statusBarColor()));
    ScreenServicesRouterCategory_MembersInjector.injectLoader(instance, loaderServicesAvailableCategory());
    return instance;
  }

  /**
   * Each call builds the whole repository chain anew and pairs it with the profile data API from
   * the dependency provider.
   */
  private LoaderServicesAvailableCategory loaderServicesAvailableCategory() {
    return new LoaderServicesAvailableCategory(servicesAvailableRepositoryImpl(), Preconditions.checkNotNullFromComponent(screenServicesRouterCategoryDependencyProvider.profileDataApi()));
  }

  /**
   * Calls servicesDataBase() separately from servicesAvailableDao(), so one graph requests the
   * database twice. Whether both calls return the same object is decided by the module factory,
   * not by this component.
   */
  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(servicesDataBase());
  }

  /**
   * Passes the stored module instance to its factory together with a database from
   * servicesDataBase().
   */
  private ServicesAvailableDao servicesAvailableDao() {
    return ServicesAvailableModule_ServicesAvailableDaoFactory.servicesAvailableDao(servicesAvailableModule, servicesDataBase());
  }

  private ServicesAvailableRemoteServiceImpl servicesAvailableRemoteServiceImpl() {
    return new ServicesAvailableRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenServicesRouterCategoryDependencyProvider.dataApi()));
  }

  /**
   * Takes the strategy and the schedulers, both built fresh for this repository.
   */
  private ServicesAvailableRepositoryImpl servicesAvailableRepositoryImpl() {
    return new ServicesAvailableRepositoryImpl(servicesAvailableStrategy(), roomRxSchedulersImpl());
  }

  /**
   * A new ServicesAvailableMapper is made for each strategy, while the load settings come from the
   * dependency provider and must be non-null.
   */
  private ServicesAvailableStrategy servicesAvailableStrategy() {
    return new ServicesAvailableStrategy(servicesAvailableDao(), servicesAvailableRemoteServiceImpl(), new ServicesAvailableMapper(), Preconditions.checkNotNullFromComponent(screenServicesRouterCategoryDependencyProvider.dataStrategySettings()));
  }

  /**
   * The app context from the dependency provider must be non-null, or this throws before the
   * module factory runs.
   */
  private ServicesDataBase servicesDataBase() {
    return ServicesDataBaseModule_ServicesDataBaseFactory.servicesDataBase(servicesDataBaseModule, Preconditions.checkNotNullFromComponent(screenServicesRouterCategoryDependencyProvider.appContext()));
  }

  /**
   * Declared below the methods but still final and set in the constructor, so it is available
   * before any provision method runs.
   */
  private final ServicesDataBaseModule servicesDataBaseModule;

  @Override
  public void inject(ScreenServicesRouterCategory screen) {
    injectScreenServicesRouterCategory(screen);
  }

  public static final class Builder {
    private ServicesDataBaseModule servicesDataBaseModule;

    private ServicesAvailableModule servicesAvailableModule;

    private ScreenServicesRouterCategoryDependencyProvider screenServicesRouterCategoryDependencyProvider;

    private Builder() {
    }

    /**
     * Modules left unset are replaced with default instances, but the dependency provider has no
     * default. For example, builder().build() fails the builder requirement check, while
     * builder().screenServicesRouterCategoryDependencyProvider(p).build() succeeds with two new
     * default modules.
     */
    public ScreenServicesRouterCategoryComponent build() {
      if (servicesDataBaseModule == null) {this.servicesDataBaseModule = new ServicesDataBaseModule();}
      if (servicesAvailableModule == null) {this.servicesAvailableModule = new ServicesAvailableModule();}
      Preconditions.checkBuilderRequirement(screenServicesRouterCategoryDependencyProvider, ScreenServicesRouterCategoryDependencyProvider.class);
      return new DaggerScreenServicesRouterCategoryComponent(servicesDataBaseModule, servicesAvailableModule, screenServicesRouterCategoryDependencyProvider);
    }

    /**
     * A null argument throws here immediately instead of being stored and later replaced by a
     * default module in build.
     */
    public Builder servicesDataBaseModule(ServicesDataBaseModule servicesDataBaseModule) {
      this.servicesDataBaseModule = Preconditions.checkNotNull(servicesDataBaseModule);
      return this;
    }

    public Builder servicesAvailableModule(ServicesAvailableModule servicesAvailableModule) {
      this.servicesAvailableModule = Preconditions.checkNotNull(servicesAvailableModule);
      return this;
    }

    public Builder screenServicesRouterCategoryDependencyProvider(
        ScreenServicesRouterCategoryDependencyProvider screenServicesRouterCategoryDependencyProvider) {
      this.screenServicesRouterCategoryDependencyProvider = Preconditions.checkNotNull(screenServicesRouterCategoryDependencyProvider);
      return this;
    }
  }
}
