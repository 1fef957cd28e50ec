/*
 * A Dagger MembersInjector for FeatureInterestsPresentationApiImpl that stores the Provider
 * objects themselves in the instance, instead of values taken from them. Because get() is never
 * called here, nothing behind those Providers is created at injection time; creation is deferred
 * to each getBlockInterests call.
 */
package ru.quararo.interests;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.interests.di.ui.blocks.BlockInterestsDependencyProvider;
import ru.quararo.interests.ui.navigation.BlockInterestsNavigationImpl;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureInterestsPresentationApiImpl_MembersInjector implements MembersInjector<FeatureInterestsPresentationApiImpl> {
  private final Provider<BlockInterestsDependencyProvider> blockInterestsProvider;

  private final Provider<BlockInterestsNavigationImpl> blockInterestsNavigationProvider;

  public FeatureInterestsPresentationApiImpl_MembersInjector(
      Provider<BlockInterestsDependencyProvider> blockInterestsProvider,
      Provider<BlockInterestsNavigationImpl> blockInterestsNavigationProvider) {
    this.blockInterestsProvider = blockInterestsProvider;
    this.blockInterestsNavigationProvider = blockInterestsNavigationProvider;
  }

  // A static factory that wraps the constructor, taking the same two Providers in the same order.
  public static MembersInjector<FeatureInterestsPresentationApiImpl> create(
      Provider<BlockInterestsDependencyProvider> blockInterestsProvider,
      Provider<BlockInterestsNavigationImpl> blockInterestsNavigationProvider) {
    return new FeatureInterestsPresentationApiImpl_MembersInjector(blockInterestsProvider, blockInterestsNavigationProvider);
  }

  @Override
  public void injectMembers(FeatureInterestsPresentationApiImpl instance) {
    // Both Providers are passed through unchanged, so the instance and this injector share the
    // same Provider objects.
    injectBlockInterestsProvider(instance, blockInterestsProvider);
    injectBlockInterestsNavigationProvider(instance, blockInterestsNavigationProvider);
  }

  // Assigns the protected field directly, which is allowed because this class shares the target's
  // package.
  public static void injectBlockInterestsProvider(FeatureInterestsPresentationApiImpl instance,
      Provider<BlockInterestsDependencyProvider> blockInterestsProvider) {
    instance.blockInterestsProvider = blockInterestsProvider;
  }

  // Works like injectBlockInterestsProvider, but for the navigation Provider; it is static so it
  // can be called without an injector instance.
  public static void injectBlockInterestsNavigationProvider(
      FeatureInterestsPresentationApiImpl instance,
      Provider<BlockInterestsNavigationImpl> blockInterestsNavigationProvider) {
    instance.blockInterestsNavigationProvider = blockInterestsNavigationProvider;
  }
}
