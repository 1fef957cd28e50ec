/*
 * Assigns the router field of ScreenPaymentsHistoryNavigationImpl from a provider. injectMembers()
 * resolves it and delegates to the static setter that the factory also calls.
 */
package ru.quararo.paymentsHistory.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;

public final class ScreenPaymentsHistoryNavigationImpl_MembersInjector implements MembersInjector<ScreenPaymentsHistoryNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  public ScreenPaymentsHistoryNavigationImpl_MembersInjector(
      Provider<FeatureRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ScreenPaymentsHistoryNavigationImpl> create(
      Provider<FeatureRouter> routerProvider) {
    return new ScreenPaymentsHistoryNavigationImpl_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ScreenPaymentsHistoryNavigationImpl instance) {
    // A router is resolved on each call, so every injected instance gets whatever the provider
    // returns at that moment.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(ScreenPaymentsHistoryNavigationImpl instance,
      FeatureRouter router) {
    instance.router = router;
  }
}
