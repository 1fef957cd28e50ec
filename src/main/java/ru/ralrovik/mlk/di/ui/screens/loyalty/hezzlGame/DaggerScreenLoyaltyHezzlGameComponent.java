/*
 * Builds the object graph behind ScreenLoyaltyHezzlGameComponent. The constructor runs initialize
 * once to create the database and DAO providers, and each inject call then assembles a new loader,
 * repository, strategy, remote service and mapper around them. The DAO provider is memoized, so
 * every injection through one component instance shares one DAO, while RxSchedulers are read from
 * AppProvider per repository. Instances come only from Builder, which requires an AppProvider and
 * makes a default module when none is set.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.hezzlGame;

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
public final class DaggerScreenLoyaltyHezzlGameComponent implements ScreenLoyaltyHezzlGameComponent {
  private final DaggerScreenLoyaltyHezzlGameComponent screenLoyaltyHezzlGameComponent = this;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<HezzlGameDao> hezzlGameDaoProvider;

  private final AppProvider appProvider;

  private DaggerScreenLoyaltyHezzlGameComponent(HezzlGameBannerModule hezzlGameBannerModuleParam,
      AppProvider appProviderParam) {

    this.appProvider = appProviderParam;
    // Provider wiring happens once here; the factory methods below depend on hezzlGameDaoProvider
    // being set before any inject call.
    initialize(hezzlGameBannerModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private HezzlGameBannerRepositoryImpl hezzlGameBannerRepositoryImpl() {
    // Throws NullPointerException if AppProvider returns null schedulers; each repository gets a
    // newly built strategy.
    return new HezzlGameBannerRepositoryImpl(hezzlGameBannerStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private HezzlGameBannerStrategy hezzlGameBannerStrategy() {
    // The DAO is the only shared piece; the remote service and mapper are created anew for each
    // strategy.
    return new HezzlGameBannerStrategy(hezzlGameDaoProvider.get(), new HezzlGameBannerRemoteServiceImpl(), new HezzlGameBannerMapper());
  }

  private void initialize(final HezzlGameBannerModule hezzlGameBannerModuleParam,
      final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(appProviderParam);
    // DoubleCheck caches the first DAO the factory returns, so later get() calls on this component
    // reuse it instead of querying the database again.
    this.hezzlGameDaoProvider = DoubleCheck.provider(HezzlGameBannerModule_HezzlGameDaoFactory.create(hezzlGameBannerModuleParam, provideAppDataBaseProvider));
  }

  private ScreenLoyaltyHezzlGameDIContainer injectScreenLoyaltyHezzlGameDIContainer(
      ScreenLoyaltyHezzlGameDIContainer instance) {
    ScreenLoyaltyHezzlGameDIContainer_MembersInjector.injectLoaderLoyaltyHezzlGameBanner(
        instance, loaderLoyaltyHezzlGameBanner());
    return instance;
  }

  private LoaderLoyaltyHezzlGameBanner loaderLoyaltyHezzlGameBanner() {
    // A new loader per inject, so separate containers injected by one component hold different
    // loaders backed by the same DAO.
    return new LoaderLoyaltyHezzlGameBanner(hezzlGameBannerRepositoryImpl());
  }

  @Override
  public void inject(ScreenLoyaltyHezzlGameDIContainer diContainer) {
    injectScreenLoyaltyHezzlGameDIContainer(diContainer);
  }

  public static final class Builder {
    private HezzlGameBannerModule hezzlGameBannerModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder hezzlGameBannerModule(HezzlGameBannerModule hezzlGameBannerModule) {
      // Rejects null immediately with NullPointerException.
      this.hezzlGameBannerModule = Preconditions.checkNotNull(hezzlGameBannerModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public ScreenLoyaltyHezzlGameComponent build() {
      // A missing module is replaced with a default instance, but a missing AppProvider makes the
      // following check throw IllegalStateException.
      if (hezzlGameBannerModule == null) {
        this.hezzlGameBannerModule = new HezzlGameBannerModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenLoyaltyHezzlGameComponent(hezzlGameBannerModule, appProvider);
    }
  }

  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // Fails with NullPointerException if AppProvider returns null; only the memoized DAO
      // provider calls this, so it runs at most once per component.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }
}
