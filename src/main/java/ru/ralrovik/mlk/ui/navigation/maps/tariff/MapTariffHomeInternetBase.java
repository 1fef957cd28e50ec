/*
 * Shared base for the home-internet tariff maps: it goes back to the tariff screen the user came
 * from, then tells that screen to update its home-internet state.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariff;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffCurrent;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffDetail;

public abstract class MapTariffHomeInternetBase extends Map {

    protected MapTariffHomeInternetBase(NavigationController controller) {
        super(controller);
    }

    /**
     * type 0 picks ScreenTariffCurrent and any other value picks ScreenTariffDetail. activeScreen
     * is read after the back step, so the update reaches the screen landed on; a screen that is
     * not a ScreenTariff is left alone.
     */
    protected void backToTariff(boolean refresh, int type) {
        backToScreen(type == 0 ? ScreenTariffCurrent.class : ScreenTariffDetail.class);

        BaseNavigationScreen screen = activeScreen();
        if (screen instanceof ScreenTariff) {
            ((ScreenTariff) screen).updateHomeInternetState(refresh);
        }
    }
}
