/*
 * Wires the partner offers screen container. initialize sets up a memoized PartnerOffersDao
 * provider that takes the AppDataBase from the AppProvider. Each inject then builds a
 * LoaderLoyaltyPartnerOffersList over a new PartnerOffersRepositoryImpl. That repository's
 * OffersPartnerStrategy combines the DAO, a remote service, a mapper and the load config from
 * LoadDataStrategyModule, and the repository gets Rx schedulers from the AppProvider. Within one
 * component the DAO is shared, while strategy, repository and loader are new for each inject. The
 * Builder supplies default modules when none are given but requires an AppProvider.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.partnerOffers;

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

public final class DaggerScreenLoyaltyPartnerOffersComponent implements ScreenLoyaltyPartnerOffersComponent {
  /**
   * Kept so that the load config is requested from the module each time a strategy is built, not
   * once at construction.
   */
  private final LoadDataStrategyModule loadDataStrategyModule;

  private final DaggerScreenLoyaltyPartnerOffersComponent screenLoyaltyPartnerOffersComponent = this;

  /**
   * Used solely as the input of the DAO factory in initialize, so the database is reached through
   * the DAO provider.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the DAO and later calls on this component
   * return that same instance.
   */
  private Provider<PartnerOffersDao> partnerOffersDaoProvider;

  private final AppProvider appProvider;

  private DaggerScreenLoyaltyPartnerOffersComponent(PartnerOffersModule partnerOffersModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    // initialize runs inside the constructor so partnerOffersDaoProvider is non-null before any
    // inject reaches offersPartnerStrategy.
    initialize(partnerOffersModuleParam, loadDataStrategyModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private OffersPartnerStrategy offersPartnerStrategy() {
    // The DAO comes from the memoized provider and is reused across injections, while the remote
    // service, mapper and config are obtained anew on each call.
    return new OffersPartnerStrategy(partnerOffersDaoProvider.get(), new OffersPartnerRemoteServiceImpl(), new PartnerOffersMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private PartnerOffersRepositoryImpl partnerOffersRepositoryImpl() {
    // Throws NullPointerException when the AppProvider gives null schedulers.
    return new PartnerOffersRepositoryImpl(offersPartnerStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderLoyaltyPartnerOffersList loaderLoyaltyPartnerOffersList() {
    // Returns a new loader on every call; nothing above the DAO is cached.
    return new LoaderLoyaltyPartnerOffersList(partnerOffersRepositoryImpl());
  }

  private void initialize(final PartnerOffersModule partnerOffersModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(appProviderParam);
    // DoubleCheck memoizes the factory, so at most one DAO exists per component however many times
    // inject runs.
    this.partnerOffersDaoProvider = DoubleCheck.provider(PartnerOffersModule_PartnerOffersDaoFactory.create(partnerOffersModuleParam, provideAppDataBaseProvider));
  }

  @Override
  public void inject(ScreenLoyaltyPartnerOffersDIContainer screenLoyaltyPartnerOffersDIContainer) {
    injectScreenLoyaltyPartnerOffersDIContainer(screenLoyaltyPartnerOffersDIContainer);
  }

  private ScreenLoyaltyPartnerOffersDIContainer injectScreenLoyaltyPartnerOffersDIContainer(
      ScreenLoyaltyPartnerOffersDIContainer instance) {
    // Building the loader here pulls the DAO, load config and schedulers at injection time, then
    // writes the loader into the container.
    ScreenLoyaltyPartnerOffersDIContainer_MembersInjector.injectLoaderLoyaltyPartnerOffersList(instance, loaderLoyaltyPartnerOffersList());
    return instance;
  }

  /**
   * Adapts AppProvider.provideAppDataBase to a Provider so the DAO factory can request the
   * database when it needs it.
   */
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // A null database from the AppProvider fails here with NullPointerException.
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

    public ScreenLoyaltyPartnerOffersComponent build() {
      // Missing modules are created with their no-argument constructors, which lets callers such
      // as init pass the AppProvider alone.
      if (partnerOffersModule == null) {
        this.partnerOffersModule = new PartnerOffersModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      // AppProvider has no default: build throws IllegalStateException if it was never set.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenLoyaltyPartnerOffersComponent(partnerOffersModule, loadDataStrategyModule, appProvider);
    }
  }
}
