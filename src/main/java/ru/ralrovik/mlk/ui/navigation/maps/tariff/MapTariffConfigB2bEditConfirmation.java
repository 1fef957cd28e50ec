/*
 * Turns the outcome reported by the B2B tariff configuration confirmation screen into a result
 * screen. success, title, follow-up text and error are passed straight through, and closing calls
 * backToScreen(ScreenMainMobile.class).
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffConfigB2bChangeConfirmation;

public class MapTariffConfigB2bEditConfirmation extends Map implements ScreenTariffConfigB2bChangeConfirmation.Navigation {

    public MapTariffConfigB2bEditConfirmation(NavigationController navigationController) {
        super(navigationController);
    }

    /**
     * No branching happens here: error is handed to setResult as it is, whatever the value of
     * success.
     */
    @Override
    public void result(boolean success, String title, String nextText, String error) {
        openScreen(Screens.screenResult(new ScreenResult.Options()
                        .setTitle(title)
                        .setResult(success, nextText, error),
                () -> backToScreen(ScreenMainMobile.class)));
    }
}
