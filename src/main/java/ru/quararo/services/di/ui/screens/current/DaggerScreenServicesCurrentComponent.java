/*
 * Assembles the object graph for ScreenServicesCurrent and injects it into a screen. The Builder
 * collects two modules and a required ScreenServicesCurrentDependencyProvider, and a module that
 * is not set gets a default. The constructor stores them, and initialize() creates the only
 * provider this class holds, the one for the stories API. Each inject call builds a fresh chain: a
 * loader over a repository, the repository over a strategy, and the strategy over a DAO, a remote
 * service and a mapper, with outside APIs read from the dependency provider at that moment. This
 * class caches none of the built objects, so two injections get separate loaders, repositories and
 * strategies.
 */
package ru.quararo.services.di.ui.screens.current;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.services.di.storage.repository.ServicesCurrentModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentModule_ServicesCurrentDaoFactory;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule_ServicesDataBaseFactory;
import ru.quararo.services.logic.loaders.LoaderServicesCurrent;
import ru.quararo.services.logic.loaders.LoaderServicesCurrentTooltipShown;
import ru.quararo.services.storage.repository.db.ServicesDataBase;
import ru.quararo.services.storage.repository.db.dao.ServicesCurrentDao;
import ru.quararo.services.storage.repository.mappers.ServicesCurrentMapper;
import ru.quararo.services.storage.repository.remote.current.ServicesCurrentRemoteServiceImpl;
import ru.quararo.services.storage.repository.repositories.current.ServicesCurrentRepositoryImpl;
import ru.quararo.services.storage.repository.strategies.ServicesCurrentStrategy;
import ru.quararo.services.storage.sp.adapters.SpServices;
import ru.quararo.services.ui.screens.ScreenServicesCurrent;
import ru.quararo.services.ui.screens.ScreenServicesCurrent_MembersInjector;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;

public final class DaggerScreenServicesCurrentComponent implements ScreenServicesCurrentComponent {
  /**
   * The two modules are kept so the DAO and database factory methods can be called on them at each
   * injection, not only at build time.
   */
  private final ServicesDataBaseModule servicesDataBaseModule;

  private final ServicesCurrentModule servicesCurrentModule;

  /**
   * This is the source of every outside dependency, and its methods are called anew on each
   * injection rather than once when the component is built.
   */
  private final ScreenServicesCurrentDependencyProvider screenServicesCurrentDependencyProvider;

  private final DaggerScreenServicesCurrentComponent screenServicesCurrentComponent = this;

  /**
   * Set once in initialize(). Its get() asks the dependency provider again each time, so the
   * screen gets a DoubleCheck wrapper to reuse one value.
   */
  private Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

  private DaggerScreenServicesCurrentComponent(ServicesDataBaseModule servicesDataBaseModuleParam,
      ServicesCurrentModule servicesCurrentModuleParam,
      ScreenServicesCurrentDependencyProvider screenServicesCurrentDependencyProviderParam) {
    this.screenServicesCurrentDependencyProvider = screenServicesCurrentDependencyProviderParam;
    this.servicesCurrentModule = servicesCurrentModuleParam;
    this.servicesDataBaseModule = servicesDataBaseModuleParam;
    // initialize runs after the three fields are assigned, and storiesPresentationApiProvider is
    // null until it returns.
    initialize(servicesDataBaseModuleParam, servicesCurrentModuleParam, screenServicesCurrentDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ServicesDataBaseModule servicesDataBaseModuleParam,
      final ServicesCurrentModule servicesCurrentModuleParam,
      final ScreenServicesCurrentDependencyProvider screenServicesCurrentDependencyProviderParam) {
    this.storiesPresentationApiProvider = new StoriesPresentationApiProvider(screenServicesCurrentDependencyProviderParam);
  }

  @Override
  public void inject(ScreenServicesCurrent screenServicesCurrent) {
    injectScreenServicesCurrent(screenServicesCurrent);
  }

  /**
   * Fills the fields in a fixed order: the status bar colour provider declared on ScreenFeature
   * first, then the loader, tooltip loader, stories API, app config and tracker. If an outside
   * dependency returns null, checkNotNullFromComponent throws NullPointerException partway
   * through, and the fields already set stay set.
   */
  private ScreenServicesCurrent injectScreenServicesCurrent(ScreenServicesCurrent instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenServicesCurrentDependencyProvider.statusBarColor()));
    ScreenServicesCurrent_MembersInjector.injectLoader(instance, loaderServicesCurrent());
    ScreenServicesCurrent_MembersInjector.injectTooltipLoader(instance, loaderServicesCurrentTooltipShown());
    // DoubleCheck.lazy gives this screen its own Lazy, which fetches the stories API on the first
    // get() and returns that same value afterwards. A second injected screen gets a new Lazy and
    // fetches the API again.
    ScreenServicesCurrent_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(storiesPresentationApiProvider));
    ScreenServicesCurrent_MembersInjector.injectAppConfigApi(instance, Preconditions.checkNotNullFromComponent(screenServicesCurrentDependencyProvider.appConfigApi()));
    ScreenServicesCurrent_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenServicesCurrentDependencyProvider.trackerApi()));
    return instance;
  }

  /**
   * Rebuilds the whole data chain on each call. profileDataApi() is requested here and again for
   * the tooltip loader, so the dependency provider is asked for it twice per injection.
   */
  private LoaderServicesCurrent loaderServicesCurrent() {
    return new LoaderServicesCurrent(servicesCurrentRepositoryImpl(), Preconditions.checkNotNullFromComponent(screenServicesCurrentDependencyProvider.profileDataApi()));
  }

  private ServicesCurrentRepositoryImpl servicesCurrentRepositoryImpl() {
    return new ServicesCurrentRepositoryImpl(servicesCurrentStrategy(), roomRxSchedulersImpl());
  }

  /**
   * Combines local storage, a remote source over dataApi, a new mapper and the host's load
   * settings into one strategy for the repository.
   */
  private ServicesCurrentStrategy servicesCurrentStrategy() {
    return new ServicesCurrentStrategy(servicesCurrentDao(), servicesCurrentRemoteServiceImpl(), new ServicesCurrentMapper(), Preconditions.checkNotNullFromComponent(screenServicesCurrentDependencyProvider.dataStrategySettings()));
  }

  private ServicesCurrentDao servicesCurrentDao() {
    return ServicesCurrentModule_ServicesCurrentDaoFactory.servicesCurrentDao(servicesCurrentModule, servicesDataBase());
  }

  /**
   * Called twice per injection, once for the DAO and once for the Rx schedulers. This class keeps
   * no copy, so whether both get the same database depends on ServicesDataBaseModule's factory
   * method.
   */
  private ServicesDataBase servicesDataBase() {
    return ServicesDataBaseModule_ServicesDataBaseFactory.servicesDataBase(servicesDataBaseModule, Preconditions.checkNotNullFromComponent(screenServicesCurrentDependencyProvider.appContext()));
  }

  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(servicesDataBase());
  }

  private ServicesCurrentRemoteServiceImpl servicesCurrentRemoteServiceImpl() {
    return new ServicesCurrentRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenServicesCurrentDependencyProvider.dataApi()));
  }

  private LoaderServicesCurrentTooltipShown loaderServicesCurrentTooltipShown() {
    return new LoaderServicesCurrentTooltipShown(Preconditions.checkNotNullFromComponent(screenServicesCurrentDependencyProvider.profileDataApi()), spServices());
  }

  private SpServices spServices() {
    return new SpServices(Preconditions.checkNotNullFromComponent(screenServicesCurrentDependencyProvider.spStorageApi()));
  }

  /**
   * The setters reject null with NullPointerException, so leaving a module unset is the way to get
   * its default. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ServicesDataBaseModule servicesDataBaseModule;

    private ServicesCurrentModule servicesCurrentModule;

    private ScreenServicesCurrentDependencyProvider screenServicesCurrentDependencyProvider;

    private Builder() {
    }

    public Builder servicesDataBaseModule(ServicesDataBaseModule servicesDataBaseModule) {
      this.servicesDataBaseModule = Preconditions.checkNotNull(servicesDataBaseModule);
      return this;
    }

    public Builder servicesCurrentModule(ServicesCurrentModule servicesCurrentModule) {
      this.servicesCurrentModule = Preconditions.checkNotNull(servicesCurrentModule);
      return this;
    }

    public Builder screenServicesCurrentDependencyProvider(
        ScreenServicesCurrentDependencyProvider screenServicesCurrentDependencyProvider) {
      this.screenServicesCurrentDependencyProvider = Preconditions.checkNotNull(screenServicesCurrentDependencyProvider);
      return this;
    }

    /**
     * An unset module becomes a no-argument instance. A missing dependency provider makes
     * checkBuilderRequirement throw IllegalStateException. Each call returns a new component, and
     * the module fields keep their defaults for later calls.
     */
    public ScreenServicesCurrentComponent build() {
      if (servicesDataBaseModule == null) {
        this.servicesDataBaseModule = new ServicesDataBaseModule();
      }
      if (servicesCurrentModule == null) {
        this.servicesCurrentModule = new ServicesCurrentModule();
      }
      Preconditions.checkBuilderRequirement(screenServicesCurrentDependencyProvider, ScreenServicesCurrentDependencyProvider.class);
      return new DaggerScreenServicesCurrentComponent(servicesDataBaseModule, servicesCurrentModule, screenServicesCurrentDependencyProvider);
    }
  }

  /**
   * Puts off calling storiesPresentationApi() until get(). Every get() calls through again and
   * rejects a null result with NullPointerException.
   */
  private static final class StoriesPresentationApiProvider implements Provider<FeatureStoriesPresentationApi> {
    private final ScreenServicesCurrentDependencyProvider screenServicesCurrentDependencyProvider;

    StoriesPresentationApiProvider(
        ScreenServicesCurrentDependencyProvider screenServicesCurrentDependencyProvider) {
      this.screenServicesCurrentDependencyProvider = screenServicesCurrentDependencyProvider;
    }

    @Override
    public FeatureStoriesPresentationApi get() {
      return Preconditions.checkNotNullFromComponent(screenServicesCurrentDependencyProvider.storiesPresentationApi());
    }
  }
}
