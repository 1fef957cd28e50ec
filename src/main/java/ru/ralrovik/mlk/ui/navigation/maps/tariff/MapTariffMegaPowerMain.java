/*
 * Handles navigation for the megapower main screen. Each of the three routes calls replaceScreen
 * with a screen from Screens: one for a type alone, one for a key plus a type, and one for the
 * personal-offer variant.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.megapower.ScreenTariffMegaPowersMain;

public class MapTariffMegaPowerMain extends Map implements ScreenTariffMegaPowersMain.Navigation {
    public MapTariffMegaPowerMain(NavigationController controller) {
        super(controller);
    }

    @Override
    public void megapowers(String megaPowerType) {
        // The single-argument overload builds its screen from the type alone. The key-taking
        // overload below passes both values to Screens.
        replaceScreen(Screens.tariffMegaPower(megaPowerType));
    }

    @Override
    public void megapowers(String key, String megaPowerType) {
        replaceScreen(Screens.tariffMegaPower(key, megaPowerType));
    }

    @Override
    public void megapowersPersonal(String megaPowerType) {
        // Takes the personal-offer screen factory in place of the regular megapower one, again
        // through replaceScreen.
        replaceScreen(Screens.tariffMegaPowerPersonalOffer(megaPowerType));
    }
}
