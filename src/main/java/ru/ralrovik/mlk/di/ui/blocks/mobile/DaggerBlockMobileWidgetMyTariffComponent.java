/*
 * Implements BlockMobileWidgetMyTariffComponent by linking providers from the app database up to
 * the LoaderWidgetTariff injected into BlockMobileWidgetMyTariff. Builder gathers
 * MegaPowersModule, BannerModule, LoadDataStrategyModule and the required AppProvider, and the
 * constructor runs initialize once. The tariff DAO feeds both WidgetTariffStrategy and
 * WidgetTariffDeleteStrategy. Those two strategies, MegaPowersStrategy and the Rx schedulers feed
 * WidgetTariffRepositoryImpl, which the loader wraps, and the tariff, banner and mega-powers
 * strategies share one LoadDataStrategySettings provider. Nothing beyond the adapter and factory
 * objects is built until the block first reads its Lazy loader.
 */
package ru.ralrovik.mlk.di.ui.blocks.mobile;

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
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetTariff;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetTariff_Factory;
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
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileWidgetMyTariff;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileWidgetMyTariff_MembersInjector;

/**
 * Class-wide suppression covers the raw Provider casts in initialize.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBlockMobileWidgetMyTariffComponent implements BlockMobileWidgetMyTariffComponent {
  private final DaggerBlockMobileWidgetMyTariffComponent blockMobileWidgetMyTariffComponent = this;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  // Not wrapped in DoubleCheck, so each get calls into the factory again instead of returning a
  // cached DAO.
  private Provider<WidgetTariffDao> getTariffDaoProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<WidgetTariffStrategy> widgetTariffStrategyProvider;

  private Provider<BannerDao> getBannerDaoProvider;

  private Provider<BannerDataStrategy> bannerDataStrategyProvider;

  private Provider<MegaPowersDao> megaPowersDaoProvider;

  private Provider<MegaPowersStrategy> megaPowersStrategyProvider;

  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

  private Provider<WidgetTariffRepositoryImpl> widgetTariffRepositoryImplProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<LoaderWidgetTariff> loaderWidgetTariffProvider;

  // Takes no WidgetTariffModule, because initialize gets the tariff DAO through a factory that
  // needs no module instance.
  private DaggerBlockMobileWidgetMyTariffComponent(
      MegaPowersModule megaPowersModuleParam,
      BannerModule bannerModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {

    initialize(
        megaPowersModuleParam, bannerModuleParam, loadDataStrategyModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(
      final MegaPowersModule megaPowersModuleParam,
      final BannerModule bannerModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final AppProvider appProviderParam) {
    // Assignment order follows dependencies: each provider is set before the factories that keep a
    // reference to it are created, so the database, DAO and settings providers must come before
    // the strategies.
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // Built from the database provider alone; the delete strategy below reuses this same provider
    // object.
    this.getTariffDaoProvider =
        WidgetTariffDataModule_GetTariffDaoFactory.create(provideAppDataBaseProvider);
    // One settings provider passed to the tariff, banner and mega-powers strategies.
    this.provideConfigProvider =
        LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // Unscoped: each repository that is built gets its own tariff strategy instance.
    this.widgetTariffStrategyProvider =
        WidgetTariffStrategy_Factory.create(
            getTariffDaoProvider,
            (Provider) WidgetTariffRemoteServiceImpl_Factory.create(),
            WidgetTariffMapper_Factory.create(),
            provideConfigProvider);
    // The banner DAO comes from the builder's BannerModule and the shared database provider.
    this.getBannerDaoProvider =
        BannerModule_GetBannerDaoFactory.create(bannerModuleParam, provideAppDataBaseProvider);
    this.bannerDataStrategyProvider =
        BannerDataStrategy_Factory.create(
            getBannerDaoProvider,
            (Provider) BannerRemoteServiceImpl_Factory.create(),
            BannerMapper_Factory.create(),
            provideConfigProvider);
    // The builder's MegaPowersModule supplies this DAO, and build creates a default module when
    // none was set.
    this.megaPowersDaoProvider =
        MegaPowersModule_MegaPowersDaoFactory.create(
            megaPowersModuleParam, provideAppDataBaseProvider);
    this.megaPowersStrategyProvider =
        MegaPowersStrategy_Factory.create(
            megaPowersDaoProvider,
            (Provider) MegaPowersRemoteServiceImpl_Factory.create(),
            MegaPowersMapper_Factory.create(),
            provideConfigProvider);
    // Shares getTariffDaoProvider with the tariff strategy, so reads and deletes use the same DAO
    // source.
    this.widgetTariffDeleteStrategyProvider =
        WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
    // Schedulers come from AppProvider and are assigned before the repository factory that keeps
    // this provider.
    this.provideRxSchedulersProvider = new RxSchedulersProvider(appProviderParam);
    // Combines the loading, mega-powers and delete strategies with the schedulers; the raw casts
    // let implementation-typed providers fit the factory parameters.
    this.widgetTariffRepositoryImplProvider =
        WidgetTariffRepositoryImpl_Factory.create(
            (Provider) widgetTariffStrategyProvider,
            (Provider) megaPowersStrategyProvider,
            (Provider) widgetTariffDeleteStrategyProvider,
            provideRxSchedulersProvider);
    // Unscoped: each get yields a new loader over a new repository.
    this.loaderWidgetTariffProvider =
        LoaderWidgetTariff_Factory.create((Provider) widgetTariffRepositoryImplProvider);
  }

  // Each call injects a fresh Lazy, so separate injections never share a loader.
  @Override
  public void inject(BlockMobileWidgetMyTariff instance) {
    injectBlockMobileWidgetMyTariff(instance);
  }

  private BlockMobileWidgetMyTariff injectBlockMobileWidgetMyTariff(
      BlockMobileWidgetMyTariff instance) {
    // The Lazy creates the loader on its first get and returns that instance afterwards.
    BlockMobileWidgetMyTariff_MembersInjector.injectLoaderWidgetTariff(
        instance, DoubleCheck.lazy(loaderWidgetTariffProvider));
    return instance;
  }

  // Module setters are optional and reject null; appProvider must be set before build.
  public static final class Builder {
    private MegaPowersModule megaPowersModule;

    private BannerModule bannerModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {}

    /**
     * Checks the argument for null and then discards it; initialize never receives a
     * WidgetTariffModule, so passing one changes nothing.
     */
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

    /**
     * Unset modules are replaced with default instances, and an unset AppProvider makes
     * checkBuilderRequirement throw IllegalStateException before any component exists.
     */
    public BlockMobileWidgetMyTariffComponent build() {
      if (megaPowersModule == null) {
        this.megaPowersModule = new MegaPowersModule();
      }
      if (bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockMobileWidgetMyTariffComponent(megaPowersModule, bannerModule, loadDataStrategyModule, appProvider);
    }
  }

  // Fetches the database from AppProvider on every get; a null return throws NullPointerException
  // through checkNotNullFromComponent.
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

  // Same adapter for the Rx schedulers the repository uses; a null return fails the same way.
  private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    RxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }
}
