/*
 * Builds the success screen shown after an autopayment is created, with a button to the
 * autopayment list and a rate form. It asks the balance-insufficient base map whether an
 * interrupted action is pending. If one is, it adds a button and a back route that return to that
 * action instead of the start screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.autopayments;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapBalanceInsufficient;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopaymentsCreateCode;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainTopUps;

public class MapAutopaymentsCode extends MapBalanceInsufficient implements ScreenAutopaymentsCreateCode.Navigation {

    public MapAutopaymentsCode(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void finish(String title, String message) {
        // Read once, so the extra button and the back route are chosen from the same value.
        boolean hasActiveAction = hasActiveAction();
        ScreenResult.Options screenResultOptions = new ScreenResult.Options()
                .setTitle(R.string.screen_title_autopayments_result)
                .setSuccess(title, message)
                .setButtonText(R.string.autopayments_to_list_button)
                .setButtonTextClick(() -> {
                    // Going back to the top-ups main screen first means the autopayment list opens
                    // on top of it rather than on top of the creation flow.
                    backToScreen(ScreenMainTopUps.class);
                    openScreen(Screens.autopayments());
                })
                .setShowRateForm(true);
        if (hasActiveAction) {
            screenResultOptions.setButtonRound(R.string.button_topup_back_to_connection);
        }
        openScreen(Screens.screenResult(screenResultOptions, hasActiveAction ? backToAction() : this::backToStartScreen));

    }
}
