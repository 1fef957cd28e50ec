/*
 * Dagger members injector for the interests block. It holds providers for the interactor and
 * tracker. When injecting, it takes one value from each provider and writes it straight into the
 * block's protected fields. The static inject methods each set a single field and can also be
 * called on their own.
 */
package ru.quararo.interests.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.interests.logic.interactors.InteractorInterests;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

@SuppressWarnings({
            "javax.inject.Provider",
            "cast"
        })
public final class BlockInterestsImpl_MembersInjector implements MembersInjector<BlockInterestsImpl> {
  private final Provider<InteractorInterests> interactorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public BlockInterestsImpl_MembersInjector(Provider<InteractorInterests> interactorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.interactorProvider = interactorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BlockInterestsImpl> create(
      Provider<InteractorInterests> interactorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new BlockInterestsImpl_MembersInjector(interactorProvider, trackerProvider);
  }

  @Override
  public void injectMembers(BlockInterestsImpl instance) {
    // The interactor is set before the tracker. Whether the values are shared or fresh depends on
    // the providers.
    injectInteractor(instance, interactorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectInteractor(BlockInterestsImpl instance,
      InteractorInterests interactor) {
    // The direct field write works because this class is in the block's package and the field is
    // protected.
    instance.interactor = interactor;
  }

  public static void injectTracker(BlockInterestsImpl instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
