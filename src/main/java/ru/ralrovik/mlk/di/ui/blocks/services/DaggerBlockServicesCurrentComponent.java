/*
 * Supplies a BlockServicesCurrent block with a LoaderServicesCurrent built over a promo banner
 * loader. That loader reads through a repository whose strategy combines a DAO, remote service,
 * mapper and load config, with the database and Rx schedulers taken from the AppProvider given to
 * the Builder. The DAO provider is the only cache kept as state; the DAO is built on first use and
 * kept, while everything else in the chain is rebuilt on each inject call.
 */
package ru.ralrovik.mlk.di.ui.blocks.services;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.promoBanners.PromoBannersModule;
import ru.ralrovik.mlk.di.storage.repository.promoBanners.PromoBannersModule_PromoBannersDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderPromoBanners;
import ru.ralrovik.mlk.logic.loaders.LoaderServicesCurrent;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.promobanners.PromoBannersDao;
import ru.ralrovik.mlk.storage.repository.mappers.promobanners.PromoBannersMapper;
import ru.ralrovik.mlk.storage.repository.promobanners.PromoBannersRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.promobanners.PromoBannersRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.promobanners.PromoBannersStrategy;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesCurrent;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesCurrent_MembersInjector;

public final class DaggerBlockServicesCurrentComponent implements BlockServicesCurrentComponent {
  /**
   * Returns whatever the AppProvider gives on each get, with no caching.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * DoubleCheck makes the first get build the DAO and every later get, from any thread, return
   * that same instance.
   */
  private Provider<PromoBannersDao> promoBannersDaoProvider;

  private final AppProvider appProvider;

  /**
   * Kept so each new strategy can take its load config from this module.
   */
  private final LoadDataStrategyModule loadDataStrategyModule;

  private final DaggerBlockServicesCurrentComponent blockServicesCurrentComponent = this;

  private DaggerBlockServicesCurrentComponent(PromoBannersModule promoBannersModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    // Nothing is asked of the AppProvider yet; the first lookup happens during inject.
    initialize(promoBannersModuleParam, loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private PromoBannersStrategy promoBannersStrategy() {
    // Only the DAO is reused; remote service, mapper and config are new each time, and the first
    // call here is what builds the DAO.
    return new PromoBannersStrategy(promoBannersDaoProvider.get(), new PromoBannersRemoteServiceImpl(), new PromoBannersMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private PromoBannersRepositoryImpl promoBannersRepositoryImpl() {
    // Throws NullPointerException if the AppProvider returns null schedulers.
    return new PromoBannersRepositoryImpl(promoBannersStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderPromoBanners loaderPromoBanners() {
    return new LoaderPromoBanners(promoBannersRepositoryImpl());
  }

  private LoaderServicesCurrent loaderServicesCurrent() {
    // A new chain per call: two inject calls produce two loaders whose strategies share one DAO.
    return new LoaderServicesCurrent(loaderPromoBanners());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PromoBannersModule promoBannersModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // Must come after the database provider is assigned, since the DAO factory is handed it.
    this.promoBannersDaoProvider = DoubleCheck.provider(PromoBannersModule_PromoBannersDaoFactory.create(promoBannersModuleParam, provideAppDataBaseProvider));
  }

  @Override
  public void inject(BlockServicesCurrent block) {
    injectBlockServicesCurrent(block);
  }

  private BlockServicesCurrent injectBlockServicesCurrent(BlockServicesCurrent instance) {
    // Sets the block's loader field to a newly built loader each time inject runs.
    BlockServicesCurrent_MembersInjector.injectLoader(instance, loaderServicesCurrent());
    return instance;
  }

  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // A null database fails here with NullPointerException rather than deeper inside the DAO.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  public static final class Builder {
    private PromoBannersModule promoBannersModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder promoBannersModule(PromoBannersModule promoBannersModule) {
      // Null fails at once; omit the call to let build supply a default module.
      this.promoBannersModule = Preconditions.checkNotNull(promoBannersModule);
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
     * Unset modules become fresh default instances, so only the AppProvider is required.
     */
    public BlockServicesCurrentComponent build() {
      if (promoBannersModule == null) {
        this.promoBannersModule = new PromoBannersModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      // Throws IllegalStateException naming AppProvider if appProvider was never called.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockServicesCurrentComponent(promoBannersModule, loadDataStrategyModule, appProvider);
    }
  }
}
