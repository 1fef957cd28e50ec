/*
 * Dagger factory for InteractorGameMaze: get() takes a SpGames from the provider on each call and
 * passes it to the constructor, while create and newInstance are static entry points.
 */
package ru.quararo.games.logic.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.games.storage.sp.adapters.SpGames;

public final class InteractorGameMaze_Factory implements Factory<InteractorGameMaze> {
  private final Provider<SpGames> spGamesProvider;

  public InteractorGameMaze_Factory(Provider<SpGames> spGamesProvider) {
    this.spGamesProvider = spGamesProvider;
  }

  @Override
  public InteractorGameMaze get() {
    return newInstance(spGamesProvider.get());
  }

  public static InteractorGameMaze_Factory create(Provider<SpGames> spGamesProvider) {
    return new InteractorGameMaze_Factory(spGamesProvider);
  }

  public static InteractorGameMaze newInstance(SpGames spGames) {
    return new InteractorGameMaze(spGames);
  }
}
