/*
 * Supplies ScreenGameMainDependencyProviderImpl instances to the injection graph. Each get call
 * pulls a GamesDependencyProvider from the wrapped Provider and builds a new adapter around it.
 */
package ru.quararo.games.di.ui.screens.gamemain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.games.di.GamesDependencyProvider;

public final class ScreenGameMainDependencyProviderImpl_Factory implements Factory<ScreenGameMainDependencyProviderImpl> {
  private final Provider<GamesDependencyProvider> providerProvider;

  public ScreenGameMainDependencyProviderImpl_Factory(
      Provider<GamesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenGameMainDependencyProviderImpl get() {
    // No instance is kept, so every get returns a distinct adapter.
    return newInstance(providerProvider.get());
  }

  public static ScreenGameMainDependencyProviderImpl_Factory create(
      Provider<GamesDependencyProvider> providerProvider) {
    return new ScreenGameMainDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Lets callers that already hold a GamesDependencyProvider build the adapter without going
   * through a Provider.
   */
  public static ScreenGameMainDependencyProviderImpl newInstance(GamesDependencyProvider provider) {
    return new ScreenGameMainDependencyProviderImpl(provider);
  }
}
