/*
 * Builds the object graph behind BlockLoyaltyHezzlGameComponent. The constructor runs initialize
 * once to set up the database and DAO providers, and each inject call then assembles a new loader,
 * repository, strategy, remote service and mapper on top of them. The DAO provider is memoized, so
 * all injections through one component instance share one DAO, while the repository reads
 * RxSchedulers from AppProvider on each call. Instances come only from Builder, which requires an
 * AppProvider and creates a default module when none is given.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.hezzlGame;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.loyalty.hezzlGame.HezzlGameBannerModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.hezzlGame.HezzlGameBannerModule_HezzlGameDaoFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyHezzlGameBanner;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.HezzlGameDao;
import ru.ralrovik.mlk.storage.repository.loyalty.hezzlGame.HezzlGameBannerRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.hezzlGame.HezzlGameBannerMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.games.HezzlGameBannerRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.HezzlGameBannerStrategy;

@SuppressWarnings({
    "javabugs:S107",
    "squid:UnusedProtectedMethod"
})
public final class DaggerBlockLoyaltyHezzlGameComponent implements BlockLoyaltyHezzlGameComponent {
  private final DaggerBlockLoyaltyHezzlGameComponent blockLoyaltyHezzlGameComponent = this;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<HezzlGameDao> hezzlGameDaoProvider;

  private final AppProvider appProvider;

  private DaggerBlockLoyaltyHezzlGameComponent(HezzlGameBannerModule hezzlGameBannerModuleParam,
      AppProvider appProviderParam) {

    this.appProvider = appProviderParam;
    // Sets up the database and DAO providers once; the factory methods below read them on every
    // inject, so they must exist before the constructor returns.
    initialize(hezzlGameBannerModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private HezzlGameBannerRepositoryImpl hezzlGameBannerRepositoryImpl() {
    // Throws NullPointerException if AppProvider returns null schedulers; a new strategy is built
    // for each repository.
    return new HezzlGameBannerRepositoryImpl(hezzlGameBannerStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private HezzlGameBannerStrategy hezzlGameBannerStrategy() {
    // Only the DAO comes from the cached provider; each strategy gets its own new remote service
    // and mapper.
    return new HezzlGameBannerStrategy(hezzlGameDaoProvider.get(), new HezzlGameBannerRemoteServiceImpl(), new HezzlGameBannerMapper());
  }

  private void initialize(final HezzlGameBannerModule hezzlGameBannerModuleParam,
      final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(appProviderParam);
    // DoubleCheck memoizes the factory: the first get() creates the DAO from the database, and
    // later calls on this component return that same instance.
    this.hezzlGameDaoProvider = DoubleCheck.provider(HezzlGameBannerModule_HezzlGameDaoFactory.create(hezzlGameBannerModuleParam, provideAppDataBaseProvider));
  }

  private BlockLoyaltyHezzlGameDIContainer injectBlockLoyaltyHezzlGameDIContainer(
      BlockLoyaltyHezzlGameDIContainer instance) {
    BlockLoyaltyHezzlGameDIContainer_MembersInjector.injectLoaderLoyaltyHezzlGameBanner(
        instance, loaderLoyaltyHezzlGameBanner());
    return instance;
  }

  private LoaderLoyaltyHezzlGameBanner loaderLoyaltyHezzlGameBanner() {
    // Built fresh on every inject, so two containers injected by one component get different
    // loaders that share one DAO.
    return new LoaderLoyaltyHezzlGameBanner(hezzlGameBannerRepositoryImpl());
  }

  @Override
  public void inject(BlockLoyaltyHezzlGameDIContainer diContainer) {
    injectBlockLoyaltyHezzlGameDIContainer(diContainer);
  }

  public static final class Builder {
    private HezzlGameBannerModule hezzlGameBannerModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder hezzlGameBannerModule(HezzlGameBannerModule hezzlGameBannerModule) {
      // A null argument throws NullPointerException here rather than at build time.
      this.hezzlGameBannerModule = Preconditions.checkNotNull(hezzlGameBannerModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public BlockLoyaltyHezzlGameComponent build() {
      // The module may be left unset because a default one is created; AppProvider has no
      // fallback, and the next check throws IllegalStateException when it is missing.
      if (hezzlGameBannerModule == null) {
        this.hezzlGameBannerModule = new HezzlGameBannerModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockLoyaltyHezzlGameComponent(hezzlGameBannerModule, appProvider);
    }
  }

  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // Throws NullPointerException if AppProvider returns no database; only the memoized DAO
      // provider reads this, so it runs at most once per component.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }
}
