/*
 * Injects a ScreenGameMain with dependencies that all trace back to the one
 * ScreenGameMainDependencyProvider passed to the Builder. inject delegates to
 * injectScreenGameMain, which sets the status bar color provider, the tracker and a
 * LoaderGameMain. The loader sits on top of a chain of repository, request strategy and remote
 * service, and that chain ends at the provider's dataApi. Nothing is cached, so each inject call
 * builds a new loader and a new chain. Each value read from the provider goes through
 * checkNotNullFromComponent, which throws NullPointerException if the provider returns null.
 */
package ru.quararo.games.di.ui.screens.gamemain;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.games.logic.loaders.LoaderGameMain;
import ru.quararo.games.storage.repository.GameRepositoryImpl;
import ru.quararo.games.storage.repository.mappers.GameMapper;
import ru.quararo.games.storage.repository.remote.GamesRemoteServiceImpl;
import ru.quararo.games.storage.repository.strategies.GameRequestStrategy;
import ru.quararo.games.ui.screens.ScreenGameMain;
import ru.quararo.games.ui.screens.ScreenGameMain_MembersInjector;

public final class DaggerScreenGameMainComponent implements ScreenGameMainComponent {
  private final ScreenGameMainDependencyProvider screenGameMainDependencyProvider;

  private final DaggerScreenGameMainComponent screenGameMainComponent = this;

  private DaggerScreenGameMainComponent(ScreenGameMainDependencyProvider screenGameMainDependencyProviderParam) {
    this.screenGameMainDependencyProvider = screenGameMainDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new repository, strategy and remote service are built on every call, so two injected screens
   * never share them.
   */
  private GameRepositoryImpl gameRepositoryImpl() {
    return new GameRepositoryImpl(gameRequestStrategy());
  }

  private GameRequestStrategy gameRequestStrategy() {
    // GameMapper needs no outside input, so it is built in place rather than taken from the
    // provider.
    return new GameRequestStrategy(gamesRemoteServiceImpl(), new GameMapper());
  }

  private GamesRemoteServiceImpl gamesRemoteServiceImpl() {
    return new GamesRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenGameMainDependencyProvider.dataApi()));
  }

  private ScreenGameMain injectScreenGameMain(ScreenGameMain instance) {
    // The status bar color is set through the injector of the ScreenFeature supertype, and the
    // tracker and loader through the injector of ScreenGameMain, so one call fills fields declared
    // at both levels.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenGameMainDependencyProvider.statusBarColor()));
    ScreenGameMain_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenGameMainDependencyProvider.trackerApi()));
    ScreenGameMain_MembersInjector.injectLoaderGameMain(instance, loaderGameMain());
    return instance;
  }

  private LoaderGameMain loaderGameMain() {
    // The loader combines the repository chain with profile and loyalty access from the provider.
    // A null from either provider call fails here, before the loader is built.
    return new LoaderGameMain(gameRepositoryImpl(), Preconditions.checkNotNullFromComponent(screenGameMainDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(screenGameMainDependencyProvider.loyaltyApi()));
  }

  @Override
  public void inject(ScreenGameMain screen) {
    injectScreenGameMain(screen);
  }

  public static final class Builder {
    private ScreenGameMainDependencyProvider screenGameMainDependencyProvider;

    private Builder() {
    }

    public Builder screenGameMainDependencyProvider(
        ScreenGameMainDependencyProvider screenGameMainDependencyProvider) {
      // A null provider is rejected here at once rather than later in build.
      this.screenGameMainDependencyProvider = Preconditions.checkNotNull(screenGameMainDependencyProvider);
      return this;
    }

    public ScreenGameMainComponent build() {
      // Throws IllegalStateException if the provider setter was never called, so a component never
      // exists without its provider.
      Preconditions.checkBuilderRequirement(screenGameMainDependencyProvider, ScreenGameMainDependencyProvider.class);
      return new DaggerScreenGameMainComponent(screenGameMainDependencyProvider);
    }
  }
}
