/*
 * Finishes the PIN step of virtual card issuing. On success it shows a result screen for the card.
 * Its round button, like cancel, goes back to ScreenMainFinances and then opens the card's screen,
 * so both exits end on the virtual card screen above finances.
 */
package ru.ralrovik.mlk.ui.navigation.maps.virtualcard;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinances;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardPincode;

public class MapVirtualCardIssuePincode extends Map implements ScreenVirtualCardPincode.Navigation {

    public MapVirtualCardIssuePincode(NavigationController controller) {
        super(controller);
    }

    @Override
    public void success(EntityVirtualCard card) {
        // Unlike the generic result used for failure, this is the card-specific result screen and
        // it receives the card. The button action is set inside the options rather than passed as
        // a separate argument.
        openScreen(Screens.virtualCardResult(card,
                new ScreenResult.Options()
                        .setTitle(R.string.screen_title_virtual_card_issue)
                        .setResult(true, R.string.virtual_card_issue_success_text, R.string.virtual_card_issue_success_note)
                        .setButtonRound(R.string.button_back_to_section)
                        .setButtonRoundClick(() -> {
                            backToScreen(ScreenMainFinances.class);

                            openScreen(Screens.virtualCard(card));
                        })
        ));
    }

    @Override
    public void cancel(EntityVirtualCard card) {
        backToScreen(ScreenMainFinances.class);

        openScreen(Screens.virtualCard(card));
    }
}
