/*
 * Implements the banner component. The builder gathers an AppProvider and a
 * LoadDataStrategyModule, the constructor stores them and sets up the database and DAO providers,
 * and inject() builds a new loader chain and writes it into the container. Each loader is built on
 * demand from a new repository, which gets a new strategy holding the shared DAO, a new remote
 * service, a new mapper and the config from the strategy module. Only the DAO is held per
 * component; everything else is recreated for every injection.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.gameCenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.loyalty.gameCenter.GameCenterBannerModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.gameCenter.GameCenterBannerModule_GetGameCenterBannerDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyGameCenterBanner;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.GameCenterBannerDao;
import ru.ralrovik.mlk.storage.repository.loyalty.GameCenterBannerRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.GameCenterBannerMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.GameCenterBannerRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.GameCenterBannerStrategy;

public final class DaggerBlockGameCenterBannerComponent implements BlockGameCenterBannerComponent {
  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  private final DaggerBlockGameCenterBannerComponent blockGameCenterBannerComponent = this;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * Set in initialize() and wrapped in DoubleCheck, so the first get() creates the DAO and later
   * calls return the same one.
   */
  private Provider<GameCenterBannerDao> getGameCenterBannerDaoProvider;

  private DaggerBlockGameCenterBannerComponent(LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    initialize(loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // Asks AppProvider on every call and fails with NullPointerException if it returns null.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  private GameCenterBannerStrategy getGameCenterBannerStrategy() {
    // The remote service and mapper are constructed directly rather than injected, and the config
    // is read through the strategy module each time.
    return new GameCenterBannerStrategy(getGameCenterBannerDaoProvider.get(), new GameCenterBannerRemoteServiceImpl(), new GameCenterBannerMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private GameCenterBannerRepositoryImpl gameCenterBannerRepositoryImpl(
      ) {
    // Schedulers come from AppProvider and are null-checked in the same way as the database.
    return new GameCenterBannerRepositoryImpl(getGameCenterBannerStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderLoyaltyGameCenterBanner loaderLoyaltyGameCenterBanner() {
    return new LoaderLoyaltyGameCenterBanner(gameCenterBannerRepositoryImpl());
  }

  private void initialize(final LoadDataStrategyModule loadDataStrategyModuleParam,
      final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // DoubleCheck gives the DAO one instance per component, matching the feature scope. The
    // factory receives only the database provider, so no module instance is needed.
    this.getGameCenterBannerDaoProvider = DoubleCheck.provider(GameCenterBannerModule_GetGameCenterBannerDaoFactory.create(provideAppDataBaseProvider));
  }

  @Override
  public void inject(BlockGameCenterBannerDIContainer container) {
    injectBlockGameCenterBannerDIContainer(container);
  }

  private BlockGameCenterBannerDIContainer injectBlockGameCenterBannerDIContainer(
      BlockGameCenterBannerDIContainer instance) {
    // Every inject call builds a separate loader, repository and strategy, so two containers never
    // share them.
    BlockGameCenterBannerDIContainer_MembersInjector.injectGameCenterBannerLoader(instance, loaderLoyaltyGameCenterBanner());
    return instance;
  }

  public static final class Builder {
    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    @Deprecated
    public Builder gameCenterBannerModule(GameCenterBannerModule gameCenterBannerModule) {
      // The module is null-checked and then dropped, since nothing in this component needs an
      // instance of it.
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

    public BlockGameCenterBannerComponent build() {
      // When no strategy module was supplied, a default-constructed one is used.
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      // Throws IllegalStateException if appProvider() was never called, because the database and
      // schedulers have no other source.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockGameCenterBannerComponent(loadDataStrategyModule, appProvider);
    }
  }
}
