/*
 * Assembles the additional-number loader for the connect screen from widget-shelf and profile
 * dependencies. The Builder defaults every module and requires only an AppProvider. The
 * constructor sets up a memoized DAO provider from the widget-shelf module and the AppProvider's
 * database. Each inject call builds a new strategy, repository and profile API, combines them into
 * a LoaderWidgetShelfAppAdditionalNumber and writes that loader into the container. The DAO is
 * created once per component and shared across inject calls. The remote service, mapper, tracker
 * and profile data objects are recreated on every call.
 */
package ru.ralrovik.mlk.di.ui.screens.additionalnumbers;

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

final class DaggerScreenAdditionalNumbersConnectComponent implements ScreenAdditionalNumbersConnectComponent {
  private final AppProvider appProvider;

  private final LoadDataStrategyModule loadDataStrategyModule;

  /**
   * Kept as a field because featureProfileDataApi passes this module to the bind factory each time
   * a loader is built.
   */
  private final ProfileModule profileModule;

  private final DaggerScreenAdditionalNumbersConnectComponent screenAdditionalNumbersConnectComponent = this;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * DoubleCheck caches the first DAO, so later strategies built by this component reuse the same
   * DAO.
   */
  private Provider<WidgetShelfAdditionalNumberDao> daoProvider;

  private DaggerScreenAdditionalNumbersConnectComponent(LoadDataStrategyModule loadDataStrategyModuleParam,
      WidgetShelfAppAdditionalNumberModule widgetShelfAppAdditionalNumberModuleParam,
      ProfileModule profileModuleParam, AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.profileModule = profileModuleParam;
    // The widget-shelf module is passed only to initialize and is not kept as a field, because
    // only the DAO factory created there needs it.
    initialize(loadDataStrategyModuleParam, widgetShelfAppAdditionalNumberModuleParam, profileModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the DAO comes from shared state. The remote service, mapper and load config are produced
   * fresh for each strategy.
   */
  private WidgetShelfAdditionalNumberStrategy widgetShelfAdditionalNumberStrategy() {
    return new WidgetShelfAdditionalNumberStrategy(daoProvider.get(), new WidgetShelfAdditionalNumberRemoteServiceImpl(), new WidgetShelfAdditionalNumberMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private WidgetShelfAdditionalNumberRepositoryImpl widgetShelfAdditionalNumberRepositoryImpl() {
    // Throws NullPointerException if the AppProvider returns null schedulers, so the failure
    // surfaces during injection.
    return new WidgetShelfAdditionalNumberRepositoryImpl(widgetShelfAdditionalNumberStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  /**
   * The module's bind method receives new TrackerProfileApiImpl and ProfileDataApiImpl objects and
   * decides which FeatureProfileDataApi is returned.
   */
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, new TrackerProfileApiImpl(), new ProfileDataApiImpl());
  }

  /**
   * The loader receives both the widget-shelf repository and the profile API, so building one
   * loader runs the whole repository and profile assembly.
   */
  private LoaderWidgetShelfAppAdditionalNumber loaderWidgetShelfAppAdditionalNumber() {
    return new LoaderWidgetShelfAppAdditionalNumber(widgetShelfAdditionalNumberRepositoryImpl(), featureProfileDataApi());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoadDataStrategyModule loadDataStrategyModuleParam,
      final WidgetShelfAppAdditionalNumberModule widgetShelfAppAdditionalNumberModuleParam,
      final ProfileModule profileModuleParam, final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // The factory takes the module instance together with the database provider, and DoubleCheck
    // wraps it so the module's DAO method runs at most once per component.
    this.daoProvider = DoubleCheck.provider(WidgetShelfAppAdditionalNumberModule_DaoFactory.create(widgetShelfAppAdditionalNumberModuleParam, provideAppDataBaseProvider));
  }

  @Override
  public void inject(ScreenAdditionalNumbersConnectDIContainer diContainer) {
    injectScreenAdditionalNumbersConnectDIContainer(diContainer);
  }

  private ScreenAdditionalNumbersConnectDIContainer injectScreenAdditionalNumbersConnectDIContainer(
      ScreenAdditionalNumbersConnectDIContainer instance) {
    // A new loader is built for each inject call. Calling inject twice replaces the container's
    // loader with a second, separate instance.
    ScreenAdditionalNumbersConnectDIContainer_MembersInjector.injectLoader(instance, loaderWidgetShelfAppAdditionalNumber());
    return instance;
  }

  /**
   * Delegates to the AppProvider on every get and throws NullPointerException on a null database.
   * Caching happens only in the DoubleCheck wrapper around the DAO factory.
   */
  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProviderParam) {
      this.appProvider = appProviderParam;
    }

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  static final class Builder {
    private AppProvider appProvider;

    private LoadDataStrategyModule loadDataStrategyModule;

    private WidgetShelfAppAdditionalNumberModule widgetShelfAppAdditionalNumberModule;

    private ProfileModule profileModule;

    private Builder() {
    }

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

    /**
     * The argument is null-checked and then discarded; the component never uses an instance of
     * this module.
     */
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
     * Unset modules are replaced by new default instances, so only appProvider is mandatory.
     * Without it, checkBuilderRequirement throws IllegalStateException.
     */
    public ScreenAdditionalNumbersConnectComponent build() {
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
      return new DaggerScreenAdditionalNumbersConnectComponent(loadDataStrategyModule, widgetShelfAppAdditionalNumberModule, profileModule, appProvider);
    }
  }
}
