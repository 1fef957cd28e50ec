/*
 * Fills a ScreenGameCenter with a tracker, an images API, a status bar color, a partner games
 * loader and a deferred partner game link loader. These come from one
 * ScreenGameCenterDependencyProvider plus two database and repository modules. The link loader
 * chain (remote service, strategy, database, schedulers, repository, loader) is laid out as
 * providers in initialize. It reaches the screen through DoubleCheck.lazy, so it is built only on
 * first use. The games loader chain is instead assembled directly by small private methods at
 * injection time. The constructor stores the modules and dependency provider before initialize
 * because those private methods read the fields.
 */
package ru.quararo.gamecenter.di.ui.screens.gamecenter;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl_Factory;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.gamecenter.di.storage.repository.GameCenterDataBaseModule;
import ru.quararo.gamecenter.di.storage.repository.GameCenterDataBaseModule_GameCenterDataBaseFactory;
import ru.quararo.gamecenter.di.storage.repository.PartnerGamesRepositoryModule;
import ru.quararo.gamecenter.di.storage.repository.PartnerGamesRepositoryModule_PartnerGamesDaoFactory;
import ru.quararo.gamecenter.logic.loaders.LoaderPartnerGameLink;
import ru.quararo.gamecenter.logic.loaders.LoaderPartnerGameLink_Factory;
import ru.quararo.gamecenter.logic.loaders.LoaderPartnerGames;
import ru.quararo.gamecenter.storage.repository.PartnerGameLinkRepositoryImpl;
import ru.quararo.gamecenter.storage.repository.PartnerGameLinkRepositoryImpl_Factory;
import ru.quararo.gamecenter.storage.repository.PartnerGamesRepositoryImpl;
import ru.quararo.gamecenter.storage.repository.db.GameCenterDataBase;
import ru.quararo.gamecenter.storage.repository.db.dao.PartnerGamesDao;
import ru.quararo.gamecenter.storage.repository.mappers.PartnerGameLinkMapper_Factory;
import ru.quararo.gamecenter.storage.repository.mappers.PartnerGamesMapper;
import ru.quararo.gamecenter.storage.repository.remote.PartnerGameLinkRemoteServiceImpl;
import ru.quararo.gamecenter.storage.repository.remote.PartnerGameLinkRemoteServiceImpl_Factory;
import ru.quararo.gamecenter.storage.repository.remote.PartnerGamesRemoteServiceImpl;
import ru.quararo.gamecenter.storage.repository.strategies.PartnerGameLinkStrategy;
import ru.quararo.gamecenter.storage.repository.strategies.PartnerGameLinkStrategy_Factory;
import ru.quararo.gamecenter.storage.repository.strategies.PartnerGamesStrategy;
import ru.quararo.gamecenter.ui.screens.ScreenGameCenter;
import ru.quararo.gamecenter.ui.screens.ScreenGameCenter_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerScreenGameCenterComponent implements ScreenGameCenterComponent {
  private final DaggerScreenGameCenterComponent screenGameCenterComponent = this;

  private Provider<DataApi> dataApiProvider;

  private Provider<PartnerGameLinkRemoteServiceImpl> partnerGameLinkRemoteServiceImplProvider;

  private Provider<PartnerGameLinkStrategy> partnerGameLinkStrategyProvider;

  private Provider<Context> appContextProvider;

  // Database provider for the link chain only; it reads the app context through appContextProvider
  // at get() time, while gameCenterDataBase() asks the dependency provider directly.
  private Provider<GameCenterDataBase> gameCenterDataBaseProvider;

  private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;

  private Provider<PartnerGameLinkRepositoryImpl> partnerGameLinkRepositoryImplProvider;

  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  private Provider<LoaderPartnerGameLink> loaderPartnerGameLinkProvider;

  // Kept as fields, unlike the provider graph, because the direct-construction methods used during
  // injection read them.
  private final GameCenterDataBaseModule gameCenterDataBaseModule;

  private final PartnerGamesRepositoryModule partnerGamesRepositoryModule;

  private final ScreenGameCenterDependencyProvider screenGameCenterDependencyProvider;

  // Private, so instances come only from Builder.build, which guarantees all three arguments are
  // non-null.
  private DaggerScreenGameCenterComponent(GameCenterDataBaseModule gameCenterDataBaseModuleParam,
      PartnerGamesRepositoryModule partnerGamesRepositoryModuleParam,
      ScreenGameCenterDependencyProvider screenGameCenterDependencyProviderParam) {
    this.screenGameCenterDependencyProvider = screenGameCenterDependencyProviderParam;
    this.partnerGamesRepositoryModule = partnerGamesRepositoryModuleParam;
    this.gameCenterDataBaseModule = gameCenterDataBaseModuleParam;
    initialize(gameCenterDataBaseModuleParam, partnerGamesRepositoryModuleParam, screenGameCenterDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Calls the module's database factory method each time it runs. Both partnerGamesDao() and
  // roomRxSchedulersImpl() call it, so building one games loader invokes it twice. A null app
  // context fails here with NullPointerException.
  private GameCenterDataBase gameCenterDataBase() {
    return GameCenterDataBaseModule_GameCenterDataBaseFactory.gameCenterDataBase(gameCenterDataBaseModule, Preconditions.checkNotNullFromComponent(screenGameCenterDependencyProvider.appContext()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GameCenterDataBaseModule gameCenterDataBaseModuleParam,
      final PartnerGamesRepositoryModule partnerGamesRepositoryModuleParam,
      final ScreenGameCenterDependencyProvider screenGameCenterDependencyProviderParam) {
    // Order matters because every create call captures the providers passed to it. Each must be
    // assigned before the line that uses it: for example, appContextProvider before the database
    // provider, and that before the schedulers provider.
    this.dataApiProvider = new DataApiProvider(screenGameCenterDependencyProviderParam);
    this.partnerGameLinkRemoteServiceImplProvider = PartnerGameLinkRemoteServiceImpl_Factory.create(dataApiProvider);
    // PartnerGameLinkMapper_Factory.create() takes no inputs, so the mapper has no dependencies in
    // this graph.
    this.partnerGameLinkStrategyProvider = PartnerGameLinkStrategy_Factory.create((Provider) partnerGameLinkRemoteServiceImplProvider, PartnerGameLinkMapper_Factory.create());
    this.appContextProvider = new AppContextProvider(screenGameCenterDependencyProviderParam);
    this.gameCenterDataBaseProvider = GameCenterDataBaseModule_GameCenterDataBaseFactory.create(gameCenterDataBaseModuleParam, appContextProvider);
    this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) gameCenterDataBaseProvider);
    this.partnerGameLinkRepositoryImplProvider = PartnerGameLinkRepositoryImpl_Factory.create((Provider) partnerGameLinkStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    this.profileDataApiProvider = new ProfileDataApiProvider(screenGameCenterDependencyProviderParam);
    // The loader reads profile data through ProfileDataApiProvider, which queries the dependency
    // provider on each get() rather than once.
    this.loaderPartnerGameLinkProvider = LoaderPartnerGameLink_Factory.create((Provider) partnerGameLinkRepositoryImplProvider, profileDataApiProvider);
  }

  // Members are filled in this order. Each value fetched with checkNotNullFromComponent throws
  // NullPointerException if the dependency provider returns null, and members set before that
  // point stay set.
  private ScreenGameCenter injectScreenGameCenter(ScreenGameCenter instance) {
    // Goes through ScreenFeature_MembersInjector, so it fills a member that ScreenFeature declares
    // rather than one of ScreenGameCenter's own.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenGameCenterDependencyProvider.statusBarColor()));
    ScreenGameCenter_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenGameCenterDependencyProvider.trackerApi()));
    ScreenGameCenter_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenGameCenterDependencyProvider.imagesApi()));
    // Built eagerly: the whole games chain, database calls included, is constructed during inject,
    // and each injection gets its own loader.
    ScreenGameCenter_MembersInjector.injectLoaderGames(instance, loaderPartnerGames());
    // DoubleCheck.lazy defers the link chain until the screen first calls get(), then caches that
    // one loader. A new Lazy is made per injection, so two screens get separate loaders.
    ScreenGameCenter_MembersInjector.injectLoaderLink(instance, DoubleCheck.lazy(loaderPartnerGameLinkProvider));
    return instance;
  }

  // Reads profileDataApi() once, at construction, whereas the link loader gets it through
  // ProfileDataApiProvider when the lazy is first resolved.
  private LoaderPartnerGames loaderPartnerGames() {
    return new LoaderPartnerGames(partnerGamesRepositoryImpl(), Preconditions.checkNotNullFromComponent(screenGameCenterDependencyProvider.profileDataApi()));
  }

  private PartnerGamesDao partnerGamesDao() {
    return PartnerGamesRepositoryModule_PartnerGamesDaoFactory.partnerGamesDao(partnerGamesRepositoryModule, gameCenterDataBase());
  }

  private PartnerGamesRemoteServiceImpl partnerGamesRemoteServiceImpl() {
    return new PartnerGamesRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenGameCenterDependencyProvider.dataApi()));
  }

  // Each call builds a fresh mapper, remote service and dao; a null dataApi() or
  // dataStrategySettings() throws NullPointerException during inject.
  private PartnerGamesStrategy partnerGamesStrategy() {
    return new PartnerGamesStrategy(partnerGamesDao(), partnerGamesRemoteServiceImpl(), new PartnerGamesMapper(), Preconditions.checkNotNullFromComponent(screenGameCenterDependencyProvider.dataStrategySettings()));
  }

  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(gameCenterDataBase());
  }

  private PartnerGamesRepositoryImpl partnerGamesRepositoryImpl() {
    return new PartnerGamesRepositoryImpl(partnerGamesStrategy(), roomRxSchedulersImpl());
  }

  @Override
  public void inject(ScreenGameCenter screenGameCenter) {
    injectScreenGameCenter(screenGameCenter);
  }

  // Adapts profileDataApi() to Provider for the link loader factory, re-querying and null-checking
  // it on every get().
  private static final class ProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenGameCenterDependencyProvider screenGameCenterDependencyProvider;

    ProfileDataApiProvider(ScreenGameCenterDependencyProvider screenGameCenterDependencyProvider) {
      this.screenGameCenterDependencyProvider = screenGameCenterDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenGameCenterDependencyProvider.profileDataApi());
    }
  }

  // The same kind of adapter for dataApi(), consumed by the link remote service factory; the games
  // chain calls dataApi() directly instead.
  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenGameCenterDependencyProvider screenGameCenterDependencyProvider;

    DataApiProvider(ScreenGameCenterDependencyProvider screenGameCenterDependencyProvider) {
      this.screenGameCenterDependencyProvider = screenGameCenterDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenGameCenterDependencyProvider.dataApi());
    }
  }

  // Supplies the app context to the link chain's database provider, checking for null on each
  // get().
  private static final class AppContextProvider implements Provider<Context> {
    private final ScreenGameCenterDependencyProvider screenGameCenterDependencyProvider;

    AppContextProvider(ScreenGameCenterDependencyProvider screenGameCenterDependencyProvider) {
      this.screenGameCenterDependencyProvider = screenGameCenterDependencyProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(screenGameCenterDependencyProvider.appContext());
    }
  }

  // Both modules are optional and replaced by instances from their no-argument constructors; each
  // setter rejects null immediately and returns the builder.
  public static final class Builder {
    private GameCenterDataBaseModule gameCenterDataBaseModule;

    private PartnerGamesRepositoryModule partnerGamesRepositoryModule;

    private ScreenGameCenterDependencyProvider screenGameCenterDependencyProvider;

    private Builder() {
    }

    public Builder gameCenterDataBaseModule(GameCenterDataBaseModule gameCenterDataBaseModule) {
      this.gameCenterDataBaseModule = Preconditions.checkNotNull(gameCenterDataBaseModule);
      return this;
    }

    public Builder partnerGamesRepositoryModule(
        PartnerGamesRepositoryModule partnerGamesRepositoryModule) {
      this.partnerGamesRepositoryModule = Preconditions.checkNotNull(partnerGamesRepositoryModule);
      return this;
    }

    public Builder screenGameCenterDependencyProvider(
        ScreenGameCenterDependencyProvider screenGameCenterDependencyProvider) {
      this.screenGameCenterDependencyProvider = Preconditions.checkNotNull(screenGameCenterDependencyProvider);
      return this;
    }

    public ScreenGameCenterComponent build() {
      if (gameCenterDataBaseModule == null) {
        this.gameCenterDataBaseModule = new GameCenterDataBaseModule();
      }
      if (partnerGamesRepositoryModule == null) {
        this.partnerGamesRepositoryModule = new PartnerGamesRepositoryModule();
      }
      // The dependency provider has no default, so build throws IllegalStateException if it was
      // never set.
      Preconditions.checkBuilderRequirement(screenGameCenterDependencyProvider, ScreenGameCenterDependencyProvider.class);
      return new DaggerScreenGameCenterComponent(gameCenterDataBaseModule, partnerGamesRepositoryModule, screenGameCenterDependencyProvider);
    }
  }
}
