/*
 * Implements BlockMobilePackagesComponent by linking a chain of providers from the app database to
 * the loader that BlockMobilePackages receives. Builder collects the modules and the required
 * AppProvider and fills in default modules, and the constructor runs initialize once to connect
 * the providers. Data flows from AppDataBase to MobilePackagesDao, then into
 * MobilePackagesStrategy with a remote service, a mapper and load settings, then into
 * MobilePackagesRepositoryImpl with Rx schedulers, and finally into LoaderMobilePackages. No DAO,
 * strategy, repository or loader is created until the block first calls get on the Lazy that
 * inject hands it.
 */
package ru.ralrovik.mlk.di.ui.blocks.mobile;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.mobilePackages.MobilePackagesModule;
import ru.ralrovik.mlk.di.storage.repository.mobilePackages.MobilePackagesModule_MobilePackagesDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderMobilePackages;
import ru.ralrovik.mlk.logic.loaders.LoaderMobilePackages_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.mobilePackages.MobilePackagesDao;
import ru.ralrovik.mlk.storage.repository.mappers.mobilePackages.MobilePackagesMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mobilePackages.MobilePackagesRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mobilePackages.MobilePackagesRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.mobilePackages.MobilePackagesRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.mobilePackages.MobilePackagesStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.mobilePackages.MobilePackagesStrategy_Factory;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobilePackages;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobilePackages_MembersInjector;

public final class DaggerBlockMobilePackagesComponent implements BlockMobilePackagesComponent {
  private final DaggerBlockMobilePackagesComponent blockMobilePackagesComponent = this;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<MobilePackagesDao> mobilePackagesDaoProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<MobilePackagesStrategy> mobilePackagesStrategyProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<MobilePackagesRepositoryImpl> mobilePackagesRepositoryImplProvider;

  private Provider<LoaderMobilePackages> loaderMobilePackagesProvider;

  private DaggerBlockMobilePackagesComponent(
      MobilePackagesModule mobilePackagesModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {

    initialize(mobilePackagesModuleParam, loadDataStrategyModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that takes it is created, because a factory keeps
   * the provider reference it is given; moving a line above its dependency would pass a null
   * provider.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(
      final MobilePackagesModule mobilePackagesModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final AppProvider appProviderParam) {
    // Adapts AppProvider to a Provider, so the database is fetched from the app-level graph on
    // each get rather than held here.
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // DoubleCheck caches the first DAO in a thread-safe way, so every strategy this component
    // creates shares that one instance.
    this.mobilePackagesDaoProvider =
        DoubleCheck.provider(
            MobilePackagesModule_MobilePackagesDaoFactory.create(
                mobilePackagesModuleParam, provideAppDataBaseProvider));
    this.provideConfigProvider =
        LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // Unscoped: each get builds a new strategy around the cached DAO.
    this.mobilePackagesStrategyProvider =
        MobilePackagesStrategy_Factory.create(
            mobilePackagesDaoProvider,
            (Provider) MobilePackagesRemoteServiceImpl_Factory.create(),
            MobilePackagesMapper_Factory.create(),
            provideConfigProvider);
    this.provideRxSchedulersProvider = new RxSchedulersProvider(appProviderParam);
    this.mobilePackagesRepositoryImplProvider =
        MobilePackagesRepositoryImpl_Factory.create(
            (Provider) mobilePackagesStrategyProvider, provideRxSchedulersProvider);
    // Unscoped: every get yields a new loader backed by a new repository and strategy.
    this.loaderMobilePackagesProvider =
        LoaderMobilePackages_Factory.create(mobilePackagesRepositoryImplProvider);
  }

  /**
   * Each call gives the block a new Lazy, so separate injections never share a loader.
   */
  @Override
  public void inject(BlockMobilePackages instance) {
    injectBlockMobilePackages(instance);
  }

  private BlockMobilePackages injectBlockMobilePackages(BlockMobilePackages instance) {
    // DoubleCheck.lazy defers creating the loader until the block first calls get, and then
    // returns that same loader on later calls.
    BlockMobilePackages_MembersInjector.injectLoaderMobilePackges(
        instance, DoubleCheck.lazy(loaderMobilePackagesProvider));
    return instance;
  }

  public static final class Builder {
    private MobilePackagesModule mobilePackagesModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {}

    public Builder mobilePackagesModule(MobilePackagesModule mobilePackagesModule) {
      // A null argument throws NullPointerException here instead of letting build fall back to a
      // default.
      this.mobilePackagesModule = Preconditions.checkNotNull(mobilePackagesModule);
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
     * Missing modules get default instances, and an unset AppProvider makes
     * checkBuilderRequirement throw IllegalStateException. Calling build twice gives two
     * independent components that share the same module objects.
     */
    public BlockMobilePackagesComponent build() {
      if (mobilePackagesModule == null) {
        this.mobilePackagesModule = new MobilePackagesModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockMobilePackagesComponent(
          mobilePackagesModule, loadDataStrategyModule, appProvider);
    }
  }

  /**
   * Reads the database from AppProvider on every get; a null result throws NullPointerException
   * from checkNotNullFromComponent instead of passing null downstream.
   */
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

  /**
   * Same adapter for the Rx schedulers that the repository takes.
   */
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
