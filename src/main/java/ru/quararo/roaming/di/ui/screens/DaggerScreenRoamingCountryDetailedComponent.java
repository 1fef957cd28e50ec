/*
 * Fills a ScreenRoamingCountryDetailed with a status-bar color provider, a loader, and
 * promo-banner, image and tracker APIs. The Builder needs a RoamingDependencyProvider and fills in
 * default RoamingDataBaseModule and RoamingCountryDetailedModule instances when none were set. The
 * loader is built through a chain: the DAO and remote service feed a strategy, the strategy and
 * RoomRxSchedulersImpl feed a repository, and the repository and profile API feed the loader.
 * Nothing is cached, so every inject() call recreates that chain and re-reads each provider value
 * with a null check.
 */
package ru.quararo.roaming.di.ui.screens;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.di.storage.RoamingCountryDetailedModule;
import ru.quararo.roaming.di.storage.RoamingCountryDetailedModule_GetDaoFactory;
import ru.quararo.roaming.di.storage.RoamingDataBaseModule;
import ru.quararo.roaming.di.storage.RoamingDataBaseModule_RoamingDataBaseFactory;
import ru.quararo.roaming.logic.loaders.LoaderRoamingCountryDetailed;
import ru.quararo.roaming.storage.repository.countryDetailed.RoamingCountryDetailedRepositoryImpl;
import ru.quararo.roaming.storage.repository.db.RoamingDataBase;
import ru.quararo.roaming.storage.repository.db.dao.RoamingCountryDetailedDao;
import ru.quararo.roaming.storage.repository.mappers.RoamingCountryDetailedMapper;
import ru.quararo.roaming.storage.repository.remote.RoamingCountryDetailedRemoteServiceImpl;
import ru.quararo.roaming.storage.repository.strategies.RoamingCountryDetailedStrategy;
import ru.quararo.roaming.ui.screens.ScreenRoamingCountryDetailed;
import ru.quararo.roaming.ui.screens.ScreenRoamingCountryDetailed_MembersInjector;

public final class DaggerScreenRoamingCountryDetailedComponent implements ScreenRoamingCountryDetailedComponent {
  /**
   * Supplies context, data APIs, strategy settings and UI APIs. It is non-null once build() has
   * returned.
   */
  private final RoamingDependencyProvider roamingDependencyProvider;

  /**
   * Used only by roamingCountryDetailedDao() to obtain the DAO from the database.
   */
  private final RoamingCountryDetailedModule roamingCountryDetailedModule;

  private final RoamingDataBaseModule roamingDataBaseModule;

  private final DaggerScreenRoamingCountryDetailedComponent screenRoamingCountryDetailedComponent = this;

  private DaggerScreenRoamingCountryDetailedComponent(RoamingDataBaseModule roamingDataBaseModuleParam,
      RoamingCountryDetailedModule roamingCountryDetailedModuleParam,
      RoamingDependencyProvider roamingDependencyProviderParam) {

    this.roamingDependencyProvider = roamingDependencyProviderParam;
    this.roamingCountryDetailedModule = roamingCountryDetailedModuleParam;
    this.roamingDataBaseModule = roamingDataBaseModuleParam;

  }

  /**
   * Callers must set the dependency provider before build(); both modules are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenRoamingCountryDetailed screen) {
    // The returned instance is discarded; the screen passed in is changed in place.
    injectScreenRoamingCountryDetailed(screen);
  }

  private LoaderRoamingCountryDetailed loaderRoamingCountryDetailed() {
    // A fresh loader per call. A null profile API fails here with NullPointerException.
    return new LoaderRoamingCountryDetailed(roamingCountryDetailedRepositoryImpl(), Preconditions.checkNotNullFromComponent(roamingDependencyProvider.profileDataApi()));
  }

  private RoamingCountryDetailedDao roamingCountryDetailedDao() {
    // The module's getDao factory receives a database fetched just now. One loader build asks for
    // the database twice, here and in roomRxSchedulersImpl(), and any sharing between those two
    // calls is decided by the module.
    return RoamingCountryDetailedModule_GetDaoFactory.getDao(roamingCountryDetailedModule, roamingDataBase());
  }

  private RoamingCountryDetailedRemoteServiceImpl roamingCountryDetailedRemoteServiceImpl() {
    // The remote service gets the provider's data API, null-checked at construction.
    return new RoamingCountryDetailedRemoteServiceImpl(Preconditions.checkNotNullFromComponent(roamingDependencyProvider.dataApi()));
  }

  private RoamingCountryDetailedRepositoryImpl roamingCountryDetailedRepositoryImpl() {
    return new RoamingCountryDetailedRepositoryImpl(roamingCountryDetailedStrategy(), roomRxSchedulersImpl());
  }

  private RoamingCountryDetailedStrategy roamingCountryDetailedStrategy() {
    // The mapper is created fresh with no arguments. The strategy settings come from the provider
    // and must not be null.
    return new RoamingCountryDetailedStrategy(roamingCountryDetailedDao(), roamingCountryDetailedRemoteServiceImpl(), new RoamingCountryDetailedMapper(), Preconditions.checkNotNullFromComponent(roamingDependencyProvider.dataStrategySettings()));
  }

  private RoamingDataBase roamingDataBase() {
    // Both the module and the null-checked app context go to the factory, which decides how the
    // database is created or reused.
    return RoamingDataBaseModule_RoamingDataBaseFactory.roamingDataBase(roamingDataBaseModule, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.appContext()));
  }

  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(roamingDataBase());
  }

  private ScreenRoamingCountryDetailed injectScreenRoamingCountryDetailed(
      ScreenRoamingCountryDetailed instance) {
    // The superclass field comes first. Unlike ScreenRoaming, the loader is injected second here,
    // so its whole chain is built before the promo, image and tracker fields are set.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.statusBarColorApi()));
    ScreenRoamingCountryDetailed_MembersInjector.injectLoader(instance, loaderRoamingCountryDetailed());
    ScreenRoamingCountryDetailed_MembersInjector.injectPromoBannerApi(instance, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.promoBannerApi()));
    ScreenRoamingCountryDetailed_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.imagesApi()));
    // If the tracker API is null, the exception comes after the loader and the other APIs were
    // already injected.
    ScreenRoamingCountryDetailed_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.trackerDataApi()));
    return instance;
  }

  public static final class Builder {
    private RoamingDependencyProvider roamingDependencyProvider;

    private RoamingCountryDetailedModule roamingCountryDetailedModule;

    private RoamingDataBaseModule roamingDataBaseModule;

    private Builder() {
    }

    public ScreenRoamingCountryDetailedComponent build() {
      // A missing database module is replaced by a default instance rather than reported.
      if (roamingDataBaseModule == null) {
        this.roamingDataBaseModule = new RoamingDataBaseModule();
      }
      if (roamingCountryDetailedModule == null) {
        this.roamingCountryDetailedModule = new RoamingCountryDetailedModule();
      }
      // The provider has no default; without it this throws IllegalStateException.
      Preconditions.checkBuilderRequirement(roamingDependencyProvider, RoamingDependencyProvider.class);
      return new DaggerScreenRoamingCountryDetailedComponent(roamingDataBaseModule, roamingCountryDetailedModule, roamingDependencyProvider);
    }

    public Builder roamingCountryDetailedModule(
        RoamingCountryDetailedModule roamingCountryDetailedModule) {
      // Null is rejected right away, so an explicit null never reaches the default path in
      // build().
      this.roamingCountryDetailedModule = Preconditions.checkNotNull(roamingCountryDetailedModule);
      return this;
    }

    public Builder roamingDataBaseModule(RoamingDataBaseModule roamingDataBaseModule) {
      this.roamingDataBaseModule = Preconditions.checkNotNull(roamingDataBaseModule);
      return this;
    }

    public Builder roamingDependencyProvider(RoamingDependencyProvider roamingDependencyProvider) {
      this.roamingDependencyProvider = Preconditions.checkNotNull(roamingDependencyProvider);
      return this;
    }
  }
}
