/*
 * Builds ScreenPartnerGameDependencyProviderImpl for Dagger. get() pulls a
 * GameCenterDependencyProvider from the held Provider and passes it to newInstance, so every get()
 * returns a new instance. create() is the static entry point that wraps a Provider into this
 * factory.
 */
package ru.quararo.gamecenter.di.ui.screens.partnergame;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.gamecenter.di.GameCenterDependencyProvider;

public final class ScreenPartnerGameDependencyProviderImpl_Factory implements Factory<ScreenPartnerGameDependencyProviderImpl> {
  private final Provider<GameCenterDependencyProvider> providerProvider;

  public ScreenPartnerGameDependencyProviderImpl_Factory(
      Provider<GameCenterDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPartnerGameDependencyProviderImpl get() {
    // The wrapped provider is resolved on each get() call, not when the factory is constructed.
    return newInstance(providerProvider.get());
  }

  public static ScreenPartnerGameDependencyProviderImpl_Factory create(
      Provider<GameCenterDependencyProvider> providerProvider) {
    return new ScreenPartnerGameDependencyProviderImpl_Factory(providerProvider);
  }

  public static ScreenPartnerGameDependencyProviderImpl newInstance(
      GameCenterDependencyProvider provider) {
    return new ScreenPartnerGameDependencyProviderImpl(provider);
  }
}
