/*
 * Routes the price screen of the spending order. It can open the confirmation-code screen with the
 * order, phone and code-send data, or finish at once with a success or attention-wait result. Its
 * success path matches MapSpendingOrderCode, but its waiting notice uses different exits.
 */
package ru.ralrovik.mlk.ui.navigation.maps.spending;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingOrder;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingOrderPrice;

public class MapSpendingOrderPrice extends Map implements ScreenSpendingOrderPrice.Navigation {

    public MapSpendingOrderPrice(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void confirmCode(DataEntitySpendingOrder entityOrder, EntityPhone phone, DataEntityConfirmCodeSend entity) {
        openScreen(Screens.spendingOrderCode(entityOrder, phone, entity));
    }

    /**
     * Identical to MapSpendingOrderCode.finish: success with the rate form shown, closing through
     * backToStartScreen.
     */
    @Override
    public void finish(String phone, String email) {
        openScreen(Screens.screenResult(new ScreenResult.Options()
                        .setTitle(R.string.screen_title_spending_order)
                        .setSuccess(phone, email)
                        .setShowRateForm(true), this::backToStartScreen));
    }

    /**
     * Unlike MapSpendingOrderCode.resultWaiting, the exits here use replaceScreen and back instead
     * of unwinding to ScreenSpendingOrderPrice. The content is also centered vertically.
     */
    @Override
    public void resultWaiting(String phone, String email) {
        openScreen(Screens.screenResult(new ScreenResult.Options()
                .setAttentionWait(R.string.screen_title_spending_order, phone, email)
                .setCenterContentVertical()
                .setButtonRound(R.string.spending_order_waiting_button_to_notification)
                .setButtonRoundClick(() -> replaceScreen(Screens.notifyCenter()))
                .setButtonText(R.string.button_close)
                .setButtonTextClick(this::back), this::back)
        );
    }
}
