/*
 * Dagger component that wires a BlockFinanceAlerts with an alerts loader and a profile data API.
 * The Builder collects module instances and AppProvider, then hands them to the private
 * constructor. At injection time, private factory methods build the object graph from the bottom
 * up: DAO, then data strategy, then repository, then loader. The database and Rx schedulers come
 * from AppProvider. No binding here is cached, so every injection constructs a fresh graph.
 */
package ru.ralrovik.mlk.di.ui.blocks.finances;

import dagger.internal.Preconditions;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule_GetAlertsDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.entities.alert.adapters.EntityAlertAdapter;
import ru.ralrovik.mlk.logic.loaders.LoaderAlerts;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;
import ru.ralrovik.mlk.storage.repository.mappers.alerts.AlertsMapper;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy;
import ru.ralrovik.mlk.ui.blocks.finances.BlockFinanceAlerts;
import ru.ralrovik.mlk.ui.blocks.finances.BlockFinanceAlerts_MembersInjector;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileAlerts_MembersInjector;

public final class DaggerBlockFinanceAlertsComponent implements BlockFinanceAlertsComponent {
  private final AppProvider appProvider;

  private final AlertsModule alertsModule;

  private final ProfileModule profileModule;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private final DaggerBlockFinanceAlertsComponent blockFinanceAlertsComponent = this;

  /**
   * Modules and the app provider are stored as given. Builder.build() guarantees none is null when
   * this runs.
   */
  private DaggerBlockFinanceAlertsComponent(ProfileModule profileModuleParam,
      AlertsModule alertsModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    this.alertsModule = alertsModuleParam;
    this.profileModule = profileModuleParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockFinanceAlerts block) {
    injectBlockFinanceAlerts(block);
  }

  /**
   * Fetches the database from AppProvider on every call. If AppProvider returns null,
   * checkNotNullFromComponent throws a NullPointerException instead of passing null into the
   * module.
   */
  private AlertsDao alertsDao() {
    return AlertsModule_GetAlertsDaoFactory.getAlertsDao(alertsModule, Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase()));
  }

  /**
   * Each call creates a new DAO, a new remote service, a new mapper and a new strategy config.
   * Nothing is shared between two strategies.
   */
  private AlertsDataStrategy alertsDataStrategy() {
    return new AlertsDataStrategy(alertsDao(), new AlertsRemoteServiceImpl(), new AlertsMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  /**
   * Wraps the strategy with the app's Rx schedulers, which are null-checked the same way as the
   * database.
   */
  private AlertsRepositoryImpl alertsRepositoryImpl() {
    return new AlertsRepositoryImpl(alertsDataStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  /**
   * The module receives a newly built tracker and a new ProfileDataApiImpl on every call.
   */
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  /**
   * The loader gets its own profile data API instance, separate from the one later set directly on
   * the block.
   */
  private LoaderAlerts loaderAlerts() {
    return new LoaderAlerts(featureProfileDataApi(), alertsRepositoryImpl(), new EntityAlertAdapter());
  }

  /**
   * featureProfileDataApi() is called twice in total: once inside loaderAlerts() and once here. So
   * the block and its loader hold two different profile API objects. The loader field is set
   * through BlockMobileAlerts_MembersInjector.
   */
  private BlockFinanceAlerts injectBlockFinanceAlerts(BlockFinanceAlerts instance) {
    BlockMobileAlerts_MembersInjector.injectLoader(instance, loaderAlerts());
    BlockFinanceAlerts_MembersInjector.injectProfileDataApi(instance, featureProfileDataApi());
    return instance;
  }

  public static final class Builder {
    private AppProvider appProvider;

    private ProfileModule profileModule;

    private AlertsModule alertsModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private Builder() {
    }

    /**
     * This component never uses this module. The argument is only null-checked and then discarded,
     * which also applies to the other deprecated setters below.
     */
    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * Passing null throws NullPointerException immediately rather than falling back to the default
     * module in build().
     */
    public Builder alertsModule(AlertsModule alertsModule) {
      this.alertsModule = Preconditions.checkNotNull(alertsModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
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

    /**
     * Modules left unset are replaced by default instances. AppProvider has no default, so build()
     * throws IllegalStateException if appProvider(...) was never called.
     */
    public BlockFinanceAlertsComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (alertsModule == null) {
        this.alertsModule = new AlertsModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockFinanceAlertsComponent(profileModule, alertsModule, loadDataStrategyModule, appProvider);
    }
  }
}
