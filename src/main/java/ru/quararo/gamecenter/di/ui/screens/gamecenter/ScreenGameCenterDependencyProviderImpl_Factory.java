/*
 * Builds ScreenGameCenterDependencyProviderImpl for Dagger. get() pulls a
 * GameCenterDependencyProvider from the held Provider and hands it to newInstance, so each get()
 * yields a new instance rather than a shared one. create() wraps a Provider into this factory.
 */
package ru.quararo.gamecenter.di.ui.screens.gamecenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.gamecenter.di.GameCenterDependencyProvider;

public final class ScreenGameCenterDependencyProviderImpl_Factory implements Factory<ScreenGameCenterDependencyProviderImpl> {
  private final Provider<GameCenterDependencyProvider> providerProvider;

  public ScreenGameCenterDependencyProviderImpl_Factory(
      Provider<GameCenterDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenGameCenterDependencyProviderImpl get() {
    // The wrapped provider is resolved on each get() call, not when the factory is constructed.
    return newInstance(providerProvider.get());
  }

  public static ScreenGameCenterDependencyProviderImpl_Factory create(
      Provider<GameCenterDependencyProvider> providerProvider) {
    return new ScreenGameCenterDependencyProviderImpl_Factory(providerProvider);
  }

  public static ScreenGameCenterDependencyProviderImpl newInstance(
      GameCenterDependencyProvider provider) {
    return new ScreenGameCenterDependencyProviderImpl(provider);
  }
}
