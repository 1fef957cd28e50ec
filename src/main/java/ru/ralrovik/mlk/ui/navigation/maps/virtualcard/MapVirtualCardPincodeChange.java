/*
 * Ends a PIN change started from the virtual card screen. On success, a result screen's ready
 * button goes back to ScreenVirtualCard, and cancel goes back there directly. Both receive the
 * card but neither uses it, because they return to an existing screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.virtualcard;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCard;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardPincode;

public class MapVirtualCardPincodeChange extends Map implements ScreenVirtualCardPincode.Navigation {

    public MapVirtualCardPincodeChange(NavigationController controller) {
        super(controller);
    }

    @Override
    public void success(EntityVirtualCard card) {
        openScreen(Screens.screenResult(
                new ScreenResult.Options()
                        .setTitle(R.string.screen_title_virtual_card_pincode_change)
                        .setResult(true, R.string.virtual_card_pincode_set_success, null)
                        .setButtonRound(R.string.button_ready)
                , () -> backToScreen(ScreenVirtualCard.class))
        );
    }

    @Override
    public void cancel(EntityVirtualCard card) {
        backToScreen(ScreenVirtualCard.class);
    }
}
