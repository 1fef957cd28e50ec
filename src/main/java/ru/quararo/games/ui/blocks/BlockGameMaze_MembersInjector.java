/*
 * Fills the injected fields of a BlockGameMaze: the tracker, set through the base class's
 * injector, and a lazy handle to the maze interactor. injectMembers fetches the tracker once per
 * call and wraps the interactor provider in DoubleCheck.lazy. The interactor is therefore created
 * on the first get and returned again on later gets.
 */
package ru.quararo.games.ui.blocks;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.games.logic.interactors.InteractorGameMaze;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockGameMaze_MembersInjector implements MembersInjector<BlockGameMaze> {
  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<InteractorGameMaze> interactorLazyProvider;

  public BlockGameMaze_MembersInjector(Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<InteractorGameMaze> interactorLazyProvider) {
    this.trackerProvider = trackerProvider;
    this.interactorLazyProvider = interactorLazyProvider;
  }

  public static MembersInjector<BlockGameMaze> create(
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<InteractorGameMaze> interactorLazyProvider) {
    return new BlockGameMaze_MembersInjector(trackerProvider, interactorLazyProvider);
  }

  @Override
  public void injectMembers(BlockGameMaze instance) {
    BlockGameBase_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectInteractorLazy(instance, DoubleCheck.lazy(interactorLazyProvider));
  }

  public static void injectInteractorLazy(BlockGameMaze instance,
      Lazy<InteractorGameMaze> interactorLazy) {
    // Writes the protected field directly, which works because this class is in the same package
    // as BlockGameMaze.
    instance.interactorLazy = interactorLazy;
  }
}
