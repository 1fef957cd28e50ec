/*
 * Builds BlockProfileHeaderDependencyProviderImpl instances for Dagger. get resolves the feature
 * provider at once, but it passes the ScreenProfile Provider on unresolved, because the
 * constructor takes a Provider for that argument.
 */
package ru.quararo.profile.impl.di.ui.blocks;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.impl.di.ProfileDependencyProvider;
import ru.quararo.profile.impl.ui.screens.ScreenProfile;

public final class BlockProfileHeaderDependencyProviderImpl_Factory implements Factory<BlockProfileHeaderDependencyProviderImpl> {
  private final Provider<ProfileDependencyProvider> providerProvider;

  private final Provider<ScreenProfile> screenProfileProvider;

  public BlockProfileHeaderDependencyProviderImpl_Factory(
      Provider<ProfileDependencyProvider> providerProvider,
      Provider<ScreenProfile> screenProfileProvider) {
    this.providerProvider = providerProvider;
    this.screenProfileProvider = screenProfileProvider;
  }

  @Override
  public BlockProfileHeaderDependencyProviderImpl get() {
    // providerProvider is resolved here. screenProfileProvider is handed over as it is, so the
    // screen is only fetched when the header is clicked.
    return newInstance(providerProvider.get(), screenProfileProvider);
  }

  public static BlockProfileHeaderDependencyProviderImpl_Factory create(
      Provider<ProfileDependencyProvider> providerProvider,
      Provider<ScreenProfile> screenProfileProvider) {
    return new BlockProfileHeaderDependencyProviderImpl_Factory(providerProvider, screenProfileProvider);
  }

  /**
   * Static path for a caller that already holds the resolved feature provider.
   */
  public static BlockProfileHeaderDependencyProviderImpl newInstance(
      ProfileDependencyProvider provider, Provider<ScreenProfile> screenProfile) {
    return new BlockProfileHeaderDependencyProviderImpl(provider, screenProfile);
  }
}
