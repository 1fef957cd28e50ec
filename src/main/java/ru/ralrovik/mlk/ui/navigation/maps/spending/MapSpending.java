/*
 * Maps each navigation request from the spending screen to a target screen through openScreen, and
 * keeps no state of its own. Two methods take a total flag that selects between a personal and a
 * general variant of a transaction list. category passes the flag through unchanged to the
 * category screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.spending;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpending;

public class MapSpending extends Map implements ScreenSpending.Navigation {


    public MapSpending(NavigationController navigationController) {
        super(navigationController);
    }

    /**
     * When total is true the personal income list opens; when false the plain income transactions
     * list opens.
     */
    @Override
    public void spendingsIncome(boolean total) {
        if (total) {
            openScreen(Screens.spendingIncomeTransactionsPersonal());
        } else {
            openScreen(Screens.spendingIncomeTransactions());
        }
    }

    /**
     * Same split as spendingsIncome, applied to the expense transaction list.
     */
    @Override
    public void spendings(boolean total) {
        if (total) {
            openScreen(Screens.spendingTransactionsPersonal());
        } else {
            openScreen(Screens.spendingTransactions());
        }
    }

    @Override
    public void orderDetail() {
        openScreen(Screens.spendingOrderForm());
    }

    @Override
    public void orderBill() {
        openScreen(Screens.spendingOrderBill());
    }

    @Override
    public void category(EntitySpendingGroup group, boolean total) {
        openScreen(Screens.spendingCategory(group, total));
    }

    @Override
    public void tariff() {
        openScreen(Screens.tariffCurrent());
    }
}
