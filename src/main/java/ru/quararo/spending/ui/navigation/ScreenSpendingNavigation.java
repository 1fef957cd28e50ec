/*
 * Routes the spending screen's actions: the order form and bill screens, a transactions list set
 * to one of two transaction types, a category screen, and a tariff step handed to the outer
 * navigation. Each screen is taken from its Provider at the moment of navigation, configured
 * through chained setters, and opened on the router from the dependency provider. The outer
 * navigation is also fetched lazily, only when tariff is called.
 */
package ru.quararo.spending.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.quararo.spending.ui.screens.ScreenSpending;
import ru.quararo.spending.ui.screens.ScreenSpendingCategory;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderBill;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderForm;
import ru.quararo.spending.ui.screens.ScreenSpendingTransactions;

public class ScreenSpendingNavigation extends UiNavigation implements ScreenSpending.Navigation {

    private final Provider<ScreenSpendingTransactions> screenSpendingTransactions;
    private final Provider<ScreenSpendingCategory> screenSpendingCategory;
    private final Provider<ScreenSpendingOrderForm> screenSpendingOrderForm;
    private final Provider<ScreenSpendingOrderBill> screenSpendingOrderBill;
    /**
     * Stored as a Provider, so nothing from the outer navigation is built until tariff runs.
     */
    private final Provider<SpendingOuterNavigation> outerNavigation;

    @Inject
    public ScreenSpendingNavigation(
            SpendingDependencyProvider provider,
            Provider<ScreenSpendingCategory> screenSpendingCategory,
            Provider<ScreenSpendingOrderBill> screenSpendingOrderBill,
            Provider<ScreenSpendingOrderForm> screenSpendingOrderForm,
            Provider<ScreenSpendingTransactions> screenSpendingTransactions,
            Provider<SpendingOuterNavigation> outerNavigation) {
        super(provider.router());

        this.screenSpendingCategory = screenSpendingCategory;
        this.screenSpendingOrderBill = screenSpendingOrderBill;
        this.screenSpendingOrderForm = screenSpendingOrderForm;
        this.screenSpendingTransactions = screenSpendingTransactions;
        this.outerNavigation = outerNavigation;
    }

    @Override
    public void orderDetail() {
        router.openScreen(screenSpendingOrderForm.get());
    }

    @Override
    public void orderBill() {
        router.openScreen(screenSpendingOrderBill.get());
    }

    /**
     * Opens the transactions list with a fixed transaction type string. For personal data the
     * screen also goes through setPersonal, and the screen opened is whatever setPersonal returns.
     */
    @Override
    public void spendings(boolean isPersonalData) {
        ScreenSpendingTransactions screen = screenSpendingTransactions.get()
                .setTransactionType("\u0421\u043f\u0438\u0441\u0430\u043d\u0438\u044f");

        router.openScreen(isPersonalData ? screen.setPersonal() : screen);
    }

    @Override
    public void spendingsIncome(boolean isPersonalData) {
        // Follows the same flow as spendings but with the other transaction type string; the two
        // methods differ only in that value.
        ScreenSpendingTransactions screen = screenSpendingTransactions.get()
                .setTransactionType("\u041f\u043e\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f");

        router.openScreen(isPersonalData ? screen.setPersonal() : screen);
    }

    /**
     * Passes the group and the personal flag to the category screen before opening it; the group
     * is passed on without a null check.
     */
    @Override
    public void category(EntitySpendingGroup group, boolean isPersonal) {
        router.openScreen(screenSpendingCategory.get()
                .setCategory(group)
                .setIsPersonal(isPersonal));
    }

    @Override
    public void tariff() {
        // Fetching the outer navigation here rather than in the constructor delays building it
        // until a tariff action happens.
        outerNavigation.get().tariff();
    }
}
