/*
 * Shows the result of a virtual card tariff change using the caller's title resource and success
 * text. Its ready button returns to ScreenMainFinances and then opens the card's screen, so it
 * ends above finances the same way the issue flow does.
 */
package ru.ralrovik.mlk.ui.navigation.maps.virtualcard;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinances;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardTariffChange;

public class MapVirtualCardTariffChange extends MapVirtualCardTariff implements ScreenVirtualCardTariffChange.Navigation {

    public MapVirtualCardTariffChange(NavigationController controller) {
        super(controller);
    }

    @Override
    public void next(EntityVirtualCard card, int titleRes, String textRes) {
        openScreen(Screens.screenResult(
                new ScreenResult.Options()
                        .setTitle(titleRes)
                        .setSuccess(textRes)
                        .setButtonRound(R.string.button_ready)
                , () -> {
                    backToScreen(ScreenMainFinances.class);

                    openScreen(Screens.virtualCard(card));
                })
        );
    }
}
