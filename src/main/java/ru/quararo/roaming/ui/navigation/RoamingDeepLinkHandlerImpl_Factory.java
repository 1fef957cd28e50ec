/*
 * Builds RoamingDeepLinkHandlerImpl. get resolves the dependency provider, runs the constructor,
 * and then sets the two screen Provider fields. Those Providers are handed over unresolved, so a
 * screen is created only when a link is handled. Because the fields are set after the constructor
 * returns, the handler keeps this factory's providers, replacing whatever was assigned during
 * construction.
 */
package ru.quararo.roaming.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.ui.screens.ScreenRoaming;
import ru.quararo.roaming.ui.screens.ScreenRoamingSavings;

public final class RoamingDeepLinkHandlerImpl_Factory implements Factory<RoamingDeepLinkHandlerImpl> {
  private final Provider<RoamingDependencyProvider> providerProvider;

  private final Provider<ScreenRoaming> screenRoamingProvider;

  private final Provider<ScreenRoamingSavings> screenRoamingSavingsProvider;

  public RoamingDeepLinkHandlerImpl_Factory(
      Provider<RoamingDependencyProvider> providerProvider,
      Provider<ScreenRoaming> screenRoamingProvider,
      Provider<ScreenRoamingSavings> screenRoamingSavingsProvider) {
    this.providerProvider = providerProvider;
    this.screenRoamingProvider = screenRoamingProvider;
    this.screenRoamingSavingsProvider = screenRoamingSavingsProvider;
  }

  public static RoamingDeepLinkHandlerImpl_Factory create(
      Provider<RoamingDependencyProvider> providerProvider,
      Provider<ScreenRoaming> screenRoamingProvider,
      Provider<ScreenRoamingSavings> screenRoamingSavingsProvider) {
    return new RoamingDeepLinkHandlerImpl_Factory(providerProvider, screenRoamingProvider, screenRoamingSavingsProvider);
  }

  /**
   * Runs only the constructor; the screen Provider fields are set afterwards by get.
   */
  public static RoamingDeepLinkHandlerImpl newInstance(RoamingDependencyProvider provider) {
    return new RoamingDeepLinkHandlerImpl(provider);
  }

  @Override
  public RoamingDeepLinkHandlerImpl get() {
    RoamingDeepLinkHandlerImpl instance = newInstance(providerProvider.get());
    // Passes the Provider objects themselves, not screens resolved from them.
    RoamingDeepLinkHandlerImpl_MembersInjector.injectScreenRoaming(instance, screenRoamingProvider);
    RoamingDeepLinkHandlerImpl_MembersInjector.injectScreenRoamingSavings(instance, screenRoamingSavingsProvider);
    return instance;
  }
}
