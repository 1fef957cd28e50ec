/*
 * Sends the multiacc add-confirm screen on to the numbers screen once confirmation is done.
 */
package ru.ralrovik.mlk.ui.navigation.maps.multiacc;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.multiacc.ScreenMultiaccNumbers;

public class MapMiltiaccAddConfirm extends Map implements BaseNavigationScreen.BaseScreenNavigation {

    public MapMiltiaccAddConfirm(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next() {
        // A false result from backToScreen means no numbers screen was reached, so two back calls
        // drop this screen and the one below it, then a new numbers screen opens.
        if (!backToScreen(ScreenMultiaccNumbers.class)) {
            back();
            back();
            openScreen(Screens.multiaccNumbers());
        }
    }
}
