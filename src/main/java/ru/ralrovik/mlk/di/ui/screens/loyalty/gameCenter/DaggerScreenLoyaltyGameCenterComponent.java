/*
 * Builds the object graph for the loyalty game center screen and fills two loaders in a
 * ScreenLoyaltyGameCenterDIContainer. The Builder supplies modules and the required AppProvider,
 * and the constructor sets up a cached PartnerGamesDao provider. Each inject call builds a
 * partner-games chain (DAO, remote service, mapper, config, strategy, repository, loader) and a
 * separate partner-game-link chain that uses no DAO or config. Only the DAO is shared across
 * inject calls.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.gameCenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.loyalty.PartnerGamesModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.PartnerGamesModule_PartnerGamesDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerGameLink;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerGames;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerGamesDao;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.PartnerGameLinkRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.PartnerGamesRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.PartnerGameLinkMapper;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.PartnerGamesMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.partnerGames.PartnerGameLinkRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.partnerGames.PartnerGamesRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.PartnerGameLinkStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.PartnerGamesStrategy;

public final class DaggerScreenLoyaltyGameCenterComponent implements ScreenLoyaltyGameCenterComponent {
  private final DaggerScreenLoyaltyGameCenterComponent screenLoyaltyGameCenterComponent = this;

  /**
   * Fetches the database from the AppProvider on each get; the caching sits one level up, around
   * the DAO provider.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * DoubleCheck keeps the first PartnerGamesDao created, so every strategy built by this component
   * reads the same DAO.
   */
  private Provider<PartnerGamesDao> partnerGamesDaoProvider;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  private DaggerScreenLoyaltyGameCenterComponent(PartnerGamesModule partnerGamesModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {

    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    // Must run in the constructor, because partnerGamesStrategy calls
    // partnerGamesDaoProvider.get() and would hit a null field otherwise.
    initialize(partnerGamesModuleParam, loadDataStrategyModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PartnerGamesStrategy partnerGamesStrategy() {
    // Combines the cached DAO with a new remote service, a new mapper and a config requested from
    // the LoadDataStrategyModule on every call.
    return new PartnerGamesStrategy(partnerGamesDaoProvider.get(), new PartnerGamesRemoteServiceImpl(), new PartnerGamesMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private PartnerGamesRepositoryImpl partnerGamesRepositoryImpl() {
    // Schedulers are requested per repository; a null from the AppProvider throws
    // NullPointerException here.
    return new PartnerGamesRepositoryImpl(partnerGamesStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderLoyaltyPartnerGames loaderLoyaltyPartnerGames() {
    return new LoaderLoyaltyPartnerGames(partnerGamesRepositoryImpl());
  }

  private PartnerGameLinkStrategy partnerGameLinkStrategy() {
    // Unlike the partner-games strategy, this one is built only from a remote service and a
    // mapper, with no DAO or load config.
    return new PartnerGameLinkStrategy(new PartnerGameLinkRemoteServiceImpl(), new PartnerGameLinkMapper());
  }

  private PartnerGameLinkRepositoryImpl partnerGameLinkRepositoryImpl() {
    // Second scheduler request in a single inject, so one injection asks provideRxSchedulers
    // twice.
    return new PartnerGameLinkRepositoryImpl(partnerGameLinkStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderLoyaltyPartnerGameLink loaderLoyaltyPartnerGameLink() {
    return new LoaderLoyaltyPartnerGameLink(partnerGameLinkRepositoryImpl());
  }

  private void initialize(final PartnerGamesModule partnerGamesModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // The DAO factory is given the database provider itself, and DoubleCheck holds the first DAO
    // it produces.
    this.partnerGamesDaoProvider = DoubleCheck.provider(PartnerGamesModule_PartnerGamesDaoFactory.create(partnerGamesModuleParam, provideAppDataBaseProvider));
  }

  @Override
  public void inject(ScreenLoyaltyGameCenterDIContainer screenLoyaltyGameCenterDIContainer) {
    injectScreenLoyaltyGameCenterDIContainer(screenLoyaltyGameCenterDIContainer);
  }

  private ScreenLoyaltyGameCenterDIContainer injectScreenLoyaltyGameCenterDIContainer(
      ScreenLoyaltyGameCenterDIContainer instance) {
    // Partner games are assigned first and the link loader second; each comes from its own
    // repository and strategy, built fresh on every inject call.
    ScreenLoyaltyGameCenterDIContainer_MembersInjector.injectLoaderLoyaltyPartnerGames(instance, loaderLoyaltyPartnerGames());
    ScreenLoyaltyGameCenterDIContainer_MembersInjector.injectLoaderLoyaltyPartnerGameLink(instance, loaderLoyaltyPartnerGameLink());
    return instance;
  }

  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // Throws NullPointerException if the AppProvider returns no database.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  public static final class Builder {
    private PartnerGamesModule partnerGamesModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder partnerGamesModule(PartnerGamesModule partnerGamesModule) {
      // Rejects null immediately with NullPointerException instead of deferring to the default
      // created in build.
      this.partnerGamesModule = Preconditions.checkNotNull(partnerGamesModule);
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
     * Modules left unset become new default instances; a missing AppProvider makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public ScreenLoyaltyGameCenterComponent build() {
      if (partnerGamesModule == null) {
        this.partnerGamesModule = new PartnerGamesModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenLoyaltyGameCenterComponent(partnerGamesModule, loadDataStrategyModule, appProvider);
    }
  }
}
