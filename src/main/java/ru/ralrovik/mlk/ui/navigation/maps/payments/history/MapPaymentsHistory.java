/*
 * Routes requests from the payments history screen to other screens through the inherited Map
 * helpers. Each method turns one request into a screen change or an external open, and the class
 * keeps no fields of its own.
 */
package ru.ralrovik.mlk.ui.navigation.maps.payments.history;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityPaymentHistoryItem;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.payments.history.ScreenPaymentsHistory;

public class MapPaymentsHistory extends Map implements ScreenPaymentsHistory.Navigation {

    public MapPaymentsHistory(NavigationController controller) {
        super(controller);
    }

    @Override
    public void paymentForm(EntityPaymentHistoryItem paymentHistoryItem, boolean collectFlag) {
        openScreen(Screens.paymentForm(paymentHistoryItem, collectFlag));
    }

    @Override
    public void finish() {
        // The stack is unwound to the start screen first, so the finances screen opens on top of
        // it instead of on the history stack.
        backToStartScreen();
        openScreen(Screens.mainFinances());
    }



    @Override
    public void openBill(String url) {
        // The external URL handler is used only when openFile returns false for the bill link.
        if (!openFile(url, true)) {
            openUrlExternal(url);
        }
    }
}
