/*
 * Implements the transactions block's navigation by opening the order form screen or the order
 * bill screen on the router, which UiNavigation receives from the dependency provider. Screens
 * come from Providers, and get is called on every navigation. Whether a call gets a new screen
 * object or a shared one therefore depends on each Provider's binding.
 */
package ru.quararo.spending.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.ui.blocks.BlockSpendingTransactions;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderBill;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderForm;

public class BlockSpendingTransactionsNavigation extends UiNavigation implements BlockSpendingTransactions.Navigation {

    private final Provider<ScreenSpendingOrderForm> screenSpendingOrderForm;
    private final Provider<ScreenSpendingOrderBill> screenSpendingOrderBill;

    @Inject
    public BlockSpendingTransactionsNavigation(
            SpendingDependencyProvider provider,
            Provider<ScreenSpendingOrderBill> screenSpendingOrderBill,
            Provider<ScreenSpendingOrderForm> screenSpendingOrderForm) {
        super(provider.router());

        this.screenSpendingOrderBill = screenSpendingOrderBill;
        this.screenSpendingOrderForm = screenSpendingOrderForm;
    }

    /**
     * The orderDetail action opens the order form screen; there is no separate detail screen here.
     */
    @Override
    public void orderDetail() {
        router.openScreen(screenSpendingOrderForm.get());
    }

    @Override
    public void orderBill() {
        // The bill screen is obtained only when this action runs, not when the navigation is
        // built.
        router.openScreen(screenSpendingOrderBill.get());
    }
}
