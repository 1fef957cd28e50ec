/*
 * Wires ScreenServicesCategoryCommon. inject() sets the screen's status-bar color provider,
 * tracker and images API straight from the screen dependency provider, and gives it a
 * LoaderServicesCategory built on the spot. The loader sits on a chain of private factory methods:
 * the database from ServicesDataBaseModule feeds the category DAO and the Room schedulers. The DAO
 * feeds a local strategy and, together with the remote service, mapper and strategy settings, the
 * combined strategy, and all three feed the repository. This component caches no binding, so each
 * inject() rebuilds the whole chain.
 */
package ru.quararo.services.di.ui.screens.categorycommon;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.services.di.storage.repository.ServicesCategoryModule;
import ru.quararo.services.di.storage.repository.ServicesCategoryModule_ServicesCategoryDaoFactory;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule_ServicesDataBaseFactory;
import ru.quararo.services.logic.loaders.LoaderServicesCategory;
import ru.quararo.services.storage.repository.db.ServicesDataBase;
import ru.quararo.services.storage.repository.db.dao.ServicesCategoryDao;
import ru.quararo.services.storage.repository.mappers.ServicesCategoryMapper;
import ru.quararo.services.storage.repository.remote.category.ServicesCategoryRemoteServiceImpl;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoryRepositoryImpl;
import ru.quararo.services.storage.repository.strategies.ServicesCategoriesLocalStrategy;
import ru.quararo.services.storage.repository.strategies.ServicesCategoryStrategy;
import ru.quararo.services.ui.screens.ScreenServicesCategoryCommon;
import ru.quararo.services.ui.screens.ScreenServicesCategoryCommon_MembersInjector;

public final class DaggerScreenServicesCategoryCommonComponent implements ScreenServicesCategoryCommonComponent {
  /**
   * Source of every external dependency; each accessor result is null-checked at the point of use.
   */
  private final ScreenServicesCategoryCommonDependencyProvider screenServicesCategoryCommonDependencyProvider;

  private final DaggerScreenServicesCategoryCommonComponent screenServicesCategoryCommonComponent = this;

  /**
   * Both modules default to fresh instances in build() when the caller supplies none.
   */
  private final ServicesCategoryModule servicesCategoryModule;

  private final ServicesDataBaseModule servicesDataBaseModule;

  private DaggerScreenServicesCategoryCommonComponent(
      ServicesDataBaseModule servicesDataBaseModuleParam,
      ServicesCategoryModule servicesCategoryModuleParam,
      ScreenServicesCategoryCommonDependencyProvider screenServicesCategoryCommonDependencyProviderParam) {
    this.screenServicesCategoryCommonDependencyProvider = screenServicesCategoryCommonDependencyProviderParam;
    this.servicesCategoryModule = servicesCategoryModuleParam;
    this.servicesDataBaseModule = servicesDataBaseModuleParam;

  }

  /**
   * Called once by roomRxSchedulersImpl and once per servicesCategoryDao call, which runs twice
   * per repository. One inject() therefore invokes the module's database factory three times, and
   * whether those calls return one database is up to the module.
   */
  private ServicesDataBase servicesDataBase() {
    // A null from appContext() fails here with NullPointerException before the module sees it.
    return ServicesDataBaseModule_ServicesDataBaseFactory.servicesDataBase(servicesDataBaseModule, Preconditions.checkNotNullFromComponent(screenServicesCategoryCommonDependencyProvider.appContext()));
  }

  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(servicesDataBase());
  }

  private ServicesCategoryDao servicesCategoryDao() {
    // Returns a new DAO on every call. The strategy and the local strategy each get their own,
    // built from separate servicesDataBase() calls.
    return ServicesCategoryModule_ServicesCategoryDaoFactory.servicesCategoryDao(servicesCategoryModule, servicesDataBase());
  }

  private ServicesCategoriesLocalStrategy servicesCategoriesLocalStrategy() {
    return new ServicesCategoriesLocalStrategy(servicesCategoryDao());
  }

  private ServicesCategoryRemoteServiceImpl servicesCategoryRemoteServiceImpl() {
    return new ServicesCategoryRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenServicesCategoryCommonDependencyProvider.dataApi()));
  }

  private ServicesCategoryStrategy servicesCategoryStrategy() {
    // The DAO, remote service and mapper are new for this strategy; only the settings object comes
    // from the dependency provider.
    return new ServicesCategoryStrategy(servicesCategoryDao(), servicesCategoryRemoteServiceImpl(), new ServicesCategoryMapper(), Preconditions.checkNotNullFromComponent(screenServicesCategoryCommonDependencyProvider.dataStrategySettings()));
  }

  private ServicesCategoryRepositoryImpl servicesCategoryRepositoryImpl() {
    // Arguments are passed in the order strategy, local strategy, schedulers, and each one is
    // built fresh for this repository.
    return new ServicesCategoryRepositoryImpl(servicesCategoryStrategy(), servicesCategoriesLocalStrategy(), roomRxSchedulersImpl());
  }

  private LoaderServicesCategory loaderServicesCategory() {
    // A null from profileDataApi() aborts injection here with NullPointerException, after the
    // whole repository chain has already been built.
    return new LoaderServicesCategory(servicesCategoryRepositoryImpl(), Preconditions.checkNotNullFromComponent(screenServicesCategoryCommonDependencyProvider.profileDataApi()));
  }

  private ScreenServicesCategoryCommon injectScreenServicesCategoryCommon(
      ScreenServicesCategoryCommon instance) {
    // The inherited ScreenFeature member is set first, then the screen's own members. A null from
    // any provider accessor stops injection part-way, leaving the members set before it in place.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenServicesCategoryCommonDependencyProvider.statusBarColor()));
    ScreenServicesCategoryCommon_MembersInjector.injectLoader(instance, loaderServicesCategory());
    ScreenServicesCategoryCommon_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenServicesCategoryCommonDependencyProvider.trackerApi()));
    ScreenServicesCategoryCommon_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenServicesCategoryCommonDependencyProvider.imagesApi()));
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every call builds a new loader, so injecting the same screen twice replaces its loader with a
   * different instance.
   */
  @Override
  public void inject(ScreenServicesCategoryCommon screen) {
    injectScreenServicesCategoryCommon(screen);
  }

  public static final class Builder {
    private ScreenServicesCategoryCommonDependencyProvider screenServicesCategoryCommonDependencyProvider;

    private ServicesCategoryModule servicesCategoryModule;

    private ServicesDataBaseModule servicesDataBaseModule;

    private Builder() {
    }

    /**
     * Missing modules are created with their no-arg constructors. Only the dependency provider is
     * mandatory, and if it is absent, build() throws IllegalStateException.
     */
    public ScreenServicesCategoryCommonComponent build() {
      if (servicesDataBaseModule == null) {
        this.servicesDataBaseModule = new ServicesDataBaseModule();
      }
      if (servicesCategoryModule == null) {
        this.servicesCategoryModule = new ServicesCategoryModule();
      }
      Preconditions.checkBuilderRequirement(screenServicesCategoryCommonDependencyProvider, ScreenServicesCategoryCommonDependencyProvider.class);
      return new DaggerScreenServicesCategoryCommonComponent(servicesDataBaseModule, servicesCategoryModule, screenServicesCategoryCommonDependencyProvider);
    }

    public Builder screenServicesCategoryCommonDependencyProvider(
        ScreenServicesCategoryCommonDependencyProvider screenServicesCategoryCommonDependencyProvider) {
      this.screenServicesCategoryCommonDependencyProvider = Preconditions.checkNotNull(screenServicesCategoryCommonDependencyProvider);
      return this;
    }

    /**
     * Overrides the default module that build() would create; null is rejected immediately with
     * NullPointerException.
     */
    public Builder servicesCategoryModule(ServicesCategoryModule servicesCategoryModule) {
      this.servicesCategoryModule = Preconditions.checkNotNull(servicesCategoryModule);
      return this;
    }

    public Builder servicesDataBaseModule(ServicesDataBaseModule servicesDataBaseModule) {
      this.servicesDataBaseModule = Preconditions.checkNotNull(servicesDataBaseModule);
      return this;
    }
  }
}
