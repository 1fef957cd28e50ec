/*
 * Builds the object graph that gives a ScreenLoyaltyCashback screen two loaders, one for cashback
 * info and one for cashback balance. The Builder collects the modules and the required
 * AppProvider, and the constructor then runs initialize to wire a chain of Providers. In each
 * chain, a DAO, a remote service, a mapper and the strategy settings feed a strategy; the strategy
 * and the Rx schedulers feed a repository; and the repository feeds a loader. The database and the
 * schedulers come from AppProvider through two small adapter providers. Only the two DAO providers
 * are wrapped in DoubleCheck, so one component keeps a single DAO of each kind.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.cashback;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.loyalty.cashback.CashbackBalanceModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.cashback.CashbackBalanceModule_CashbackBalanceDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.loyalty.cashback.CashbackInfoModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.cashback.CashbackInfoModule_CashbackInfoDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackBalance;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackBalance_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackInfo_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackBalanceDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackInfoDao;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackBalanceRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackBalanceRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackInfoRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackInfoRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback.CashbackBalanceMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback.CashbackInfoMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackBalanceRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackInfoRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.CashbackBalanceStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.CashbackBalanceStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.CashbackInfoStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.CashbackInfoStrategy_Factory;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyCashback;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyCashback_MembersInjector;

/**
 * The raw (Provider) casts in initialize need these suppressions; without them, each cast would
 * raise unchecked or rawtypes warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerScreenLoyaltyCashbackComponent implements ScreenLoyaltyCashbackComponent {
  // This provider asks AppProvider for the database on every get and does not cache the result
  // itself.
  private Provider<AppDataBase> provideAppDataBaseProvider;

  // This provider is memoized in initialize, so every cashback info strategy built by this
  // component reads through the same DAO instance.
  private Provider<CashbackInfoDao> cashbackInfoDaoProvider;

  // The strategy settings provider is shared by both the info and the balance strategy chains and
  // is not memoized.
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<CashbackInfoStrategy> cashbackInfoStrategyProvider;

  private Provider<CashbackInfoRepositoryImpl> cashbackInfoRepositoryImplProvider;

  // The same schedulers provider feeds both repository providers.
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<LoaderLoyaltyCashbackInfo> loaderLoyaltyCashbackInfoProvider;

  private Provider<CashbackBalanceDao> cashbackBalanceDaoProvider;

  private Provider<CashbackBalanceStrategy> cashbackBalanceStrategyProvider;

  private Provider<CashbackBalanceRepositoryImpl> cashbackBalanceRepositoryImplProvider;

  private Provider<LoaderLoyaltyCashbackBalance> loaderLoyaltyCashbackBalanceProvider;

  private final DaggerScreenLoyaltyCashbackComponent screenLoyaltyCashbackComponent = this;

  // The constructor is reached only from Builder.build, which has already filled in default
  // modules and rejected a missing AppProvider.
  private DaggerScreenLoyaltyCashbackComponent(CashbackInfoModule cashbackInfoModuleParam,
      CashbackBalanceModule cashbackBalanceModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {

    initialize(cashbackInfoModuleParam, cashbackBalanceModuleParam, loadDataStrategyModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CashbackInfoModule cashbackInfoModuleParam,
      final CashbackBalanceModule cashbackBalanceModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new AppProviderAppDataBaseProvider(appProviderParam);
    // DoubleCheck.provider builds the DAO from the module and the database on the first get and
    // returns that same instance on later gets, with thread-safe double-checked locking.
    this.cashbackInfoDaoProvider = DoubleCheck.provider(CashbackInfoModule_CashbackInfoDaoFactory.create(cashbackInfoModuleParam, provideAppDataBaseProvider));
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The remote service and mapper factories are created inline and not stored, since only the
    // strategy provider uses them.
    this.cashbackInfoStrategyProvider = CashbackInfoStrategy_Factory.create(cashbackInfoDaoProvider, (Provider) CashbackInfoRemoteServiceImpl_Factory.create(), CashbackInfoMapper_Factory.create(), provideConfigProvider);
    this.provideRxSchedulersProvider = new AppProviderRxSchedulersProvider(appProviderParam);
    this.cashbackInfoRepositoryImplProvider = CashbackInfoRepositoryImpl_Factory.create((Provider) cashbackInfoStrategyProvider, provideRxSchedulersProvider);
    this.loaderLoyaltyCashbackInfoProvider = LoaderLoyaltyCashbackInfo_Factory.create((Provider) cashbackInfoRepositoryImplProvider);
    // The balance DAO is built from the same database provider as the info DAO and is memoized the
    // same way.
    this.cashbackBalanceDaoProvider = DoubleCheck.provider(CashbackBalanceModule_CashbackBalanceDaoFactory.create(cashbackBalanceModuleParam, provideAppDataBaseProvider));
    this.cashbackBalanceStrategyProvider = CashbackBalanceStrategy_Factory.create(cashbackBalanceDaoProvider, (Provider) CashbackBalanceRemoteServiceImpl_Factory.create(), CashbackBalanceMapper_Factory.create(), provideConfigProvider);
    this.cashbackBalanceRepositoryImplProvider = CashbackBalanceRepositoryImpl_Factory.create((Provider) cashbackBalanceStrategyProvider, provideRxSchedulersProvider);
    this.loaderLoyaltyCashbackBalanceProvider = LoaderLoyaltyCashbackBalance_Factory.create((Provider) cashbackBalanceRepositoryImplProvider);
  }

  // DoubleCheck.lazy delays creating each loader until the screen first calls get on it, and then
  // keeps that instance. Each inject call builds new Lazy wrappers, so two screens injected by one
  // component get separate loaders.
  private ScreenLoyaltyCashback injectScreenLoyaltyCashback(ScreenLoyaltyCashback instance) {
    ScreenLoyaltyCashback_MembersInjector.injectLoaderCashbackInfo(instance, DoubleCheck.lazy(loaderLoyaltyCashbackInfoProvider));
    ScreenLoyaltyCashback_MembersInjector.injectLoaderCashbackBalance(instance, DoubleCheck.lazy(loaderLoyaltyCashbackBalanceProvider));
    return instance;
  }

  // The fragment is filled in place, and nothing is returned.
  @Override
  public void inject(ScreenLoyaltyCashback fragment) {
    injectScreenLoyaltyCashback(fragment);
  }

  // All three modules are optional and fall back to defaults; AppProvider is the only required
  // input.
  public static final class Builder {
    private CashbackInfoModule cashbackInfoModule;

    private CashbackBalanceModule cashbackBalanceModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * If AppProvider is missing, checkBuilderRequirement throws IllegalStateException. Each build
     * call creates a separate component with its own memoized DAOs.
     */
    public ScreenLoyaltyCashbackComponent build() {
      if (cashbackInfoModule == null) {
        this.cashbackInfoModule = new CashbackInfoModule();
      }
      if (cashbackBalanceModule == null) {
        this.cashbackBalanceModule = new CashbackBalanceModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenLoyaltyCashbackComponent(cashbackInfoModule, cashbackBalanceModule, loadDataStrategyModule, appProvider);
    }

    /**
     * The module setters reject null with NullPointerException instead of leaving the field empty
     * for build to default.
     */
    public Builder cashbackInfoModule(CashbackInfoModule cashbackInfoModule) {
      this.cashbackInfoModule = Preconditions.checkNotNull(cashbackInfoModule);
      return this;
    }

    public Builder cashbackBalanceModule(CashbackBalanceModule cashbackBalanceModule) {
      this.cashbackBalanceModule = Preconditions.checkNotNull(cashbackBalanceModule);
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
  }

  // This adapter forwards each get to AppProvider, letting the component use a dependency method
  // as a Provider.
  private static final class AppProviderAppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppProviderAppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // If AppProvider returns null, checkNotNullFromComponent throws NullPointerException rather
      // than letting null reach the DAO factories.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  // This adapter forwards each get to AppProvider.provideRxSchedulers, with the same null check as
  // the database adapter.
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
