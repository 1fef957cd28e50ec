/*
 * Implements BlockWidgetShelfAdditionalNumberDiComponent by wiring a
 * LoaderWidgetShelfAppAdditionalNumber by hand. The Builder collects the modules and the required
 * AppProvider. The constructor keeps the profile module, AppProvider and load-strategy module, and
 * initialize prepares a cached DAO provider fed by a database provider. Each inject call builds a
 * repository over a strategy (DAO, remote service, mapper, config) and a profile data API, joins
 * them in a new loader and writes it into the container. Only the DAO is reused between injections
 * from the same component.
 */
package ru.ralrovik.mlk.di.ui.blocks.widgetshelf.additionalnumber;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.widget_shelf.WidgetShelfAppAdditionalNumberModule;
import ru.ralrovik.mlk.di.storage.repository.widget_shelf.WidgetShelfAppAdditionalNumberModule_DaoFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppAdditionalNumber;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfAdditionalNumberDao;
import ru.ralrovik.mlk.storage.repository.mappers.widget_shelf.WidgetShelfAdditionalNumberMapper;
import ru.ralrovik.mlk.storage.repository.remote.widget_shelf.WidgetShelfAdditionalNumberRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.widget_shelf.WidgetShelfAdditionalNumberStrategy;
import ru.ralrovik.mlk.storage.repository.widget_shelf.WidgetShelfAdditionalNumberRepositoryImpl;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerProfileApiImpl;

public final class DaggerBlockWidgetShelfAdditionalNumberDiComponent implements BlockWidgetShelfAdditionalNumberDiComponent {
  private final ProfileModule profileModule;

  private final AppProvider appProvider;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private final DaggerBlockWidgetShelfAdditionalNumberDiComponent blockWidgetShelfAdditionalNumberDiComponent = this;

  /**
   * Asks AppProvider for the database on every get. Only the DAO factory calls it, and only until
   * the DAO has been created.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * Caches the DAO through DoubleCheck: the first get builds it from the module and the database,
   * and later gets return that same object.
   */
  private Provider<WidgetShelfAdditionalNumberDao> daoProvider;

  private DaggerBlockWidgetShelfAdditionalNumberDiComponent(
      LoadDataStrategyModule loadDataStrategyModuleParam,
      WidgetShelfAppAdditionalNumberModule widgetShelfAppAdditionalNumberModuleParam,
      ProfileModule profileModuleParam, AppProvider appProviderParam) {
    this.profileModule = profileModuleParam;
    this.appProvider = appProviderParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    // Called last, after the fields are stored. It wires only the providers and reads its
    // parameters rather than the fields.
    initialize(loadDataStrategyModuleParam, widgetShelfAppAdditionalNumberModuleParam, profileModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private WidgetShelfAdditionalNumberStrategy widgetShelfAdditionalNumberStrategy(
      ) {
    // Each call builds a new strategy and shares only the DAO. The config is read from
    // loadDataStrategyModule at this point, not at construction.
    return new WidgetShelfAdditionalNumberStrategy(daoProvider.get(), new WidgetShelfAdditionalNumberRemoteServiceImpl(), new WidgetShelfAdditionalNumberMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private WidgetShelfAdditionalNumberRepositoryImpl widgetShelfAdditionalNumberRepositoryImpl(
      ) {
    // Fails with NullPointerException if AppProvider provides null schedulers.
    return new WidgetShelfAdditionalNumberRepositoryImpl(widgetShelfAdditionalNumberStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private FeatureProfileDataApi featureProfileDataApi() {
    // The ProfileModule binding method receives two new gateway instances, and its result is
    // returned unchanged.
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, new TrackerProfileApiImpl(), new ProfileDataApiImpl());
  }

  private LoaderWidgetShelfAppAdditionalNumber loaderWidgetShelfAppAdditionalNumber() {
    // Called once per inject, so every injected container gets its own loader, repository and
    // strategy.
    return new LoaderWidgetShelfAppAdditionalNumber(widgetShelfAdditionalNumberRepositoryImpl(), featureProfileDataApi());
  }

  private void initialize(final LoadDataStrategyModule loadDataStrategyModuleParam,
      final WidgetShelfAppAdditionalNumberModule widgetShelfAppAdditionalNumberModuleParam,
      final ProfileModule profileModuleParam, final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new ProvideAppDataBaseProvider(appProviderParam);
    // The widget-shelf module is not kept as a field; it lives only inside the factory created
    // here.
    this.daoProvider = DoubleCheck.provider(WidgetShelfAppAdditionalNumberModule_DaoFactory.create(widgetShelfAppAdditionalNumberModuleParam, provideAppDataBaseProvider));
  }

  @Override
  public void inject(
      BlockWidgetShelfAppContentAdditionalNumberDIContainer blockWidgetShelfAppContentAdditionalNumber) {
    injectBlockWidgetShelfAppContentAdditionalNumberDIContainer(blockWidgetShelfAppContentAdditionalNumber);
  }

  private BlockWidgetShelfAppContentAdditionalNumberDIContainer injectBlockWidgetShelfAppContentAdditionalNumberDIContainer(
      BlockWidgetShelfAppContentAdditionalNumberDIContainer instance) {
    // Uses the static injector, so the loader goes straight into the container's field without
    // creating a MembersInjector instance.
    BlockWidgetShelfAppContentAdditionalNumberDIContainer_MembersInjector.injectLoader(instance, loaderWidgetShelfAppAdditionalNumber());
    return instance;
  }

  private static final class ProvideAppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    ProvideAppDataBaseProvider(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public AppDataBase get() {
      // Throws NullPointerException when AppProvider returns a null database; this surfaces on the
      // first DAO creation.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  public static final class Builder {
    private LoadDataStrategyModule loadDataStrategyModule;

    private WidgetShelfAppAdditionalNumberModule widgetShelfAppAdditionalNumberModule;

    private ProfileModule profileModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * Each module setter throws NullPointerException on null and returns the builder for chaining.
     * Unset modules are filled with defaults in build.
     */
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder widgetShelfAppAdditionalNumberModule(
        WidgetShelfAppAdditionalNumberModule widgetShelfAppAdditionalNumberModule) {
      this.widgetShelfAppAdditionalNumberModule = Preconditions.checkNotNull(widgetShelfAppAdditionalNumberModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Fills in any of the three modules left unset, then requires AppProvider:
     * checkBuilderRequirement throws IllegalStateException if appProvider was never called. For
     * example, init(p) sets only p, so all three modules here are newly constructed.
     */
    public BlockWidgetShelfAdditionalNumberDiComponent build() {
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (widgetShelfAppAdditionalNumberModule == null) {
        this.widgetShelfAppAdditionalNumberModule = new WidgetShelfAppAdditionalNumberModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockWidgetShelfAdditionalNumberDiComponent(loadDataStrategyModule, widgetShelfAppAdditionalNumberModule, profileModule, appProvider);
    }
  }
}
