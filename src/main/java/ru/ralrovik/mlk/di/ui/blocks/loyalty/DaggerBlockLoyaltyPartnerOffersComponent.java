/*
 * Supplies a BlockLoyaltyPartnerOffers block with a partner-offers list loader. The loader,
 * repository and strategy are built by direct constructor calls on each inject, not by providers.
 * Only the partner-offers DAO sits in a cached provider. The builder defaults the two modules and
 * requires an AppProvider. The constructor keeps the strategy module and AppProvider for the
 * getters and wires the DAO provider in initialize.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.loyalty.PartnerOffersModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.PartnerOffersModule_PartnerOffersDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerOffersList;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerOffersDao;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerOffers.PartnerOffersRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.PartnerOffersMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersPartnerRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.OffersPartnerStrategy;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyPartnerOffers;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyPartnerOffers_MembersInjector;

public final class DaggerBlockLoyaltyPartnerOffersComponent implements BlockLoyaltyPartnerOffersComponent {
  /**
   * Kept so that each strategy built reads its settings from the module at that moment.
   */
  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  private final DaggerBlockLoyaltyPartnerOffersComponent blockLoyaltyPartnerOffersComponent = this;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<PartnerOffersDao> partnerOffersDaoProvider;

  /**
   * Fields are assigned before initialize runs; the getters read them again on every inject.
   */
  private DaggerBlockLoyaltyPartnerOffersComponent(PartnerOffersModule partnerOffersModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    initialize(partnerOffersModuleParam, loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new strategy from the cached DAO, a new remote service, a new mapper and settings
   * from the module. The DAO is the only part shared between calls.
   */
  private OffersPartnerStrategy getOffersPartnerStrategy() {
    return new OffersPartnerStrategy(partnerOffersDaoProvider.get(), new OffersPartnerRemoteServiceImpl(), new PartnerOffersMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private PartnerOffersRepositoryImpl getPartnerOffersRepositoryImpl() {
    // Throws NullPointerException if AppProvider returns null schedulers, and asks again on every
    // call.
    return new PartnerOffersRepositoryImpl(getOffersPartnerStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  /**
   * Each call builds a whole new loader, repository and strategy chain.
   */
  private LoaderLoyaltyPartnerOffersList getLoaderLoyaltyPartnerOffersList() {
    return new LoaderLoyaltyPartnerOffersList(getPartnerOffersRepositoryImpl());
  }

  private void initialize(final PartnerOffersModule partnerOffersModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new ProvideAppDataBaseProvider(appProviderParam);

    // DoubleCheck makes the first get() create the DAO from the database provider. Later calls
    // reuse that DAO.
    this.partnerOffersDaoProvider = DoubleCheck.provider(PartnerOffersModule_PartnerOffersDaoFactory.create(partnerOffersModuleParam, provideAppDataBaseProvider));
  }

  @Override
  public void inject(BlockLoyaltyPartnerOffers block) {
    injectBlockLoyaltyPartnerOffers(block);
  }

  private BlockLoyaltyPartnerOffers injectBlockLoyaltyPartnerOffers(
      BlockLoyaltyPartnerOffers instance) {
    // Injects a concrete loader, so each inject call gives the block a new loader object.
    BlockLoyaltyPartnerOffers_MembersInjector.injectLoader(instance, getLoaderLoyaltyPartnerOffersList());
    return instance;
  }

  /**
   * Asks AppProvider on every get() and throws NullPointerException on a null database.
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
    private PartnerOffersModule partnerOffersModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder partnerOffersModule(PartnerOffersModule partnerOffersModule) {
      // Null is rejected here; skipping the call makes build() use a default module.
      this.partnerOffersModule = Preconditions.checkNotNull(partnerOffersModule);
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
     * A missing module is replaced by a new default. A missing AppProvider throws
     * IllegalStateException before construction.
     */
    public BlockLoyaltyPartnerOffersComponent build() {
      if (partnerOffersModule == null) {
        this.partnerOffersModule = new PartnerOffersModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockLoyaltyPartnerOffersComponent(partnerOffersModule, loadDataStrategyModule, appProvider);
    }
  }
}
