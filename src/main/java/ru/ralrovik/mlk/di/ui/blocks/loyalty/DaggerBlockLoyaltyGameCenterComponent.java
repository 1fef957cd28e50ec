/*
 * Builds the graph behind BlockLoyaltyGameCenterComponent and injects two loaders into the game
 * center block. The builder gathers AppProvider and optional module instances, and initialize()
 * wires the database provider and a DoubleCheck-wrapped partner games DAO provider. Each inject
 * call then assembles two independent chains. The games chain runs from DAO, remote service,
 * mapper and config through strategy and repository to a loader. The link chain runs from remote
 * service and mapper through strategy and repository to a loader. Apart from the DAO, every object
 * is made fresh per injection.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty;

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
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameCenter;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameCenter_MembersInjector;

public final class DaggerBlockLoyaltyGameCenterComponent implements BlockLoyaltyGameCenterComponent {
  private final DaggerBlockLoyaltyGameCenterComponent blockLoyaltyGameCenterComponent = this;

  /**
   * DoubleCheck makes this return one DAO per component instance, built on the first get() from
   * the database provider.
   */
  private Provider<PartnerGamesDao> partnerGamesDaoProvider;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  private final LoadDataStrategyModule loadDataStrategyModule;

  private final AppProvider appProvider;

  /**
   * The partner games module goes only to initialize() and is not kept as a field, because the DAO
   * factory needs the module instance to call its provides method.
   */
  private DaggerBlockLoyaltyGameCenterComponent(PartnerGamesModule partnerGamesModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam,
      AppProvider appProviderParam) {
    this.loadDataStrategyModule = loadDataStrategyModuleParam;
    this.appProvider = appProviderParam;
    initialize(partnerGamesModuleParam, loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private PartnerGamesStrategy partnerGamesStrategy() {
    // Each call builds a new strategy around the shared DAO and asks the stored strategy module
    // for the config again.
    return new PartnerGamesStrategy(partnerGamesDaoProvider.get(), new PartnerGamesRemoteServiceImpl(), new PartnerGamesMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
  }

  private PartnerGamesRepositoryImpl partnerGamesRepositoryImpl() {
    // Each repository fetches the schedulers separately from AppProvider, and each fetch is
    // null-checked.
    return new PartnerGamesRepositoryImpl(partnerGamesStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderLoyaltyPartnerGames loaderLoyaltyPartnerGames() {
    return new LoaderLoyaltyPartnerGames(partnerGamesRepositoryImpl());
  }

  private PartnerGameLinkStrategy partnerGameLinkStrategy() {
    // Unlike the games strategy, this one takes only a remote service and a mapper, so the link
    // chain touches neither the DAO nor the strategy config.
    return new PartnerGameLinkStrategy(new PartnerGameLinkRemoteServiceImpl(), new PartnerGameLinkMapper());
  }

  private PartnerGameLinkRepositoryImpl partnerGameLinkRepositoryImpl() {
    return new PartnerGameLinkRepositoryImpl(partnerGameLinkStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderLoyaltyPartnerGameLink loaderLoyaltyPartnerGameLink() {
    return new LoaderLoyaltyPartnerGameLink(partnerGameLinkRepositoryImpl());
  }

  private void initialize(final PartnerGamesModule partnerGamesModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // Order matters: the database provider must exist before the factory captures it. The module
    // passed here is never null, because build() replaces a missing one.
    this.partnerGamesDaoProvider = DoubleCheck.provider(PartnerGamesModule_PartnerGamesDaoFactory.create(partnerGamesModuleParam, provideAppDataBaseProvider));
  }

  @Override
  public void inject(BlockLoyaltyGameCenter blockLoyaltyGameCenter) {
    injectBlockLoyaltyGameCenter(blockLoyaltyGameCenter);
  }

  private BlockLoyaltyGameCenter injectBlockLoyaltyGameCenter(BlockLoyaltyGameCenter instance) {
    // The games loader is set before the link loader. Both are new per injection, so injecting one
    // block twice replaces both with fresh objects that still share the same DAO.
    BlockLoyaltyGameCenter_MembersInjector.injectLoaderGames(instance, loaderLoyaltyPartnerGames());
    BlockLoyaltyGameCenter_MembersInjector.injectLoaderLink(instance, loaderLoyaltyPartnerGameLink());
    return instance;
  }

  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      // Null-checked on every call, so a null database from AppProvider throws
      // NullPointerException naming the provision method.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  public static final class Builder {
    private PartnerGamesModule partnerGamesModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * A module supplied here replaces the default that build() would otherwise create; passing
     * null throws NullPointerException at once.
     */
    public Builder partnerGamesModule(PartnerGamesModule partnerGamesModule) {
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
     * Both modules fall back to new default instances when not supplied. Only AppProvider is
     * required, and if it is missing checkBuilderRequirement throws IllegalStateException.
     */
    public BlockLoyaltyGameCenterComponent build() {
      if (partnerGamesModule == null) {
        this.partnerGamesModule = new PartnerGamesModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerBlockLoyaltyGameCenterComponent(partnerGamesModule, loadDataStrategyModule, appProvider);
    }
  }
}
