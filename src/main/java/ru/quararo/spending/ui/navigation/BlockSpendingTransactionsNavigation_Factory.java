/*
 * Builds BlockSpendingTransactionsNavigation objects from three Providers. create only stores them
 * in a new factory. get resolves the dependency provider immediately and passes the two screen
 * Providers on unchanged. The screens are therefore built later, when a navigation method asks for
 * them. newInstance does the same construction for a caller that already holds a resolved
 * dependency provider.
 */
package ru.quararo.spending.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderBill;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderForm;

public final class BlockSpendingTransactionsNavigation_Factory implements Factory<BlockSpendingTransactionsNavigation> {

    /**
     * Resolved eagerly in get, because the navigation constructor reads the router from it
     * straight away.
     */
    private final Provider<SpendingDependencyProvider> providerProvider;
    private final Provider<ScreenSpendingOrderBill> screenSpendingOrderBillProvider;
    private final Provider<ScreenSpendingOrderForm> screenSpendingOrderFormProvider;

    public BlockSpendingTransactionsNavigation_Factory(
            Provider<SpendingDependencyProvider> providerProvider,
            Provider<ScreenSpendingOrderBill> screenSpendingOrderBillProvider,
            Provider<ScreenSpendingOrderForm> screenSpendingOrderFormProvider
    ) {
        this.providerProvider = providerProvider;
        this.screenSpendingOrderBillProvider = screenSpendingOrderBillProvider;
        this.screenSpendingOrderFormProvider = screenSpendingOrderFormProvider;
    }

    @Override
    public BlockSpendingTransactionsNavigation get() {
        // Each get call makes a new navigation object. Every object from this factory shares the
        // same two screen Providers.
        return newInstance(
                providerProvider.get(),
                screenSpendingOrderBillProvider,
                screenSpendingOrderFormProvider);
    }

    /**
     * Nothing is resolved here; the three providers are only stored. The parameters go in
     * bill-then-form order, which get and newInstance keep when calling the constructor.
     */
    public static BlockSpendingTransactionsNavigation_Factory create(
            Provider<SpendingDependencyProvider> providerProvider,
            Provider<ScreenSpendingOrderBill> screenSpendingOrderBillProvider,
            Provider<ScreenSpendingOrderForm> screenSpendingOrderFormProvider
    ) {
        return new BlockSpendingTransactionsNavigation_Factory(providerProvider, screenSpendingOrderBillProvider, screenSpendingOrderFormProvider);
    }

    public static BlockSpendingTransactionsNavigation newInstance(
            SpendingDependencyProvider provider,
            Provider<ScreenSpendingOrderBill> screenSpendingOrderBill,
            Provider<ScreenSpendingOrderForm> screenSpendingOrderForm
    ) {
        return new BlockSpendingTransactionsNavigation(provider, screenSpendingOrderBill, screenSpendingOrderForm);
    }
}
