/*
 * Builds ScreenPaymentsHistoryNewDesignNavigationImpl for the Dagger graph from one provider.
 * get() resolves that provider and calls the constructor through newInstance(), with no member
 * injection afterwards.
 */
package ru.quararo.paymentsHistory.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;

public final class ScreenPaymentsHistoryNewDesignNavigationImpl_Factory implements Factory<ScreenPaymentsHistoryNewDesignNavigationImpl> {
  private final Provider<PaymentsHistoryDependencyProvider> providerProvider;

  public ScreenPaymentsHistoryNewDesignNavigationImpl_Factory(
      Provider<PaymentsHistoryDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenPaymentsHistoryNewDesignNavigationImpl get() {
    // Each call resolves the dependency provider anew and constructs a separate navigation object.
    return newInstance(providerProvider.get());
  }

  /**
   * Stores the provider and resolves nothing until get().
   */
  public static ScreenPaymentsHistoryNewDesignNavigationImpl_Factory create(
      Provider<PaymentsHistoryDependencyProvider> providerProvider) {
    return new ScreenPaymentsHistoryNewDesignNavigationImpl_Factory(providerProvider);
  }

  public static ScreenPaymentsHistoryNewDesignNavigationImpl newInstance(
      PaymentsHistoryDependencyProvider provider) {
    return new ScreenPaymentsHistoryNewDesignNavigationImpl(provider);
  }
}
