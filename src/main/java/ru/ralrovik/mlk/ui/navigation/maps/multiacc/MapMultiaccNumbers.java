package ru.ralrovik.mlk.ui.navigation.maps.multiacc;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainSettings;
import ru.ralrovik.mlk.ui.screens.multiacc.ScreenMultiaccNumbers;

/**
 * Builds on the settings map, whose component gives the multiacc feature (its add-number screen) and the logout.
 */
public class MapMultiaccNumbers extends MapMainSettings implements ScreenMultiaccNumbers.Navigation {

    public MapMultiaccNumbers(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void add() {
        openScreen(featureMultiacc.get().getScreenAddNumber(null, null));
    }

    @Override
    public void logout(EntityString accNumber) {
        // Signs out only the given account number; true is passed through to screenLogout as is.
        screenLogout(true, accNumber);
    }
}
