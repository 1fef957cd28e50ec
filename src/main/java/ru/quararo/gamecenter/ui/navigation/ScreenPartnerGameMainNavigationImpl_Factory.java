/*
 * Builds ScreenPartnerGameMainNavigationImpl for Dagger from two providers. get() resolves the
 * dependency provider at once but passes the ScreenPartnerGame Provider through unresolved, so a
 * game screen is only requested later, when the navigation opens one.
 */
package ru.quararo.gamecenter.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.gamecenter.di.GameCenterDependencyProvider;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGame;

public final class ScreenPartnerGameMainNavigationImpl_Factory implements Factory<ScreenPartnerGameMainNavigationImpl> {
  private final Provider<GameCenterDependencyProvider> providerProvider;

  private final Provider<ScreenPartnerGame> screenPartnerGameProvider;

  public ScreenPartnerGameMainNavigationImpl_Factory(
      Provider<GameCenterDependencyProvider> providerProvider,
      Provider<ScreenPartnerGame> screenPartnerGameProvider) {
    this.providerProvider = providerProvider;
    this.screenPartnerGameProvider = screenPartnerGameProvider;
  }

  @Override
  public ScreenPartnerGameMainNavigationImpl get() {
    // Two get() calls resolve providerProvider twice and build two separate navigation objects,
    // because nothing is cached here.
    return newInstance(providerProvider.get(), screenPartnerGameProvider);
  }

  public static ScreenPartnerGameMainNavigationImpl_Factory create(
      Provider<GameCenterDependencyProvider> providerProvider,
      Provider<ScreenPartnerGame> screenPartnerGameProvider) {
    return new ScreenPartnerGameMainNavigationImpl_Factory(providerProvider, screenPartnerGameProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold a resolved
   * dependency provider.
   */
  public static ScreenPartnerGameMainNavigationImpl newInstance(
      GameCenterDependencyProvider provider, Provider<ScreenPartnerGame> screenPartnerGame) {
    return new ScreenPartnerGameMainNavigationImpl(provider, screenPartnerGame);
  }
}
