/*
 * Builds the object graph behind the current-tariff screen and hands its single product, a
 * LoaderTariffCurrent, to a ScreenTariffCurrentDIContainer. The Builder collects four modules and
 * an AppProvider, fills in default modules, and passes everything to the constructor, which stores
 * the modules and sets up the one cached provider. On inject, loaderTariffCurrent() builds a
 * TariffDetailedRepositoryImpl from four data strategies. Each strategy pairs a DAO, a new remote
 * service, a new mapper and a load config from LoadDataStrategyModule. The database and Rx
 * schedulers come from the AppProvider.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.current;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule_GetAlertsDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule_MegaPowersDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.TariffCurrentModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.TariffCurrentModule_GetTariffDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.tariffbanner.BannerModule;
import ru.ralrovik.mlk.di.storage.repository.tariffbanner.BannerModule_GetBannerDaoFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffCurrent;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.banner.BannerDao;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersDao;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed.TariffDetailedDao;
import ru.ralrovik.mlk.storage.repository.mappers.alerts.AlertsMapper;
import ru.ralrovik.mlk.storage.repository.mappers.banner.BannerMapper;
import ru.ralrovik.mlk.storage.repository.mappers.tariff.megapowers.MegaPowersMapper;
import ru.ralrovik.mlk.storage.repository.mappers.tariffdetailed.TariffDetailedMapper;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.banner.BannerRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers.MegaPowersRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.tariffdetailed.TariffDetailedRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.banner.BannerDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.tariff.megapowers.MegaPowersStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.tariffdetailed.TariffDetailedStrategy;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRepositoryImpl;

public final class DaggerScreenTariffCurrentComponent implements ScreenTariffCurrentComponent {
  /**
   * Self-reference to this component instance; nothing else in the class reads it.
   */
  private final DaggerScreenTariffCurrentComponent screenTariffCurrentComponent = this;

  /**
   * Lazily reads the database from the AppProvider; it feeds only the TariffDetailedDao factory
   * built in initialize.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the TariffDetailedDao and later calls reuse
   * it for the life of this component. The alerts, banner and mega-powers DAOs are instead rebuilt
   * on every call.
   */
  private Provider<TariffDetailedDao> getTariffDaoProvider;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AlertsModule alertsModule;

  private final AppProvider appProvider;

  private final BannerModule bannerModule;

  private final MegaPowersModule megaPowersModule;

  /**
   * Private so that instances come only from Builder.build(), which has already replaced missing
   * modules and checked appProvider for null.
   */
  private DaggerScreenTariffCurrentComponent(
      AlertsModule alertsModuleParam,
      BannerModule bannerModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      MegaPowersModule megaPowersModuleParam,
      AppProvider appProviderParam) {

    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.alertsModule = alertsModuleParam;
    this.appProvider = appProviderParam;
    this.bannerModule = bannerModuleParam;
    this.megaPowersModule = megaPowersModuleParam;
    // Must run inside the constructor: getTariffDaoProvider is null until initialize assigns it,
    // and tariffDetailedStrategy() would fail on it.
    initialize(
        alertsModuleParam,
        bannerModuleParam,
        loadDataStrategyModuleParam,
        megaPowersModuleParam,
        appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TariffDetailedStrategy tariffDetailedStrategy() {
    // Unlike the other three strategies, this one takes its DAO from the cached provider, so
    // repeated builds share one TariffDetailedDao.
    return new TariffDetailedStrategy(
        getTariffDaoProvider.get(),
        new TariffDetailedRemoteServiceImpl(),
        new TariffDetailedMapper(),
        LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private AlertsDao alertsDao() {
    // checkNotNullFromComponent throws NullPointerException if the AppProvider returns a null
    // database, so a missing database fails here rather than inside the DAO.
    return AlertsModule_GetAlertsDaoFactory.getAlertsDao(
        alertsModule, Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase()));
  }

  private AlertsDataStrategy alertsDataStrategy() {
    return new AlertsDataStrategy(
        alertsDao(),
        new AlertsRemoteServiceImpl(),
        new AlertsMapper(),
        LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private BannerDao bannerDao() {
    return BannerModule_GetBannerDaoFactory.getBannerDao(
        bannerModule, Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase()));
  }

  private BannerDataStrategy bannerDataStrategy() {
    return new BannerDataStrategy(
        bannerDao(),
        new BannerRemoteServiceImpl(),
        new BannerMapper(),
        LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private MegaPowersDao megaPowersDao() {
    return MegaPowersModule_MegaPowersDaoFactory.megaPowersDao(
        megaPowersModule, Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase()));
  }

  private MegaPowersStrategy megaPowersStrategy() {
    return new MegaPowersStrategy(
        megaPowersDao(),
        new MegaPowersRemoteServiceImpl(),
        new MegaPowersMapper(),
        LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  /**
   * Every call builds a fresh repository and four fresh strategies; only the TariffDetailedDao is
   * shared between calls.
   */
  private TariffDetailedRepositoryImpl tariffDetailedRepositoryImpl() {
    return new TariffDetailedRepositoryImpl(
        tariffDetailedStrategy(),
        alertsDataStrategy(),
        bannerDataStrategy(),
        megaPowersStrategy(),
        Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  /**
   * Builds the loader on top of a new repository, so each inject call gives the container its own
   * loader chain.
   */
  private LoaderTariffCurrent loaderTariffCurrent() {
    return new LoaderTariffCurrent(tariffDetailedRepositoryImpl());
  }

  private void initialize(
      final AlertsModule alertsModuleParam,
      final BannerModule bannerModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final MegaPowersModule megaPowersModuleParam,
      final AppProvider appProviderParam) {

    this.provideAppDataBaseProvider = new ProvideAppDataBaseProvider(appProviderParam);

    // The factory receives the provider, not a database instance, so the database is requested
    // only when the DAO is first needed.
    this.getTariffDaoProvider =
        DoubleCheck.provider(TariffCurrentModule_GetTariffDaoFactory.create(provideAppDataBaseProvider));
  }

  @Override
  public void inject(ScreenTariffCurrentDIContainer screenTariffCurrentDIContainer) {

    injectScreenTariffCurrentDIContainer(screenTariffCurrentDIContainer);
  }

  private ScreenTariffCurrentDIContainer injectScreenTariffCurrentDIContainer(
      ScreenTariffCurrentDIContainer instance) {

    // Hands the loader over through the static helper, not through a MembersInjector instance, so
    // no loader provider is needed.
    ScreenTariffCurrentDIContainer_MembersInjector.injectLoaderTariffCurrent(
        instance, loaderTariffCurrent());

    return instance;
  }

  /**
   * Adapts AppProvider.provideAppDataBase() to the Provider interface. Each get() calls the
   * AppProvider again and throws NullPointerException on a null result.
   */
  private static final class ProvideAppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    ProvideAppDataBaseProvider(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  public static final class Builder {
    private AlertsModule alertsModule;

    private AppProvider appProvider;

    private BannerModule bannerModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private MegaPowersModule megaPowersModule;

    private Builder() {}

    /**
     * Checks its argument for null and returns this without storing the module.
     */
    @Deprecated
    public Builder tariffCurrentModule(TariffCurrentModule tariffCurrentModuleParam) {
      Preconditions.checkNotNull(tariffCurrentModuleParam);
      return this;
    }

    public Builder alertsModule(AlertsModule alertsModuleParam) {
      // Each setter rejects null with NullPointerException, so a module is either left unset or
      // set to a real instance.
      this.alertsModule = Preconditions.checkNotNull(alertsModuleParam);
      return this;
    }

    public Builder bannerModule(BannerModule bannerModuleParam) {
      this.bannerModule = Preconditions.checkNotNull(bannerModuleParam);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModuleParam) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModuleParam);
      return this;
    }

    public Builder megaPowersModule(MegaPowersModule megaPowersModuleParam) {
      this.megaPowersModule = Preconditions.checkNotNull(megaPowersModuleParam);
      return this;
    }

    public Builder appProvider(AppProvider appProviderParam) {
      this.appProvider = Preconditions.checkNotNull(appProviderParam);
      return this;
    }

    public ScreenTariffCurrentComponent build() {
      // Modules left unset are built with their no-argument constructors.
      // ScreenTariffCurrentComponent.init sets none of them, so it always gets these defaults.
      if (alertsModule == null) {
        this.alertsModule = new AlertsModule();
      }
      if (bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (megaPowersModule == null) {
        this.megaPowersModule = new MegaPowersModule();
      }
      // The AppProvider has no default. If it was never set, this throws IllegalStateException
      // before any construction happens.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenTariffCurrentComponent(
          alertsModule, bannerModule, loadDataStrategyModule, megaPowersModule, appProvider);
    }
  }
}
