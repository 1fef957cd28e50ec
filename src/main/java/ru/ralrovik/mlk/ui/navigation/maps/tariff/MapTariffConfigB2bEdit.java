/*
 * Navigation map for the B2B tariff change screen; its confirm step opens the confirmation screen
 * with the chosen combination, number and account id.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigCombination;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffConfigB2bChange;

public class MapTariffConfigB2bEdit extends Map implements ScreenTariffConfigB2bChange.Navigation {

    public MapTariffConfigB2bEdit(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void confirm(EntityTariffConfigCombination combination, String number, String accountId) {
        // openScreen is used here rather than replaceScreen, so the change screen is not swapped
        // out.
        openScreen(Screens.tariffConfigB2bEditConfirmation(combination, number, accountId));
    }
}
