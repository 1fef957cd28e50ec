/*
 * Builds the object graph for the BlockMobileWidgetTariffNewDesign block and injects its members.
 * A Builder collects two required dependency sources, AppProvider and the block's dependency
 * provider, plus four optional modules that get defaults when absent, then calls the private
 * constructor, which wires a chain of Provider objects in initialize. Widget tariff data flows
 * from DAOs, remote service factories and mappers through strategies into
 * WidgetTariffRepositoryImpl and then LoaderWidgetTariff. The tariff widget details path is
 * instead assembled by private methods on each injection. The provider fields are set once in
 * initialize and read by every later injection from the same component.
 */
package ru.ralrovik.mlk.di.ui.blocks.mobile;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.banner.BannerModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule_MegaPowersDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_AppDataBaseFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_GetTariffDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffModule;
import ru.ralrovik.mlk.di.storage.repository.tariffWidgetDetails.TariffWidgetDetailsModule;
import ru.ralrovik.mlk.di.storage.repository.tariffWidgetDetails.TariffWidgetDetailsModule_GetDaoFactory;
import ru.ralrovik.mlk.logic.actions.ActionTariffWidgetDetailsClear;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetTariff;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetTariff_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersDao;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffWidgetDetails.TariffWidgetDetailsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.mappers.tariff.megapowers.MegaPowersMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.tariffWidgetDetails.TariffWidgetDetailsMapper;
import ru.ralrovik.mlk.storage.repository.mappers.widget_tariff.WidgetTariffMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers.MegaPowersRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.tariffWidgetDetails.TariffWidgetDetailsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.widget_tariff.WidgetTariffRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.tariff.megapowers.MegaPowersStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.tariff.megapowers.MegaPowersStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.tariffWidgetDetails.TariffWidgetDetailsLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.tariffWidgetDetails.TariffWidgetDetailsStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.tariffWidgetDetails.TariffWidgetDetailsRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepositoryImpl_Factory;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileWidgetTariffNewDesign;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileWidgetTariffNewDesign_MembersInjector;

/**
 * The raw and unchecked warnings come from the raw Provider casts in initialize and
 * injectBlockMobileWidgetTariffNewDesign, which pass providers typed to concrete classes where the
 * factories declare other parameter types.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBlockMobileWidgetTariffNewDesignComponent implements BlockMobileWidgetTariffNewDesignComponent {
  // Reads WidgetTariffDao from the database given by appDataBaseProvider; both the load strategy
  // and the delete strategy are built on this one provider.
  private Provider<WidgetTariffDao> getTariffDaoProvider;

  private Provider<MegaPowersDao> megaPowersDaoProvider;

  // Kept so tariffWidgetDetailsStrategy can obtain LoadDataStrategySettings straight from the
  // module on each call, while the widget tariff strategies go through provideConfigProvider.
  private final LoadDataStrategyModule loadDataStrategyModule;

  // Read directly by tariffWidgetDetailsRepositoryImpl for its schedulers; the Provider adapters
  // built in initialize hold their own reference to the same object.
  private final AppProvider appProvider;

  // Database built by WidgetTariffDataModule from the context provider; only the widget tariff DAO
  // reads from it.
  private Provider<AppDataBase> appDataBaseProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<WidgetTariffStrategy> widgetTariffStrategyProvider;

  // Database fetched from AppProvider on each get; it feeds the mega powers DAO and the details
  // DAO, separately from appDataBaseProvider.
  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<MegaPowersStrategy> megaPowersStrategyProvider;

  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<LoaderWidgetTariff> loaderWidgetTariffProvider;

  private Provider<Context> provideContextProvider;

  private Provider<WidgetTariffRepositoryImpl> widgetTariffRepositoryImplProvider;

  private Provider<NavigationController> controllerProvider;

  private Provider<BlockMobilePackagesNewDesignDependencyProviderImpl> blockMobilePackagesNewDesignDependencyProviderImplProvider;

  // Wrapped in DoubleCheck, so the first TariffWidgetDetailsDao obtained is cached and reused by
  // both details strategies and by every later injection from this component.
  private Provider<TariffWidgetDetailsDao> getDaoProvider;

  private final DaggerBlockMobileWidgetTariffNewDesignComponent blockMobileWidgetTariffNewDesignComponent = this;

  // Passed to ProfileModule_BindProfileDataApiFactory each time featureProfileDataApi runs.
  private final ProfileModule profileModule;

  // Keeps only the three values that the per-call methods below need as fields, then wires all
  // providers. build is the only caller, so every argument has already been defaulted or checked
  // for null.
  private DaggerBlockMobileWidgetTariffNewDesignComponent(
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final MegaPowersModule megaPowersModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam, final ProfileModule profileModuleParam,
      final AppProvider appProviderParam,
      final BlockMobileWidgetTariffNewDesignDependencyProvider blockMobileWidgetTariffNewDesignDependencyProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    this.profileModule = profileModuleParam;
    initialize(loadDataStrategyModuleParam, megaPowersModuleParam, widgetTariffDataModuleParam, profileModuleParam, appProviderParam, blockMobileWidgetTariffNewDesignDependencyProviderParam);

  }

  // Callers configure the returned Builder and then call build to get a component.
  public static Builder builder() {
    return new Builder();
  }

  // Creates a new ProfileTracker, FeatureTrackerDataApiImpl and ProfileDataApiImpl on every call
  // and hands them to the module binding. One injection calls this twice: once inside the clear
  // action and once for the profile API member.
  private FeatureProfileDataApi featureProfileDataApi() {
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  // Builds the whole details chain anew on each call, including the repository, both strategies
  // and a fresh profile API. Only the DAO inside it is shared, through getDaoProvider.
  private ActionTariffWidgetDetailsClear actionTariffWidgetDetailsClear() {
    return new ActionTariffWidgetDetailsClear(tariffWidgetDetailsRepositoryImpl(), featureProfileDataApi());
  }

  // Order matters here. Each factory captures the provider fields it receives at create time, so a
  // provider must be assigned before any line that passes it on. Moving the appDataBaseProvider
  // line above the context line, for example, would pass null into the database factory. Nothing
  // is instantiated in this method; objects are made only when get is called during or after
  // injection.
  private void initialize(final LoadDataStrategyModule loadDataStrategyModuleParam,
      final MegaPowersModule megaPowersModuleParam,
      final WidgetTariffDataModule widgetTariffDataModuleParam, final ProfileModule profileModuleParam,
      final AppProvider appProviderParam,
      final BlockMobileWidgetTariffNewDesignDependencyProvider blockMobileWidgetTariffNewDesignDependencyProviderParam) {
    this.provideContextProvider = new ProvideContextProvider(appProviderParam);
    this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, provideContextProvider);
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The tariff strategy combines the tariff DAO, a remote service, a mapper and the load
    // settings. The raw cast lets the service implementation factory be passed where the strategy
    // factory expects another declared type.
    this.widgetTariffStrategyProvider = WidgetTariffStrategy_Factory.create(getTariffDaoProvider, (Provider) WidgetTariffRemoteServiceImpl_Factory.create(), WidgetTariffMapper_Factory.create(), provideConfigProvider);
    this.provideAppDataBaseProvider = new ProvideAppDataBaseProvider(appProviderParam);
    this.megaPowersDaoProvider = MegaPowersModule_MegaPowersDaoFactory.create(megaPowersModuleParam, provideAppDataBaseProvider);
    this.megaPowersStrategyProvider = MegaPowersStrategy_Factory.create(megaPowersDaoProvider, (Provider) MegaPowersRemoteServiceImpl_Factory.create(), MegaPowersMapper_Factory.create(), provideConfigProvider);
    // Shares getTariffDaoProvider with the load strategy above, so both work against the same
    // database source.
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
    this.provideRxSchedulersProvider = new ProvideRxSchedulersProvider(appProviderParam);
    // The repository takes the load, mega powers and delete strategies plus Rx schedulers from
    // AppProvider, and the loader on the next line wraps this repository provider.
    this.widgetTariffRepositoryImplProvider = WidgetTariffRepositoryImpl_Factory.create((Provider) widgetTariffStrategyProvider, (Provider) megaPowersStrategyProvider, (Provider) widgetTariffDeleteStrategyProvider, provideRxSchedulersProvider);
    this.loaderWidgetTariffProvider = LoaderWidgetTariff_Factory.create((Provider) widgetTariffRepositoryImplProvider);
    // The navigation controller is fetched from the block's dependency provider on each get and
    // feeds the packages dependency provider implementation.
    this.controllerProvider = new ControllerProvider(blockMobileWidgetTariffNewDesignDependencyProviderParam);
    this.blockMobilePackagesNewDesignDependencyProviderImplProvider = BlockMobilePackagesNewDesignDependencyProviderImpl_Factory.create(controllerProvider);
    this.getDaoProvider = DoubleCheck.provider(TariffWidgetDetailsModule_GetDaoFactory.create(provideAppDataBaseProvider));

  }

  // A new tracker and tracker API are made per call, and nothing here is cached.
  private ProfileTracker profileTracker() {
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  // A local-only strategy that shares the cached details DAO with tariffWidgetDetailsStrategy.
  private TariffWidgetDetailsLocalStrategy tariffWidgetDetailsLocalStrategy() {
    return new TariffWidgetDetailsLocalStrategy(getDaoProvider.get());
  }

  private TariffWidgetDetailsStrategy tariffWidgetDetailsStrategy() {
    // Creates the remote service, mapper and load settings fresh on each call. The settings come
    // from the stored module, not from provideConfigProvider.
    return new TariffWidgetDetailsStrategy(getDaoProvider.get(), new TariffWidgetDetailsRemoteServiceImpl(), new TariffWidgetDetailsMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private TariffWidgetDetailsRepositoryImpl tariffWidgetDetailsRepositoryImpl() {
    // Schedulers are read directly from AppProvider, and a null result throws NullPointerException
    // during injection.
    return new TariffWidgetDetailsRepositoryImpl(tariffWidgetDetailsStrategy(), tariffWidgetDetailsLocalStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  // Sets the four members through the members injector. The loader and packages provider are
  // wrapped in DoubleCheck.lazy, so nothing in the widget tariff chain is created until the block
  // first calls get, after which that Lazy caches the value. Each injection gets its own Lazy, so
  // two blocks do not share a loader. The clear action and profile API are built eagerly in this
  // call, and that also touches the details DAO and the AppProvider database.
  private BlockMobileWidgetTariffNewDesign injectBlockMobileWidgetTariffNewDesign(
      BlockMobileWidgetTariffNewDesign instance) {
    BlockMobileWidgetTariffNewDesign_MembersInjector.injectLoaderTariff(instance, DoubleCheck.lazy(loaderWidgetTariffProvider));
    BlockMobileWidgetTariffNewDesign_MembersInjector.injectActionTariffWidgetDetailsClear(instance, actionTariffWidgetDetailsClear());
    BlockMobileWidgetTariffNewDesign_MembersInjector.injectProfileApi(instance, featureProfileDataApi());
    BlockMobileWidgetTariffNewDesign_MembersInjector.injectBlockMobilePackagesProvider(instance, DoubleCheck.lazy((Provider) blockMobilePackagesNewDesignDependencyProviderImplProvider));
    return instance;
  }

  // Modifies the passed instance in place and returns nothing; each call builds its members again,
  // except the cached details DAO.
  @Override
  public void inject(BlockMobileWidgetTariffNewDesign blockMobileWidgetTariffNewDesign) {
    injectBlockMobileWidgetTariffNewDesign(blockMobileWidgetTariffNewDesign);
  }

  // Collects the dependencies for one component. Each setter rejects null with
  // NullPointerException and returns the builder for chaining.
  public static final class Builder {
    private LoadDataStrategyModule loadDataStrategyModule;

    private MegaPowersModule megaPowersModule;

    private WidgetTariffDataModule widgetTariffDataModule;

    private ProfileModule profileModule;

    private AppProvider appProvider;

    private BlockMobileWidgetTariffNewDesignDependencyProvider blockMobileWidgetTariffNewDesignDependencyProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder blockMobileWidgetTariffNewDesignDependencyProvider(
        BlockMobileWidgetTariffNewDesignDependencyProvider blockMobileWidgetTariffNewDesignDependencyProvider) {
      this.blockMobileWidgetTariffNewDesignDependencyProvider = Preconditions.checkNotNull(blockMobileWidgetTariffNewDesignDependencyProvider);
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
    public Builder bannerModule(BannerModule bannerModule) {
      Preconditions.checkNotNull(bannerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder blockMobileWidgetTariffNewDesignModule(
        BlockMobileWidgetTariffNewDesignModule blockMobileWidgetTariffNewDesignModule) {
      Preconditions.checkNotNull(blockMobileWidgetTariffNewDesignModule);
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

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    /**
     * Used only during initialize to create the mega powers DAO provider; the component keeps no
     * field for this module.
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

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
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
    public Builder tariffWidgetDetailsModule(TariffWidgetDetailsModule tariffWidgetDetailsModule) {
      Preconditions.checkNotNull(tariffWidgetDetailsModule);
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
     * Like megaPowersModule, this module is consumed in initialize to build the context-based
     * database and tariff DAO providers and is not stored afterwards.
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
     * Fills any of the four optional modules left unset with a new default instance. It then
     * throws IllegalStateException if appProvider or the block dependency provider was never
     * supplied. The defaults are stored in the builder, so a second build call reuses the same
     * module instances in a second component.
     */
    public BlockMobileWidgetTariffNewDesignComponent build() {
      if(loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if(megaPowersModule == null) {
        this.megaPowersModule = new MegaPowersModule();
      }
      if(widgetTariffDataModule == null) {
        this.widgetTariffDataModule = new WidgetTariffDataModule();
      }
      if(profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(blockMobileWidgetTariffNewDesignDependencyProvider, BlockMobileWidgetTariffNewDesignDependencyProvider.class);
      return new DaggerBlockMobileWidgetTariffNewDesignComponent(loadDataStrategyModule, megaPowersModule, widgetTariffDataModule, profileModule, appProvider, blockMobileWidgetTariffNewDesignDependencyProvider);
    }
  }

  // Adapts the block's dependency provider to a Provider; each get calls controller again and
  // throws NullPointerException if it returns null.
  private static final class ControllerProvider implements Provider<NavigationController> {
    private final BlockMobileWidgetTariffNewDesignDependencyProvider blockMobileWidgetTariffNewDesignDependencyProvider;

    ControllerProvider(
        BlockMobileWidgetTariffNewDesignDependencyProvider blockMobileWidgetTariffNewDesignDependencyProvider) {
      this.blockMobileWidgetTariffNewDesignDependencyProvider = blockMobileWidgetTariffNewDesignDependencyProvider;
    }

    @Override
    public NavigationController get() {
      return Preconditions.checkNotNullFromComponent(blockMobileWidgetTariffNewDesignDependencyProvider.controller());
    }
  }

  // Follows the same adapter pattern for AppProvider. Every get asks provideAppDataBase again,
  // with no caching here, and a null result throws.
  private static final class ProvideAppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    ProvideAppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  // Supplies the Context that WidgetTariffDataModule uses to build its database; it is asked again
  // on each get.
  private static final class ProvideContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    ProvideContextProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  // Only the widget tariff repository uses this adapter; the details repository calls
  // provideRxSchedulers directly.
  private static final class ProvideRxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    ProvideRxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }
}
