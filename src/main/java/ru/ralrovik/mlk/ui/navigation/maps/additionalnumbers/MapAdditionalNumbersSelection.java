/*
 * Moves from number selection to the connect step, carrying the chosen available number and the
 * selection screen's title into the connect screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.additionalnumbers;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableItem;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.additionalnumbers.ScreenAdditionalNumbersSelection;

public class MapAdditionalNumbersSelection extends Map implements ScreenAdditionalNumbersSelection.Navigation {

    public MapAdditionalNumbersSelection(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void confirm(String screenTitle, EntityAdditionalNumbersAvailableItem numberItem) {
        // Both arguments pass through unchanged, so the connect screen gets the same title the
        // selection screen was given.
        openScreen(Screens.additionalNumbersConnect(screenTitle, numberItem));
    }
}
