/*
 * Dagger members injector that sets the tracker field of a BlockGameBase from a provider.
 * injectMembers takes one instance from the provider per call and passes it to injectTracker,
 * which a component can also call directly.
 */
package ru.quararo.games.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.games.logic.interactors.InteractorGameBase;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockGameBase_MembersInjector<C extends InteractorGameBase.GameBaseCallback,I extends InteractorGameBase<C>> implements MembersInjector<BlockGameBase<C,I>> {
  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public BlockGameBase_MembersInjector(Provider<FeatureTrackerDataApi> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static <C extends InteractorGameBase.GameBaseCallback,I extends InteractorGameBase<C>> MembersInjector<BlockGameBase<C,I>> create(
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new BlockGameBase_MembersInjector<C,I>(trackerProvider);
  }

  @Override
  public void injectMembers(BlockGameBase<C,I> instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static <C extends InteractorGameBase.GameBaseCallback,I extends InteractorGameBase<C>> void injectTracker(BlockGameBase<C,I> instance,
      FeatureTrackerDataApi tracker) {
    // Writes the protected field directly, which works because this class is in the same package
    // as BlockGameBase.
    instance.tracker = tracker;
  }
}
