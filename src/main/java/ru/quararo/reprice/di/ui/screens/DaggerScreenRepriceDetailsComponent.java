/*
 * Implements the reprice-details screen component, which builds the object graph behind a
 * ScreenRepriceDetails each time inject is called. The private factory methods call one another in
 * a chain: the loader needs the repository, which needs the strategy and schedulers, and the
 * strategy needs the DAO and remote service. The DAO and schedulers each call repriceDataBase on
 * their own. Nothing is cached in fields apart from the two modules and the dependency provider.
 * So every inject builds a new loader, repository, strategy, mapper and remote service, and gets
 * the database through RepriceDataBase.getInstance twice.
 */
package ru.quararo.reprice.di.ui.screens;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.reprice.di.RepriceDependencyProvider;
import ru.quararo.reprice.di.storage.RepriceDataBaseModule;
import ru.quararo.reprice.di.storage.RepriceDataBaseModule_RepriceDataBaseFactory;
import ru.quararo.reprice.di.storage.ScreenRepriceDetailsModule;
import ru.quararo.reprice.di.storage.ScreenRepriceDetailsModule_DaoFactory;
import ru.quararo.reprice.logic.loaders.LoaderRepriceDetails;
import ru.quararo.reprice.storage.repository.db.RepriceDataBase;
import ru.quararo.reprice.storage.repository.db.dao.RepriceDetailsDao;
import ru.quararo.reprice.storage.repository.mappers.RepriceDetailsMapper;
import ru.quararo.reprice.storage.repository.remote.RepriceDetailsRemoteServiceImpl;
import ru.quararo.reprice.storage.repository.repositories.RepriceRepositoryImpl;
import ru.quararo.reprice.storage.repository.strategies.RepriceDetailsStrategy;
import ru.quararo.reprice.ui.screens.ScreenRepriceDetails;
import ru.quararo.reprice.ui.screens.ScreenRepriceDetails_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerScreenRepriceDetailsComponent implements ScreenRepriceDetailsComponent {
  private final DaggerScreenRepriceDetailsComponent screenRepriceDetailsComponent = this;

  private final RepriceDataBaseModule repriceDataBaseModule;

  private final RepriceDependencyProvider repriceDependencyProvider;

  private final ScreenRepriceDetailsModule screenRepriceDetailsModule;

  // The constructor only stores its inputs; all objects are built lazily inside inject.
  private DaggerScreenRepriceDetailsComponent(RepriceDataBaseModule repriceDataBaseModuleParam,
      ScreenRepriceDetailsModule screenRepriceDetailsModuleParam,
      RepriceDependencyProvider repriceDependencyProviderParam) {
    this.repriceDataBaseModule = repriceDataBaseModuleParam;
    this.repriceDependencyProvider = repriceDependencyProviderParam;
    this.screenRepriceDetailsModule = screenRepriceDetailsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenRepriceDetails screenRepriceDetails) {
    injectScreenRepriceDetails(screenRepriceDetails);
  }

  private LoaderRepriceDetails loaderRepriceDetails() {
    // checkNotNullFromComponent throws NullPointerException if the dependency provider returns
    // null for profileDataApi or apiConfigProvider.
    return new LoaderRepriceDetails(repriceRepositoryImpl(), Preconditions.checkNotNullFromComponent(repriceDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(repriceDependencyProvider.apiConfigProvider()));
  }

  private RepriceRepositoryImpl repriceRepositoryImpl() {
    return new RepriceRepositoryImpl(repriceDetailsStrategy(), roomRxSchedulersImpl());
  }

  private RepriceDetailsStrategy repriceDetailsStrategy() {
    // A new RepriceDetailsMapper is made on every call; the data strategy settings come from the
    // dependency provider and must not be null.
    return new RepriceDetailsStrategy(repriceDetailsDao(), repriceDetailsRemoteServiceImpl(), new RepriceDetailsMapper(), Preconditions.checkNotNullFromComponent(repriceDependencyProvider.dataStrategySettings()));
  }

  private RepriceDetailsDao repriceDetailsDao() {
    // The static factory method is called directly, so no Provider object is built just to get the
    // DAO.
    return ScreenRepriceDetailsModule_DaoFactory.dao(screenRepriceDetailsModule, repriceDataBase());
  }

  private RepriceDataBase repriceDataBase() {
    // The app Context comes from the dependency provider; if it is null, a NullPointerException is
    // thrown before the database module is reached.
    return RepriceDataBaseModule_RepriceDataBaseFactory.repriceDataBase(repriceDataBaseModule, Preconditions.checkNotNullFromComponent(repriceDependencyProvider.appContext()));
  }

  private RepriceDetailsRemoteServiceImpl repriceDetailsRemoteServiceImpl() {
    return new RepriceDetailsRemoteServiceImpl(Preconditions.checkNotNullFromComponent(repriceDependencyProvider.dataApi()));
  }

  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    // The database is requested again here, separately from the one the DAO used, so any sharing
    // between the two depends on getInstance.
    return new RoomRxSchedulersImpl(repriceDataBase());
  }

  // Four fields come straight from the dependency provider, and each is checked for null. Only the
  // loader is assembled here, which builds the whole storage chain.
  private ScreenRepriceDetails injectScreenRepriceDetails(ScreenRepriceDetails instance) {
    // The status bar colour provider is set through the members injector of ScreenFeature, the
    // parent type, and the other fields through ScreenRepriceDetails' own injector.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(repriceDependencyProvider.statusBarColorApi()));
    ScreenRepriceDetails_MembersInjector.injectAlertsApi(instance, Preconditions.checkNotNullFromComponent(repriceDependencyProvider.alertsApi()));
    ScreenRepriceDetails_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(repriceDependencyProvider.trackerDataApi()));
    ScreenRepriceDetails_MembersInjector.injectIntentsApi(instance, Preconditions.checkNotNullFromComponent(repriceDependencyProvider.intentsApi()));
    ScreenRepriceDetails_MembersInjector.injectLoaderReprice(instance, loaderRepriceDetails());
    return instance;
  }

  public static final class Builder {
    private RepriceDataBaseModule repriceDataBaseModule;

    private RepriceDependencyProvider repriceDependencyProvider;

    private ScreenRepriceDetailsModule screenRepriceDetailsModule;

    private Builder() {
    }

    public Builder repriceDataBaseModule(RepriceDataBaseModule repriceDataBaseModule) {
      this.repriceDataBaseModule = Preconditions.checkNotNull(repriceDataBaseModule);
      return this;
    }

    public Builder repriceDependencyProvider(RepriceDependencyProvider repriceDependencyProvider) {
      this.repriceDependencyProvider = Preconditions.checkNotNull(repriceDependencyProvider);
      return this;
    }

    public Builder screenRepriceDetailsModule(
        ScreenRepriceDetailsModule screenRepriceDetailsModule) {
      this.screenRepriceDetailsModule = Preconditions.checkNotNull(screenRepriceDetailsModule);
      return this;
    }

    /**
     * Both modules are optional and are default-constructed when they are not set. The dependency
     * provider has no default, so build throws IllegalStateException if it was never given.
     */
    public ScreenRepriceDetailsComponent build() {
      if (repriceDataBaseModule == null) {
        this.repriceDataBaseModule = new RepriceDataBaseModule();
      }
      if (screenRepriceDetailsModule == null) {
        this.screenRepriceDetailsModule = new ScreenRepriceDetailsModule();
      }
      Preconditions.checkBuilderRequirement(repriceDependencyProvider, RepriceDependencyProvider.class);
      return new DaggerScreenRepriceDetailsComponent(repriceDataBaseModule, screenRepriceDetailsModule, repriceDependencyProvider);
    }
  }
}
