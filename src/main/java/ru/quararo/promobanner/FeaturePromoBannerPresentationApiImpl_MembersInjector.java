/*
 * Stores two Providers and, in injectMembers, assigns them unchanged to the fields of
 * FeaturePromoBannerPresentationApiImpl. Unlike the data-side injector, there is no DoubleCheck
 * wrapping, so the target reaches the bindings directly on each get(). The static inject methods
 * only assign a field and can be used alone.
 */
package ru.quararo.promobanner;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.promobanner.di.ui.blocks.BlockPromoBannerDependencyProvider;
import ru.quararo.promobanner.ui.navigation.BlockPromoBannerNavigationImpl;

public final class FeaturePromoBannerPresentationApiImpl_MembersInjector implements MembersInjector<FeaturePromoBannerPresentationApiImpl> {
  /**
   * This is kept as a Provider and injected as-is, not resolved to a value during injection.
   */
  private final Provider<BlockPromoBannerDependencyProvider> blockPromoBannerProvider;

  private final Provider<BlockPromoBannerNavigationImpl> blockPromoBannerNavigationProvider;

  /**
   * The constructor only stores references; nothing is resolved until the target calls get().
   */
  public FeaturePromoBannerPresentationApiImpl_MembersInjector(
      Provider<BlockPromoBannerDependencyProvider> blockPromoBannerProvider,
      Provider<BlockPromoBannerNavigationImpl> blockPromoBannerNavigationProvider) {
    this.blockPromoBannerProvider = blockPromoBannerProvider;
    this.blockPromoBannerNavigationProvider = blockPromoBannerNavigationProvider;
  }

  /**
   * This is a static factory that forwards to the constructor with the same argument order.
   */
  public static MembersInjector<FeaturePromoBannerPresentationApiImpl> create(
      Provider<BlockPromoBannerDependencyProvider> blockPromoBannerProvider,
      Provider<BlockPromoBannerNavigationImpl> blockPromoBannerNavigationProvider) {
    return new FeaturePromoBannerPresentationApiImpl_MembersInjector(blockPromoBannerProvider, blockPromoBannerNavigationProvider);
  }

  @Override
  public void injectMembers(FeaturePromoBannerPresentationApiImpl instance) {
    // The provider objects themselves are handed over, so no dependency is created during
    // injection.
    injectBlockPromoBannerProvider(instance, blockPromoBannerProvider);
    injectBlockPromoBannerNavigationProvider(instance, blockPromoBannerNavigationProvider);
  }

  /**
   * This replaces the target's provider field with the given one.
   */
  public static void injectBlockPromoBannerProvider(FeaturePromoBannerPresentationApiImpl instance,
      Provider<BlockPromoBannerDependencyProvider> blockPromoBannerProvider) {
    instance.blockPromoBannerProvider = blockPromoBannerProvider;
  }

  /**
   * This works like the method above but for the navigation provider field.
   */
  public static void injectBlockPromoBannerNavigationProvider(
      FeaturePromoBannerPresentationApiImpl instance,
      Provider<BlockPromoBannerNavigationImpl> blockPromoBannerNavigationProvider) {
    instance.blockPromoBannerNavigationProvider = blockPromoBannerNavigationProvider;
  }
}
