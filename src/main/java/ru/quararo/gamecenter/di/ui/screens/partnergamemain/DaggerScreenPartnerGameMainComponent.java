/*
 * Assembles the object graph for ScreenPartnerGameMain and injects it. inject() sets the status
 * bar colour provider and tracker from the ScreenPartnerGameMainDependencyProvider, then builds a
 * LoaderPartnerGameLink through a chain of private factory methods. In that chain the database
 * comes from GameCenterDataBaseModule using the app Context, a remote service wraps DataApi, a
 * strategy pairs that service with a mapper, and a repository joins the strategy with
 * RoomRxSchedulersImpl. No field holds the built objects, so each inject() call builds the whole
 * chain again.
 */
package ru.quararo.gamecenter.di.ui.screens.partnergamemain;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.gamecenter.di.storage.repository.GameCenterDataBaseModule;
import ru.quararo.gamecenter.di.storage.repository.GameCenterDataBaseModule_GameCenterDataBaseFactory;
import ru.quararo.gamecenter.logic.loaders.LoaderPartnerGameLink;
import ru.quararo.gamecenter.storage.repository.PartnerGameLinkRepositoryImpl;
import ru.quararo.gamecenter.storage.repository.db.GameCenterDataBase;
import ru.quararo.gamecenter.storage.repository.mappers.PartnerGameLinkMapper;
import ru.quararo.gamecenter.storage.repository.remote.PartnerGameLinkRemoteServiceImpl;
import ru.quararo.gamecenter.storage.repository.strategies.PartnerGameLinkStrategy;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGameMain;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGameMain_MembersInjector;

public final class DaggerScreenPartnerGameMainComponent implements ScreenPartnerGameMainComponent {
  private final ScreenPartnerGameMainDependencyProvider screenPartnerGameMainDependencyProvider;

  /**
   * This is the module instance the database method is called on; the Builder supplies a default
   * one when the caller gives none.
   */
  private final GameCenterDataBaseModule gameCenterDataBaseModule;

  private final DaggerScreenPartnerGameMainComponent screenPartnerGameMainComponent = this;

  private DaggerScreenPartnerGameMainComponent(GameCenterDataBaseModule gameCenterDataBaseModuleParam,
      ScreenPartnerGameMainDependencyProvider screenPartnerGameMainDependencyProviderParam) {
    this.screenPartnerGameMainDependencyProvider = screenPartnerGameMainDependencyProviderParam;
    this.gameCenterDataBaseModule = gameCenterDataBaseModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenPartnerGameMain screen) {
    injectScreenPartnerGameMain(screen);
  }

  /**
   * Calls the module's database method with the app Context on every invocation. Any reuse of one
   * database across calls depends on the module, not on this component.
   */
  private GameCenterDataBase gameCenterDataBase() {
    return GameCenterDataBaseModule_GameCenterDataBaseFactory.gameCenterDataBase(gameCenterDataBaseModule, Preconditions.checkNotNullFromComponent(screenPartnerGameMainDependencyProvider.appContext()));
  }

  /**
   * Remote side of the link lookup, built over the DataApi taken from the dependency provider.
   */
  private PartnerGameLinkRemoteServiceImpl partnerGameLinkRemoteServiceImpl() {
    return new PartnerGameLinkRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenPartnerGameMainDependencyProvider.dataApi()));
  }

  /**
   * Takes the database built just above, so creating the schedulers also runs a database lookup
   * through the module.
   */
  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(gameCenterDataBase());
  }

  /**
   * Pairs the remote service with a new PartnerGameLinkMapper; the mapper takes no dependencies
   * and is created inline.
   */
  private PartnerGameLinkStrategy partnerGameLinkStrategy() {
    return new PartnerGameLinkStrategy(partnerGameLinkRemoteServiceImpl(), new PartnerGameLinkMapper());
  }

  /**
   * The strategy and schedulers are built fresh for this repository and are not shared with any
   * other repository instance.
   */
  private PartnerGameLinkRepositoryImpl partnerGameLinkRepositoryImpl() {
    return new PartnerGameLinkRepositoryImpl(partnerGameLinkStrategy(), roomRxSchedulersImpl());
  }

  /**
   * Top of the chain. Building the loader builds the repository, strategy, remote service,
   * schedulers and database beneath it, and adds the profile API from the dependency provider.
   */
  private LoaderPartnerGameLink loaderPartnerGameLink() {
    return new LoaderPartnerGameLink(partnerGameLinkRepositoryImpl(), Preconditions.checkNotNullFromComponent(screenPartnerGameMainDependencyProvider.profileDataApi()));
  }

  private ScreenPartnerGameMain injectScreenPartnerGameMain(ScreenPartnerGameMain instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPartnerGameMainDependencyProvider.statusBarColor()));
    ScreenPartnerGameMain_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPartnerGameMainDependencyProvider.trackerApi()));
    // The loader is built last, after the two simple fields. If the provider returns null for
    // statusBarColor or trackerApi, injection aborts before the database is touched.
    ScreenPartnerGameMain_MembersInjector.injectLoaderLink(instance, loaderPartnerGameLink());
    return instance;
  }

  public static final class Builder {
    private ScreenPartnerGameMainDependencyProvider screenPartnerGameMainDependencyProvider;

    private GameCenterDataBaseModule gameCenterDataBaseModule;

    private Builder() {
    }

    public Builder screenPartnerGameMainDependencyProvider(ScreenPartnerGameMainDependencyProvider screenPartnerGameMainDependencyProvider) {
      this.screenPartnerGameMainDependencyProvider = Preconditions.checkNotNull(screenPartnerGameMainDependencyProvider);
      return this;
    }

    public Builder gameCenterDataBaseModule(GameCenterDataBaseModule gameCenterDataBaseModule) {
      this.gameCenterDataBaseModule = Preconditions.checkNotNull(gameCenterDataBaseModule);
      return this;
    }

    public ScreenPartnerGameMainComponent build() {
      // GameCenterDataBaseModule is optional: when none was set, a default-constructed module is
      // used. The dependency provider, by contrast, is mandatory and is checked next.
      if (gameCenterDataBaseModule == null) {
        this.gameCenterDataBaseModule = new GameCenterDataBaseModule();
      }
      Preconditions.checkBuilderRequirement(screenPartnerGameMainDependencyProvider, ScreenPartnerGameMainDependencyProvider.class);
      return new DaggerScreenPartnerGameMainComponent(gameCenterDataBaseModule, screenPartnerGameMainDependencyProvider);
    }
  }
}
