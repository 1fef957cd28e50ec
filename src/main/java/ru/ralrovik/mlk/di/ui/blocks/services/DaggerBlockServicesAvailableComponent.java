/*
 * Supplies a BlockServicesAvailable block with a LoaderServicesAvailable built over a promo banner
 * loader. That loader reads through a repository whose strategy combines a DAO, remote service,
 * mapper and load config, with the database and Rx schedulers taken from the AppProvider given to
 * the Builder. The DAO provider is the only cache kept as state; the DAO is built on first use and
 * reused, while the rest of the chain is created again on every inject call.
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
import ru.ralrovik.mlk.logic.loaders.LoaderServicesAvailable;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.promobanners.PromoBannersDao;
import ru.ralrovik.mlk.storage.repository.mappers.promobanners.PromoBannersMapper;
import ru.ralrovik.mlk.storage.repository.promobanners.PromoBannersRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.promobanners.PromoBannersRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.promobanners.PromoBannersStrategy;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesAvailable;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesAvailable_MembersInjector;

public final class DaggerBlockServicesAvailableComponent implements BlockServicesAvailableComponent {
  /**
   * No caching here: every get goes back to the AppProvider for the database.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * DoubleCheck makes the first get build the DAO and all later gets in this component return that
   * same object.
   */
  private Provider<PromoBannersDao> promoBannersDaoProvider;

  /**
   * Kept so each strategy built later can read its load config from it.
   */
  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  private final DaggerBlockServicesAvailableComponent blockServicesAvailableComponent = this;

  private DaggerBlockServicesAvailableComponent(PromoBannersModule promoBannersModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    // Only providers are created; the AppProvider is first asked for anything when inject runs.
    initialize(promoBannersModuleParam, loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private PromoBannersStrategy promoBannersStrategy() {
    // Shares the cached DAO but creates a new remote service, mapper and config each time; the
    // first call here is what triggers DAO creation.
    return new PromoBannersStrategy(promoBannersDaoProvider.get(), new PromoBannersRemoteServiceImpl(), new PromoBannersMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private PromoBannersRepositoryImpl promoBannersRepositoryImpl() {
    // Throws NullPointerException if the AppProvider returns null schedulers.
    return new PromoBannersRepositoryImpl(promoBannersStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderPromoBanners loaderPromoBanners() {
    return new LoaderPromoBanners(promoBannersRepositoryImpl());
  }

  private LoaderServicesAvailable loaderServicesAvailable() {
    // Each call builds a full chain, so two blocks injected by one component get separate loaders
    // over one DAO.
    return new LoaderServicesAvailable(loaderPromoBanners());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PromoBannersModule promoBannersModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // Order matters: the DAO factory is handed the database provider set on the line above.
    this.promoBannersDaoProvider = DoubleCheck.provider(PromoBannersModule_PromoBannersDaoFactory.create(promoBannersModuleParam, provideAppDataBaseProvider));
  }

  @Override
  public void inject(BlockServicesAvailable block) {
    injectBlockServicesAvailable(block);
  }

  private BlockServicesAvailable injectBlockServicesAvailable(BlockServicesAvailable instance) {
    // Fills the block's loader field with a freshly built loader on every inject call.
    BlockServicesAvailable_MembersInjector.injectLoaderServices(instance, loaderServicesAvailable());
    return instance;
  }

  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // A null database fails here with NullPointerException instead of later inside the DAO.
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
      // Null is rejected at once; leave the call out to get the default module.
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
     * Missing modules get fresh default instances, so a caller only has to set the AppProvider.
     */
    public BlockServicesAvailableComponent build() {
      if (promoBannersModule == null) {
        this.promoBannersModule = new PromoBannersModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      // Throws IllegalStateException naming AppProvider when it was never set.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockServicesAvailableComponent(promoBannersModule, loadDataStrategyModule, appProvider);
    }
  }
}
