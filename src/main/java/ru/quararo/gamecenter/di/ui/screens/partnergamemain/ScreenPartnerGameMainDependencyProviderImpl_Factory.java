/*
 * Builds ScreenPartnerGameMainDependencyProviderImpl for Dagger. get() pulls a
 * GameCenterDependencyProvider from the held Provider and hands it to newInstance, so each call
 * creates a separate instance. create() and newInstance offer static entry points for wrapping a
 * Provider or constructing directly.
 */
package ru.quararo.gamecenter.di.ui.screens.partnergamemain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.gamecenter.di.GameCenterDependencyProvider;

public final class ScreenPartnerGameMainDependencyProviderImpl_Factory implements Factory<ScreenPartnerGameMainDependencyProviderImpl> {
  private final Provider<GameCenterDependencyProvider> providerProvider;

  public ScreenPartnerGameMainDependencyProviderImpl_Factory(
      Provider<GameCenterDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPartnerGameMainDependencyProviderImpl get() {
    // The wrapped provider is resolved on each get() call, not when the factory is constructed.
    return newInstance(providerProvider.get());
  }

  public static ScreenPartnerGameMainDependencyProviderImpl_Factory create(
      Provider<GameCenterDependencyProvider> providerProvider) {
    return new ScreenPartnerGameMainDependencyProviderImpl_Factory(providerProvider);
  }

  public static ScreenPartnerGameMainDependencyProviderImpl newInstance(
      GameCenterDependencyProvider provider) {
    return new ScreenPartnerGameMainDependencyProviderImpl(provider);
  }
}
