/*
 * Builds the dependency graph that inject hands to a ScreenAgentEveDIContainer: a
 * LoaderAgentEveMain built right away and a Lazy ActionEveTariffOptionsAdd. The Builder collects a
 * required AppProvider and three modules that fall back to default instances. The constructor
 * keeps two of them as fields and passes all four to initialize. initialize links the action's
 * provider chain once, from the database, context and schedulers that AppProvider supplies,
 * through DAOs, strategies and repositories. The loader chain is instead assembled by private
 * methods on every inject call. Only the AgentEveMain DAO provider is wrapped in DoubleCheck and
 * so cached for the component's lifetime.
 */
package ru.ralrovik.mlk.di.ui.screens.eve;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.tariffs.FeatureTariffsDataApiImpl;
import ru.quararo.tariffs.FeatureTariffsDataApiImpl_Factory;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.adapters.DataTariff_Factory;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsDataModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.banner.BannerModule;
import ru.ralrovik.mlk.di.storage.repository.eve.AgentEveMainModule;
import ru.ralrovik.mlk.di.storage.repository.eve.AgentEveMainModule_GetAgentEveMainDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule_MegaPowersDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_AppDataBaseFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_GetTariffDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffModule;
import ru.ralrovik.mlk.di.storage.repository.web_mode.ForcedWebModeModule;
import ru.ralrovik.mlk.di.storage.repository.zkz.ZkzModule;
import ru.ralrovik.mlk.logic.actions.ActionEveTariffOptionsAdd;
import ru.ralrovik.mlk.logic.actions.ActionEveTariffOptionsAdd_Factory;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveMain;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveMainDao;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveMainRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mappers.eve.AgentEveMainMapper;
import ru.ralrovik.mlk.storage.repository.mappers.fedSsoTokenZkz.ZkzFedSsoTokenMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.tariff.megapowers.MegaPowersMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.web_mode.ForcedWebModeMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.widget_tariff.WidgetTariffMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.eve.AgentEveMainRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers.MegaPowersRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.web_mode.ForcedWebModeRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.widget_tariff.WidgetTariffRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.zkz.ZkzFedSsoTokenRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.eve.AgentEveMainStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.tariff.megapowers.MegaPowersStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.tariff.megapowers.MegaPowersStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.web_mode.ForcedWebModeLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.web_mode.ForcedWebModeLocalStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.web_mode.ForcedWebModeRemoteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.web_mode.ForcedWebModeRemoteStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.zkz.ZkzFedSsoTokenStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.zkz.ZkzFedSsoTokenStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.zkz.ZkzFedSsoTokenRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.zkz.ZkzFedSsoTokenRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpForcedWebMode_Factory;
import ru.ralrovik.mlk.storage.sp.datasources.zkz.ZkzSpDataSourceImpl_Factory;
import ru.ralrovik.mlk.storage.zkz.gateways.Zkz;
import ru.ralrovik.mlk.storage.zkz.gateways.Zkz_Factory;

/**
 * Every raw (Provider) cast in initialize raises an unchecked warning, and this class-level
 * annotation suppresses them all, so the casts compile silently and the types they bridge are not
 * checked here.
 */
@SuppressWarnings("unchecked")
final class DaggerScreenAgentEveComponent implements ScreenAgentEveComponent {

  /**
   * Kept as a field, not only passed to initialize, because agentEveMainStrategy reads the
   * strategy config from this module again on each inject call.
   */
  private final LoadDataStrategyModule loadDataStrategyModule;

  /**
   * Kept for agentEveMainRepositoryImpl, which asks it for schedulers directly on each inject call
   * rather than going through provideRxSchedulersProvider.
   */
  private final AppProvider appProvider;

  /**
   * Database supplied by AppProvider; it feeds the AgentEveMain DAO and the MegaPowers DAO.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * The only provider here wrapped in DoubleCheck, so every loader built by inject shares one DAO
   * instance per component.
   */
  private Provider<AgentEveMainDao> getAgentEveMainDaoProvider;

  private Provider<Context> provideContextProvider;

  private final DaggerScreenAgentEveComponent screenAgentEveComponent = this;

  /**
   * A second database source, built by WidgetTariffDataModule from the context. Only the
   * widget-tariff DAO reads from it, and it is not wrapped in DoubleCheck, so this component does
   * not cache it.
   */
  private Provider<AppDataBase> appDataBaseProvider;

  private Provider<WidgetTariffDao> getTariffDaoProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<WidgetTariffStrategy> widgetTariffStrategyProvider;

  private Provider<MegaPowersDao> megaPowersDaoProvider;

  private Provider<MegaPowersStrategy> megaPowersStrategyProvider;

  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<WidgetTariffRepositoryImpl> widgetTariffRepositoryImplProvider;

  private Provider<ForcedWebModeRemoteStrategy> forcedWebModeRemoteStrategyProvider;

  private Provider<ForcedWebModeLocalStrategy> forcedWebModeLocalStrategyProvider;

  private Provider<ForcedWebModeRepositoryImpl> forcedWebModeRepositoryImplProvider;

  private Provider<ZkzFedSsoTokenRepositoryImpl> zkzFedSsoTokenRepositoryImplProvider;

  private Provider<Zkz> zkzProvider;

  private Provider<InteractorZkz> interactorZkzProvider;

  private Provider<DataTariff> dataTariffProvider;

  private Provider<FeatureTariffsDataApiImpl> featureTariffsDataApiImplProvider;

  private Provider<ActionEveTariffOptionsAdd> actionEveTariffOptionsAddProvider;

  private Provider<ZkzFedSsoTokenStrategy> zkzFedSsoTokenStrategyProvider;

  private DaggerScreenAgentEveComponent(
      MegaPowersModule megaPowersModuleParam,
      WidgetTariffDataModule widgetTariffDataModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    // Runs after both fields are set, but initialize uses only its parameters, so the two orders
    // would behave the same today.
    initialize(megaPowersModuleParam, widgetTariffDataModuleParam, loadDataStrategyModuleParam,
        appProviderParam);
  }

  /**
   * The only way to get an instance, since the constructor is private; callers must set
   * appProvider before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory's create call captures the provider objects passed to
   * it at that moment. If a line moved above the line that assigns a provider it uses, the factory
   * would hold null and fail when get is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MegaPowersModule megaPowersModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final AppProvider appProviderParam) {
    // Adapts AppProvider's provision method into a Provider that calls it again on every get, with
    // a null check.
    this.provideAppDataBaseProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(
        appProviderParam);
    this.getAgentEveMainDaoProvider = DoubleCheck.provider(
        AgentEveMainModule_GetAgentEveMainDaoFactory.create(provideAppDataBaseProvider));
    this.provideContextProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideContext(
        appProviderParam);
    this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(
        widgetTariffDataModuleParam, provideContextProvider);
    // Depends on appDataBaseProvider, not provideAppDataBaseProvider, so widget-tariff data comes
    // from the module-built database while MegaPowers data comes from the AppProvider database.
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(
        loadDataStrategyModuleParam);
    // The remote service and mapper factories take no arguments; the raw cast lets the remote
    // service's provider fill the parameter that the strategy factory declares.
    this.widgetTariffStrategyProvider = WidgetTariffStrategy_Factory.create(getTariffDaoProvider,
        (Provider) WidgetTariffRemoteServiceImpl_Factory.create(), WidgetTariffMapper_Factory.create(), provideConfigProvider);
    this.megaPowersDaoProvider = MegaPowersModule_MegaPowersDaoFactory.create(megaPowersModuleParam,
        provideAppDataBaseProvider);
    this.megaPowersStrategyProvider = MegaPowersStrategy_Factory.create(megaPowersDaoProvider, (Provider) MegaPowersRemoteServiceImpl_Factory.create(), MegaPowersMapper_Factory.create(), provideConfigProvider);
    // Shares getTariffDaoProvider with the strategy above, so both reach the same database source.
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
    this.provideRxSchedulersProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(appProviderParam);
    // Combines the load, MegaPowers and delete strategies with the AppProvider schedulers. The raw
    // casts let the concrete strategy providers fill the parameters the repository factory
    // declares.
    this.widgetTariffRepositoryImplProvider = WidgetTariffRepositoryImpl_Factory.create((Provider) widgetTariffStrategyProvider, (Provider) megaPowersStrategyProvider, (Provider) widgetTariffDeleteStrategyProvider, provideRxSchedulersProvider);
    this.forcedWebModeRemoteStrategyProvider = ForcedWebModeRemoteStrategy_Factory.create(
        (Provider) ForcedWebModeRemoteServiceImpl_Factory.create(), ForcedWebModeMapper_Factory.create());
    this.forcedWebModeLocalStrategyProvider = ForcedWebModeLocalStrategy_Factory.create(SpForcedWebMode_Factory.create());
    this.forcedWebModeRepositoryImplProvider = ForcedWebModeRepositoryImpl_Factory.create((Provider) forcedWebModeRemoteStrategyProvider, (Provider) forcedWebModeLocalStrategyProvider);
    this.zkzFedSsoTokenStrategyProvider = ZkzFedSsoTokenStrategy_Factory.create((Provider) ZkzFedSsoTokenRemoteServiceImpl_Factory.create(), ZkzFedSsoTokenMapper_Factory.create());
    this.zkzFedSsoTokenRepositoryImplProvider = ZkzFedSsoTokenRepositoryImpl_Factory.create((Provider) zkzFedSsoTokenStrategyProvider, provideRxSchedulersProvider);
    // Zkz depends on the token repository above and on a shared-preferences data source made by a
    // no-argument factory.
    this.zkzProvider = Zkz_Factory.create((Provider) zkzFedSsoTokenRepositoryImplProvider, (Provider) ZkzSpDataSourceImpl_Factory.create());
    // InteractorZkz combines the context, the forced-web-mode repository and Zkz, so all three
    // providers must already be assigned.
    this.interactorZkzProvider = InteractorZkz_Factory.create(provideContextProvider, (Provider) forcedWebModeRepositoryImplProvider, (Provider) zkzProvider);
    // The tariff feature chain starts from a no-argument DataApiImpl factory; it uses neither
    // database and no module.
    this.dataTariffProvider = DataTariff_Factory.create((Provider) DataApiImpl_Factory.create());
    this.featureTariffsDataApiImplProvider = FeatureTariffsDataApiImpl_Factory.create(dataTariffProvider);
    this.actionEveTariffOptionsAddProvider = ActionEveTariffOptionsAdd_Factory.create((Provider) widgetTariffRepositoryImplProvider, (Provider) widgetTariffRepositoryImplProvider, interactorZkzProvider, ZkzSpDataSourceImpl_Factory.create(), (Provider) featureTariffsDataApiImplProvider);
  }

  /**
   * Each call fills the given container; calling it twice builds two separate loaders and two
   * separate Lazy wrappers.
   */
  @Override
  public void inject(ScreenAgentEveDIContainer screenAgentEveDIContainer) {
    injectScreenAgentEveDIContainer(screenAgentEveDIContainer);
  }

  private ScreenAgentEveDIContainer injectScreenAgentEveDIContainer(
      ScreenAgentEveDIContainer instance) {
    // The loader is constructed in full before injection, so every object in its chain except the
    // shared DAO is created on this call.
    ScreenAgentEveDIContainer_MembersInjector.injectLoader(instance, loaderAgentEveMain());
    // DoubleCheck.lazy defers building the action and its whole provider chain until the container
    // first calls get. Later get calls on that same Lazy return the same instance.
    ScreenAgentEveDIContainer_MembersInjector.injectActionEveTariffOptionsAdd(instance, DoubleCheck.lazy(actionEveTariffOptionsAddProvider));
    return instance;
  }

  /**
   * Builds a new loader and a new repository every time; nothing in this method is cached.
   */
  private LoaderAgentEveMain loaderAgentEveMain() {
    return new LoaderAgentEveMain(agentEveMainRepositoryImpl());
  }

  private AgentEveMainRepositoryImpl agentEveMainRepositoryImpl() {
    // Fetches schedulers straight from appProvider. checkNotNullFromComponent throws
    // NullPointerException if provideRxSchedulers returns null.
    return new AgentEveMainRepositoryImpl(agentEveMainStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  /**
   * Only the DAO comes from a cached provider. The remote service, mapper and config are created
   * new on each call, and the config comes from the stored loadDataStrategyModule field.
   */
  private AgentEveMainStrategy agentEveMainStrategy() {
    return new AgentEveMainStrategy(getAgentEveMainDaoProvider.get(),
        new AgentEveMainRemoteServiceImpl(),
        new AgentEveMainMapper(),
        LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  /**
   * Each of the three nested adapters keeps the AppProvider and forwards one provision method.
   * They cache nothing, so every get call reaches AppProvider again.
   */
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase implements Provider<AppDataBase> {

    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // A null database from AppProvider ends the get call with NullPointerException instead of
      // passing null down into a DAO factory.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  /**
   * Feeds both WidgetTariffDataModule's database factory and InteractorZkz.
   */
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideContext implements Provider<Context> {

    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideContext(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  /**
   * Used by the widget-tariff and token repositories in initialize; the AgentEveMain repository
   * bypasses it and calls AppProvider directly.
   */
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers implements Provider<RoomRxSchedulers> {

    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }

  /**
   * Holds the four values the component actually uses. Setters reject null with
   * NullPointerException, and a repeated call replaces the earlier value.
   */
  static final class Builder {

    private MegaPowersModule megaPowersModule;

    private WidgetTariffDataModule widgetTariffDataModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * The one setting that build refuses to go without.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder agentEveMainModule(AgentEveMainModule agentEveMainModule) {
      Preconditions.checkNotNull(agentEveMainModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder bannerModule(BannerModule bannerModule) {
      Preconditions.checkNotNull(bannerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder forcedWebModeModule(ForcedWebModeModule forcedWebModeModule) {
      Preconditions.checkNotNull(forcedWebModeModule);
      return this;
    }

    /**
     * Optional: build creates a default LoadDataStrategyModule when this is never called.
     */
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * Optional like loadDataStrategyModule; a default instance is created in build otherwise.
     */
    public Builder megaPowersModule(MegaPowersModule megaPowersModule) {
      this.megaPowersModule = Preconditions.checkNotNull(megaPowersModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder profileModule(ProfileModule profileModule) {
      Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      Preconditions.checkNotNull(tariffsDataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    /**
     * Optional; when unset, build falls back to a no-argument WidgetTariffDataModule, which then
     * creates the widget-tariff database from the context.
     */
    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder widgetTariffModule(WidgetTariffModule widgetTariffModule) {
      Preconditions.checkNotNull(widgetTariffModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder zkzModule(ZkzModule zkzModule) {
      Preconditions.checkNotNull(zkzModule);
      return this;
    }

    /**
     * Fills in defaults only for the three modules with no-argument constructors. It checks
     * appProvider last, so a missing AppProvider fails only after those defaults are assigned on
     * this builder.
     */
    public ScreenAgentEveComponent build() {
      if (megaPowersModule == null) {
        this.megaPowersModule = new MegaPowersModule();
      }
      if (widgetTariffDataModule == null) {
        this.widgetTariffDataModule = new WidgetTariffDataModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      // Throws IllegalStateException naming AppProvider when appProvider was never set. No
      // component is created in that case.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      // Each build call makes a new component with its own cached DAO provider, even when the same
      // builder is reused.
      return new DaggerScreenAgentEveComponent(megaPowersModule, widgetTariffDataModule, loadDataStrategyModule, appProvider);
    }
  }
}
