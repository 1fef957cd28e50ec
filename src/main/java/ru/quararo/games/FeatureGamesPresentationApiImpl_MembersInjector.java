/*
 * Dagger members injector for FeatureGamesPresentationApiImpl that stores two Provider objects,
 * not their values, in the instance's fields. Because the providers themselves are handed over,
 * injection creates nothing, and the objects are built later when the instance calls get(). The
 * static inject methods let a component assign each field without creating this injector, and
 * DaggerFeatureGamesPresentationComponent uses them this way.
 */
package ru.quararo.games;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.games.di.ui.blocks.offersgame.BlockOffersGameDependencyProvider;
import ru.quararo.games.ui.navigation.BlockOffersGameNavigationImpl;

public final class FeatureGamesPresentationApiImpl_MembersInjector implements MembersInjector<FeatureGamesPresentationApiImpl> {
  private final Provider<BlockOffersGameDependencyProvider> blockOffersGameProvider;

  private final Provider<BlockOffersGameNavigationImpl> blockOffersGameNavigationProvider;

  public FeatureGamesPresentationApiImpl_MembersInjector(
      Provider<BlockOffersGameDependencyProvider> blockOffersGameProvider,
      Provider<BlockOffersGameNavigationImpl> blockOffersGameNavigationProvider) {
    this.blockOffersGameProvider = blockOffersGameProvider;
    this.blockOffersGameNavigationProvider = blockOffersGameNavigationProvider;
  }

  public static MembersInjector<FeatureGamesPresentationApiImpl> create(
      Provider<BlockOffersGameDependencyProvider> blockOffersGameProvider,
      Provider<BlockOffersGameNavigationImpl> blockOffersGameNavigationProvider) {
    return new FeatureGamesPresentationApiImpl_MembersInjector(blockOffersGameProvider, blockOffersGameNavigationProvider);
  }

  @Override
  public void injectMembers(FeatureGamesPresentationApiImpl instance) {
    // The two assignments are independent of each other, so their order does not matter.
    injectBlockOffersGameProvider(instance, blockOffersGameProvider);
    injectBlockOffersGameNavigationProvider(instance, blockOffersGameNavigationProvider);
  }

  /**
   * Writes the field directly and stores whatever provider it receives, null included.
   */
  public static void injectBlockOffersGameProvider(FeatureGamesPresentationApiImpl instance,
      Provider<BlockOffersGameDependencyProvider> blockOffersGameProvider) {
    instance.blockOffersGameProvider = blockOffersGameProvider;
  }

  public static void injectBlockOffersGameNavigationProvider(
      FeatureGamesPresentationApiImpl instance,
      Provider<BlockOffersGameNavigationImpl> blockOffersGameNavigationProvider) {
    instance.blockOffersGameNavigationProvider = blockOffersGameNavigationProvider;
  }
}
