/*
 * Builds BlockInterestsNavigationImpl from two providers. get() resolves the dependency provider
 * on every call but passes the ScreenInterests provider through unresolved, so a screen is only
 * obtained when interests() runs. create wraps the two providers in a reusable factory, and
 * newInstance calls the constructor directly; get() delegates to newInstance.
 */
package ru.quararo.interests.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.interests.di.InterestsDependencyProvider;
import ru.quararo.interests.ui.screens.ScreenInterests;

public final class BlockInterestsNavigationImpl_Factory implements Factory<BlockInterestsNavigationImpl> {
  private final Provider<InterestsDependencyProvider> providerProvider;

  private final Provider<ScreenInterests> screenInterestsProvider;

  public BlockInterestsNavigationImpl_Factory(
      Provider<InterestsDependencyProvider> providerProvider,
      Provider<ScreenInterests> screenInterestsProvider) {
    this.providerProvider = providerProvider;
    this.screenInterestsProvider = screenInterestsProvider;
  }

  @Override
  public BlockInterestsNavigationImpl get() {
    return newInstance(providerProvider.get(), screenInterestsProvider);
  }

  public static BlockInterestsNavigationImpl_Factory create(
      Provider<InterestsDependencyProvider> providerProvider,
      Provider<ScreenInterests> screenInterestsProvider) {
    return new BlockInterestsNavigationImpl_Factory(providerProvider, screenInterestsProvider);
  }

  public static BlockInterestsNavigationImpl newInstance(InterestsDependencyProvider provider,
      Provider<ScreenInterests> screenInterests) {
    return new BlockInterestsNavigationImpl(provider, screenInterests);
  }
}
