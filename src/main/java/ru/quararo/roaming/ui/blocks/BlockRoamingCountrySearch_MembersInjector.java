/*
 * Fills the block's three injected fields from providers. injectMembers calls get on each provider
 * in the order tracker, interactor, loader, and assigns each result straight to the matching
 * protected field. The static inject methods set a single field on an existing instance, and
 * create simply wraps the constructor.
 */
package ru.quararo.roaming.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.roaming.logic.interactors.InteractorRoamingCountrySearch;
import ru.quararo.roaming.logic.loaders.LoaderRoamingCountryList;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockRoamingCountrySearch_MembersInjector implements MembersInjector<BlockRoamingCountrySearch> {
  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<InteractorRoamingCountrySearch> interactorProvider;

  private final Provider<LoaderRoamingCountryList> loaderProvider;

  public BlockRoamingCountrySearch_MembersInjector(
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<InteractorRoamingCountrySearch> interactorProvider,
      Provider<LoaderRoamingCountryList> loaderProvider) {
    this.trackerProvider = trackerProvider;
    this.interactorProvider = interactorProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<BlockRoamingCountrySearch> create(
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<InteractorRoamingCountrySearch> interactorProvider,
      Provider<LoaderRoamingCountryList> loaderProvider) {
    return new BlockRoamingCountrySearch_MembersInjector(trackerProvider, interactorProvider, loaderProvider);
  }

  public static void injectInteractor(BlockRoamingCountrySearch instance,
      InteractorRoamingCountrySearch interactor) {
    instance.interactor = interactor;
  }

  public static void injectLoader(BlockRoamingCountrySearch instance,
      LoaderRoamingCountryList loader) {
    instance.loader = loader;
  }

  public static void injectTracker(BlockRoamingCountrySearch instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(BlockRoamingCountrySearch instance) {
    // Each get happens at injection time, so the block keeps the resolved instances, not the
    // providers.
    injectTracker(instance, trackerProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectLoader(instance, loaderProvider.get());
  }
}
