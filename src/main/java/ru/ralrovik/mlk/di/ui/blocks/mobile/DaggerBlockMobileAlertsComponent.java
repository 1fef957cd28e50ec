/*
 * Assembles the objects that fill a BlockMobileAlerts with a LoaderAlerts. The only entry point is
 * inject, which passes the block to the members injector along with a loader that loaderAlerts
 * builds from three parts: a profile data API (with its tracker), an alerts repository and an
 * entity adapter. The repository wraps a data strategy that combines the alerts DAO (opened from
 * the app database through AlertsModule), a remote service, a mapper and the load config, plus the
 * Rx schedulers from AppProvider. Nothing is cached, so each inject call builds the whole chain
 * again. Instances come only from Builder, which needs an AppProvider and supplies default
 * modules.
 */
package ru.ralrovik.mlk.di.ui.blocks.mobile;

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
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileAlerts;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileAlerts_MembersInjector;

public final class DaggerBlockMobileAlertsComponent implements BlockMobileAlertsComponent {
  private final ProfileModule profileModule;

  private final AppProvider appProvider;

  private final AlertsModule alertsModule;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private final DaggerBlockMobileAlertsComponent blockMobileAlertsComponent = this;

  private DaggerBlockMobileAlertsComponent(ProfileModule profileModuleParam,
      AlertsModule alertsModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {

    this.profileModule = profileModuleParam;
    this.alertsModule = alertsModuleParam;
    this.appProvider = appProviderParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;


  }

  private AlertsDao alertsDao() {
    // checkNotNullFromComponent throws a NullPointerException if AppProvider returns a null
    // database, so the failure appears when inject runs, not later inside the DAO.
    return AlertsModule_GetAlertsDaoFactory.getAlertsDao(alertsModule, Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase()));
  }

  private AlertsDataStrategy alertsDataStrategy() {
    // Each call creates a new remote service, a new mapper and a new config from the module, so no
    // two strategies share them.
    return new AlertsDataStrategy(alertsDao(), new AlertsRemoteServiceImpl(), new AlertsMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private AlertsRepositoryImpl alertsRepositoryImpl() {
    // The schedulers are read from AppProvider on every call and must not be null, for the same
    // reason as the database.
    return new AlertsRepositoryImpl(alertsDataStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  public static Builder builder() {
    return new Builder();
  }

  private FeatureProfileDataApi featureProfileDataApi() {
    // A new ProfileTracker is built for every profile API, so each loader gets its own tracker.
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  private BlockMobileAlerts injectBlockMobileAlerts(BlockMobileAlerts instance) {
    // The loader is built at inject time, so AppProvider must be able to return the database and
    // schedulers when inject runs, not only when build runs.
    BlockMobileAlerts_MembersInjector.injectLoader(instance, loaderAlerts());
    return instance;
  }

  private LoaderAlerts loaderAlerts() {
    return new LoaderAlerts(featureProfileDataApi(), alertsRepositoryImpl(), new EntityAlertAdapter());
  }

  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  @Override
  public void inject(BlockMobileAlerts block) {
    // inject may be called more than once on the same block; each call sets a newly built loader
    // and replaces the earlier one.
    injectBlockMobileAlerts(block);
  }

  /**
   * Every setter rejects null with a NullPointerException and returns the builder for chaining; if
   * a setter is called twice, the last value is kept.
   */
  public static final class Builder {
    private ProfileModule profileModule;

    private AlertsModule alertsModule;

    private AppProvider appProvider;

    private LoadDataStrategyModule loadDataStrategyModule;

    private Builder() {
    }

    /**
     * Like the other deprecated setters, this one only null-checks its argument and then drops it,
     * so passing the module has no effect on the component.
     */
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
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public BlockMobileAlertsComponent build() {
      // Modules left unset are replaced by no-arg instances; for example, if only appProvider was
      // set, new ProfileModule, AlertsModule and LoadDataStrategyModule objects are used.
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (alertsModule == null) {
        this.alertsModule = new AlertsModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      // If appProvider was never set, this throws an IllegalStateException, because AppProvider
      // has no default.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockMobileAlertsComponent(profileModule, alertsModule, loadDataStrategyModule, appProvider);
    }

    public Builder alertsModule(AlertsModule alertsModule) {
      this.alertsModule = Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public Builder loadDataStrategyModule(
        LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }
  }
}
