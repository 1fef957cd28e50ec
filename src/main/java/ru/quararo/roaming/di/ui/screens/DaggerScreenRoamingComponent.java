/*
 * Fills a ScreenRoaming with its collaborators using the Dagger component pattern. The Builder
 * takes a required RoamingDependencyProvider and two optional modules, and build() hands them to
 * the private constructor. inject() sets five fields on the screen. The loader is assembled from
 * the bottom up: database, DAO, remote service, strategy, repository, then loader. No provision
 * method caches its result, so each inject() call builds a fresh object graph and null-checks
 * every provider value at that moment.
 */
package ru.quararo.roaming.di.ui.screens;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.di.storage.RoamingDataBaseModule;
import ru.quararo.roaming.di.storage.RoamingDataBaseModule_RoamingDataBaseFactory;
import ru.quararo.roaming.di.storage.RoamingMainModule;
import ru.quararo.roaming.di.storage.RoamingMainModule_DaoFactory;
import ru.quararo.roaming.logic.loaders.LoaderRoaming;
import ru.quararo.roaming.storage.repository.db.RoamingDataBase;
import ru.quararo.roaming.storage.repository.db.dao.RoamingDao;
import ru.quararo.roaming.storage.repository.main.RoamingRepositoryImpl;
import ru.quararo.roaming.storage.repository.mappers.RoamingMapper;
import ru.quararo.roaming.storage.repository.remote.RoamingRemoteServiceImpl;
import ru.quararo.roaming.storage.repository.strategies.RoamingStrategy;
import ru.quararo.roaming.ui.screens.ScreenRoaming;
import ru.quararo.roaming.ui.screens.ScreenRoaming_MembersInjector;

public final class DaggerScreenRoamingComponent implements ScreenRoamingComponent {
  /**
   * Single source of every outside collaborator: context, data APIs, strategy settings and UI
   * APIs. It is set once by the Builder and is non-null after build().
   */
  private final RoamingDependencyProvider roamingDependencyProvider;

  /**
   * Passed to the DAO factory. It holds a default instance when the Builder was given none.
   */
  private final RoamingMainModule roamingMainModule;

  private final RoamingDataBaseModule roamingDataBaseModule;

  private final DaggerScreenRoamingComponent screenRoamingComponent = this;

  private DaggerScreenRoamingComponent(RoamingDataBaseModule roamingDataBaseModuleParam,
      RoamingMainModule roamingMainModuleParam,
      RoamingDependencyProvider roamingDependencyProviderParam) {

    this.roamingDependencyProvider = roamingDependencyProviderParam;
    this.roamingMainModule = roamingMainModuleParam;
    this.roamingDataBaseModule = roamingDataBaseModuleParam;

  }

  /**
   * build() throws unless roamingDependencyProvider() was called first; both modules may be left
   * unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenRoaming screen) {
    // Delegates to injectScreenRoaming and ignores the returned instance.
    injectScreenRoaming(screen);
  }

  private LoaderRoaming loaderRoaming() {
    // Builds a new loader on every call. The profile API is read from the provider each time, and
    // a null value throws NullPointerException here rather than later inside the loader.
    return new LoaderRoaming(roamingRepositoryImpl(), Preconditions.checkNotNullFromComponent(roamingDependencyProvider.profileDataApi()));
  }

  private RoamingDao roamingDao() {
    // This calls roamingDataBase() again, so building one loader runs the database factory twice:
    // once here and once for RoomRxSchedulersImpl. Whether both calls yield the same database is
    // up to the module.
    return RoamingMainModule_DaoFactory.dao(roamingMainModule, roamingDataBase());
  }

  private RoamingDataBase roamingDataBase() {
    // The app context is null-checked before the module factory receives it.
    return RoamingDataBaseModule_RoamingDataBaseFactory.roamingDataBase(roamingDataBaseModule, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.appContext()));
  }

  private RoamingRemoteServiceImpl roamingRemoteServiceImpl() {
    return new RoamingRemoteServiceImpl(Preconditions.checkNotNullFromComponent(roamingDependencyProvider.dataApi()));
  }

  private RoamingRepositoryImpl roamingRepositoryImpl() {
    return new RoamingRepositoryImpl(roamingStrategy(), roomRxSchedulersImpl());
  }

  private RoamingStrategy roamingStrategy() {
    // Argument order fixes the order of requests: the DAO (and with it the database) first, then
    // the data API, then the strategy settings.
    return new RoamingStrategy(roamingDao(), roamingRemoteServiceImpl(), new RoamingMapper(), Preconditions.checkNotNullFromComponent(roamingDependencyProvider.dataStrategySettings()));
  }

  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(roamingDataBase());
  }

  private ScreenRoaming injectScreenRoaming(ScreenRoaming instance) {
    // The superclass field is set first, then the screen's own fields. A null from any provider
    // method throws midway and leaves the earlier fields already set.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.statusBarColorApi()));
    ScreenRoaming_MembersInjector.injectPromoBannerApi(instance, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.promoBannerApi()));
    ScreenRoaming_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.trackerDataApi()));
    ScreenRoaming_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.imagesApi()));
    // Injected last, so the full repository chain is built only after the four simple API fields
    // are in place.
    ScreenRoaming_MembersInjector.injectLoader(instance, loaderRoaming());
    return instance;
  }

  public static final class Builder {
    private RoamingDependencyProvider roamingDependencyProvider;

    private RoamingMainModule roamingMainModule;

    private RoamingDataBaseModule roamingDataBaseModule;

    private Builder() {
    }

    public ScreenRoamingComponent build() {
      // Unset modules get default instances, which makes the dependency provider the only
      // mandatory input.
      if (roamingDataBaseModule == null) {
        this.roamingDataBaseModule = new RoamingDataBaseModule();
      }
      if (roamingMainModule == null) {
        this.roamingMainModule = new RoamingMainModule();
      }
      // Throws IllegalStateException when no provider was supplied.
      Preconditions.checkBuilderRequirement(roamingDependencyProvider, RoamingDependencyProvider.class);
      return new DaggerScreenRoamingComponent(roamingDataBaseModule, roamingMainModule, roamingDependencyProvider);
    }

    public Builder roamingDataBaseModule(RoamingDataBaseModule roamingDataBaseModule) {
      // Rejects null at once, so passing null cannot quietly fall back to the default module in
      // build().
      this.roamingDataBaseModule = Preconditions.checkNotNull(roamingDataBaseModule);
      return this;
    }

    public Builder roamingDependencyProvider(RoamingDependencyProvider roamingDependencyProvider) {
      this.roamingDependencyProvider = Preconditions.checkNotNull(roamingDependencyProvider);
      return this;
    }

    public Builder roamingMainModule(RoamingMainModule roamingMainModule) {
      this.roamingMainModule = Preconditions.checkNotNull(roamingMainModule);
      return this;
    }
  }
}
