/*
 * Dagger factory for ScreenPartnerGameNavigationImpl that holds only a Provider of the dependency
 * provider and resolves it again on each get().
 */
package ru.quararo.gamecenter.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.gamecenter.di.GameCenterDependencyProvider;

public final class ScreenPartnerGameNavigationImpl_Factory implements Factory<ScreenPartnerGameNavigationImpl> {
  private final Provider<GameCenterDependencyProvider> providerProvider;

  public ScreenPartnerGameNavigationImpl_Factory(
      Provider<GameCenterDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPartnerGameNavigationImpl get() {
    // Each call builds a new navigation object. Whether the dependency provider behind it is
    // shared depends on how providerProvider is bound.
    return newInstance(providerProvider.get());
  }

  public static ScreenPartnerGameNavigationImpl_Factory create(
      Provider<GameCenterDependencyProvider> providerProvider) {
    return new ScreenPartnerGameNavigationImpl_Factory(providerProvider);
  }

  public static ScreenPartnerGameNavigationImpl newInstance(
      GameCenterDependencyProvider provider) {
    return new ScreenPartnerGameNavigationImpl(provider);
  }
}
