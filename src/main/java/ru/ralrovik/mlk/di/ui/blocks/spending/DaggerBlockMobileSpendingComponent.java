/*
 * Implements BlockMobileSpendingComponent by wiring the object graph by hand. The Builder collects
 * the modules and the required AppProvider, and the constructor stores them and sets up a cached
 * DAO provider. Each inject call then builds a new LoaderSpendingReportCurrentMonth. That loader
 * gets a repository wrapping a load strategy (DAO, remote service, mapper, strategy config) and a
 * profile data API. The DAO is the only object reused across injections from one component;
 * everything else is built fresh on each inject.
 */
package ru.ralrovik.mlk.di.ui.blocks.spending;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.storage.repository.spending.SpendingReportCurrentMonthModule;
import ru.ralrovik.mlk.di.storage.repository.spending.SpendingReportCurrentMonthModule_GetSpendingReportDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderSpendingReportCurrentMonth;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.spending.SpendingReportDao;
import ru.ralrovik.mlk.storage.repository.mappers.spending.SpendingReportCurrentMonthMapper;
import ru.ralrovik.mlk.storage.repository.remote.spending.SpendingReportCurrentMonthRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.spending.SpendingReportCurrentMonthRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.spending.SpendingReportCurrentMonthStrategy;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerProfileApiImpl;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileSpending;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileSpending_MembersInjector;

public final class DaggerBlockMobileSpendingComponent implements BlockMobileSpendingComponent {
  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  private final DaggerBlockMobileSpendingComponent blockMobileSpendingComponent = this;

  /**
   * Asks AppProvider for the database on every get. Only the DAO factory calls it, so the database
   * is requested only until the DAO has been created.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the DAO and later gets from this component
   * return that same instance.
   */
  private Provider<SpendingReportDao> getSpendingReportDaoProvider;

  private DaggerBlockMobileSpendingComponent(ProfileModule profileModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      SpendingReportCurrentMonthModule spendingReportCurrentMonthModuleParam,
      AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    this.profileModule = profileModuleParam;
    // Runs after the fields are assigned. It wires only the providers from its parameters, while
    // the factory methods below read the stored module and provider fields.
    initialize(profileModuleParam, loadDataStrategyModuleParam, spendingReportCurrentMonthModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SpendingReportCurrentMonthStrategy spendingReportCurrentMonthStrategy(
      ) {
    // Builds a new strategy on every call from the cached DAO, a new remote service and mapper,
    // and the config read from loadDataStrategyModule at this point.
    return new SpendingReportCurrentMonthStrategy(getSpendingReportDaoProvider.get(), new SpendingReportCurrentMonthRemoteServiceImpl(), new SpendingReportCurrentMonthMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private SpendingReportCurrentMonthRepositoryImpl spendingReportCurrentMonthRepositoryImpl(
      ) {
    // checkNotNullFromComponent throws NullPointerException when AppProvider returns null
    // schedulers, so the failure appears during injection.
    return new SpendingReportCurrentMonthRepositoryImpl(spendingReportCurrentMonthStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private FeatureProfileDataApi featureProfileDataApi() {
    // Passes two new gateway instances to the ProfileModule binding method and returns its result
    // unchanged.
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, new TrackerProfileApiImpl(), new ProfileDataApiImpl());
  }

  private LoaderSpendingReportCurrentMonth loaderSpendingReportCurrentMonth() {
    return new LoaderSpendingReportCurrentMonth(spendingReportCurrentMonthRepositoryImpl(), featureProfileDataApi());
  }

  private void initialize(final ProfileModule profileModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final SpendingReportCurrentMonthModule spendingReportCurrentMonthModuleParam,
      final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new ProvideAppDataBaseProvider(appProviderParam);
    // The factory receives the database provider rather than a database, so the database is
    // fetched only when the DAO is first needed.
    this.getSpendingReportDaoProvider = DoubleCheck.provider(SpendingReportCurrentMonthModule_GetSpendingReportDaoFactory.create(spendingReportCurrentMonthModuleParam, provideAppDataBaseProvider));
  }

  @Override
  public void inject(BlockMobileSpending blockMobileSpending) {
    injectBlockMobileSpending(blockMobileSpending);
  }

  private BlockMobileSpending injectBlockMobileSpending(
      BlockMobileSpending instance) {
    // Each inject builds a separate loader chain. A second inject on the same block passes a
    // second, distinct loader that shares only the DAO with the first.
    BlockMobileSpending_MembersInjector.injectLoader(instance, loaderSpendingReportCurrentMonth());
    return instance;
  }

  private final ProfileModule profileModule;

  private static final class ProvideAppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    ProvideAppDataBaseProvider(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public AppDataBase get() {
      // Throws NullPointerException if AppProvider yields a null database; this surfaces on the
      // first DAO creation.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private SpendingReportCurrentMonthModule spendingReportCurrentMonthModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * Module setters reject null with NullPointerException and return the builder for chaining.
     * Leaving a module unset is allowed because build supplies a default.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder spendingReportCurrentMonthModule(
        SpendingReportCurrentMonthModule spendingReportCurrentMonthModule) {
      this.spendingReportCurrentMonthModule = Preconditions.checkNotNull(spendingReportCurrentMonthModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Replaces any missing module with a default-constructed one, but AppProvider has no default:
     * checkBuilderRequirement throws IllegalStateException if it was never set. For example,
     * builder().appProvider(p).build() yields a component holding p and three new modules.
     */
    public BlockMobileSpendingComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (spendingReportCurrentMonthModule == null) {
        this.spendingReportCurrentMonthModule = new SpendingReportCurrentMonthModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockMobileSpendingComponent(profileModule, loadDataStrategyModule, spendingReportCurrentMonthModule, appProvider);
    }
  }
}
