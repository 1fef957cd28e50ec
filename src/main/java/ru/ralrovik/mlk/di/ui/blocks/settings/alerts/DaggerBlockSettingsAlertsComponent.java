/*
 * Builds the object graph for BlockSettingsAlerts: inject hands the block a LoaderAlerts made from
 * a profile data API, an alerts repository and an alert adapter. The repository wraps a data
 * strategy that combines the alerts DAO from the app database, a remote service, a mapper and a
 * load config, and it runs on the app's Rx schedulers. The stored modules and AppProvider are the
 * only state kept; every other object is created anew on each inject, so no instance is reused
 * between blocks. Builder must receive an AppProvider before build, while the modules fall back to
 * new instances.
 */
package ru.ralrovik.mlk.di.ui.blocks.settings.alerts;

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
import ru.ralrovik.mlk.ui.blocks.settings.BlockSettingsAlerts;
import ru.ralrovik.mlk.ui.blocks.settings.BlockSettingsAlerts_MembersInjector;

public final class DaggerBlockSettingsAlertsComponent implements BlockSettingsAlertsComponent {
  private final DaggerBlockSettingsAlertsComponent blockSettingsAlertsComponent = this;

  private final AppProvider appProvider;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AlertsModule alertsModule;

  private final ProfileModule profileModule;

  /**
   * Private so that instances come only from Builder.build, which has already filled every
   * argument.
   */
  private DaggerBlockSettingsAlertsComponent(ProfileModule profileModuleParam,
      AlertsModule alertsModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {
    this.profileModule = profileModuleParam;
    this.alertsModule = alertsModuleParam;
    this.appProvider = appProviderParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;

  }

  /**
   * Reads the database from AppProvider on every call; a null database throws NullPointerException
   * here, before the module's factory sees it.
   */
  private AlertsDao alertsDao() {
    return AlertsModule_GetAlertsDaoFactory.getAlertsDao(alertsModule,
        Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase()));
  }

  /**
   * Each call opens a new DAO and creates a new remote service and mapper, taking the config from
   * LoadDataStrategyModule.
   */
  private AlertsDataStrategy alertsDataStrategy() {
    return new AlertsDataStrategy(alertsDao(), new AlertsRemoteServiceImpl(), new AlertsMapper(),LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  /**
   * Pairs the strategy with the app's Rx schedulers, which must be non-null or the call throws.
   */
  private AlertsRepositoryImpl alertsRepositoryImpl() {
    return new AlertsRepositoryImpl(alertsDataStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * ProfileModule decides the returned FeatureProfileDataApi from a fresh ProfileTracker and
   * ProfileDataApiImpl.
   */
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  /**
   * Sets only the loader and returns the same instance it received, so injecting twice replaces
   * the loader with a new graph.
   */
  private BlockSettingsAlerts injectBlockSettingsAlerts(BlockSettingsAlerts instance) {
    BlockSettingsAlerts_MembersInjector.injectLoader(instance, loaderAlerts());
    return instance;
  }

  /**
   * Top of the graph: asking for it builds the whole profile and alerts chain anew.
   */
  private LoaderAlerts loaderAlerts() {
    return new LoaderAlerts(featureProfileDataApi(), alertsRepositoryImpl(), new EntityAlertAdapter());
  }

  /**
   * The tracker gets its own FeatureTrackerDataApiImpl each time.
   */
  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  @Override
  public void inject(BlockSettingsAlerts blockSettingsAlerts) {
    injectBlockSettingsAlerts(blockSettingsAlerts);
  }

  /**
   * Collects modules and the AppProvider; setters reject null at once instead of at build.
   */
  public static final class Builder {
    private AppProvider appProvider;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AlertsModule alertsModule;

    private ProfileModule profileModule;

    private Builder() {
    }

    public Builder alertsModule(AlertsModule alertsModule) {
      this.alertsModule = Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Defaults the modules first, so a component always has them, then requires AppProvider; a
     * missing one throws IllegalStateException.
     */
    public BlockSettingsAlertsComponent build() {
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
      return new DaggerBlockSettingsAlertsComponent(profileModule, alertsModule, loadDataStrategyModule, appProvider);
    }

    /**
     * Deprecated setters check for null but keep nothing, so the module passed has no effect on
     * the graph.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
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
  }
}
