/*
 * Builds the object graph for the tariff change details pre-constructor screen and injects it into
 * that screen. The builder gathers the modules and the two required dependencies. The private
 * constructor passes them to initialize, which wires a chain of providers. The app database feeds
 * three DAOs. Each DAO, together with a remote service, a mapper and the load settings, forms a
 * data strategy. The widget tariff and mega powers strategies, a delete strategy and the Rx
 * schedulers form the widget tariff repository, which backs ActionTariffChange. The provider
 * fields are shared by every inject call, but none of them caches what it creates.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.changedetailspreconstructor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.MegaPowersModule_MegaPowersDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_GetTariffDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.tariffbanner.BannerModule;
import ru.ralrovik.mlk.di.storage.repository.tariffbanner.BannerModule_GetBannerDaoFactory;
import ru.ralrovik.mlk.logic.actions.ActionTariffChange;
import ru.ralrovik.mlk.logic.actions.ActionTariffChange_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.banner.BannerDao;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.mappers.banner.BannerMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.tariff.megapowers.MegaPowersMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.widget_tariff.WidgetTariffMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.banner.BannerRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers.MegaPowersRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.widget_tariff.WidgetTariffRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.banner.BannerDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.banner.BannerDataStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.tariff.megapowers.MegaPowersStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.tariff.megapowers.MegaPowersStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepositoryImpl_Factory;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffChangeDetailsPreConstructor;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffChangeDetailsPreConstructor_MembersInjector;

public final class DaggerScreenTariffChangeDetailsPreConstructorComponent implements ScreenTariffChangeDetailsPreConstructorComponent {
   /**
    * Wraps AppProvider's database as a Provider; the three DAO factories below all read the
    * database through it.
    */
   private Provider<AppDataBase> provideAppDataBaseProvider;

   /**
    * Used by both the widget tariff strategy and the delete strategy, so both reach the database
    * through the same DAO binding.
    */
   private Provider<WidgetTariffDao> getTariffDaoProvider;

   /**
    * The load settings from LoadDataStrategyModule, handed to each of the three data strategies.
    */
   private Provider<LoadDataStrategySettings> provideConfigProvider;

   private Provider<WidgetTariffStrategy> widgetTariffStrategyProvider;

   private Provider<BannerDao> getBannerDaoProvider;

   private Provider<BannerDataStrategy> bannerDataStrategyProvider;

   private Provider<MegaPowersDao> megaPowersDaoProvider;

   private Provider<MegaPowersStrategy> megaPowersStrategyProvider;

   private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

   private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

   private Provider<WidgetTariffRepositoryImpl> widgetTariffRepositoryImplProvider;

   private Provider<ActionTariffChange> actionTariffChangeProvider;

   private final DaggerScreenTariffChangeDetailsPreConstructorComponent screenTariffChangeDetailsPreConstructorComponent = this;

   /**
    * Only Builder.build calls this, so the null checks and module defaults have already run by the
    * time initialize receives the arguments.
    */
   private DaggerScreenTariffChangeDetailsPreConstructorComponent(
      MegaPowersModule megaPowersModuleParam, BannerModule bannerModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam,
      ScreenTariffChangeDetailsPreConstructorDependencyProvider screenTariffChangeDetailsPreConstructorDependencyProviderParam) {

    initialize(megaPowersModuleParam, bannerModuleParam, loadDataStrategyModuleParam, appProviderParam, screenTariffChangeDetailsPreConstructorDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order follows the dependencies, because each factory captures the provider
   * fields set before it. For example, moving the repository line above the strategy lines would
   * capture null fields, and the first get() would then fail. Nothing is instantiated here;
   * objects are built only when a provider's get() runs.
   */
  private void initialize(final MegaPowersModule megaPowersModuleParam, final BannerModule bannerModuleParam, final LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam, final ScreenTariffChangeDetailsPreConstructorDependencyProvider screenTariffChangeDetailsPreConstructorDependencyProviderParam) {

    this.provideAppDataBaseProvider = new AppProviderAppDataBaseProvider(appProviderParam);
    // Unlike the banner and mega powers DAO factories, this factory takes no module instance, only
    // the database provider.
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(provideAppDataBaseProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The remote service and mapper factories take no arguments, so they need nothing else from
    // this graph.
    this.widgetTariffStrategyProvider = WidgetTariffStrategy_Factory.create(getTariffDaoProvider, (Provider) WidgetTariffRemoteServiceImpl_Factory.create(), WidgetTariffMapper_Factory.create(), provideConfigProvider);
    this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, provideAppDataBaseProvider);
    this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), provideConfigProvider);
    this.megaPowersDaoProvider = MegaPowersModule_MegaPowersDaoFactory.create(megaPowersModuleParam, provideAppDataBaseProvider);
    this.megaPowersStrategyProvider = MegaPowersStrategy_Factory.create(megaPowersDaoProvider, (Provider) MegaPowersRemoteServiceImpl_Factory.create(), MegaPowersMapper_Factory.create(), provideConfigProvider);
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
    this.provideRxSchedulersProvider = new AppProviderRxSchedulersProvider(appProviderParam);
    // The repository combines the widget tariff strategy, the mega powers strategy, the delete
    // strategy and the schedulers.
    this.widgetTariffRepositoryImplProvider = WidgetTariffRepositoryImpl_Factory.create((Provider) widgetTariffStrategyProvider, (Provider) megaPowersStrategyProvider, (Provider) widgetTariffDeleteStrategyProvider, provideRxSchedulersProvider);
    this.actionTariffChangeProvider = ActionTariffChange_Factory.create((Provider) widgetTariffRepositoryImplProvider);
  }

  @Override
  public void inject(ScreenTariffChangeDetailsPreConstructor screen) {
    injectScreenTariffChangeDetailsPreConstructor(screen);
  }

  private ScreenTariffChangeDetailsPreConstructor injectScreenTariffChangeDetailsPreConstructor(
      ScreenTariffChangeDetailsPreConstructor instance) {
    // The screen receives a Lazy rather than the action itself. The action, repository, strategies
    // and DAOs are built on that Lazy's first get(), and later calls return the same action. A
    // second inject call makes a fresh Lazy, which builds its own chain.
    ScreenTariffChangeDetailsPreConstructor_MembersInjector.injectActionTariffChange(instance, DoubleCheck.lazy(actionTariffChangeProvider));

    return instance;
  }

  /**
   * Collects the constructor inputs. Each setter rejects null with a NullPointerException and
   * returns the builder so calls can be chained.
   */
  public static final class Builder {
    private ScreenTariffChangeDetailsPreConstructorDependencyProvider screenTariffChangeDetailsPreConstructorDependencyProvider;

    private AppProvider appProvider;

    private MegaPowersModule megaPowersModule;

    private BannerModule bannerModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private Builder() {
    }

    @Deprecated
    public Builder widgetTariffModule(WidgetTariffModule widgetTariffModule) {
      Preconditions.checkNotNull(widgetTariffModule);
      return this;
    }

    public Builder megaPowersModule(MegaPowersModule megaPowersModule) {
      this.megaPowersModule = Preconditions.checkNotNull(megaPowersModule);
      return this;
    }

    public Builder bannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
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

    public Builder screenTariffChangeDetailsPreConstructorDependencyProvider(ScreenTariffChangeDetailsPreConstructorDependencyProvider screenTariffChangeDetailsPreConstructorDependencyProvider) {
      this.screenTariffChangeDetailsPreConstructorDependencyProvider = Preconditions.checkNotNull(screenTariffChangeDetailsPreConstructorDependencyProvider);
      return this;
    }

    /**
     * The three modules fall back to new default instances when they were not set. The two
     * dependencies have no default and must be supplied.
     */
    public ScreenTariffChangeDetailsPreConstructorComponent build() {
      if(megaPowersModule == null) {
        this.megaPowersModule = new MegaPowersModule();
      }
      if(bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      if(loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      // Throws IllegalStateException naming the missing class when appProvider or the dependency
      // provider was never set.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(screenTariffChangeDetailsPreConstructorDependencyProvider, ScreenTariffChangeDetailsPreConstructorDependencyProvider.class);
      return new DaggerScreenTariffChangeDetailsPreConstructorComponent(megaPowersModule, bannerModule, loadDataStrategyModule, appProvider, screenTariffChangeDetailsPreConstructorDependencyProvider);
    }
  }

  /**
   * Calls provideAppDataBase on every get(), so this adapter does no caching of its own. A null
   * return raises a NullPointerException at that point.
   */
  private static final class AppProviderAppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppProviderAppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  /**
   * Like the database adapter, this calls provideRxSchedulers on each get() and rejects a null
   * result.
   */
  private static final class AppProviderRxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    AppProviderRxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }
}
