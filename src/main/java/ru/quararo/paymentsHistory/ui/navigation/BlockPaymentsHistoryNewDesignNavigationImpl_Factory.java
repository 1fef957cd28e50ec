/*
 * Builds BlockPaymentsHistoryNewDesignNavigationImpl for the Dagger graph. create() stores two
 * providers. get() resolves the dependency provider and hands the screen provider on unresolved.
 * newInstance() is the plain constructor call that get() ends in.
 */
package ru.quararo.paymentsHistory.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistoryNewDesign;

public final class BlockPaymentsHistoryNewDesignNavigationImpl_Factory implements Factory<BlockPaymentsHistoryNewDesignNavigationImpl> {
  /**
   * Resolved on every get(), and get() builds a new navigation object each time, so each call uses
   * whatever instance this provider returns.
   */
  private final Provider<PaymentsHistoryDependencyProvider> providerProvider;

  private final Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider;

  public BlockPaymentsHistoryNewDesignNavigationImpl_Factory(
      Provider<PaymentsHistoryDependencyProvider> providerProvider,
      Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider) {
    this.providerProvider = providerProvider;
    this.screenPaymentsHistoryNewDesignProvider = screenPaymentsHistoryNewDesignProvider;
  }

  @Override
  public BlockPaymentsHistoryNewDesignNavigationImpl get() {
    // The screen provider is passed as-is, not resolved, so the navigation object can ask it for a
    // screen on each history() call.
    return newInstance(providerProvider.get(), screenPaymentsHistoryNewDesignProvider);
  }

  public static BlockPaymentsHistoryNewDesignNavigationImpl_Factory create(
      Provider<PaymentsHistoryDependencyProvider> providerProvider,
      Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider) {
    return new BlockPaymentsHistoryNewDesignNavigationImpl_Factory(providerProvider, screenPaymentsHistoryNewDesignProvider);
  }

  public static BlockPaymentsHistoryNewDesignNavigationImpl newInstance(
      PaymentsHistoryDependencyProvider provider,
      Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider) {
    return new BlockPaymentsHistoryNewDesignNavigationImpl(provider, screenPaymentsHistoryNewDesignProvider);
  }
}
