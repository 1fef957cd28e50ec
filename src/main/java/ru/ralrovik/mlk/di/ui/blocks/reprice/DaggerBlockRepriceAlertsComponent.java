/*
 * Implements BlockRepriceAlertsComponent by wiring every dependency by hand: inject hands the view
 * to injectBlockRepriceAlertsImpl, which builds a LoaderAlerts from a profile data API, an alerts
 * repository and a new EntityAlertAdapter. The alerts chain runs DAO, then data strategy, then
 * repository with the app's Rx schedulers, while the profile chain runs tracker, then
 * ProfileModule's binding. The Builder collects three modules and the AppProvider, and build must
 * run before any injection. Nothing is cached, so each inject call builds the full chain again.
 */
package ru.ralrovik.mlk.di.ui.blocks.reprice;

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
import ru.ralrovik.mlk.ui.blocks.reprice.BlockRepriceAlertsImpl;
import ru.ralrovik.mlk.ui.blocks.reprice.BlockRepriceAlertsImpl_MembersInjector;

@SuppressWarnings("unchecked")
public final class DaggerBlockRepriceAlertsComponent implements BlockRepriceAlertsComponent {
  private final DaggerBlockRepriceAlertsComponent blockRepriceAlertsComponent = this;

  private ProfileModule profileModule;

  private AlertsModule alertsModule;

  private AppProvider appProvider;

  private LoadDataStrategyModule loadDataStrategyModule;

  /**
   * Builds a new tracker and tracker data API per call, so loaders built by separate inject calls
   * do not share them.
   */
  private ProfileTracker getProfileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  /**
   * ProfileModule chooses the object returned as FeatureProfileDataApi from the tracker and a new
   * ProfileDataApiImpl.
   */
  private FeatureProfileDataApi getFeatureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, getProfileTracker(), new ProfileDataApiImpl());
  }

  /**
   * AlertsModule turns the app database into the alerts DAO. If AppProvider returns a null
   * database, NullPointerException is thrown here.
   */
  private AlertsDao getAlertsDao() {
    return AlertsModule_GetAlertsDaoFactory.getAlertsDao(alertsModule, Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase()));
  }

  /**
   * Pairs the DAO with a new remote service and mapper and the LoadDataStrategyModule config,
   * forming the strategy that the repository loads alerts through.
   */
  private AlertsDataStrategy getAlertsDataStrategy() {
    return new AlertsDataStrategy(getAlertsDao(), new AlertsRemoteServiceImpl(), new AlertsMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  /**
   * The repository receives the app-wide Rx schedulers, which are null-checked like the database.
   */
  private AlertsRepositoryImpl getAlertsRepositoryImpl() {
    return new AlertsRepositoryImpl(getAlertsDataStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  /**
   * Builds the profile API and the repository fresh and adds a new adapter, so no part is reused
   * from an earlier call.
   */
  private LoaderAlerts getLoaderAlerts() {
    return new LoaderAlerts(getFeatureProfileDataApi(), getAlertsRepositoryImpl(), new EntityAlertAdapter());
  }

  /**
   * Sets the view's loader through its members injector and returns the same view instance.
   */
  private BlockRepriceAlertsImpl injectBlockRepriceAlertsImpl(BlockRepriceAlertsImpl instance) {
    BlockRepriceAlertsImpl_MembersInjector.injectLoader(instance, getLoaderAlerts());
    return instance;
  }

  /**
   * Reached only from Builder.build, after defaults are filled in and appProvider is checked, so
   * no field is null.
   */
  private DaggerBlockRepriceAlertsComponent(ProfileModule profileModuleParam,
      AlertsModule alertsModuleParam, LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {
    this.profileModule = profileModuleParam;
    this.alertsModule = alertsModuleParam;
    this.appProvider = appProviderParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every call gives the view a newly built loader, replacing any loader set before.
   */
  @Override
  public void inject(BlockRepriceAlertsImpl view) {
    injectBlockRepriceAlertsImpl(view);
  }

  /**
   * Collects the constructor arguments. Each setter rejects null with NullPointerException, so a
   * module can be omitted but never set to null.
   */
  public static final class Builder {
    private ProfileModule profileModule;

    private AlertsModule alertsModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * Unlike the deprecated setters below, this one stores the module, and getAlertsDao then uses
     * it in place of the default.
     */
    public Builder alertsModule(AlertsModule alertsModule) {
      this.alertsModule = Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * Accepts the module only to reject null. The value is not kept, so nothing built here reads
     * it, and the same goes for the next three setters.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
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

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * For example, builder().appProvider(p).build() gets new ProfileModule, AlertsModule and
     * LoadDataStrategyModule instances. If appProvider is omitted, checkBuilderRequirement throws
     * IllegalStateException.
     */
    public BlockRepriceAlertsComponent build() {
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
      return new DaggerBlockRepriceAlertsComponent(profileModule, alertsModule, loadDataStrategyModule, appProvider);
    }
  }
}
