/*
 * Assigns the five Provider fields of SpendingDeepLinkHandlerImpl: the four screen Providers and
 * the SpSpending Provider. Each static inject method writes one protected field and is also called
 * by SpendingDeepLinkHandlerImpl_Factory. injectMembers calls all five on one instance, using the
 * Providers captured by create. The fields are protected, so this class can set them only because
 * it shares the handler's package.
 */
package ru.quararo.spending.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.spending.storage.sp.SpSpending;
import ru.quararo.spending.ui.screens.ScreenSpending;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderBill;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderForm;
import ru.quararo.spending.ui.screens.ScreenSpendingTransactions;

public final class SpendingDeepLinkHandlerImpl_MembersInjector implements MembersInjector<SpendingDeepLinkHandlerImpl> {
  private final Provider<ScreenSpending> screenSpendingProvider;

  private final Provider<ScreenSpendingOrderForm> screenSpendingOrderFormProvider;

  private final Provider<ScreenSpendingOrderBill> screenSpendingOrderBillProvider;

  private final Provider<ScreenSpendingTransactions> screenSpendingTransactionsProvider;

  private final Provider<SpSpending> spSpendingProvider;

  public SpendingDeepLinkHandlerImpl_MembersInjector(
      Provider<ScreenSpending> screenSpendingProvider,
      Provider<ScreenSpendingOrderForm> screenSpendingOrderFormProvider,
      Provider<ScreenSpendingOrderBill> screenSpendingOrderBillProvider,
      Provider<ScreenSpendingTransactions> screenSpendingTransactionsProvider,
      Provider<SpSpending> spSpendingProvider) {
    this.screenSpendingProvider = screenSpendingProvider;
    this.screenSpendingOrderFormProvider = screenSpendingOrderFormProvider;
    this.screenSpendingOrderBillProvider = screenSpendingOrderBillProvider;
    this.screenSpendingTransactionsProvider = screenSpendingTransactionsProvider;
    this.spSpendingProvider = spSpendingProvider;
  }

  /**
   * Returns a new injector on each call. The Providers are kept as given and are not resolved
   * until the handler uses them.
   */
  public static MembersInjector<SpendingDeepLinkHandlerImpl> create(
      Provider<ScreenSpending> screenSpendingProvider,
      Provider<ScreenSpendingOrderForm> screenSpendingOrderFormProvider,
      Provider<ScreenSpendingOrderBill> screenSpendingOrderBillProvider,
      Provider<ScreenSpendingTransactions> screenSpendingTransactionsProvider,
      Provider<SpSpending> spSpendingProvider) {
    return new SpendingDeepLinkHandlerImpl_MembersInjector(screenSpendingProvider, screenSpendingOrderFormProvider, screenSpendingOrderBillProvider, screenSpendingTransactionsProvider, spSpendingProvider);
  }

  /**
   * Overwrites any value already in the field. The Provider reference is stored, so each get on it
   * happens later, when the handler routes a link.
   */
  public static void injectScreenSpending(SpendingDeepLinkHandlerImpl instance,
      Provider<ScreenSpending> screenSpending) {
    instance.screenSpending = screenSpending;
  }

  public static void injectScreenSpendingOrderForm(SpendingDeepLinkHandlerImpl instance,
      Provider<ScreenSpendingOrderForm> screenSpendingOrderForm) {
    instance.screenSpendingOrderForm = screenSpendingOrderForm;
  }

  public static void injectScreenSpendingOrderBill(SpendingDeepLinkHandlerImpl instance,
      Provider<ScreenSpendingOrderBill> screenSpendingOrderBill) {
    instance.screenSpendingOrderBill = screenSpendingOrderBill;
  }

  public static void injectScreenSpendingTransactions(SpendingDeepLinkHandlerImpl instance,
      Provider<ScreenSpendingTransactions> screenSpendingTransactions) {
    instance.screenSpendingTransactions = screenSpendingTransactions;
  }

  public static void injectSpSpending(SpendingDeepLinkHandlerImpl instance,
      Provider<SpSpending> spSpending) {
    instance.spSpending = spSpending;
  }

  /**
   * Calling this on a handler that has been constructed replaces the Providers its component
   * injected. A second call assigns the same references again and changes nothing.
   */
  @Override
  public void injectMembers(SpendingDeepLinkHandlerImpl instance) {
    injectScreenSpending(instance, screenSpendingProvider);
    injectScreenSpendingOrderForm(instance, screenSpendingOrderFormProvider);
    injectScreenSpendingOrderBill(instance, screenSpendingOrderBillProvider);
    injectScreenSpendingTransactions(instance, screenSpendingTransactionsProvider);
    injectSpSpending(instance, spSpendingProvider);
  }
}
