/*
 * Wires the object graph for the additional-number widget-shelf block by hand. The Builder
 * collects modules, creates defaults for any left unset, and requires an AppProvider. The
 * constructor stores them and sets up two providers, and each inject call then builds a loader and
 * a data API for the block. Private factory methods call one another, so the loader chain runs
 * repository, strategy, DAO and remote service. Only the DAO is held through DoubleCheck, so one
 * DAO is shared per component while every other object is new on each call. The database and the
 * Rx schedulers both come from the AppProvider.
 */
package ru.ralrovik.mlk.di.ui.blocks.widgetshelf.additionalnumber;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.FeatureAdditionalNumbersDataApiImpl;
import ru.quararo.additionalNumbers.logic.interactors.InteractorAdditionalNumbersManage;
import ru.quararo.additionalNumbers.storage.data.adapters.DataAdditionalNumbers;
import ru.quararo.additionalNumbers.storage.sp.adapters.SpAdditionalNumbers;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.additionalNumbers.AdditionalNumbersModule;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.widget_shelf.WidgetShelfAppAdditionalNumberModule;
import ru.ralrovik.mlk.di.storage.repository.widget_shelf.WidgetShelfAppAdditionalNumberModule_DaoFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppAdditionalNumber;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfAdditionalNumberDao;
import ru.ralrovik.mlk.storage.repository.mappers.widget_shelf.WidgetShelfAdditionalNumberMapper;
import ru.ralrovik.mlk.storage.repository.remote.widget_shelf.WidgetShelfAdditionalNumberRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.widget_shelf.WidgetShelfAdditionalNumberStrategy;
import ru.ralrovik.mlk.storage.repository.widget_shelf.WidgetShelfAdditionalNumberRepositoryImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.BlockWidgetShelfAppContentAdditionalNumber;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.BlockWidgetShelfAppContentAdditionalNumber_MembersInjector;

public final class DaggerBlockWidgetShelfAppContentAdditionalNumberComponent implements BlockWidgetShelfAppContentAdditionalNumberComponent {
  /**
   * Read each time a strategy is built, through LoadDataStrategyModule_ProvideConfigFactory, to
   * get the strategy's config.
   */
  private final LoadDataStrategyModule loadDataStrategyModule;

  /**
   * Supplies the Rx schedulers for each repository this component builds.
   */
  private final AppProvider appProvider;

  private final DaggerBlockWidgetShelfAppContentAdditionalNumberComponent component = this;

  /**
   * Calls the AppProvider again on every get and holds nothing itself; the DAO provider layered on
   * top is the one that caches.
   */
  private Provider<AppDataBase> appDataBaseProvider;

  /**
   * Wrapped in DoubleCheck, so the DAO is built on the first get and reused by every later
   * strategy from this component.
   */
  private Provider<WidgetShelfAdditionalNumberDao> daoProvider;

  /**
   * Passed to the ProfileModule binding each time a profile data API is built.
   */
  private final ProfileModule profileModule;

  private DaggerBlockWidgetShelfAppContentAdditionalNumberComponent(
      ProfileModule profileModuleParam,
      WidgetShelfAppAdditionalNumberModule widgetShelfAppAdditionalNumberModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {
    // The fields are assigned before initialize. initialize reads only its parameters, but the
    // factory methods called later from inject read these fields.
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    this.profileModule = profileModuleParam;
    initialize(profileModuleParam, widgetShelfAppAdditionalNumberModuleParam, loadDataStrategyModuleParam, appProviderParam);

  }

  /**
   * Used by create in the component interface.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new adapter over a new DataApiImpl on every call; nothing is cached.
   */
  private DataAdditionalNumbers dataAdditionalNumbers(
      ) {
    return new DataAdditionalNumbers(new DataApiImpl());
  }

  /**
   * Wraps a freshly built interactor, so two inject calls give two distinct data API instances.
   */
  private FeatureAdditionalNumbersDataApiImpl featureAdditionalNumbersDataApiImpl() {
    return new FeatureAdditionalNumbersDataApiImpl(interactorAdditionalNumbersManage());
  }

  /**
   * Goes through the ProfileModule binding, with a new ProfileTracker and ProfileDataApiImpl on
   * each call.
   */
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule,profileTracker(), new ProfileDataApiImpl());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProfileModule profileModuleParam,
      final WidgetShelfAppAdditionalNumberModule widgetShelfAppAdditionalNumberModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final AppProvider appProviderParam) {
    // Must be set before the next line, because the DAO factory takes this provider as its source
    // of the database.
    this.appDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // DoubleCheck makes the DAO lazy and single per component: the database is only requested on
    // the first get.
    this.daoProvider = DoubleCheck.provider(WidgetShelfAppAdditionalNumberModule_DaoFactory.create(widgetShelfAppAdditionalNumberModuleParam, appDataBaseProvider));
  }

  /**
   * Injects the loader first and then the data API. Both are built here, so the block gets new
   * instances on each call. The DAO is the only shared part.
   */
  private BlockWidgetShelfAppContentAdditionalNumber injectBlockWidgetShelfAppContentAdditionalNumber(
      BlockWidgetShelfAppContentAdditionalNumber instance) {
    BlockWidgetShelfAppContentAdditionalNumber_MembersInjector.injectLoaderAdditionalNumber(instance, loaderWidgetShelfAppAdditionalNumber());
    BlockWidgetShelfAppContentAdditionalNumber_MembersInjector.injectAdditionalNumbersDataApi(instance, featureAdditionalNumbersDataApiImpl());
    return instance;
  }

  /**
   * Combines the remote-data adapter with the shared-preferences adapter, each built new.
   */
  private InteractorAdditionalNumbersManage interactorAdditionalNumbersManage() {
    return new InteractorAdditionalNumbersManage(dataAdditionalNumbers(), spAdditionalNumbers());
  }

  /**
   * Builds the whole chain on each call: the repository with its strategy and cached DAO, plus a
   * new profile data API.
   */
  private LoaderWidgetShelfAppAdditionalNumber loaderWidgetShelfAppAdditionalNumber() {
    return new LoaderWidgetShelfAppAdditionalNumber(widgetShelfAdditionalNumberRepositoryImpl(), featureProfileDataApi());
  }

  /**
   * Returns a tracker over a new tracker data API on each call.
   */
  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  private SpAdditionalNumbers spAdditionalNumbers() {
    return new SpAdditionalNumbers(new SpStorageApiImpl());
  }

  private WidgetShelfAdditionalNumberRepositoryImpl widgetShelfAdditionalNumberRepositoryImpl(
      ) {
    // checkNotNullFromComponent throws if the AppProvider returns null schedulers, so the failure
    // shows up here rather than later inside the repository.
    return new WidgetShelfAdditionalNumberRepositoryImpl(widgetShelfAdditionalNumberStrategy(), 
        Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private WidgetShelfAdditionalNumberStrategy widgetShelfAdditionalNumberStrategy(
      ) {
    // daoProvider.get() returns the shared DAO, while the remote service, the mapper and the
    // config are obtained fresh for each strategy.
    return new WidgetShelfAdditionalNumberStrategy(daoProvider.get(), new WidgetShelfAdditionalNumberRemoteServiceImpl(), new WidgetShelfAdditionalNumberMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  @Override
  public void inject(BlockWidgetShelfAppContentAdditionalNumber feature) {
    // Returns nothing to the caller; the same instance is filled in place.
    injectBlockWidgetShelfAppContentAdditionalNumber(feature);
  }

  /**
   * Adapts AppProvider.provideAppDataBase to a Provider. Each get calls it again and throws if it
   * returns null.
   */
  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  /**
   * The profile, widget-shelf and load-strategy modules are optional and get defaults in build,
   * while appProvider is required.
   */
  public static final class Builder {
    private ProfileModule profileModule;

    private WidgetShelfAppAdditionalNumberModule widgetShelfAppAdditionalNumberModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    @Deprecated
    public Builder additionalNumbersModule(AdditionalNumbersModule additionalNumbersModule) {
      Preconditions.checkNotNull(additionalNumbersModule);
      return this;
    }

    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public BlockWidgetShelfAppContentAdditionalNumberComponent build() {
      // Modules that were not supplied are created with their no-argument constructors, so a
      // builder given only an AppProvider still builds.
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (widgetShelfAppAdditionalNumberModule == null) {
        this.widgetShelfAppAdditionalNumberModule = new WidgetShelfAppAdditionalNumberModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      // Throws IllegalStateException if appProvider was never set, since the database and
      // schedulers cannot be obtained without it.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockWidgetShelfAppContentAdditionalNumberComponent(profileModule, widgetShelfAppAdditionalNumberModule, loadDataStrategyModule, appProvider);
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    /**
     * Replaces the default module; a null argument is rejected at once instead of falling back to
     * the default.
     */
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * Supplied module is used for every profile data API built; null is rejected immediately.
     */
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

    public Builder widgetShelfAppAdditionalNumberModule(
        WidgetShelfAppAdditionalNumberModule widgetShelfAppAdditionalNumberModule) {
      // Overrides the default module whose DAO factory feeds the cached DAO provider; null is
      // rejected.
      this.widgetShelfAppAdditionalNumberModule = Preconditions.checkNotNull(widgetShelfAppAdditionalNumberModule);
      return this;
    }
  }
}
