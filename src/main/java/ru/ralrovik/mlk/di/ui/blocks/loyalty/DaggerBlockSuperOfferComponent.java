/*
 * Supplies a BlockLoyaltySuperOffer block with a super-offer loader built through a strategy and a
 * repository. Each inject call constructs a fresh loader, repository and strategy directly. Only
 * the super-offer DAO is cached, through DoubleCheck, and shared across calls. The builder
 * defaults the two modules and requires an AppProvider. The constructor stores the strategy module
 * and AppProvider before initialize wires the DAO provider.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.loyalty.SuperOfferModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.SuperOfferModule_SuperOfferDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltySuperOffer;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.SuperOfferMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.SuperOfferRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.SuperOfferStrategy;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltySuperOffer;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltySuperOffer_MembersInjector;

public final class DaggerBlockSuperOfferComponent implements BlockSuperOfferComponent {
  /**
   * Read by the strategy getter each time, so the settings are fetched anew per strategy.
   */
  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  private final DaggerBlockSuperOfferComponent blockSuperOfferComponent = this;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<SuperOfferDao> superOfferDaoProvider;

  /**
   * Fields are assigned before initialize runs, and the getters rely on both.
   */
  private DaggerBlockSuperOfferComponent(SuperOfferModule superOfferModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    initialize(superOfferModuleParam, loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Combines the shared cached DAO with a new remote service, a new mapper and settings from the
   * module.
   */
  private SuperOfferStrategy getSuperOfferStrategy() {
    return new SuperOfferStrategy(superOfferDaoProvider.get(), new SuperOfferRemoteServiceImpl(), new SuperOfferMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private SuperOfferRepositoryImpl getSuperOfferRepositoryImpl() {
    // Schedulers come from AppProvider on each call; a null result throws NullPointerException.
    return new SuperOfferRepositoryImpl(getSuperOfferStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderLoyaltySuperOffer getLoaderLoyaltySuperOffer() {
    // Each call builds a new repository and strategy under the loader.
    return new LoaderLoyaltySuperOffer(getSuperOfferRepositoryImpl());
  }

  private void initialize(final SuperOfferModule superOfferModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new ProvideAppDataBaseProvider(appProviderParam);

    // The first get() creates the DAO from the database provider; later calls return the same
    // instance.
    this.superOfferDaoProvider = DoubleCheck.provider(SuperOfferModule_SuperOfferDaoFactory.create(superOfferModuleParam, provideAppDataBaseProvider));
  }

  @Override
  public void inject(BlockLoyaltySuperOffer block) {
    injectBlockLoyaltySuperOffer(block);
  }

  private BlockLoyaltySuperOffer injectBlockLoyaltySuperOffer(BlockLoyaltySuperOffer instance) {
    // A concrete loader is injected, so repeated inject calls give the block different loader
    // objects.
    BlockLoyaltySuperOffer_MembersInjector.injectLoader(instance, getLoaderLoyaltySuperOffer());
    return instance;
  }

  /**
   * Each get() asks AppProvider again; a null database throws NullPointerException.
   */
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

  public static final class Builder {
    private SuperOfferModule superOfferModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder superOfferModule(SuperOfferModule superOfferModule) {
      // Null is rejected; leaving the call out makes build() use a default module.
      this.superOfferModule = Preconditions.checkNotNull(superOfferModule);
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
     * A missing module is created with its no-argument constructor. A missing AppProvider throws
     * IllegalStateException, so no component is built without one.
     */
    public BlockSuperOfferComponent build() {
      if (superOfferModule == null) {
        this.superOfferModule = new SuperOfferModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockSuperOfferComponent(superOfferModule, loadDataStrategyModule, appProvider);
    }
  }
}
