/*
 * Routes the outcomes of the tariff configuration change screen. Cancel returns to the
 * current-tariff screen. A finished request opens a result screen with the given title and
 * message, and that screen's callback returns to the main mobile screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffConfigChangeDetails;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffCurrent;

public class MapTariffConfigEditDetails extends Map implements ScreenTariffConfigChangeDetails.Navigation {

    public MapTariffConfigEditDetails(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void cancel() {
        backToScreen(ScreenTariffCurrent.class);
    }

    @Override
    public void result(boolean success, String title, String message) {
        // Both the success flag and the message go to setResult. The lambda runs later through the
        // result screen, not now.
        openScreen(Screens.screenResult(new ScreenResult.Options()
                .setTitle(title)
                .setResult(success, message), () -> backToScreen(ScreenMainMobile.class)));
    }
}
