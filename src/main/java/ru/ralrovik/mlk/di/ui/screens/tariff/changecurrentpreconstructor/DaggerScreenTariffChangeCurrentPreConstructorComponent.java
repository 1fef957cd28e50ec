/*
 * Builds the object graph for the tariff change pre-constructor screen and fills the screen's one
 * injected member. The Builder collects an AppProvider, a screen dependency provider and three
 * modules, supplying default modules where none were set. The constructor then runs initialize,
 * which chains providers from the app database and schedulers, through DAOs, data strategies and a
 * widget tariff repository, up to an ActionTariffOptionsChange provider. inject hands that last
 * provider to the screen inside a lazy holder, so no part of the chain is resolved until the
 * screen first asks for the action.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.changecurrentpreconstructor;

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
import ru.ralrovik.mlk.logic.actions.ActionTariffOptionsChange;
import ru.ralrovik.mlk.logic.actions.ActionTariffOptionsChange_Factory;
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
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffChangeCurrentPreConstructor;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffChangeCurrentPreConstructor_MembersInjector;

public final class DaggerScreenTariffChangeCurrentPreConstructorComponent implements ScreenTariffChangeCurrentPreConstructorComponent {
  /**
   * Top of the provider chain and the only provider the screen receives; every other field exists
   * to feed it.
   */
  private Provider<ActionTariffOptionsChange> actionTariffOptionsChangeProvider;

  private Provider<BannerDataStrategy> bannerDataStrategyProvider;

  private Provider<BannerDao> getBannerDaoProvider;

  /**
   * Shared by the read strategy and the delete strategy, so both work against the same DAO source.
   */
  private Provider<WidgetTariffDao> getTariffDaoProvider;

  private Provider<MegaPowersDao> megaPowersDaoProvider;

  private Provider<MegaPowersStrategy> megaPowersStrategyProvider;

  /**
   * Shared by the tariff, banner and mega powers DAO factories; each of its get calls goes back to
   * the AppProvider.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * One config provider feeds all three data strategies, so they share the same load settings.
   */
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

  private Provider<WidgetTariffRepositoryImpl> widgetTariffRepositoryImplProvider;

  private Provider<WidgetTariffStrategy> widgetTariffStrategyProvider;

  private final DaggerScreenTariffChangeCurrentPreConstructorComponent screenTariffChangeCurrentPreConstructorComponent = this;

  private DaggerScreenTariffChangeCurrentPreConstructorComponent(MegaPowersModule megaPowersModuleParam, BannerModule bannerModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam,
      ScreenTariffChangeCurrentPreConstructorDependencyProvider screenTariffChangeCurrentPreConstructorDependencyProviderParam) {
    // Only Builder.build calls this constructor, and it does so after the required dependencies
    // have been checked, so initialize never receives a null AppProvider.
    initialize(megaPowersModuleParam, bannerModuleParam, loadDataStrategyModuleParam, appProviderParam, screenTariffChangeCurrentPreConstructorDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MegaPowersModule megaPowersModuleParam, final BannerModule bannerModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam,
      final ScreenTariffChangeCurrentPreConstructorDependencyProvider screenTariffChangeCurrentPreConstructorDependencyProviderParam) {
    // Each factory below captures the field values as they stand when it is created, so this has
    // to be assigned before the DAO factories that read it; assigning it later would leave them
    // holding null.
    this.provideAppDataBaseProvider = new ProvideAppDataBaseProvider(appProviderParam);
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(provideAppDataBaseProvider);
    // Must be set before the three strategy factories below, which each take it as their last
    // argument.
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // Each data strategy combines a DAO provider, a remote service provider, a mapper provider and
    // the shared config; the remote service and mapper factories take no inputs here.
    this.widgetTariffStrategyProvider = WidgetTariffStrategy_Factory.create(getTariffDaoProvider, (Provider) WidgetTariffRemoteServiceImpl_Factory.create(), WidgetTariffMapper_Factory.create(), provideConfigProvider);
    this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, provideAppDataBaseProvider);
    this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), provideConfigProvider);
    this.megaPowersDaoProvider = MegaPowersModule_MegaPowersDaoFactory.create(megaPowersModuleParam, provideAppDataBaseProvider);
    this.megaPowersStrategyProvider = MegaPowersStrategy_Factory.create(megaPowersDaoProvider, (Provider) MegaPowersRemoteServiceImpl_Factory.create(), MegaPowersMapper_Factory.create(), provideConfigProvider);
    // Reuses the tariff DAO provider already built for the read strategy, so tariff reads and
    // deletes go through the same DAO source.
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
    // Created here, before the repository factory, because the repository is its only consumer and
    // captures it when created.
    this.provideRxSchedulersProvider = new ProvideRxSchedulersProvider(appProviderParam);
    // Brings the read, mega powers and delete strategies together with the schedulers, so it must
    // follow all four of those assignments.
    this.widgetTariffRepositoryImplProvider = WidgetTariffRepositoryImpl_Factory.create((Provider) widgetTariffStrategyProvider, (Provider) megaPowersStrategyProvider, (Provider) widgetTariffDeleteStrategyProvider, provideRxSchedulersProvider);
    // Last in the order because it depends on the repository provider assigned just before it.
    this.actionTariffOptionsChangeProvider = ActionTariffOptionsChange_Factory.create((Provider) widgetTariffRepositoryImplProvider);
  }

  @Override
  public void inject(ScreenTariffChangeCurrentPreConstructor screenTariffChangeCurrentPreConstructor) {
    injectScreenTariffChangeCurrentPreConstructor(screenTariffChangeCurrentPreConstructor);
  }

  private ScreenTariffChangeCurrentPreConstructor injectScreenTariffChangeCurrentPreConstructor(
      ScreenTariffChangeCurrentPreConstructor instance) {
    // DoubleCheck.lazy calls the provider on the first get of the Lazy and caches that result for
    // that Lazy only, so each injected screen builds its own action on first use rather than
    // sharing one.
    ScreenTariffChangeCurrentPreConstructor_MembersInjector.injectActionTariffOptionsChange(instance, DoubleCheck.lazy(actionTariffOptionsChangeProvider));
    return instance;
  }

  /**
   * Adapts an AppProvider method to a Provider so the database is fetched when asked for, not when
   * the component is built.
   */
  private static final class ProvideAppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    ProvideAppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // Throws NullPointerException if the AppProvider returns null, so a missing database is
      // reported at the first lookup, not later inside a DAO.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  /**
   * Same adapter pattern as the database provider, for the Rx schedulers the repository needs.
   */
  private static final class ProvideRxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    ProvideRxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      // Fails with NullPointerException on a null result from the AppProvider.
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }

  /**
   * Every field stays null until its setter is called; build decides which nulls get defaults and
   * which are errors.
   */
  public static final class Builder {
    private AppProvider appProvider;

    private BannerModule bannerModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private MegaPowersModule megaPowersModule;

    private ScreenTariffChangeCurrentPreConstructorDependencyProvider screenTariffChangeCurrentPreConstructorDependencyProvider;

    private Builder() {
    }

    @Deprecated
    public Builder widgetTariffModule(WidgetTariffModule widgetTariffModule) {
      Preconditions.checkNotNull(widgetTariffModule);
      return this;
    }

    /**
     * Each setter rejects null with NullPointerException and returns the same builder for
     * chaining; calling a setter twice keeps the last value.
     */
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

    public Builder screenTariffChangeCurrentPreConstructorDependencyProvider(
        ScreenTariffChangeCurrentPreConstructorDependencyProvider screenTariffChangeCurrentPreConstructorDependencyProvider) {
      this.screenTariffChangeCurrentPreConstructorDependencyProvider = Preconditions.checkNotNull(screenTariffChangeCurrentPreConstructorDependencyProvider);
      return this;
    }

    /**
     * Modules are optional and replaced by new default instances; the AppProvider and the
     * dependency provider have no default.
     */
    public ScreenTariffChangeCurrentPreConstructorComponent build() {
      if (megaPowersModule == null) {
        this.megaPowersModule = new MegaPowersModule();
      }
      if (bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      // Throws IllegalStateException when a required dependency was never set, before any provider
      // is wired.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(screenTariffChangeCurrentPreConstructorDependencyProvider, ScreenTariffChangeCurrentPreConstructorDependencyProvider.class);
      return new DaggerScreenTariffChangeCurrentPreConstructorComponent(megaPowersModule, bannerModule, loadDataStrategyModule, appProvider, screenTariffChangeCurrentPreConstructorDependencyProvider);
    }
  }
}
