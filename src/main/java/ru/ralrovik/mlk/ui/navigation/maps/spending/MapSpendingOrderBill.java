/*
 * Routes the end of the bill-order flow to the shared result screen, whose close callback returns
 * to the spending screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.spending;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpending;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingOrderBill;

public class MapSpendingOrderBill extends Map implements ScreenSpendingOrderBill.Navigation {

    public MapSpendingOrderBill(NavigationController navigationController) {
        super(navigationController);
    }

    /**
     * success, phone and email all go into setResult unchanged, so the outcome text comes from the
     * caller. The round button gets a ready label but no click handler here, and the close
     * callback calls backToScreen(ScreenSpending.class).
     */
    @Override
    public void finish(boolean success, String phone, String email) {
        openScreen(Screens.screenResult(new ScreenResult.Options()
                        .setTitle(R.string.screen_title_bill_order)
                        .setResult(success, phone, email)
                        .setButtonRound(R.string.button_ready),
                () -> backToScreen(ScreenSpending.class)));
    }
}
