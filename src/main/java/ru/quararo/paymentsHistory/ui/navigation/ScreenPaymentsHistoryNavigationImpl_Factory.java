/*
 * Builds ScreenPaymentsHistoryNavigationImpl for the Dagger graph. get() resolves the dependency
 * provider for the constructor, then resolves a FeatureRouter and assigns it through the members
 * injector's static setter.
 */
package ru.quararo.paymentsHistory.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;

public final class ScreenPaymentsHistoryNavigationImpl_Factory implements Factory<ScreenPaymentsHistoryNavigationImpl> {
  private final Provider<PaymentsHistoryDependencyProvider> providerProvider;

  private final Provider<FeatureRouter> routerProvider;

  public ScreenPaymentsHistoryNavigationImpl_Factory(
      Provider<PaymentsHistoryDependencyProvider> providerProvider,
      Provider<FeatureRouter> routerProvider) {
    this.providerProvider = providerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ScreenPaymentsHistoryNavigationImpl get() {
    ScreenPaymentsHistoryNavigationImpl instance = newInstance(providerProvider.get());
    // Must follow construction. Until this line the router field is unset, and finish() or
    // openBill() would have no router to call.
    ScreenPaymentsHistoryNavigationImpl_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static ScreenPaymentsHistoryNavigationImpl_Factory create(
      Provider<PaymentsHistoryDependencyProvider> providerProvider,
      Provider<FeatureRouter> routerProvider) {
    return new ScreenPaymentsHistoryNavigationImpl_Factory(providerProvider, routerProvider);
  }

  /**
   * Constructor call only; an instance built this way still needs injectRouter before use.
   */
  public static ScreenPaymentsHistoryNavigationImpl newInstance(
      PaymentsHistoryDependencyProvider provider) {
    return new ScreenPaymentsHistoryNavigationImpl(provider);
  }
}
