/*
 * Builds the object graph behind BlockGameCenterBannerComponent and injects it into the banner
 * block. The builder collects AppProvider and an optional strategy module, and initialize() wires
 * a database provider and a double-checked DAO provider. Each inject call assembles a chain: DAO,
 * remote service, mapper and config form a strategy; the strategy and the app's Rx schedulers form
 * a repository; the repository feeds a new loader. Only the DAO is kept per component, and every
 * other object is created anew on each injection.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.loyalty.GameCenterBannerModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.GameCenterBannerModule_GetGameCenterBannerDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyGameCenterBanner;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.GameCenterBannerDao;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.GameCenterBannerRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.GameCenterBannerMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.GameCenterBannerRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.GameCenterBannerStrategy;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameCenterBanner;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameCenterBanner_MembersInjector;

public final class DaggerBlockGameCenterBannerComponent implements BlockGameCenterBannerComponent {
  private final DaggerBlockGameCenterBannerComponent blockGameCenterBannerComponent = this;

  /**
   * DoubleCheck wraps this in initialize(), so the first get() builds the DAO and later calls in
   * this component return that same instance.
   */
  private Provider<GameCenterBannerDao> getGameCenterBannerDaoProvider;

  /**
   * Fetches the database from AppProvider on every get(). Only the DAO factory reads it, and under
   * DoubleCheck that read happens once.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  private DaggerBlockGameCenterBannerComponent(LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    initialize(loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private GameCenterBannerStrategy gameCenterBannerStrategy() {
    // The config is asked of the stored strategy module on each call, whether the caller supplied
    // that module or build() created a default one.
    return new GameCenterBannerStrategy(getGameCenterBannerDaoProvider.get(), new GameCenterBannerRemoteServiceImpl(), new GameCenterBannerMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private GameCenterBannerRepositoryImpl gameCenterBannerRepositoryImpl() {
    // Schedulers are fetched from AppProvider on each call; a null result throws
    // NullPointerException naming the component method.
    return new GameCenterBannerRepositoryImpl(gameCenterBannerStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderLoyaltyGameCenterBanner loaderLoyaltyGameCenterBanner() {
    return new LoaderLoyaltyGameCenterBanner(gameCenterBannerRepositoryImpl());
  }

  private void initialize(final LoadDataStrategyModule loadDataStrategyModuleParam,
      final AppProvider appProviderParam) {
    // Must run before the DAO provider is made, because the factory captures this provider when it
    // is created.
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    this.getGameCenterBannerDaoProvider = DoubleCheck.provider(GameCenterBannerModule_GetGameCenterBannerDaoFactory.create(provideAppDataBaseProvider));
  }

  @Override
  public void inject(BlockLoyaltyGameCenterBanner block) {
    injectBlockLoyaltyGameCenterBanner(block);
  }

  private BlockLoyaltyGameCenterBanner injectBlockLoyaltyGameCenterBanner(BlockLoyaltyGameCenterBanner instance) {
    // Each injection gets its own loader, repository and strategy; two blocks injected through one
    // component share only the DAO.
    BlockLoyaltyGameCenterBanner_MembersInjector.injectLoader(instance, loaderLoyaltyGameCenterBanner());
    return instance;
  }

  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // Null-checked on every call, so a null database from AppProvider throws here with a message
      // naming the provision method.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  public static final class Builder {
    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * The argument is only null-checked and then discarded, because the DAO factory in
     * initialize() is created without a module instance.
     */
    @Deprecated
    public Builder gameCenterBannerModule(GameCenterBannerModule gameCenterBannerModule) {
      Preconditions.checkNotNull(gameCenterBannerModule);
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
     * A missing strategy module is replaced by a new default. A missing AppProvider makes
     * checkBuilderRequirement throw IllegalStateException, so appProvider(...) must be called
     * before build().
     */
    public BlockGameCenterBannerComponent build() {
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockGameCenterBannerComponent(loadDataStrategyModule, appProvider);
    }
  }
}
