/*
 * Injects a ScreenGameMaze with the status bar color provider and tracker from the
 * ScreenGameMazeDependencyProvider given to the Builder. Nothing else is set on the screen, and
 * the component holds no state beyond that provider. Each provider value is null-checked and
 * throws NullPointerException if missing.
 */
package ru.quararo.games.di.ui.screens.gamemaze;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.games.ui.screens.ScreenGameBase_MembersInjector;
import ru.quararo.games.ui.screens.ScreenGameMaze;

public final class DaggerScreenGameMazeComponent implements ScreenGameMazeComponent {
  private final ScreenGameMazeDependencyProvider screenGameMazeDependencyProvider;

  private final DaggerScreenGameMazeComponent screenGameMazeComponent = this;

  private DaggerScreenGameMazeComponent(ScreenGameMazeDependencyProvider screenGameMazeDependencyProviderParam) {
    this.screenGameMazeDependencyProvider = screenGameMazeDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ScreenGameMaze injectScreenGameMaze(ScreenGameMaze instance) {
    // The status bar color is set through the ScreenFeature injector and the tracker through the
    // injector named for ScreenGameBase, so both fields are filled from supertype-level injectors.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenGameMazeDependencyProvider.statusBarColor()));
    ScreenGameBase_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenGameMazeDependencyProvider.trackerApi()));
    return instance;
  }

  @Override
  public void inject(ScreenGameMaze screen) {
    injectScreenGameMaze(screen);
  }

  public static final class Builder {
    private ScreenGameMazeDependencyProvider screenGameMazeDependencyProvider;

    private Builder() {
    }

    public Builder screenGameMazeDependencyProvider(
        ScreenGameMazeDependencyProvider screenGameMazeDependencyProvider) {
      // A null provider fails here at once.
      this.screenGameMazeDependencyProvider = Preconditions.checkNotNull(screenGameMazeDependencyProvider);
      return this;
    }

    public ScreenGameMazeComponent build() {
      // Throws IllegalStateException if no provider was set, so a component cannot be built
      // without one.
      Preconditions.checkBuilderRequirement(screenGameMazeDependencyProvider, ScreenGameMazeDependencyProvider.class);
      return new DaggerScreenGameMazeComponent(screenGameMazeDependencyProvider);
    }
  }
}
