/*
 * Creates SpendingDeepLinkHandlerImpl and then sets its five Provider fields from the Providers
 * passed to create. get resolves only the dependency provider and builds the handler with it. It
 * then assigns the screen and SpSpending Providers themselves rather than values taken from them,
 * so screens are still obtained lazily when a link is handled. The handler's constructor already
 * injects these fields through its own component; the assignments in get run afterwards and
 * replace them.
 */
package ru.quararo.spending.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.storage.sp.SpSpending;
import ru.quararo.spending.ui.screens.ScreenSpending;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderBill;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderForm;
import ru.quararo.spending.ui.screens.ScreenSpendingTransactions;

public final class SpendingDeepLinkHandlerImpl_Factory implements Factory<SpendingDeepLinkHandlerImpl> {
  /**
   * Read once per get call; every other Provider is stored on the handler as it is.
   */
  private final Provider<SpendingDependencyProvider> providerProvider;

  private final Provider<ScreenSpending> screenSpendingProvider;

  private final Provider<ScreenSpendingOrderForm> screenSpendingOrderFormProvider;

  private final Provider<ScreenSpendingOrderBill> screenSpendingOrderBillProvider;

  private final Provider<ScreenSpendingTransactions> screenSpendingTransactionsProvider;

  private final Provider<SpSpending> spSpendingProvider;

  /**
   * Only keeps references; no Provider is read until get runs.
   */
  public SpendingDeepLinkHandlerImpl_Factory(Provider<SpendingDependencyProvider> providerProvider,
      Provider<ScreenSpending> screenSpendingProvider,
      Provider<ScreenSpendingOrderForm> screenSpendingOrderFormProvider,
      Provider<ScreenSpendingOrderBill> screenSpendingOrderBillProvider,
      Provider<ScreenSpendingTransactions> screenSpendingTransactionsProvider,
      Provider<SpSpending> spSpendingProvider) {
    this.providerProvider = providerProvider;
    this.screenSpendingProvider = screenSpendingProvider;
    this.screenSpendingOrderFormProvider = screenSpendingOrderFormProvider;
    this.screenSpendingOrderBillProvider = screenSpendingOrderBillProvider;
    this.screenSpendingTransactionsProvider = screenSpendingTransactionsProvider;
    this.spSpendingProvider = spSpendingProvider;
  }

  public static SpendingDeepLinkHandlerImpl_Factory create(
      Provider<SpendingDependencyProvider> providerProvider,
      Provider<ScreenSpending> screenSpendingProvider,
      Provider<ScreenSpendingOrderForm> screenSpendingOrderFormProvider,
      Provider<ScreenSpendingOrderBill> screenSpendingOrderBillProvider,
      Provider<ScreenSpendingTransactions> screenSpendingTransactionsProvider,
      Provider<SpSpending> spSpendingProvider) {
    return new SpendingDeepLinkHandlerImpl_Factory(providerProvider, screenSpendingProvider, screenSpendingOrderFormProvider, screenSpendingOrderBillProvider, screenSpendingTransactionsProvider, spSpendingProvider);
  }

  /**
   * Builds the handler without applying this factory's Providers, so it holds only what its
   * constructor's component injected.
   */
  public static SpendingDeepLinkHandlerImpl newInstance(SpendingDependencyProvider provider) {
    return new SpendingDeepLinkHandlerImpl(provider);
  }

  @Override
  public SpendingDeepLinkHandlerImpl get() {
    // The constructor runs, and its component injection finishes, before any of the assignments
    // below.
    SpendingDeepLinkHandlerImpl instance = newInstance(providerProvider.get());
    // These assignments run after the constructor, so the Providers held by this factory replace
    // the ones the component set.
    SpendingDeepLinkHandlerImpl_MembersInjector.injectScreenSpending(instance, screenSpendingProvider);
    SpendingDeepLinkHandlerImpl_MembersInjector.injectScreenSpendingOrderForm(instance, screenSpendingOrderFormProvider);
    SpendingDeepLinkHandlerImpl_MembersInjector.injectScreenSpendingOrderBill(instance, screenSpendingOrderBillProvider);
    SpendingDeepLinkHandlerImpl_MembersInjector.injectScreenSpendingTransactions(instance, screenSpendingTransactionsProvider);
    SpendingDeepLinkHandlerImpl_MembersInjector.injectSpSpending(instance, spSpendingProvider);
    return instance;
  }
}
