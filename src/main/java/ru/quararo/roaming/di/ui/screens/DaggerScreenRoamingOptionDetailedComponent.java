/*
 * Fills a ScreenRoamingOptionDetailed with a status-bar color provider, a loader, a tracker, a
 * top-up API and a services data API. The Builder requires a RoamingDependencyProvider and uses
 * default RoamingDataBaseModule and RoamingOptionDetailedModule instances when none are given. The
 * loader depends on a repository built from an option-detailed strategy and RoomRxSchedulersImpl.
 * The strategy in turn combines the DAO from the database, a remote service over the data API, a
 * mapper and the strategy settings. Each inject() call constructs this graph anew, with no
 * caching.
 */
package ru.quararo.roaming.di.ui.screens;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.di.storage.RoamingDataBaseModule;
import ru.quararo.roaming.di.storage.RoamingDataBaseModule_RoamingDataBaseFactory;
import ru.quararo.roaming.di.storage.RoamingOptionDetailedModule;
import ru.quararo.roaming.di.storage.RoamingOptionDetailedModule_DaoFactory;
import ru.quararo.roaming.logic.loaders.LoaderRoamingOptionDetailed;
import ru.quararo.roaming.storage.repository.db.RoamingDataBase;
import ru.quararo.roaming.storage.repository.db.dao.RoamingOptionDetailedDao;
import ru.quararo.roaming.storage.repository.mappers.RoamingOptionDetailedMapper;
import ru.quararo.roaming.storage.repository.optionDetailed.RoamingOptionDetailedRepositoryImpl;
import ru.quararo.roaming.storage.repository.remote.RoamingOptionDetailedRemoteServiceImpl;
import ru.quararo.roaming.storage.repository.strategies.RoamingOptionDetailedStrategy;
import ru.quararo.roaming.ui.screens.ScreenRoamingOptionDetailed;
import ru.quararo.roaming.ui.screens.ScreenRoamingOptionDetailed_MembersInjector;

public final class DaggerScreenRoamingOptionDetailedComponent implements ScreenRoamingOptionDetailedComponent {
  /**
   * Supplies every outside value this component uses, including topUpApi and servicesDataApi,
   * which no other component here reads.
   */
  private final RoamingDependencyProvider roamingDependencyProvider;

  /**
   * Consumed only when the DAO is created. A default instance is used if the Builder received
   * none.
   */
  private final RoamingOptionDetailedModule roamingOptionDetailedModule;

  private final RoamingDataBaseModule roamingDataBaseModule;

  private final DaggerScreenRoamingOptionDetailedComponent screenRoamingOptionDetailedComponent = this;

  private DaggerScreenRoamingOptionDetailedComponent(
      RoamingDataBaseModule roamingDataBaseModuleParam,
      RoamingOptionDetailedModule roamingOptionDetailedModuleParam,
      RoamingDependencyProvider roamingDependencyProviderParam) {

    this.roamingDependencyProvider = roamingDependencyProviderParam;
    this.roamingOptionDetailedModule = roamingOptionDetailedModuleParam;
    this.roamingDataBaseModule = roamingDataBaseModuleParam;

  }

  /**
   * build() needs the provider; the two modules are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenRoamingOptionDetailed screen) {
    // Sets the screen's fields in place; the returned reference is not used.
    injectScreenRoamingOptionDetailed(screen);
  }

  private LoaderRoamingOptionDetailed loaderRoamingOptionDetailed() {
    // Creates a new loader each call. The profile API must be non-null or NullPointerException is
    // thrown here.
    return new LoaderRoamingOptionDetailed(roamingOptionDetailedRepositoryImpl(), Preconditions.checkNotNullFromComponent(roamingDependencyProvider.profileDataApi()));
  }

  private RoamingDataBase roamingDataBase() {
    // Called twice per loader build, once through the DAO and once through the schedulers. Whether
    // one database serves both depends on the module factory.
    return RoamingDataBaseModule_RoamingDataBaseFactory.roamingDataBase(roamingDataBaseModule, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.appContext()));
  }

  private RoamingOptionDetailedDao roamingOptionDetailedDao() {
    // The DAO comes from the module using the database just requested.
    return RoamingOptionDetailedModule_DaoFactory.dao(roamingOptionDetailedModule, roamingDataBase());
  }

  private RoamingOptionDetailedRemoteServiceImpl roamingOptionDetailedRemoteServiceImpl() {
    return new RoamingOptionDetailedRemoteServiceImpl(Preconditions.checkNotNullFromComponent(roamingDependencyProvider.dataApi()));
  }

  private RoamingOptionDetailedRepositoryImpl roamingOptionDetailedRepositoryImpl() {
    // The strategy is evaluated before the schedulers, so the DAO's database request happens
    // first.
    return new RoamingOptionDetailedRepositoryImpl(roamingOptionDetailedStrategy(), roomRxSchedulersImpl());
  }

  private RoamingOptionDetailedStrategy roamingOptionDetailedStrategy() {
    // Combines the local DAO, the remote service, a new mapper and the shared strategy settings. A
    // null settings object throws before the strategy exists.
    return new RoamingOptionDetailedStrategy(roamingOptionDetailedDao(), roamingOptionDetailedRemoteServiceImpl(), new RoamingOptionDetailedMapper(), Preconditions.checkNotNullFromComponent(roamingDependencyProvider.dataStrategySettings()));
  }

  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(roamingDataBase());
  }

  private ScreenRoamingOptionDetailed injectScreenRoamingOptionDetailed(
      ScreenRoamingOptionDetailed instance) {
    // The superclass field is set before the subclass ones. The loader chain is built second,
    // ahead of the tracker, top-up and services APIs.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.statusBarColorApi()));
    ScreenRoamingOptionDetailed_MembersInjector.injectLoader(instance, loaderRoamingOptionDetailed());
    ScreenRoamingOptionDetailed_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.trackerDataApi()));
    ScreenRoamingOptionDetailed_MembersInjector.injectTopUpApi(instance, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.topUpApi()));
    // A null services data API throws only after the four earlier fields are already set.
    ScreenRoamingOptionDetailed_MembersInjector.injectServicesDataApi(instance, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.servicesDataApi()));
    return instance;
  }

  public static final class Builder {
    private RoamingDependencyProvider roamingDependencyProvider;

    private RoamingOptionDetailedModule roamingOptionDetailedModule;

    private RoamingDataBaseModule roamingDataBaseModule;

    private Builder() {
    }

    public ScreenRoamingOptionDetailedComponent build() {
      // An unset database module falls back to a default instance.
      if (roamingDataBaseModule == null) {
        this.roamingDataBaseModule = new RoamingDataBaseModule();
      }
      if (roamingOptionDetailedModule == null) {
        this.roamingOptionDetailedModule = new RoamingOptionDetailedModule();
      }
      // Throws IllegalStateException when the provider was never set.
      Preconditions.checkBuilderRequirement(roamingDependencyProvider, RoamingDependencyProvider.class);
      return new DaggerScreenRoamingOptionDetailedComponent(roamingDataBaseModule, roamingOptionDetailedModule, roamingDependencyProvider);
    }

    public Builder roamingDataBaseModule(RoamingDataBaseModule roamingDataBaseModule) {
      this.roamingDataBaseModule = Preconditions.checkNotNull(roamingDataBaseModule);
      return this;
    }

    public Builder roamingDependencyProvider(RoamingDependencyProvider roamingDependencyProvider) {
      this.roamingDependencyProvider = Preconditions.checkNotNull(roamingDependencyProvider);
      return this;
    }

    public Builder roamingOptionDetailedModule(
        RoamingOptionDetailedModule roamingOptionDetailedModule) {
      // A null argument fails here, not in build().
      this.roamingOptionDetailedModule = Preconditions.checkNotNull(roamingOptionDetailedModule);
      return this;
    }
  }
}
