/*
 * Builds the object graph for the loyalty game screen and writes a LoaderLoyaltyGameMain into a
 * ScreenLoyaltyGameDIContainer. The Builder collects two modules and the required AppProvider. The
 * constructor stores them and sets up the single cached provider. Each inject call then assembles
 * a fresh chain of mappers, remote services, strategies, repositories and loaders. Between inject
 * calls, the only shared state is the ContentAvailableDao behind DoubleCheck; the Rx schedulers
 * and the load config are requested again every time a chain is built.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.game;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.loyalty.ContentAvailableModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.ContentAvailableModule_ContentAvailableDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyGameMain;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.ContentAvailableDao;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.game.GameRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.ContentAvailableMapper;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.GameMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable.ContentAvailableRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.games.GamesRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.GameRequestStrategy;

public final class DaggerScreenLoyaltyGameComponent implements ScreenLoyaltyGameComponent {
  private final DaggerScreenLoyaltyGameComponent screenLoyaltyGameComponent = this;

  /**
   * Plain adapter over the AppProvider that keeps no cached database of its own.
   */
  private Provider<AppDataBase> provideAppDataBaseProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the DAO and every later get on this component
   * returns that same instance.
   */
  private Provider<ContentAvailableDao> contentAvailableDaoProvider;

  /**
   * Read again for Rx schedulers each time a repository is built, so a scheduler change in the
   * AppProvider reaches the next chain.
   */
  private final AppProvider appProvider;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private DaggerScreenLoyaltyGameComponent(ContentAvailableModule contentAvailableModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {

    this.appProvider = appProviderParam;
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    // initialize has to run here, before any inject call, because the factory methods call
    // contentAvailableDaoProvider.get() and that field is null until then.
    initialize(contentAvailableModuleParam, loadDataStrategyModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private GameRequestStrategy gameRequestStrategy() {
    return new GameRequestStrategy(new GamesRemoteServiceImpl(), new GameMapper());
  }

  private GameRepositoryImpl gameRepositoryImpl() {
    // provideRxSchedulers is requested anew for every repository, and a null result throws
    // NullPointerException here instead of reaching the repository.
    return new GameRepositoryImpl(gameRequestStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private ContentAvailableStrategy contentAvailableStrategy() {
    // The DAO comes from the cached provider, while the remote service, mapper and load config are
    // new for each strategy; provideConfig asks the LoadDataStrategyModule on every call.
    return new ContentAvailableStrategy(contentAvailableDaoProvider.get(), new ContentAvailableRemoteServiceImpl(), new ContentAvailableMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private ContentAvailableRepositoryImpl contentAvailableRepositoryImpl() {
    // Both the remote strategy and the local strategy call contentAvailableDaoProvider.get();
    // because of DoubleCheck they share one DAO instead of holding two.
    return new ContentAvailableRepositoryImpl(contentAvailableStrategy(), new ContentAvailableLocalStrategy(contentAvailableDaoProvider.get()), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderLoyaltyContentAvailable loaderLoyaltyContentAvailable() {
    return new LoaderLoyaltyContentAvailable(contentAvailableRepositoryImpl());
  }

  private LoaderLoyaltyGameMain loaderLoyaltyGameMain() {
    // One call builds the whole tree: game strategy and repository, then the content-available
    // strategy, local strategy, repository and loader, so the scheduler source is asked twice per
    // loader.
    return new LoaderLoyaltyGameMain(gameRepositoryImpl(), loaderLoyaltyContentAvailable());
  }

  private void initialize(final ContentAvailableModule contentAvailableModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // The DAO factory is handed the database provider rather than a database, and DoubleCheck
    // keeps whatever DAO it first produces for the life of this component.
    this.contentAvailableDaoProvider = DoubleCheck.provider(ContentAvailableModule_ContentAvailableDaoFactory.create(contentAvailableModuleParam, provideAppDataBaseProvider));
  }

  @Override
  public void inject(ScreenLoyaltyGameDIContainer screenLoyaltyGameDIContainer) {
    injectScreenLoyaltyGameDIContainer(screenLoyaltyGameDIContainer);
  }

  private ScreenLoyaltyGameDIContainer injectScreenLoyaltyGameDIContainer(ScreenLoyaltyGameDIContainer instance) {
    // Builds a new loader for each call and assigns it through the injector's static setter, so
    // injecting the same container twice replaces its loader with one built over the same cached
    // DAO.
    ScreenLoyaltyGameDIContainer_MembersInjector.injectLoaderLoyaltyGameMain(instance, loaderLoyaltyGameMain());
    return instance;
  }

  /**
   * Each get asks AppProvider.provideAppDataBase again and throws NullPointerException if it
   * returns null.
   */
  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  public static final class Builder {
    private ContentAvailableModule contentAvailableModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at once; it does not fall back to the default
     * module that build would create.
     */
    public Builder contentAvailableModule(ContentAvailableModule contentAvailableModule) {
      this.contentAvailableModule = Preconditions.checkNotNull(contentAvailableModule);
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
     * Unset modules are replaced by new default instances, but an unset AppProvider makes
     * checkBuilderRequirement throw IllegalStateException, so appProvider is the one setter
     * callers must call.
     */
    public ScreenLoyaltyGameComponent build() {
      if (contentAvailableModule == null) {
        this.contentAvailableModule = new ContentAvailableModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenLoyaltyGameComponent(contentAvailableModule, loadDataStrategyModule, appProvider);
    }
  }
}
