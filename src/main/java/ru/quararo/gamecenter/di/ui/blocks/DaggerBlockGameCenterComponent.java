/*
 * Implements BlockGameCenterComponent by building the banner loader chain by hand on each
 * injection. A context gives the database, the database gives the DAO and the schedulers, the
 * strategy takes the DAO with the remote service, mapper and settings, the repository wraps the
 * strategy with the schedulers, and LoaderGameCenterBanner takes the repository plus the profile
 * API. Nothing is scoped, so gameCenterDataBase() runs twice per injection, once for the DAO and
 * once for the schedulers. The Builder must receive a dependency provider before build().
 */
package ru.quararo.gamecenter.di.ui.blocks;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.gamecenter.di.storage.repository.GameCenterBannerRepositoryModule;
import ru.quararo.gamecenter.di.storage.repository.GameCenterBannerRepositoryModule_GameCenterBannerDaoFactory;
import ru.quararo.gamecenter.di.storage.repository.GameCenterDataBaseModule;
import ru.quararo.gamecenter.di.storage.repository.GameCenterDataBaseModule_GameCenterDataBaseFactory;
import ru.quararo.gamecenter.logic.loaders.LoaderGameCenterBanner;
import ru.quararo.gamecenter.storage.repository.GameCenterBannerRepositoryImpl;
import ru.quararo.gamecenter.storage.repository.db.GameCenterDataBase;
import ru.quararo.gamecenter.storage.repository.db.dao.GameCenterBannerDao;
import ru.quararo.gamecenter.storage.repository.mappers.GameCenterBannerMapper;
import ru.quararo.gamecenter.storage.repository.remote.GameCenterBannerRemoteServiceImpl;
import ru.quararo.gamecenter.storage.repository.strategies.GameCenterBannerStrategy;
import ru.quararo.gamecenter.ui.blocks.BlockGameCenterImpl;
import ru.quararo.gamecenter.ui.blocks.BlockGameCenterImpl_MembersInjector;

public final class DaggerBlockGameCenterComponent implements BlockGameCenterComponent {
  private final BlockGameCenterDependencyProvider blockGameCenterDependencyProvider;

  private final DaggerBlockGameCenterComponent blockGameCenterComponent = this;

  private final GameCenterDataBaseModule gameCenterDataBaseModule;

  /**
   * Private, so instances come only from Builder.build(), which ensures neither argument is null.
   */
  private DaggerBlockGameCenterComponent(GameCenterDataBaseModule gameCenterDataBaseModuleParam,
      BlockGameCenterDependencyProvider blockGameCenterDependencyProviderParam) {
    this.blockGameCenterDependencyProvider = blockGameCenterDependencyProviderParam;
    this.gameCenterDataBaseModule = gameCenterDataBaseModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockGameCenterImpl component) {
    injectBlockGameCenterImpl(component);
  }

  /**
   * Requests the database separately from the DAO path, so the schedulers get their own
   * gameCenterDataBase() call.
   */
  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(gameCenterDataBase());
  }

  private GameCenterDataBase gameCenterDataBase() {
    // checkNotNullFromComponent throws if the dependency provider returns a null Context, before
    // the module ever sees it.
    return GameCenterDataBaseModule_GameCenterDataBaseFactory.gameCenterDataBase(gameCenterDataBaseModule, Preconditions.checkNotNullFromComponent(blockGameCenterDependencyProvider.appContext()));
  }

  private GameCenterBannerDao gameCenterBannerDao() {
    return GameCenterBannerRepositoryModule_GameCenterBannerDaoFactory.gameCenterBannerDao(gameCenterDataBase());
  }

  private GameCenterBannerRemoteServiceImpl gameCenterBannerRemoteServiceImpl() {
    return new GameCenterBannerRemoteServiceImpl(Preconditions.checkNotNullFromComponent(blockGameCenterDependencyProvider.dataApi()));
  }

  private GameCenterBannerStrategy gameCenterBannerStrategy() {
    // The mapper is created directly with no arguments on every call. The settings come from the
    // dependency provider and are null-checked.
    return new GameCenterBannerStrategy(gameCenterBannerDao(), gameCenterBannerRemoteServiceImpl(), new GameCenterBannerMapper(), Preconditions.checkNotNullFromComponent(blockGameCenterDependencyProvider.dataStrategySettings()));
  }

  private GameCenterBannerRepositoryImpl gameCenterBannerRepositoryImpl() {
    // Fields typed as the repository or strategy interfaces resolve to these concrete classes
    // through the banner module's bindings.
    return new GameCenterBannerRepositoryImpl(gameCenterBannerStrategy(), roomRxSchedulersImpl());
  }

  private LoaderGameCenterBanner loaderGameCenterBanner() {
    return new LoaderGameCenterBanner(gameCenterBannerRepositoryImpl(), Preconditions.checkNotNullFromComponent(blockGameCenterDependencyProvider.profileDataApi()));
  }

  /**
   * Sets the loader, then the tracker, then the images API. A null tracker or images API throws
   * after the loader is already set, leaving the block partly injected.
   */
  private BlockGameCenterImpl injectBlockGameCenterImpl(BlockGameCenterImpl instance) {
    BlockGameCenterImpl_MembersInjector.injectLoader(instance, loaderGameCenterBanner());

    BlockGameCenterImpl_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockGameCenterDependencyProvider.trackerDataApi()));

    BlockGameCenterImpl_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockGameCenterDependencyProvider.imagesApi()));

    return instance;
  }

  public static final class Builder {
    private BlockGameCenterDependencyProvider blockGameCenterDependencyProvider;

    private GameCenterDataBaseModule gameCenterDataBaseModule;

    private Builder() {
    }

    /**
     * The argument is dropped after a null check, because the banner module's only provider is
     * static and needs no instance.
     */
    @Deprecated
    public Builder gameCenterBannerRepositoryModule(
        GameCenterBannerRepositoryModule gameCenterBannerRepositoryModule) {
      Preconditions.checkNotNull(gameCenterBannerRepositoryModule);
      return this;
    }

    public Builder gameCenterDataBaseModule(GameCenterDataBaseModule gameCenterDataBaseModule) {
      this.gameCenterDataBaseModule = Preconditions.checkNotNull(gameCenterDataBaseModule);
      return this;
    }

    public Builder blockGameCenterDependencyProvider(
        BlockGameCenterDependencyProvider blockGameCenterDependencyProvider) {
      this.blockGameCenterDependencyProvider = Preconditions.checkNotNull(blockGameCenterDependencyProvider);
      return this;
    }

    /**
     * Fills in a default GameCenterDataBaseModule when none was set, then throws
     * IllegalStateException if the dependency provider is missing.
     */
    public BlockGameCenterComponent build() {
      if (gameCenterDataBaseModule == null) {
        this.gameCenterDataBaseModule = new GameCenterDataBaseModule();
      }
      Preconditions.checkBuilderRequirement(blockGameCenterDependencyProvider, BlockGameCenterDependencyProvider.class);
      return new DaggerBlockGameCenterComponent(gameCenterDataBaseModule, blockGameCenterDependencyProvider);
    }
  }
}
