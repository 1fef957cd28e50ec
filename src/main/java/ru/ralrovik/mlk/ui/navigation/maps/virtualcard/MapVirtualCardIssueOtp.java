/*
 * Handles the outcome of the OTP step when issuing a virtual card. Success continues to PIN setup,
 * and failure shows a result screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.virtualcard;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinances;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardIssueOtp;

public class MapVirtualCardIssueOtp extends Map implements ScreenVirtualCardIssueOtp.Navigation {

    public MapVirtualCardIssueOtp(NavigationController controller) {
        super(controller);
    }

    @Override
    public void next(EntityVirtualCard card) {
        // Going back to ScreenMainFinances first places the PIN screen directly above finances
        // rather than above the earlier issue steps.
        backToScreen(ScreenMainFinances.class);

        openScreen(Screens.virtualCardIssuePincode(card));
    }

    @Override
    public void failed() {
        // The failure screen's round button returns to ScreenMainFinances. The null third argument
        // leaves the result without the note text that the success screens pass there.
        openScreen(Screens.screenResult(
                new ScreenResult.Options()
                        .setTitle(R.string.screen_title_virtual_card_issue)
                        .setResult(false, R.string.virtual_card_issue_failed_text, null)
                        .setButtonRound(R.string.button_back_to_section)
                , () -> backToScreen(ScreenMainFinances.class))
        );
    }
}
