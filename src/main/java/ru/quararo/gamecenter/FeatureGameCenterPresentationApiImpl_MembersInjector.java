/*
 * Sets the two Provider fields of FeatureGameCenterPresentationApiImpl. Unlike the screen
 * injectors, it hands over the Provider objects themselves without calling get(), so no dependency
 * is resolved during injection. Resolution happens later, on each getBlockGameCenter call. create
 * and the constructor only store the providers.
 */
package ru.quararo.gamecenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.gamecenter.di.ui.blocks.BlockGameCenterDependencyProvider;
import ru.quararo.gamecenter.ui.navigation.BlockGameCenterNavigationImpl;

public final class FeatureGameCenterPresentationApiImpl_MembersInjector implements MembersInjector<FeatureGameCenterPresentationApiImpl> {
  private final Provider<BlockGameCenterDependencyProvider> blockGameCenterProvider;

  private final Provider<BlockGameCenterNavigationImpl> blockGameCenterNavigationProvider;

  public FeatureGameCenterPresentationApiImpl_MembersInjector(
      Provider<BlockGameCenterDependencyProvider> blockGameCenterProvider,
      Provider<BlockGameCenterNavigationImpl> blockGameCenterNavigationProvider) {
    this.blockGameCenterProvider = blockGameCenterProvider;
    this.blockGameCenterNavigationProvider = blockGameCenterNavigationProvider;
  }

  public static MembersInjector<FeatureGameCenterPresentationApiImpl> create(
      Provider<BlockGameCenterDependencyProvider> blockGameCenterProvider,
      Provider<BlockGameCenterNavigationImpl> blockGameCenterNavigationProvider) {
    return new FeatureGameCenterPresentationApiImpl_MembersInjector(blockGameCenterProvider, blockGameCenterNavigationProvider);
  }

  @Override
  public void injectMembers(FeatureGameCenterPresentationApiImpl instance) {
    // Passes the provider itself rather than provider.get(), matching the Provider field type, so
    // each later get() on the instance reaches this same provider.
    injectBlockGameCenterProvider(instance, blockGameCenterProvider);
    injectBlockGameCenterNavigationProvider(instance, blockGameCenterNavigationProvider);
  }

  /**
   * Static so it can be called without an injector instance; it writes the protected field
   * directly, so it must sit in the same package.
   */
  public static void injectBlockGameCenterProvider(FeatureGameCenterPresentationApiImpl instance,
      Provider<BlockGameCenterDependencyProvider> blockGameCenterProvider) {
    instance.blockGameCenterProvider = blockGameCenterProvider;
  }

  public static void injectBlockGameCenterNavigationProvider(
      FeatureGameCenterPresentationApiImpl instance,
      Provider<BlockGameCenterNavigationImpl> blockGameCenterNavigationProvider) {
    instance.blockGameCenterNavigationProvider = blockGameCenterNavigationProvider;
  }
}
