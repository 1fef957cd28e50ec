/*
 * Builds the object graph for the current-tariff screen: each inject call assembles a fresh
 * LoaderTariffCurrent around a new TariffDetailedRepositoryImpl. That repository receives request,
 * store and fetch commands for both tariff details and alerts, plus the app's Rx schedulers. The
 * database, cache controller and schedulers come from the AppProvider dependency, each checked for
 * null. The tariff DAO is memoized once per component, while the alerts DAO and every command,
 * mapper and remote service are created anew on each use.
 */
package ru.ralrovik.mlk.di.features.tariff.current;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.alerts.AlertsModule;
import ru.ralrovik.mlk.di.features.alerts.AlertsModule_GetAlertsDaoFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffCurrent;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.alerts.AlertsFetchCommand;
import ru.ralrovik.mlk.storage.repository.commands.alerts.AlertsRequestCommand;
import ru.ralrovik.mlk.storage.repository.commands.alerts.AlertsStoreCommand;
import ru.ralrovik.mlk.storage.repository.commands.tariffdetailed.TariffDetailedFetchCommand;
import ru.ralrovik.mlk.storage.repository.commands.tariffdetailed.TariffDetailedRequestCommand;
import ru.ralrovik.mlk.storage.repository.commands.tariffdetailed.TariffDetailedStoreCommand;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed.TariffDetailedDao;
import ru.ralrovik.mlk.storage.repository.mappers.alerts.AlertsMapper;
import ru.ralrovik.mlk.storage.repository.mappers.tariffdetailed.TariffDetailedMapper;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.tariffdetailed.TariffDetailedRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRepositoryImpl;

public final class DaggerScreenTariffCurrentComponent implements ScreenTariffCurrentComponent {
  private final AlertsModule alertsModule;

  private final AppProvider appProvider;

  private final DaggerScreenTariffCurrentComponent screenTariffCurrentComponent = this;

  /**
   * Lazy bridge to AppProvider's database, read only through getTariffDaoProvider.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() asks the database for the DAO and every later call
   * in this component returns that same instance, matching the module's FeatureScope.
   */
  private Provider<TariffDetailedDao> getTariffDaoProvider;

  private DaggerScreenTariffCurrentComponent(
      AlertsModule alertsModuleParam, AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    this.alertsModule = alertsModuleParam;
    // Must run here: the tariff command methods dereference getTariffDaoProvider, which stays null
    // until initialize sets it.
    initialize(alertsModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AlertsDao alertsDao() {
    // Unscoped: the alerts fetch and store commands built for one repository each trigger their
    // own call here.
    return AlertsModule_GetAlertsDaoFactory.getAlertsDao(alertsModule, Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase()));
  }

  private AlertsFetchCommand alertsFetchCommand() {
    return new AlertsFetchCommand(alertsDao(), Preconditions.checkNotNullFromComponent(appProvider.provideCacheController()), new CacheStrategyFactory());
  }

  private AlertsRequestCommand alertsRequestCommand() {
    return new AlertsRequestCommand(new AlertsRemoteServiceImpl());
  }

  private AlertsStoreCommand alertsStoreCommand() {
    return new AlertsStoreCommand(alertsDao(), new AlertsMapper());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AlertsModule alertsModuleParam,
      final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new AppProviderAppDataBaseProvider(appProviderParam);
    this.getTariffDaoProvider = DoubleCheck.provider(RepoTariffCurrentModule_GetTariffDaoFactory.create(provideAppDataBaseProvider));
  }

  private ScreenTariffCurrentDIContainer injectScreenTariffCurrentDIContainer(
      ScreenTariffCurrentDIContainer instance) {
    // The loader is built directly rather than through the members injector's provider, so each
    // inject produces a new loader and repository.
    ScreenTariffCurrentDIContainer_MembersInjector.injectLoaderTariffCurrent(instance, loaderTariffCurrent());
    return instance;
  }

  private LoaderTariffCurrent loaderTariffCurrent() {
    return new LoaderTariffCurrent(tariffDetailedRepositoryImpl());
  }

  private TariffDetailedFetchCommand tariffDetailedFetchCommand() {
    return new TariffDetailedFetchCommand(getTariffDaoProvider.get(), Preconditions.checkNotNullFromComponent(appProvider.provideCacheController()), new CacheStrategyFactory());
  }

  private TariffDetailedRepositoryImpl tariffDetailedRepositoryImpl() {
    // Arguments are evaluated left to right, so the tariff store command's DAO lookup is the first
    // to touch the database provider; a null cache controller or schedulers throws
    // NullPointerException here.
    return new TariffDetailedRepositoryImpl(tariffDetailedRequestCommand(), tariffDetailedStoreCommand(), tariffDetailedFetchCommand(), alertsRequestCommand(), alertsStoreCommand(), alertsFetchCommand(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private TariffDetailedRequestCommand tariffDetailedRequestCommand() {
    return new TariffDetailedRequestCommand(new TariffDetailedRemoteServiceImpl());
  }

  private TariffDetailedStoreCommand tariffDetailedStoreCommand() {
    return new TariffDetailedStoreCommand(getTariffDaoProvider.get(), new TariffDetailedMapper());
  }

  @Override
  public void inject(ScreenTariffCurrentDIContainer diContainer) {
    injectScreenTariffCurrentDIContainer(diContainer);
  }

  public static final class Builder {
    private AlertsModule alertsModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public ScreenTariffCurrentComponent build() {
      // The alerts module has a no-argument constructor, so one is created when the caller
      // supplies none.
      if (alertsModule == null) {
        this.alertsModule = new AlertsModule();
      }
      // Throws IllegalStateException when appProvider(...) was never called, since the database,
      // cache controller and schedulers all come from it.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenTariffCurrentComponent(alertsModule, appProvider);
    }

    @Deprecated
    public Builder repoTariffCurrentModule(RepoTariffCurrentModule repoTariffCurrentModule) {
      Preconditions.checkNotNull(repoTariffCurrentModule);
      return this;
    }

    public Builder alertsModule(AlertsModule alertsModule) {
      this.alertsModule = Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }
  }

  /**
   * Resolves the database on every get() rather than caching it; the DoubleCheck around the tariff
   * DAO factory is what limits this to one lookup for that DAO.
   */
  private static final class AppProviderAppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppProviderAppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }
}
