/*
 * Finishes the spending-order flow from the code-entry screen by opening one of two result
 * screens: a success or an attention-wait notice. The success screen closes through
 * backToStartScreen. Every exit of the waiting notice first calls
 * backToScreen(ScreenSpendingOrderPrice.class).
 */
package ru.ralrovik.mlk.ui.navigation.maps.spending;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingOrderCode;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingOrderPrice;

public class MapSpendingOrderCode extends Map implements ScreenSpendingOrderCode.Navigation {

    public MapSpendingOrderCode(NavigationController navigationController) {
        super(navigationController);
    }

    /**
     * Shows success with the rate form enabled. Closing goes to the start screen rather than to a
     * screen of the order flow.
     */
    @Override
    public void finish(String phone, String email) {
        openScreen(Screens.screenResult(new ScreenResult.Options()
                        .setTitle(R.string.screen_title_spending_order)
                        .setSuccess(phone, email)
                        .setShowRateForm(true), this::backToStartScreen));
    }

    @Override
    public void resultWaiting(String phone, String email) {
        openScreen(Screens.screenResult(new ScreenResult.Options()
                .setAttentionWait(R.string.screen_title_spending_order, phone, email)
                .setButtonRound(R.string.spending_order_waiting_button_to_notification)
                .setButtonRoundClick(() -> {
                    // Returns to ScreenSpendingOrderPrice first and only then opens the
                    // notification center. Swapping the two calls would run the return after the
                    // new screen had been opened.
                    backToScreen(ScreenSpendingOrderPrice.class);
                    openScreen(Screens.notifyCenter());
                })
                .setButtonText(R.string.button_close)
                .setButtonTextClick(() -> backToScreen(ScreenSpendingOrderPrice.class)),
                () -> backToScreen(ScreenSpendingOrderPrice.class))
        );
    }
}
