package ru.ralrovik.mlk.ui.navigation.maps.multiacc;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.multiacc.ScreenMultiaccNumbers;

public class MapMultiaccNumbers extends Map implements ScreenMultiaccNumbers.Navigation {

    public MapMultiaccNumbers(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void add() {
        openScreen(Screens.multiaccAdd());
    }

    @Override
    public void logout(EntityString accNumber) {
        // Signs out only the given account number; true is passed through to screenLogout as is.
        screenLogout(true, accNumber);
    }
}
