/*
 * Dagger component that injects BlockLoyaltyCashback with a lazily created cashback-banner loader.
 * Unlike a direct-construction component, it builds a chain of Providers once in initialize():
 * database, then DAO, then strategy, then repository, then loader. Each Provider pulls from the
 * ones created before it. Only the DAO is cached, for the lifetime of this component.
 * AppProvider-backed adapters read the database and schedulers each time they are asked.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.cashback;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.loyalty.cashback.CashbackBannerModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.cashback.CashbackBannerModule_CashbackBannerDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackBanner;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackBanner_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackBannerDao;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackBannerRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackBannerRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback.CashbackBannerMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackBannerRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.CashbackBannerStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.CashbackBannerStrategy_Factory;
import ru.ralrovik.mlk.ui.blocks.loyalty.main.BlockLoyaltyCashback;
import ru.ralrovik.mlk.ui.blocks.loyalty.main.BlockLoyaltyCashback_MembersInjector;

public final class DaggerBlockLoyaltyCashbackComponent implements BlockLoyaltyCashbackComponent {
  /**
   * These fields are assigned once in initialize() and then only read, whenever a Provider's get()
   * is called.
   */
  private Provider<CashbackBannerDao> cashbackBannerDaoProvider;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<CashbackBannerStrategy> cashbackBannerStrategyProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<CashbackBannerRepositoryImpl> cashbackBannerRepositoryImplProvider;

  private Provider<LoaderLoyaltyCashbackBanner> loaderLoyaltyCashbackBannerProvider;

  private final DaggerBlockLoyaltyCashbackComponent blockLoyaltyCashbackComponent = this;

  private DaggerBlockLoyaltyCashbackComponent(CashbackBannerModule cashbackBannerModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {

    // All Provider wiring happens here, at construction. No object in the chain is instantiated
    // until a get() call reaches it.
    initialize(cashbackBannerModuleParam, loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory captures the Provider fields created above it, so
   * moving a line earlier would capture a null field. The raw Provider casts let factories that
   * expect one type accept a Provider of a related type.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final CashbackBannerModule cashbackBannerModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final AppProvider appProviderParam) {

	  // The adapter does not read the database yet. It calls AppProvider each time its get() runs.
	  this.provideAppDataBaseProvider = new AppProviderAppDataBaseProvider(appProviderParam);

	  // DoubleCheck makes the DAO a per-component singleton. The first get() builds it from the
	  // database, and later calls, including concurrent ones, return that same DAO.
	  this.cashbackBannerDaoProvider = DoubleCheck.provider(CashbackBannerModule_CashbackBannerDaoFactory.create(cashbackBannerModuleParam, provideAppDataBaseProvider));

	  // Unscoped, so each strategy gets a config freshly produced by the module.
	  this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);

	  // The remote service and mapper factories are unscoped. Each new strategy therefore receives
	  // new ones, while sharing the single cached DAO.
	  this.cashbackBannerStrategyProvider = CashbackBannerStrategy_Factory.create(cashbackBannerDaoProvider, (Provider) CashbackBannerRemoteServiceImpl_Factory.create(), CashbackBannerMapper_Factory.create(), provideConfigProvider);

	  this.provideRxSchedulersProvider = new AppProviderRxSchedulersProvider(appProviderParam);

	  // Combines a new strategy with the schedulers fetched from AppProvider on each get().
	  this.cashbackBannerRepositoryImplProvider = CashbackBannerRepositoryImpl_Factory.create((Provider) cashbackBannerStrategyProvider, provideRxSchedulersProvider);

	  // Unscoped: each get() on this Provider builds a new loader, repository and strategy.
	  this.loaderLoyaltyCashbackBannerProvider = LoaderLoyaltyCashbackBanner_Factory.create((Provider) cashbackBannerRepositoryImplProvider);

  }

  @Override
  public void inject(BlockLoyaltyCashback block) {
    injectBlockLoyaltyCashback(block);
  }

  private BlockLoyaltyCashback injectBlockLoyaltyCashback(BlockLoyaltyCashback instance) {
    // A new Lazy wraps the loader Provider for each injected block. The loader is built on the
    // block's first Lazy.get() and reused by that block afterward. Two blocks receive two
    // different loaders.
    BlockLoyaltyCashback_MembersInjector.injectLoader(instance, DoubleCheck.lazy(loaderLoyaltyCashbackBannerProvider));
    return instance;
  }

  public static final class Builder {
    private AppProvider appProvider;

    private CashbackBannerModule cashbackBannerModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private Builder() {
    }

    public Builder cashbackBannerModule(CashbackBannerModule cashbackBannerModule) {
      this.cashbackBannerModule = Preconditions.checkNotNull(cashbackBannerModule);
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
     * Missing modules get default instances. Without appProvider, build() throws
     * IllegalStateException.
     */
    public BlockLoyaltyCashbackComponent build() {
      if (cashbackBannerModule == null) {
        this.cashbackBannerModule = new CashbackBannerModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockLoyaltyCashbackComponent(cashbackBannerModule, loadDataStrategyModule, appProvider);
    }
  }

  /**
   * Adapts AppProvider's database accessor to the Provider interface. A null result throws
   * NullPointerException at the point of use.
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
   * Adapts AppProvider's Rx schedulers to the Provider interface. get() re-reads them on every
   * call and rejects null the same way.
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
