/*
 * Dagger component that wires the games feature's screens, blocks and navigators from one
 * GamesDependencyProvider and injects the offer-game providers into
 * FeatureGamesPresentationApiImpl. The Builder checks its inputs and calls the constructor, which
 * runs initialize once to create every provider in dependency order. No object is instantiated
 * there; each provider builds its object only when get() is called. The screen providers form a
 * loop (main screen, main navigation, game screens, game navigation, result screen, result
 * navigation, and back to main), which a DelegateFactory closes. Injection only hands over
 * providers, so the graph stays lazy until a block is requested.
 */
package ru.quararo.games.di;

import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.games.FeatureGamesPresentationApiImpl;
import ru.quararo.games.FeatureGamesPresentationApiImpl_MembersInjector;
import ru.quararo.games.di.ui.blocks.gameart.BlockGameArtDependencyProviderImpl;
import ru.quararo.games.di.ui.blocks.gameart.BlockGameArtDependencyProviderImpl_Factory;
import ru.quararo.games.di.ui.blocks.gameinsects.BlockGameInsectsDependencyProviderImpl;
import ru.quararo.games.di.ui.blocks.gameinsects.BlockGameInsectsDependencyProviderImpl_Factory;
import ru.quararo.games.di.ui.blocks.gamemaze.BlockGameMazeDependencyProviderImpl;
import ru.quararo.games.di.ui.blocks.gamemaze.BlockGameMazeDependencyProviderImpl_Factory;
import ru.quararo.games.di.ui.blocks.offersgame.BlockOffersGameDependencyProviderImpl;
import ru.quararo.games.di.ui.blocks.offersgame.BlockOffersGameDependencyProviderImpl_Factory;
import ru.quararo.games.di.ui.blocks.result.BlockGameResultDependencyProviderImpl;
import ru.quararo.games.di.ui.blocks.result.BlockGameResultDependencyProviderImpl_Factory;
import ru.quararo.games.di.ui.blocks.wires.BlockGameWiresDependencyProviderImpl;
import ru.quararo.games.di.ui.blocks.wires.BlockGameWiresDependencyProviderImpl_Factory;
import ru.quararo.games.di.ui.screens.gameart.ScreenGameArtDependencyProviderImpl;
import ru.quararo.games.di.ui.screens.gameart.ScreenGameArtDependencyProviderImpl_Factory;
import ru.quararo.games.di.ui.screens.gameinsects.ScreenGameInsectsDependencyProviderImpl;
import ru.quararo.games.di.ui.screens.gameinsects.ScreenGameInsectsDependencyProviderImpl_Factory;
import ru.quararo.games.di.ui.screens.gamemain.ScreenGameMainDependencyProviderImpl;
import ru.quararo.games.di.ui.screens.gamemain.ScreenGameMainDependencyProviderImpl_Factory;
import ru.quararo.games.di.ui.screens.gamemaze.ScreenGameMazeDependencyProviderImpl;
import ru.quararo.games.di.ui.screens.gamemaze.ScreenGameMazeDependencyProviderImpl_Factory;
import ru.quararo.games.di.ui.screens.gamewires.ScreenGameWiresDependencyProviderImpl;
import ru.quararo.games.di.ui.screens.gamewires.ScreenGameWiresDependencyProviderImpl_Factory;
import ru.quararo.games.di.ui.screens.result.ScreenGameResultDependencyProviderImpl;
import ru.quararo.games.di.ui.screens.result.ScreenGameResultDependencyProviderImpl_Factory;
import ru.quararo.games.ui.navigation.BlockOffersGameNavigationImpl;
import ru.quararo.games.ui.navigation.BlockOffersGameNavigationImpl_Factory;
import ru.quararo.games.ui.navigation.ScreenGameMainNavigationImpl;
import ru.quararo.games.ui.navigation.ScreenGameMainNavigationImpl_Factory;
import ru.quararo.games.ui.navigation.ScreenGameNavigationImpl;
import ru.quararo.games.ui.navigation.ScreenGameNavigationImpl_Factory;
import ru.quararo.games.ui.navigation.ScreenGameResultNavigationImpl;
import ru.quararo.games.ui.navigation.ScreenGameResultNavigationImpl_Factory;
import ru.quararo.games.ui.screens.ScreenGameArt;
import ru.quararo.games.ui.screens.ScreenGameInsects;
import ru.quararo.games.ui.screens.ScreenGameMain;
import ru.quararo.games.ui.screens.ScreenGameMaze;
import ru.quararo.games.ui.screens.ScreenGameResult;
import ru.quararo.games.ui.screens.ScreenGameWires;

public final class DaggerFeatureGamesPresentationComponent implements FeatureGamesPresentationComponent {
  private final DaggerFeatureGamesPresentationComponent featureGamesPresentationComponent = this;

  /**
   * Wraps the caller's dependency provider so that factories can take it as a Provider. Every
   * feature factory created in initialize reads from this one wrapper.
   */
  private Provider<GamesDependencyProvider> gamesDependencyProvider;

  /**
   * Typed with the Impl class. It reaches FeatureGamesPresentationApiImpl through a raw cast as a
   * provider of BlockOffersGameDependencyProvider.
   */
  private Provider<BlockOffersGameDependencyProviderImpl> blockOffersGameDependencyProviderImplProvider;

  private Provider<BlockOffersGameNavigationImpl> blockOffersGameNavigationImplProvider;

  private Provider<ScreenGameMainDependencyProviderImpl> screenGameMainDependencyProviderImplProvider;

  private Provider<ScreenGameArtDependencyProviderImpl> screenGameArtDependencyProviderImplProvider;

  private Provider<ScreenGameNavigationImpl> screenGameNavigationImplProvider;

  private Provider<ScreenGameResultDependencyProviderImpl> screenGameResultDependencyProviderImplProvider;

  private Provider<ScreenGameResultNavigationImpl> screenGameResultNavigationImplProvider;

  /**
   * The screen providers come from GamesFeatureModule factories, and each one combines a
   * dependency provider with a navigation provider.
   */
  private Provider<ScreenGameResult> provideScreenGameResultProvider;

  private Provider<ScreenGameArt> provideScreenGameArtProvider;

  private Provider<ScreenGameWires> provideScreenGameWiresProvider;

  private Provider<ScreenGameWiresDependencyProviderImpl> screenGameWiresDependencyProviderImplProvider;

  private Provider<ScreenGameInsects> provideScreenGameInsectsProvider;

  private Provider<ScreenGameInsectsDependencyProviderImpl> screenGameInsectsDependencyProviderImplProvider;

  private Provider<ScreenGameMaze> provideScreenGameMazeProvider;

  private Provider<ScreenGameMazeDependencyProviderImpl> screenGameMazeDependencyProviderImplProvider;

  private Provider<ScreenGameMainNavigationImpl> screenGameMainNavigationImplProvider;

  /**
   * Holds a DelegateFactory instead of a plain factory, so it gets a target only once initialize
   * reaches the setDelegate call.
   */
  private Provider<ScreenGameMain> provideScreenGameMainProvider;

  private Provider<BlockGameArtDependencyProviderImpl> blockGameArtDependencyProviderImplProvider;

  private Provider<BlockGameResultDependencyProviderImpl> blockGameResultDependencyProviderImplProvider;

  private Provider<BlockGameWiresDependencyProviderImpl> blockGameWiresDependencyProviderImplProvider;

  private Provider<BlockGameInsectsDependencyProviderImpl> blockGameInsectsDependencyProviderImplProvider;

  private Provider<BlockGameMazeDependencyProviderImpl> blockGameMazeDependencyProviderImplProvider;

  /**
   * Private, so a component is created only through Builder.build, which guarantees a non-null
   * dependency provider.
   */
  private DaggerFeatureGamesPresentationComponent(GamesFeatureModule gamesFeatureModuleParam,
      GamesDependencyProvider gamesDependencyProviderParam) {

    initialize(gamesFeatureModuleParam, gamesDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory keeps the provider objects it receives at create time, so
   * every provider passed in must already be assigned. Moving a line above the line that fills its
   * argument would pass null into that factory.
   */
  private void initialize(final GamesFeatureModule gamesFeatureModuleParam,
      final GamesDependencyProvider gamesDependencyProviderParam) {
    // InstanceFactory always returns the same object, so every screen and block shares one
    // GamesDependencyProvider instance.
    this.gamesDependencyProvider = InstanceFactory.create(gamesDependencyProviderParam);
    this.blockOffersGameDependencyProviderImplProvider = BlockOffersGameDependencyProviderImpl_Factory.create(gamesDependencyProvider);
    this.screenGameMainDependencyProviderImplProvider = ScreenGameMainDependencyProviderImpl_Factory.create(gamesDependencyProvider);
    this.blockGameArtDependencyProviderImplProvider = BlockGameArtDependencyProviderImpl_Factory.create(gamesDependencyProvider);
    // The art screen's dependency provider takes the block provider created just before it, which
    // is why each block provider comes before its screen. The raw (Provider) casts drop the
    // generic type so that Impl providers fit parameters declared with another type argument.
    this.screenGameArtDependencyProviderImplProvider = ScreenGameArtDependencyProviderImpl_Factory.create(gamesDependencyProvider, (Provider) blockGameArtDependencyProviderImplProvider);
    this.blockGameResultDependencyProviderImplProvider = BlockGameResultDependencyProviderImpl_Factory.create(gamesDependencyProvider);
    this.screenGameResultDependencyProviderImplProvider = ScreenGameResultDependencyProviderImpl_Factory.create(gamesDependencyProvider, (Provider) blockGameResultDependencyProviderImplProvider);
    // The main screen depends on itself through the result screen, so its provider is delegated and set below
    this.provideScreenGameMainProvider = new DelegateFactory<>();
    // Receives the delegate before it has a target. This works because the factory only stores the
    // provider; calling get() on it before setDelegate would throw IllegalStateException.
    this.screenGameResultNavigationImplProvider = ScreenGameResultNavigationImpl_Factory.create(gamesDependencyProvider, provideScreenGameMainProvider);
    this.provideScreenGameResultProvider = GamesFeatureModule_ProvideScreenGameResultFactory.create(gamesFeatureModuleParam, (Provider) screenGameResultDependencyProviderImplProvider, (Provider) screenGameResultNavigationImplProvider);
    // The art, wires, insects and maze screens below all receive this one navigation provider, and
    // it depends on the result screen provider.
    this.screenGameNavigationImplProvider = ScreenGameNavigationImpl_Factory.create(gamesDependencyProvider, provideScreenGameResultProvider);
    this.provideScreenGameArtProvider = GamesFeatureModule_ProvideScreenGameArtFactory.create(gamesFeatureModuleParam, (Provider) screenGameArtDependencyProviderImplProvider, (Provider) screenGameNavigationImplProvider);
    this.blockGameWiresDependencyProviderImplProvider = BlockGameWiresDependencyProviderImpl_Factory.create(gamesDependencyProvider);
    this.screenGameWiresDependencyProviderImplProvider = ScreenGameWiresDependencyProviderImpl_Factory.create(gamesDependencyProvider, (Provider) blockGameWiresDependencyProviderImplProvider);
    this.provideScreenGameWiresProvider = GamesFeatureModule_ProvideScreenGameWiresFactory.create(gamesFeatureModuleParam, (Provider) screenGameWiresDependencyProviderImplProvider, (Provider) screenGameNavigationImplProvider);
    this.blockGameInsectsDependencyProviderImplProvider = BlockGameInsectsDependencyProviderImpl_Factory.create(gamesDependencyProvider);
    this.screenGameInsectsDependencyProviderImplProvider = ScreenGameInsectsDependencyProviderImpl_Factory.create(gamesDependencyProvider, (Provider) blockGameInsectsDependencyProviderImplProvider);
    this.provideScreenGameInsectsProvider = GamesFeatureModule_ProvideScreenGameInsectsFactory.create(gamesFeatureModuleParam, (Provider) screenGameInsectsDependencyProviderImplProvider, (Provider) screenGameNavigationImplProvider);
    this.blockGameMazeDependencyProviderImplProvider = BlockGameMazeDependencyProviderImpl_Factory.create(gamesDependencyProvider);
    this.screenGameMazeDependencyProviderImplProvider = ScreenGameMazeDependencyProviderImpl_Factory.create(gamesDependencyProvider, (Provider) blockGameMazeDependencyProviderImplProvider);
    this.provideScreenGameMazeProvider = GamesFeatureModule_ProvideScreenGameMazeFactory.create(gamesFeatureModuleParam, (Provider) screenGameMazeDependencyProviderImplProvider, (Provider) screenGameNavigationImplProvider);
    // Main navigation needs all four game screen providers, so it can only be created after the
    // maze screen provider.
    this.screenGameMainNavigationImplProvider = ScreenGameMainNavigationImpl_Factory.create(gamesDependencyProvider, provideScreenGameArtProvider, provideScreenGameWiresProvider, provideScreenGameInsectsProvider, provideScreenGameMazeProvider);
    // Closes the loop. From here on, get() on the main screen provider calls the module factory,
    // which builds main navigation, which through the game and result screens reaches the result
    // navigation that holds this same delegate. setDelegate may be called only once; a second call
    // throws IllegalStateException.
    DelegateFactory.setDelegate(provideScreenGameMainProvider, GamesFeatureModule_ProvideScreenGameMainFactory.create(gamesFeatureModuleParam, (Provider) screenGameMainDependencyProviderImplProvider, (Provider) screenGameMainNavigationImplProvider));
    // Offer-game navigation also depends on the main screen, and it is the only navigation
    // provider handed to FeatureGamesPresentationApiImpl.
    this.blockOffersGameNavigationImplProvider = BlockOffersGameNavigationImpl_Factory.create(gamesDependencyProvider, provideScreenGameMainProvider);
  }

  /**
   * Assigns the two provider fields through the static injector methods, without creating a
   * FeatureGamesPresentationApiImpl_MembersInjector, and returns the same instance. Every other
   * provider built in initialize is reached only through these two.
   */
  private FeatureGamesPresentationApiImpl injectFeatureGamesPresentationApiImpl(
      FeatureGamesPresentationApiImpl instance) {
    FeatureGamesPresentationApiImpl_MembersInjector.injectBlockOffersGameProvider(instance, (Provider) blockOffersGameDependencyProviderImplProvider);
    FeatureGamesPresentationApiImpl_MembersInjector.injectBlockOffersGameNavigationProvider(instance, blockOffersGameNavigationImplProvider);
    return instance;
  }

  /**
   * May be called more than once. Each call assigns the same provider objects again, so repeated
   * injections share one graph.
   */
  @Override
  public void inject(FeatureGamesPresentationApiImpl featureGamesPresentationApiImpl) {
    injectFeatureGamesPresentationApiImpl(featureGamesPresentationApiImpl);
  }

  /**
   * Collects the constructor arguments. Each call to build yields a separate component with its
   * own providers.
   */
  public static final class Builder {
    private GamesFeatureModule gamesFeatureModule;

    private GamesDependencyProvider gamesDependencyProvider;

    private Builder() {
    }

    public FeatureGamesPresentationComponent build() {
      // GamesFeatureModule is optional and defaults to a new instance, which the builder keeps for
      // later builds.
      if (gamesFeatureModule == null) {
        this.gamesFeatureModule = new GamesFeatureModule();
      }
      // The dependency provider is required: checkBuilderRequirement throws IllegalStateException
      // if it was never set.
      Preconditions.checkBuilderRequirement(gamesDependencyProvider, GamesDependencyProvider.class);
      return new DaggerFeatureGamesPresentationComponent(gamesFeatureModule, gamesDependencyProvider);
    }

    public Builder gamesDependencyProvider(GamesDependencyProvider gamesDependencyProvider) {
      // Rejects null at once with NullPointerException instead of waiting for build.
      this.gamesDependencyProvider = Preconditions.checkNotNull(gamesDependencyProvider);
      return this;
    }

    public Builder gamesFeatureModule(GamesFeatureModule gamesFeatureModule) {
      this.gamesFeatureModule = Preconditions.checkNotNull(gamesFeatureModule);
      return this;
    }
  }
}
